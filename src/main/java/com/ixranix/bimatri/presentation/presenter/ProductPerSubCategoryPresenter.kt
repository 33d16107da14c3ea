/*
 * Connects a product-listing view to a data repository. Each suspend method shows a loading
 * indicator, fetches one kind of banner or product data from the repository, passes the result to
 * the view and then hides the indicator. Calls to the view are switched onto the main dispatcher,
 * while the repository call runs in the caller's coroutine context. Any exception from the fetch
 * is caught and not passed on, so on failure the view only sees its loader hidden with no new
 * data.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ProductPerSubCategoryInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductPerSubCategoryPresenter (val view : ProductPerSubCategoryInterface,
    val repository: DataRepository){

    /**
     * Banners use their own show and hide pair, separate from the product loader, so a banner load
     * and a product load can be shown at the same time. When lang is omitted it defaults to 0.
     */
    suspend fun getPromoProducts(page : Int, msisdn : String?, subscriberType: String?, callPlan : String?, lang: Int? = 0){
        try{
            withContext(Dispatchers.Main){
                view.showBannerLoading()
            }

            // This call is not wrapped in withContext, so it runs on whatever dispatcher the
            // caller launched this coroutine on.
            val result = repository.getAllBanners(page, msisdn, subscriberType, callPlan, lang)

            withContext(Dispatchers.Main){
                view.loadBannerProducts(result.bannerList)
            }
        }catch (e : Exception){

        }finally {
            // Because this is in finally, the banner loader is hidden after both a successful load
            // and a caught exception.
            withContext(Dispatchers.Main){
                view.hideBannerLoading()
            }
        }
    }

    suspend fun getRecommendedProducts(request: HomeDataModel?){
        try{
            withContext(Dispatchers.Main){
                view.showLoading()
            }

            val response = repository.getAllRecommended(request)

            withContext(Dispatchers.Main){
                view.loadProducts(response.products)
            }
        }catch(e : Exception){

        }finally {
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    suspend fun getRedemptionProducts(request: HomeDataModel?){
        try{
            withContext(Dispatchers.Main){
                view.showLoading()
            }

            val response = repository.getAllRedemptionProducts(request)

            withContext(Dispatchers.Main){
                view.showRedemptionProducts(response)
            }
        }catch(e : Exception){

        }finally {
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    suspend fun getPromoForYou(request: BaseRequestModel?){
        try{
            withContext(Dispatchers.Main){
                view.showLoading()
            }

            val response = repository.getPromoForYou(request)

            withContext(Dispatchers.Main){
                view.getAllPromoForYou(response)
            }
        }catch(e : Exception){
            // Only this method also hides the loader in its catch, so a failed fetch calls
            // hideLoading twice: once here and once in finally.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }finally {
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    /**
     * A subcategory's product list goes to the same loadProducts callback that
     * getRecommendedProducts uses.
     */
    suspend fun getProducts(subcategoryID : String?, page : Int, msisdn : String?, subscriberType: String?, callPlan: String?, lang: Int){
        try{
            withContext(Dispatchers.Main){
                view.showLoading()
            }

            val result = repository.getProductBySubCategory(subcategoryID, page, msisdn, subscriberType, callPlan, lang)

            withContext(Dispatchers.Main){
                view.loadProducts(result.productList)
            }
        }catch (e : Exception){

        }finally {
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

}
