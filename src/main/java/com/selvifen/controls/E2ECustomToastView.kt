/*
 * A banner-style toast laid out from XML attributes, with an optional close button and an optional
 * timed hide. init reads the CustomToastView attributes, inflates the template into this layout
 * and applies the icon, message, colours and close button. It then arms the timer if autoHide was
 * set. show and autoHide restart that timer on the main-thread handler, while disableAutoHide
 * turns it off. The setters change the inflated views afterwards.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.selvifen.controls.databinding.TemplateE2eCustomToastBinding
import com.selvifen.utils.SpannableUtils

class E2ECustomToastView : LinearLayout, View.OnClickListener {
    private var mLayoutBinding: TemplateE2eCustomToastBinding? = null
    private var mContext: Context? = null
    private var mHideClose = false
    private var mOnClickListener: OnClickListener? = null
    /**
     * Never reassigned in this class, so a tap on tvAction always hides the toast before the
     * listener runs.
     */
    private var mHideAfterActionClick: Boolean = true

    private var mAutoHide=false
    private val mHideHandler = Handler(Looper.getMainLooper())
    /**
     * One Runnable instance is kept so removeCallbacks can find and cancel the exact one that was
     * posted.
     */
    private val mHideRunnable = Runnable { hide() }

    /**
     * Each call replaces any delayed hide still pending; disableAutoHide removes it. For example,
     * show() at 0 s and again at 4 s hides at 9 s.
     */
    fun autoHide(){
        if(mAutoHide){
            mHideHandler.removeCallbacks(mHideRunnable)
            mHideHandler.postDelayed(mHideRunnable,5000)
        }
    }

    /**
     * Also clears mAutoHide, so later show calls leave the toast visible until hide is called.
     */
    fun disableAutoHide(){
        mAutoHide=false
        mHideHandler.removeCallbacks(mHideRunnable)
    }

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(
        ctx: Context, attrs: AttributeSet
    ) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context

        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CustomToastView
        )

        val message = typedArray.getString(
            R.styleable.CustomToastView_message
        )
        val messageColor = typedArray.getColor(
            R.styleable.CustomToastView_messageColor, -0x1
        )
        // The colour is applied only when this attribute is present, so the getColor default is
        // never used and the template's own text colour stays otherwise.
        val hasMessageColor = typedArray.hasValue(R.styleable.CustomToastView_messageColor)
        val enableAction = typedArray.getBoolean(
            R.styleable.CustomToastView_enableAction, false
        )
        val actionText = typedArray.getString(
            R.styleable.CustomToastView_actionText
        )
        val actionColor = typedArray.getColor(
            R.styleable.CustomToastView_actionColor,
            ContextCompat.getColor(context, R.color.black)
        )
        val resIcon = typedArray.getResourceId(
            R.styleable.CustomToastView_icon, R.drawable.ic_toast_warning
        )
        // -1 marks an absent attribute. Any other value is a colour resource used to tint the
        // template's background.
        val toastBackgroundColor = typedArray.getResourceId(
            R.styleable.CustomToastView_toastBackgroundColor, -1
        )
        mHideClose = typedArray.getBoolean(
            R.styleable.CustomToastView_hideClose, false
        )

        mAutoHide = typedArray.getBoolean(
            R.styleable.CustomToastView_autoHide, false
        )

        // Every attribute is read before recycle, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle()

        mLayoutBinding = TemplateE2eCustomToastBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )

        if (toastBackgroundColor != -1) {
            val background: Drawable = mLayoutBinding!!.root.background
            background.setTint(
                ContextCompat.getColor(
                    mContext!!, toastBackgroundColor
                )
            )
        }


        mLayoutBinding!!.ivToastIcon.setImageResource(resIcon)


        val tvMessage = mLayoutBinding!!.tvMessage
        if (message != null) {
            // The message attribute is parsed as HTML, so tags in it become styling.
            tvMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        if (hasMessageColor) {
            tvMessage.setTextColor(messageColor)
        }

        // When the close button shows, this view handles its click in onClick.
        if (!mHideClose) {
            mLayoutBinding!!.ivClose.visibility = VISIBLE
            mLayoutBinding!!.ivClose.setOnClickListener(this)
        } else if (mHideClose) {
            mLayoutBinding!!.ivClose.visibility = GONE
        }

        // Arms the hide timer only when the autoHide attribute was true, because autoHide checks
        // mAutoHide itself.
        autoHide()
    }

    fun show() {
        visibility=VISIBLE
        autoHide()
    }

    /**
     * A timed hide that is still pending stays posted. show cancels it and posts it again.
     */
    fun hide() {
        visibility=GONE
    }

    /**
     * A null argument leaves the current text unchanged. This text goes through SpannableUtils
     * rather than the HTML parsing used for the message attribute.
     */
    fun setText(param: String?) {
        if (param != null) {
            SpannableUtils().setBoldTextSpanStyle(
                mContext, mLayoutBinding?.tvMessage, param, "", -1
            )
        }
    }

    fun setIcon(resId: Int) {
        mLayoutBinding?.ivToastIcon?.setImageResource(resId)
    }

    /**
     * Tints whatever background is current, including one set by setBGResource. With no
     * background, nothing changes.
     */
    fun setBGColorId(colorId: Int) {
        mContext?.let { ctx ->
            mLayoutBinding?.root?.background?.setTint(
                ContextCompat.getColor(ctx, colorId)
            )
        }

    }

    fun setBGResource(resid: Int) {
        mLayoutBinding?.root?.setBackgroundResource(resid)
    }

    fun setMessageColorId(colorId: Int) {
        mContext?.let { ctx ->
            mLayoutBinding?.tvMessage?.setTextColor(ContextCompat.getColor(ctx, colorId))
        }
        
    }

    /**
     * Only hides the button. The click listener set in init stays attached.
     */
    fun hideClose() {
        mLayoutBinding?.ivClose?.visibility = GONE

    }

    fun setActionClickListener(l: OnClickListener) {
        mOnClickListener = l
    }

    /**
     * The action listener receives this toast view, not the tapped child.
     */
    override fun onClick(v: View) {
        val id: Int = v.id
        if (id == R.id.ivClose) {
            hide()
        } else if (id == R.id.tvAction) {
            if (mHideAfterActionClick) hide()
            mOnClickListener?.onClick(
                this
            )
        }
    }

    fun setTextColor() {
        mLayoutBinding?.tvMessage?.setTextColor(ContextCompat.getColor(context, R.color.yellow_99841C))
    }
}
