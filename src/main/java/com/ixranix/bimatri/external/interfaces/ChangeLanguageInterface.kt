/*
 * Declares one callback, recreate, that takes nothing and returns a Boolean.
 */
package com.ixranix.bimatri.external.interfaces

interface ChangeLanguageInterface {
    fun recreate():Boolean
}
