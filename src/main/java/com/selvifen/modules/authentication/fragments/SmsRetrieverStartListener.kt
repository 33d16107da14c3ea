/*
 * Singleton no-op function object that ignores its nullable Void argument.
 */
package com.selvifen.modules.authentication.fragments

object SmsRetrieverStartListener: (Void?) -> Unit {
    override fun invoke(p1: Void?) {}
}
