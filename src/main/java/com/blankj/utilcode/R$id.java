/*
 * Groups four int identifier constants with consecutive values; the private constructor blocks
 * outside instantiation.
 */
package com.blankj.utilcode;

public final class R$id {
    public static final int utvBottomIconView = 2131363354;
    public static final int utvLeftIconView = 2131363355;
    public static final int utvRightIconView = 2131363356;
    public static final int utvTopIconView = 2131363357;

    private R$id() {
    }
}
