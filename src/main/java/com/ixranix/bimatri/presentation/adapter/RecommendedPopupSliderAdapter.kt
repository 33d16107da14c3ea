/*
 * Supplies the pages of a ViewPager2 that slides through recommended popup banners. Each page
 * inflates one layout and loads the item's bannerUrl into its imageSlide view through Glide with a
 * cross-fade. A tap on a page's image hands that page's item to onClicked, if one is set.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.facebook.FacebookSdk
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupData

class RecommendedPopupSliderAdapter(private val sliderItems: List<RecommendedPopupData>, private val viewPager2: ViewPager2) : RecyclerView.Adapter<RecommendedPopupSliderAdapter.SliderViewHolder>() {

    /**
     * Optional. It is checked on each tap, so a null value makes taps do nothing.
     */
    var onClicked: ((RecommendedPopupData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        return SliderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.content_home_recommended_popup_new_container, parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.setImage(sliderItems[position])
    }

    override fun getItemCount(): Int {
        // Writes the list size to the log under the tag "ContentValues" each time the count is
        // requested, which RecyclerView does often.
        Log.d("ContentValues", "getItemCount: ${sliderItems.size}")
        return sliderItems.size
    }

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.imageSlide)

        fun setImage(sliderItems: RecommendedPopupData) {
            // Glide is started with the application context from FacebookSdk rather than the
            // view's context. The image load is therefore tied to the application's lifetime, not
            // to a screen's.
            val context: Context = FacebookSdk.getApplicationContext()
            Glide.with(context)
                .load(sliderItems.bannerUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
            // The click listener is replaced on every bind, so a reused page passes its current
            // banner item to the callback.
            imageView.setOnClickListener {
                onClicked?.let { callback -> callback(sliderItems) }
            }
        }
    }
}
