/*
 * Loads PLN products for a biller from the repository and hands either the result or the error
 * message to an attached view on the main thread; initView must run before getProduct.
 */
package com.ixranix.bimatri.presentation.presenter

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillPLNInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillPLNPresenter @Inject constructor(val repository: DataRepository) {
    /**
     * Reading this before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: BillPLNInterface

    fun initView(view: BillPLNInterface) {
        this.view = view
    }

    /**
     * The repository call runs on the caller's dispatcher, and only the view updates switch to
     * Main.
     */
    suspend fun getProduct(data: HomeBillerModel) {
        try {
            val response = repository.getPLNProduct(data)
            withContext(Dispatchers.Main) {
                view.showData(response)
                view.showPLNDesc()
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                // A null message reaches the view as the text "null".
                view.onFailure(ex.message.toString())
            }
        }
    }

    private fun getHtmlContent(htmlInString: String): Spanned {
        // API 24 and above take a mode flag, while older releases offer only the one-argument
        // form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlInString, Html.FROM_HTML_MODE_LEGACY)
        } else{
            Html.fromHtml(htmlInString)
        }
    }
}
