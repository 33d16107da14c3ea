/*
 * Serves the bytes behind a URL from a two-level cache, falling back to a blocking network fetch.
 * getSyncData derives a hex key from the URL and checks the memory map, then the disk index. On a
 * miss it starts a CachingFetch, whose network callback hands the bytes to a SyncLoadListener and
 * stores them through CTDataCache.put. The listener wakes the waiting caller through a
 * CountDownLatch on success or error, so getSyncData returns either a stream over the fetched
 * bytes or null.
 */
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
import com.webank.ctcooperation.cache.manager.CTLoadDataListener;
import com.webank.ctcooperation.cache.manager.CTTouchCacheDataListener;
import com.webank.ctcooperation.network.CTNetWorkCompletionHandler;
import com.webank.ctcooperation.network.CTNetwork;
import com.webank.ctcooperation.network.CTNetworkRequest;
import com.webank.ctcooperation.network.CTNetworkResponse;
import java.util.HashMap;
import java.util.Map;

public class CTDataCenter {
    /**
     * Created in initCache; holds both the memory layer and the disk layer.
     */
    public CTDataCache cache;
    public static final Object lock = new Object();
    public static CTDataCenter instance = null;

    //传入一个activty，避免潜在内存泄漏
    public CTDataCenter(WeakReference<Activity> callerActivity) {
        Context context;
        // The base context, not the activity itself, is handed to the cache, and CTDiskManage
        // keeps it in a static field.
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
        // Table-driven hash seeded with all bits set. For each byte, the low byte of h XOR the
        // byte picks a CTHash.seedTable entry, which is XORed with h shifted right by eight. The
        // hex form of the 64-bit result names both the memory entry and the disk file.
        long h = -1L;
        for (byte b : url.getBytes()) {
            h = CTHash.seedTable[(int) ((h ^ b) & 0xff)] ^ (h >>> 8);
        }
        String cacheKey = Long.toHexString(h);
        // Both lookups go through access-ordered maps, so a hit also marks the key as most
        // recently used for eviction.
        byte[] data = cache.memoryManage.entries.get(cacheKey);
        // The disk file is read only when the index knows the key; a null from readFile falls
        // through to the network.
        if (data == null && cache.diskManage.entrySizes.get(cacheKey) != null) {
            data = CTDiskManage.FileControl.readFile(cacheKey);
        }
        if (data != null) {
            return new ByteArrayInputStream(data);
        }
        AtomicReference<InputStream> result = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        // SyncLoadListener releases the latch once, whether the fetch succeeds or fails.
        new CachingFetch(this, new SyncLoadListener(this, result, latch), url, cacheKey).fetch(0);
        try {
            // The await result is ignored. On a timeout, result is still unset and null is
            // returned, though a late response is still cached by the callback.
            latch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, then returns whatever result holds at that point.
            Thread.currentThread().interrupt();
        }
        return result.get();
    }

    /**
     * Issues one GET for url and routes the outcome to loadDataListener; successful bytes are also
     * stored under cacheKey.
     */
    public static class CachingFetch implements CTTouchCacheDataListener {
        public final CTDataCenter center;
        public final String cacheKey;
        public final String url;
        public final CTLoadDataListener loadDataListener;

        public CachingFetch(CTDataCenter center1, CTLoadDataListener ctLoadDataListener, String url, String cacheKey) {
            this.center = center1;
            this.loadDataListener = ctLoadDataListener;
            this.url = url;
            this.cacheKey = cacheKey;
        }

        public void fetch(int wParam) {
            try {
                Map<String, String> headerParams = new HashMap<>();
                // A GET with empty header and parameter maps and an empty body string. Exceptions
                // thrown while building or sending the request are caught below as code -1.
                CTNetwork.getInstance().sendRequest(new CTNetworkRequest(headerParams, this.url, "", CTNetworkRequest.RequestMethod.GET, new HashMap<>(), null, null), new CTNetWorkCompletionHandler() {
                    @Override
                    public void onComplete(CTNetworkResponse ctNetworkResponse, Map<String, String> map) {
                        // A non-null map from the network layer means an error and is passed to
                        // the listener unchanged.
                        if (map != null) {
                            CachingFetch.this.loadDataListener.onError(map);
                            return;
                        }
                        try {
                            byte[] bytes = ctNetworkResponse.readBytes();
                            // The listener is told before the bytes are cached, so a waiting
                            // getSyncData caller can resume before put finishes. An exception
                            // thrown by put is also reported, as code -2, after onDataLoaded.
                            CachingFetch.this.loadDataListener.onDataLoaded(bytes);
                            center.cache.put(CachingFetch.this.cacheKey, bytes);
                        } catch (Exception e) {
                            HashMap<String, String> errorMsgMap = new HashMap<>();
                            errorMsgMap.put("code", "-2");
                            errorMsgMap.put("message", "get response body byte error");
                            CachingFetch.this.loadDataListener.onError(errorMsgMap);
                        }
                    }
                });
            } catch (Exception e2) {
                HashMap<String, String> errorMsgMap = new HashMap<>();
                errorMsgMap.put("code", "-1");
                errorMsgMap.put("message", "response params error");
                this.loadDataListener.onError(errorMsgMap);
            }
        }
    }

    /**
     * Bridges the asynchronous callback to getSyncData's blocking wait: result is set only on
     * success, and the latch counts down on both paths.
     */
    public static class SyncLoadListener implements CTLoadDataListener {
        public final AtomicReference result;
        public final CountDownLatch latch;

        public SyncLoadListener(CTDataCenter center, AtomicReference atomicReference, CountDownLatch countDownLatch) {
            this.result = atomicReference;
            this.latch = countDownLatch;
        }

        @Override
        public void onDataLoaded(byte[] data) {
            this.result.set(new ByteArrayInputStream(data));
            this.latch.countDown();
        }

        @Override
        public void onError(Map<String, String> map) {
            // Leaving result unset makes getSyncData return null for any error.
            this.latch.countDown();
        }
    }
}
