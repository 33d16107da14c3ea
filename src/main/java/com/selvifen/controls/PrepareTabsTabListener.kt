/*
 * Switches the contextual control to the smart alert at the selected tab's index. It stores the
 * index, clears llView, processes the alert, sets or blanks the title, then notifies the control.
 */
package com.selvifen.controls

import com.selvifen.datamodels.SmartAlert
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.databinding.ControlContextualNewBinding

import java.util.ArrayList

class PrepareTabsTabListener(
    private val smartAlerts: ArrayList<SmartAlert>,
    private val control: ContextualControl,
    private val binding: ControlContextualNewBinding
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Positions past the end of the alert list are ignored. Selecting the already-current
        // index returns early, so llView is not rebuilt.
        if (smartAlerts.size > tab.position) {
            if (control.mCurrentTabSelected == tab.position) {
                return
            }
            control.mCurrentTabSelected = tab.position
            binding.llView.removeAllViews()
            control.processNextSmartAlert(smartAlerts[tab.position], true)
            if (smartAlerts[tab.position].title.isEmpty()) {
                binding.tvTittle.text = ""
            } else {
                control.setTitleText(
                    binding.tvTittle,
                    smartAlerts[tab.position].title
                )
            }
            control.onContextualTabChange(smartAlerts[tab.position])
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }
}
