/*
 * Fetches financial partners, partner details and partner tokens from a DataRepository and passes
 * the results to an attached view. Each suspend method awaits one repository call and checks the
 * response status. It then switches to the main dispatcher before touching the view, so callers
 * can run it from a background dispatcher. setView must be called first, or results are silently
 * dropped. Each suspend method catches exceptions: the partner methods only log them, while the
 * token methods report onFailure with an empty message.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.financial

import android.util.Log
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.FinancialPartner
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFinancialPresenter(val repository: DataRepository) {

    private var view: HomeFinancialInterface? = null

    fun setView(view: HomeFinancialInterface) {
        this.view = view
    }

    suspend fun getPartners(request: BaseRequest) {
        try {
            val response = repository.getFinancialPartners(request)
            // A false status or null data triggers no view callback, so the view gets no failure
            // signal from this method.
            if (response.status && response.data != null) {
                withContext(Dispatchers.Main) {
                    view?.onSuccessGetPartners(response.data)
                }
            }
        } catch (e: Exception) {
            Log.d("HomeFinancialPresenter", "getPartners: exception $e")
        }
    }

    suspend fun getPartnerInfo(request: BaseRequest, partner: FinancialPartner) {
        try {
            val response = repository.getFinancialPartnerInfo(request, partner.partnerCode)
            if (response.status && response.data != null) {
                withContext(Dispatchers.Main) {
                    // Mutates the caller's partner object on the main thread. Messages come from
                    // the returned partner whose code matches, and become null if none matches.
                    partner.partnerDetail = response.data
                    partner.messages = response.data.partners?.find { p->
                        p.partnerCode == partner.partnerCode
                    }?.messages
                    view?.onSuccessGetPartnerInfo(partner)
                }
            }
        } catch (e: Exception) {
            Log.d("HomeFinancialPresenter", "getPartnerInfo: exception $e")
        }
    }

    suspend fun getUcanToken(partner: FinancialPartner, request: BaseRequest) {
        try {
            val responseData = repository.getFinancialToken(request, partner.partnerCode)
            // Only status is checked here; the data is forwarded as returned.
            if (responseData.status) {
                val token = responseData.data
                withContext(Dispatchers.Main) {
                    view?.onUcanTokenSuccess(partner, token)
                }
            } else {
                withContext(Dispatchers.Main) {
                    view?.onFailure(responseData.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view?.onFailure("")
            }
        }
    }

    /**
     * Makes the same repository call as getUcanToken and differs only in the success callback.
     */
    suspend fun getAllobankToken(partner: FinancialPartner, request: BaseRequest) {
        try {
            val responseData = repository.getFinancialToken(request, partner.partnerCode)
            if (responseData.status) {
                val token = responseData.data
                withContext(Dispatchers.Main) {
                    view?.onAllobankTokenSuccess(partner, token)
                }
            } else {
                withContext(Dispatchers.Main) {
                    view?.onFailure(responseData.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view?.onFailure("")
            }
        }
    }
}
