/*
 * Keeps named Config objects in a map, and a lookup with an empty name falls back to the entry
 * stored under APP.
 */
package com.webank.mbank.config;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseConfig<T extends Config> {
    public static final String APP = "_app";
    protected Map<String, T> mConfigMap = new HashMap<>();

    protected BaseConfig() {
    }

    public T getConfig(String name) {
        if (TextUtils.isEmpty(name)) {
            return mConfigMap.get(APP);
        }
        return mConfigMap.get(name);
    }

    protected void addConfig(String name, T config) {
        // Empty names, null configs and names already present are ignored, so the first
        // registration under a name is the one kept.
        if (!TextUtils.isEmpty(name) && config != null && !mConfigMap.containsKey(name)) {
            mConfigMap.put(name, config);
        }
    }
}
