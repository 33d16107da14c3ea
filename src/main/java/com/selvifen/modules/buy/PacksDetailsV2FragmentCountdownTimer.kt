/*
 * Counts down to a deadline once per second. Each tick writes the time left into the tvLOTime
 * view. When time runs out, it disables the continue button and asks the owning fragment to show
 * its end popup.
 */
package com.selvifen.modules.buy

import android.os.CountDownTimer
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPacksV2DetailsBinding
import java.util.concurrent.TimeUnit

internal class PacksDetailsV2FragmentCountdownTimer(
    millisInFuture: Long,
    private val fragment: PacksDetailsV2Fragment,
    private val binding: FragmentPacksV2DetailsBinding,
) : CountDownTimer(millisInFuture, 1000) {
    /**
     * Splits the time left into whole days, then the hours, minutes and seconds left over. For
     * example, 90,061,000 ms gives days 1, diff 3,661,000, hours 1, minutes 1 and seconds 1.
     */
    override fun onTick(millisToFinish: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisToFinish)
        val hoursInMillis = TimeUnit.HOURS.toMillis(days * 24)
        val diff = millisToFinish - hoursInMillis
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            diff - TimeUnit.HOURS.toMillis(
                hours,
            ),
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            diff -
                TimeUnit.HOURS.toMillis(
                    hours,
                ) - TimeUnit.MINUTES.toMillis(minutes),
        )
        val hh =
            if (hoursInMillis > 0) {
                String.format(
                    fragment.resources.getQuantityString(R.plurals.total_day, days.toInt(), days.toInt()) +
                        " " +
                        fragment.resources.getQuantityString(R.plurals.hours_plural, hours.toInt(), hours.toInt()),
                )
            } else {
                String.format("%02d: %02d: %02d", hours, minutes, seconds)
            }
        binding.tvLOTime.text = hh
    }

    override fun onFinish() {
        // Any exception from the view or fragment calls is logged, not thrown out of the timer
        // callback.
        try {
            binding.tvLOTime.text = "00 : 00 : 00"
            binding.btnContinue.isEnabled = false
            fragment.showEndPopup()
            fragment.mCountDownTimer?.cancel()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
