package com.selvifen.modules.myim3

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvifen.MainActivity
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.UserJourneyStages
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.controls.dp2px
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.materialintro.utils.Constants
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.network.common.AppSettings
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.AnimationUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding

class MyIm3Fragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    CustomProfile.CustomProfileCallbacks, MaterialIntroView.IntroCallback, TemplateEvent,
    MaterialIntroView.DummyImageCallback, CustomBalance.OnBalanceButtonClickListener,
    ContextualControl.ContextualControlCallbacks, ContextualControl.ContextualControlEvent {

    companion object {
        @JvmStatic
        fun newInstance(): MyIm3Fragment = MyIm3Fragment()
    }

    private var mState = ""
    private var dashBoardHeight: Int = 0
    private var coachMarkImageWidth: Int = 0
    private var coachMarkImageHeight: Int = 0
    private val mDisplayMetrics = DisplayMetrics()
    private lateinit var mBinding: FragmentMyIm3Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity.logScreenView(mState, 2)
        // This must be assigned before the Glide callback runs, because the lateinit field would
        // otherwise throw on first access.
        imageView = ImageView(mActivity)

        showHomeShimmer()
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // The view is INVISIBLE rather than GONE, so it still takes part in layout while hidden.
        imageView.visibility = View.INVISIBLE
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(mContext, UserJourneyStages.DashboardInit.stage)
        val coachMarkUrl: String =
            if ("id" == mActivity.mLanguageId) {
                this.mSharedViewModel.availableSettingsObject?.HOME_COACH_ID ?: ""
            } else {
                this.mSharedViewModel.availableSettingsObject?.HOME_COACH_EN ?: ""
            }

        val introImageUrl: String =
            if (TextUtils.isEmpty(coachMarkUrl) || "null" == coachMarkUrl) {
                AppSettings.getInstance().getPropertyValue("introImageUrl")
            } else {
                coachMarkUrl
            }
        // Guest and telco users cannot pull to refresh.
        if (mActivity.isGuestUser || mActivity.isTelCoUser) {
            mBinding.swipeRefreshLayout.isEnabled = false
        }
        Glide.with(mActivity)
            .asBitmap()
            .load(introImageUrl)
            .placeholder(R.drawable.bg_reward_card)
            .into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        coachMarkImageHeight = resource.height
                        coachMarkImageWidth = resource.width

                        // The metrics are filled only here, when the bitmap arrives, so the size
                        // checks below read the current display.
                        mActivity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
                        TraceUtils.logE("coachmark_height", coachMarkImageHeight.toString())
                        TraceUtils.logE("device_height", mDisplayMetrics.heightPixels.toString())
                        TraceUtils.logE("coachmark_width", coachMarkImageWidth.toString())
                        TraceUtils.logE("device_width", mDisplayMetrics.widthPixels.toString())
                        // Bitmap sizes are shrunk on short screens, measured in physical pixels.
                        // Below 1000 px the height is halved and the width cut to 70%, so an
                        // 800x1200 bitmap becomes 560x600. From 1000 to 1299 px the factors are
                        // 0.85 and 0.75, giving 680x900. At 1300 px and above the size is kept.
                        when {
                            mDisplayMetrics.heightPixels < 1000 -> {
                                // This writes a shared constant, so the smaller padding also
                                // applies to every intro view created later in the process, not
                                // just this screen.
                                Constants.DEFAULT_TARGET_PADDING = 10
                                coachMarkImageHeight =
                                    (coachMarkImageHeight * 0.5).toInt()
                                coachMarkImageWidth =
                                    (coachMarkImageWidth * 0.7).toInt()
                            }
                            mDisplayMetrics.heightPixels < 1300 -> {
                                coachMarkImageHeight =
                                    (coachMarkImageHeight * 0.75).toInt()
                                coachMarkImageWidth =
                                    (coachMarkImageWidth * 0.85).toInt()
                            }
                        }

                        imageView.setImageBitmap(resource)
                        // The bitmap's pixel sizes are passed through dp2px as if they were dp, so
                        // the final view size also grows with screen density.
                        val params =
                            RelativeLayout.LayoutParams(
                                coachMarkImageWidth.dp2px,
                                coachMarkImageHeight.dp2px,
                            )
                        imageView.layoutParams = params
                        // A view that already has a parent cannot be added again, so a repeated
                        // load first detaches it. Index 0 puts it first in the child list, so it
                        // is drawn behind its siblings.
                        if (imageView.parent != null) {
                            mBinding.mainLayout.removeView(imageView)
                        }
                        mBinding.mainLayout.addView(imageView, 0)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                }
            )
        mBinding.dashBoardView.profile.setAccountProfileCallbacks(this)
        mBinding.sliderView.profile.setAccountProfileCallbacks(this)

        // The match ignores case. Only user types other than GUEST and TELCOAGNOSTIC call
        // getImPointApi.
        when (mActivity.mUserType.uppercase()) {
            "GUEST" -> {
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.dashBoardView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE_MENU,
                    -1,
                    "-1",
                    -1,
                    "",
                    false,
                )
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.sliderView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE_MENU,
                    -1,
                    "-1",
                    -1,
                    "",
                    false,
                )
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(mContext, UserJourneyStages.DashboardInitGuest.stage)
                mBinding.llMain3Container.visibility = View.GONE
                mBinding.clDashboard.visibility = View.GONE

                AppPreference.getInstance(mActivity).addBooleanToStore(
                    "zeroQuotaSet",
                    true
                )
                getPageModule()
            }
            "TELCOAGNOSTIC" -> {
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(mContext, UserJourneyStages.DashboardInitAgnostic.stage)
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.dashBoardView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE,
                    -1,
                    "-1",
                    -1,
                    "",
                    false,
                )
                (mActivity as MainActivity).onFragmentInteraction(
                    mBinding.sliderView,
                    HeaderTypes.PROFILE_IMAGE_IMAGE,
                    -1,
                    "-1",
                    -1,
                    "",
                    false,
                )
                mBinding.llMain3Container.visibility = View.GONE
                AppPreference.getInstance(mActivity).addBooleanToStore(
                    "zeroQuotaSet",
                    true
                )
            }

            else -> {
                getImPointApi()
            }
        }

        initiateAnimation()
        handleSuccessResponse()
        handleFailedResponse()

        // The height is read in a posted block because before the first layout pass it is still 0.
        mBinding.dashBoardView.root.post {
            dashBoardHeight = mBinding.dashBoardView.root.height
            val scale: Float = mContext.resources.displayMetrics.density

            // Convert DP to PX
            dashBoardHeight = (dashBoardHeight * scale + 0.5f).toInt()
        }

        (mActivity as MainActivity).setSliderToolBarLayout(mBinding.sliderView)
        (mActivity as MainActivity).setDashboardToolBarLayout(mBinding.dashBoardView)
    }

    private lateinit var imageView: ImageView
    private fun initiateAnimation() {
        mBinding.scrollView.setOnScrollStoppedListener {
            // After scrolling stops, the check waits 100 ms. The sliding view and hidden bottom
            // navigation are shown only if the dashboard header has scrolled out of view.
            // Otherwise the header background is made transparent.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (!AnimationUtils.isVisible(
                            mBinding.dashBoardView.root
                        )
                    ) {
                        AnimationUtils.showView(mBinding.slidingView)
                        hideBg()
                        (mActivity as MainActivity).hideBottomNavigation(true)
                    } else {
                        mBinding.dashBoardView.root.setBackgroundColor(Color.TRANSPARENT)
                        showBg(Color.TRANSPARENT)
                    }
                },
                100
            )
        }
        // Every scroll step hides the sliding view, and the stop listener above decides whether to
        // show it again.
        mBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                AnimationUtils.hideView(mBinding.slidingView)
            }
        )
    }

}
