/*
 * Runs the referral-code step inside an AddProfileFragment. The label on the continue button works
 * as the step's state: a click validates the typed code through the shared LoginViewModel when the
 * label is the check label, and otherwise hands a code to the parent and advances its page. Typing
 * a trimmed code of at least minLength characters switches the label to the check label, and
 * shorter text switches it back to continuing without a referral. Results arrive through three
 * LiveData observers, each of which redraws the banner, icons and button label.
 */
package com.selvifen.modules.authentication.childfragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.UserJourneyStages
import com.selvifen.modules.authentication.fragments.AddProfileFragment
import com.selvifen.modules.authentication.viewmodel.LoginViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentReferralBinding

class ReferralFragment : BaseFragment() {
    lateinit var mBinding: FragmentReferralBinding
    /**
     * Scoped to the activity, so this model's LiveData is shared with other screens. That is why
     * the error observers only react when the request id equals mReferralRequest.
     */
    private val mViewModel: LoginViewModel by activityViewModels()
    /**
     * The minimum trimmed length that counts as a code. For example, "ab " trims to 2, which is
     * below 3, so it is treated as no code.
     */
    var minLength = 3
    /**
     * Stays null when the parent is not an AddProfileFragment. Every call through it is then
     * skipped, so continuing neither saves a code nor changes the page.
     */
    var addProfileFragment: AddProfileFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentReferralBinding.inflate(layoutInflater)
        return mBinding.root
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            ReferralFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(
            mContext,
            UserJourneyStages.NewUserJourneyReferral.getStage()
        )
        if (parentFragment is AddProfileFragment)
            addProfileFragment = parentFragment as AddProfileFragment
        // Listeners are set before the observers attach. A LiveData that already holds a result
        // delivers it to a new observer once the view starts, so an earlier result can redraw the
        // banner.
        handleUI()
        handleSuccessResponse()
        handleFailedResponse()
    }

    private fun handleFailedResponse() {
        // The value may be null, which is ignored. Errors from other requests are dropped by the
        // id check.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            it?.let {
                if (it.aRequestId == mViewModel.mReferralRequest) {
                    getErrorViewVisibility()
                    mBinding.ctSuccess.setText(it.statusDesc)
                    mBinding.ctSuccess.setIcon(R.drawable.ic_info)
                    mBinding.ctSuccess.setBGColorId(R.color.yellow2)
                    mBinding.ctSuccess.setMessageColorId(R.color.red_842226)
                    mBinding.ctSuccess.show()
                }
            }
        }
        // Session responses get the same failure banner as API errors, but only for the referral
        // request.
        mViewModel.apiSession.observe(viewLifecycleOwner) {
            if (it.aRequestId == mViewModel.mReferralRequest) {
                getErrorViewVisibility()
                mBinding.ctSuccess.setText(it.statusDesc)
                mBinding.ctSuccess.setIcon(R.drawable.ic_info)
                mBinding.ctSuccess.setBGColorId(R.color.yellow2)
                mBinding.ctSuccess.setMessageColorId(R.color.red_842226)
                mBinding.ctSuccess.show()
            }
        }
    }

    /**
     * The shared failure state hides the spinner and shows the clear icon. It also re-enables the
     * button with the continue-without-referral label, so the next click proceeds with an empty
     * code.
     */
    private fun getErrorViewVisibility() {
        mBinding.progressBar.visibility = View.GONE
        mBinding.tvInputValidReferralCodeText.text = resources.getString(R.string.iavrctgbdq)
        mBinding.ivError.visibility = View.VISIBLE
        mBinding.btnContinue.text = resources.getText(R.string.continue_without_referral)
        mBinding.btnContinue.isEnabled = true
        mBinding.ctSuccess.visibility = View.VISIBLE
    }


    private fun handleSuccessResponse() {
        mViewModel.mReferralCodeData.observe(viewLifecycleOwner) {
            val data = it.data
            // Status is compared as a string. Null data or any other value leaves the view as it
            // was, including the disabled checking label.
            if (data?.status == "true") {
                mBinding.btnContinue.isEnabled = true
                mBinding.progressBar.visibility = View.GONE
                mBinding.tvInputValidReferralCodeText.visibility = View.GONE
                mBinding.ivSuccess.visibility = View.VISIBLE
                mBinding.ivError.visibility = View.GONE
                mBinding.ctSuccess.visibility = View.VISIBLE
                mBinding.ctSuccess.setIcon(R.drawable.ic_check)
                mBinding.ctSuccess.setBGColorId(R.color.light_green)
                mBinding.ctSuccess.setMessageColorId(R.color.green_105B53)
                mBinding.ctSuccess.setText(mBinding.ctSuccess.resources.getString(R.string.code_valid_750_bonus_data_quota))
                mBinding.btnContinue.text = resources.getString(R.string.continue_text)
                // Stores the untrimmed field text as soon as the code is accepted. A later click
                // on continue writes it again.
                addProfileFragment?.getAndUpdateProfileRequest()?.referralcode = (mBinding.etReferralCode.text.toString())
            } else if (data?.status == "false") {
                getErrorViewVisibility()
                mBinding.ctSuccess.setText(mBinding.ctSuccess.resources.getString(R.string.yrciw))
                mBinding.ctSuccess.setIcon(R.drawable.ic_info)
                mBinding.ctSuccess.setBGColorId(R.color.yellow2)
                mBinding.ctSuccess.setMessageColorId(R.color.red_842226)
                mBinding.ctSuccess.show()
            }
        }
    }

    private fun handleUI() {
        mBinding.progressBar.visibility = View.GONE
        // Returning true consumes every editor action. Done only clicks the button while it is
        // enabled, so it does nothing during a check.
        mBinding.etReferralCode.setOnEditorActionListener { textView, integer, keyEvent ->
            if (integer == EditorInfo.IME_ACTION_DONE) {
                if (mBinding.btnContinue.isEnabled) {
                    mBinding.btnContinue.performClick()
                }
            }
            true
        }
        mBinding.etReferralCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Any edit that reaches the minimum resets the label to the check label, so even
                // an accepted code must be checked again after it is changed.
                if (editable.toString().trim().length >= minLength) {
                    enableButton()
                    mBinding.ivError.visibility = View.GONE
                } else if (editable.toString().trim().length < minLength) {
                    // Short text never starts a check, so the button only offers to continue
                    // without a referral.
                    mBinding.btnContinue.text = mBinding.etReferralCode.resources
                        .getString(R.string.continue_without_referral)
                    mBinding.ivSuccess.visibility = View.GONE
                    mBinding.ctSuccess.visibility = View.GONE
                }
            }

        })

        // The button either checks the entered code or moves on to the next page
        mBinding.btnContinue.setOnClickListener {
            // The label is the state. The check label starts validation, while any other enabled
            // label continues.
            if (mBinding.btnContinue.text.equals(getString(R.string.checkreferral))) {
                mBinding.progressBar.visibility = View.VISIBLE
                mBinding.tvInputValidReferralCodeText.text = resources.getString(R.string.cfc)
                mBinding.btnContinue.text = resources.getText(R.string.cfc)
                mBinding.btnContinue.isEnabled = false
                // The trimmed code is sent. The matching result arrives through the observers set
                // up in onViewCreated.
                mViewModel.getReferralCode(
                    mContext,
                    mBinding.etReferralCode.text.toString().trim()
                )
            } else {
                // Only an accepted code goes on; continuing without referral sends none.
                addProfileFragment?.getAndUpdateProfileRequest()?.referralcode =
                    if (mBinding.btnContinue.text.equals(getString(R.string.continue_text))) mBinding.etReferralCode.text.toString() else ""
                // The page advances whether a code was saved or an empty string was.
                addProfileFragment?.updateCurrentPage()
            }
        }
        // Clearing the field fires afterTextChanged with length 0, which restores the
        // continue-without-referral label and hides the banner.
        mBinding.ivError.setOnClickListener {
            mBinding.etReferralCode.setText("")
            mBinding.ivError.visibility = View.GONE
        }
    }

    /**
     * Enables the button because a code long enough to check has been typed.
     */
    private fun enableButton() {
        mBinding.btnContinue.text = resources
            .getString(R.string.checkreferral)
        mBinding.btnContinue.isEnabled = true
    }
}
