/*
 * Base for config sources, where subclasses implement loadSdk. load either calls loadSdk directly
 * or runs it on a lazily created single-thread executor. In the async case it reports the result
 * or any Throwable to a callback on that worker thread.
 */
package com.webank.mbank.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ConfigLoad<T extends Config> {
    private ExecutorService mExecutorService;

    public void load(final LoadCallback<T> callback) {
        createExecutorService();
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    T config = loadSdk();
                    // A null config is passed through as a success.
                    callback.onComplete(config);
                } catch (Throwable e) {
                    callback.onError(e);
                }
            }
        });
    }

    public T load() {
        return loadSdk();
    }

    private void createExecutorService() {
        if (mExecutorService == null) {
            // Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
            // submission order, and the thread ends as soon as it is idle.
            mExecutorService = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
    }

    public abstract T loadSdk();

    public interface LoadCallback<T extends Config> {
        void onComplete(T config);

        void onError(Throwable e);
    }
}
