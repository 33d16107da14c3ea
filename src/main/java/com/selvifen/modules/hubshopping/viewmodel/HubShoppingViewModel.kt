/*
 * Routes hub shopping screen requests through HubShoppingRepository and reports each outcome to a
 * caller-supplied IDataHandler, tagged with a numeric id from 1 to 6 so that one handler can tell
 * replies apart. Each public method builds an anonymous IResponseHandler that casts the untyped
 * response to the expected model, picks out the part the screen needs and calls onDataSuccess or
 * onDataError. The product list and category calls turn a null or empty reply into an error with a
 * localized message. The only shared state is the total product count, which product list replies
 * write and getTotalProductCount reads.
 */
package com.selvifen.modules.hubshopping.viewmodel

import android.app.Application
import android.content.Context
import com.selvifen.callbacks.IDataHandler
import com.selvifen.datamodels.HubShoppingNoDataObject
import com.selvifen.datamodels.HubShoppingSearchNoDataObject
import com.selvifen.modules.hubshopping.model.HubShoppingObject
import com.selvifen.modules.hubshopping.model.ProductListFilters
import com.selvifen.modules.hubshopping.model.ProductListRequest
import com.selvifen.modules.hubshopping.model.ShoppingCategoriesObject
import com.selvifen.modules.hubshopping.repositories.HubShoppingRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R

class HubShoppingViewModel(application: Application) : AndroidBaseViewModel(application) {

    private val mRepository = HubShoppingRepository()
    /**
     * Request id for the filter data, kept as a field because fetchProductListFilterData uses it
     * both to start the repository call and to tag the success reply.
     */
    private val mProductListFilterDId = 5
    /**
     * Holds totalCount from the latest successful product list reply and stays 0 until one
     * arrives.
     */
    private var mTotalProductCount = 0

    fun getTotalProductCount(): Int = mTotalProductCount

    fun getProductList(aContext: Context, url: String, request: ProductListRequest, aIDataHandler: IDataHandler) {
        val productsListAPIRId = 3

        // Plain string concatenation adds no separator, so url and the "domain" setting must fit
        // together exactly as given.
        val fullUrl = AppSettings.getInstance().getPropertyValue("domain") + url

        // The request travels as a JSON body that Gson builds from the fields of
        // ProductListRequest.
        val body = Gson().toJson(request)

        mRepository.getProductsByCategory(aContext, productsListAPIRId, fullUrl, body, object : IResponseHandler {
            override fun onSuccess(requestId: Int, aResponseObject: Any?, aIsCachedData: Boolean) {
                if (aResponseObject != null) {
                    val hubShoppingObject = aResponseObject as HubShoppingObject

                    // The count is recorded before the emptiness check, so getTotalProductCount
                    // reflects the server count even when this reply ends in onDataError.
                    mTotalProductCount = hubShoppingObject.totalCount
                    val totalProducts = hubShoppingObject.data

                    if (!totalProducts.isNullOrEmpty()) {
                        aIDataHandler.onDataSuccess(productsListAPIRId, totalProducts)
                        return
                    }
                }

                // Reached for a null reply or for a null or empty product list, so the caller sees
                // an empty result as an error under id 3, never as an empty success.
                aIDataHandler.onDataError(APIOnError(
                        productsListAPIRId,
                        aContext.getString(R.string.wwutpyrptaifm)))
            }

            override fun onCSATSurvey(aSurvey: String) {

            }

            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            // Session expiry and CSAT survey callbacks do nothing here, so in those cases the
            // caller receives neither success nor error.
            override fun onSessionExpired(aOnError: APIOnError) {
            }
        })
    }

