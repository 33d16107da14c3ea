/*
 * Shows the delete-account screen and moves the user from consent to OTP verification.
 * onViewCreated wires the listeners and observers, then asks DeleteAccountViewModel for the screen
 * texts and SharedViewModel for the profile, which fills primaryMobileNumber. Ticking the terms
 * box enables the button, and the button asks for pop-up data that comes back through
 * deleteAccountDialog and is shown as a bottom dialog with this fragment as the callback. onOK
 * sends an OTP through LoginViewModel, and when that succeeds the user is redirected to the
 * "VERIFY OTP" page with the returned transaction id; an error for that same request shows a
 * failure dialog instead.
 */
package com.selvifen.modules.account.deleteaccount

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.account.viewmodel.DeleteAccountViewModel
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentDeleteAccountBinding

class DeleteAccountFragment() : BaseFragment(), IDialogCallbacks {

    lateinit var mBinding: FragmentDeleteAccountBinding
    private val mViewModel: LoginViewModel by viewModels()
    private val mDeleteAccountViewModel: DeleteAccountViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Stays empty until the profile observer fills it, and onOK returns early while it is empty,
     * so confirming before the profile arrives sends no OTP.
     */
    var primaryMobileNumber = ""

    /**
     * Passed as the first argument to every logEvent call in this class.
     */
    val mState = "account page-delete account"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentDeleteAccountBinding.inflate(layoutInflater)
        // Starts disabled, and only the checkbox listener turns it on, so the flow can't begin
        // before the terms are ticked.
        mBinding.btnDeleteAccount.isEnabled = false

        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            resources.getString(R.string.deleteaccount),
            -1,
            "",
            true
        )

        logEvent(
            mState,
            "screenview",
            "",
            "Delete Account",
            "",
            2
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner here, before the two requests below are
        // made, so their results reach listeners that are already in place.
        handleUI()
        handleAPIResponse()

        mDeleteAccountViewModel.getDeleteAccountDetailsDisplay()
        mSharedViewModel.getProfile(mContext)
    }

    private fun handleAPIResponse() {

        mViewModel.apiError.observe(viewLifecycleOwner) {

            it?.let {
                // apiError carries errors from any LoginViewModel call, and this screen only
                // reacts to those whose request id matches the send-OTP request.
                if (it.aRequestId == mViewModel.mSendOTPAPIRId) {
                    val dialogObject = CommonDialogObject()
                    dialogObject.aImage = R.drawable.ic_failed
                    dialogObject.aMessage = it.statusDesc
                    dialogObject.aPositiveButton =
                        PositiveButtonObject().apply { aText = mContext.getString(R.string.ok) }
                    DialogUtils.showBottomMessageDialog(
                        mActivity,
                        dialogObject,
                        this@DeleteAccountFragment,
                        null
                    )
                }
            }
        }

        mSharedViewModel.getMProfileObject().observe(viewLifecycleOwner) { profileData ->

            profileData?.let {

                with(mBinding) {
                    capAccountPage.refreshProfileBinding(profileData)
                    capAccountPage.showOnlyName(profileData)
                }

                primaryMobileNumber = profileData.msisdn.toString()

            }
        }

        mViewModel.apiRequestSendOTPSuccess.observe(viewLifecycleOwner) {

            // The emitted value is the transaction id, which is handed to the OTP page together
            // with the country-prefixed number and the same "deleteaccount" action that onOK
            // sends.
            it?.let { transId ->

                DeeplinkHandler.redirectToPage(
                    mActivity, "VERIFY OTP", Bundle().apply {
                        putString("msisdn", Utils.getMSISDNCountryAppended(primaryMobileNumber))
                        putString("transId", transId)
                        putString("action", "deleteaccount")
                    }
                )

                logEvent(
                    mState,
                    "screenview",
                    "",
                    "Your account successfully deleted",
                    "",
                    2
                )
            }
        }

        mDeleteAccountViewModel.deleteAccountDetailDisplayObject.observe(viewLifecycleOwner)
        {
            with(mBinding)
            {
                customToast.text = it.hint.desc
                tvTittle.text = it.title
                // Converts 8 dp to whole pixels for the gap after each bullet; on a screen with
                // density 2.0 this gives 16 px.
                var bulletGapPx = dp(8).toInt()
                val builder = SpannableStringBuilder()
                // Each desc entry becomes one bulleted line, and a newline is added only between
                // entries, so three entries a, b and c build "a\nb\nc" with no trailing blank
                // line, and an empty list leaves the text empty.
                for (i in it.desc.indices) {
                    //bullet with text
                    val s = SpannableString(it.desc.get(i))
                    s.setSpan(BulletSpan(bulletGapPx), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(s)
                    if (i < it.desc.size - 1) builder.append("\n")

                }
                mBinding.tvDesc.text = builder
                btnDeleteAccount.text = it.positiveButtonTitle
            }
        }

        mDeleteAccountViewModel.deleteAccountDialog.observe(viewLifecycleOwner)
        {
            it?.let { webLinkObject ->
                showDeleteConfirmationDialog(webLinkObject)
                // Cleared once shown, so a view created again does not show it a second time.
                mDeleteAccountViewModel.deleteAccountDialog.value = null
            }
        }
    }

    /**
     * Multiplies by the activity's display density without rounding, so dp(8) at density 3.0
     * returns 24f and callers round the result themselves.
     */
    private fun dp(value: Int): Float =
        mActivity.resources.displayMetrics.density * value

    private fun handleUI() {

        with(mBinding) {

            with(tvTermsAndConditionText)
            {
                // Makes part of the terms sentence a clickable bold red span, and a tap on it asks
                // the view model for the web-view link.
                SpannableUtils().setClickableBoldSpanText(
                    mContext,
                    this,
                    resources.getString(R.string.iawatta),
                    resources.getString(R.string.terms), 1,
                    R.color.pigment_red
                )
                {
                    mDeleteAccountViewModel.getWebViewLink()
                }
            }

            cbTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
                btnDeleteAccount.isEnabled = buttonView.isChecked

                if (buttonView.isChecked) {
                    logEvent(
                        mState,
                        "click_checkboxActive",
                        "",
                        tvTermsAndConditionText.text.toString(),
                        "",
                        2
                    )
                }
            }

            // Does not delete anything here: it asks the view model for the confirmation pop-up,
            // whose content arrives through the deleteAccountDialog observer.
            btnDeleteAccount.setOnClickListener {
                mDeleteAccountViewModel.getDeleteAccountPopUp()
                logEvent(
                    mState,
                    "click_btn_Primary",
                    "popup view",
                    btnDeleteAccount.text.toString(),
                    "",
                    2
                )
            }
        }
    }

    private fun showDeleteConfirmationDialog(webLinkObject: CommonDialogDisplayData) {

        val dialogObject = CommonDialogObject()
        // Only this confirmation dialog sets a request id.
        dialogObject.aRequestId = 1
        dialogObject.aImage = webLinkObject.icon
        dialogObject.aTitle = webLinkObject.title
        dialogObject.aMessage = webLinkObject.desc

        //note
        dialogObject.aNote = NoteObject(
            3, R.drawable.ic_outline_info_16,
            resources.getString(R.string.notes), R.color.black1,
            webLinkObject.hint.desc, R.color.grey16
        )
        //positive button
        dialogObject.aPositiveButton =
            PositiveButtonObject().apply { aText = webLinkObject.positiveButtonTitle }

        //negative button
        dialogObject.aNegativeButton = NegativeButtonObject().apply {
            aText = webLinkObject.negativeButtonTitle
            aTextColor = R.color.pigment_red
            aBgColor = R.color.orange
        }

        // This fragment is passed as the callback, so the dialog's positive and negative buttons
        // call onOK and onCancel below.
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this@DeleteAccountFragment, null)

        logEvent(
            mState,
            "popup_view",
            "",
            dialogObject.aTitle,
            "",
            2
        )
    }

    /**
     * The OTP request sends the plain stored number, while the OTP page later receives the
     * country-prefixed form. The result comes back on apiRequestSendOTPSuccess or apiError.
     */
    override fun onOK(requestId: Int, payloadToPassBack: Any?) {
        if (primaryMobileNumber.isEmpty()) return
        logEvent(
            mState,
            "click_btn_Primary",
            "otp verification page",
            "Yes, Delete account",
            "",
            2
        )

        mViewModel.requestSendOTP(
            mActivity,
            primaryMobileNumber,
            "deleteaccount"
        )
    }

    /**
     * Only logs the close; the checkbox stays ticked and the button stays enabled, so the user can
     * open the pop-up again.
     */
    override fun onCancel(requestId: Int, payloadToPassBack: Any?) {
        logEvent(
            mState,
            "click_btn",
            "close dialog box",
            "Cancel",
            "",
            2
        )
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so everything the screen shows is loaded in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance() =
            DeleteAccountFragment()
    }
}
