/*
 * Wraps a lambda as a LiveData `Observer` that forwards each change to it. It also implements
 * `FunctionAdapter`, so equality and hashing follow the wrapped function. Two wrappers built
 * around the same function instance therefore match, for example when an observer is removed.
 */
package com.quarilor.umps.paymentlib.views

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OnboardingObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the delegate so equal observers give equal hash codes, as hash-based collections
     * require.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
