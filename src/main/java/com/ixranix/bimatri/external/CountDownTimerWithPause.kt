/*
 * While running, the timer keeps a deadline in elapsed real time on the main looper. While paused,
 * it keeps a stored remainder instead, and a positive pauseTimeRemaining is what marks it as
 * paused. Each tick reposts itself until the deadline passes.
 */
package com.ixranix.bimatri.external

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A count-down timer that can be paused and resumed: counts [millisInFuture] down in [countDownInterval] steps,
 * calling [onTick] each step and [onFinish] at the end. [create] starts it when [runAtStart], else leaves it paused.
 */
abstract class CountDownTimerWithPause(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val runAtStart: Boolean
) {
    private val handler = Handler(Looper.getMainLooper())
    private var stopTimeInFuture = 0L
    private var pauseTimeRemaining = 0L
    private var cancelled = false

    val isRunning: Boolean get() = pauseTimeRemaining <= 0 && !cancelled && stopTimeInFuture > 0

    abstract fun onTick(millisUntilFinished: Long)
    abstract fun onFinish()

    @Synchronized
    fun create(): CountDownTimerWithPause {
        cancelled = false
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        // The timer starts out paused with the full time, and resume turns that remainder into a
        // deadline. For example, 30 000 ms resumed at elapsed time 5 000 ends at 35 000.
        pauseTimeRemaining = millisInFuture
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        if (runAtStart) resume()
        return this
    }

    fun pause() {
        if (isRunning) {
            pauseTimeRemaining = timeLeft()
            handler.removeCallbacks(tick)
        }
    }

    fun resume() {
        // Returning when the timer is not paused keeps a second resume from starting a second tick
        // chain.
        if (cancelled || pauseTimeRemaining <= 0) return
        stopTimeInFuture = SystemClock.elapsedRealtime() + pauseTimeRemaining
        pauseTimeRemaining = 0
        handler.post(tick)
    }

    fun cancel() {
        cancelled = true
        handler.removeCallbacks(tick)
    }

    fun timeLeft(): Long =
        if (pauseTimeRemaining > 0) pauseTimeRemaining else maxOf(0L, stopTimeInFuture - SystemClock.elapsedRealtime())

    private val tick = object : Runnable {
        override fun run() {
            if (cancelled) return
            val left = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (left <= 0) {
                // A zero deadline makes isRunning false once the timer has finished.
                stopTimeInFuture = 0
                onFinish()
            } else {
                onTick(left)
                // Capping the delay at the time left puts the last tick on the deadline. With 2
                // 500 ms left and a 1 000 ms step, ticks come at 2 500, 1 500 and 500, then it
                // finishes.
                handler.postDelayed(this, minOf(countDownInterval, left))
            }
        }
    }
}
