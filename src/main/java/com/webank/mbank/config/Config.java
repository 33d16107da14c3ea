/*
 * Stores configuration as a map from string keys to arbitrary values, with boolean switch helpers
 * on top. It moves that map to and from a ConfigLoad or ConfigStore, either synchronously or on
 * their worker threads. Asynchronous results come back through mainHandler on the main looper, so
 * merging loaded properties and invoking the caller's callback both happen on the main thread.
 * Loading merges the loaded properties over the existing ones rather than replacing the map. Only
 * one load callback and one store callback are held at a time, and each async call overwrites the
 * matching field.
 */
package com.webank.mbank.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * - 初始化参数model，用来统一管理config的加载与存储
 */

public abstract class Config {
    public static final String TAG = "Config";

    private static final int WHAT_LOAD_SUCCESS = 0;
    private static final int WHAT_STORE_SUCCESS = 1;
    private static final int WHAT_FAIL = -1;
    private static final int WHAT_STORE_FAIL = -2;

    private ConfigLoad.LoadCallback mLoadCallback;
    private ConfigStore.StoreCallback mStoreCallback;
    /**
     * Dispatches worker results on the main thread. msg.what selects load success, store success,
     * load failure or store failure, and msg.obj carries the loaded Config or the Throwable.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_LOAD_SUCCESS) {
                // do load success
                final Config config = (Config) msg.obj;
                if (config != null) {

                    // The merge happens before the callback fires, so the callback already sees
                    // the loaded values.
                    Config.this.from(config);

                } else {
                    WeLogger.i(TAG, "load nothing for " + this, new Object[0]);
                }
                // This runs even when config is null, so the callback learns of an empty load
                // through a null argument.
                if (mLoadCallback != null) {
                    mLoadCallback.onComplete(config);
                }
            } else if (msg.what == WHAT_STORE_SUCCESS) {
                // do store success
                if (mStoreCallback != null) {
                    mStoreCallback.onComplete();
                }
            } else if (msg.what == WHAT_FAIL) {
                // do load failure
                if (mLoadCallback != null) {
                    mLoadCallback.onError((Throwable) msg.obj);
                }
            } else if (msg.what == WHAT_STORE_FAIL) {
                // do store failure
                if (mStoreCallback != null) {
                    mStoreCallback.onError((Throwable) msg.obj);
                }
            }
        }
    };

    /**
     * Backing store for every property; it can hold values of any type, including null.
     */
    private Map<String, Object> properties = new HashMap<>();

    public Config() {
    }

    /**
     * Shallow copy: the keys are copied but the value objects are shared. A null source gives an
     * empty config.
     */
    public Config(Config config) {
        this();
        if (config != null) {
            this.properties.putAll(config.properties);
        }
    }

    public Config open(final String attr) {
        return setProperty(attr, true);
    }

    public Config close(final String attr) {
        return setProperty(attr, false);
    }

    public boolean isOpen(final String attr) {
        // Throws ClassCastException if the key holds a non-Boolean value; a missing key reads as
        // closed.
        Boolean r = (Boolean) getProperty(attr);
        return r == null ? false : r;
    }

    public Config setProperty(final String key, final Object value) {

        // Empty or null keys are rejected. Values are not checked, so null is stored as a mapping.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("key must not be empty");
        }

