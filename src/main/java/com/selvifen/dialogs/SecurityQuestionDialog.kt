/*
 * Shows a bottom-sheet dialog that lists question/answer pairs as cards and offers confirm and
 * cancel buttons. All input arrives through setters rather than the arguments bundle.
 * setDialogObject therefore has to be called before the view is created, because onViewCreated
 * reads the list only once. The positive button reports onOK with the request id and mObject and
 * then closes the dialog. The negative button and the close icon only close it, with no callback.
 */
package com.selvifen.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogSecurityQuestionBinding
import com.ixranix.bimatri.databinding.LayoutSecurityQuestionCardBinding

class SecurityQuestionDialog : BaseBottomDialog() {
    private lateinit var mBinding: DialogSecurityQuestionBinding
    private var mCallbacks: IDialogCallbacks? = null
    /**
     * Passed back unchanged through onOK when the positive button is tapped.
     */
    private var mObject: Any? = null
    private var mContext: Context? = null
    /**
     * Stays -1 unless setRequestId is called before the positive button is tapped.
     */
    private var mRequestId: Int = -1
    private var mSecurityObject: ArrayList<KeyValueData>? = null

    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    fun setObject(aObject: Any) {
        this.mObject = aObject
    }

    fun setContext(mContext: Context?) {
        this.mContext = mContext
    }

    fun setRequestId(mRequestId: Int) {
        this.mRequestId = mRequestId
    }

    fun setDialogObject(dialogObject: ArrayList<KeyValueData>) {
        this.mSecurityObject = dialogObject
    }

    /**
     * Expands the sheet fully so that every card is visible without dragging.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogSecurityQuestionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no list set, no cards are built and the container keeps its layout content.
        mSecurityObject?.let { arrayList ->
            mBinding.linearLayout.removeAllViews()
            for ((index, questionAnswer) in arrayList.withIndex()) {
                // Inflated without a parent; the addView call at the end of the loop attaches it.
                val cardBinding = LayoutSecurityQuestionCardBinding.inflate(layoutInflater)
                cardBinding.tvQuestion.text = questionAnswer.key
                cardBinding.tvAnswer.text = questionAnswer.value
                // Only the first two cards get labelled titles. A third or later entry keeps
                // whatever title text the card layout defines.
                if (index == 0) {
                    cardBinding.tvQuestionTitle.text =
                        resources.getString(R.string.first_question_colon)
                    cardBinding.tvAnswerTitle.text = resources.getString(R.string.first_answer_colon)
                } else if (index == 1) {
                    cardBinding.tvQuestionTitle.text =
                        resources.getString(R.string.second_question_colon)
                    cardBinding.tvAnswerTitle.text =
                        resources.getString(R.string.second_answer_colon)
                }
                mBinding.linearLayout.addView(cardBinding.root)
            }
        }

        setCloseIcon(true)
        mBinding.btnPositive.setOnClickListener {
            // The callback fires before the dialog closes, and only if a listener was set.
            mCallbacks?.onOK(mRequestId, mObject)

            closeDialog()
        }
        mBinding.btnNegative.setOnClickListener {
            closeDialog()
        }
    }

    private fun setCloseIcon(show: Boolean) {
        if (show) {
            mBinding.ivClose.setOnClickListener { closeDialog() }
        }
        // When show is false the icon is hidden and no listener is attached.
        mBinding.ivClose.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(): SecurityQuestionDialog {
            return SecurityQuestionDialog()
        }
    }
}
