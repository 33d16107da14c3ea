/*
 * Renders a section of banners. bindData acts only when templateData.data is BannersData.
 * bindBanners then inflates the layout and sets the header and see-all link from the metadata. It
 * attaches a BestOfferAdapter whose item clicks forward the view, its adapter position and the
 * banner to mItemClickListener. It places the root view through positionTheView using positionId,
 * and a null or empty banner list adds no view.
 */
package com.selvifen.templates.bestoffers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.datamodels.TemplateData
import com.ixranix.bimatri.databinding.BestOfferTemplateBinding

class BestOfferTemplate(aContext: Context) : BaseTemplate() {
    /**
     * Set once in init; used to inflate the layout and to build the adapter.
     */
    lateinit var mContext: Context

    init {
        mContext = aContext
    }

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { temp ->
            temp.data?.let { data ->
                if (data is BannersData) bindBanners(data, temp, llContainer)
            }
        }
    }

    private fun bindBanners(
        data: Any,
        tData: TemplateData,
        llContainer: LinearLayout
    ) {
        val banners = data as BannersData
        banners.bannerInfo?.let { bannerInfos ->
            if (bannerInfos.isNotEmpty()) {
                val binding = BestOfferTemplateBinding.inflate(LayoutInflater.from(mContext))
                val metaObj = tData.metadata?.let { meta -> getMetaObject(meta) }
                metaObj?.also { meta ->
                    binding.tvBestOfferHeaderTitle.text = meta.title
                    setSeeAll(binding, meta)
                }
                // The click listener reads items from the adapter it is attached to, so the
                // adapter's list and the positions it reports refer to the same banners.
                binding.rvBestOffer.adapter = BestOfferAdapter(mContext).apply {
                    setItems(bannerInfos as ArrayList<BannerInfo>)
                    setOnClickListener { v ->
                        val pos = binding.rvBestOffer.getChildAdapterPosition(v)
                        mItemClickListener?.onItemClick(v, pos, items[pos])
                    }
                }
                positionTheView(llContainer, tData.positionId, binding.root)
            }
        }
    }

    /**
     * The link is shown only when moreTitle is non-empty. Clicks with a null moreURL are ignored.
     * Unlike the redeem-offer version, the DeeplinkObject here also carries webTitle, and no event
     * is logged.
     */
    private fun setSeeAll(binding: BestOfferTemplateBinding, metaObject: MetaAttributes) {
        if (!metaObject.moreTitle.isNullOrEmpty()) {
            binding.tvShowAll.apply {
                visibility = View.VISIBLE
                text = metaObject.moreTitle
                setOnClickListener { v ->
                    metaObject.moreURL?.also { more ->
                        mItemClickListener?.onItemClick(
                            v, 0, DeeplinkObject(
                                more,
                                metaObject.webTitle
                            )
                        )
                    }
                }
            }
            // customTextView gets moreTitle only in this branch, so it stays unset when moreTitle
            // is null or empty.
            binding.customTextView.text = metaObject.moreTitle
        }
    }
}
