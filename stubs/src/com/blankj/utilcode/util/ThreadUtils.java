// Stand-in for com.blankj.utilcode.util.ThreadUtils (utilcodex), which is not served; only the members this app calls.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs doInBackground on a pool thread, then hands its result to onSuccess on the main thread. */
    public static <T> void 脇骸獺革謮昕箳噠獫(SimpleTask<T> task) {
        EXECUTOR.execute(() -> {
            try {
                T result = task.doInBackground();
                MAIN.post(() -> task.onSuccess(result));
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public abstract static class SimpleTask<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);
    }
}
