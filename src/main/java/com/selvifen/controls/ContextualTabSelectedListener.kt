/*
 * Responds to tab selection in the contextual control by showing the smart alert at the tab's
 * index and updating the title. Only selection does anything; unselect and reselect callbacks are
 * left empty.
 */
package com.selvifen.controls

import com.selvifen.datamodels.SmartAlert
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.databinding.ControlContextualNewBinding

import java.util.ArrayList

class ContextualTabSelectedListener(
    private val smartAlerts: ArrayList<SmartAlert>,
    private val contextualControl: ContextualControlNew,
    private val binding: ControlContextualNewBinding
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Guards against tabs that have no matching alert, such as position 3 with three alerts,
        // which are ignored.
        if (smartAlerts.size > tab.position) {
            contextualControl.mCurrentTabSelected = tab.position
            binding.llView.removeAllViews()
            contextualControl.processNextSmartAlert(smartAlerts[tab.position], true)
            // A single alert shows its own title, or clears the text when that title is empty.
            // With several alerts, the shared commonTitle is shown whatever the tab.
            if (smartAlerts.size == 1) {
                if (smartAlerts[tab.position].title.isEmpty()) {
                    binding.tvTittle.text = ""
                } else {
                    contextualControl.setTitleText(
                        binding.tvTittle,
                        smartAlerts[tab.position].title
                    )
                }
            } else {
                contextualControl.setTitleText(
                    binding.tvTittle,
                    smartAlerts[tab.position].commonTitle
                )
            }
            // Runs after the view and title are refreshed, so the control is notified with the
            // alert now on screen.
            contextualControl.onContextualTabChange(smartAlerts[tab.position])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
