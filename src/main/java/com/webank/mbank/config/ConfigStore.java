/*
 * Base for config sinks, where storeSdk does the writing. It is called either on the caller's
 * thread or on a lazily created single-thread executor. In the async case, completion or any
 * Throwable is reported to a callback on the worker thread.
 */
package com.webank.mbank.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ConfigStore<T extends Config> {
    private ExecutorService mExecutorService;

    public void store(final T config) {
        storeSdk(config);
    }


    public void store(final T config, final StoreCallback<T> callback) {
        createExecutorService();
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    storeSdk(config);
                    // onComplete runs only if storeSdk returned without throwing.
                    callback.onComplete();
                } catch (Throwable throwable) {
                    callback.onError(throwable);
                }
            }
        });
    }

    private void createExecutorService() {
        if (mExecutorService == null) {
            // Uses the same single-thread queue as the loader, but an idle thread lingers for 60
            // seconds before exiting.
            mExecutorService = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
    }

    public abstract void storeSdk(T config);

    public interface StoreCallback<T> {
        void onComplete();

        void onError(Throwable throwable);
    }
}
