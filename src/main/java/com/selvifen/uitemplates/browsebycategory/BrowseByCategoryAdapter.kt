/*
 * Fills each card of a category list from a BannerInfo item. The description goes into the title
 * view, the title goes into the point view through a span style helper, and the image at src is
 * loaded asynchronously into the card image. onCreateViewHolder creates one binding per holder and
 * attaches the shared click listener to its root. onBindViewHolder forwards to the inner
 * ViewHolder, which reads mItems from the base adapter. A shimmer placeholder runs until Glide
 * reports that the image loaded or failed.
 */
package com.selvifen.uitemplates.browsebycategory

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
import com.selvifen.dataclass.BannerInfo
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.databinding.ItemBrowseByCategoryTemplateBinding
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils

/**
 * [RecyclerView.Adapter]
 */
internal class BrowseByCategoryAdapter<T>(private var mContext: Context) :
    BaseAdapter<T>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBind: ItemBrowseByCategoryTemplateBinding = ItemBrowseByCategoryTemplateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // One listener instance serves every card root, so the click handler must work out which
        // item was hit from the clicked view itself.
        mBind.root.setOnClickListener(mClickListener)
        return ViewHolder(mBind)
    }

    /**
     * This cast succeeds because onCreateViewHolder returns only this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BrowseByCategoryAdapter<T>.ViewHolder).bind(position)
    }

    /**
     * [ViewHolder]
     *
     * @property mBinding ViewHolder binding
     */
    inner class ViewHolder(val mBinding: ItemBrowseByCategoryTemplateBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int) {
            // An item that is not a BannerInfo returns before any view is touched, so a recycled
            // holder keeps showing its previous content.
            val data = when {
                mItems[position] is BannerInfo -> mItems[position] as BannerInfo
                else -> return
            }

            mBinding.let {
                it.tvBrowseCategoryTitle.text = data.description
                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    mContext,
                    it.tvBrowseCategoryPoint,
                    data.title,
                    "",
                    R.color.black_template
                )
                // The load is asynchronous: bind returns at once, and one of the callbacks below
                // fires later.
                AppImageUtils().loadImageResource(
                    mContext,
                    it.ivBrowseCategory,
                    data.src,
                    object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failure can be reported without an exception, so only a non-null
                            // one is logged.
                            if (e != null) {
                                TraceUtils.logException(e)
                            }
                            it.shimmerView.stopShimmer()
                            // On failure the shimmer stops animating but stays visible; returning
                            // false lets Glide go on with its own failure handling for the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            it.shimmerView.stopShimmer()
                            // Only a successful load hides the shimmer; returning false leaves
                            // setting the drawable on the image view to Glide.
                            it.shimmerView.visibility = View.GONE
                            return false
                        }

                    })

            }
        }
    }
}
