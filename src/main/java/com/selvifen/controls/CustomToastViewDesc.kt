/*
 * Shows a banner variant that adds a description line, an end-date row and an expiry row to the
 * message and icon. init reads the CustomToastView attributes, applies the background tint and the
 * message text and colour, then arms the auto-hide timer. show() and hide() only toggle
 * visibility, with no animations. The shared handler and runnable let show() restart a single
 * five-second countdown. setDescText() and setEndDate() each hide the other's view.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.selvifen.controls.databinding.TemplateCustomToastDescriptionsBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils

class CustomToastViewDesc : LinearLayout, View.OnClickListener {
   
    var mContext: Context? = null
    var mLayoutBinding: TemplateCustomToastDescriptionsBinding? = null
    var mHideClose: Boolean = false
    var mAutoHide: Boolean = false
    var mHideAfterActionClick: Boolean = true
    var mOnClickListener: OnClickListener? = null
    /**
     * Bound to the main looper, so the hide runs on the UI thread whichever thread schedules it.
     */
    private val mHideHandler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks can find and replace the hide posted earlier.
     */
    private val mHideRunnable = Runnable { hide() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

   /**
    * Attributes are read before recycle(), since the TypedArray must not be used afterwards; then
    * the template is inflated and the values are applied.
    */
   fun init(context: Context, attrs: AttributeSet?) {
        mContext = context

        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomToastView)
        val message = styledAttributes.getString(R.styleable.CustomToastView_message)
        val messageColor =
            styledAttributes.getColor(R.styleable.CustomToastView_messageColor, Color.WHITE)
        val enableAction =
            styledAttributes.getBoolean(R.styleable.CustomToastView_enableAction, false)
        val actionLabel = styledAttributes.getString(R.styleable.CustomToastView_actionText)
        val actionColor = styledAttributes.getColor(
            R.styleable.CustomToastView_actionColor,
            ContextCompat.getColor(context, R.color.black)
        )
        val icon = styledAttributes.getResourceId(
            R.styleable.CustomToastView_icon,
            R.drawable.ic_toast_warning
        )
        // -1 means no background attribute; otherwise the colour resource tints the existing
        // background.
        val bgColor = styledAttributes.getResourceId(
            R.styleable.CustomToastView_toastBackgroundColor,
            -1
        )
        mHideClose = styledAttributes.getBoolean(R.styleable.CustomToastView_hideClose, false)
        mAutoHide = styledAttributes.getBoolean(R.styleable.CustomToastView_autoHide, false)
        val hasMessageColor = styledAttributes.hasValue(R.styleable.CustomToastView_messageColor)

        styledAttributes.recycle()

        mLayoutBinding = TemplateCustomToastDescriptionsBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )

        if (bgColor != -1) {
            mLayoutBinding!!.root.background.setTint(ContextCompat.getColor(mContext!!, bgColor))
        }
        mLayoutBinding!!.tvMessage.apply {
            if (message != null) text =
                HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The message colour is applied only when the attribute is set in the layout.
            if (hasMessageColor) setTextColor(messageColor)
        }

        // With autoHide set in XML, the view hides five seconds after construction unless show()
        // restarts the countdown.
        autoHide()
    }
    
    // Hides the toast after five seconds when auto-hide is enabled.
    private fun autoHide() {
        if (mAutoHide) {
            // An earlier pending hide is replaced. disableAutoHide() only stops hides that have not
            // been posted yet.
            mHideHandler.removeCallbacks(mHideRunnable)
            mHideHandler.postDelayed(mHideRunnable, 5000)
        }
    }

    fun disableAutoHide() {
        mAutoHide = false
    }

    /**
     * With auto-hide on, showing at 0 s and again at 2 s hides the toast at 7 s, since each call
     * replaces the pending hide.
     */
    fun show() {
        visibility = VISIBLE
        autoHide()
    }

    /**
     * Sets GONE at once; this is also what the timer runnable calls.
     */
    fun hide() {
        visibility = GONE
    }
    /**
     * Null leaves the current message as it is.
     */
    fun setText(text: String?) {
        text?.let {
            SpannableUtils().setBoldTextSpanStyle(
                mContext,
                mLayoutBinding?.tvMessage,
                text,
                "",
                -1
            )
        }
    }

    /**
     * Null does nothing; otherwise the description text is set and the end-date row is hidden.
     */
    fun  setDescText(toastDesc: String?){
        if (toastDesc != null) {
            mLayoutBinding?.tvToastDesc?.text = toastDesc
            mLayoutBinding?.clEndDate?.visibility = GONE
        }
    }

    /**
     * Shows the time-limit row even when expiredTime is null, in which case its text is empty.
     */
    fun setExpireTime(expiredTime:String?){
        mLayoutBinding?.llTimeLimit?.visibility = VISIBLE
        mLayoutBinding?.tvExpired?.text = expiredTime
    }

    /**
     * Shows the end-date row, hides the description line and also sets the package name text.
     */
    fun setEndDate(endDate:String?, packageName:String){
        mLayoutBinding?.clEndDate?.visibility = VISIBLE
        mLayoutBinding?.tvEndDate?.text = endDate
        mLayoutBinding?.tvToastDesc?.visibility = GONE
        mLayoutBinding?.tvPackageName?.text = packageName
    }

    /**
     * An Int id of -1 falls back to the warning drawable, so setIcon(-1) shows ic_toast_warning. A
     * String goes to AppImageUtils, and other types are ignored.
     */
    fun setIcon(iconResId : Any) {
        when (iconResId) {
            is Int -> {
                mLayoutBinding?.ivToastIcon?.setImageResource(
                    if (iconResId == -1)
                        R.drawable.ic_toast_warning
                    else iconResId
                )
            }
            is String ->{
                AppImageUtils().loadImageResource(mContext, mLayoutBinding?.ivToastIcon as AppCompatImageView, iconResId, null)
            }
        }
        
    }

    /**
     * Tints the existing background, so its shape is kept; colorId must be a colour resource id,
     * not a colour value.
     */
    fun setBGColorId(colorId: Int) {
        mContext?.let { ctx ->
            mLayoutBinding?.let {
                mLayoutBinding?.root?.background?.setTint(
                    ContextCompat.getColor(
                        ctx, colorId
                    )
                )
            }
        }
    }

    /**
     * Overrides any message colour set from XML.
     */
    fun setMessageColorId(colorId: Int) {
        mContext?.let { ctx ->
            mLayoutBinding?.let {
                mLayoutBinding?.tvMessage?.setTextColor(ContextCompat.getColor(ctx, colorId))
            }
        }
    }

    fun setActionClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }
}
