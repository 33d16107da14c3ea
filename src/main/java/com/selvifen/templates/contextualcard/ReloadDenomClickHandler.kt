package com.selvifen.templates.contextualcard

import android.view.View
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.modules.reloadbalance.model.DenomsItem

/**
 * Click handler for reload denomination items in contextual templates.
 * Handles user interactions with denomination options.
 * 
 * @param denomsItems List of available denomination items
 * @param template The ContextualTemplate for UI interactions
 * @param thisApply The ContextualAdapter instance for data access
 */
class ReloadDenomClickHandler(
    private val denomsItems: ArrayList<DenomsItem>,
    private val template: ContextualTemplate,
    private val thisApply: ContextualAdapter<DenomsItem>
) : IPackageItemClickHandler {
    override fun packClick(view: View, id: String, cvmType: String) {
        // The index found in denomsItems is used to read thisApply.items, so both lists must keep
        // the same order.
        val denomItem = denomsItems.firstOrNull {
            it.productId == id
        }

        val positionOfItem = denomsItems.indexOf(denomItem)

        // The listener reads the transaction id from the view's tag.
        view.tag = template.mTransId

        template.mItemClickListener?.onItemClick(
            view,
            positionOfItem,
            thisApply.items[positionOfItem]
        )
    }

    /**
     * Price clicks are handled exactly like package clicks.
     */
    override fun priceClick(view: View, id: String, cvmType: String) {
        packClick(view, id, cvmType)
    }
}
