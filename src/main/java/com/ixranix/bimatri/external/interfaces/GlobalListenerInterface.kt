/*
 * Declares one no-argument callback, removeGlobalListenerSuccess, with no return value.
 */
package com.ixranix.bimatri.external.interfaces

interface GlobalListenerInterface {
    fun removeGlobalListenerSuccess()
}
