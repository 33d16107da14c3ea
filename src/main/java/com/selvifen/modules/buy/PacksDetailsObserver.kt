package com.selvifen.modules.buy

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Hashes the wrapped function, matching equals, so two wrappers of one lambda land in the same
 * bucket.
 */
class PacksDetailsObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
