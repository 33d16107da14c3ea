/*
 * Runs bill inquiries through the repository and hands the results to a view, switching to the
 * main dispatcher for every view call. initView must run before either suspend method, because
 * both use the view straight away. Each inquiry follows the same steps: show loading, fetch, then
 * show the detail when status is true or pass on the server message otherwise. An exception goes
 * to onFailure, and loading is hidden in a finally block.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BPJSProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.BillInquireRequestModel
import com.ixranix.bimatri.data.remote.entity.PDAMProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.PLNInquireRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MyBillDetailInterface
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyBillDetailPresenter @Inject constructor(val repository: DataRepository) {

    /**
     * Lateinit, so calling setData or setDataPLN before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: MyBillDetailInterface
    /**
     * Holds the latest PDAM inquiry result, and only setData writes it.
     */
    private var productPDAMResponse: PDAMProductInquireResponse? = null
    private var productBPJSResponse: BPJSProductInquireResponse? = null

    fun initView(view: MyBillDetailInterface){
        this.view = view
    }

    /**
     * The type check is exact and case-sensitive, so a value such as "bpjs" shows and hides
     * loading without fetching or reporting anything.
     */
    suspend fun setData(billProductType: String, reqBody: BillInquireRequestModel){
        withContext(Dispatchers.Main){
            view.showLoading()
        }
        try {
            if (billProductType == "BPJS"){
                // The repository call runs on the caller's dispatcher; only the view updates are
                // moved to Main.
                productBPJSResponse = repository.getInquireBPJS(reqBody)
                withContext(Dispatchers.Main){
                    if (productBPJSResponse?.status == true){
                        view.showBPJSDetail(productBPJSResponse)
                    } else {
                        // If status is not true and message is null, the view gets no error and
                        // only hides loading.
                        productBPJSResponse?.message?.let { view.onError(it) }
                    }
                }
            } else if (billProductType == "PDAM"){
                productPDAMResponse = repository.getInquirePDAM(reqBody)
                withContext(Dispatchers.Main){
                    if (productPDAMResponse?.status == true){
                        view.showPDAMDetail(productPDAMResponse)
                    } else {
                        productPDAMResponse?.message?.let { view.onError(it) }
                    }
                }
            }
        } catch (e: Exception){
            withContext(Dispatchers.Main){
                // A null exception message becomes the text "null" through toString.
                view.onFailure(e.message.toString())
            }
        } finally {
            // Being in finally, this runs after success, error or failure, so loading never stays
            // visible.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    suspend fun setDataPLN(billProductType: String, reqBody: PLNInquireRequestModel){
        // Comparison ignores input case, so "pln-postpaid" takes this branch, while any other
        // value, including typos, falls to prepaid.
        if (billProductType.uppercase(Locale.getDefault()) == "PLN-POSTPAID"){
            withContext(Dispatchers.Main){
                view.showLoading()
            }
            try {
                val response = repository.getInquirePLNPostpaid(reqBody)
                withContext(Dispatchers.Main){
                    if (response?.status == true){
                        view.showPostPaid(response)
                    } else {
                        response?.message?.let { view.onError(it) }
                    }
                }
            } catch (e: Exception){
                withContext(Dispatchers.Main){
                    view.onFailure(e.message.toString())
                }
            } finally {
                withContext(Dispatchers.Main){
                    view.hideLoading()
                }
            }
        } else {
            withContext(Dispatchers.Main){
                view.showLoading()
            }
            try {
                val response = repository.getInquirePLNPrepaid(reqBody)
                withContext(Dispatchers.Main){
                    if (response?.status == true){
                        view.showPrePaid(response)
                    } else {
                        response?.message?.let { view.onError(it) }
                    }
                }
            } catch (e: Exception){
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
}
