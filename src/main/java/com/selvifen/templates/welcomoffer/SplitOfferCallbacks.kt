package com.selvifen.templates.welcomoffer

import android.os.CountDownTimer
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.databinding.SplitOfferTemplateBinding
import com.selvifen.imagemodule.ImageLoadCallback
import java.util.concurrent.TimeUnit

/** Offer banner load: the banner's shimmer goes once the image shows. */
class BannerLoadCallback(private val shimmer: ShimmerFrameLayout) : ImageLoadCallback() {
    override fun onSuccess() {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }
}

/**
 * Counts the offer's remaining time (millisInFuture) down each second into the day, hour and
 * minute counters; when it ends the timer block (constraintLayout7) is hidden. totalMillis is the
 * whole offer window the countdown started from.
 */
open class SplitOfferCountDownTimer(
    millisInFuture: Long,
    private val binding: SplitOfferTemplateBinding,
    val totalMillis: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val mins = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        binding.tvGbDayCount.text = String.format("%02d", days)
        binding.tvGbHoursCount.text = String.format("%02d", hours)
        binding.tvGbMinCount.text = String.format("%02d", mins)
    }

    override fun onFinish() {
        binding.constraintLayout7.visibility = View.GONE
    }
}
