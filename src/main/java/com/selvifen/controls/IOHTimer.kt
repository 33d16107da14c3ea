/*
 * A LinearLayout that shows a countdown: each start overload drives a ValueAnimator that sweeps
 * the progress bar from 100 to 0, and a CountDownTimer that writes the remaining time as "MM:SS"
 * into the label every second. Starting again cancels the previous animator and timer, so only one
 * pair updates the views. When the timer finishes, the label shows 00:00, the bar is hidden and
 * the callback set through initListener, if any, is told.
 */
package com.selvifen.controls

import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.IohTimerBinding
import java.util.concurrent.TimeUnit

class IOHTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var timerBinding: IohTimerBinding
    var mContext: Context
    var mCallBack: IIOHTimerCallBack? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var mAnimator: ValueAnimator? = null


    init {
        mContext = context
        timerBinding = IohTimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initListener(callBack: IIOHTimerCallBack) {
        mCallBack = callBack
    }

    /**
     * The bar animation runs one second longer than the timer. For example, seconds=30 gives a
     * 30000 ms timer and a 31000 ms animation, so the bar has not quite reached 0 when onFinish
     * hides it.
     */
    fun start(seconds: Int) {
        val timeInMS = TimeUnit.SECONDS.toMillis(seconds.toLong())
        timerBinding.progressBar.visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(
            100f, 0f
        )
        animator.duration = timeInMS + 1000
        animator.addUpdateListener { animation: ValueAnimator ->
            val progress = animation.animatedValue as Float
            timerBinding.progressBar.progress = progress
        }
        animator.start()
        // Cancelling the old animator and timer here stops an earlier countdown from still writing
        // to the same views.
        mAnimator?.cancel()
        mAnimator = animator
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(timeInMS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the time. For example, 90500 ms left gives 90 s, mins 1
                // and "01:30" with the minutes string. Under 60 s, the seconds string is used with
                // "00:SS".
                val seconds = millisUntilFinished / 1000
                val mins = seconds / 60
                val minsAndSecs = mContext.getString(
                    if (mins > 0) R.string.replace_mins else R.string.replace_secs,
                    String.format("%02d:%02d", mins, seconds % 60)
                )
                timerBinding.tvProgress.text = minsAndSecs
            }

            override fun onFinish() {
                timerBinding.tvProgress.text =
                    mContext.getString(R.string.replace_secs, "00:00")
                timerBinding.progressBar.gone()
                mCallBack?.onTimerFinish()
            }
        }
        (mCountDownTimer as CountDownTimer).start()
    }

    /**
     * Widens totalTime to Long and delegates.
     */
    fun start(remainingTime: Int, totalTime: Int) = start(remainingTime, totalTime.toLong())

    /**
     * Resumes a countdown that is already partly elapsed; remainingTime and totalTime are both in
     * seconds.
     */
    fun start(remainingTime: Int, totalTime: Long) {
        val remainingTimeMS = TimeUnit.SECONDS.toMillis(remainingTime.toLong())
        timerBinding.progressBar.visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(
            100f, 0f
        )
        // For example, totalTime=60 and remainingTime=20 give a duration of 60000 and a play time
        // of 40000. The bar therefore starts two thirds of the way through its animation.
        animator.duration = TimeUnit.SECONDS.toMillis(totalTime)
        // Skip ahead so the progress reflects the time already elapsed
        animator.currentPlayTime =
            TimeUnit.SECONDS.toMillis(totalTime) - TimeUnit.SECONDS.toMillis(remainingTimeMS / 1000)
        animator.addUpdateListener { animation: ValueAnimator ->
            val progress = animation.animatedValue as Float
            timerBinding.progressBar.progress = progress
        }
        animator.start()
        mAnimator?.cancel()
        mAnimator = animator
        mCountDownTimer?.cancel()
        // Here the animation and the timer end at the same moment, unlike in the one-argument
        // start.
        mCountDownTimer = object : CountDownTimer(remainingTimeMS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val mins = seconds / 60
                val minsAndSecs = mContext.getString(
                    if (mins > 0) R.string.replace_mins else R.string.replace_secs,
                    String.format("%02d:%02d", mins, seconds % 60)
                )
                timerBinding.tvProgress.text = minsAndSecs
            }

            override fun onFinish() {
                timerBinding.tvProgress.text =
                    mContext.getString(R.string.replace_secs, "00:00")
                timerBinding.progressBar.gone()
                mCallBack?.onTimerFinish()
            }
        }
        (mCountDownTimer as CountDownTimer).start()
    }

    /**
     * Cancels both without hiding the bar or resetting the label. The callback is not invoked,
     * because onFinish is never reached.
     */
    fun stop() {
        if (null != mCountDownTimer) {
            (mCountDownTimer as CountDownTimer).cancel()
        }
        mAnimator?.cancel()
    }

    /**
     * Called only from onFinish, so it is not triggered by stop.
     */
    interface IIOHTimerCallBack {
        fun onTimerFinish()
    }
}
