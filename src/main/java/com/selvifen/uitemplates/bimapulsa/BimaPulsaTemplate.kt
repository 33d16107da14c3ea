/*
 * Renders a titled horizontal list of banners from a BannersData template into a LinearLayout,
 * with an optional see-all link. bindData dispatches on the data type to bannersBinding.
 * bannersBinding inflates the layout, fills the title and see-all link from metadata, gives the
 * banner list to a BimaPulsaAdapter and routes item taps to mItemClickListener.
 */
package com.selvifen.uitemplates.bimapulsa

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.templates.bimapulsa.BimaPulsaAdapter
import com.selvifen.uitemplates.databinding.BimaPulsaBinding
import com.selvifen.uitemplates.datamodels.TemplateData

class BimaPulsaTemplate : BaseTemplate {

    constructor(aContext: Context) {
        this@BimaPulsaTemplate.mContext = aContext
    }

    /**
     * Assigned in the only constructor, so it is set before bindData can run.
     */
    private lateinit var mContext: Context

    fun bindData(llContainer: LinearLayout) {
        val templateModel = templateData ?: return

        // Only BannersData produces a view; null or any other data type leaves the container
        // unchanged.
        when (val data = templateModel.data) {
            is BannersData -> {
                bannersBinding(data, templateModel, llContainer)
            }
        }
    }

    private fun bannersBinding(
        data: Any,
        templateModel: TemplateData,
        llContainer: LinearLayout,
    ) {
        val bannersData = data as BannersData
        val bannerInfo = bannersData.bannerInfo
        // A null or empty banner list skips inflation, so no empty section is added.
        if (!bannerInfo.isNullOrEmpty()) {
            val view = BimaPulsaBinding.inflate(LayoutInflater.from(mContext))

            val meta = templateModel.metadata
            if (meta != null) {
                getMetaObject(meta)?.let {
                    view.tvPulsaTitle.text = it.title
                    setSeeAll(view, it)
                }
            }

            // The adapter gets the template's moduleId along with the context.
            val adapter = BimaPulsaAdapter(mContext, templateModel.moduleId)
            adapter.setItems(bannerInfo as ArrayList<BannerInfo>)

            adapter.setOnClickListener { itemView ->
                val position: Int = itemView.let { view.rvPulsaOther.getChildAdapterPosition(it) }

                mItemClickListener?.onItemClick(
                    itemView,
                    position,
                    adapter.getItems().get(position),
                )
            }

            view.rvPulsaOther.adapter = adapter

            positionTheView(llContainer, templateModel.positionId, view.root)
        }
    }

    private fun setSeeAll(view: BimaPulsaBinding, metaAttributes: MetaAttributes) {
        // The see-all label stays in its layout default state unless moreTitle is non-empty.
        if (!metaAttributes.moreTitle.isNullOrEmpty()) {
            val tvSeeAll = view.tvSeeAll
            tvSeeAll.visibility = View.VISIBLE
            tvSeeAll.text = metaAttributes.moreTitle
            tvSeeAll.setOnClickListener { view ->
                metaAttributes.moreURL?.let {
                    mItemClickListener?.onItemClick(
                        view,
                        0,
                        DeeplinkObject(it),
                    )
                }
            }
        }
    }
}
