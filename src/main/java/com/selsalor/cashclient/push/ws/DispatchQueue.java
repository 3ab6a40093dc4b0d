package com.selsalor.cashclient.push.ws;

import android.os.Handler;
import android.os.Looper;

/**
 * A named queue through which work coming from the native push threads is handed to the main
 * thread, where the listeners (screens and view models) run.
 */
public class DispatchQueue {

    private final String name;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DispatchQueue(String name) {
        this.name = name;
    }

    /**
     * Runs the runnable on the main thread, after what is already queued there.
     */
    public void postMainRunnable(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
