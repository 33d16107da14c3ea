/*
 * Collects an email address, checks it as the user types, and asks the account-binding view model
 * to connect it. Each edit runs enableIssue, which decides whether the save button is enabled.
 * Pressing save sends the request, and the success observer then either asks the profile view
 * model for the email-sent content or, after a resend, shows the timer dialog. Content that
 * arrives in changeEmailSuccessObject opens the email-sent dialog. Both dialogs use request id 2,
 * so onOK resends and onCancel goes back whichever dialog is shown, while connect errors appear in
 * tvError, the same view that validation toggles.
 */
package com.selvifen.modules.profile.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.ProfileEmailDialogObject
import com.selvifen.dialogs.model.ProfileNegativeButtonObject
import com.selvifen.dialogs.model.ProfilePositiveButtonObject
import com.selvifen.modules.accountbinding.viewmodel.AccountBindingViewModel
import com.selvifen.modules.profile.viewmodel.ProfileViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentConnectEmailBinding

class ConnectEmailFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {
    lateinit var mBinding: FragmentConnectEmailBinding
    var email: String? = null
    private val mViewModel: ProfileViewModel by viewModels()
    /**
     * Request id given to both dialogs. onOK and onCancel match on it, so the buttons act the same
     * in either dialog.
     */
    private var mEmailSentReSendDialogId = 2
    /**
     * Starts at 0 and becomes 3 once onOK resends. handleSuccessResponse reads it to choose
     * between the timer dialog and fetching the email-sent content, and the verifyEmail observer
     * compares emitted values against its current value.
     */
    private var mEmailSentReSendTimerDialogId = 0

    private val mAccountViewModel: AccountBindingViewModel by viewModels()

