/*
 * Shows the banners from BannersData in a CustomAdsOfferViewPager under an optional title taken
 * from metadata. bindData adds the view only when the banner list has entries. The pager then
 * calls onChildItemClick, which logs clicks on BannerInfo items and passes every click on to the
 * template's item listener.
 */
package com.selvifen.templates.lifestyle.adsoffers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.controls.CustomAdsOfferViewPager
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.LifeStyleAdsOfferTemplateBinding

class LifeStyleAdsOffersTemplate(aContext: Context) : BaseTemplate(),
    CustomAdsOfferViewPager.OnChildItemClickListener {
    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        if (getTemplateData() == null || getTemplateData()!!.data == null) {
            return
        }
        // The cast needs data to be BannersData, or it throws ClassCastException.
        val bannersData = getTemplateData()!!.data as BannersData
        // A null or empty banner list returns before inflating, so the container gets no view.
        if (bannersData.bannerInfo == null || bannersData.bannerInfo!!.isEmpty()) return

        val binding = LifeStyleAdsOfferTemplateBinding.inflate(LayoutInflater.from(mContext))

        if (getTemplateData()!!.metadata != null) {
            val metaObject: MetaAttributes? = getMetaObject(getTemplateData()!!.metadata!!)
            if (metaObject != null) {
                // Without metadata the title keeps the layout's text.
                binding.tvAdsOfferTitle.text = metaObject.title
            }
        }

        val adsOffersViewPager = binding.cvpAdsOffer

        adsOffersViewPager.setDataList(bannersData.bannerInfo!!)
        // Registers this template so that page taps reach onChildItemClick.
        adsOffersViewPager.setOnItemClickListener(this)

        binding.root.tag = getTemplateData()!!.moduleUniqueId
        positionTheView(llContainer, getTemplateData()!!.positionId, binding.root)
    }

    override fun onChildItemClick(v: View, position: Int, data: Any?) {
        // Only BannerInfo payloads are logged. Any other data is still forwarded below.
        if (data is BannerInfo) {
            logEvent(
                "click_banner",
                "ads", 1, 1,
                "product detail page",
                data.title, data
            )
        }
        // The safe call skips forwarding when no listener has been set.
        mItemClickListener?.onItemClick(v, position, data)
    }
}
