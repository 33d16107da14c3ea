/*
 * Runs the fragment's resend countdown in one-second ticks. Each tick writes the remaining time
 * into tvCountdown, and on finish it stops the countdown, re-enables tvResendCode and hides the
 * timer.
 */
package com.selvifen.modules.authentication.fragments

import android.os.CountDownTimer
import android.view.View

class ResendCountDownTimer(milliSecondsCountDown: Long, private val fragment: OtpFragment) :
    CountDownTimer(milliSecondsCountDown, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds: Long = millisUntilFinished / 1000
        val minutes: Long = seconds / 60
        val secondsLeft: Long = seconds - (minutes * 60)
        // Pads minutes and seconds below 10 with a zero and adds a leading space, so 125000 ms
        // gives " 02:05".
        val value = " ${if (minutes < 10) "0$minutes" else "$minutes"}:${if (secondsLeft < 10) "0$secondsLeft" else "$secondsLeft"}"

        fragment.mBinding.tvCountdown.text = value
    }

    override fun onFinish() {
        fragment.stopCountDown()
        fragment.mBinding.tvResendCode.isEnabled = true
        fragment.mBinding.tvCountdown.visibility = View.INVISIBLE
    }
}
