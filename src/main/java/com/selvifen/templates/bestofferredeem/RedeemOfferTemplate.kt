/*
 * Builds a redeem-offer section from the template's data and adds it to a container. bindData
 * checks the runtime type of templateData.data: a rewards object goes to bindRewards, banner data
 * goes to bindBanners, and any other type adds nothing. Both paths inflate the same layout and set
 * the header and the optional see-all link from the metadata. Each then fills a RedeemOfferAdapter
 * and passes the root view to positionTheView with the template's positionId. Banner clicks
 * forward the banner to mItemClickListener. Reward clicks instead open the reward details page
 * with a parcelable copy of the product and log a click event.
 */
package com.selvifen.templates.bestofferredeem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.IMPoinRewardObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Product
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.TemplateRedeemOfferBinding
import com.selvifen.uitemplates.datamodels.TemplateData

class RedeemOfferTemplate(aContext: Context) :
    BaseTemplate() {

    /**
     * Set once in init from the constructor argument. The reward click handler casts it to
     * BaseActivity, so reward clicks need that kind of context to have been passed in.
     */
    lateinit var mContext: Context

    init {
        mContext = aContext
    }

    /**
     * Nothing is added when templateData or its data is null. templateData must be set before this
     * call.
     */
    fun bindData(llContainer: LinearLayout) {
        templateData?.let { temp ->
            temp.data?.let { data ->
                when {
                    data is IMPoinRewardObject -> bindRewards(data, temp, llContainer)
                    data is BannersData -> bindBanners(data, temp, llContainer)
                }
            }
        }
    }
    private fun bindBanners(
        data: Any,
        tData: TemplateData,
        llContainer: LinearLayout
    ) {
        // This cast always succeeds, because bindData calls this method only after its `is
        // BannersData` check.
        val banners = data as BannersData
        banners.bannerInfo?.let { bannerInfos ->
            if (bannerInfos.isNotEmpty()) {
                val binding = TemplateRedeemOfferBinding.inflate(LayoutInflater.from(mContext))
                val metaObj = tData.metadata?.let { getMetaObject(it) }
                metaObj?.also { meta ->
                    binding.tvRedeemHeadTitle.text = meta.title
                    setSeeAll(binding, meta)
                }
                val rOA = RedeemOfferAdapter(mContext)
                rOA.setItems(bannerInfos as ArrayList<BannerInfo>)
                rOA.setOnClickListener { v ->
                    val pos = binding.rvRedeemOffer.getChildAdapterPosition(v)
                    mItemClickListener?.onItemClick(v, pos, rOA.items[pos])
                }
                binding.rvRedeemOffer.adapter = rOA
                positionTheView(llContainer, tData.positionId, binding.root)
            }
        }
    }

    private fun bindRewards(
        data: Any,
        tData: TemplateData,
        llContainer: LinearLayout
    ) {
        val rewards = data as IMPoinRewardObject

        rewards.data?.let {
            val products = it.products
            // The section is skipped when products is null or its product list is empty.
            if (products != null && products.product.isNotEmpty()) {
                val binding = TemplateRedeemOfferBinding.inflate(LayoutInflater.from(mContext))
                val metaObj = tData.metadata?.let { meta -> getMetaObject(meta) }
                metaObj?.also { meta ->
                    binding.tvRedeemHeadTitle.text = meta.title
                    setSeeAll(binding, meta)
                }
                val rOA = RedeemOfferAdapter(mContext)
                rOA.setItems(products.product as ArrayList<Product>)
                rOA.setOnClickListener { v ->
                    val pos = binding.rvRedeemOffer.getChildAdapterPosition(v)
                    // Adapter items are not typed as Product here, so the cast is needed before
                    // reading the product fields below.
                    val item = rOA.items[pos] as Product

                    // Parcelable copy of the clicked item for the reward details page
                    val product = com.selvifen.modules.rewards.impoin.model.Product(
                        item.category,
                        item.imagePath, item.location, item.order,
                        item.partnerName, item.productCategory,
                        item.productDescriptionEn, item.productDescriptionId,
                        item.productId, item.productName, item.productPoints,
                        item.productType, item.productValidity, item.termsAndConditions,
                        -1, ""
                    )

                    val bundle = Bundle()
                    // The Bundle carries the product under "reward_details" to the page that
                    // DeeplinkHandler opens for "REWARD DETAILS".
                    bundle.putParcelable("reward_details", product)
                    DeeplinkHandler.redirectToPage(
                        mContext as BaseActivity, "REWARD DETAILS", bundle
                    )

                    // The position is logged one-based, so the first card (pos 0) is logged as 1.
                    logEvent(
                        "click_banner",
                        item.category,
                        2,
                        pos + 1,
                        "voucher detail page",
                        item.productName,
                        item
                    )

                }

                binding.rvRedeemOffer.adapter = rOA
                positionTheView(llContainer, tData.positionId, binding.root)
            }
        }
    }

    /**
     * The link is shown only when moreTitle is non-empty; otherwise its visibility stays as the
     * layout defines it. A click does nothing when moreURL is null. Otherwise it sends a
     * DeeplinkObject at position 0 and then logs the click.
     */
    private fun setSeeAll(binding: TemplateRedeemOfferBinding, metaObject: MetaAttributes) {
        if (!metaObject.moreTitle.isNullOrEmpty()) {
            binding.tvSeeAll.apply {
                visibility = View.VISIBLE
                text = metaObject.moreTitle
                setOnClickListener { v ->
                    metaObject.moreURL?.also { more ->
                        mItemClickListener?.onItemClick(v, 0, DeeplinkObject(more))
                        logEvent(
                            "click_showalltitle",
                            "IMPoin",
                            2,
                            1,
                            metaObject.moreURL ?: "",
                            metaObject.title ?: "",
                            null
                        )
                    }
                }
            }
        }
    }
}
