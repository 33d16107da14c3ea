/*
 * Runs a PIN reset that works by answering a security question. When the view is created, it asks
 * KiosViewModel for the question and shows it in a read-only field. The submit button is enabled
 * only while the answer field is non-empty. Submitting sends the question and answer for
 * validation. On success the screen closes and the KIOSPIN deeplink opens with the msisdn and
 * action "reset". Errors are routed by request id: a failure to load the question shows a bottom
 * dialog, while a rejected answer marks the answer field as in error.
 */
package com.selvifen.modules.kios

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.utils.DialogUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentResetPinBinding
import com.ixranix.dynamicstrings.AppStrings

class ResetPinFragment : BaseFragment() , IDialogCallbacks{

    /**
     * Scoped to the activity, so it supplies profile data and web links held outside this screen.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    lateinit var mBinding: FragmentResetPinBinding


    /**
     * Scoped to this fragment; it also keeps the request ids that handleFailure compares against.
     */
    private val mViewModel: KiosViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentResetPinBinding.inflate(layoutInflater)
        // Starts disabled; only the answer watcher turns it back on, once the field holds text.
        mBinding.btnSubmit.isEnabled = false
        // Sets the header with a back arrow, the reset title and a help icon; a tap on the help
        // icon arrives in onEndIconClick.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            resources.getString(R.string.reset_pin),
            R.drawable.ic_help,
            "",
            true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        // The request is sent before the observers below are attached; LiveData hands its latest
        // value to an observer when it becomes active, so an early result still reaches the
        // screen.
        mViewModel.getResetQuestions(mContext)
        handleSuccess()
        handleFailure()
        mBinding.answer.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit hides the error that handleFailure showed and restores the default
            // background; emptying the field disables submit again.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mBinding.answer.tvError.visibility = View.GONE
                    mBinding.answer.editText.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.input_default,
                        null
                    )
                    mBinding.btnSubmit.isEnabled = s.isNotEmpty()
                }
            }

        })

        mBinding.btnSubmit.setOnClickListener {
            // Sends the displayed question together with the answer, each trimmed of surrounding
            // whitespace.
            mViewModel.getResetValidateAnswer(
                mContext,
                mBinding.question.editText.text?.trim().toString(),
                mBinding.answer.editText.text?.trim().toString()
            )
        }
    }

    private fun handleFailure() {
        mViewModel.apiError.observe(this.viewLifecycleOwner) {
            // Both requests report failures through one apiError stream; matching aRequestId
            // decides the handling, and errors from any other request are ignored here.
            if (it.aRequestId == mViewModel.mResetQuestRID) {
                showErrorMessage(it.statusDesc)
            } else if (it.aRequestId == mViewModel.mResetValidateRID) {
                mBinding.answer.editText.clearFocus()
                mBinding.answer.editText.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.input_error_default,
                    null
                )
                mBinding.answer.tvError.text = it.statusDesc
                mBinding.answer.tvError.visibility = View.VISIBLE
                // Submit stays off until the user edits the answer, so the rejected text cannot be
                // sent again unchanged.
                mBinding.btnSubmit.isEnabled = false
            }
        }
    }

    fun showErrorMessage(string: String) {
        val dialog = CommonDialogObject()
        // The dialog request id is -1; onOK and onCancel are empty, so a tap on the button only
        // dismisses the dialog.
        dialog.aRequestId = -1
        dialog.aImage = R.drawable.ic_failed
        dialog.aMessage = string

        val positiveButton = PositiveButtonObject()
        positiveButton.aText = AppStrings.getInstance()
            .getString(mContext, "ok", R.string.ok)
        dialog.aPositiveButton = positiveButton

        DialogUtils.showBottomMessageDialog(mActivity, dialog, this, null)
    }

    private fun handleSuccess() {
        mViewModel.mResetQuestionsLiveData.observe(this.viewLifecycleOwner) {
            mBinding.question.editText.setText(it.question)
        }

        mViewModel.mResetValidateLiveData.observe(this.viewLifecycleOwner) {
            // Takes this screen off the back stack before the PIN screen opens.
            mActivity.navController?.popBackStack()
            DeeplinkHandler.redirectToPage(
                mContext as BaseActivity,
                "KIOSPIN",
                Bundle().apply {
                    // Stores null if profile data has not loaded.
                    putString("msisdn", mSharedViewModel.profileData?.msisdn)
                    putString("action", "reset")
                }
            )
        }
    }

    private fun initView() {
        // The question is display-only and is filled from the view model.
        mBinding.question.editText.isClickable = false
        mBinding.question.editText.isEnabled = false
        mBinding.question.tvTitle.text =
            AppStrings.getInstance().getString(mContext, "question", R.string.question)
        mBinding.question.editText.hint =
            AppStrings.getInstance().getString(mContext, "your_question", R.string.your_question)

        mBinding.answer.tvTitle.text =
            AppStrings.getInstance().getString(mContext, "answer", R.string.answer)
        mBinding.answer.editText.hint =
            AppStrings.getInstance()
                .getString(mContext, "insert_your_answer_here", R.string.insert_your_answer_here)

    }

    companion object {

        @JvmStatic
        fun newInstance() =
            ResetPinFragment().apply {
                // The bundle is empty, and onCreate reads nothing from it.
                arguments = Bundle()
            }
    }

    override fun onEndIconClick() {
        // Does nothing when no help link is configured.
        mSharedViewModel.mWebLinks?.kioshelp?.let {
            mActivity.openInAppBrowser(mContext.getString(R.string.help), it)
        }
    }

    override fun onCancel(requestId: Int, data: Any?) {
    }

    override fun onOK(requestId: Int, data: Any?) {
    }

}
