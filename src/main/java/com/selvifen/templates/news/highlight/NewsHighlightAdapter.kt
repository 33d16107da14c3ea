/*
 * Binds news or banner cards into fixed-size ViewHolders for a horizontal highlight pager, and
 * coordinates touch with the hosting MainActivity's swipe. Each bind fills the text from an
 * NCItem, or clears it for a BannerInfo, then loads the image through AppImageUtils and hides the
 * shimmer once the image is ready. Touching a card turns the main swipe off while the finger moves
 * and back on at release. Every move also re-arms a one-second timer that turns the swipe back on
 * from the main thread.
 */
package com.selvifen.templates.news.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.MainActivity
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.NCItem
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.ItemNewsHighlightCardsBinding
import java.util.Timer
import java.util.TimerTask

class NewsHighlightAdapter<T>(val context: Context) : BaseAdapter<T>() {
    val dateUtils = DateUtils()
    /**
     * Set by setModuleId; the touch listener compares it with one specific id before flattening
     * the card.
     */
    private var mModuleId = 0
    /**
     * Pending one-shot timer. restartTimer cancels it before making a new one, so only the latest
     * one fires.
     */
    private var mTimer: Timer? = null
    /**
     * Timer tasks run on the timer's own thread, so the swipe call is posted to the main thread
     * through this handler.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Read in bind. When false, the gradient frame is hidden on every card.
     */
    var mEnableGradient = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemNewsHighlightCardsBinding =
            ItemNewsHighlightCardsBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        // One click listener is shared by all cards. It finds the item from the position that bind
        // stores in the root's tag.
        binding.root.setOnClickListener(mClickListener)

        // For the one module id, any touch event removes the card's corner radius and hides its
        // gradient frame.
        binding.root.setOnTouchListener { _, event ->
            if (mModuleId == 3160) {
                binding.cardView5.radius = 0f
                binding.frame.visibility = View.GONE
            }
            when (event.action) {
                // Release hands swipes back to the activity. A context that is not MainActivity
                // fails the cast, and the error is only logged.
                MotionEvent.ACTION_UP ->
                    try {
                        (context as MainActivity).enableMainSwipe()
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }

                // The activity's swipe stays off while the finger moves. The one-second timer
                // restarts on each move, so swipe comes back even if no ACTION_UP follows.
                MotionEvent.ACTION_MOVE -> {
                    try {
                        (context as MainActivity).disableMainSwipe()
                        restartTimer()

                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view's click handling still
            // runs.
            false
        }

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewsHighlightAdapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: ItemNewsHighlightCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // The click listener reads this tag to look up the bound item.
            binding.root.tag = position
            // The size comes from the adapter's mWidth and mHeight, which the caller sets before
            // binding.
            binding.cardView5.layoutParams.width = mWidth
            binding.cardView5.layoutParams.height = mHeight
            if (mEnableGradient) {
                binding.frame.visible()
            } else {
                binding.frame.gone()
            }

            // Items are expected to be NCItem or BannerInfo. Any other type leaves the recycled
            // holder showing its previous contents.
            if (mItems[position] is NCItem) {
                val item = mItems[position] as NCItem
                binding.tvNewsTitle.text = item.title
                binding.tvNewSource.text = item.partner
                binding.tvNewsDate.text = dateUtils.newsDate(item.pubDate)

                AppImageUtils().loadImageResource(context, binding.ivNewBanner,
                    item.image, object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            e?.let {
                                TraceUtils.logException(it)
                            }
                            // On failure the shimmer stops but stays visible in place of the
                            // image. Returning false lets Glide go on with its usual failure
                            // handling.
                            binding.shimmerView.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On success the shimmer is stopped and hidden. Returning false still
                            // lets Glide set the drawable on the view.
                            binding.shimmerView.apply {
                                stopShimmer()
                                visibility = View.GONE
                            }
                            return false
                        }

                    })
            } else if (mItems[position] is BannerInfo) {
                val item = mItems[position] as BannerInfo
                // The texts are cleared because holders are reused and may still show an earlier
                // news item's title, source and date.
                binding.tvNewsTitle.text = ""
                binding.tvNewSource.text = ""
                binding.tvNewsDate.text = ""
                AppImageUtils().loadImageResource(context, binding.ivNewBanner,
                    item.src, object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            e?.let {
                                TraceUtils.logException(it)
                            }
                            binding.shimmerView.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            binding.shimmerView.apply {
                                stopShimmer()
                                visibility = View.GONE
                            }
                            return false
                        }

                    })
            }
        }
    }

    fun setModuleId(aModuleId: Int) {
        // The id is logged before it is stored. The touch listener reads it at touch time.
        TraceUtils.logE("modulee", "" + aModuleId)
        mModuleId = aModuleId
    }

    // Re-enables the main swipe one second after the last move event
    private fun restartTimer() {
        try {
            if (mTimer != null) {
                mTimer!!.cancel()
            }
            val update = Runnable { (context as MainActivity).enableMainSwipe() }
            mTimer = Timer()
            mTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // The timer fires on its own thread, so the swipe change is posted to the main
                    // looper.
                    mHandler.post(update)
                }
            }, 1000.toLong())
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