    private val mSharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentConnectEmailBinding.inflate(
            layoutInflater
        )
        // Starts disabled. Only enableIssue enables it again, once the trimmed text passes
        // AppUtils.isValidEmail.
        mBinding.btnSave.isEnabled = false
        // Asks the host, if one is attached, to show an image-and-text header with the back arrow
        // and the cwe string.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.cwe),
            -1,
            "",
            true
        )

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email argument goes into the field before the watcher below is attached. A prefilled
        // address therefore does not run enableIssue, and the save button stays disabled until the
        // text is edited.
        arguments?.let {
            email = it.getString("email")
            mBinding.etEmailId.setText(email)
        }
        mBinding.etEmailId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                enableIssue()
            }
        })
        // Sends the trimmed field text, the same text enableIssue validates.
        mBinding.btnSave.setOnClickListener {
            mAccountViewModel.requestEmailConnect(mContext,mBinding.etEmailId.text.toString().trim())
        }


        // Both observer sets are bound to viewLifecycleOwner. They are removed when the view is
        // destroyed and registered again if the view is recreated.
        handleSuccessResponse()
        handleFailedResponse()


    }


    private fun handleSuccessResponse() {
        mViewModel.verifyEmail.observe(viewLifecycleOwner) {
            when (it) {
                // The branches are checked in order, so a value equal to both mRequestVerifyEmail
                // and the current timer id takes this first branch.
                mViewModel.mRequestVerifyEmail -> {
                    mViewModel.getEmailSuccessfully()
                }

                // Compares against the field's current value: 0 before any resend and 3 after onOK
                // has run.
                mEmailSentReSendTimerDialogId -> {
                    showEmailTimerDialog()
                }
            }
        }

        mViewModel.changeEmailSuccessObject.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so only real content opens the dialog.
            if (it != null) {
                showEmailSentDialog(it)
            }
        }

        mAccountViewModel.mSuccessConnectSocial.observe((viewLifecycleOwner)){
            // Only onOK sets 3. The first successful connect therefore fetches the email-sent
            // content, and a success after a resend shows the timer dialog instead.
            if(mEmailSentReSendTimerDialogId == 3){
                showEmailTimerDialog()
            }else{
                mViewModel.getEmailSuccessfully()
            }
        }

    }
    private fun handleFailedResponse() {
        mAccountViewModel.apiError.observe(viewLifecycleOwner) {
            // Only errors tagged with the email-connect request id are shown here. Errors from
            // other requests on this view model are ignored.
            when (it.aRequestId) {
                mAccountViewModel.mSocialEmailConnectRID -> {
                    // The view model's statusDesc replaces the text of tvError, which enableIssue
                    // also shows and hides, so a later valid edit hides this message.
                    mBinding.tvError.isVisible = true
                    mBinding.tvError.text = it.statusDesc
                }
            }
        }
    }

    private fun showEmailSentDialog(data: CommonDialogDisplayData) {
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mEmailSentReSendDialogId
        dialogObject.aTitle = data.title
        dialogObject.aImage = R.drawable.ic_email_success
        // Replaces the literal [EMAIL_ID] token, matching case, with a line break plus the field's
        // current text. For example, "Sent to [EMAIL_ID]" becomes "Sent to" with the typed address
        // on the next line.
        dialogObject.aMessage = data.desc.replace(
            "[EMAIL_ID]",
            "\n" + mBinding.etEmailId.text,
            false
        )
        dialogObject.aNote = NoteObject(
            1,
            R.drawable.ic_information_gray,
            "",
            R.color.night_black,
            data.hint.desc,
            renvaro.sdk.lib.R.color.grey,
            true
        )

        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = data.positiveButtonTitle
        dialogObject.aPositiveButton = positiveButtonObject

        val negativeButtonObject = NegativeButtonObject()
        negativeButtonObject.aText = data.negativeButtonTitle
        negativeButtonObject.aTextColor = R.color.pigment_red
        negativeButtonObject.aBgColor = R.color.orange

        dialogObject.aNegativeButton = negativeButtonObject
        dialogObject.isEmailDialog = true
        // The fragment passes itself as the callback, so the dialog's buttons reach onOK and
        // onCancel with request id 2.
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }

    private fun showEmailTimerDialog() {
        val dialogObject = ProfileEmailDialogObject()
        dialogObject.aRequestId = mEmailSentReSendDialogId
        dialogObject.aImage = R.drawable.ic_email_success
        dialogObject.aTitle =
            resources.getString(R.string.email_verification_successfully_sent)
        // Here the token is EMAIL_ID without brackets. The replace still matches case and puts the
        // address on a new line.
        dialogObject.aMessage = mContext.getString(R.string.we_already_sent_verification_to)
            .replace(
                "EMAIL_ID",
                "\n" + mBinding.etEmailId.text, false
            )
        dialogObject.aNote2 = NoteObject(
            1,
            R.drawable.ic_check,
            "",
            R.color.green2,
            resources.getString(R.string.vesr),
            R.color.light_green,
            true
        )
        val positiveButtonObject = ProfilePositiveButtonObject()
        positiveButtonObject.aText = resources.getString(R.string.resend_email)
        // The resend button gets a 30 second countdown.
        positiveButtonObject.timerInSec = 30
        dialogObject.aPositiveButton = positiveButtonObject

        val negativeButtonObject = ProfileNegativeButtonObject()
        negativeButtonObject.aText = resources.getString(R.string.got_it)

        // The negative button colours depend on AppUtils.isBima(): white on red when it returns
        // true, and otherwise red on orange, the same pair the email-sent dialog uses.
        if (AppUtils.isBima()) {
            negativeButtonObject.aTextColor = R.color.white1
            negativeButtonObject.aBgColor = R.color.pigment_red
        } else {
            negativeButtonObject.aTextColor = R.color.pigment_red
            negativeButtonObject.aBgColor = R.color.orange
        }
        dialogObject.aNegativeButton = negativeButtonObject

        DialogUtils.showBottomProfileEmailVerificationDialog(mActivity, dialogObject, this, null)
    }

    /**
     * Runs after every edit. Invalid input gets a red stroke on the field, shows tvError with
     * whatever text it currently holds, and disables save. Valid input restores the grey stroke,
     * hides tvError and enables save.
     */
    private fun enableIssue() {
        if (!AppUtils.isValidEmail(mBinding.etEmailId.text.toString().trim())) {
            mBinding.etEmailId.setBackgroundResource(R.drawable.bg_red_stroke)
            mBinding.tvError.isVisible = true
            mBinding.btnSave.isEnabled = false
        } else {
            mBinding.etEmailId.setBackgroundResource(com.selvifen.uitemplates.R.drawable.bg_white_solid_gray_stroke)
            mBinding.tvError.isVisible = false
            mBinding.btnSave.isEnabled = true
        }
    }

    override fun onClick(view: View) {
        when (view) {
            mBinding.btnSave -> {

            }
        }
    }



    override fun onOK(aRequestId: Int, data: Any?) {
        when (aRequestId) {
            mEmailSentReSendDialogId -> {
                // Records that a resend happened, so the next connect success shows the timer
                // dialog instead of fetching the email-sent content again.
                mEmailSentReSendTimerDialogId = 3
                mAccountViewModel.requestEmailConnect(mContext,mBinding.etEmailId.text.toString())

            }

        }
    }



    override fun onCancel(aRequestId: Int, data: Any?) {
        when (aRequestId) {
            mEmailSentReSendDialogId -> {
                // The negative button of either dialog leaves this screen through the activity's
                // back handling.
                mActivity.back()
            }

        }
    }



}
