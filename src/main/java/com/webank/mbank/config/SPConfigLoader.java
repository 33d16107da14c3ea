/*
 * Reads one SDK's configuration back from the SharedPreferences file named NAME plus the SDK name,
 * in the layout SPConfigStore writes. Each stored key carries a type prefix, which loadSdk strips
 * to recover the property name. The version is read from its own key, with a fallback of "v0.1.0".
 */
package com.webank.mbank.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SPConfigLoader extends ConfigLoad<WeConfig> {
    private static final String TAG = "SPConfigLoader";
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
    private String mSdkName;
    private LConfig mWeBaseConfig;

    public SPConfigLoader(LConfig weBaseConfig, Context context, String sdkName) {
        mContext = context;
        mWeBaseConfig = weBaseConfig;
        mSdkName = sdkName;
    }

    @Override
    public WeConfig loadSdk() {
        SharedPreferences sp = mContext.getSharedPreferences(NAME + mSdkName, Context.MODE_PRIVATE);
        Map<String, ?> spAll = sp.getAll();
        // An empty or absent file yields null, which Config.load and the async handler treat as
        // nothing loaded.
        if (spAll.size() <= 0) {
            return null;
        }
        WeConfig config = new WeConfig();
        config.name(mSdkName);
        String version = sp.getString(VERSION, "v0.1.0");
        config.version(version);

        for (Map.Entry<String, ?> entry : spAll.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (key.length() < 1) {
                WeLogger.e(TAG, "error property:" + key + ",value=" + value, new Object[0]);
                continue;
            }
            // 去掉类型前缀，取第二个下划线之后的部分
            int index = key.indexOf("_", 1);
            // Example: in "_String_host" the second underscore is at 7, so the name starts at 8
            // and becomes "host".
            index += 1;
            // Only reached when no underscore follows position 0, as with the "_version" key
            // itself, which is skipped here.
            if (index <= 0) {
                WeLogger.e(TAG, "error property:" + key + ",value=" + value, new Object[0]);
                continue;
            }
            config.setProperty(key.substring(index), value);
        }
        return config;
    }
}
