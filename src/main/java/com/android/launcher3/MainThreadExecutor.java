package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Runs tasks on the main thread: at once when called there, else posted to the main looper.
 */
public class MainThreadExecutor {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public <T> Future<T> submit(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            future.run();
        } else {
            mHandler.post(future);
        }
        return future;
    }
}
