/*
 * Runs a step-by-step profile setup screen whose pages sit in a ViewPager2 with tabs, and hands
 * the collected data to ProfileViewModel. onViewCreated builds the pages and their titles,
 * attaches the adapter, then wires up the tabs and the two LiveData observers, in that order.
 * Selecting a tab updates the header and the progress bar. The host calls updateCurrentPage to
 * move forward, and on the last page it submits the profile instead. A successful update or the
 * Skip header action moves on to the interest screen, while an update error shows a bottom dialog.
 */
package com.selvifen.modules.authentication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.UserJourneyStages
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.authentication.childfragments.AccountInformationFragment
import com.selvifen.modules.authentication.childfragments.PersonalInformationFragment
import com.selvifen.modules.authentication.childfragments.ReferralFragment
import com.selvifen.modules.profile.model.UpdateProfileRequest
import com.selvifen.modules.profile.viewmodel.ProfileViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentAddProfileBinding

class AddProfileFragment : BaseFragment(), IDialogCallbacks {
    /**
     * Read from the "userClass" argument, defaulting to empty. Only a case-insensitive match of
     * "MYIM3" adds the referral page and its title.
     */
    var userClass: String? = null
    private val mViewModel: ProfileViewModel by viewModels()
    lateinit var mBinding: FragmentAddProfileBinding
    var mAdapter: BaseViewPagerAdapter? = null
    var mEmailTag = ""

