/*
 * Adapts a plain function into an androidx Observer, forwarding each changed value to it.
 */
package com.selvifen.modules.reloadbalance

import androidx.lifecycle.Observer

internal class ReloadBalanceObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality follows the wrapped function, so two wrappers around one function count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean =
        other is ReloadBalanceObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
