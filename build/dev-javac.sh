#!/usr/bin/env bash
# Dev aid: regenerate R into target-$1 and compile every source into it; prints javac's errors.
# Usage: bash build/dev-javac.sh NAME   (NAME keeps parallel runs apart)
cd "$(dirname "$0")/.."
t=target-${1:-dev}
mkdir -p $t/out
[ -d $t/aars ] || cp -r target/aars $t/aars
bash build/android.sh $t >/dev/null 2>$t/aapt.log || { grep -v libpng $t/aapt.log; exit 1; }
find src/main/java stubs/src $t/generated-sources/r -name '*.java' > $t/files.txt
javac -nowarn -encoding UTF-8 --release 11 -Xmaxerrs 5000 -d $t/out -cp $t/classes:$(cat target/cp.txt) @$t/files.txt 2>&1
