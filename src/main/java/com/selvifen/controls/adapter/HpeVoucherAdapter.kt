/*
 * Binds voucher campaigns into fixed-size RecyclerView cards that show a title, a stock progress
 * bar and a remotely loaded image under a shimmer placeholder. The item list, width, height and
 * shared click listener are inherited from BaseAdapter, and onCreateViewHolder applies that size
 * to every row. Clicks are reported with the row's position and Campaign through the listener set
 * by setOnItemClickListener.
 */
package com.selvifen.controls.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.Campaign
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.utils.VoucherUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.HpeVoucherAdapterListItemBinding

class HpeVoucherAdapter(aContext: Context) : BaseAdapter<Campaign>() {
    private var mItemClickListener: OnItemClickListener? = null
    private var mContext = aContext
    var mVoucherUtils = VoucherUtils(aContext)
    /**
     * Computed once from the constructor's context and applied as the image card height in each
     * new row.
     */
    var mImageHeight = JavaUtils().getSizeByViewport(92, aContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HpeVoucherAdapterListItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        // Any row that is bound has this replaced by the listener set in bind.
        binding.root.setOnClickListener(mClickListener)
        binding.root.layoutParams.width = mWidth
        binding.root.layoutParams.height = mHeight
        binding.cvAllVoucher.layoutParams.height = mImageHeight
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.mItemClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val mBinding: HpeVoucherAdapterListItemBinding) : RecyclerView.ViewHolder(
        mBinding.root) {
        fun bind(position: Int) {
            val campaign = mItems[position]
            // Captures the position and campaign at bind time, so the callback reports the values
            // this row was last bound with.
            mBinding.root.setOnClickListener {
                mItemClickListener?.onItemClick(mBinding.root, position, campaign)
            }
            mBinding.cvVoucher.tag = campaign
            mBinding.tvVoucherTitle.text = campaign.title
            // Max is set before progress so the value is measured against this campaign's total;
            // with 50 vouchers and 20 available, the bar fills to 40 percent, animated.
            mBinding.progressVoucher.max = campaign.vouchercount
            mBinding.progressVoucher.setProgressCompat(campaign.available_vouchers, true)
            // Both callbacks return false, so Glide still sets the result into the view; a failure
            // only stops the shimmer and leaves it on screen, while success also hides it.
            AppImageUtils().loadImageResource(mContext, mBinding.ivAllVoucher, campaign.detail_image, object : RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.shimmerViewIcon.stopShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.shimmerViewIcon.stopShimmer()
                    mBinding.shimmerViewIcon.visibility = View.GONE
                    return false
                }
            })
            mVoucherUtils.setHpeProgressColor(mBinding.progressVoucher, mBinding.tvVoucherAvailable)
        }
    }
}
