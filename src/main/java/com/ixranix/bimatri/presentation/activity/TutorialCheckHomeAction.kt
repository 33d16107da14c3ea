/*
 * Tutorial step that sets popup progress to 1, then has MainActivity check its home dialog.
 */
package com.ixranix.bimatri.presentation.activity

import com.ixranix.bimatri.external.BaseApplication

class TutorialCheckHomeAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        BaseApplication.setPopupProgress(1)
        activity.checkHomeDialog()
    }
}
