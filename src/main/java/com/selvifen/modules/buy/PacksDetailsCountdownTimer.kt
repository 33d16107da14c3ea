/*
 * Drives the pack-details countdown with a 1-second CountDownTimer. Each tick rewrites the
 * binding's time label, and finishing zeroes the label, disables the continue button and shows the
 * fragment's end popup.
 */
package com.selvifen.modules.buy

import android.os.CountDownTimer
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPacksDetailsBinding
import java.util.concurrent.TimeUnit

class PacksDetailsCountdownTimer(
    millisInFuture: Long, private val fragment: PacksDetailsFragment,
    private val aBinding: FragmentPacksDetailsBinding
) : CountDownTimer(millisInFuture, 1000) {

    //Getting the countdown timer value
    override fun onTick(millisUntilFinished: Long) {
        // Whole units are peeled off largest first. For example, 90,061,000 ms gives 1 day,
        // leaving 3,661,000 ms, which gives 1 hour, 1 minute and 1 second.
        var millisUntilFinished = millisUntilFinished
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        millisUntilFinished -= TimeUnit.DAYS.toMillis(days)

        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours)

        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes)

        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

        val timeString: String
        // With a day or more left, only days and hours are shown through plural resources, and
        // minutes and seconds are dropped.
        if (days > 0) {
            timeString =
                String.format(fragment.resources.getQuantityString(
                    R.plurals.total_day, days.toInt(), days.toInt()
                ) + " " + fragment.resources.getQuantityString(
                    R.plurals.hours_plural, hours.toInt(), hours.toInt()
                ))
        } else {
            // Under a day the label reads, for example, "01: 01: 01".
            timeString = String.format("%02d: %02d: %02d", hours, minutes, seconds)
        }
        aBinding.tvLOTime.text = timeString
    }

    override fun onFinish() {
        try {
            aBinding.tvLOTime.text = "00 : 00 : 00"
            aBinding.btnContinue.isEnabled = false
            fragment.showEndPopup()
            // The fragment's timer is cancelled only if it is set, and any exception from these
            // steps is logged instead of thrown.
            if (null != fragment.mCountDownTimer) fragment.mCountDownTimer!!.cancel()
        } catch (exception: Exception) {
            TraceUtils.logException(exception)
        }
    }
}
