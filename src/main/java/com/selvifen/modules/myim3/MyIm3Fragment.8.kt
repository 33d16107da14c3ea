package com.selvifen.modules.myim3

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isNotEmpty
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.MainActivity
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.dataclass.EventObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.datamodels.TokenRequestModel
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.extensions.getLocationOnScreen
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.myim3.model.ImPointData
import com.selvifen.storage.AppPreference
import com.selvifen.templates.contextualcard.model.ContextualObject
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding
import com.ixranix.dynamicstrings.AppStrings

class MyIm3Fragment : BaseFragment(), IDialogCallbacks,
    OnItemClickListener, CustomProfile.CustomProfileCallbacks,
    MaterialIntroView.IntroCallback,
    TemplateEvent, MaterialIntroView.DummyImageCallback,
    CustomBalance.OnBalanceButtonClickListener,
    ContextualControl.ContextualControlCallbacks,
    ContextualControl.ContextualControlEvent {

    lateinit var mBinding: FragmentMyIm3Binding
    lateinit var userBalance: String

    lateinit var mDisplayMetrics: DisplayMetrics

    lateinit var mState: String

    lateinit var dashboardDataNew: DashboardData

    private fun showContextualUI(
        data: DashboardData,
        binding: FragmentMyIm3Binding,
        isBimaShown: Boolean
    ) {
        // Nothing is shown or cleared unless isBimaShown is true, so a false call leaves the
        // contextual area as it was.
        if (!isBimaShown) return
        //show smart alerts
        val listContextualCards = data.smartAlerts
        if (listContextualCards?.isNotEmpty() == true) {
            for (index in listContextualCards.indices) {
                val smartAlert = listContextualCards[index]
                // A PREPAID_REACTIVATION alert (case-insensitive) takes over: the reactivation
                // panel is shown and the return skips setting up cccMain, so the other alerts are
                // not shown.
                if (smartAlert.rule.equals("PREPAID_REACTIVATION", true)) {
                    showReActivationUI(listContextualCards[index])
                    return
                }
            }
            binding.llMainDashboard.setBackgroundResource(R.drawable.bg_outline_black20_top_left)
            val colors = mActivity.defaultPackNFooterBgColor
            binding.cccMain.setContextualObject(
                ContextualObject(
                    mState,
                    mActivity.mLanguageId,
                    colors.first,
                    colors.second,
                    mActivity.getDurationNAutoBorder(),
                    data.customerInfo.newUser
                )
            )
            binding.cccMain.setSharedViewModel(mSharedViewModel)
            binding.cccMain.setContextualControlCallbacks(this)
            binding.cccMain.setOnItemClickListener(this)
            binding.cccMain.setContextualControlEvent(this)
            binding.cccMain.setOnLogEventListener(this)
            binding.cccMain.visibility = View.VISIBLE
            binding.cccMain.showContextual(data.smartAlerts as ArrayList<SmartAlert>)
        } else {
            binding.cccMain.clear()
            binding.llMainDashboard.setBackgroundResource(R.drawable.bg_outline_black20_white_14dp)
            binding.cccMain.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The dashboard is refreshed each time this fragment becomes visible again.
        if (!hidden) {
            initiatePullToRefresh()
        }
    }

    private fun showIntro() {
        try {
            showBimaIntro()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            enableCoachMarkSwipe(true)
        }
    }

    override fun scrollToUp() {
        mBinding.scrollView.smoothScrollTo(0, 0)
    }

    @Throws(Exception::class)
    fun showBimaIntro() {

        val location = mBinding.llMainDashboard.getLocationOnScreen()

        // A y of 0 or less means the dashboard is not on screen. The intro is then recorded as
        // done for this user type instead of being drawn.
        if (location.y > 0) {
            enableCoachMarkSwipe(false)

            val buildNew = MaterialIntroView.BuilderNew(mActivity)
            val miv = buildNew.materialIntroView
            miv.setPageName("home")
            // Only PREPAID users get a coach-mark sequence. Other user types reach neither branch,
            // so swipe stays enabled and the flag is left unchanged.
            if (mActivity.mUserType.equals("PREPAID", true)) {
                val intro1 = Intro()
                intro1.title = ""
                intro1.description =
                    AppStrings.getInstance()
                        .getString(mActivity, "cybqaypiaiop", R.string.cybqaypiaiop)

                val intro1_5 = Intro()
                intro1_5.title = ""
                intro1_5.description = AppStrings.getInstance().getString(
                    mActivity, "atbpfynaigyfbpnaetb",
                    R.string.atbpfynaigyfbpnaetb
                )
                // On screens under 1000 px tall, this step is shown at the top with a 100 px
                // margin.
                if (mDisplayMetrics.heightPixels < 1000) {
                    intro1_5.setShowIntroAtTop(true)
                    intro1_5.setTopMargin(100)
                }

                val intro2 = Intro()
                intro2.title = ""
                intro2.description =
                    AppStrings.getInstance()
                        .getString(mActivity, "wsunawkt5dbylaka", R.string.wsunawkt5dbylaka)
                intro2.setViewType(MaterialIntroView.ViewType.RECTANGLE_INTRO)
                intro2.setShowIntroAtBottom(true)
                TraceUtils.logE("Y position", location.y.toString())

                miv.addComponents(mBinding.llMainDashboard, intro1)

                if (mBinding.llMyIm3Container.isNotEmpty()) {
                    val mainContainer = mBinding.llTBWOContainer.getChildAt(0) as ConstraintLayout
                    val vp =
                        mainContainer.findViewById<ViewPager2>(R.id.vpLinkCards)
                    if (vp != null && vp.adapter != null && vp.adapter?.itemCount!! > 0) {
                        try {
                            val mV: RecyclerView = vp.getChildAt(0) as RecyclerView
                            val holder: RecyclerView.ViewHolder? =
                                mV.findViewHolderForAdapterPosition(1)
                            holder?.let {

                                val bannerImage =
                                    it.itemView.findViewById<AppCompatImageView>(R.id.ivBanner)

                                miv.addComponents(bannerImage, intro1_5)
                            }

                        } catch (e: Exception) {
                            TraceUtils.logException(e)
                        }
                    }
                }

                if (mBinding.llMyIm3Container.isNotEmpty()) {
                    miv.addComponents(mBinding.mainLayout.getChildAt(0), intro2)
                }

                miv.dummyImageCallback = this
                miv.setCallback(this)
                miv.enableInfoDialog(true)
                miv.setLastViewVisible(true)

                miv.buildNew(miv)
                miv.show(mActivity, "Myim3Fragment")
            } else {
                enableCoachMarkSwipe(true)

                AppPreference.getInstance(mActivity)
                    .addBooleanToStore("showmyim3intro${mActivity.mUserType}", false)
                markShowIntroCompleted()
            }
        }
    }

    private fun initHpeApiData() {
        // Guests never request HPE data.
        val isGuest = mActivity.mUserType.uppercase() == "GUEST"

        if (!isGuest) {
            val data: DashboardData? = mSharedViewModel.mDashboard.value
            var remainingQuota: String? = null
            var usedQuota: String? = null
            if (data != null) {
                remainingQuota =
                    data.summary?.summaryData?.remainingQuota.toString()
                usedQuota = data.summary?.summaryData?.usedQuota.toString()
            }
            val im3PointsData: ImPointData? =
                mSharedViewModel.mImPointData.value
            var im3Points: String? = null
            if (im3PointsData != null) {
                im3Points = im3PointsData.redeemablePoints
            }
            val tokenRequestModel = TokenRequestModel(
                "0", remainingQuota ?: "0", userBalance, im3Points ?: "0", "0", "0",
                usedQuota ?: "0"
            )
            mPageModulesViewModel.getHpeData(mContext, tokenRequestModel)
        }
    }

    private fun showReActivationUI(alert: SmartAlert) {
        mBinding.tvReActivatePrepaid.visibility = View.VISIBLE
        mBinding.tvRAPTitle.text = alert.title
        mBinding.tvRAPDesc.text = alert.description

        val button = mBinding.btnReactivateNumber
        button.text = alert.buttonText
        alert.pageUrl?.let { pageUrl ->
            button.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("title", mContext.getString(R.string.prepaidreactivation))
                bundle.putString("link", pageUrl)
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "INAPPBROWSER", bundle
                )
            }
        }
    }

    override fun logEvent(aEventObject: EventObject, eventType: Int, data: Any?) {
        mActivity.logEvent(aEventObject, eventType, data)
    }

    /*
     Intro callbacks
   */
    override fun onFinish() {
        markShowIntroCompleted()
        (mActivity as MainActivity).getInAppData()
        // The check is needed because dashboardDataNew is lateinit and may not be assigned when
        // the intro ends.
        if (::dashboardDataNew.isInitialized) {
            TraceUtils.logE("payment reminder", "show contextual UI from on Finish")
            showContextualUI(dashboardDataNew, mBinding, true)
        }

        // The first child of mainLayout, which intro2 pointed at, is removed once the intro is
        // over.
        val view = mBinding.mainLayout.getChildAt(0)
        try {
            mBinding.mainLayout.removeView(view)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onSkip() {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("showmyim3intro${mActivity.mUserType}", false)
        markShowIntroCompleted()
        (mActivity as MainActivity).getInAppData()

        if (::dashboardDataNew.isInitialized) {
            TraceUtils.logE("payment reminder", "show contextual UI from on Skip")
            showContextualUI(dashboardDataNew, mBinding, true)
        }
        val view = mBinding.mainLayout.getChildAt(0)
        // Unlike onFinish, this removal is not wrapped in try/catch.
        mBinding.mainLayout.removeView(view)
    }

    override fun onDismiss() {
        // Dismissing only unlocks the screen. The flag is not cleared, so canShowIntro can still
        // return true later.
        enableCoachMarkSwipe(true)
    }

    private fun canShowIntro(): Boolean {
        // With no stored value this returns true, so a logged-in user sees the intro until it
        // finishes, is skipped, or cannot be placed.
        return mActivity.isUserLogin &&
                AppPreference.getInstance(mActivity)
                    .getBooleanFromStore("showmyim3intro${mActivity.mUserType}", true)
    }

    private fun markShowIntroCompleted() {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("showmyim3intro${mActivity.mUserType}", false)

        enableCoachMarkSwipe(true)
    }

    private fun enableCoachMarkSwipe(enable: Boolean) {
        // Enabling shows the home floating button. Disabling blocks the main swipe. Clicks follow
        // the flag in both cases.
        if (enable) {
            mActivity.showHomeFloatingButton()
        } else {
            mActivity.disableMainSwipe()
        }
        mActivity.enableClicksForIntro(enable)
    }

    private fun initiatePullToRefresh() {
        // Logged-out users are not refreshed.
        if (mActivity.isUserLogin) {
            mSharedViewModel.refreshDashBoard(mActivity, "MyIm3Fragment")
        }
    }
}
