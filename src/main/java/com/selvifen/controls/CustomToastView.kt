/*
 * Builds a dismissible notice banner from a layout binding. It is styled from XML attributes read
 * once in init and can be changed later through setters. Construction inflates the template into
 * this LinearLayout, applies the background tint, icon, message, close button and optional action,
 * then arms the auto-hide timer. show() fades the view in and restarts the five-second timer;
 * hide() fades it out and sets it GONE, and is reached from the timer, the close icon or the
 * action. The handler, the runnable and the mAutoHide flag are shared, so changing the flag only
 * matters at the next autoHide() call.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.selvifen.controls.databinding.TemplateCustomToastBinding
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils

class CustomToastView : LinearLayout, View.OnClickListener {
    var fadeIn: Animation? = null
    var fadeOut: Animation? = null
    var mContext: Context? = null
    var mLayoutBinding: TemplateCustomToastBinding? = null
    var mHideClose: Boolean = false
    var mAutoHide: Boolean = false
    /**
     * Defaults to true, so tapping the action hides the toast before the action listener is
     * notified.
     */
    var mHideAfterActionClick: Boolean = true
    var mOnClickListener: OnClickListener? = null
    /**
     * Bound to the main looper, so the hide runs on the UI thread whichever thread schedules it.
     */
    private val mHideHandler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks in autoHide() can cancel the hide posted by an
     * earlier call.
     */
    private val mHideRunnable = Runnable { hide() }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }
    
    constructor(context: Context) : super(context) {
        init(context, null)
    }
    
    /**
     * Every attribute is read before recycle(), because the TypedArray must not be used
     * afterwards; only then is the template inflated and the values applied. Without attrs all
     * defaults apply: the warning icon is shown, the close icon is visible, no action appears and
     * auto-hide is off.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        fadeIn = AnimationUtils.loadAnimation(context, R.anim.toast_fadein)
        fadeOut = AnimationUtils.loadAnimation(mContext, R.anim.toast_fadeout)
        
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomToastView)
        val message = styledAttributes.getString(R.styleable.CustomToastView_message)
        val messageColor =
            styledAttributes.getColor(R.styleable.CustomToastView_messageColor, Color.WHITE)
        val hasMessageColor = styledAttributes.hasValue(R.styleable.CustomToastView_messageColor)
        val enableAction =
            styledAttributes.getBoolean(R.styleable.CustomToastView_enableAction, false)
        val actionLabel = styledAttributes.getString(R.styleable.CustomToastView_actionText)
        val actionColor = styledAttributes.getColor(
            R.styleable.CustomToastView_actionColor,
            ContextCompat.getColor(context, R.color.black)
        )
        val icon =
            styledAttributes.getResourceId(R.styleable.CustomToastView_icon, R.drawable.ic_toast_warning)
        // -1 marks an absent attribute; a given colour resource is applied as a tint, so the
        // background drawable's shape is kept.
        val bgColor = styledAttributes.getResourceId(R.styleable.CustomToastView_toastBackgroundColor, -1)
        mHideClose = styledAttributes.getBoolean(R.styleable.CustomToastView_hideClose, false)
        mAutoHide = styledAttributes.getBoolean(R.styleable.CustomToastView_autoHide, false)
        
        styledAttributes.recycle()
        
        mLayoutBinding = TemplateCustomToastBinding.inflate(LayoutInflater.from(mContext), this, true)
        
        if (bgColor != -1) {
            mLayoutBinding!!.root.background.setTint(ContextCompat.getColor(mContext!!, bgColor))
        }
        mLayoutBinding!!.ivToastIcon.setImageResource(icon)
        mLayoutBinding!!.tvMessage.apply {
            if (message != null)
                text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The colour is applied only when the attribute is given. Otherwise the layout's own
            // text colour stays.
            if (hasMessageColor) setTextColor(messageColor)
        }
        // When the close icon is shown, its clicks go to onClick(), which hides the toast.
        if (!mHideClose) {
            mLayoutBinding!!.ivClose.visibility = VISIBLE
            mLayoutBinding!!.ivClose.setOnClickListener(this)
        } else if (mHideClose) mLayoutBinding!!.ivClose.visibility = GONE
        
        if (enableAction) {
            setAction(actionLabel, mLayoutBinding!!, actionColor)
        } else if (!enableAction) {
            mLayoutBinding!!.tvAction.visibility = GONE
        }
        // If autoHide is set in XML, the timer starts here, so the view hides five seconds after
        // construction unless show() restarts the countdown.
        autoHide()
    }
    
    // Hides the toast after five seconds when auto-hide is enabled.
    fun autoHide() {
        mHideHandler.removeCallbacks(mHideRunnable)
        if (mAutoHide)
            // Each call first cancels a pending hide, then posts a new one. Disabling auto-hide
            // alone does not cancel a hide that is already posted.
            mHideHandler.postDelayed(mHideRunnable, 5000)
    }
    
    /**
     * Only clears the flag; the next autoHide() call, such as the one from show(), then posts
     * nothing.
     */
    fun disableAutoHide() {
        mAutoHide = false
    }
    
    private fun setAction(
        actionLabel: String?,
        binding: TemplateCustomToastBinding,
        actionColor: Int,
    ) {
        val tvAction = binding.tvAction
        tvAction.setOnClickListener(this)
        tvAction.setTextColor(actionColor)
        tvAction.text = actionLabel
        tvAction.visibility = VISIBLE
    }
    
    /**
     * Restarts the countdown: with auto-hide on, showing at 0 s and again at 3 s hides the toast
     * at 8 s.
     */
    fun show() {
        startAnimation(fadeIn)
        visibility = VISIBLE
        autoHide()
    }
    
    /**
     * Reached from the timer runnable, the close icon and the action click.
     */
    fun hide() {
        startAnimation(fadeOut)
        visibility = GONE
    }
    
    /**
     * Reads the message as plain text, dropping any spans. Assigning goes through setText(), so
     * assigning null leaves the message unchanged. The JvmName annotations keep these accessors
     * from clashing with setText(String?) in JVM signatures.
     */
    var text: String?
        @JvmName("messageText") get() = mLayoutBinding?.tvMessage?.text?.toString()
        @JvmName("messageTextSet") set(aText) = setText(aText)

    /**
     * Null leaves the current message as it is.
     */
    fun setText(text: String?) {
        text?.let {
            SpannableUtils().setBoldTextSpanStyle(mContext, mLayoutBinding?.tvMessage, text, "", -1)
        }
    }
    
    /**
     * Makes the title view visible, then styles its text the same way as the message.
     */
    fun setToastTitle(toastTitle: String) {
        mLayoutBinding?.tvTitle?.visibility = VISIBLE
        SpannableUtils().setBoldTextSpanStyle(mContext, mLayoutBinding?.tvTitle, toastTitle, "", -1)
    }
    
    fun setIcon(@DrawableRes drawableId: Int) {
        mLayoutBinding?.let { mLayoutBinding?.ivToastIcon?.setImageResource(drawableId) }
    }
    
    /**
     * Like disableAutoHide(), this takes effect at the next autoHide() call, so call it before
     * show().
     */
    fun enableAutoHide() {
        mAutoHide = true
    }
    
    /**
     * An Int is used as a drawable resource id and a String is passed to AppImageUtils for
     * loading; any other type is ignored.
     */
    fun setIconRes(aImage: Any) {
        if (aImage is Int) {
            mLayoutBinding?.let { mLayoutBinding?.ivToastIcon?.setImageResource(aImage) }
        } else if (aImage is String) {
            mLayoutBinding?.ivToastIcon?.let {
                AppImageUtils().loadImageResource(context, it, aImage, null)
            }
        }
    }
    
    /**
     * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
     * IllegalArgumentException for text it cannot parse.
     */
    fun setBGColorId(aColorId: String) {
        mContext?.let { mLayoutBinding?.let { mLayoutBinding?.root?.background?.setTint(Color.parseColor(aColorId)) } }
    }
    
    fun setBGColorId(colorId: Int) {
        mContext?.let { ctx -> mLayoutBinding?.let { mLayoutBinding?.root?.background?.setTint(ContextCompat.getColor(ctx, colorId)) } }
    }
    /**
     * Replaces the background drawable rather than tinting it; later setBGColorId calls tint the
     * new drawable.
     */
    fun setBGResource(@DrawableRes drawableId: Int) {
        mLayoutBinding?.root?.setBackgroundResource(drawableId)
    }
    
    fun setMessageColorId(colorId: Int) {
        mContext?.let { ctx -> mLayoutBinding?.let { mLayoutBinding?.tvMessage?.setTextColor(ContextCompat.getColor(ctx, colorId)) } }
    }
    
    fun setMessageColorId(aColorId: String) {
        mContext?.let { mLayoutBinding?.let { mLayoutBinding?.tvMessage?.setTextColor(Color.parseColor(aColorId)) } }
    }
    
    /**
     * Registers the click listener again, so the icon closes the toast even when hideClose was set
     * in XML and init never wired it.
     */
    fun showClose() {
        mLayoutBinding?.ivClose?.visibility = VISIBLE
        mLayoutBinding?.ivClose?.setOnClickListener(this)
    }
    fun hideClose() {
        mLayoutBinding?.ivClose?.visibility = GONE
    }
    
    fun setActionClickListener(onClickListener: OnClickListener) {
        mOnClickListener = onClickListener
    }
    
    /**
     * Dispatches by view id; the action listener receives this toast, not the action view.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> hide()
            R.id.tvAction -> {
                if (mHideAfterActionClick) {
                    hide()
                }
                mOnClickListener?.onClick(this)
            }
        }
    }
}
