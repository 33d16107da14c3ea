/*
 * Fetches financial banners, banner cards and account data from the repository and passes each
 * result, or an error message, to a FinancialInterface view. initView must run first to set that
 * view. Each suspend method awaits the repository call on the caller's context, then switches to
 * the main dispatcher to deliver a successful result.
 */
package com.ixranix.bimatri.presentation.presenter

import android.util.Log
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.FinancialAccountData
import com.ixranix.bimatri.data.remote.entity.FinancialBannerEntity
import com.ixranix.bimatri.data.remote.entity.FinancialBannerResponse
import com.ixranix.bimatri.data.remote.entity.FinancialCardResponse
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.interfaces.FinancialInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FinancialPresenter @Inject constructor(val repository: DataRepository) {
    /**
     * Set only by initView. Reading it before then throws, so every fetch method depends on
     * initView having run.
     */
    private lateinit var view: FinancialInterface

    fun initView(view: FinancialInterface) {
        this.view = view
    }

    suspend fun getBanner(reqBody: FinancialBannerEntity) {
        try {
            val financialBannerResponse = repository.getBanner(reqBody)
            withContext(Dispatchers.Main) {
                view.showBanner(financialBannerResponse)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // A null exception message becomes the text "null" here.
                view.onFailure(e.message.toString())
            }
        }
    }

    suspend fun getFinancialBannerCard(baseRequest: BaseRequest, featuredPage: String) {
        try {
            val financialCardResponse =
                repository.getFinancialBannerCard(baseRequest, featuredPage)
            withContext(Dispatchers.Main) {
                view.showBannerCard(financialCardResponse)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message.toString())
            }
        }
    }

    suspend fun getFinancialData(baseRequest: BaseRequestModel) {
        try {
            val response = repository.getFinancialUcanAccountInfo(baseRequest)
            // If data holds any other type, this cast throws ClassCastException, which the catch
            // below reports through onFailure.
            val data = response.data as FinancialAccountData

            withContext(Dispatchers.Main) {
                view.onFinancialInfoSuccess(data)
            }
        } catch (e: Exception) {
            view.onFailure(e.message.toString())
            Log.d("RAFI TAG", "validateUcanToken: exception $e")
        }
    }
}
