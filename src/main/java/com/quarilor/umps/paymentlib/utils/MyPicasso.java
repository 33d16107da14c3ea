/*
 * Lazily builds one Picasso per MyPicasso object, backed by a 50 MB disk cache in the app's cache
 * directory and a 10 MB memory cache.
 */
package com.quarilor.umps.paymentlib.utils;

import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.Cache;

public class MyPicasso {

    Picasso picasso;

    public MyPicasso() {
    }

    public Picasso getPicassoInstance(Context context) {

        // Later calls return the first instance and ignore the context passed to them.
        if (picasso != null) {
            return picasso;
        }

        //images
        long pic_size = 1024 * 1024 * 50L;  // 50 MB
        Cache cache = new Cache(context.getCacheDir(), pic_size);
        OkHttp3Downloader downloader = new OkHttp3Downloader(cache.directory(), pic_size);
        Picasso.Builder builder = new Picasso.Builder(context);
        // 10 * 1024 * 1024 is 10,485,760 bytes for the in-memory image cache.
        builder.downloader(downloader).memoryCache(new LruCache(10 * 1024 * 1024));
        picasso = builder.build();
        return picasso;
    }

}
