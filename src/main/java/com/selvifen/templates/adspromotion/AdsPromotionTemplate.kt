/*
 * Builds a promotion block from the first banner group in the template data and inserts it into a
 * given container. Tapping the title removes the block, logs analytics and a server log entry, and
 * shows a toast. Tapping a banner forwards it to the item click listener and logs it the same way.
 * A page-change callback and a repeating timer can auto-advance the ViewPager2 with simulated
 * drags and loop it by jumping between edge positions. Server log requests go through ApiService
 * with this class as the response handler, and their results are only traced.
 */
package com.selvifen.templates.adspromotion

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersObject
import com.selvifen.dataclass.CommonObject
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.templates.news.highlight.NewsHighlightAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.ItemAdsPromotionTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

import java.util.Timer
import java.util.TimerTask

class AdsPromotionTemplate(aContext: Context) : BaseTemplate(), IResponseHandler {

    /**
     * Holds the current auto-advance timer, which restartTimer cancels and replaces.
     */
    private var timer: Timer? = null
    private var mContext: Context = aContext
    var mFeedBackApiRequestId = 1
    /**
     * Bound to the main looper so timer ticks, which run on a background thread, can post pager
     * work to the UI thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Group id of the first banner group, sent in every log payload; it stays -1 until bindData
     * reads it.
     */
    private var mGroupId = -1
    private var mCurrentPosition = 1
    private var page = 0
    /**
     * Far-edge index used by the page callback to wrap the pager back to page 1.
     */
    private var lastPageIndex = 0

    fun bindData(llContainer: LinearLayout) {
        val templateData = getTemplateData()
        // Returns with no view added when data is missing or holds no banner groups; the cast
        // requires the data to be a BannersObject.
        if (templateData?.data == null || (templateData.data as BannersObject).data.isNullOrEmpty()) return
        // Only the first banner group is read, for both the group id and its banners.
        mGroupId = (templateData.data as BannersObject).data!![0].groupId
        val dataList = (templateData.data as BannersObject).data!![0].bannerInfo

        if (dataList.isNullOrEmpty()) {
            return
        }

        val binding = ItemAdsPromotionTemplateBinding.inflate(LayoutInflater.from(mContext))

        // The title is set only when metadata parses to a meta object; otherwise the layout's own
        // title text stays.
        templateData.metadata?.run {
            val metaObject = getMetaObject(this)
            metaObject?.run {
                binding.tvAdsPromotionTitle.text = title
            }
        }

        // Tapping the title dismisses the ad
        binding.tvAdsPromotionTitle.setOnClickListener {
            logEvent(
                "click_close",
                "ads special promotions",
                1,
                1,
                "",
                "close",
                dataList[0]
            )
            callLogApi(templateData, dataList[0], 0)
            // Removes only this block's root view from the container.
            llContainer.removeView(binding.root)
            (mContext as BaseActivity).showCustomToastWithBottomMargin(
                mContext.getString(R.string.addismissed),
                R.drawable.ic_check,
                R.dimen._15dp,
                R.color.light_green,
                R.color.green_105B53
            )
        }

        var viewPagerHeight = 180

        // The base height of 180 is scaled by JavaUtils for the screen, and the same value is
        // given to the adapter so its pages match the pager.
        viewPagerHeight = JavaUtils().getSizeByViewport(viewPagerHeight, mContext)

        binding.vpAdsHighlight.layoutParams.height = viewPagerHeight

        binding.vpAdsHighlight.offscreenPageLimit = 1

        binding.vpAdsHighlight.layoutParams.width =
            JavaUtils().getSizeByViewport(0, mContext)

        val newsHighlightAdapter = NewsHighlightAdapter<BannerInfo>(mContext)

        newsHighlightAdapter.mHeight = viewPagerHeight

        newsHighlightAdapter.mEnableGradient = false

        newsHighlightAdapter.setOnClickListener {

            // The adapter must set the clicked view's tag to its Int position, or this cast fails.
            val position = it.tag as Int

            val bannerInfo = newsHighlightAdapter.items[position] as BannerInfo

            val redirectUrl = bannerInfo.url

            val bannerTitle = bannerInfo.title.orEmpty()

            // The logged position is 1-based, so the first banner is logged as 1.
            logEvent(
                "click_banner",
                "ads special promotions",
                1,
                position + 1,
                redirectUrl,
                bannerTitle,
                bannerInfo
            )

            mItemClickListener?.onItemClick(it, position, bannerInfo)
            callLogApi(templateData, bannerInfo, 0)
        }

        // The adapter holds a single banner, the first of the group.
        newsHighlightAdapter.items = arrayListOf(dataList[0])

        newsHighlightAdapter.setModuleId(templateData.moduleId)

        binding.vpAdsHighlight.adapter = newsHighlightAdapter

        binding.vpAdsHighlight.currentItem = 1

        // The module's unique id is used as the tag so the block's root can be identified later.
        binding.root.tag = templateData.moduleUniqueId

        positionTheView(llContainer, templateData.positionId, binding.root)
    }

