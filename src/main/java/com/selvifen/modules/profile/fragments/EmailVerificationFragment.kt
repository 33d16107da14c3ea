/*
 * Shows the result of an email verification inside a screen whose header is set up through the
 * host listener. The "status" argument picks which ProfileViewModel request runs in onViewCreated.
 * The view model answers through one of three LiveData objects, and their observers fill the same
 * icon, heading, message and button views. A success result also publishes a formatted message to
 * the activity-scoped SharedViewModel. The close button pops the back stack, refreshing the shared
 * profile first when the status signals success.
 */
package com.selvifen.modules.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.profile.viewmodel.ProfileViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentEmailVerificationBinding

class EmailVerificationFragment : BaseFragment(),
    View.OnClickListener {

    lateinit var binding: FragmentEmailVerificationBinding
    private val mViewModel: ProfileViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Stays empty when there are no arguments or no "status" key, and then falls into the success
     * branch below.
     */
    var mStatus = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mStatus = it.getString("status", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmailVerificationBinding.inflate(layoutInflater)
        // Asks the host to show the image-and-text header with a back arrow and the verification
        // title; when mListener is null, no header call is made.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.emailverification),
            -1,
            "",
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any status other than "failed" loads the success details
        when(mStatus.lowercase()) {
            "verified" -> {
                mViewModel.getEmailVerificationSuccessDetails()
            }
            "failed" -> {
                mViewModel.getEmailVerificationFailed()
            }
            else ->{
                mViewModel.getEmailVerificationSuccessDetails()
            }
        }

        binding.cbClose.setOnClickListener{
            // "verified" and "success" match in any letter case; "failed", "" or any other status
            // only closes the screen without refreshing the profile.
            if(mStatus.lowercase() == "verified" || mStatus.equals("success",true)){
                mSharedViewModel.refreshProfile(mContext)
            }
            mActivity.navController?.popBackStack()
        }
        // LiveData delivers its latest value once the view lifecycle starts, so a result set by
        // the requests above before these observers register is still shown.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleSuccessAPIResponse() {
        mViewModel.emailVerificationSuccessObject.observe(viewLifecycleOwner) {
            // Null values are ignored here, unlike in the two observers below.
            it?.let { dataModel ->
                AppImageUtils().loadImageResource(mContext, binding.ivIcon, dataModel.icon, null)
                binding.tvHeading.text = dataModel.title
                binding.tvMessage.text = dataModel.desc
                binding.cbClose.text = dataModel.positiveButtonTitle
                // Only the success path shows the toast view; the expired and failed paths hide
                // it.
                binding.bindingToastView.visibility = View.VISIBLE
                binding.bindingToastView.text = dataModel.hint.desc
                // The format argument is the literal "email", and AppUtils.isBima() decides which
                // string template receives it.
                val formatted = mContext.resources.getString(if(AppUtils.isBima()) R.string.bsca else R.string.sca,"email")
                mSharedViewModel.mEmailConnectSuccess.value = formatted
            }
        }

        // Each result type overwrites the same four views, so whichever object emits last decides
        // what the screen shows.
        mViewModel.emailVerificationLinkExpiredObject.observe(viewLifecycleOwner) { expired ->
            AppImageUtils().loadImageResource(mContext, binding.ivIcon, expired.icon, null)
            binding.tvHeading.text = expired.title
            binding.tvMessage.text = expired.desc
            binding.cbClose.text = expired.positiveButtonTitle
            binding.bindingToastView.visibility = View.GONE
        }

        mViewModel.emailVerificationFailedObject.observe(viewLifecycleOwner) { failed ->
            AppImageUtils().loadImageResource(mContext, binding.ivIcon, failed.icon, null)
            binding.tvHeading.text = failed.title
            binding.tvMessage.text = failed.desc
            binding.cbClose.text = failed.positiveButtonTitle
            binding.bindingToastView.visibility = View.GONE
        }
    }

    private fun handleFailedAPIResponse() {

    }

    override fun onClick(v: View) {

    }
}
