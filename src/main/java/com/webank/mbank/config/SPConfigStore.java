/*
 * Writes a WeConfig into a private SharedPreferences file named NAME plus the config's name. Each
 * key is prefixed with its value's type so that SPConfigLoader can strip the prefix again.
 */
package com.webank.mbank.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 存储WeConfig到SharedPreferences中
 */

public class SPConfigStore extends ConfigStore<WeConfig> {
    public static final String NAME = "_we_sdk_base_";
    public static final String VERSION = "_version";

    /**
     * 存储类型，我们会根据不同的类型，加不同的前缀
     */
    public static final String LONG_PREFIX = "_Long_";
    public static final String INTEGER_PREFIX = "_Integer_";
    public static final String STRING_PREFIX = "_String_";
    public static final String FLOAT_PREFIX = "_Float_";
    public static final String BOOLEAN_PREFIX = "_Boolean_";
    public static final String SWITCH_PREFIX = "_Switch_";

    private Context mContext;

    public SPConfigStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        // Holds the application context, which lives as long as the process, instead of the
        // context passed in.
        mContext = context.getApplicationContext();
    }

    @Override
    public void storeSdk(WeConfig config) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(NAME + config.name(), Context.MODE_PRIVATE);
        Map<String, Object> properties = config.properties();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The version goes under its own unprefixed key, which the loader reads separately.
        editor.putString(VERSION, config.version());
        // Existing keys are never removed, so a property deleted from the config stays in the file
        // and returns on the next load.
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            // Example: a Boolean "debug" becomes "_Boolean_debug". Values of other types, and
            // nulls, are skipped.
            if (value instanceof Long) {
                editor.putLong(LONG_PREFIX + key, (Long) value);
            } else if (value instanceof Integer) {
                editor.putInt(INTEGER_PREFIX + key, (Integer) value);
            } else if (value instanceof String) {
                editor.putString(STRING_PREFIX + key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(BOOLEAN_PREFIX + key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(FLOAT_PREFIX + key, (Float) value);
            }
        }
        // commit writes synchronously and blocks the current thread until it is done.
        editor.commit();
    }
}
