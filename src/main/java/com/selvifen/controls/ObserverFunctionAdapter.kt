/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash code follow the wrapped
 * function rather than the wrapper instance.
 */
package com.selvifen.controls

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o :Any?) {
        function.invoke(o)
    }

    /**
     * Any Observer that is also a FunctionAdapter with the same delegate counts as equal, not only
     * another ObserverFunctionAdapter.
     */
    override fun equals(other: Any?): Boolean
            = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
