/*
 * Passes the first change from a LiveData to the wrapped observer, then unregisters itself so
 * later changes are not forwarded.
 */
package com.selvifen.controls

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class PinUnpinControlObserveOnceObserver(private val observer: Observer<Any?>, private val data : LiveData<Any?>) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        observer.onChanged(t)
        data.removeObserver(this)
    }
}
