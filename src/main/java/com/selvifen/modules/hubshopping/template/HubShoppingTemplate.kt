/*
 * Inflates a product list section from the template's HubShoppingObject data and places it in a
 * container at the template's position. bindData sizes the items, takes the title and event
 * sub-categories from the metadata, and on an item tap logs a click before passing the item to
 * mItemClickListener. setSeeAll shows a see-all card and label only when moreTitle is non-empty,
 * and a tap on either opens the SHOPPING page with moreURL in a Bundle.
 */
package com.selvifen.modules.hubshopping.template

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.MetaAttributes
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.hubshopping.model.HubShoppingData
import com.selvifen.modules.hubshopping.model.HubShoppingObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.TemplateHubShoppingBinding
import com.selvifen.modules.hubshopping.adapter.HubShoppingAdapter

class HubShoppingTemplate(var mContext: Context) : BaseTemplate() {

    /**
     * Adds nothing to llContainer when the template data is missing, is not a HubShoppingObject,
     * or holds a null or empty list.
     */
    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            (templateData.data as? HubShoppingObject)?.data?.let { data ->
                if (data.isNotEmpty()) {
                    val binding = TemplateHubShoppingBinding.inflate(LayoutInflater.from(mContext))
                    val javaUtils = JavaUtils()
                    // Item width and height come from the design sizes 158 and 270, converted by
                    // getSizeByViewport for this context.
                    val itemWidth = javaUtils.getSizeByViewport(158, mContext)
                    val itemHeight = javaUtils.getSizeByViewport(270, mContext)
                    // Stays empty when the metadata or its parsed meta object is missing, and is
                    // then logged as an empty string.
                    var eventSubCategories = ""
                    templateData.metadata?.let { metaData ->
                        getMetaObject(metaData)?.let { metaObject ->
                            eventSubCategories = (metaObject.eventSubCategories ?: "")
                            binding.tvTitle.text = metaObject.title
                            setSeeAll(binding, metaObject)
                        }
                    }
                    val rvProductList = binding.rvProductList
                    val hubShoppingAdapter = HubShoppingAdapter(mContext)
                    hubShoppingAdapter.setMWidth(itemWidth)
                    hubShoppingAdapter.setMHeight(itemHeight)
                    hubShoppingAdapter.setItems(data)
                    hubShoppingAdapter.setLayoutType(1)
                    hubShoppingAdapter.setOnClickListener {
                        // The listener receives the tapped view, so its position is looked up in
                        // the RecyclerView. The log uses position plus one, so the first item is
                        // logged as 1, while the item listener gets the 0-based value.
                        val itemPosition = rvProductList.getChildAdapterPosition(it)
                        val itemData = hubShoppingAdapter.items[itemPosition] as HubShoppingData
                        logEvent(
                            "click_product", binding.tvTitle.text.toString(), eventSubCategories,
                            1, itemPosition + 1,
                            "shopping_preview_product", itemData.title ?: "", itemData
                        )
                        // Passes the template's accessControl along with the item; if no listener
                        // is set, the tap is only logged.
                        mItemClickListener?.onItemClick(it, itemPosition, itemData, templateData.accessControl)
                    }
                    rvProductList.adapter = hubShoppingAdapter

                    // The section is added only after the adapter is attached, at the slot given
                    // by positionId.
                    positionTheView(llContainer, templateData.positionId, binding.root)
                }
            }
        }
    }

    /**
     * Does nothing if moreTitle is null or empty, so the card and label stay as the layout defines
     * them.
     */
    private fun setSeeAll(binding: TemplateHubShoppingBinding, metaObject: MetaAttributes) {
        metaObject.moreTitle?.let {
            if (it.isNotEmpty()) {
                binding.customTextView.text = metaObject.moreTitle
                val mcvShowAll = binding.mcvShowAll
                mcvShowAll.visible()
                // Uses the same 270 size as the item height in bindData, so the card lines up with
                // the product cards.
                val viewHeight = JavaUtils().getSizeByViewport(270, mContext)
                mcvShowAll.layoutParams.height = viewHeight
                // The show-all card forwards its clicks to the "see all" label
                binding.mcvShowAll.setOnClickListener {
                    binding.tvSeeAll.performClick()
                }
                val tvSeeAll = binding.tvSeeAll
                tvSeeAll.visibility = View.VISIBLE
                tvSeeAll.text = metaObject.moreTitle
                tvSeeAll.setOnClickListener {
                    // With no moreURL, a tap neither logs nor navigates.
                    metaObject.moreURL?.let { moreUrl ->
                        logEvent(
                            "click_showalltitle", metaObject.title ?: "",
                            metaObject.eventSubCategories ?: "", 1, 1,
                            "shopping_${(metaObject.title ?: "").replace(" ", "_")}",
                            binding.tvSeeAll.text.toString(), null
                        )
                        // mContext is cast to BaseActivity here, so this template has to be built
                        // with an activity of that type.
                        val bundle = Bundle()
                        bundle.putString("moreUrl", moreUrl)
                        DeeplinkHandler.redirectToPage(
                            mContext as BaseActivity, "SHOPPING", bundle
                        )
                    }
                }
            }
        }
    }
}
