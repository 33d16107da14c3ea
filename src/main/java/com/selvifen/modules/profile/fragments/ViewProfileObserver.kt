/*
 * Adapts a function taking any value into a LiveData observer; equals and hashCode defer to that
 * function, so wrappers around one function compare equal.
 */
package com.selvifen.modules.profile.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ViewProfileObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
	override fun onChanged(value: Any?) {
		function(value)
	}
	override fun equals(other: Any?): Boolean {
		return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
	}
	override fun getFunctionDelegate(): Function<*> {
		return function
	}
	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
