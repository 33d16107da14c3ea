/*
 * Tutorial step that flags the tutorial to continue after login, then pushes a new LoginFragment
 * onto MainActivity's navigation.
 */
package com.ixranix.bimatri.presentation.activity

import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment

private class TutorialLoginAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        BaseApplication.setContinueTutorialAfterLogin(true)
        activity.navigation.push(activity, LoginFragment.newInstance())
    }
}
