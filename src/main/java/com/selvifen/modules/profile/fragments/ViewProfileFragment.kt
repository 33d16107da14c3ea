/*
 * Fills the profile screen from the activity-scoped profile LiveData: onViewCreated wires both
 * buttons, observes that LiveData and asks the shared model to load the profile, and showProfile
 * draws each emission. The screen-local ProfileViewModel is used only to send the verification
 * email.
 */
package com.selvifen.modules.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentViewProfileBinding
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.modules.profile.viewmodel.ProfileViewModel
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel

const val CONNECT = 1

const val CHANGEEMAIL = 2

const val PREPAID = "PREPAID"

const val POSTPAID = "POSTPAID"

/**
 * The signed-in line's profile as the account page opens it (VIEWPROFILE): name, user name, number, email with its
 * verification state, birth date, gender and service type. Edit opens the edit page; Verify now sends the
 * verification mail to the stored address.
 */
class ViewProfileFragment : BaseFragment() {
    lateinit var mBinding: FragmentViewProfileBinding
    private val mViewModel: ProfileViewModel by viewModels()
    /**
     * Scoped to the host activity, so the profile it holds is shared with that activity's other
     * fragments.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentViewProfileBinding.inflate(inflater, container, false)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mContext.getString(R.string.profile), -1, "", true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnEditProfile.setOnClickListener { DeeplinkHandler.redirectToPage(mActivity, "EDITPROFILE", null) }
        mBinding.btnVerifyNow.setOnClickListener {
            // Nothing is sent until a profile is loaded with a non-empty email; the address is
            // read from the shared model, not from the screen.
            mSharedViewModel.mProfileObject.value?.email?.takeIf { it.isNotEmpty() }?.let {
                mViewModel.requestVerifyEmail(mContext, it)
            }
        }
        // Tied to the view lifecycle, so updates stop once the view is destroyed; a profile the
        // LiveData already holds is drawn when the view starts.
        mSharedViewModel.mProfileObject.observe(viewLifecycleOwner, ViewProfileObserver { showProfile(it as ProfileData?) })
        mSharedViewModel.getProfile(mContext)
    }

    private fun showProfile(aProfile: ProfileData?) {
        aProfile ?: return
        mBinding.apply {
            // Null name parts are dropped: first "A" with last "B" gives "A B", and a missing last
            // name gives "A".
            tvFullName.text = listOfNotNull(aProfile.firstName, aProfile.lastName).joinToString(" ").trim()
            tvUserName.text = aProfile.userName ?: ""
            tvMobileNumber.text = aProfile.msisdn?.let { Utils.getMsisdnWithZeroPrefix(it) } ?: ""
            tvServiceType1.text = aProfile.userType ?: ""
            tvEmailId.text = aProfile.email ?: ""
            tvDateOfBirth.text = aProfile.dob ?: ""
            tvGender.text = aProfile.gender ?: ""
            // With an email, emailVerified equal to 1 shows the verified mark and any other value
            // shows Verify now; with no email both stay hidden.
            val hasEmail = !aProfile.email.isNullOrEmpty()
            val verified = aProfile.emailVerified == 1
            tvVerified.visibility = if (hasEmail && verified) View.VISIBLE else View.GONE
            btnVerifyNow.visibility = if (hasEmail && !verified) View.VISIBLE else View.GONE
        }
    }
}
