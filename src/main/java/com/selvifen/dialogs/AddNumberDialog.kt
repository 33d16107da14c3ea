/*
 * Shows a bottom-sheet dialog where the user types or picks a recipient phone number, and returns
 * it through IDialogCallbacks. Arguments from newInstance seed the request id and a prefilled
 * number. The RecipientNumberWidget reports edits back through the OnNumberChangedListener
 * methods, which keep mobileNumber and the Submit button's enabled state in step. Contacts chosen
 * through ContactsViewModel are pushed into the widget. The callbacks and the permission launcher
 * must be set before the view is created, because updateWidget hands the launcher to the widget
 * only once, in onViewCreated.
 */
package com.selvifen.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import com.selvifen.common.ActivityResultHandler
import com.selvifen.controls.RecipientNumberWidget.OnNumberChangedListener
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.contactretrival.viewmodel.ContactsViewModel
import com.selvifen.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.AddNumberDialogBinding

class AddNumberDialog : BaseBottomDialog(), OnNumberChangedListener {

    private lateinit var mBinding: AddNumberDialogBinding
    var mCallbacks: IDialogCallbacks? = null
    var mRequestId: Int = 0
    private var mobileNumber = ""
    var selectedName: String = ""
    var selectedNumber: String = ""
    /**
     * Length checks use length > minLength - 1, so a number passes at nine or more characters.
     */
    private val minLength = 9
    private val maxLength = 13


    private val mContactsViewModel by viewModels<ContactsViewModel>()
    private var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null

    fun setIDialogListener(mCallbacks: IDialogCallbacks?) {
        this.mCallbacks = mCallbacks
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun setCallbackForGetContact(launcher: ActivityResultHandler<Array<String>, Map<String, Boolean>>?) {
        // Only takes effect if called before onViewCreated, since updateWidget reads this field
        // once.
        this.permissionLauncher = launcher
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = AddNumberDialogBinding.inflate(layoutInflater)
        return mBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submit starts disabled; a valid prefilled number below enables it.
        setPositiveButton()
        val args = arguments
        if (args != null) {
            // Get string from bundle
            mRequestId = args.getInt("requestId", -1)
            selectedName = args.getString("selectedName", "")
            selectedNumber = args.getString("selectedNumber", "")
            // Seeding mobileNumber from the same key lets Submit return the prefilled number even
            // if the user never edits it.
            mobileNumber = args.getString("selectedNumber", "")
            mBinding.rnMobileNumber.setParentNumber(selectedNumber, selectedName)
            // For example, a ten-character number passes the length test, and the button is
            // enabled only if its prefix is also accepted.
            if (mobileNumber.length > minLength - 1) {
                if (!AppUtils.isInvalidPrefix(AppUtils.defaultNumberPrefix, mobileNumber.trim())) {
                    mBinding.btnSubmit.setEnabled(true)
                }
            }
        }
        updateWidget()
        // Tied to viewLifecycleOwner, so contact updates stop reaching the widget once the view is
        // destroyed.
        mContactsViewModel.selectedContact.observe(viewLifecycleOwner) {
            mBinding.rnMobileNumber.setParentNumber(it.phone, it.name)
        }
        mBinding.ivClose.setOnClickListener {
            closeDialog()
        }
        setNegetiveButton()
    }


    private fun setPositiveButton() {
        mBinding.btnSubmit.setEnabled(false)
        mBinding.btnSubmit.setOnClickListener {
            // Sends whatever mobileNumber holds at click time, as last set by the listener
            // methods.
            mCallbacks?.onOK(mRequestId, mobileNumber)
            closeDialog()
        }
    }

    private fun setNegetiveButton() {
        mBinding.btnCancel.setOnClickListener {
            mCallbacks?.onCancel(mRequestId, null)
            closeDialog()
        }
    }

    override fun onInputTouch() {
        super.onInputTouch()
    }

    /**
     * Called by the widget as the input changes and replaces mobileNumber each time. A trimmed
     * empty value hides the toast and disables Submit.
     */
    override fun onValidNumber(validNumber: String, formattedNumber: String?) {
        mobileNumber = validNumber.trim()
        if (mobileNumber.isNullOrEmpty()) {
            mBinding.cToastView.hide()
            mBinding.btnSubmit.setEnabled(false)
        } else {
            mobileNumber = validNumber.trim()
            // Keeps only the part before the first hyphen, so "0812345678-2" becomes "0812345678"
            // before the length and prefix checks.
            if (mobileNumber.contains("-")) {
                mobileNumber = mobileNumber.split("-")[0]
            }
            if (mobileNumber.length > minLength - 1) {
                if (!AppUtils.isInvalidPrefix(AppUtils.defaultNumberPrefix, mobileNumber.trim())) {
                    mBinding.btnSubmit.setEnabled(true)
                }
            }
        }

    }

    override fun onInvalidNumber() {
        // Clearing the number keeps Submit from sending a stale value.
        mobileNumber = ""
        mBinding.btnSubmit.setEnabled(false)
    }

    override fun onValidNumberCheck(show: Boolean) {
        // A true flag hides the toast view, and false shows it.
        if (show) {
            mBinding.cToastView.hide()
        } else {
            mBinding.cToastView.show()
        }
    }

    override fun onNumberSelect(selectedContact: ContactDetails) {
        super.onNumberSelect(selectedContact)
    }

    override fun hideKeyboardCallBack(hide: Boolean) {
        super.hideKeyboardCallBack(hide)
    }

    override fun onContactPermissionCheck(status: Boolean) {
        // On a granted status the dialog closes and reports onOK with id 111 and no number.
        // Callers tell this apart from a normal submit by that id.
        if (status) {
            closeDialog()
            mCallbacks?.onOK(111, null)
        }
    }

    private fun updateWidget() = mBinding.rnMobileNumber.run {
        setNumberChangedListener(this@AddNumberDialog)
        setCallbackForGetContact(permissionLauncher)
        setTitle(resources.getString(R.string.im3_mobile_number))
        setTextFormaType(2)
        showCustomError(true)
    }


    override fun onStart() {
        super.onStart()
        // The parent of the fragment's view is the bottom-sheet container. Forcing STATE_EXPANDED
        // makes the sheet open at full height instead of partly collapsed.
        val dialog = requireView().parent as View
        BottomSheetBehavior.from(dialog).state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): AddNumberDialog {
            val dialogFragment = AddNumberDialog()
            dialogFragment.setArguments(bundle)
            return dialogFragment
        }
    }

}