        properties.put(key, value);
        return this;
    }

    public Config setProperties(HashMap<String, Object> kv) {
        // Copies every pair without the empty-key check that setProperty applies.
        properties.putAll(kv);
        return this;
    }

    private boolean isSupportType(final Object value) {
        if (value == null) {
            return false;
        }
        return value instanceof String
                || value instanceof Boolean
                || value instanceof Integer
                || value instanceof Long
                || value instanceof Float;
    }

    private String Name(final String t) {
        return new StringBuilder().append(t.substring(0, 1).toUpperCase()).append(t.length() > 1 ? t.substring(1) : "").toString();
    }

    public <T> T getProperty(final String key) {
        // Unchecked cast: a wrong T only fails at the caller's assignment.
        return (T) properties.get(key);
    }

    public <T> T getProperty(final String key, final T def) {
        final T val = (T) properties.get(key);
        // A key mapped to null is treated like a missing key and yields def.
        return val == null ? def : val;
    }

    public Config removeProperty(final String key) {
        properties.remove(key);
        return this;
    }

    public Map<String, Object> properties() {
        // Read-only view backed by the live map, so later changes show through it.
        return Collections.unmodifiableMap(properties);
    }


    /**
     * - 异步加载，并返回Subscription，用来取消加载任务
     */

    public Subscription loadAsync(final ConfigLoad load, ConfigLoad.LoadCallback callback) {
        if (load == null) {
            throw new IllegalArgumentException("load cannot be null");
        }
        // Replaces any earlier load callback, so a result still pending from an earlier call is
        // reported to this one.
        this.mLoadCallback = callback;

        final Subscription subscription = new Subscription();

        load.load(new ConfigLoad.LoadCallback() {
            @Override
            public void onComplete(Config config) {
                // Cancellation is checked on the loader's thread before posting. A cancel that
                // comes after the message is posted no longer stops the merge.
                if (subscription.isCancel()) {
                    Log.d(TAG, "load has canceled.");
                    return;
                }
                mainHandler.obtainMessage(WHAT_LOAD_SUCCESS, config).sendToTarget();
            }

            @Override
            public void onError(Throwable e) {
                if (subscription.isCancel()) {
                    Log.d(TAG, "load has canceled.");
                    return;
                }
                mainHandler.obtainMessage(WHAT_FAIL, e).sendToTarget();
            }
        });


        // Returned at once, before the load finishes; cancel() suppresses both success and error
        // delivery.
        return subscription;
    }

    public void load(final ConfigLoad load) {
        if (load == null) {
            throw new IllegalArgumentException("load cannot be null");
        }
        // Runs loadSdk on the calling thread. Exceptions from it propagate, and no callback is
        // used.
        final Config config = load.load();
        if (config != null) {
            from(config);
        } else {
            WeLogger.i(TAG, "load nothing for " + this, new Object[0]);
        }
    }

    private void from(final Config config) {
        // putAll overwrites matching keys and keeps any keys that are absent from the loaded
        // config.
        properties.putAll(config.properties);
    }

    /**
     * 存储配置项
     */
    public void store(final ConfigStore store) {
        if (store == null) {
            throw new IllegalArgumentException("store cannot be null.");
        }
        // Synchronous: storeSdk runs on the caller's thread, and any exception reaches the caller.
        store.store(this);
    }

    public Subscription storeAsync(ConfigStore store, ConfigStore.StoreCallback callback) {
        if (store == null) {
            throw new IllegalArgumentException("store cannot be null.");
        }
        final Subscription subscription = new Subscription();
        this.mStoreCallback = callback;
        // Passes this config object itself, so the worker sees the properties as they are when it
        // writes, not a snapshot taken here.
        store.store(Config.this, new ConfigStore.StoreCallback() {
            @Override
            public void onComplete() {
                if (subscription.isCancel()) {
                    Log.d(TAG, "store config has canceled.");
                    return;
                }
                mainHandler.obtainMessage(WHAT_STORE_SUCCESS)
                        .sendToTarget();
            }

            @Override
            public void onError(Throwable e) {
                if (subscription.isCancel()) {
                    Log.d(TAG, "store config has canceled.");
                    return;
                }
                mainHandler.obtainMessage(WHAT_STORE_FAIL, e)
                        .sendToTarget();
            }
        });

        return subscription;
    }

    public static class Subscription {
        /**
         * Declared volatile so that a cancel made on one thread is seen by the loader or store
         * worker thread that checks it.
         */
        private volatile boolean isCancel = false;

        public void cancel() {
            isCancel = true;
        }

        public boolean isCancel() {
            return isCancel;
        }

    }

}
