/*
 * Loads buy-screen data from a DataRepository and pushes it to a BuyInterface view, switching to
 * Dispatchers.Main for view calls made inside coroutines. Sub-category and rebuy data come from
 * suspend repository calls inside try/finally, so the loader is hidden however they end;
 * sub-categories fall back to stored data when the call throws. Product lists instead use Retrofit
 * Calls kept in two fields, and each new request cancels both pending ones. When a product request
 * fails with no network, the list is read back from storage by an id_page key.
 */
package com.ixranix.bimatri.presentation.presenter

import android.content.Context

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.BuyModel
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BuyInterface
import com.ixranix.bimatri.external.AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback

class BuyPresenter(
    val repository: DataRepository,
    val view: BuyInterface
) {

    /**
     * The in-flight games request, kept only so the next fetchBuyProductList can cancel it.
     */
    private var responseProductGames: Call<BuyProductListResponse>? = null
    /**
     * The in-flight request for every other category, cancelled the same way.
     */
    private var responseBuyProduct: Call<BuyProductListResponse>? = null

    /**
     * Delivers a sub-category package to view.onSuccess, from the network if the call succeeds or
     * from storage if it throws; must be called from a coroutine.
     */
    suspend fun fetchBuySubCategory(
        data: BuyModel,
        categoryId: String?,
        mainCategoryId: String?,
    ) {
        try {

            withContext(Dispatchers.Main) {
                view.showSubCategoryLoading()
            }

            try {
                val result = repository.buySubCategoryPackage(data, categoryId, mainCategoryId)
                withContext(Dispatchers.Main) {
                    // The result is delivered only when both ids are non-null; otherwise it is
                    // dropped and the view only gets hideLoading.
                    if (categoryId != null) {
                        if (mainCategoryId != null) {
                            // The key is the plain concatenation, e.g. categoryId "12" and
                            // mainCategoryId "3" give "123", the same key used for the stored
                            // lookup below.
                            result.buyCategoryId = categoryId+mainCategoryId
                            view.onSuccess(result)
                        }
                    }
                }
            } catch (e: Exception) {
                // Fall back to the locally stored sub-category data
                val localFetchSubCategory =
                    repository.getBuySubCategoryPackage(categoryId + mainCategoryId)
                withContext(Dispatchers.Main) {
                    if (categoryId != null) {
                        if (mainCategoryId != null) {
                            if (localFetchSubCategory != null) {
                                localFetchSubCategory.buyCategoryId = categoryId+mainCategoryId
                                view.onSuccess(localFetchSubCategory)
                            }
                        }
                    }

                }
            }
        } finally {
            // Runs after success, after the fallback, and also when the fallback itself throws, in
            // which case that exception still propagates to the caller.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }


    /**
     * Starts one asynchronous product-list request and returns before it completes; results reach
     * the view through the Retrofit callbacks, not through this function.
     */
    suspend fun fetchBuyProductList(
        id: String?,
        page: Int,
        msisdn: String?,
        subscriberType: String?,
        callPlan: String?,
        language: Int?,
        isTransferable: Boolean? = null,
        targetMsisdn: String? = null,
        isFull: Int = 1,
        category: Int? = null,
        context: Context?,
        // The buy tab's names for the four above: global transfer flag, target token, app mode (isFull)
        // and the category id.
        global: Boolean? = isTransferable,
        token: String? = targetMsisdn,
        appMode: Int = isFull,
        categoryId: Int? = category
    ) {

        // Cancelling both calls keeps a slower earlier page or category from overwriting the list
        // the user asked for last.
        responseProductGames?.cancel()
        responseBuyProduct?.cancel()

        withContext(Dispatchers.Main) {
            view.showProductLoading()
        }

        // Category 4 is served by the games endpoint
        if (categoryId == 4) {
            responseProductGames = repository.buyProductGames(
                id,
                page,
                msisdn,
                subscriberType,
                callPlan,
                language,
                global,
                token, appMode, "4.4.3"
            )

            responseProductGames?.enqueue(object : Callback<BuyProductListResponse> {
                override fun onResponse(
                    call: Call<BuyProductListResponse>,
                    response: retrofit2.Response<BuyProductListResponse>
                ) {
                    response.body()?.let {
                        // Builds the key from the response id and the page, e.g. id 15 and page 2
                        // give "15_2", the same id_page shape the failure branch reads with the
                        // requested id.
                        it.idWithPageNo = it.id.toString() + "_" + page
                        view.onSuccessProductList(it)
                    }
                    view.hideProductLoading()
                }

                override fun onFailure(call: Call<BuyProductListResponse>, t: Throwable) {
                    // When offline, show the locally stored product list
                    if (context != null) {
                        // Only a missing network triggers the stored fallback; any other failure
                        // just hides the loader.
                        if (!AppUtils.isNetworkAvailable(context)) {
                            // The callback is not a coroutine, so one is launched on Main; launch
                            // returns at once, so hideProductLoading below does not wait for it.
                            GlobalScope.launch(Dispatchers.Main) {
                                val localFetchProductList =
                                    repository.getBuyProductList(id + "_" + page)
                                view.onSuccessProductList(localFetchProductList)
                            }
                        }
                    }
                    view.hideProductLoading()
                }
            })

        } else {

            // Same request without the fixed string argument the games endpoint takes; its
            // callbacks mirror the games branch.
            responseBuyProduct = repository.buyProductV2(
                id,
                page,
                msisdn,
                subscriberType,
                callPlan,
                language,
                global,
                token,
                appMode
            )

            responseBuyProduct?.enqueue(object : Callback<BuyProductListResponse> {
                override fun onResponse(
                    call: Call<BuyProductListResponse>,
                    response: retrofit2.Response<BuyProductListResponse>
                ) {
                    response.body()?.let {
                        it.idWithPageNo = it.id.toString() + "_" + page
                        view.onSuccessProductList(it)
                    }
                    view.hideProductLoading()
                }

                override fun onFailure(call: Call<BuyProductListResponse>, t: Throwable) {
                    // When offline, show the locally stored product list
                    if (context != null) {
                        if (!AppUtils.isNetworkAvailable(context)) {
                            GlobalScope.launch(Dispatchers.Main) {
                                val localFetchProductList =
                                    repository.getBuyProductList(id + "_" + page)
                                view.onSuccessProductList(localFetchProductList)
                            }
                        }
                    }
                    view.hideProductLoading()
                }
            })
        }

    }


    /**
     * Loads home custom data and reports it only when it carries rebuy data.
     */
    suspend fun fetchCustomDataRebuy(
        data: BaseRequest
    ) {
        try {
            withContext(Dispatchers.Main) {
                view.showProductLoading()
            }

            try {
                val results = repository.getCustomDataHome(data)
                withContext(Dispatchers.Main) {
                    // A response without rebuy data gives the view neither success nor failure.
                    if (results.data?.rebuy != null) view.onSuccessLastPurchaseCustomData(results.data!!)
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A null exception message is sent as the text "null".
                    view.onFailure(e.message.toString())
                }
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
}
