/*
 * Adapts a one-argument Kotlin function to a lifecycle Observer, forwarding every onChanged value
 * to it. Equality and hashCode both delegate to the wrapped function, so two adapters around the
 * same function compare equal wherever observers are matched by equals.
 */
package com.selvifen.modules.lifestyle

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LifestyleFragmentSamAndroidxLifecycleObserver0(private val function: Function1<Any?, *>) : Observer<Object?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Object?) {
        function.invoke(value)
    }
}
