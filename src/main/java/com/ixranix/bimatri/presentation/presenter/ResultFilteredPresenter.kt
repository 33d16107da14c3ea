/*
 * Runs two product searches through the repository and hands each outcome to the view. Both
 * methods show loading, fetch, then pass the result to showFilteredProduct or the error text to
 * onFailure, and call hideLoading from a finally block. Each view call runs under
 * withContext(Dispatchers.Main), while the repository call runs on whatever dispatcher the calling
 * coroutine uses.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.FilterProductEntity
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ResultFilteredInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultFilteredPresenter (private val repository: DataRepository, private val view: ResultFilteredInterface) {
    suspend fun getResultFiltered(requestBody: HomeDataModel){
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val response = repository.searchResultFiltered(requestBody)
            withContext(Dispatchers.Main) {
                view.showFilteredProduct(response)
            }
        } catch (e : Exception) {
            withContext(Dispatchers.Main) {
                // A null message becomes the text "null" here, because toString on a null
                // reference returns that string.
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
    suspend fun filterProduct(reqBody : FilterProductEntity, page : Int) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            // Follows the same flow as getResultFiltered, and the page number goes to the
            // repository unchanged.
            val response = repository.filterProduct(reqBody, page)
            withContext(Dispatchers.Main) {
                view.showFilteredProduct(response)
            }
        }  catch (e : Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
}
