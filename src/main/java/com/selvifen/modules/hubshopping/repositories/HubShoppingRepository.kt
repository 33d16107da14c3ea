/*
 * Starts shopping data loads and hands each result to the caller's IResponseHandler under the
 * given request id. Category and product loads go through an ApiService with its progress display
 * turned off. The empty-state pages and the filter list are read from local asset files through
 * DynamicAssetsManager. The repository keeps no state between calls.
 */
package com.selvifen.modules.hubshopping.repositories

import android.content.Context
import com.selvifen.datamodels.HubShoppingNoDataObject
import com.selvifen.datamodels.HubShoppingSearchNoDataObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.hubshopping.model.HubShoppingObject
import com.selvifen.modules.hubshopping.model.ProductListFilters
import com.selvifen.modules.hubshopping.model.ShoppingCategoriesObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings

class HubShoppingRepository : BaseRepository() {
    fun getCategories(
        aContext: Context,
        pCode: String?,
        index: String?,
        requestId: Int,
        aResponseCallback: IResponseHandler
    ) {
        // The [pCode] and [index] markers are replaced literally and case-sensitively, and a null
        // argument just removes its marker; for example, pCode "A1" with a null index turns
        // "[pCode]/[index]" into "A1/".
        val serviceEndPoint: String = AppSettings.getInstance().getPropertyValue("shoppingCategoriesList")
            .replace("[pCode]", pCode ?: "", false)
            .replace("[index]", index ?: "", false)
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            // Sends an empty JSON object as the body and asks for the reply as
            // ShoppingCategoriesObject.
            initRequest(
                requestId, serviceEndPoint, "{}", ShoppingCategoriesObject::class.java, ""
            )
        }
    }

    fun getProductsByCategory(
        aContext: Context,
        requestId: Int,
        aRequestKey: String,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // Unlike getCategories, the endpoint key and body are passed through from the caller
        // unchanged, and the reply is parsed as HubShoppingObject.
        ApiService(aContext, aResponseCallback).apply {
            disableProgress()
            initRequest(
                requestId, aRequestKey, aRequestBody, HubShoppingObject::class.java, ""
            )
        }
    }

    fun showEmptyData(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestId, "nodata.json", aResponseCallback, HubShoppingNoDataObject::class.java)
    }

    /**
     * Reads the same nodata.json as showEmptyData but parses it as the search variant.
     */
    fun showSearchNoData(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestId, "nodata.json", aResponseCallback, HubShoppingSearchNoDataObject::class.java)
    }

    fun getProductListFilter(requestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance()
            .getAssetPage(requestId, "filters.json", aResponseCallback, ProductListFilters::class.java)
    }
}
