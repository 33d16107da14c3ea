/*
 * Collects a free-text comment in a bottom sheet and hands it to the listener as JSON. A
 * TextWatcher rechecks the comment length after each edit. The submit button is enabled, with a
 * success background, only once the text reaches 150 characters. Submitting closes the sheet and
 * calls onOK with request id 3 and a JSONObject whose "feedback" key holds the comment.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.BadfeedbackBottomDialogBinding
import org.json.JSONObject

class NotGoodFeedbackDialog : BaseBottomDialog() , IDialogCallbacks {

    private lateinit var mBinding:BadfeedbackBottomDialogBinding
    var mCallbacks: IDialogCallbacks? = null
    var mObject:Any? = null

    /**
     * To get call backs from this dialog
     *
     * @param callbacks
     */
    fun setIDialogListener(callbacks: IDialogCallbacks?){
        this.mCallbacks = callbacks
    }

    /**
     * Sets the dialog object
     *
     * @param aObject
     */
    fun setObject(aObject: Any){
        this.mObject = aObject
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = BadfeedbackBottomDialogBinding.inflate(inflater, container, false)

        return mBinding.root
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.btnClose.setOnClickListener {
            closeDialog()
        }

        // Starts disabled because the comment is empty until the first edit runs the watcher.
        mBinding.btnSubmit.isEnabled=false
         // The sheet is closed before the JSON is built; the comment text is still read from
         // mBinding afterwards.
         mBinding.btnSubmit.setOnClickListener {
             closeDialog()
             val feedbackobject = JSONObject()
             feedbackobject.put("feedback", mBinding.etComment.text.toString())
             mCallbacks?.onOK(3, feedbackobject)
         }

        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }

        // The 150 shown here matches the threshold in checkCharacterLength, so the two should be
        // changed together.
        mBinding.tvMaxCount.text = requireContext().resources.getString(R.string.minkarakter, "150")

        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            // Only the final length matters, so the other two callbacks are left empty.
            override fun afterTextChanged(editable: Editable) {
                checkCharacterLength(editable.length)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

    }

    /**
     * Three cases by length. At 0, the default background is set and submit is disabled. From 1 to
     * 149, the text color is set to black1, the default background is set and submit stays
     * disabled. At 150 or more, the success background is set and submit is enabled. For example,
     * 149 characters keep the button off, and 150 turn it on.
     */
    private fun checkCharacterLength(charCount: Int) {
        when {
            charCount <= 0 -> {
                mBinding.etComment.background  = ContextCompat.getDrawable(this@NotGoodFeedbackDialog.requireContext(), R.drawable.input_default)
                mBinding.btnSubmit.isEnabled = false
            }
            charCount >= 150 -> {
                mBinding.etComment.background  = ContextCompat.getDrawable(this@NotGoodFeedbackDialog.requireContext(), R.drawable.input_success_default)
                mBinding.btnSubmit.isEnabled = true
            }
            else -> {
                mBinding.etComment.setTextColor(ResourcesCompat.getColor(resources, R.color.black1, null))
                mBinding.etComment.background  = ContextCompat.getDrawable(this@NotGoodFeedbackDialog.requireContext(), R.drawable.input_default)
                mBinding.btnSubmit.isEnabled = false
            }
        }
    }

    /**
     * When this dialog is used as a listener, onOK closes the sheet whatever the request id, while
     * onCancel ignores the event.
     */
    override fun onOK(requestId: Int, aObject: Any?) {
        closeDialog()
    }

    override fun onCancel(requestId: Int, aObject: Any?) {

    }

    companion object {
        /**
         * To create instance of NotGoodFeedbackDialog
         *
         * @param args bundle
         * @return instance of NotGoodFeedbackDialog
         */
        @JvmStatic
        fun newInstance(args: Bundle?): NotGoodFeedbackDialog {
            val fragment = NotGoodFeedbackDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
