/*
 * Turns one template's SubCategoryObject list into a horizontal card row inside a given
 * LinearLayout. bindData reads the template data held by BaseTemplate, fills a header title from
 * the metadata, attaches a RectSquareBorderAdapter to the RecyclerView and places the inflated
 * root through positionTheView. The template name from the metadata is kept in mTemplate and read
 * later by the click listener, which logs the tap and then either redirects by that name or passes
 * the click on to mItemClickListener.
 */
package com.selvifen.templates.podcast.rectsquareborder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.StaticModuleTemplateHelper
import com.selvifen.dataclass.SubCategoryData
import com.selvifen.dataclass.SubCategoryObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.databinding.RectSquareBorderTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData
import com.ixranix.bimatri.R

class RectSquareBorderTemplate(aContext: Context) : BaseTemplate() {

    private var mAdapter: RectSquareBorderAdapter<SubCategoryData>? = null
    /**
     * Template name taken from the metadata during bindData; the click listener reads this field
     * at click time, so it sees the value from the latest bind that had a meta object.
     */
    private var mTemplate: String? = null
    /**
     * Used for inflation and resources, and cast to BaseActivity whenever a click redirects.
     */
    private var mContext: Context = aContext

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        // When there is no template data, its data is null or its list is empty, nothing is
        // inflated and llContainer is left unchanged.
        getTemplateData()?.let { templateData ->

            val subCategoryObject = templateData.data as SubCategoryObject?
            subCategoryObject?.data?.takeIf { it.isNotEmpty() }?.let { list ->

                val itemBinding =
                    RectSquareBorderTemplateBinding.inflate(LayoutInflater.from(mContext))

                // Without metadata or a meta object, both header views keep their layout defaults
                // and mTemplate keeps its earlier value, which is null if no bind has set it.
                templateData.metadata?.let {
                    getMetaObject(it)?.let { metaObject ->
                        // Module 3223 shows its title in the alternate header view
                        if (templateData.moduleId == 3223) {
                            itemBinding.tvHeaderTitle.visibility = View.GONE
                            itemBinding.tvHeaderTitle1.visibility = View.VISIBLE
                            itemBinding.tvHeaderTitle1.text = metaObject.title
                        } else {
                            itemBinding.tvHeaderTitle.visibility = View.VISIBLE
                            itemBinding.tvHeaderTitle1.visibility = View.GONE
                            itemBinding.tvHeaderTitle.text = metaObject.title
                        }
                        mTemplate = metaObject.template
                    }
                }

                val adapter = RectSquareBorderAdapter<SubCategoryData>(mContext)

                // getDimensionPixelSize turns the _8dp dimension into whole pixels for the gap
                // between cards.
                val spaceInPixel = mContext.resources.getDimensionPixelSize(R.dimen._8dp)
                itemBinding.rvList.addItemDecoration(HorizontalSpaceItemDecoration(spaceInPixel))
                // Items and module id are given to the adapter before it is attached to rvList.
                adapter.setItems(list)
                adapter.setModuleId(templateData.moduleId)
                itemBinding.rvList.adapter = adapter

                mAdapter = adapter

                adapter.setOnClickListener {

                    // The same adapter position indexes the item list and goes into the logged
                    // event.
                    val position = itemBinding.rvList.getChildAdapterPosition(it)
                    val data = adapter.getItems()[position]

                    // position + 1 logs the tap as 1-based, so the first card is logged as 1, and
                    // a null name is logged as an empty string.
                    logEvent(
                        "click_btn",
                        "content category",
                        -1,
                        position + 1,
                        "category landing page",
                        data.name ?: "",
                        null
                    )
                    // If mTemplate is null, or no branch matches so the when yields null, the
                    // elvis below hands the click to mItemClickListener with the clicked item and
                    // the template's access control.
                    mTemplate?.let {

                        when {
                            it.equals("news", ignoreCase = true) -> {

                                // Every redirect casts mContext to BaseActivity, so this template
                                // must be built with such an activity to use them; a "news"
                                // template sends the item url under "url" and the template
                                // "newspartner".
                                DeeplinkHandler.redirectToPage(
                                    (mContext as BaseActivity),
                                    "NEWSCONTENT",
                                    Bundle().apply {
                                        putString("template", mTemplate + "partner")
                                        putString("title", data.name)
                                        putString("url", data.url)
                                        putInt("accessControl", templateData.accessControl)
                                    }
                                )
                            }

                            mTemplate.equals(
                                StaticModuleTemplateHelper.StaticModulePageName.MOVIES.page,
                                ignoreCase = true
                            ) -> {
                                // Unlike the news case, the url goes under "partnerUrl" and the
                                // 0-based position is passed as selectedPos.
                                DeeplinkHandler.redirectToPage(
                                    (mContext as BaseActivity),
                                    "PARTNER_DETAILS",
                                    Bundle().apply {
                                        putString("NavScreen", "3")
                                        putInt("selectedPos", position)
                                        putString("template", mTemplate + "partner")
                                        putString("title", data.name)
                                        putString("partnerUrl", data.url)
                                        putInt("accessControl", templateData.accessControl)
                                    }
                                )
                            }

                            mTemplate.equals(
                                StaticModuleTemplateHelper.StaticModulePageName.PODCAST.page,
                                ignoreCase = true
                            ) -> {

                                // The whole item is passed as a parcelable, and sourceId is added
                                // only when present, converted to Int.
                                DeeplinkHandler.redirectToPage(
                                    (mContext as BaseActivity),
                                    "LIFESTYLE_PARTNER_DETAIL",
                                    Bundle().apply {
                                        putString("pageName", "PODCAST")
                                        putParcelable("partnerData", data)
                                        templateData.sourceId?.let { sourceId ->
                                            putInt("sourceId", sourceId.toInt())
                                        }
                                        putInt("accessControl", templateData.accessControl)
                                    }
                                )
                            }

                            else -> null
                        }
                    }
                        ?: mItemClickListener?.onItemClick(
                            it,
                            position,
                            adapter.getItems()[position],
                            templateData.accessControl
                        )
                }

                // The root is tagged with the module's unique id before positionTheView places it
                // by positionId.
                itemBinding.root.tag = templateData.moduleUniqueId

                positionTheView(llContainer, templateData.positionId, itemBinding.root)
            }
        }
    }
}
