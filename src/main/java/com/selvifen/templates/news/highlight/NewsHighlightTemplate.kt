/*
 * Builds a horizontally paged news carousel from the template's NativeContentObject items and
 * inserts it into a container. With more than one item, the list is padded into a loop: a copy of
 * the last item goes in front and a copy of the first goes behind. The page callbacks jump
 * silently from a copy to its real page and map pager positions onto the dot indicator. A Timer
 * posts an animated fake drag to the main thread every five seconds; it starts when the view
 * attaches and is cancelled when it detaches.
 */
package com.selvifen.templates.news.highlight

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.NativeContentObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ItemNewsHighlightTemplateBinding
import java.util.Timer
import java.util.TimerTask

class NewsHighlightTemplate(aContext: Context) : BaseTemplate() {

    /**
     * The list actually given to the adapter: the looped copy when there are several items, the
     * original list when there is one.
     */
    private var newsHighlight: ArrayList<NCItem>? = null
    private var timer: Timer? = null
    private var page = 0
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Index of the trailing copy of the first item. Only makeCircular sets it, so it stays 0 with
     * a single item.
     */
    private var lastPageIndex = 0
    /**
     * Starts at 1 to match the first real page that bindData selects.
     */
    private var mCurrentPosition: Int = 1
    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        // Nothing is added unless the template data, its content and a non-empty item list are all
        // present.
        getTemplateData()?.let { tData ->
            tData.data?.let { aData ->
                (aData as NativeContentObject).data?.items?.let { aItems ->
                    if (aItems.isNotEmpty()) {
                        val binding: ItemNewsHighlightTemplateBinding =
                            ItemNewsHighlightTemplateBinding.inflate(LayoutInflater.from(mContext))

                        tData.metadata?.let { aRawMetadata ->
                            getMetaObject(aRawMetadata)
                        }

                        // Height and width are scaled to the viewport from the constants below.
                        // The pager takes the height; the cards take both.
                        val itemHeight: Int =
                            JavaUtils().getSizeByViewport(NEWS_ITEM_HEIGHT, mContext)
                        binding.vpNewsHighlight.layoutParams.height = itemHeight

                        val itemWidth: Int =
                            JavaUtils().getSizeByViewport(NEWS_ITEM_WIDTH, mContext)


                        binding.vpNewsHighlight.offscreenPageLimit = 1
                        val nextItemVisibleSpace: Int =
                            JavaUtils().getSizeByViewport(PADDING, mContext)
                        val pageMargin =
                            JavaUtils().getSizeByViewport(MARGIN_NEWS, mContext) + JavaUtils()
                                .getSizeByViewport(10, mContext)
                        // Each page is shifted by its position times minus the spacing. With 40 px
                        // spacing, the page at position 1 moves 40 px left and the one at -1 moves
                        // 40 px right, bringing the neighbours' edges in beside the padded current
                        // card.
                        binding.vpNewsHighlight.setPageTransformer { page, position ->
                            val offset = position * -pageMargin
                            page.translationX = offset
                            page.setPadding(nextItemVisibleSpace, 0, nextItemVisibleSpace, 0)
                        }
                        val newsHighlightAdapter = NewsHighlightAdapter<NCItem>(mContext)

                        newsHighlightAdapter.setMWidth(itemWidth)
                        newsHighlightAdapter.setMHeight(itemHeight)
                        // The position comes from the tag set in bind. It indexes the adapter's
                        // list, which is the looped list when there are several items.
                        newsHighlightAdapter.setOnClickListener {
                            val position = it.tag as Int
                            val selectedData = newsHighlightAdapter.getItems()[position] as NCItem
                            selectedData.isnews = true
                            logEvent("click_content", "news", 1,
                                position + 1, "detail page", selectedData.title ?: "",
                                selectedData)
                            mItemClickListener?.onItemClick(it, position, selectedData, tData.accessControl)
                        }


                        // Example: A, B, C become C, A, B, C, A, and lastPageIndex becomes 4. The
                        // higher offscreen limit keeps the other pages built.
                        if (aItems.size > 1) {
                            newsHighlight = makeCircular(aItems as ArrayList<NCItem>)
                            binding.vpNewsHighlight.offscreenPageLimit = aItems.size - 1
                        } else {
                            newsHighlight = aItems as ArrayList<NCItem>
                        }


                        newsHighlight?.let { if (it.size == 1) binding.vpNewsHighlight.beginFakeDrag() }
                        newsHighlightAdapter.setItems(newsHighlight!!)
                        binding.vpNewsHighlight
                            .adapter = newsHighlightAdapter

                        // Page 1 is the first real item in the looped list, and indicator dot 0
                        // matches it.
                        binding.vpNewsHighlight.setCurrentItem(1)
                        binding.lpiPromotion.setCurrentPage(0)

                        setPageChangeListener(binding)

                        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                // Auto-scroll runs only with more than one item. Cancelling on
                                // detach stops drags on a view that has left the window.
                                if (aItems.size > 1) restartTimer(binding.vpNewsHighlight)
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                timer?.cancel()
                            }
                        })

                        binding.root.tag = tData.moduleUniqueId
                        positionTheView(llContainer, tData.positionId, binding.root)
                    }
                }
            }
        }
    }


    /**
     * Animates the pager through one page width. Each frame fake-drags by the change in the
     * animated value since the last frame, times multiplier, negated when isLeft. For a 1000 px
     * pager with frames at 0, 120 and 400, the drags are 0, 120 and 280 px, and all the deltas add
     * up to 1000.
     */
    private fun fakeDrag(
        vp2: ViewPager2,
        isLeft: Boolean,
        duration: Long,
        multiplier: Int
    ) {
        val animator = ValueAnimator.ofInt(0, vp2.width)

        var previousValue = 0
        animator.addUpdateListener { valueAnimator ->

            val currentValue = valueAnimator?.animatedValue as Int

            val currentPxToDrag = (currentValue - previousValue).toFloat()

            vp2.fakeDragBy(
                (if (isLeft) -1 else 1) * currentPxToDrag * multiplier
            )
            previousValue = currentValue
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The fake drag has to begin before any fakeDragBy call. Here it begins when the
                // animation starts and ends when it ends.
                vp2.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                vp2.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = duration
        animator.start()
    }


    private fun setPageChangeListener(binding: ItemNewsHighlightTemplateBinding) {
        binding.vpNewsHighlight.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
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

                // Maps pager positions to dot indexes. With A, B, C looped into five pages: 0 (the
                // copy of C) gives 2, 1 gives 0, 2 gives 1, 3 gives 2, and 4 (the copy of A) gives
                // 0.
                if (mCurrentPosition == lastPageIndex) {
                    binding.lpiPromotion.setCurrentPage(0)
                } else if (mCurrentPosition == 1) {
                    binding.lpiPromotion.setCurrentPage(0)  // first content in the list
                } else
                    binding.lpiPromotion.setCurrentPage(if (mCurrentPosition == 0) (lastPageIndex - 2) else (mCurrentPosition - 1)) // position 0 is the copy of the last item
            }

            // Any scroll-state change lands a copy page on its real page without animation. Page 0
            // goes to lastPageIndex - 1, and lastPageIndex goes to 1. The auto-advance timer is
            // also started from here, and each change restarts its 5-second wait.
            override fun onPageScrollStateChanged(state: Int) {
                restartTimer(binding.vpNewsHighlight)
                if (mCurrentPosition == 0)
                    binding.vpNewsHighlight.setCurrentItem(lastPageIndex - 1, false)
                if (mCurrentPosition == lastPageIndex)
                    binding.vpNewsHighlight.setCurrentItem(1, false)
            }
        })
    }

    /**
     * Puts the last item in front and the first item behind, then records the last index. On an
     * exception, the original list is returned unchanged and lastPageIndex keeps its old value.
     */
    private fun makeCircular(list: ArrayList<NCItem>): ArrayList<NCItem> {
        try {
            val circularList: ArrayList<NCItem> = ArrayList()
            circularList.add(list[list.size - 1])
            list.forEach {
                circularList.add(it)
            }
            circularList.add(list[0])
            lastPageIndex = circularList.size - 1
            return circularList
        } catch (e: Exception) {
            TraceUtils.logException(e)
            return list
        }
    }


    private fun restartTimer(vp2: ViewPager2) {
        // Cancelling first means each template has only one repeating timer. A cancelled Timer
        // cannot schedule again, so a new one is made.
        timer?.cancel()
        val update = Runnable {
            fakeDrag(vp2, true, 1800, 1)
        }

        timer = Timer()
        // The first drag comes after 5 s, then one every 5 s. The task runs on the timer thread,
        // so the drag itself is posted to the main-thread handler.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 5000L, 5000L)
    }


    companion object {
        private const val NEWS_ITEM_HEIGHT = 180
        private const val NEWS_ITEM_WIDTH = 328
        private const val PADDING = 4
        private const val MARGIN_NEWS = 15
    }
}
