package com.selvifen.modules.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Passes the first value on to the wrapped observer, then detaches itself.
private class ObserveOnceObserver<T>(
    private val observer: Observer<T>,
    val liveData: LiveData<T>
) : Observer<T> {
    /**
     * Removal follows delivery, so exactly one value reaches the wrapped observer and later
     * changes are never forwarded.
     */
    override fun onChanged(value: T) {
        observer.onChanged(value)
        liveData.removeObserver(this)
    }

}
