/*
 * Lets a plain Kotlin function of a nullable value act as a LiveData Observer, passing each change
 * straight to it. Equality and hash code follow the wrapped function, so two adapters built around
 * the same function count as the same observer.
 */
package com.selvifen.modules.rewards.activevouchers

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: Function1<T?, Unit>) :
    Observer<T?>,
    FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
