/*
 * Wraps a plain function as a LiveData Observer whose identity follows the wrapped function, so
 * two adapters around the same function count as one observer.
 */
package com.selvifen.modules.search.childfragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class SearchResultAllFragmentObserverAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal, compared by delegate.
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()

        return false
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)

}
