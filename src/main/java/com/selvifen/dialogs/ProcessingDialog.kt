/*
 * A bottom-sheet dialog fragment that reads a parcelable ProcessingDialogObject from its arguments
 * under "dialogObject" and fills an icon, title and message from it. Callers create it through
 * newInstance with a Bundle and should call setIDialogListener before the view is created, because
 * onViewCreated reads mCallbacks once for the completion check. onCreateView sets mBinding, and
 * every private setter depends on it. onStart then forces the sheet open.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.ProcessingDialogObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogBottomProcessingBinding
import kotlin.jvm.JvmStatic

class ProcessingDialog : BaseBottomDialog() {

    private lateinit var mBinding: DialogBottomProcessingBinding

    var mCallbacks: IDialogCallbacks? = null
    private var mDialogObject: ProcessingDialogObject? = null
    var mObject: Any? = null

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?): ProcessingDialog =
            ProcessingDialog().apply {
                arguments = bundle
            }
    }

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onStart() {
        super.onStart()
        val view = requireView()
        // The sheet's layout is the fragment view's parent, and BottomSheetBehavior.from needs
        // that parent to carry a bottom-sheet behavior.
        val parent = view.parent as View
        val behaviour = BottomSheetBehavior.from(parent)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogBottomProcessingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getParcelable overload is used, and older devices use the untyped
        // one. If the key is absent, mDialogObject stays null and no view is filled.
        mDialogObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable<ProcessingDialogObject>(
            "dialogObject",
            ProcessingDialogObject::class.java
        ) else arguments?.getParcelable<ProcessingDialogObject>("dialogObject")
        mDialogObject?.let { dialogObject ->
            setCloseIcon(true)
            setPopupImage(dialogObject.aImage)
            setTitle(dialogObject.aTitle)
            setMessage(dialogObject.aMessage)
            setOnProgressComplete(dialogObject.aRequestId)
        }
    }

    private fun setOnProgressComplete(aRequestId: Int) {
        // Progress is read only once, at view creation, so onOK fires with a null payload only if
        // the bar already reads 100 at that moment.
        if (mBinding.pbProgress.progress == 100) {
            mCallbacks?.onOK(aRequestId, null)
        }
    }

    private fun setCloseIcon(isVisible: Boolean) {
        mBinding.ivClose.visibility = if (isVisible) {
            // The click listener is attached only in the visible case.
            mBinding.ivClose.setOnClickListener { closeDialog() }
            View.VISIBLE
        } else View.GONE
    }

    private fun setPopupImage(aValue: Any?) {
        when (aValue) {
            is Int -> {
                // -1 selects the default timer drawable, and any other Int is used as a drawable
                // resource id. A null value, or a type other than Int or String, leaves the icon
                // unchanged.
                mBinding.ivIcon.setImageResource(if (aValue == -1) com.ixranix.bimatri.R.drawable.ic_timer else aValue)
            }

            is String -> {
                AppImageUtils().loadImageResource(
                    requireContext(),
                    mBinding.ivIcon as AppCompatImageView,
                    aValue,
                    null
                )
            }
        }
    }

    private fun setTitle(aTitle: String) {
        when {
            // isBlank hides whitespace-only titles, so "  " gives a hidden title.
            aTitle.isBlank() ->
                mBinding.tvTitle.visibility = View.GONE

            aTitle.isNotBlank() ->
                mBinding.tvTitle.apply {
                    visibility = View.VISIBLE
                    text = aTitle
                }
        }
    }

    private fun setMessage(aMessage: String) {
        mBinding.tvMessage.run {
            // Unlike the title, only an empty message is hidden, so a message of "  " stays
            // visible.
            if (aMessage.isEmpty()) {
                visibility = View.GONE
                return@run
            }
            visibility = View.VISIBLE
            SpannableUtils().setBoldTextSpanStyle(
                context,
                mBinding.tvMessage,
                aMessage,
                "",
                renvaro.sdk.lib.R.color.black,
                com.quarilor.umps.pspsdk.R.dimen._16sp
            )
        }
    }
}
