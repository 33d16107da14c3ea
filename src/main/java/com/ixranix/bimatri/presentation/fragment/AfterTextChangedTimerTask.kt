/*
 * Snaps the typed validity to the nearest configured value after a typing delay. The timer thread
 * hands the work to the fragment's lifecycle scope on the main dispatcher. There the text is
 * compared with the entry the validity seek bar points at, and both are reset when they differ.
 * The quota range is then refreshed unless the fragment's ignore flag is set, and the graph is
 * redrawn.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.external.extension.closestValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.TimerTask

class AfterTextChangedTimerTask(private val fragment: CustomDataFragment) : TimerTask() {
    override fun run() {
        // Views may only be touched on the main thread, and the launch is cancelled with the
        // fragment's lifecycle.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Nothing happens until the configuration is loaded, and text that is not a number
            // counts as 0.
            fragment.configurationCustomData?.let { config ->
                val value = fragment.binding.viewContentBuyCustomData.etValidity.text.toString()
                // Snap the typed validity to the nearest configured value
                val closest = config.validityList.closestValue(
                    value.toIntOrNull() ?: 0
                ).toString()

                if (value != config.validityList[fragment.binding.viewContentBuyCustomData.seekBarValidity.progress]) {
                    fragment.binding.viewContentBuyCustomData.etValidity.setText(closest)
                    fragment.binding.viewContentBuyCustomData.seekBarValidity.progress =
                        fragment.getIndexValidity(closest)
                }

                if (!fragment.ignoreUpdateMinMaxCheck) {
                    fragment.updateSeekBarQuotaMinMax(
                        fragment.getIndexValidity(closest)
                    )
                }

                fragment.updateGraph(closest)
            }
        }
    }
}
