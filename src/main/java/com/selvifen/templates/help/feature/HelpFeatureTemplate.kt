/*
 * Builds the help features section from banner data in templateData. When the banner list has
 * items, it inflates the layout, sets the header title from the metadata attributes and fills a
 * HelpFeatureAdapter. It then tags the root with moduleUniqueId and hands it to positionTheView
 * with the container and position id. A row click is mapped back to its adapter position with
 * getChildAdapterPosition, and that position indexes getItems() for the item passed to
 * mItemClickListener.
 */
package com.selvifen.templates.help.feature

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.HelpFeaturesTemplateBinding

import java.util.ArrayList

class HelpFeatureTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context

    init {
        this.mContext = aContext
    }

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { templateData ->
            (templateData.data as BannersData?)?.let { bannersData ->
                val featureItems = bannersData.bannerInfo
                // Because let is inline, this return exits bindData itself, so a null or empty
                // list means nothing is inflated or added to the container.
                if (featureItems.isNullOrEmpty())
                    return
                val mBinding = HelpFeaturesTemplateBinding.inflate(LayoutInflater.from(mContext))
                templateData.metadata?.let { metadata ->
                    getMetaObject(metadata)?.let { attributes ->
                        mBinding.tvHelpFeatureTitle.text = attributes.title
                    }
                }
                val mAdapter = HelpFeatureAdapter(mContext)
                mAdapter.setItems(featureItems as ArrayList<BannerInfo>)
                mBinding.rvFeatures.adapter = mAdapter

                mAdapter.setOnClickListener {
                    val pos: Int = mBinding.rvFeatures.getChildAdapterPosition(it)
                    mItemClickListener?.onItemClick(it, pos, mAdapter.getItems()[pos])
                }
                mBinding.root.tag = templateData.moduleUniqueId
                positionTheView(llContainer, templateData.positionId, mBinding.root)
            }
        }
    }

}
