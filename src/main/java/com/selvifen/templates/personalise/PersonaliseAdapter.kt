/*
 * Adapter for banner rows. For each item that is a BannerInfo, it styles the banner title into
 * tvPrice and loads the banner image into ivPersonalise, stopping a shimmer placeholder when the
 * load ends. Every row shares one base click listener that receives only the clicked view, so the
 * receiver has to work out the position itself, as PersonaliseTemplate does.
 */
package com.selvifen.templates.personalise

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
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemPersonaliseBinding

/**
 * T puts no limit on the item type, but bind only fills rows whose item is a BannerInfo.
 */
class PersonaliseAdapter<T>(aContext: Context) : BaseAdapter<T>() {

    private var mContext: Context = aContext
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPersonaliseBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        // The same listener object is set on every row root at inflation, and no position or item
        // is passed to it.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PersonaliseAdapter<T>.ViewHolder).bind(position)
    }

    inner class ViewHolder(private val mBinding: ItemPersonaliseBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int) {
            // Items that are not BannerInfo bind nothing, so a reused row keeps whatever text and
            // image it showed before.
            if (mItems[position] is BannerInfo) {
                val bannerInfo = mItems[position] as BannerInfo
                // Turns each "<br>" in the title into a newline before styling, so "Top<br>Pick"
                // shows on two lines. An empty second text and white colour are passed.
                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    mContext, mBinding.tvPrice, bannerInfo.title.replace("<br>", "\n"),
                    "", R.color.white
                )
                AppImageUtils().loadImageResource(
                    mContext,
                    mBinding.ivPersonalise,
                    bannerInfo.src,
                    object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The exception may be null, so it is logged only when present. The
                            // shimmer is stopped in both cases but stays visible.
                            if (e != null) {
                                TraceUtils.logException(e)
                            }
                            mBinding.shimmerView.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A successful load both stops and hides the shimmer. Returning false
                            // lets Glide still place the drawable into ivPersonalise.
                            mBinding.shimmerView.stopShimmer()
                            mBinding.shimmerView.visibility = View.GONE
                            return false
                        }
                    })

            }
        }
    }
}
