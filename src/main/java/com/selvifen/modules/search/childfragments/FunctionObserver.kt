/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each changed value
 * straight to it.
 */
package com.selvifen.modules.search.childfragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    /**
     * Equality and hashCode both follow the wrapped function, so two wrappers around equal
     * functions compare equal.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    override fun getFunctionDelegate(): Function<*> = function


    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function.invoke(value)
    }

}
