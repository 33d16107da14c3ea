/*
 * Tutorial step that switches the bottom navigation to the menuHiburan item, sets popup progress
 * to 1 and then has MainActivity check its home dialog. The tab is selected before the progress
 * change and dialog check run.
 */
package com.ixranix.bimatri.presentation.activity

import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment

private class TutorialHomeAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val fragEntertainment = activity.tabbedAdapter
            ?.getFragment(3) as? EntertainmentFragment
        activity.binding.bottomNavigation.selectedItemId = R.id.menuHiburan
        BaseApplication.setPopupProgress(1)
        activity.checkHomeDialog()
    }
}
