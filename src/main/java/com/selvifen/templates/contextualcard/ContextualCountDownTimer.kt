package com.selvifen.templates.contextualcard

import android.os.CountDownTimer
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ContextualTemplateBinding
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Custom countdown timer that displays time in formatted strings.
 * Extends Android's CountDownTimer to provide time formatting functionality.
 * 
 * @param ref Reference to Long value that tracks time in milliseconds
 * @param template The ContextualTemplate instance for UI updates
 * @param binding The ContextualTemplateBinding for view access
 */
class ContextualCountDownTimer(
    ref: Ref.LongRef,
    private val template: ContextualTemplate,
    private val binding: ContextualTemplateBinding
) :
    CountDownTimer(ref.element, 1000L) {

    /**
     * Called on every second tick.
     * Formats the remaining time and updates the timer display.
     * 
     * @param millisUntilFinished Time remaining until finish in milliseconds
     */
    override fun onTick(millisUntilFinished: Long) {
        // Splits the remaining time into days, hours, minutes and seconds. For example, 90,061,000
        // ms gives 1 day, then 3,661,000 ms left, which is 1 hour, 1 minute and 1 second.
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val daysInMilis = TimeUnit.HOURS.toMillis(days * 24)
        val remainingTime = millisUntilFinished - daysInMilis

        val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
        val hoursInMillis = TimeUnit.HOURS.toMillis(hours)
        val remainingTimeInMins = remainingTime - hoursInMillis

        val mins = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMins)
        val minsInMilis = TimeUnit.MINUTES.toMillis(mins)
        // This equals remainingTimeInMins minus the whole minutes, so only the leftover seconds
        // remain.
        val remainingTimeInSec = remainingTime - hoursInMillis - minsInMilis

        val secs = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInSec)

        // When at least one whole day remains, only days and hours are shown. Minutes and seconds
        // are left out until the last day.
        val textValue = if (daysInMilis > 0) String.format(
            "${template.mContext.resources.getQuantityString(
                R.plurals.total_day, days.toInt(), days.toInt()
            )} ${
                template.mContext.resources.getQuantityString(
                    R.plurals.hours_plural, hours.toInt(), hours.toInt()
                )
            }"
        )
        else String.format("%02d: %02d: %02d", hours, mins, secs)
        binding.tvEndTextValue.text = textValue
    }

    /**
     * Called when the timer finishes counting down.
     * Displays final time (0s) to indicate completion.
     */
    override fun onFinish() {
        try {
            // onTick does not run with zero remaining, so the zero text is written here to replace
            // the last shown value.
            binding.tvEndTextValue.text = "00 : 00 : 00"
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
