/*
 * Shows a bottom sheet that asks for an email address, checks it after every edit, and passes the
 * trimmed address to a callback together with a request id. A caller makes it with newInstance,
 * then sets the listener and request id. onCreate applies the dialog style. onCreateView inflates
 * the binding, and onViewCreated labels the field, hides the close icon and attaches the text
 * watcher. The watcher calls enableButton, which switches the positive button and the error text
 * on or off. A click on that button reports the address through onOK and then closes the sheet.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogSendEmailBinding
import kotlin.jvm.JvmStatic

class SendEmailDialog: BaseBottomDialog() {
    companion object {
        @JvmStatic
        fun newInstance(): SendEmailDialog =
            SendEmailDialog()
    }
    /**
     * Assigned in onCreateView; every later method reads views through it, so none of them may run
     * before inflation.
     */
    private lateinit var mBinding: DialogSendEmailBinding
    private var mCallbacks: IDialogCallbacks? = null
    private var mObject: Any? = null
    /**
     * Stays -1 and is passed to onOK as-is when setRequestId is never called.
     */
    private var mRequestId = -1

    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    fun setRequestId(requestId: Int) {
        mRequestId = requestId
    }


    override fun onStart() {
        super.onStart()
        val view = requireView()
        // BottomSheetBehavior.from needs the sheet container that holds the behavior, which is the
        // parent of this fragment's root view, not the root view itself.
        val parent:View  = view.parent as View
        var behavior:BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behavior.state=BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogSendEmailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With false, the icon is hidden and no click listener is attached, so the positive button
        // is the only exit this class wires up.
        setCloseIcon(false)

        mBinding.etEmail.tvTitle.text=resources.getText(R.string.emailaddress)
        mBinding.etEmail.editText.hint=resources.getText(R.string.youremail)

        mBinding.etEmail.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit checks the whole current text again, so the button state always reflects
            // the latest input.
            override fun afterTextChanged(s: Editable?) {
                enableButton()
            }
        })

        mBinding.btnPositive.setOnClickListener {
            // Sends the trimmed text, matching the address that passed validation.
            mCallbacks?.onOK(mRequestId,mBinding.etEmail.editText.text.toString().trim())
            closeDialog()
        }



    }

    private fun enableButton() {
        if(AppUtils.isValidEmail(mBinding.etEmail.editText.text.toString().trim()))
        {
            mBinding.btnPositive.isEnabled=true
            mBinding.etEmail.tvError.visibility=View.GONE
        }

        else {
            mBinding.etEmail.tvError.text=resources.getString(R.string.invalidemailformat)
            mBinding.etEmail.tvError.visibility=View.VISIBLE
            mBinding.btnPositive.isEnabled=false
        }

    }



    private fun setCloseIcon(aShow: Boolean) {
        val visibility = if (aShow) {
            mBinding.ivClose.setOnClickListener {
                closeDialog()
            }
            View.VISIBLE
        } else View.GONE

        mBinding.ivClose.visibility = visibility
    }





}
