package com.webank.ctcooperation.cache;

import android.app.Activity;
import android.content.Context;

import com.webank.ctcooperation.cache.manager.CTDataCache;
import com.webank.ctcooperation.cache.manager.CTDiskManage;
import com.webank.ctcooperation.utils.CTHash;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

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

    /**
     * Returns url's bytes from memory, then disk, else fetches them (blocking until done) and
     * caches them; null when the fetch fails or gives no answer within 30 s.
     */
    public InputStream getSyncData(String url) {
        long h = -1L;
        for (byte b : url.getBytes()) {
            h = CTHash.seedTable[(int) ((h ^ b) & 0xff)] ^ (h >>> 8);
        }
        String cacheKey = Long.toHexString(h);
        byte[] data = cache.memoryManage.entries.get(cacheKey);
        if (data == null && cache.diskManage.entrySizes.get(cacheKey) != null) {
            data = CTDiskManage.FileControl.readFile(cacheKey);
        }
        if (data != null) {
            return new ByteArrayInputStream(data);
        }
        AtomicReference<InputStream> result = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        new CTDataCenter$1(this, new CTDataCenter$2(this, result, latch), url, cacheKey).fetch(0);
        try {
            latch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }
}
