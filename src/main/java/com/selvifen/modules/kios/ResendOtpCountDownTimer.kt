/*
 * Counts down the OTP resend wait on the PIN fragment's screen, ticking once per second. Each tick
 * sets the resend-in label and shows the time left as mm:ss. On finish it calls the fragment's
 * stopCountDown, re-enables the resend text with the resend label and hides the countdown.
 */
package com.selvifen.modules.kios

import android.os.CountDownTimer
import android.view.View
import com.ixranix.bimatri.R
import com.ixranix.dynamicstrings.AppStrings

class ResendOtpCountDownTimer(millisInFuture: Long, private val fragment: KiosPinFragment) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        fragment.mBinding.tvResendCode.text =
            AppStrings.getInstance().getString(fragment.mContext, "resend_otp_in", R.string.resend_otp_in)

        // Integer division drops the partial second; for example 65,400 ms gives 65 s, which is 1
        // minute and 5 seconds, shown as " 01:05".
        val totalSeconds = millisUntilFinished / 1000
        val minutes = totalSeconds.minutes()
        val remainingSeconds = totalSeconds.remainingSeconds
        val secondsString = if (remainingSeconds < 10) "0$remainingSeconds" else "$remainingSeconds"
        fragment.mBinding.tvCountdown.text =
            " ${if (minutes < 10) "0" else ""}$minutes:$secondsString"

    }

    override fun onFinish() {
        fragment.stopCountDown()
        fragment.mBinding.tvResendCode.isEnabled = true
        fragment.mBinding.tvResendCode.text =
            AppStrings.getInstance().getString(fragment.mContext, "resend_otp", R.string.resend_otp)
        fragment.mBinding.tvCountdown.visibility = View.INVISIBLE
    }

    private fun Long.minutes(): Long {
        return (this / 60)
    }

    private val Long.remainingSeconds: Long
        get() {
            return this - (minutes() * 60)
        }
}