    private fun setPageChangeListener(binding: ItemAdsPromotionTemplateBinding) {
        binding.vpAdsHighlight.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                page = position
                mCurrentPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Any scroll state change restarts the five-second countdown, so auto-advance
                // waits after a user swipe.
                restartTimer(binding.vpAdsHighlight)
                // Jumps without animation from the front edge to lastPageIndex - 1, and from
                // lastPageIndex back to 1, so paging appears to loop.
                if (mCurrentPosition == 0) {
                    binding.vpAdsHighlight.setCurrentItem(lastPageIndex - 1, false)
                }
                if (mCurrentPosition == lastPageIndex) {
                    binding.vpAdsHighlight.setCurrentItem(1, false)
                }
            }
        })
    }

    private fun restartTimer(pager: ViewPager2) {
        // Cancelled first so only one timer drives the pager.
        timer?.cancel()
        val update = Runnable { fakeDrag(pager, true, 1800L, 1) }
        timer = Timer().apply {
            // First tick after 5000 ms, then every 5000 ms; each tick posts the drag to the main
            // handler.
            schedule(object : TimerTask() {
                override fun run() {
                    handler.post(update)
                }
            }, 5000, 5000)
        }
    }

    private fun fakeDrag(pager: ViewPager2, isPrev: Boolean, duration: Long, dragValue: Int) {
        var previousValue = 0
        // Animates from 0 to the pager width and feeds each step's change to fakeDragBy. For
        // example, with width 1080 and animated values 0, 300, 700 and 1080, the deltas are 300,
        // 400 and 380, and isPrev negates each one, so the drag totals -1080, one full page.
        ValueAnimator.ofInt(0, pager.width).apply {
            addUpdateListener { valueAnimator ->
                val currentValue = valueAnimator.animatedValue as Int
                val currentPixels = (currentValue - previousValue) * dragValue.toFloat()
                pager.fakeDragBy(if (isPrev) -1 * currentPixels else currentPixels)
                previousValue = currentValue
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                // fakeDragBy only moves the pager between beginFakeDrag and endFakeDrag, so the
                // drag is tied to the animation's start and end.
                override fun onAnimationStart(p0: Animator) {
                    pager.beginFakeDrag()
                }
                override fun onAnimationEnd(p0: Animator) {
                    pager.endFakeDrag()
                }
            })
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            start()
        }
    }

    /**
     * To call analytics in clicks
     **/
    private fun callLogApi(
        templateData: TemplateData,
        bannerInfo: BannerInfo, status: Int
    ) {
        // For example, group 7, banner 12 and module 3 give
        // {"groupid":"7","bannerid":"12","status":0,"pagename":"<screen>","moduleid":3}: the ids
        // are quoted strings, while status and moduleid are numbers.
        val jsonObject =
            "{\"groupid\":\"" + mGroupId + "\"," + "\"bannerid\":\"" + bannerInfo.bannerId + "\"," +
                    "\"status\":" + status + "," + "\"pagename\":\"" + getScreenName() + "\"," +
                    "\"moduleid\":" + templateData.moduleId + "}"

        // A new service is created for each call, with this class as the callback and no progress
        // indicator.
        val apiService = ApiService(mContext, this)
        apiService.disableProgress()
        apiService.initRequest(
            mFeedBackApiRequestId, "adsByUserLog", jsonObject, CommonObject::class.java, ""
        )
    }

    /**
     * The request id is not checked, so any response is only traced.
     */
    override fun onSuccess(aRequestId: Int, aResponseBody: Any?, aIsCache: Boolean) {
        TraceUtils.logE("banners/adsbannerlogs", aResponseBody.toString())
    }

    override fun onError(aOnError: APIOnError) {
        TraceUtils.logE("banners/adsbannerlogs", aOnError.toString())
    }

    /**
     * Session expiry is ignored for these log requests.
     */
    override fun onSessionExpired(aOnError: APIOnError) {

    }

    override fun onCSATSurvey(aSurvey: String) {

    }
}
