/*
 * Shows a timed onboarding carousel. Once the view exists, the fragment asks the view model for
 * the onboarding pages. When a non-null list is observed, it sets up the stories progress bar,
 * fills page 0 and stops the text placeholders. The bar's onNext and onPrev callbacks call
 * showData for the new position and toggle the action buttons, showing them on the last page. The
 * reverse and next views step the bar and share one touch listener that pauses progress while
 * pressed.
 */
package com.selvifen.modules.lifestyle.missionandrank

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.progresstimerbar.StoriesProgressView
import com.selvifen.dialogs.model.OnBoardingData
import com.selvifen.imagemodule.ImageUtils
import com.selvifen.modules.lifestyle.missionandrank.viewmodel.LifeStyleViewModel
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.FragmentOnboardingMnRBinding

/**
 * Implements StoriesListener so the progress bar can report page changes; the fragment registers
 * itself as the listener in initStories.
 */
class OnboardingMnRFragment : BaseFragment(), StoriesProgressView.StoriesListener {
    lateinit var mBinding: FragmentOnboardingMnRBinding

    private val mViewModel: LifeStyleViewModel by viewModels()
    /**
     * Null until the view model delivers data; every reader checks it with let, so callbacks that
     * arrive before the data have no effect.
     */
    private var mOnBoardingData: List<OnBoardingData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentOnboardingMnRBinding.inflate(layoutInflater)
        pageName = "missing onboarding"
        // Starts the image, title and content shimmers as placeholders while loading. The title
        // and content shimmers stop on success; the image shimmer stops from the Glide listener in
        // showData.
        hideShimmer(false)

        mListener?.onFragmentInteraction(HeaderTypes.NONE, -1, "-1", -1, "", true)

        mBinding.btnLoginin.setOnClickListener {
            logEvent(
                event = "click_btn_primary",
                category = "login popup drawer",
                lable = mBinding.btnLoginin.text.toString(),
                action = "onboarding",
                value = -1
            )
            mActivity.back()
            DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
        }

        mBinding.btnLater.setOnClickListener {
            logEvent(
                event = "click_btn",
                category = "Lifestyle",
                lable = mBinding.btnLater.text.toString(),
                action = "onboarding",
                value = -1
            )
            mActivity.back()
        }

        val params = mBinding.ivImage.layoutParams
        val javaUtils = JavaUtils()
        // Scales the 360 by 421 design size to the viewport. The params object is changed in place
        // before the inflated view is first laid out.
        params.width = javaUtils.getSizeByViewport(360, mActivity)  //360
        params.height = javaUtils.getSizeByViewport(421, mActivity) //421

        logEvent(
            event = "screenview",
            category = "",
            lable = mBinding.tvOnboardTitle.text.toString(),
            action = "onboarding",
            value = -1
        )
        mBinding.root.setOnClickListener {
            logEvent(event = "click_screen", category = "", lable = "", action = "onboarding", value = -1)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.getOnBoardingData()
        handleSuccessResponse()
    }

    private fun handleSuccessResponse() {
        // The observer is bound to the view lifecycle, so it is removed when the fragment's view
        // is destroyed.
        mViewModel.apiOnboardingSuccess.observe(viewLifecycleOwner) { onBoardingData ->
            onBoardingData?.let {
                // Stored before initStories and showData run, because both read the field rather
                // than the lambda argument.
                mOnBoardingData = onBoardingData
                initStories()
                showData(0)
                mBinding.ivImage.visibility = View.VISIBLE
                mBinding.tvOnboardTitle.visibility = View.VISIBLE
                mBinding.tvOnboardContent.visibility = View.VISIBLE
                hideShimmer(true)
            }

        }
    }


    /**
     * Gives every page the same 2000 ms duration; for example, 3 pages give [2000, 2000, 2000].
     */
    private fun initStories() {
        mOnBoardingData?.let {
            mBinding.spvStories.setStoriesCount(mOnBoardingData!!.size)
            val array = LongArray(mOnBoardingData!!.size)
            (array.indices).forEach { array[it] = 2000 }
            mBinding.spvStories.setStoriesCountWithDurations(array)
            mBinding.spvStories.setStoriesListener(this)
            // Starts at index 0, matching the showData(0) call that handleSuccessResponse makes
            // right after.
            mBinding.spvStories.startStories(0)
            mBinding.reverse.setOnClickListener { mBinding.spvStories.reverse() }
            // The touch listener returns false on press, so the click above still fires unless a
            // long press consumes the release.
            mBinding.reverse.setOnTouchListener(onTouchListener)
            mBinding.next.setOnClickListener { mBinding.spvStories.skip() }
            mBinding.next.setOnTouchListener(onTouchListener)
        }
    }

