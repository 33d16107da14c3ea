package com.selvifen.modules.myim3

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.controls.PinUnpinControl
import com.selvifen.datamodels.CustomPinningObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding

class MyIm3Fragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    CustomProfile.CustomProfileCallbacks, MaterialIntroView.IntroCallback, TemplateEvent, MaterialIntroView.DummyImageCallback,
    CustomBalance.OnBalanceButtonClickListener, ContextualControl.ContextualControlCallbacks,
    ContextualControl.ContextualControlEvent {
    lateinit var mBinding: FragmentMyIm3Binding
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    private val mPageModulesViewModel by viewModels<PageModulesViewModel>()
    private var mTemplateBinding: TemplateBinding? = null
    private val mMyIm3FeaturesDRId = 1
    private val mPinRId = 10
    private val mUnPinRId = 11
    private var mSelectedMSISDN = ""
    private var mSelectedName = ""
    private var userBalance = ""
    private var contactDetails: ContactDetails? = null
    private var customPinningObject: CustomPinningObject? = null
    lateinit var dashboardDataNew : DashboardData
    lateinit var imageView: ImageView
    private var coachMarkImageHeight = 0
    private var coachMarkImageWidth = 0
    private var dashBoardHeight = 0
    private var mInitiatedDynamicModuleLoading = false
    private var mDisplayMetrics = DisplayMetrics()
    private var mState = "home"

    companion object {
        @JvmStatic
        fun newInstance() = MyIm3Fragment()
    }


    /**
     * Page name is set to "home" again on every resume, so both view models point back here when
     * the user returns from another page.
     */
    override fun onResume() {
        super.onResume()
        TraceUtils.logE("COACHMARK CHECK1: ", "COACHMARK CHECK: onResume():  " + this)
        showBg(0)

        mSharedViewModel.mShowContextual.value = false

        mPageModulesViewModel.setCurrentPageName("home")
        mSharedViewModel.setCurrentPage("home")

        mActivity.enableFooterView()
        // While the intro coach mark can be shown, main swipe and the home floating button are
        // left as they are.
        if (!canShowIntro()) {
            mActivity.enableMainSwipe()
            mActivity.showHomeFloatingButton()
        }
        // The flag is set in onPause only for logged-in users. Returning from background refreshes
        // through the pull-to-refresh path, and only if still logged in. Any other resume,
        // including the first one, calls the dashboard API directly.
        if (mActivity.homeInBackaground) {
            mActivity.homeInBackaground = false
            if (mActivity.isUserLogin()) {
                initiatePullToRefresh()
            }
        } else {
            getDashboardApi()
        }

        mActivity.displayByop(false)
        mSharedViewModel.reorderMainModules.value = false
    }

    override fun onPause() {
        super.onPause()
        hideBg()
        // Cleared so dynamic module loading can start again on the next resume.
        mInitiatedDynamicModuleLoading = false
        if (mActivity.isUserLogin()) {
            mActivity.homeInBackaground = true
        }
        TraceUtils.logE("COACHMARK CHECK: ", "COACHMARK CHECK: onPause():  " + this)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mState = mActivity.getState("home")
        mPageModulesViewModel.setCurrentPageName("home")
        mSharedViewModel.setCurrentPage("home")

        mTemplateBinding = TemplateBinding(mContext, mState, this)

        // Missing name or number keys fall back to "". The add-number popup opens only when the
        // bundle carries ContactDetails.
        setFragmentResultListener("requestKey") { _, bundle ->
            mSelectedMSISDN = bundle.getString("selectedMSISDN", "")
            mSelectedName = bundle.getString("selectedName", "")
            // From API 33 the class-typed getParcelable is used; older releases use the untyped
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                contactDetails =
                    bundle.getParcelable("ContactDetails", ContactDetails::class.java)
            } else {
                contactDetails = bundle.getParcelable("ContactDetails")

            }
            if (contactDetails != null)
                (mActivity as MainActivity).showAddNumberPopup(contactDetails)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = FragmentMyIm3Binding.inflate(layoutInflater)

        // Clears any pinning result left from an earlier view, so the new view does not act on it.
        try {
            mSharedViewModel.pinningResponse.value = null
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
        // The tags tell the slider profile view apart from the dashboard profile view.
        mBinding.sliderView.profile.tag = "slider"
        mBinding.dashBoardView.profile.tag = "dashboard"
        mPageModulesViewModel.setCurrentPageName("home")
        mSharedViewModel.setCurrentPage("home")
        (mActivity as MainActivity).onFragmentInteraction(
            mBinding.dashBoardView,
            HeaderTypes.PROFILE_IMAGE_IMAGE_CHAT,
            -1,
            "-1",
            -1,
            "",
            false
        )
        (mActivity as MainActivity).onFragmentInteraction(
            mBinding.sliderView,
            HeaderTypes.PROFILE_IMAGE_IMAGE_CHAT,
            -1,
            "-1",
            -1,
            "",
            false
        )
        mBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                mActivity,
                R.color.red
            ), ContextCompat.getColor(mActivity, R.color.ping_gradient)
        )
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            initiatePullToRefresh()
        }


        mTemplateBinding?.let {
            it.setLanguage(mActivity.mLanguageId)
            val p = mActivity.defaultPackNFooterBgColor
            it.setDefaultPackBg(p.first)
            it.setDefaultFooterBg(p.second)
            it.setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }

        try {
            // Pin and unpin controls are attached only for logged-in users. Otherwise child views
            // are added with no listener.
            if (mActivity.isUserLogin()) {
                mBinding.llMyIm3Container.setOnHierarchyChangeListener(object :
                    ViewGroup.OnHierarchyChangeListener {

                    override fun onChildViewAdded(parent: View?, child: View?) {


                        child?.let {
                            try {
                                // Children without these ids give null and are skipped.
                                val cpfView = it.findViewById(R.id.cpfView) as LinearLayout?
                                val llPinTitle =
                                    it.findViewById(R.id.llPinTitle) as LinearLayout?
                                cpfView?.let {


                                    // "TRUE" marks a child whose pin control is already bound, so
                                    // later hierarchy events do not bind it twice.
                                    if (cpfView.tag == "TRUE") {

                                    } else {
                                        // Hidden by default. It becomes visible again only when
                                        // the child matches a module with pin "1".
                                        cpfView.gone()
                                        mPageModulesViewModel.mPageModules.value?.let {
                                            // -1 means no module matched. This happens when the
                                            // child tag is not an Int or no module id equals it,
                                            // and the control then stays hidden.
                                            var pos = -1;
                                            for (j in it.indices) {
                                                val item = it[j]
                                                val cId = child.tag
                                                if (cId is Int) {
                                                    if (item.id == cId) {
                                                        pos = j
                                                        break;
                                                    }
                                                }
                                            }
                                            if (pos != -1) {
                                                val item = it[pos]
                                                if (item.pin == "1") {
                                                    // "id" selects the metadata.id title and any other
                                                    // language uses metadata.en. Banner ids below always
                                                    // come from metadata.en.
                                                    val mTitle =
                                                        if (mActivity.mLanguageId == "id") {
                                                            (item.metadata?.id)
                                                        } else {
                                                            (item.metadata?.en)
                                                        }
                                                    val pinningObject = CustomPinningObject(
                                                        item.moduleId,
                                                        item.id,
                                                        mTitle?.title ?: "",
                                                        "1",
                                                        null,
                                                        item.pin,
                                                        item.metadata?.en?.bannerId,
                                                        item.metadata?.en?.bannerGroupId,
                                                        it
                                                    )
                                                    cpfView.visible()
                                                    val pUC = PinUnpinControl(
                                                        pinningObject,
                                                        (mContext as BaseActivity),
                                                        mSharedViewModel,
                                                        mBinding.scrollView,
                                                        viewLifecycleOwner,
                                                        llPinTitle,
                                                        mBinding.llTBWOContainer,
                                                        mPageModulesViewModel
                                                    )
                                                    pUC.bindview(cpfView)
                                                    pUC.childView(mBinding.llMyIm3Container, child)
                                                    // Set after binding, so a failure inside the try
                                                    // leaves the tag unset and a later add can retry.
                                                    cpfView.tag = "TRUE"
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                TraceUtils.logException(ex)
                            }
                        }
                    }

                    override fun onChildViewRemoved(parent: View?, child: View?) {
                        // do nothing.
                    }
                })
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
        // Resets quick links data so this view starts without values from a previous view.
        mSharedViewModel.quicklinksData.value = null
        return mBinding.root
    }
}
