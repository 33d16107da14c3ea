/*
 * Shows a bottom sheet of three theme radio buttons, checks the one whose tag matches the
 * "selectedTheme" argument, and keeps the confirm button disabled until a different option is
 * picked. The group listener stores the picked button's tag, and the confirm and close handlers
 * pass it to IDialogCallbacks with request code 12 before closing.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.databinding.DialogThemeChangeBinding

class ChangeThemeDialog : BaseBottomDialog(), View.OnClickListener {

    private lateinit var mBinding: DialogThemeChangeBinding
    var mCallbacks: IDialogCallbacks? = null
    var mObject: Any? = null

    /**
     * Tag of the theme that was active when the dialog opened, read from the arguments.
     */
    private var selectedTheme: String? = null
    /**
     * Tag of the button the user last checked; this is what onOK and onCancel receive.
     */
    private var radioSelectedTheme: String? = null

    fun setIDialogListener(callbacks: IDialogCallbacks?) {
        mCallbacks = callbacks
    }

    fun setObject(aObject: Any) {
        mObject = aObject
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialogSettings()
        mBinding = DialogThemeChangeBinding.inflate(inflater, container, false)

        // Starts disabled so the theme already in use cannot be confirmed.
        mBinding.btnPositive.isEnabled = false

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            selectedTheme = it.getString("selectedTheme")
        }

        // The preset button is found by its tag, and any id other than the light or dark button
        // checks the device-setting option. This runs before the group listener is attached, so
        // checking the preset does not enable the confirm button.
        when (mBinding.rgTheme.findViewWithTag<RadioButton>(selectedTheme).id) {
            com.ixranix.bimatri.R.id.rbLightTheme -> mBinding.rbLightTheme.isChecked = true
            com.ixranix.bimatri.R.id.rbDarkTheme -> mBinding.rbDarkTheme.isChecked = true
            else -> mBinding.rbDeviceSetting.isChecked = true
        }

        mBinding.ivClose.setOnClickListener {
            // Cancel reports code 12 with the last picked tag, which is null if nothing was
            // picked.
            mCallbacks?.onCancel(12, radioSelectedTheme)
            closeDialog()
        }

        mBinding.rgTheme.setOnCheckedChangeListener { radioGroup, i ->

            if (i == radioGroup.findViewWithTag<RadioButton>(selectedTheme).id) {
                disableButton()
                return@setOnCheckedChangeListener
            }

            val radioButton =
                radioGroup.findViewById<RadioButton>(i)
            radioSelectedTheme = radioButton.tag.toString()
            enableButton()
        }

        mBinding.btnPositive.setOnClickListener(this)
    }

    private fun disableButton() {
        mBinding.btnPositive.isEnabled = false
    }
    private fun enableButton() {
        // An id of -1 means no button is checked, and the button stays off in that case.
        mBinding.btnPositive.isEnabled = (mBinding.rgTheme.checkedRadioButtonId != -1)
    }
    private fun setCloseIcon(isRequired: Boolean){
        mBinding.ivClose.visibility = if (isRequired) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.ixranix.bimatri.R.id.btnPositive -> {
                mCallbacks?.onOK(12, radioSelectedTheme)
                closeDialog()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment's root view sits inside the bottom sheet container; expanding it shows the
        // whole dialog instead of a partial peek.
        val bottomSheet = requireView().parent as View
        val bottomSheetBehaviour =
            BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): ChangeThemeDialog {
            val dialog = ChangeThemeDialog()
            // Arguments are attached here so onViewCreated can read selectedTheme.
            dialog.arguments = args

            return dialog
        }
    }
}
