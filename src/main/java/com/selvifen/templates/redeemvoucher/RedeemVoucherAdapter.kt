/*
 * Shows a list of voucher cards in a RecyclerView. Each row is inflated at a fixed size taken from
 * the base adapter and sends clicks to the base adapter's shared click listener. Binding a Product
 * row fills in its name and formatted points, then loads its image asynchronously, and the image
 * request's listener ends the row's shimmer placeholder. Rows whose item is not a Product are
 * inflated but get no data.
 */
package com.selvifen.templates.redeemvoucher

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
import com.selvifen.dataclass.Product
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.databinding.ItemRedeemVoucherTemplateBinding
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils

class RedeemVoucherAdapter<T>(aContext : Context) : BaseAdapter<T>() {

    var mContext: Context = aContext

    /**
     * This is computed once, at construction, from mContext, so it must stay declared after
     * mContext. Every row created afterwards gets this height for its image container.
     */
    val mImageHeight: Int = JavaUtils().getSizeByViewport(92, mContext)

    inner class ViewHolder(val mBinding: ItemRedeemVoucherTemplateBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(i: Int) {
            // For items of any other type, the row's views are left as they already were.
            if (mItems[i] is Product) {

                val product = mItems[i] as Product
                mBinding.tvRedeemVoucherTitle.text = product.productName
                // The points value goes through AppUtils.fetchDecimalFormatter before it is put
                // into the replace_points string resource.
                mBinding.tvRedeemVoucherPoints.text = mContext.getString(
                    R.string.replace_points,
                    AppUtils.fetchDecimalFormatter(product.productPoints)
                )

                AppImageUtils().loadImageResource(
                    mContext, mBinding.ivReedmVoucher,
                    product.imagePath,
                    object : RequestListener<Drawable>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            if(e != null) TraceUtils.logException(e)
                            // On failure, the exception is logged if there is one, and the shimmer
                            // stops animating but stays visible, unlike on success.
                            mBinding.shimmerView.stopShimmer()
                            // Returning false lets Glide carry on with its default handling for
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On success, the shimmer stops and is removed from the layout so the
                            // loaded image shows.
                            mBinding.shimmerView.apply {
                                stopShimmer()
                                visibility = View.GONE
                            }
                            return false
                        }
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding: ItemRedeemVoucherTemplateBinding = ItemRedeemVoucherTemplateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val view = binding.root
        // The size is read from the base adapter when the holder is created, so a later change to
        // mWidth or mHeight only affects rows inflated after it.
        view.layoutParams.width = mWidth
        view.layoutParams.height = mHeight
        view.setOnClickListener(this.mClickListener)

        binding.constraintLayout4.layoutParams.height = mImageHeight
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as RedeemVoucherAdapter<T>.ViewHolder).bind(i)
    }

}
