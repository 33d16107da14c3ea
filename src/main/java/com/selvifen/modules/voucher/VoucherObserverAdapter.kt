/*
 * Adapts a Kotlin function into a lifecycle Observer whose equality and hash code follow the
 * wrapped function rather than the wrapper.
 */
package com.selvifen.modules.voucher

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class VoucherObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate() = function

    /**
     * Two wrappers around the same function compare equal, so a new wrapper matches an earlier
     * one; hashCode agrees with this.
     */
    override fun equals(other: Any?) =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
