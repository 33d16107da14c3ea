/*
 * Builds a non-cancelable confirmation dialog from an activity, texts and an optional image, and
 * forwards each button click to a listener. Both constructors resolve their aliased texts into the
 * public properties when the object is built. onCreate reads only those properties when it fills
 * the layout. The caller must call setOnClickListener before a button can be clicked, and the
 * listener must do any dismissing, because onClick only forwards.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.extension.visible

/**
 * Only the activity is required; descriptionText defaults to empty. A null or empty title hides the
 * title view, and null or empty button texts keep the layout's own labels.
 */
class ConfirmationDialog(
    val activity: Activity,
    titleText: String? = null,
    descriptionText: String = "",
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    val isNegativeButtonVisible: Boolean = true,
    imgDrawable: Drawable? = null,
    // The same texts and image under the names other callers give them; where given they win.
    title: String? = null,
    message: String? = null,
    positiveButton: String? = null,
    negationButton: String? = null,
    btnPositive: String? = null,
    btnNegative: String? = null,
    icon: Drawable? = null
) : Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar),
    View.OnClickListener {

    /**
     * The alias beats the primary name: title "A" with titleText "B" gives "A", and with title
     * null it gives "B".
     */
    val titleText: String? = title ?: titleText
    /**
     * A null message, which the secondary constructor may pass, falls back to descriptionText; if
     * that is empty, the layout keeps its own description text.
     */
    val descriptionText: String = message ?: descriptionText
    /**
     * Checked in order: positiveButton, then btnPositive, then positiveButtonText. For example,
     * positiveButton null, btnPositive "Yes" and positiveButtonText "OK" give "Yes".
     */
    val positiveButtonText: String? = positiveButton ?: btnPositive ?: positiveButtonText
    val negativeButtonText: String? = negationButton ?: btnNegative ?: negativeButtonText
    val imgDrawable: Drawable? = icon ?: imgDrawable

    /**
     * The form that names the activity `context` and the button texts `positiveText` and
     * `negativeText`.
     */
    constructor(
        context: Activity,
        title: String?,
        message: String?,
        positiveText: String? = null,
        negativeText: String? = null
    ) : this(
        activity = context,
        title = title,
        message = message,
        positiveButton = positiveText,
        negationButton = negativeText
    )

    /**
     * Set only by setOnClickListener. A button click before that throws, because the lateinit is
     * still uninitialized.
     */
    private lateinit var onClickListener: OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.fragment_confirmation_dialog)
        // Only the layout's own views are drawn, not the theme's window background.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Back presses and outside taps do not close it, so it ends only when the caller's
        // listener dismisses it.
        setCancelable(false)

        val positiveButton = findViewById<TextView>(R.id.btnPositive)
        val negativeButton = findViewById<TextView>(R.id.btnNegative)
        val imgConfirmation = findViewById<ImageView>(R.id.img_confirmation)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvDescription = findViewById<TextView>(R.id.tvDescription)

        if (imgDrawable != null) {
            imgConfirmation.visible()
            imgConfirmation.setImageDrawable(imgDrawable)
        }

        if (!titleText.isNullOrEmpty()) {
            tvTitle.visible()
        }
        // Set even when null or empty, which clears any text the layout declared.
        tvTitle.text = titleText

        if (!descriptionText.isNullOrEmpty())
            tvDescription.text = descriptionText

        if (!positiveButtonText.isNullOrEmpty())
            positiveButton.text = positiveButtonText

        if (!negativeButtonText.isNullOrEmpty())
            negativeButton.text = negativeButtonText

        positiveButton.setOnClickListener(this)
        negativeButton.setOnClickListener(this)

        // The flag given at construction decides the negative button's visibility each time
        // onCreate runs.
        if (isNegativeButtonVisible) {
            negativeButton.isVisible = true
        } else {
            negativeButton.isVisible = false
        }
    }

    /**
     * Clicks with any other id are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPositive -> {
                onClickListener.onPositiveClick()
            }
            R.id.btnNegative -> {
                onClickListener.onNegativeClick()
            }
        }
    }

    interface OnClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }
}
