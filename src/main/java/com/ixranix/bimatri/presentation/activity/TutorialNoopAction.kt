/*
 * Tutorial action object whose invoke does nothing and returns Unit.
 */
package com.ixranix.bimatri.presentation.activity

private object TutorialNoopAction : () -> Unit {
    override fun invoke() = Unit
}
