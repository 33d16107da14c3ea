/*
 * Fetches PDAM products for a biller through the repository and reports loading, data or failure
 * to an attached view, switching to the main dispatcher for every view call.
 */
package com.ixranix.bimatri.presentation.presenter

import android.os.Build
import android.text.Html
import android.text.Spanned

import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.PDAMProductResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillPDAMInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillPDAMPresenter @Inject constructor(val repository: DataRepository){
    /**
     * initView must run before getProduct, or this lateinit access throws.
     */
    private lateinit var view : BillPDAMInterface

    fun initView(view: BillPDAMInterface){
        this.view = view
    }

    suspend fun getProduct(data : HomeBillerModel){
        withContext(Dispatchers.Main){
            view.showLoading()
        }
        try {
            // The repository call runs on the caller's dispatcher, not Main.
            val list: PDAMProductResponse = repository.getPDAMProduct(data)
            withContext(Dispatchers.Main) {
                view.showData(list)
            }
        }catch (exception : Exception){
            withContext(Dispatchers.Main){
                // A null exception message arrives as the text "null".
                view.onFailure(exception.message.toString())
            }
        }finally {
            // The finally block hides loading after both success and failure.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    private fun getHtmlContent(htmlInString : String): Spanned {
        // API 24 and above need an explicit mode flag; older versions use the one-argument
        // overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlInString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlInString)
        }
    }
}
