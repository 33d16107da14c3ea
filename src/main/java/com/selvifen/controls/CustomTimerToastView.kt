/*
 * An inline banner that inflates a template with an icon, a message, an optional close icon and an
 * optional action text, all configured from CustomToastView attributes. init reads the attributes,
 * inflates the template into this layout, applies them and then schedules auto-hide. setTimer
 * stores a duration in minutes and an OtpView. setText then runs a countdown that rewrites the
 * message every second; when it finishes, the toast hides and the OtpView is enabled. Clicks on
 * the close icon and on the action both go to this view's onClick. Auto-hide posts hide on a
 * main-looper handler after 5000 ms.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.selvifen.controls.databinding.TemplateCustomTimerToastBinding
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils

/**
 * Custom timer toast view
 */
class CustomTimerToastView : LinearLayout, View.OnClickListener {

    private var mContext: Context? = null
    private var mOnClickListener: OnClickListener? = null
    /**
     * Created by setText; cancelled by hide, hideClose, a close click, or when setText replaces
     * it.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private var mLayoutBinding: TemplateCustomTimerToastBinding? = null

    private var mAutoHide: Boolean = false
    private var mHideClose: Boolean = false
    private var mOtpView: OtpView? = null
    /**
     * Countdown length in minutes; setText multiplies it by 60000, so the default of 0 gives an
     * immediate finish.
     */
    var mTimer: Long = 0
    /**
     * Never reassigned here, so an action click always hides the toast before the listener runs.
     */
    private var mHideAfterActionClick = true
    private val mHideHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so removeCallbacks can find and drop the pending delayed hide.
     */
    private val mHideRunnable = Runnable { hide() }

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    fun init(ctx: Context, attrs: AttributeSet?) {
        mContext = ctx
        // Read toast attributes
        val ta: TypedArray = ctx.obtainStyledAttributes(attrs, R.styleable.CustomToastView)
        val msg: String? = ta.getString(R.styleable.CustomToastView_message)
        // The -1 default is white as an ARGB int, so hasValue is used separately to tell whether a
        // color was really given.
        val msgColor: Int = ta.getColor(R.styleable.CustomToastView_messageColor, -1)
        val hasMsgColor = ta.hasValue(R.styleable.CustomToastView_messageColor)
        val enableAction: Boolean =
            ta.getBoolean(R.styleable.CustomToastView_enableAction, false)
        val actionTxt: String? = ta.getString(R.styleable.CustomToastView_actionText)
        val actionTxtColor: Int = ta.getColor(
            R.styleable.CustomToastView_actionColor,
            ContextCompat.getColor(ctx, R.color.black)
        )
        val customToastIcon: Int = ta.getResourceId(
            R.styleable.CustomToastView_icon,
            R.drawable.ic_toast_warning
        )
        // -1 means no background tint attribute, which leaves the template background untouched.
        val customBGResource = ta.getResourceId(R.styleable.CustomToastView_toastBackgroundColor, -1)
        mHideClose = ta.getBoolean(R.styleable.CustomToastView_hideClose, false)
        mAutoHide = ta.getBoolean(R.styleable.CustomToastView_autoHide, false)
        ta.recycle()
        // Inflate toast layout into this view
        mLayoutBinding = TemplateCustomTimerToastBinding.inflate(
            LayoutInflater.from(
                mContext!!
            ),
            this,
            true
        )
        // The tint below assumes the template root has a background drawable.
        val view: View = mLayoutBinding!!.root
        if(customBGResource!= -1)
            view.background.setTint(
                ContextCompat.getColor(
                    mContext!!,
                    customBGResource
                )
            )
        // Set Toast Icon
        mLayoutBinding!!.ivToastIcon.setImageResource(customToastIcon)
        // Set Toast Message
        msg?.let {
            // The message is parsed as HTML, so markup such as bold tags renders formatted.
            mLayoutBinding!!.tvMessage.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        if (hasMsgColor) {
            mLayoutBinding!!.tvMessage.setTextColor(msgColor)
        }
        // Unless hideClose is set, the close icon is shown and its click goes to onClick.
        if (!mHideClose) {
            mLayoutBinding!!.ivClose.apply {
                visibility = VISIBLE
                setOnClickListener(this@CustomTimerToastView)
            }
        } else {
            if (mHideClose) {
                mLayoutBinding!!.ivClose.visibility = GONE
            }
        }

        // The action text is shown and made clickable only when enableAction is true.
        if (enableAction) {
            setAction(actionTxt, mLayoutBinding!!, actionTxtColor)
        } else {
            if (!enableAction) {
                mLayoutBinding!!.tvAction.visibility = GONE
            }
        }
        // Schedules the 5-second hide only when the autoHide attribute is true; show calls this
        // again.
        autoHide()
    }

    private fun setAction(
        actionTxt: String?,
        binding: TemplateCustomTimerToastBinding,
        actionTxtColor: Int
    ) {
        binding.tvAction.apply {
            // Action clicks go to onClick, which tells the action apart from the close icon by id.
            setOnClickListener(this@CustomTimerToastView)
            setTextColor(actionTxtColor)
            text = actionTxt
            visibility = VISIBLE
        }
    }

    fun autoHide() {
        if (mAutoHide) {
            // Each call replaces any delayed hide still pending; disableAutoHide removes it.
            mHideHandler.removeCallbacks(mHideRunnable)
            mHideHandler.postDelayed(mHideRunnable, 5000)
        }
    }

    /**
     * Clears the flag so later show calls schedule nothing, and drops any hide already pending.
     */
    fun disableAutoHide()
    {
        mAutoHide = false
        mHideHandler.removeCallbacks(mHideRunnable)
    }

    fun show() {
        visibility = VISIBLE
        autoHide()
    }

    /**
     * Cancelling a CountDownTimer does not call onFinish, so hiding early leaves mOtpView in its
     * current enabled state.
     */
    fun hide() {
        visibility = GONE
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
    }

    /**
     * The string is a template whose "[TIMER]" placeholder is replaced on every tick; a null
     * string starts nothing.
     */
    fun setText(string: String?) {
        string?.let {
            //Millisecond Conversion
            val totMilliSec = (mTimer * 60000)
            // Cancels any running countdown so only one timer writes to the message.
            mCountDownTimer?.cancel()
            mCountDownTimer = object : CountDownTimer(totMilliSec, 1000) {
                override fun onTick(milliSec: Long) {
                    // Example: 125400 ms gives seconds 125, min 2, sec 5, and the text " 02:05".
                    val seconds = milliSec / 1000
                    val min = seconds / 60
                    val sec = seconds - min * 60
                    var timerText = if (min < 10) " 0$min:" else " " + "$min:"
                    timerText += if (sec < 10) "0$sec" else "" + "$sec"
                    SpannableUtils().setBoldTextSpanStyle(
                        mContext,
                        mLayoutBinding?.tvMessage,
                        string.replace("[TIMER]", timerText), "",-1
                    )
                }

                // When time runs out the toast hides and mOtpView, if set, is enabled again.
                override fun onFinish() {
                    TraceUtils.logE("time", "time")
                    if (mCountDownTimer != null) {
                        mCountDownTimer!!.cancel()
                    }
                    hide()
                    mOtpView?.let {
                        it.isEnabled = true
                    }
                }
            }
            mCountDownTimer!!.start()
        }
    }

    /**
     * A null duration keeps the previous value, but the OtpView is always replaced.
     */
    fun setTimer(mTimer: Long?, etOtpView: OtpView) {
        mTimer?.let {
            this.mTimer = it
        }
        mOtpView = etOtpView
    }

    fun setIcon(icon: Int) {
        mLayoutBinding?.let {
            it.ivToastIcon?.let { iconView ->
                iconView.setImageResource(icon)
            }
        }
    }

    /**
     * Tints the existing background drawable and keeps its shape, while setBGResource swaps the
     * drawable entirely.
     */
    fun setBGColorId(colorId: Int) {
        mContext?.let { mCtx ->
            mLayoutBinding?.let { binding ->
                binding.root?.let { view ->
                    view.background?.let { bg ->
                        bg.setTint(ContextCompat.getColor(mCtx, colorId))
                    }
                }
            }
        }
    }

    fun setBGResource(resIdentifier: Int) {
        mLayoutBinding?.let { binding ->
            binding.root?.let { view ->
                view.setBackgroundResource(resIdentifier)
            }
        }
    }

    /**
     * colorId is a color resource id resolved through ContextCompat, not a raw color int.
     */
    fun setMessageColorId(colorId: Int) {
        mContext?.let { mCtx ->
            mLayoutBinding?.let { binding ->
                binding.tvMessage?.let { messageView ->
                    messageView.setTextColor(ContextCompat.getColor(mCtx, colorId))
                }
            }
        }
    }

    /**
     * Hide Close Icon and cancel the timer
     *
     */
    fun hideClose() {
        // Only the icon is hidden and the toast stays visible, but the countdown also stops, so
        // the message keeps its last tick.
        mLayoutBinding?.let {
            it.ivClose?.let { iconView ->
                iconView.visibility = GONE
                if (mCountDownTimer != null) {
                    mCountDownTimer!!.cancel()
                }
            }
        }
    }

    /**
     * The listener receives this toast view, not the action TextView.
     */
    fun setActionClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                if (mCountDownTimer != null) {
                    mCountDownTimer!!.cancel()
                }
                hide()
            }
            R.id.tvAction -> {
                // Hiding happens first, so the listener sees the toast already GONE.
                if(mHideAfterActionClick) {
                    hide()
                }
                mOnClickListener?.let {
                    it.onClick(this)
                }

            }
        }
    }
}
