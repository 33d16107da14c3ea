/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function.
 */
package com.selvifen.modules.buy.billergames

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a LiveData [Observer].
 */
internal class BimaEntertainmentListFragmentObserverSam(val function: (it: Any?) -> Unit) :
    Observer<Any?>,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter wrapping an equal function is equal, even if
        // it is another class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Forwards each emitted value.
     */
    override fun onChanged(value: Any?) {
        return function.invoke(value)
    }
}