    /**
     * parentCatId and deviceType go to the repository unchanged, and every result is tagged with
     * id 1.
     */
    fun getCategories(aContext: Context, parentCatId: String?, deviceType: String?, aIDataHandler: IDataHandler) {
        val categoriesAPIRId = 1
        mRepository.getCategories(aContext, parentCatId, deviceType, categoriesAPIRId, object : IResponseHandler {
            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onSuccess(requestId: Int, aResponseObject: Any?, aIsCachedData: Boolean) {
                if (aResponseObject != null) {
                    val categoriesObject = aResponseObject as ShoppingCategoriesObject
                    val categories = categoriesObject.hubShopCategories

                    if (!categories.isNullOrEmpty()) {
                        aIDataHandler.onDataSuccess(categoriesAPIRId, categories)
                        return
                    }
                }

                // As with products, a null reply and an empty category list both become the same
                // localized error under id 1.
                aIDataHandler.onDataError(APIOnError(
                        categoriesAPIRId,
                        aContext.getString(R.string.wwutpyrptaifm)))
            }
        })
    }

    fun showSearchNoData(aIDataHandler: IDataHandler) {
        val searchNoDataDId = 4
        mRepository.showSearchNoData(searchNoDataDId, object : IResponseHandler {
            override fun onSuccess(requestId: Int, aResponseObject: Any?, aIsCachedData: Boolean) {
                val noDataObject = aResponseObject as HubShoppingSearchNoDataObject

                // A null activity makes this comparison false, so the id variant is chosen, and
                // any language other than "en" also falls to id.
                val commonObject = if (mApplication.activity?.mLanguageId == "en") noDataObject.hubShoppingSearch?.en
                else noDataObject.hubShoppingSearch?.id

                // If the chosen language entry is missing, no callback fires, and repository
                // errors are dropped as well, so the caller may never hear back.
                if (commonObject != null) {
                    aIDataHandler.onDataSuccess(searchNoDataDId, commonObject)
                }
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

        })
    }

    fun fetchProductListFilterData(aIDataHandler: IDataHandler) {
        // This is the same repository call that getProductListSortDialog makes, and the two are
        // told apart only by request id 5 versus 6.
        mRepository.getProductListFilter(mProductListFilterDId, object : IResponseHandler {
            override fun onSuccess(requestId: Int, aResponseObject: Any?, aIsCachedData: Boolean) {
                if (aResponseObject != null) {
                    val productListFilters = aResponseObject as ProductListFilters

                    // The whole filters object is passed on, unlike the sort dialog, which passes
                    // on just its sort section.
                    aIDataHandler.onDataSuccess(mProductListFilterDId, productListFilters)
                }
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
                aIDataHandler.onDataError(aOnError)
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

        })
    }

    /**
     * Follows the same language selection as showSearchNoData but reads the hubShopping entry and
     * tags the result with id 2, and it ignores errors in the same way.
     */
    fun getEmptyData(aIDataHandler: IDataHandler) {
        val emptyDataDId = 2
        mRepository.showEmptyData(emptyDataDId, object : IResponseHandler {
            override fun onSuccess(requestId: Int, aResponseObject: Any?, aIsCachedData: Boolean) {
                val hubShoppingNoDataObject = aResponseObject as HubShoppingNoDataObject

                val commonObject = if (mApplication.activity?.mLanguageId == "en") hubShoppingNoDataObject.hubShopping?.en
                else hubShoppingNoDataObject.hubShopping?.id

                if (commonObject != null) {
                    aIDataHandler.onDataSuccess(emptyDataDId, commonObject)
                }
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }
        })
    }

    fun getProductListSortDialog(aIDataHandler: IDataHandler) {
        val productListSortDDRId = 6
        mRepository.getProductListFilter(productListSortDDRId, object : IResponseHandler {
            override fun onSuccess(requestId: Int, aResponseObject: Any?, aIsCachedData: Boolean) {
                val productListFilters = aResponseObject as ProductListFilters

                // Only the sort section is forwarded, and when the reply has no filters the
                // handler receives null under id 6.
                aIDataHandler.onDataSuccess(productListSortDDRId, productListFilters.filters?.hubShoppingSort)
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

        })
    }
}
