/*
 * Collects an email address and a terms checkbox, and enables the continue button only when the
 * text passes AppUtils.isValidEmail and the box is checked. Pressing continue, or OK on a dialog
 * with request code emailVerification, asks ContractRenewalViewModel to send an email OTP. When
 * that succeeds, the fragment bundles the transaction id, a display list and the incoming
 * noteObject and redirects to the "VERIFY OTP" page. Errors published on apiError appear in
 * errorView, with the unlock value put into the message. The text watcher and the checkbox
 * listener share isCheck, and onCreate reads the arguments that supply noteObject and expireDate
 * for that bundle.
 */
package com.selvifen.modules.emailverfication

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.modules.contractrenewal.viewmodel.ContractRenewalViewModel
import com.selvifen.modules.emailverfication.model.EmailOTPObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentEmailVerification2Binding

class EmailVerificationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {
    private val mViewModel: ContractRenewalViewModel by viewModels()
    lateinit var mBinding: FragmentEmailVerification2Binding
    /**
     * Stays null until the checkbox first changes, so text typed before then is never validated;
     * only the empty-text reset runs.
     */
    var isCheck: Boolean? = null
    var noteObject: NoteObject? = null
    /**
     * Request code matched in onOK and onCancel; dialog results with any other code are ignored by
     * both.
     */
    var emailVerification = 10
    /**
     * onCreate overwrites this with the argument, which can be null; getDisplayList then falls
     * back to an empty string.
     */
    var expireDate: String? = ""

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = EmailVerificationFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the typed getParcelable overload on TIRAMISU and newer and the untyped one below
        // it; both give null when the key or the arguments are absent.
        noteObject = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arguments?.getParcelable("noteObject", NoteObject::class.java)
            else -> arguments?.getParcelable("noteObject")
        }
        expireDate = arguments?.getString("expireDate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentEmailVerification2Binding.inflate(layoutInflater)
        // Starts disabled; only validatedEmailId with a valid address and a ticked box turns it
        // on.
        mBinding.btnContinue.isEnabled = false
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, resources.getString(R.string.sps), -1, "", true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnContinue.setOnClickListener(this)
        termsAndCondition()
        // These observers bind to viewLifecycleOwner, which exists only once the view is created,
        // so they are registered here and detach when the view is destroyed.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        mBinding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Cleared text gets the neutral outline and the gray hint message again, but
                // btnContinue's enabled state is not touched here.
                if (charSequence != null && (charSequence.isEmpty())) {
                    mBinding.etEmail.background =
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_outline_gray_white
                        )

                    mBinding.tvPostPaidMessage.text =
                        mContext.resources.getString(R.string.peufps)
                    mBinding.tvPostPaidMessage.visibility = View.VISIBLE
                    mBinding.tvPostPaidMessage.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black_ligth
                        )
                    )
                } else {
                    // Non-empty text is validated only after the checkbox has reported a state,
                    // and the latest checked value is passed along.
                    isCheck?.let { validatedEmailId(charSequence.toString(), it) }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.cbTermsAndConditions.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheck = isChecked
            // Ticking re-checks the current text, so an address typed earlier enables the button
            // at once. Unticking disables the button whatever the text is.
            if (isChecked) {
                validatedEmailId(mBinding.etEmail.text.toString(), isChecked)
            } else {
                mBinding.btnContinue.isEnabled = isChecked
            }
        }
    }

    private fun handleSuccessAPIResponse() {
        // Null emissions are skipped, so only a real response leads to navigation.
        mViewModel.mSendEmailOTPSuccess.observe(viewLifecycleOwner) { sendOTPObject ->
            sendOTPObject?.let {
                val bundle = Bundle()
                bundle.putString("transId", sendOTPObject.transid)
                bundle.putString("action", "email_verification")
                bundle.putString("", mBinding.etEmail.text.toString())
                bundle.putParcelableArrayList("keyValueList", getDisplayList())
                bundle.putParcelable("noteObject", noteObject)
                // The OTP page gets the transaction id, the fixed action "email_verification", the
                // two display rows and the same noteObject this fragment received.
                DeeplinkHandler.redirectToPage(mActivity, "VERIFY OTP", bundle)
            }
        }

    }

    private fun termsAndCondition() {
        // First inserts one string resource into the template. Then the [TERMSANDCONDITIONS]
        // placeholder is replaced with the terms label, which becomes a bold red clickable span
        // that opens the TERMSCONDITIONS page for the contract_renewal page name.
        val termsAndConStrings = mContext.resources.getString(R.string.advpaymentterms,mContext.resources.getString(R.string.tsps))
        val span = SpannableUtils()
        span.setClickableBoldSpanText(mBinding.tvTermsAndConditionText.context,
            mBinding.tvTermsAndConditionText,
            termsAndConStrings.replace("[TERMSANDCONDITIONS]",
                mBinding.tvTermsAndConditionText.resources.getString(R.string.terms_amp_condition)),
            "",
            1, R.color.pigment_red
        ) {
            val bundle = Bundle()
            bundle.putString("page", mActivity.applicationContext.resources
                .getString(R.string.contract_renewal))
            DeeplinkHandler.redirectToPage(mActivity, "TERMSCONDITIONS", bundle)
        }
    }

    /**
     * Null or empty input returns without changes. A valid address hides the message, restores the
     * neutral outline and enables the button only if isCheck is true. An invalid one shows a red
     * outline and a red error message and disables the button.
     */
    private fun validatedEmailId(charSequence: String?, isCheck: Boolean) {
        if (!charSequence.isNullOrEmpty()) {
            val isValidEmail = AppUtils.isValidEmail(charSequence)
            if (isValidEmail) {
                mBinding.tvPostPaidMessage.visibility = View.INVISIBLE
                mBinding.etEmail.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_outline_gray_white
                    )
                // Checks the field's live text rather than the argument; both callers pass that
                // same text, so the two agree.
                if (mBinding.etEmail.text != null && mBinding.etEmail.text!!.isNotEmpty()) {
                    if (isCheck)
                        mBinding.btnContinue.isEnabled = true

                }
            } else {
                mBinding.etEmail.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_red_stroke
                    )
                mBinding.tvPostPaidMessage.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pigment_red
                    )
                )
                mBinding.tvPostPaidMessage.text =
                    mContext.resources.getString(R.string.yenvpca)
                mBinding.btnContinue.isEnabled = false
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnContinue -> {
                mViewModel.sendEmailOTP(mContext,mBinding.etEmail.text?.trim().toString())
            }
        }
    }

    fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) { apiError ->
            mBinding.errorView.apply {
                // Nothing is shown when apiError has no data. Otherwise the data is cast to
                // EmailOTPObject and its unlockdate replaces [TIMER], with the minutes label
                // appended. For example, "Retry in [TIMER]" with unlockdate 5 becomes "Retry in 5"
                // followed by that label.
                val mEmailOTpObject = apiError.data
                mEmailOTpObject?.let {
                    setText(
                        apiError.statusDesc.replace(
                            "[TIMER]",
                            ((mEmailOTpObject) as EmailOTPObject).data.unlockdate.toString()
                        ) + mActivity.resources.getString(R.string.minutes)
                    )
                    setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                    setBGColorId(R.color.red_FFDCDD)
                    setMessageColorId(R.color.red_842226)
                    show()
                }
            }
        }
    }

    override fun onOK(requestCode: Int, data: Any?) {
        when (requestCode) {
            emailVerification -> {
                mViewModel.sendEmailOTP(mContext,mBinding.etEmail.text?.trim().toString())
            }
        }
    }

    override fun onCancel(requestCode: Int, data: Any?) {
        when (requestCode) {
            emailVerification -> {
                // Pops the back stack down to navigation_my_im3, keeping it and not saving state,
                // then opens navigate_contract_renew. Back from there returns to that destination.
                val navOptions: NavOptions =
                    NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, false, false)
                        .build()
                mActivity.navController
                    ?.navigate(R.id.navigate_contract_renew, null, navOptions)
            }
        }
    }

    /**
     * Builds two rows for the OTP page: the number label with name plus prefixed msisdn, and the
     * stop-date label with expireDate.
     */
    fun getDisplayList(): ArrayList<KeyValueData> {
        val hashMap = arrayListOf<KeyValueData>()
        var name = AppPreference.getInstance(mActivity).getFromStore("name", "")
        // A stored name "A" becomes "A \n", and then a space and the zero-prefixed msisdn are
        // appended. A blank name leaves just the space and the number.
        name = if (name.trim().isEmpty()) "" else "$name \n"
        name += " ${
            Utils.getMsisdnWithZeroPrefix(
                AppPreference.getInstance(
                    mActivity
                ).getFromStore("msisdn", "")
            )
        }"
        hashMap.add(
            KeyValueData(
                mContext.getString(R.string.im3number),
                name, ""
            )
        )
        hashMap.add(
            KeyValueData(
                mContext.getString(
                    R.string.stopdate
                ),
                expireDate ?: ""
            )
        )

        return hashMap
    }
}
