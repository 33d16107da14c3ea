/*
 * Shows a fully expanded bottom sheet of language radio buttons whose tags are language codes, and
 * preselects the one whose tag matches the "selectedLang" argument. The newly picked tag is
 * reported through the callbacks with request id 11. The confirm button starts disabled in
 * onCreateView and is toggled by the group's change listener, so confirming only becomes possible
 * after a different language is picked. Closing reports onCancel with the same id and the last
 * picked tag, which is null if nothing was changed.
 */
package com.selvifen.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogChangeLanguageBinding

class ChangeLanguageDialog : BaseBottomDialog(), View.OnClickListener {
    private lateinit var mBinding: DialogChangeLanguageBinding
    private var selectedLanguage: String? = null
    /**
     * Tag of the last picked button that differed from the current language; it is not cleared
     * when the user goes back to the current one.
     */
    private var radioSelectedLanguage: String? = null

    fun setIDialogListener(aObject: IDialogCallbacks?) {
        mCallbacks = aObject
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null

    override fun onStart() {
        super.onStart()
        // The sheet's container is the parent of this view, and forcing STATE_EXPANDED shows the
        // whole list without dragging.
        val bottomSheet = requireView().parent as View

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = DialogChangeLanguageBinding.inflate(inflater, container, false)
        mBinding.btnPositive.isEnabled = false
        return mBinding.root
    }


    @SuppressLint("NonConstantResourceId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            selectedLanguage = it.getString("selectedLang")
        }
        val selectedLanguageButton: RadioButton =
            mBinding.rgLang.findViewWithTag<RadioButton>(selectedLanguage)
        // Any tag other than the English button's checks rbIndo. This runs before the change
        // listener is attached, so the initial check leaves the confirm button disabled.
        if (selectedLanguageButton.id == R.id.rbEnglish) {
            mBinding.rbEnglish.isChecked = true
        } else {
            mBinding.rbIndo.isChecked = true
        }

        mBinding.ivClose.setOnClickListener {
            mCallbacks?.onCancel(11, radioSelectedLanguage)
            closeDialog()
        }
        // Positive button is only enabled when a language other than the current one is picked
        mBinding.rgLang.setOnCheckedChangeListener { _, i ->
            val btnToCheckAgainst: RadioButton =
                mBinding.rgLang.findViewWithTag<RadioButton>(selectedLanguage)
            if (i == btnToCheckAgainst.id) {
                disableButton()
            } else {
                // The picked button's tag, not its id, is what the callbacks receive.
                radioSelectedLanguage = mBinding.rgLang.findViewById<RadioButton>(i).tag.toString()
                enableButton()
            }
        }

        mBinding.btnPositive.setOnClickListener(this)

    }

    private fun disableButton() {
        mBinding.btnPositive.isEnabled = false
    }

    private fun enableButton() {
        // Enabled only while some button is checked, since checkedRadioButtonId is -1 when the
        // group has none.
        mBinding.btnPositive.isEnabled = mBinding.rgLang.checkedRadioButtonId != -1
    }

    private fun setCloseIcon(truth: Boolean) {
        mBinding.ivClose.setVisibility(if (truth) View.VISIBLE else View.GONE)
    }

    override fun onClick(v: View?) {
        // Only the confirm button is routed here, through the listener set at the end of
        // onViewCreated.
        when (v?.id) {
            R.id.btnPositive -> {
                mCallbacks?.onOK(11, radioSelectedLanguage)
                closeDialog()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) = ChangeLanguageDialog().apply {
            arguments = args
        }
    }
}
