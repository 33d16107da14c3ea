/*
 * Drives a once-per-second countdown into a TextView: each run formats the remaining milliseconds,
 * subtracts a second and reposts itself on the handler while the count is not negative.
 */
package com.selvifen.templates.needatten

import android.os.Handler
import android.widget.TextView

import com.selvifen.utils.TraceUtils

class CountdownRunnable(val handler: Handler, var holder: TextView, var millisUntilFinished: Long = 40000) :
    Runnable {
    override fun run() {
        val secondsLeft = millisUntilFinished / 1000
        val minutes = secondsLeft / 60
        val hours = minutes / 60
        val days = hours / 24

        // Fields are not zero-padded, so 3,725,000 ms shows "0 days : 1:2:5".
        val strTimer = "$days days : ${hours % 24}:${minutes % 60}:${secondsLeft % 60}"
        holder.text = strTimer
        millisUntilFinished -= 1000 // Reduce by 1 second
        TraceUtils.logE("CountdownRunnable", strTimer)

        // The loop stops after zero is shown, or earlier via handler.removeCallbacks(this).
        if (millisUntilFinished >= 0) handler.postDelayed(this, 1000)
    }
}
