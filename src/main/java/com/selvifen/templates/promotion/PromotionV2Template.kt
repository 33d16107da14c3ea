/*
 * Builds an auto-advancing, looping banner carousel from the template's banner data and adds it to
 * a container view. bindData picks a BannersData, either directly or as the first entry of a
 * BannersObject, and bindBanners inflates the layout, styles the header from metadata, sizes the
 * ViewPager2, and wraps the banners with copies of the edge items. The page callbacks and a
 * java.util.Timer share state: mCurrentPosition, lastPageIndex, timer and the main-thread handler.
 * Each idle scroll restarts the timer, which every five seconds posts a fake drag to the main
 * thread. Detaching the pager stops the timer, and reattaching restarts it only if it was running.
 */
package com.selvifen.templates.promotion

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.common.R
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.BannersObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.PromotionTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import java.util.Timer
import java.util.TimerTask

class PromotionV2Template(aContext: Context, var mSharedViewModel: SharedViewModel?) :
    BaseTemplate() {
    /**
     * Banner list given to the adapter; padded by makeCircular when there is more than one banner.
     */
    private var newBannerInfo: ArrayList<BannerInfo>? = null
    private var mAdapter: PromotionV2Adapter<BannerInfo>? = null
    private var timer: Timer? = null
    /**
     * Index of the trailing copy in the padded list, for example 4 for three banners; it is set
     * only in makeCircular.
     */
    private var lastPageIndex = 0
    private var mContext: Context = aContext
    /**
     * Starts at 1, the first real banner in the padded list, and is updated on every page
     * selection.
     */
    private var mCurrentPosition = 1
    private var page = 0
    /**
     * Main-looper handler that takes timer ticks off the Timer thread so the drag animation runs
     * on the UI thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Must run after the adapter is set and the first real page is selected, because both
     * callbacks rely on the padded list and lastPageIndex.
     */
    private fun setPageChangeListener(binding: PromotionTemplateBinding) {
        binding.vpPromotions.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                page = position
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Any swipe or fake drag that comes to rest resets the five-second countdown, so
                // auto-advance never fires soon after user interaction.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    restartTimer(binding.vpPromotions)
                    // Jump from the duplicated edge items to their real counterparts to loop the pages
                    if (!binding.vpPromotions.isFakeDragging) {
                        if (mCurrentPosition == 0) {
                            binding.vpPromotions.setCurrentItem(lastPageIndex - 1, false)
                        }

                        if (mCurrentPosition == lastPageIndex) {
                            binding.vpPromotions.setCurrentItem(1, false)
                        }
                    }

                }
            }
        })
        binding.vpPromotions.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Remembers across a detach whether auto-advance was active, so reattaching does not
            // start a timer that never ran.
            private var wasRunning = false

            override fun onViewAttachedToWindow(v: View) {
                if (wasRunning) restartTimer(binding.vpPromotions)
                wasRunning = false
            }

            override fun onViewDetachedFromWindow(v: View) {
                wasRunning = timer != null
                timer?.cancel()
                timer = null
                // Drops any drag already posted by the timer, so no drag runs on a detached pager.
                handler.removeCallbacksAndMessages(null)
            }
        })
    }


    fun bindData(llContainer: LinearLayout) {

        // templateData comes from BaseTemplate; if it or its data is null, nothing is inflated.
        val templateData = templateData
        templateData?.let {
            it.data?.let { data ->
                if (data is BannersData) {

                    bindBanners(data, templateData, llContainer)
                } else if (data is BannersObject) {

                    // From a BannersObject only the first BannersData is shown; an empty or null
                    // list adds no view.
                    data.data?.let { listData ->
                        if (listData.isNotEmpty()) {
                            bindBanners(listData[0], templateData, llContainer)
                        }
                    }
                }

            }
        }
    }


    private fun bindBanners(
        data: BannersData,
        templateData: TemplateData,
        llContainer: LinearLayout
    ) {
        data.bannerInfo?.let { bannerInfo ->
            if (bannerInfo.isNotEmpty()) {
                val binding = PromotionTemplateBinding.inflate(LayoutInflater.from(mContext))
                // Stays empty when metadata or its eventSubCategories is missing, and is captured
                // by the click listener for logging.
                var eventSubCat = ""
                templateData.metadata?.let { metadata ->
                    val metaObject = getMetaObject(metadata)
                    metaObject?.let { mData ->
                        eventSubCat = mData.eventSubCategories ?: ""
                        // The header is styled and shown only when the metadata has a title; the
                        // later branches override the font, size and color set by earlier ones.
                        mData.title?.let { title ->
                            binding.tvHeaderTitle.text = title
                            binding.tvHeaderTitle.visibility = View.VISIBLE

                            mData.template?.let { temp ->
                                if (!temp.isBlank() && mData.template.equals("payment", true)) {
                                    binding.tvHeaderTitle.setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_sans_light))
                                    binding.tvHeaderTitle.setTextSize(12f)
                                    binding.divider2.visible()

                                }
                            }

                            if (AppUtils.isBima()) {
                                binding.tvHeaderTitle.setCustomTypeFace(mContext.resources.getInteger(com.ixranix.bimatri.R.integer.noto_sans_medium))
                                binding.tvHeaderTitle.setTextSize(12F)
                                binding.tvHeaderTitle.setTextColor(
                                    ContextCompat.getColor(
                                        mContext, com.ixranix.bimatri.R.color.gray16
                                    )
                                )
                                binding.divider2.visible()
                                // On the "Mission Rewards" screen, matched ignoring case, the
                                // header becomes bold, 14sp and dark, and the divider is hidden
                                // again.
                                if ("Mission Rewards".equals(screenName, true)) {
                                    binding.tvHeaderTitle.setCustomTypeFace(
                                        mContext.resources.getInteger(
                                            com.ixranix.bimatri.R.integer.noto_sans_bold
                                        )
                                    )
                                    binding.tvHeaderTitle.setTextSize(14F)
                                    binding.tvHeaderTitle.setTextColor(
                                        ContextCompat.getColor(
                                            mContext, com.ixranix.bimatri.R.color.dark
                                        )
                                    )
                                    binding.divider2.gone()
                                }
                            }

                        }
                    }
                }
                val layoutParams = binding.vpPromotions.layoutParams
                // Modules 3248, 3393 and 3394 pass 180 to getSizeByViewport; all other modules
                // pass 120.
                layoutParams.height = if (templateData.moduleId == 3248 || templateData.moduleId == 3394 || templateData.moduleId == 3393) {
                    JavaUtils().getSizeByViewport(180, mContext)
                } else {
                    JavaUtils().getSizeByViewport(120, mContext)
                }
                binding.vpPromotions.isNestedScrollingEnabled = false
                val mWidth = JavaUtils().getSizeByViewport(328, mContext)
                binding.vpPromotions.offscreenPageLimit = 1
                val pageMarginPx = JavaUtils().getSizeByViewport(4, mContext)
                binding.vpPromotions.setPageTransformer(null)
                // This replaces the limit of 1 set above, so three pages stay attached on each
                // side.
                binding.vpPromotions.offscreenPageLimit = 3
                // With clipping off and equal side padding, neighbouring pages can draw into the
                // padding beside the current page.
                binding.vpPromotions.clipToPadding = false
                binding.vpPromotions.clipChildren = false
                binding.vpPromotions.setPadding(pageMarginPx, 0, pageMarginPx, 0)
                val adapter = PromotionV2Adapter<BannerInfo>(mContext, mSharedViewModel, screenName)
                adapter.mWidth = mWidth
                adapter.setOnClickListener { view ->
                    val position = view.tag as Int
                    val module = adapter.items[position]
                    logEvent(
                        "click_banner",
                        "mainbanner",
                        eventSubCat,
                        3,
                        position,
                        module.url,
                        module.title,
                        module
                    )
                    // The template-level access control is used unless it is -1 or 0, in which
                    // case the clicked banner's own value is used.
                    var mAccessControl = templateData.accessControl
                    if (mAccessControl == -1 || mAccessControl == 0) {
                        mAccessControl = module.accessControl
                    }
                    mItemClickListener?.onItemClick(view, position, module, mAccessControl)
                }

                // A single banner is not padded, so lastPageIndex keeps its previous value.
                if (bannerInfo.size > 1) {
                    newBannerInfo = makeCircular(bannerInfo as ArrayList<BannerInfo>)
                } else {
                    newBannerInfo = bannerInfo as ArrayList<BannerInfo>
                }

                newBannerInfo?.let {
                    adapter.items = it
                    binding.vpPromotions.adapter = adapter
                    mAdapter = adapter
                    // Opens on the first real banner, skipping the leading copy of the last one.
                    binding.vpPromotions.setCurrentItem(1)
                    setPageChangeListener(binding)
                }

                positionTheView(llContainer, templateData.positionId, binding.root)

            }
        }
    }

    /**
     * Animates from 0 to the pager width, passing only the change since the last frame to
     * fakeDragBy, so the whole drag covers one page width. With reverse set, each step is negated.
     */
    private fun fakeDrag(pager: ViewPager2, reverse: Boolean, duration: Long, direction: Int) {
        val animator = ValueAnimator.ofInt(0, pager.width)
        var previousValue = 0
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // direction multiplies each step, so 1 keeps the sign and -1 flips it before reverse
            // is applied.
            val currentPxToDrag = (currentValue - previousValue).toFloat() * direction
            pager.fakeDragBy(if (reverse) -currentPxToDrag else currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The fake drag starts and ends with the animation, so the drag callbacks see a
                // normal drag from start to finish.
                pager.beginFakeDrag()
            }

            override fun onAnimationEnd(animator: Animator) {
                pager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = duration
        animator.start()
    }


    /**
     * For [A,B,C] it returns [C,A,B,C,A] and sets lastPageIndex to 4. The input list is left
     * unchanged.
     */
    private fun makeCircular(list: ArrayList<BannerInfo>): ArrayList<BannerInfo> {
        try {
            // Create a new copy of the given list.
            val newList: ArrayList<BannerInfo> = ArrayList()

            // Add the last element of the given list as the first element in
            // the new list.
            newList.add(list[list.size - 1])

            // Add all elements of the given list to the new list.
            for (aList in list) newList.add(aList)

            // Add the first element of the given list as the last element in
            // the new list.
            newList.add(list[0])
            lastPageIndex = newList.size - 1
            return newList
        } catch (e: Exception) {
            // On an exception, such as an empty list, it logs and returns the input unpadded,
            // leaving lastPageIndex unchanged.
            TraceUtils.logException(e)
            return list
        }


    }

    private fun restartTimer(pager: ViewPager2) {
        // Cancels any earlier timer so that only one schedule drives the pager.
        timer?.let {
            it.cancel()
        }
        val update = Runnable {
            fakeDrag(pager, true, 1800, 1)
        }
        timer = Timer()
        // The first tick comes five seconds after the restart, then one every five seconds. Each
        // tick runs on the Timer thread and only posts the drag.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }

        }, 5000, 5000)

    }
}
