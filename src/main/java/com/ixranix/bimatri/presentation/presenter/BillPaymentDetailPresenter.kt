/*
 * Runs a PLN bill inquiry for a selected product and relays the outcome to an attached view. The
 * view must be attached with initView before setData, because setData reaches the view without
 * checking it. setData asks the repository for a postpaid or prepaid inquiry, then shows the
 * result, an error message or a failure. Every view call is switched to the main dispatcher.
 */
package com.ixranix.bimatri.presentation.presenter

import android.os.Build
import android.text.Html
import android.text.Spanned

import com.ixranix.bimatri.data.remote.entity.PLNInquireRequestModel
import com.ixranix.bimatri.data.remote.entity.PLNProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.SubCategoryProductBillModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillPaymentDetailInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillPaymentDetailPresenter @Inject constructor(val repository: DataRepository){
    private lateinit var view: BillPaymentDetailInterface

    fun initView(view: BillPaymentDetailInterface){
        this.view = view
    }


    /**
     * The repository call runs on the caller's dispatcher. Loading is shown first and hidden in
     * finally, whether the result is shown, rejected or throws.
     */
    suspend fun setData(selectedProduct: SubCategoryProductBillModel, reqBody: PLNInquireRequestModel) {
        withContext(Dispatchers.Main){
            view.showLoading()
        }

        // Product id "81" is inquired as postpaid, everything else as prepaid
        if (selectedProduct.bimaProductId == "81"){
            try {
                val result: PLNProductInquireResponse? = repository.getInquirePLNPostpaid(reqBody)

                withContext(Dispatchers.Main){
                    // A null response or a false or null status takes the else branch. If there is
                    // no message there, only hideLoading reaches the view.
                    if (result?.status == true){
                        view.showPostPaid(result)
                    } else {
                        result?.message?.let { view.onError(it) }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main){
                    // A null exception message reaches the view as the text "null".
                    view.onFailure(e.message.toString())
                }
            } finally {
                withContext(Dispatchers.Main){
                    view.hideLoading()
                }
            }
        } else {
            try {
                val result: PLNProductInquireResponse? = repository.getInquirePLNPrepaid(reqBody)

                withContext(Dispatchers.Main){
                    if (result?.status == true){
                        view.showPrePaid(result)
                    } else {
                        result?.message?.let { view.onError(it) }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main){
                    view.onFailure(e.message.toString())
                }
            } finally {
                withContext(Dispatchers.Main){
                    view.hideLoading()
                }
            }
        }
    }

    private fun getHtmlContent(htmlInString: String): Spanned = when {
        // From API 24 (N) on, the overload that takes a mode flag is used. Older versions fall
        // back to the one-argument form.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(htmlInString, Html.FROM_HTML_MODE_LEGACY)!!
        else -> Html.fromHtml(htmlInString)!!
    }


}
