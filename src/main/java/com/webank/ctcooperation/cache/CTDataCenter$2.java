package com.webank.ctcooperation.cache;

import com.webank.ctcooperation.cache.manager.CTLoadDataListener;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands an asynchronous load to a waiting thread. The result is set before the latch is released.
 */
public class CTDataCenter$2 implements CTLoadDataListener {
    public final AtomicReference result;
    public final CountDownLatch latch;

    public CTDataCenter$2(CTDataCenter center, AtomicReference atomicReference, CountDownLatch countDownLatch) {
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
        // On error the result is left as it was, so a waiter sees its prior value, such as null.
        this.latch.countDown();
    }
}
