/*
 * A Nucleus.Callback that passes a request's result to a waiting thread. It stores the Olive in
 * resultRef and wakes one thread waiting on lock, unless the shared cancelled flag is set, in
 * which case the result is dropped.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Date implements Nucleus.Callback {
    public final AtomicBoolean cancelled;
    public final AtomicReference resultRef;
    public final Object lock;

    public Date(AtomicBoolean cancelled, AtomicReference resultRef, Object lock) {
        this.cancelled = cancelled;
        this.resultRef = resultRef;
        this.lock = lock;
    }

    @Override // com.tencent.turingfd.sdk.pri_mini.Nucleus.Callback
    public final void onResult(Olive olive) {
        if (this.cancelled.get()) {
            return;
        }
        this.resultRef.set(olive);
        synchronized (this.lock) {
            this.lock.notify();
        }
    }
}
