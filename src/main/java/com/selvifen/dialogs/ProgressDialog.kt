/*
 * Shows a bottom-sheet progress message that the user cannot dismiss by touching outside or
 * pressing Back. The title and message are stored by setters and read only in onCreate, so they
 * must be set before the dialog is first shown. dialogSettings runs before setContentView because
 * window features must be requested before content is added.
 */
package com.selvifen.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.Window
import com.selvifen.dialogs.databinding.DialogProgressBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProgressDialog(context: Context):BottomSheetDialog(context, R.style.BottomSheetDialogThemeTrans) {

    private var mTitle: String? = null
    private var mMsg: String? = null
    private lateinit var mBinding: DialogProgressBinding

    /**
     * A null title keeps the layout's own title text.
     */
    fun setDialogTitle(title: String?) {
        mTitle = title

    }

    fun setMessage(aMsg : String){
        mMsg = aMsg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialogSettings()
        mBinding = DialogProgressBinding.inflate(layoutInflater)

        // With no message set, the text view is left empty.
        mBinding.tvMessage.text = mMsg
        mTitle?.let { mBinding.tvTitle.text = it }
        setContentView(mBinding.root)
    }

    //region adjust dialog size & alignment
    private fun dialogSettings(){
        window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes.windowAnimations = R.style.DialogAnimation
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Returning true consumes every Back key event so the dialog stays up; other keys pass
        // through unhandled.
        setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    //endregion
}