    /**
     * Sent as the state for every logEvent call and for the screen-view log.
     */
    private var mState: String = "add_profile_bima"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userClass = it.getString("userClass", "")
        }
        // Logs the journey-start stage each time onCreate runs, before any view exists.
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(mContext, UserJourneyStages.NewUserJourneyInIt.stage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAddProfileBinding.inflate(layoutInflater)
        // Must run after inflate because the label is read from the welcome text in the binding.
        logEvent("screenview", aLabel = mBinding.tvWelcomeText.text.toString())
        // Sets the initial header to middle text plus a SKIP end text. If mListener is null,
        // nothing is set.
        mListener?.onFragmentInteraction(
            HeaderTypes.MIDDLE_TEXT_END_TEXT, -1, "", -1,
            mContext.getString(R.string.skip).uppercase(), true
        )
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            mState,
            mActivity.mUserType
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewPager = mBinding.vpAddProfile
        val pagerAdapter =
            BaseViewPagerAdapter(childFragmentManager, lifecycle)
        // Page order is account info (non-Bima builds only), then personal info, then referral
        // (MYIM3 only). For example, a Bima build with userClass "myim3" gets two pages: personal
        // and referral.
        pagerAdapter.items.apply {
            if (!AppUtils.isBima())
                add(AccountInformationFragment.newInstance())
            add(PersonalInformationFragment.newInstance())
            userClass?.let {
                if (it.equals("MYIM3", ignoreCase = true))
                    add(ReferralFragment.newInstance())
            }
        }
        // Titles use the same two conditions as the pages, so each title index matches its page
        // index. Change both lists together.
        pagerAdapter.titleList.apply {
            if (!AppUtils.isBima())
                add(resources.getString(R.string.account_info))
            add(resources.getString(R.string.personal_info))

            userClass?.let {
                if (it.equals("MYIM3", ignoreCase = true))
                    add(resources.getString(R.string.referral_code))
            }
        }
        // Must be assigned before setupTabs, which reads mAdapter to build the tabs.
        mAdapter = pagerAdapter
        viewPager.adapter = mAdapter
        setupTabs()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun setupTabs() {
        val tabLayout = mBinding.tlAddProfile
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setCompleteProgress(tab.position)
                // The first tab has no back arrow in the header, while later tabs show a left
                // arrow. The header text is formatted from the position plus one and tabCount, so
                // the third of three tabs passes "3" and "3".
                when (tab.position) {
                    0 -> {
                        mListener?.onFragmentInteraction(
                            HeaderTypes.MIDDLE_TEXT_END_TEXT, -1,
                            resources.getString(R.string.tab_position_custom_text, (tab.position +1).toString(), mBinding.tlAddProfile.tabCount.toString()),
                            -1, mContext.getString(R.string.skip)
                                .uppercase(), true
                        )
                    }

                    else -> {
                        mListener?.onFragmentInteraction(
                            HeaderTypes.IMAGE_TEXT_TEXT, R.drawable.ic_arrow_left,
                            resources.getString(R.string.tab_position_custom_text, (tab.position +1).toString(), mBinding.tlAddProfile.tabCount.toString()),
                            -1, mContext.getString(R.string.skip)
                                .uppercase(), true
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        tabLayout.setViewPager2(mBinding.vpAddProfile)
        mAdapter?.let {
            mBinding.tlAddProfile.setTabsFromAdapterWithTitle(it)
            // Turns off swiping, so pages only change through updateCurrentPage and back.
            mBinding.vpAddProfile.isUserInputEnabled = false

        }
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) { obj: APIOnError? ->
            if (obj?.aRequestId == mViewModel.mRequestUpdateProfile) {
                val commonDialogObject = CommonDialogObject().apply {
                    aImage = R.drawable.ic_failed
                    aMessage = obj.statusDesc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = mContext.getString(R.string.ok)
                    }
                }
                // This fragment is the dialog callback, and its onOK and onCancel are empty, so
                // closing the dialog only dismisses it.
                DialogUtils.showBottomMessageDialog(
                    mActivity,
                    commonDialogObject,
                    this,
                    null
                )
            }
        }
    }

    private fun handleSuccessAPIResponse() {
        mViewModel.profileUpdateLiveData.observe(viewLifecycleOwner) {
            // Runs on every emission of profileUpdateLiveData, whatever its value.
            AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mContext, UserJourneyStages.NewUserJourneyCompleted.stage)
            mActivity.navController?.let {
                // Both destinations are popped inclusively before navigating, so pressing back on
                // the interest screen does not return to login or to this flow.
                it.popBackStack(R.id.loginFragment, true)
                it.popBackStack(R.id.navigate_add_profile, true)
                val bundle = Bundle()
                bundle.putString(
                    "name",
                    mContext.getString(R.string.replace_hello, mViewModel.profileUpdateRequestData.name)
                )
                bundle.putString("navFrom", "profile")
                it.navigate(R.id.navigate_interest, bundle)
            }
        }
    }

    /**
     * Gives callers the view model's request object for filling in profile fields.
     */
    fun getAndUpdateProfileRequest(): UpdateProfileRequest {
        return mViewModel.getUpdateProfileRequestData()
    }

    fun updateProfile() {
        // Sends mEmailTag, which stays empty unless a caller sets it.
        mViewModel.updateProfile(mContext, mEmailTag)
    }

    /**
     * Moves one page forward, or submits on the last tab. With three tabs, a selected position of
     * 0 or 1 advances the pager, and position 2 calls updateProfile.
     */
    fun updateCurrentPage() {
        val currentIndex = mBinding.tlAddProfile.selectedTabPosition
        if (currentIndex < (mBinding.tlAddProfile.tabCount -1)) {
            mBinding.vpAddProfile.setCurrentItem(mBinding.vpAddProfile.currentItem + 1, true)
        } else {
            updateProfile()
        }
    }

    fun setCompleteProgress(aPosition: Int) {
        // Uses integer arithmetic. With three tabs, positions 0, 1 and 2 give 33, 66 and 100.
        mBinding.pbProfile.progress =  (aPosition + 1) * 100/ mBinding.tlAddProfile.tabCount
    }

    /**
     * Returns false after stepping back one page, and true only when already on the first page.
     */
    override fun back(): Boolean {
        val currentIndex = mBinding.vpAddProfile.currentItem
        if (currentIndex > 0) {
            mBinding.vpAddProfile.setCurrentItem(currentIndex - 1)
        } else {
            return true
        }
        return false
    }

    /**
     * The Skip action pops only the current destination, unlike the success path, and greets with
     * an empty name.
     */
    override fun onEndTextClick() {
        val label = mContext.getString(R.string.skip).uppercase()
        logEvent("click_btn", aLabel = label)
        AppUserJourneyAnalytics.getAnalyticsInstance().logUserJourneyStage(mContext, UserJourneyStages.NewUserJourneySkip.stage)

        val bundle = Bundle()
        mActivity.navController?.let {
            it.popBackStack()
            bundle.putString("name", mContext.getString(R.string.replace_hello, ""))
            bundle.putString("navFrom", "profile")
            it.navigate(
                R.id.navigate_interest,
                bundle
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AddProfileFragment().apply {
            }
    }

    /**
     * Wraps the name, label, category and next state into an EventObject tagged with mState. It is
     * forwarded to the activity with -1 and null as the extra arguments.
     */
    fun logEvent(
        aEventName: String,
        aNextState: String = "",
        aLabel: String = "",
        aCategory: String = "",
    ) {
        mActivity.logEvent(
            EventObject(
                state = mState,
                category = aCategory,
                eventName = aEventName,
                properties = EventProperties(
                    nextState = aNextState,
                    label = aLabel,
                )
            ), -1, null
        )
    }

    override fun onCancel(code: Int, data: Any?) {
    }

    override fun onOK(code: Int, data: Any?) {
    }
}

/**
 * Top-level constants in this package, and none of them is read in this class.
 */
const val USER_TYPE = "usertype"
const val GUEST = "GUEST"
const val AGNOSTIC = "AGNOSTIC"
const val MYIM3 = "MYIM3"
