/*
 * Shows the two security questions and answers passed in the fragment arguments after a kios
 * registration, and lets the user either email them or leave. onCreate copies the arguments into
 * fields, and initView renders them and wires the positive button. That button opens an email
 * dialog whose result comes back through onOK with request id 1, which calls sendAnsToEmail on the
 * view model. Observers registered in onViewCreated react to that call: success sets isAnswerSent
 * so the next tap navigates away, and a send failure opens a retry dialog that reuses the stored
 * emailId under request id emailVerification.
 */
package com.selvifen.modules.kios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.utils.DialogUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosRegistrationSuccessBinding
import com.ixranix.dynamicstrings.AppStrings

class KiosRegistrationSuccessFragment : BaseFragment(), IDialogCallbacks {

    val mViewModel by viewModels<KiosViewModel>()
    var question1: String = ""
    var answer1: String = ""
    var question2: String = ""
    var answer2: String = ""
    /**
     * Set to true only by the success observer; btnPositive checks it to choose between navigating
     * away and asking for an email.
     */
    private var isAnswerSent = false
    /**
     * Request id for the retry dialog, checked in onOK and onCancel. It differs from 1, used by
     * the send-email dialog, and from -1, used by the plain error dialog.
     */
    var emailVerification: Int = 10
    /**
     * Holds the last address entered so that a retry can resend without asking the user again.
     */
    var emailId: String = ""

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): KiosRegistrationSuccessFragment {
            val kiosRegistrationSuccessFragment = KiosRegistrationSuccessFragment()
            kiosRegistrationSuccessFragment.arguments = args
            return kiosRegistrationSuccessFragment
        }
    }

    lateinit var mBinding: FragmentKiosRegistrationSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to an empty string, so the matching view shows blank text.
        arguments?.let {
            question1 = it.getString("q1", "")
            answer1 = it.getString("a1", "")
            question2 = it.getString("q2", "")
            answer2 = it.getString("a2", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKiosRegistrationSuccessBinding.inflate(layoutInflater)
        // If mListener is null the safe call skips this and the host is not told about the header.
        mListener?.onFragmentInteraction(HeaderTypes.NONE, -1, "", -1, "", true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers use viewLifecycleOwner, so they stop delivering once this view is
        // destroyed.
        initView()
        handleSuccess()
        handleFailure()
    }

    private fun handleFailure() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // Every API error first gets a plain OK dialog. An error whose aRequestId matches
            // mSendToEmailRId also gets the retry/back dialog, so two dialogs can show for one
            // failure.
            showErrorMessage(it.statusDesc)
            if (it.aRequestId == mViewModel.mSendToEmailRId) {
                DialogUtils.showBottomMessageDialog(
                    mActivity,
                    CommonDialogObject(
                        aImage = R.drawable.ic_failed,
                        aRequestId = emailVerification,
                        aMessage = it.statusDesc,
                        aPositiveButton = PositiveButtonObject(
                            aText = AppStrings.getInstance()
                                .getString(mContext, "retry1", R.string.retry1),
                        ),
                        aNegativeButton = NegativeButtonObject(
                            aText = AppStrings.getInstance()
                                .getString(mContext, "back_to_kios", R.string.back_to_kios),
                            aTextColor = R.color.black1,
                            aBgColor = renvaro.sdk.lib.R.color.grey,
                        ),
                        isCloseRequired = false
                    ),
                    this,
                    null
                )
            }
        }
    }

    /**
     * Request id -1 matches neither branch in onOK or onCancel, so closing this dialog triggers
     * nothing.
     */
    fun showErrorMessage(string: String) {
        DialogUtils.showBottomMessageDialog(
            mActivity,
            CommonDialogObject(
                aRequestId = -1,
                aImage = R.drawable.ic_failed,
                aMessage = string,
                aPositiveButton = PositiveButtonObject(
                    aText = AppStrings.getInstance().getString(mContext, "ok", R.string.ok),
                ),
            ),
            this,
            null
        )
    }

    private fun handleSuccess() {
        mViewModel.mSendEmailLiveData.observe(viewLifecycleOwner) {
            // Confirms the send with a toast and relabels the button, because its next tap now
            // navigates instead of reopening the email dialog.
            mBinding.cToastView.text = mContext.resources.getString(R.string.sqstye)
            mBinding.cToastView.show()
            mBinding.btnPositive.text = resources.getString(R.string.back_to_kios)
            isAnswerSent = true
        }
    }

    private fun initView() {
        mBinding.securityQA1.tvQuestionTitle.text =
            resources.getString(R.string.first_question_colon)
        mBinding.securityQA1.tvQuestion.text = question1
        mBinding.securityQA1.tvAnswerTitle.text = resources.getString(R.string.first_answer_colon)
        mBinding.securityQA1.tvAnswer.text = answer1

        mBinding.securityQA2.tvQuestionTitle.text =
            resources.getString(R.string.second_question_colon)
        mBinding.securityQA2.tvQuestion.text = question2
        mBinding.securityQA2.tvAnswerTitle.text = resources.getString(R.string.second_answer_colon)
        mBinding.securityQA2.tvAnswer.text = answer2

        mBinding.btnPositive.setOnClickListener {
            if (isAnswerSent) {
                // Popping up to navigation_my_im3 with inclusive false keeps that destination and
                // clears everything above it. The deeplink then opens KIOS_MAIN on top.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.navigation_my_im3, false)
                    .build()
                mActivity.navController?.navigate(R.id.navigation_my_im3, null, navOptions)
                DeeplinkHandler.redirectToPage(mActivity, "KIOS_MAIN", null)
            } else {
                // Request id 1 sends the entered address to the first branch of onOK.
                DialogUtils.showSendEmailDialog(1, mActivity, this)
            }
        }
    }

    override fun onOK(iRequestId: Int, aData: Any?) {
        if (iRequestId == 1) {
            if (aData != null && aData is String) {
                // Blank input such as "  " counts as skipping: the user is sent back the same way
                // as the button's sent state, and nothing is emailed.
                if (aData.trim().isEmpty()) {
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.navigation_my_im3, false)
                        .build()
                    mActivity.navController?.navigate(R.id.navigation_my_im3, null, navOptions)
                    DeeplinkHandler.redirectToPage(mActivity, "KIOS_MAIN", null)
                    return
                }
                // The address is stored untrimmed, exactly as entered, and the retry path reuses
                // it.
                emailId = aData.toString()
                mViewModel.sendAnsToEmail(mContext, aData)
            }
        } else if (iRequestId == emailVerification) {
            // Retry resends to the saved emailId. If no address was ever entered, this sends the
            // empty default.
            mViewModel.sendAnsToEmail(mContext, emailId)
        }
    }

    override fun onCancel(iRequestId: Int, aData: Any?) {
        if (iRequestId == emailVerification) {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.navigation_my_im3, false)
                .build()
            // Choosing back to kios on the retry dialog goes to navigate_kios_main with the same
            // pop-up options. Cancels with any other request id are ignored.
            mActivity.navController?.navigate(R.id.navigate_kios_main, null, navOptions)
        }
    }
}
