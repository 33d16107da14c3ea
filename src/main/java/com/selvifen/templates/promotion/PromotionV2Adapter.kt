/*
 * Shows promotion banners in a RecyclerView, loading each item's image from either a BannerInfo or
 * an NCItem into a view that shows a shimmer placeholder until the load finishes. The constructor
 * decides from the screen name whether banner drags should lock the host activity's main swipe.
 * When they do, each drag movement disables that swipe and restarts a one-second timer. The
 * timer's task is posted to the main thread to turn the swipe back on, and lifting the finger
 * turns it back on at once. Touch handling needs aContext to be a MainActivity.
 */
package com.selvifen.templates.promotion

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.NCItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.ItemPromotionTemplateBinding
import java.util.Timer
import java.util.TimerTask

class PromotionV2Adapter<T>(
    val aContext: Context?, var mSharedViewModel: SharedViewModel? = null,
    aScreenName: String = ""
) : BaseAdapter<T>() {
    /**
     * Holds only the most recent schedule; restartTimer cancels it before creating a new one.
     */
    private var mTimer: Timer? = null
    /**
     * Timer tasks run on a background thread, so this main-looper handler moves the
     * enableMainSwipe call onto the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mScreenName: String = ""
    private var enableTouch = false

    init {
        mScreenName = aScreenName
        // Only a name containing "lifestyle" in any case asks the activity. That path needs
        // aContext to be a MainActivity.
        val isLifeStyle: Boolean =
            if (mScreenName.lowercase().contains("lifestyle")) {
                (aContext as MainActivity).isLifeStyleEnabled()
            } else {
                false
            }

        // For example, "MyTVHome" turns touch on unconditionally, "Lifestyle" only if the activity
        // reports it enabled, and any other name leaves it off.
        enableTouch = isLifeStyle || mScreenName.lowercase().contains("mytvhome", true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemPromotionTemplateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // The image and its shimmer placeholder share mWidth, so the placeholder fills the
        // banner's final width before the image arrives.
        binding.ivBanner.layoutParams.width = mWidth
        binding.sflBanner.layoutParams.width = mWidth
        // Every row shares one listener. bind stores the adapter position in root.tag.
        binding.root.setOnClickListener(mClickListener)


        if (enableTouch) {
            // Block the main swipe while the banner is being dragged, release it on lift
            binding.root.setOnTouchListener { v: View?, event: MotionEvent ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {}
                    // ACTION_CANCEL is not handled here, so after a cancelled drag only the timer
                    // restarted here turns the swipe back on.
                    MotionEvent.ACTION_MOVE -> {
                        try {
                            (aContext as MainActivity).disableMainSwipe()
                            restartTimer()
                        } catch (e: Exception) {
                            TraceUtils.logException(e)
                        }
                    }
                    MotionEvent.ACTION_UP -> try {
                        (aContext as MainActivity).enableMainSwipe()
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own handling,
                // including the click listener, still runs.
                false
            }

        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromotionV2Adapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(val binding: ItemPromotionTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.root.tag = position
            // An item of any other type only gets its tag set, and no image is loaded.
            if (mItems[position] is BannerInfo) {
                loadImage((mItems[position] as BannerInfo).src)
            } else if (mItems[position] is NCItem) {
                loadImage((mItems[position] as NCItem).image)
            }
        }

        private fun loadImage(aImageUrl: String?) {
            AppImageUtils().loadImageResource(
                aContext, binding.ivBanner,
                aImageUrl, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Glide may report a failure without an exception, so only a non-null one
                        // is logged.
                        if (e != null) {
                            TraceUtils.logException(e)
                        }
                        binding.sflBanner.stopShimmer()
                        binding.sflBanner.visibility = View.GONE
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding.sflBanner.stopShimmer()
                        binding.sflBanner.visibility = View.GONE
                        // Returning false lets Glide put the drawable into ivBanner itself.
                        return false
                    }
                },
            )
        }
    }

    // Re-enables the main swipe one second after the last drag movement
    private fun restartTimer() {
        try {
            if (mTimer != null) {
                // Cancelling drops the pending task, so a burst of moves keeps pushing the single
                // release further back.
                mTimer!!.cancel()
            }
            val update = Runnable { (aContext as MainActivity).enableMainSwipe() }
            mTimer = Timer()
            mTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    mHandler.post(update)
                }
            }, 1000)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
