package com.selvifen.modules.search

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData Observer and exposes it through FunctionAdapter so equality can
 * compare wrapped functions.
 */
internal class SearchFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function


    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Checks if two functions are equal.
     *
     * @param other The other object.
     * @return True - objects are equal otherwise False.
     * */
    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when they delegate to the same function, so a fresh wrapper
        // matches one registered earlier.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Returns hashcode value of [getFunctionDelegate]
     */
    override fun hashCode(): Int {
        // Must stay consistent with equals, which compares only functionDelegate.
        return getFunctionDelegate().hashCode()
    }
}
