/*
 * Shows a list of mixed items as RecyclerView rows, titling each row from a CommercialPackage's
 * package name or a BannerInfo's title. onCreateViewHolder inflates the row and attaches the base
 * adapter's click listener. onBindViewHolder then hands the position to the inner ViewHolder,
 * which reads mItems, moduleId and the stored context.
 */
package com.selvifen.uitemplates.pulsaotherthings

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.databinding.ItemPulsaOtherThingsTemplateBinding

class PulsaOtherThingsAdapter<T>(mContext: Context?, val moduleId: Int) :
    BaseAdapter<T>() {

    /**
     * May be null. In that case the safe call in bind assigns a null background to clPartnerType
     * instead of the gradient drawable.
     */
    private var mContext: Context? = null

    init {
        this.mContext = mContext
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binder = ItemPulsaOtherThingsTemplateBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The same mClickListener goes on every row, so a click carries only the row's root view
        // and no bound position.
        binder.root.setOnClickListener(mClickListener)
        return ViewHolder(binder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast cannot fail for holders from onCreateViewHolder, which only ever returns this
        // ViewHolder type.
        holder as PulsaOtherThingsAdapter<T>.ViewHolder
        holder.bind(position)
    }

    inner class ViewHolder(
        val binding: ItemPulsaOtherThingsTemplateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // T is unconstrained, so the type is checked at bind time. An item of any other type
            // sets nothing, and the row keeps whatever its views last held.
            if (mItems[position] is CommercialPackage) {
                val mData = mItems[position] as CommercialPackage
                binding.tvPulsaOfferTitle.text = mData.packageName
                // Only these modules get the gradient partner background
                if (moduleId == 3016 || moduleId == 3163)
                // With moduleId 3016, for example, the drawable is looked up again on each bind.
                // For other ids this assignment is skipped and clPartnerType keeps its current
                // background.
                binding.clPartnerType.background = mContext?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.bg_grdient_pulsa_other_things
                    )
                }
            } else if (mItems[position] is BannerInfo) {
                val mData = mItems[position] as BannerInfo
                binding.tvPulsaOfferTitle.text = mData.title
            }
        }


    }

    /**
     * Loads imageUrl into ivPulsaBanner and hides the shimmer placeholder once Glide reports
     * either success or failure.
     */
    private fun loadImage(
        binding: ItemPulsaOtherThingsTemplateBinding,
        imageUrl: String?
    ) {
        AppImageUtils().loadImageResource(
            mContext,
            binding.ivPulsaBanner,
            imageUrl,
            object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    e?.printStackTrace()
                    binding.shimmerView.stopShimmer()
                    binding.shimmerView.visibility = View.GONE
                    // Returning false lets Glide carry on with its default failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.shimmerView.stopShimmer()
                    binding.shimmerView.visibility = View.GONE
                    // Returning false lets Glide place the loaded drawable into ivPulsaBanner
                    // itself.
                    return false
                }

            })
    }
}
