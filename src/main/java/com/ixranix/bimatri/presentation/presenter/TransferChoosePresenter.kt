/*
 * Loads sub-category data and pages of transferable products from the repository and passes the
 * results to the view. Each fetch starts the repository call with async inside a supervisorScope,
 * then shows a loading indicator on the Main dispatcher and awaits the result. On success the
 * response goes to the view, on failure the exception message goes to onFailure, and the indicator
 * is always hidden in finally. Responses are kept in public lateinit fields, so reading one before
 * its fetch has succeeded throws.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BuyModel
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.ProductBySubCategoryResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.TransferChooseInterface
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class TransferChoosePresenter(val view : TransferChooseInterface, val repository : DataRepository) {
    private lateinit var getSubCategory: Deferred<BuyScreenDataResponse>
    lateinit var subCategoryResponse : BuyScreenDataResponse
    private lateinit var getProductBySubCategory: Deferred<ProductBySubCategoryResponse>
    lateinit var productBySubCategoryResponse : ProductBySubCategoryResponse

    suspend fun fetchSubCategory(requestBody : BuyModel) {
        supervisorScope {

            // The request starts before the loader is shown, so the call and the UI update
            // overlap. Under supervisorScope a failure in this child surfaces at await inside the
            // try below and does not cancel the enclosing scope first.
            getSubCategory = async {
                requestBody.run {
                    repository.buySubCategoryPackage(this, categoryId.toString(), mainCategoryId.toString())
                }
            }


            withContext(Dispatchers.Main) {
                view.showDataLoading()
            }


            try {
                subCategoryResponse = getSubCategory.await()
                withContext(Dispatchers.Main) {
                    view.showSubCategory(subCategoryResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // Falls back to toString when the exception has no message, so the view always
                    // receives non-null text.
                    view.onFailure(e.message ?: e.toString())
                }
            } finally {
                // Runs on success and failure alike, matching the showDataLoading call made before
                // the await.
                withContext(Dispatchers.Main) {
                    view.hideDataLoading()
                }
            }
        }
    }

    suspend fun fetchProductBySubCategory(subCategoryId : String?,
                                          page : Int?, msisdn : String?, subscriberType: String?, callPlan: String?,
                                          language : Int?, targetMsisdn: String?) {
        supervisorScope {

            getProductBySubCategory = async {
                repository.getTransferableProduct(subCategoryId,
                    page,
                    msisdn,
                    subscriberType,
                    callPlan,
                    language,
                    1,
                    targetMsisdn)
            }


            withContext(Dispatchers.Main) {
                // Only page 1 uses the full loader, and any other value, including null, uses the
                // load-more indicator. For example, page 3 calls showDataLoadingMore.
                if (page == 1) view.showDataLoading() else view.showDataLoadingMore()
            }

            try {
                productBySubCategoryResponse = getProductBySubCategory.await()

                withContext(Dispatchers.Main) {
                    view.showProductBySubCategory(productBySubCategoryResponse)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    view.onFailure(e.message ?: e.toString())
                }
            } finally {
                withContext(Dispatchers.Main) {
                    // Repeats the page check from the show step, so the indicator that was shown
                    // is the one hidden.
                    if (page == 1) view.hideDataLoading() else view.hideDataLoadingMore()
                }
            }
        }
    }
}