    override fun onNext(position: Int) {
        showData(position)
        mOnBoardingData?.let {
            // The position is the page being entered. With 4 pages, entering position 3 reveals
            // the login and later buttons.
            if (position == mOnBoardingData!!.size - 1) {
                mBinding.llbuttons.visibility = View.VISIBLE
            }
        }
    }

    override fun onPrev(position: Int) {
        showData(position)
        mOnBoardingData?.let {
            // Stepping back to any earlier page hides the buttons again. INVISIBLE keeps their
            // layout space, so the content does not shift.
            if (position < mOnBoardingData!!.size - 1) {
                mBinding.llbuttons.visibility = View.INVISIBLE
            }
        }

    }

    override fun onComplete() {
    }

    override fun onDestroy() {
        // Releases the progress bar before the base teardown.
        mBinding.spvStories.destroy()
        super.onDestroy()
    }

    // Pauses the stories while pressed; a press longer than mLimit consumes the click
    @SuppressLint("ClickableViewAccessibility")
    private val onTouchListener = View.OnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Records the press start, which ACTION_UP reads to measure the press length.
                pressTime = System.currentTimeMillis()
                mBinding.spvStories.pause()
                return@OnTouchListener false
            }
            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                mBinding.spvStories.resume()
                // A 700 ms press gives 500 < 700, which is true, so the release is consumed and
                // the page does not change. A 300 ms press returns false, so the click runs skip
                // or reverse.
                return@OnTouchListener mLimit < now - pressTime
            }
        }
        false
    }

    /**
     * Shared by the reverse and next views through the single onTouchListener instance.
     */
    var pressTime = 0L
    private var mLimit = 500L

    /**
     * Uses position directly as a list index; the callers pass 0 or the progress bar's position.
     */
    private fun showData(position: Int) {
        mOnBoardingData?.let {
            if (it.isEmpty()) return
            val getOnBoardingData: OnBoardingData = it[position]
            mBinding.tvOnboardTitle.text = getOnBoardingData.title
            mBinding.tvOnboardContent.text = getOnBoardingData.desc
            mBinding.tvDesc.text = getOnBoardingData.desc1

            mBinding.btnLoginin.text = getOnBoardingData.positiveButtonTitle
            mBinding.btnLater.text = getOnBoardingData.negativeButtonTitle

            val headers = LazyHeaders.Builder().addHeader("X-IMI-TOKENID", "").build()
            // Both callbacks hide and stop the image shimmer. Returning false lets Glide go on to
            // place the result or error drawable in the target itself.
            ImageUtils().loadImage(mContext, mBinding.ivImage, getOnBoardingData.icon, object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.ivImageSFL.apply {
                        visibility = View.GONE
                        stopShimmer()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.ivImageSFL.apply {
                        visibility = View.GONE
                        stopShimmer()
                    }
                    return false
                }
            }, headers)
        }
    }

    /**
     * True stops only the title and content shimmers, because the image shimmer is stopped when
     * its load ends. False shows and starts all three.
     */
    private fun hideShimmer(isShow: Boolean) {
        if (isShow) {
            mBinding.tvOnboardTitleSFL.apply {
                visibility = View.GONE
                stopShimmer()
            }
            mBinding.tvOnboardContentSFL.apply {
                visibility = View.GONE
                stopShimmer()
            }
        } else if (!isShow) {
            mBinding.ivImageSFL.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
            mBinding.tvOnboardTitleSFL.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
            mBinding.tvOnboardContentSFL.apply {
                visibility = View.VISIBLE
                startShimmer()
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments; the data comes from the view model, not from a
         * Bundle.
         */
        @JvmStatic
        fun newInstance(): OnboardingMnRFragment =
            OnboardingMnRFragment()
    }
}
