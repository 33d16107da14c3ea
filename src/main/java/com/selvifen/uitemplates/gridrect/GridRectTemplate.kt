/*
 * Adds a titled grid of either banners or commercial packages to a container, chosen by the
 * runtime type of the template payload. bindData dispatches to bindBanners or bindPackages. Each
 * of these returns early on a null or empty list, then inflates the grid and sets its title from
 * metadata. It then fills a GridRectAdapter and sets a click listener that reports the tapped item
 * to mItemClickListener and logs an event. Finally it tags the view with moduleUniqueId and
 * inserts it with positionTheView at positionId.
 */
package com.selvifen.uitemplates.gridrect

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackagesObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.GridRectTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.JavaUtils

class GridRectTemplate(private val mContext: Context) : BaseTemplate() {

    fun bindData(llContainer: LinearLayout) {
        val data = templateData ?: return

        // A payload of any other type adds no view.
        when (val payload = data.data) {
            is BannersData -> {
                bindBanners(payload, data, llContainer)
            }

            is PackagesObject -> {
                bindPackages(payload, data, llContainer)
            }
        }
    }

    private fun bindPackages(
        packages: PackagesObject,
        templateData: TemplateData,
        linearlayout: LinearLayout
    ) {
        val commercialPacks = packages.data?.commercialPackage

        // A null or empty package list adds no view at all.
        if (commercialPacks.isNullOrEmpty()) return

        val viewBinding = GridRectTemplateBinding.inflate(
            LayoutInflater.from(mContext)
        )

        templateData.metadata?.let { meta ->
            getMetaObject(meta)?.run {
                viewBinding.tvGridRectTitle.text = this.title
            }
        }

        val adapter = GridRectAdapter<CommercialPackage>(mContext)
        adapter.setItems(commercialPacks as ArrayList<CommercialPackage>)
        viewBinding.rvGridRect.adapter = adapter

        // This listener is set after the adapter is attached but in the same call, before the list
        // has created any holders, so onCreateViewHolder still picks it up.
        adapter.setOnClickListener { child ->
            val pos = viewBinding.rvGridRect.getChildAdapterPosition(child)
            mItemClickListener?.onItemClick(
                child,
                pos,
                adapter.items[pos]
            )

            // The logged position is one-based: a tap on the third card gives pos 2 and logs 3. A
            // null packageName is logged as an empty string.
            logEvent(
                "click_banner", "ownpersonalised", 2, (pos + 1),
                "category landing page",
                adapter.items[pos].packageName ?: "",
                adapter.items[pos]
            )
        }

        viewBinding.root.tag = templateData.moduleUniqueId
        // The tag is set before the view is inserted, so the view already carries its module id
        // when positionTheView runs.
        positionTheView(linearlayout, templateData.positionId, viewBinding.root)
    }

    private fun bindBanners(
        banners: BannersData,
        templateData: TemplateData,
        linearlayout: LinearLayout
    ) {
        val bannerInfo = banners.bannerInfo

        if (bannerInfo.isNullOrEmpty()) return

        val viewBinding = GridRectTemplateBinding.inflate(
            LayoutInflater.from(mContext)
        )
        // Inflating without a parent leaves the root with no layout params, so new params are set
        // here before height and width are assigned.
        viewBinding.root.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The grid root gets the same 224 by 144 viewport-based size as each card.
        viewBinding.root.layoutParams.height = JavaUtils().getSizeByViewport(
            224,
            mContext
        )
        viewBinding.root.layoutParams.width = JavaUtils().getSizeByViewport(
            144,
            mContext
        )
        templateData.metadata?.let { meta ->
            getMetaObject(meta)?.run {
                viewBinding.tvGridRectTitle.text = this.title
            }
        }

        val adapter = GridRectAdapter<BannerInfo>(mContext)
        adapter.setItems(bannerInfo as ArrayList<BannerInfo>)

        // The listener is set before the adapter is attached, so every holder created gets it.
        adapter.setOnClickListener {
            val position = viewBinding.rvGridRect.getChildAdapterPosition(it)
            mItemClickListener?.onItemClick(
                it,
                position,
                adapter.items[position]
            )

            // The label is passed as "deep link landing page" and the banner title, where packages
            // use "category landing page" and the package name.
            logEvent(
                "click_banner", "ownpersonalised", 2, (position + 1),
                "deep link landing page",
                adapter.items[position].title,
                adapter.items[position]
            )
        }

        viewBinding.rvGridRect.adapter = adapter

        viewBinding.root.tag = templateData.moduleUniqueId
        positionTheView(linearlayout, templateData.positionId, viewBinding.root)
    }
}
