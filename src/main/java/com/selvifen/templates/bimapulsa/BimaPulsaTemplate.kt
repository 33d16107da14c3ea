/*
 * Renders a banner module as a titled horizontal list. bindData accepts only BannersData payloads.
 * bannersBinding inflates the layout, fills the title and see-all link from metadata, attaches an
 * adapter over the banners, and inserts the root into the container. Taps on a banner and on
 * see-all are both forwarded to mItemClickListener and reported through logEvent.
 */
package com.selvifen.templates.bimapulsa

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.BimaPulsaBinding

import java.util.ArrayList

class BimaPulsaTemplate(aContext: Context, model: SharedViewModel?) : BaseTemplate() {
    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        templateData?.let {
            // Null data or a payload of any other type adds nothing to the container.
            if (it.data != null && it.data is BannersData)
                bannersBinding(it.data as BannersData, it, llContainer)
        }
    }

    private fun bannersBinding(
        bannersData: BannersData,
        data: TemplateData,
        layout: LinearLayout
    ) {
        // A null or empty banner list inflates nothing, so no empty section is shown.
        if (!bannersData.bannerInfo.isNullOrEmpty()) {
            val binding = BimaPulsaBinding.inflate(
                LayoutInflater.from(mContext)
            )

            // Title and see-all keep their inflated defaults when metadata is absent or
            // getMetaObject returns null.
            data.metadata?.let {
                val metaAttributes = getMetaObject(it)
                metaAttributes?.let {

                    binding.tvPulsaTitle.text = metaAttributes.title
                    setSeeAll(binding, metaAttributes)


                }
            }
            val pulsaAdapter = BimaPulsaAdapter(mContext, data.moduleId)
            pulsaAdapter.setItems(bannersData.bannerInfo as ArrayList<BannerInfo>)
            // The position comes from the tapped row in rvPulsaOther, and that same index selects
            // both the banner passed to the listener and the logged title. The logged index is
            // one-based: the third row (pos 2) logs 3.
            pulsaAdapter.setOnClickListener { v ->
                val pos = binding.rvPulsaOther.getChildAdapterPosition(v)
                mItemClickListener?.onItemClick(v, pos, pulsaAdapter.items!![pos])
                logEvent(
                    "click_banner",
                    "vas",
                    2,
                    pos + 1,
                    "buy",
                    (pulsaAdapter.items!![pos] as BannerInfo).title,
                    pulsaAdapter.items!![pos]
                )
            }
            binding.rvPulsaOther.adapter = pulsaAdapter

            // The root carries moduleUniqueId as its tag before positionTheView inserts it into
            // the layout at positionId.
            binding.root.tag = data.moduleUniqueId
            positionTheView(layout, data.positionId, binding.root)
        }
    }

    /**
     * The link is made visible only for a non-empty moreTitle; otherwise its visibility stays as
     * inflated.
     */
    private fun setSeeAll(binding: BimaPulsaBinding, metaAttributes: MetaAttributes) {
        if (!TextUtils.isEmpty(metaAttributes.moreTitle)) {
            binding.tvSeeAll.visibility = View.VISIBLE
            binding.tvSeeAll.setText(metaAttributes.moreTitle)
            binding.tvSeeAll.setOnClickListener { v ->
                val url = metaAttributes.moreURL
                // With a null moreURL the tap does nothing, with no log and no callback. Otherwise
                // the click is logged first and then forwarded as a DeeplinkObject at position 0.
                if (url != null) {
                    logEvent(
                        "click_showalltitle",
                        "vas",
                        2,
                        1,
                        "buy",
                        binding.tvSeeAll.text.toString(),
                        null
                    )
                    mItemClickListener?.onItemClick(
                        v,
                        0,
                        DeeplinkObject(url, metaAttributes.webTitle)
                    )
                }
            }
        }
    }
}
