/*
 * Lets a Kotlin function be registered as an Observer, forwarding each changed value to it. equals
 * and hashCode follow the wrapped function, so two adapters around the same function are equal and
 * hash alike.
 */
package com.selvifen.modules.transferbalance

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Function1 instance as an Observer.
 */
internal class FunctionObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality is not limited to this class: any Observer that is also a FunctionAdapter with
        // an equal delegate counts as equal.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
