package com.selvifen.modules.splash

import android.os.CountDownTimer

/**
 * Shows the inaccessible dialog when no API result stopped it within the given time.
 */
class InaccessibleTimer(
    aMillis: Long,
    private val activity: SplashActivity,
) : CountDownTimer(aMillis, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (!activity.isFinishing) activity.showInAccessibleDialog()
    }
}
