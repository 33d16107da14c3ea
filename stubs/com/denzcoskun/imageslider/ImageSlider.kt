// Stand-in for ImageSlideshow's ImageSlider (JitPack, not served): a ViewPager2 of ImageViews loaded with Glide, optionally cycling; taps go to the item click listener.
package com.denzcoskun.imageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

/**
 * The library slider's XML attributes, such as auto-cycle, period and placeholder, are ignored
 * here, and no indicator dots or titles are drawn.
 */
class ImageSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pager = ViewPager2(context)
    private val slides = mutableListOf<SlideModel>()
    private var itemClickListener: ItemClickListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private var period = DEFAULT_PERIOD
    private var sliding = false

    private val advance = object : Runnable {
        override fun run() {
            val count = slides.size
            if (count > 1) pager.setCurrentItem((pager.currentItem + 1) % count, true)
            handler.postDelayed(this, period)
        }
    }

    init {
        pager.adapter = SlideAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageList(imageList: List<SlideModel>) {
        slides.clear()
        slides.addAll(imageList)
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
    }

    /** Every slide is shown with the given scale type. */
    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes) {
        setImageList(imageList.map { SlideModel(it.imageUrl, scaleType) })
    }

    fun startSliding(changeablePeriod: Long = period) {
        stopSliding()
        period = changeablePeriod
        sliding = true
        handler.postDelayed(advance, period)
    }

    fun stopSliding() {
        sliding = false
        handler.removeCallbacks(advance)
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(advance)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (sliding) {
            handler.removeCallbacks(advance)
            handler.postDelayed(advance, period)
        }
    }

    private inner class SlideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            val slide = slides[position]
            image.scaleType = when (slide.scaleType) {
                ScaleTypes.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                ScaleTypes.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.FIT_XY
            }
            Glide.with(image).load(slide.imageUrl).into(image)
            image.setOnClickListener { itemClickListener?.onItemSelected(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = slides.size
    }

    private companion object {
        const val DEFAULT_PERIOD = 1000L
    }
}
