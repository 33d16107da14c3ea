/*
 * Builds the personalised banner section and places it in a container. bindData reads the template
 * from BaseTemplate and returns early when the template, its data or the banner list is missing.
 * Otherwise it inflates the section, fills the header and the "see all" link from metadata,
 * attaches the banner adapter, and positions the root by the template's positionId. A banner click
 * logs an event and forwards the position and banner to mItemClickListener. The see-all link
 * forwards a DeeplinkObject instead.
 */
package com.selvifen.templates.personalise

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.PersonaliseTemplateBinding


class PersonaliseTemplate(
    aContext: Context, model: SharedViewModel?,
) : BaseTemplate() {

    private var mContext: Context = aContext

    /**
     * Adds nothing to llContainer when there is no template data, data is null, or bannerInfo is
     * null or empty.
     */
    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { template ->
            if (template.data == null) return
            // The cast requires template.data to be a BannersData.
            val bannerInfo = (template.data as BannersData).bannerInfo
            if (bannerInfo.isNullOrEmpty()) return
            val binding =
                PersonaliseTemplateBinding.inflate(LayoutInflater.from(mContext))
            // The header title and see-all link are set only when metadata exists and
            // getMetaObject returns a value; otherwise the layout keeps its inflated defaults.
            template.metadata?.let {
                getMetaObject(it)?.let { ncTemplate ->
                    binding.tvHeaderTitle.text = ncTemplate.title
                    setSeeAll(binding, ncTemplate)
                }
            }
            val adapter: PersonaliseAdapter<BannerInfo> = PersonaliseAdapter(mContext)
            adapter.setItems(bannerInfo as ArrayList<BannerInfo>)
            adapter.setOnClickListener {
                // The adapter's listener gets only the view, so the index is recovered from the
                // RecyclerView. That index is used for both bannerInfo and adapter.items, which
                // hold the same list here.
                val position = binding.rvPersonalise.getChildAdapterPosition(it)

                logEvent("click_banner", "ownpersonalised", 2,
                    1, bannerInfo[position].url, bannerInfo[position].title, ""
                )
                mItemClickListener?.onItemClick(
                    it,
                    position,
                    adapter.items[position],
                )
            }
            binding.rvPersonalise.adapter = adapter
            binding.root.tag = template.moduleUniqueId
            positionTheView(llContainer, template.positionId, binding.root)
        }
    }

    private fun setSeeAll(
        binding: PersonaliseTemplateBinding,
        attributes: MetaAttributes,
    ) {
        // A null or empty moreTitle hides the link, so no click handler is attached to it.
        if (attributes.moreTitle.isNullOrEmpty()) {
            binding.tvShowAll.visibility = View.GONE
        } else {
            binding.tvShowAll.visibility = View.VISIBLE
            binding.tvShowAll.text = attributes.moreTitle
            binding.tvShowAll.setOnClickListener {
                // With a null moreURL the click does nothing. Otherwise the listener receives
                // position 0 and a DeeplinkObject built from moreURL and webTitle.
                attributes.moreURL?.let { moreURL ->
                    mItemClickListener?.onItemClick(
                        it,
                        0,
                        DeeplinkObject(moreURL, attributes.webTitle)
                    )
                }
            }
        }
    }

}
