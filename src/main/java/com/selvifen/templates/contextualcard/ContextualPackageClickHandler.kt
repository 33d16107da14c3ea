package com.selvifen.templates.contextualcard

import android.os.Bundle
import android.view.View
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.ContextualTemplateBinding

/**
 * Click handler for contextual package items.
 * Handles both package click and price click actions.
 * 
 * @param thisApply The ContextualAdapter instance containing package data
 * @param template The ContextualTemplate for analytics and navigation
 * @param binding The ContextualTemplateBinding for UI access
 */
class ContextualPackageClickHandler(
    private val thisApply: ContextualAdapter<CommercialPackage>,
    private val template: ContextualTemplate,
    private val binding: ContextualTemplateBinding
) : IPackageItemClickHandler {

    /**
     * Called when price option is clicked.
     * Logs analytics event and redirects to confirmation page.
     * 
     * @param view The clicked view
     * @param id PVR code of the clicked package
     * @param cvmType Package CVM type
     */
    override fun priceClick(view: View, id: String, cvmType: String) {
        // The first item with a matching PVR code is used. If none matches, nothing is logged or
        // opened.
        val pack = thisApply.items.firstOrNull { it.pvrCode == id }

        pack?.run {
            // The reported position is the index of the first equal item in the list.
            template.logEvent(
                "click_price",
                template.templateData?.title.orEmpty(),
                2,
                thisApply.items.indexOf(pack),
                "confirmation page",
                packageName.orEmpty(),
                this
            )

            // The listener gets the RecyclerView and position -1, not the clicked view and its
            // index.
            template.mItemClickListener?.run {
                this.onItemClick(
                    binding.rvContextual,
                    -1,
                    pack
                )
            }
            // The redirect happens whether or not an item click listener is set.
            template.redirectToConfirmationPage(pack)
        }
    }

    /**
     * Called when package item is clicked.
     * Logs analytics event and redirects to package details page.
     * 
     * @param view The clicked view
     * @param id PVR code of the clicked package
     * @param cvmType Package CVM type
     */
    override fun packClick(view: View, id: String, cvmType: String) {
        val pack = thisApply.items.firstOrNull { it.pvrCode == id }

        pack?.run {
            template.logEvent(
                "click_product",
                template.templateData?.title.orEmpty(),
                2,
                thisApply.items.indexOf(pack),
                "product detail",
                packageName.orEmpty(),
                this
            )

            // Both values come from the matched package, not from the cvmType argument.
            val params = Bundle().apply {
                putString("pvrCode", pack.pvrCode)
                putString("cvmType", pack.cvmType)
            }
            // Unlike priceClick, this path does not notify the item click listener.
            DeeplinkHandler.redirectToPage(
                template.mActivity,
                "PACKAGESDETAILS",
                params
            )
        }
    }
}
