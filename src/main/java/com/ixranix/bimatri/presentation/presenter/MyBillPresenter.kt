/*
 * Loads and deletes a user's bills through the injected repository and reports each result to a
 * view interface. initView must run before fetchData or deleteData, or the lateinit view throws.
 * Repository calls run on the caller's coroutine context; only the view callbacks switch to the
 * main dispatcher.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.MyBillDeleteModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MyBillInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyBillPresenter @Inject constructor(private val repository: DataRepository) {
    fun getRepository() = repository

    private lateinit var view: MyBillInterface

    fun initView(view: MyBillInterface) {
        this.view = view
    }

    suspend fun fetchData(data:HomeBillerModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val list = repository.getMyBills(data)
            withContext(Dispatchers.Main) { view.showData(list) }
        } catch (exception: Exception) {
            // A null exception message reaches the view as the text "null".
            withContext(Dispatchers.Main) { view.onFailure(exception.message.toString()) }
        } finally {
            // Runs in finally so the loading indicator is hidden after both success and failure.
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * Unlike fetchData, shows no loading indicator.
     */
    suspend fun deleteData(data: MyBillDeleteModel){
        try{
            val response = repository.deleteMyBills(data)
            withContext(Dispatchers.Main) { view.successDelete(response)}
        }catch (exception: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(exception.message.toString()) }
        }
    }
}
