package com.ixranix.bimatri.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.extension.visible

/**
 * Full-screen info dialog with a close icon only. It cannot be cancelled with back.
 */
class InfoDialog(
    val activity: Activity,
    private val titleText: String? = null,
    private val descriptionText: String? = null
) :
    Dialog(activity, R.style.full_screen_dialog),
    View.OnClickListener {
    /**
     * setOnClickListener must be called before the close icon is tapped. Otherwise this lateinit
     * throws.
     */
    private lateinit var onClickListener: OnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_info_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        val imgClose = findViewById<ImageView>(R.id.ivClose)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvDescription = findViewById<TextView>(R.id.tvDescription)
        // The title is made visible only when text is given. Otherwise it keeps its layout
        // visibility.
        if (!titleText.isNullOrEmpty()) {
            tvTitle.visible()
            tvTitle.text = titleText
        }
        if (!descriptionText.isNullOrEmpty())
        {
            tvDescription.text = descriptionText
        }
        imgClose.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Closing does not dismiss here. The listener must do it.
            R.id.ivClose -> onClickListener.onCloseClick()
        }
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onCloseClick()
    }
}
