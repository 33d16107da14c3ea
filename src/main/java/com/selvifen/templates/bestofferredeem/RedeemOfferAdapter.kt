/*
 * Binds each item of a mixed list to a redeem card. Product items show their name, formatted
 * points and image path. BannerInfo items show their title and src image, with the points line
 * hidden. Any other item is left unbound. The click listener is attached when each card is
 * created, so it must be set before the list is shown.
 */
package com.selvifen.templates.bestofferredeem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.Product
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.databinding.ItemRedeemOfferTemplateBinding
import com.selvifen.utils.AppUtils

/**
 * Cards of RedeemOfferTemplate: an IMPoin reward (name, points, image) or a banner (title, image).
 * Every card shares the template's click listener.
 */
class RedeemOfferAdapter(aContext: Context) : BaseAdapter<Any>() {

    var mContext: Context = aContext

    inner class ViewHolder(val mBinding: ItemRedeemOfferTemplateBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(i: Int) {
            // The when fills the text views and also yields the image to load. The else branch
            // returns before any image is loaded.
            val image = when (val item = mItems[i]) {
                is Product -> {
                    mBinding.tvRedeemTitle.text = item.productName
                    mBinding.tvRedeemPoint.visibility = View.VISIBLE
                    // Points go through the app's decimal formatter and then into the
                    // replace_points string.
                    mBinding.tvRedeemPoint.text = mContext.getString(
                        R.string.replace_points, AppUtils.fetchDecimalFormatter(item.productPoints)
                    )
                    item.imagePath
                }
                is BannerInfo -> {
                    mBinding.tvRedeemTitle.text = item.title
                    mBinding.tvRedeemPoint.visibility = View.GONE
                    item.src
                }
                else -> return
            }
            // The callback overrides onSuccess alone, and stops and hides the shimmer there.
            AppImageUtils().loadImageResource(mContext, mBinding.ivRedeem, image, object : ImageLoadCallback() {
                override fun onSuccess() {
                    mBinding.shimmerView.stopShimmer()
                    mBinding.shimmerView.visibility = View.GONE
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = ItemRedeemOfferTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ViewHolder).bind(i)
    }
}
