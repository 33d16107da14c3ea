/*
 * Adapts a Kotlin lambda to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same lambda compare equal. This lets removeObserver find an
 * observer that was registered through a different wrapper.
 */
package com.selvifen.modules.myim3

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class MyIm3FragmentObserver<T> (
    private val function : (T) -> Unit
) : Observer<T>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other : Any?) : Boolean{
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        }else {
            false
        }
    }

    override fun hashCode() : Int = getFunctionDelegate().hashCode()

    override fun onChanged(value : T) = function(value)
}
