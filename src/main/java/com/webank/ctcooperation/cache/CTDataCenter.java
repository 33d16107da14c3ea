package com.webank.ctcooperation.cache;

import android.app.Activity;
import android.content.Context;

import com.webank.ctcooperation.cache.manager.CTDataCache;

import java.lang.ref.WeakReference;

public class CTDataCenter {
    public CTDataCache cache;
    public static final Object lock = new Object();
    public static CTDataCenter instance = null;

    //传入一个activty，避免潜在内存泄漏
    public CTDataCenter(WeakReference<Activity> callerActivity) {
        Context context;
        context = callerActivity.get().getBaseContext();
        initCache(context);
    }

    public final void initCache(Context context) {
        cache = new CTDataCache(context);
    }
}
