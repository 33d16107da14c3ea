/*
 * Shows reward products as voucher cards in a RecyclerView, each with a name, a formatted point
 * cost and a remotely loaded image. The item list, the shared click listener and the card width
 * and height come from BaseAdapter. The image height is computed once, when the adapter is built.
 * Each bind tags the card with its Product so the shared listener can tell which voucher was
 * tapped, and it runs a shimmer placeholder until Glide reports the image result.
 */
package com.selvifen.modules.rewards.impoin.adapter

import android.annotation.SuppressLint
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
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.impoin.model.Product
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemImpoinVouchersBinding

class IMPoinAdapter(aContext: Context) : BaseAdapter<Product>() {

    private var mContext = aContext
    private var mImageHeight = 0

    init {
        // Computed once here and reused for every card, so the image area has the same height in
        // all rows.
        mImageHeight = JavaUtils().getSizeByViewport(92, aContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemImpoinVouchersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        // Size is applied only when a view is created, so mWidth and mHeight must be set before
        // the first layout.
        binding.root.layoutParams.width = mWidth
        binding.root.layoutParams.height = mHeight
        binding.cvAllVoucher.layoutParams.height = mImageHeight
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val mBinding: ItemImpoinVouchersBinding) : RecyclerView.ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val item = mItems[position]
            // The listener reads this tag to find the tapped Product, and each bind overwrites the
            // tag for a recycled view.
            mBinding.cvVoucher.tag = item
            mBinding.cvVoucher.setOnClickListener(mClickListener)
            mBinding.tvVoucherTitle.text = item.productname
            // When productpoints is null, the let yields null and only the unit is shown.
            mBinding.tvVoucherClaim.text = item.productpoints?.let { AppUtils.fetchDecimalFormatter(it) }.orEmpty() + " " + mContext.resources.getString(R.string.poin)

            // The shimmer is restarted on every bind because a recycled holder may have hidden it
            // after an earlier load.
            mBinding.shimmerViewIcon.visibility = View.VISIBLE
            mBinding.shimmerViewIcon.startShimmer()
            AppImageUtils().loadImageResource(mContext, mBinding.ivAllVoucher, item.imagepath, object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // On failure the shimmer stops but stays visible in place of the image.
                    mBinding.shimmerViewIcon.stopShimmer()
                    return false
                }

                override fun onResourceReady(aResource: Drawable, aModel: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    mBinding.shimmerViewIcon.stopShimmer()
                    // Returning false lets Glide still put the drawable on the image view.
                    mBinding.shimmerViewIcon.visibility = View.GONE
                    return false
                }

            })
        }
    }
}
