/*
 * A bounded FIFO queue. Once the size reaches capacity, add drops the oldest element first, so
 * with capacity 3 a fourth add evicts the first element.
 */
package com.tencent.turingfd.sdk.pri_mini;

import java.util.LinkedList;

public final class Eridanus<E> {

    public final int capacity;
    public final LinkedList<E> queue = new LinkedList<>();

    public Eridanus(int capacity) {
        this.capacity = capacity;
    }

    public final void add(E e) {
        if (this.queue.size() >= this.capacity) {
            this.queue.poll();
        }
        this.queue.offer(e);
    }
}
