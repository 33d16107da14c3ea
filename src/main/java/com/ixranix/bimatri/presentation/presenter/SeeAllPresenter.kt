/*
 * Loads a page of products for a list screen and reports the outcome to an attached view. initView
 * must run first. Each fetch then shows loading, calls the repository, passes either the result or
 * the error message to the view, and hides loading.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.FilterProductEntity
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.SeeAllInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeeAllPresenter @Inject constructor(val repository: DataRepository) {

    /**
     * Accessing this before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: SeeAllInterface

    fun initView(view: SeeAllInterface) {
        this.view = view
    }

    suspend fun getAllProduct(data: FilterProductEntity, page: Int) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        try {
            // The repository runs on the caller's dispatcher, and only the view calls move to
            // Main.
            val response = repository.seeAllProduct(data, page)
            withContext(Dispatchers.Main) {
                view.showAllProduct(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // A null message becomes the text "null".
                view.onFailure(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                // This runs after success and failure alike.
                view.hideLoading()
            }
        }
    }

    suspend fun filterProduct(reqBody: FilterProductEntity, page: Int){
        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        try {
            // The result goes to showFilteredProduct instead.
            val response = repository.filterSeeAllProduct(reqBody, page)
            withContext(Dispatchers.Main) {
                view.showFilteredProduct(response)
            }
        } catch (e: Exception) {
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
