/*
 * Shows a payment-warning bottom sheet built from a PaymentWarningObject parcelable stored in the
 * fragment arguments under "dialogObject". Callers create it with newInstance and register
 * callbacks with setIDialogListener before the user taps a button. onCreateView inflates the
 * binding, onViewCreated reads the object and fills the views, and onStart forces the sheet open.
 * The positive and negative buttons report the object's request id to the callbacks and then close
 * the dialog.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.PaymentWarningObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogPaymentWarningBinding

class PaymentWarningDialog: BaseBottomDialog() {

    private lateinit var mBinding: DialogPaymentWarningBinding
    private var mDialogObject: PaymentWarningObject? = null
    /**
     * If this is never set, the buttons still close the dialog but report nothing.
     */
    var mCallbacks: IDialogCallbacks? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = PaymentWarningDialog().apply {
            arguments = bundle
        }
    }

    fun setIDialogListener(aListener: IDialogCallbacks?) {
        mCallbacks = aListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        // mBinding is lateinit and must be assigned here, because onViewCreated and onStart read
        // it and would throw if it were unset.
        mBinding = DialogPaymentWarningBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The parent of the fragment's root view is the sheet container that
        // BottomSheetBehavior.from needs; expanding it keeps the sheet from opening
        // half-collapsed.
        val parent = requireView().parent as View
        val bottomSheetBehaviour: BottomSheetBehavior<View?> = BottomSheetBehavior.from(parent)
        bottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the type-checked getParcelable overload, and older versions use the
        // untyped one. Missing arguments or a missing key leave this null.
        mDialogObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "dialogObject", PaymentWarningObject::class.java
            )
            else arguments?.getParcelable("dialogObject")

        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }

        // When no object was passed, only the close icon is wired and the two buttons get no
        // listeners.
        mDialogObject?.let { dialogObject ->
            if (dialogObject.aChannelIcon.isNotEmpty()) {
                setPopupImage(dialogObject.aChannelIcon)
            }
            mBinding.tvChannelName.text = dialogObject.aChannelName
            // Trimming hides the error view for whitespace-only text, so a warning of "  " counts
            // as empty.
            if (dialogObject.aWarning.trim().isNotEmpty()) {
                mBinding.errorView.visible()
                mBinding.errorView.text = dialogObject.aWarning
            } else
                mBinding.errorView.gone()
            mBinding.tvNumber.text = dialogObject.aMSISDN
            mBinding.btnPositive.setOnClickListener {
                // The callback runs before closeDialog. The request id lets a listener shared by
                // several dialogs tell them apart, and the second argument is always null here.
                mCallbacks?.onOK(dialogObject.aRequestId, null)
                closeDialog()
            }

            mBinding.btnNegative.setOnClickListener {
                mCallbacks?.onCancel(dialogObject.aRequestId, null)
                closeDialog()
            }
        }
    }

    private fun setPopupImage(image: String) {
        AppImageUtils().loadImageResource(requireContext(), mBinding.ivChannel, image, null)
    }
}
