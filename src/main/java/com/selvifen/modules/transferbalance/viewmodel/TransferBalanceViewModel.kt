/*
 * Drives the transfer-balance screen. Its public methods ask TransferBalanceRepository for
 * denominations, a transfer init, or localized dialog and empty-state assets, passing this view
 * model as the response handler. Results come back through onSuccess, which uses the request id to
 * pick which MutableLiveData to update. Failures go to apiError. The request ids must stay
 * distinct, because onSuccess tells responses apart only by them.
 */
package com.selvifen.modules.transferbalance.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.common.ODPRC4
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.TransferNoDataObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.GetTransferErrorPopup
import com.selvifen.modules.transferbalance.model.TransferBalanceObject
import com.selvifen.modules.transferbalance.model.TransferData
import com.selvifen.modules.transferbalance.model.TransferInitObject
import com.selvifen.modules.transferbalance.repositories.TransferBalanceRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

class TransferBalanceViewModel(application: Application) :
    AndroidBaseViewModel(application) {

    private var reloadBalanceRepository = TransferBalanceRepository()

    val apiError: MutableLiveData<APIOnError> = MutableLiveData<APIOnError>()

    val transferObject: MutableLiveData<TransferData> = MutableLiveData<TransferData>()
    val transferInitObject: MutableLiveData<TransferInitObject> = MutableLiveData<TransferInitObject>()
    val transferErrorPopUpObject: MutableLiveData<CommonDialogDisplayData> = MutableLiveData<CommonDialogDisplayData>()
    val emptyDataObject: MutableLiveData<CommonNoDataDisplayData> = MutableLiveData<CommonNoDataDisplayData>()


    /**
     * These ids 1 to 4 are the only ones onSuccess matches; a response under any other id is
     * ignored there.
     */
    val mTransferBalanceRID = 1
    val mTransferInitRID = 2
    private val mErrorPopUpRID = 3
    val mRequestEmptyData = 4


    //get Transfer Balance
    fun getTransferBalanceList(aContext: Context) {
        reloadBalanceRepository.getTransferBalanceList(mTransferBalanceRID, aContext, this)
    }

    //get Transfer Init
    fun getTransferInit(
        aContext: Context,
        mobileNumber: String,
        productId: String,
        normalPrice: String,
        fee: String,
        name: String
    ) {
        val transferInitRequest = JSONObject()

        // Only the msisdn is passed through ODPRC4.encrypt, after Utils.getMsisdn62Appended has
        // been applied to the typed number.
        val rc4 = ODPRC4("RC4_KEY_PLACEHOLDER")
        transferInitRequest.put("msisdn", rc4.encrypt(Utils.getMsisdn62Appended(mobileNumber)))

        // With an empty productId the denoms key is left out of the request; the other fields are
        // always sent, even when empty.
        if(productId.isNotEmpty())
            transferInitRequest.put("denoms", productId)

        transferInitRequest.put("normal_price", normalPrice)
        transferInitRequest.put("name", name)
        transferInitRequest.put("fee", fee)

        reloadBalanceRepository.getTransferInit(mTransferInitRID, aContext, transferInitRequest, this)
    }

    fun showBalanceTransferErrorPopup() {
        reloadBalanceRepository.getErrorPopUp(mErrorPopUpRID, this)
    }

    fun showEmptyData() {
        reloadBalanceRepository.showEmptyData(mRequestEmptyData, this)
    }

    override fun onSuccess(aRequestId: Int, aData: Any?, isLocalData: Boolean) {
        if (aRequestId == mTransferBalanceRID) {
            val transferBalanceObject: TransferBalanceObject = aData as TransferBalanceObject
            transferObject.value = transferBalanceObject.data
        } else if (aRequestId == mTransferInitRID) {
            val transferInitObject: TransferInitObject = aData as TransferInitObject
            // Setting the result and then null makes active observers receive the init result
            // once, followed by null. Observers must therefore skip null, and an observer added
            // later does not see the old result.
            this.transferInitObject.value = transferInitObject
            this.transferInitObject.value = null
        }else if (aRequestId == mErrorPopUpRID) {
            val getErrorPopUp: GetTransferErrorPopup = aData as GetTransferErrorPopup
            // Only the exact id "en" picks the English entry. Any other id, or a null activity,
            // falls back to the id entry; for example, mLanguageId "en" gives
            // balanceTransferFailed.en.
            val displayData: Any? = if (mApplication.activity?.mLanguageId == "en")
                getErrorPopUp.balanceTransferFailed?.en
            else
                getErrorPopUp.balanceTransferFailed?.id
            // A null entry leaves the LiveData unchanged; a non-null entry is cast, so it must be
            // a CommonDialogDisplayData.
            displayData?.let {
                transferErrorPopUpObject.value = it as CommonDialogDisplayData
            }
        } else if (aRequestId == mRequestEmptyData) {
            val emptyData: TransferNoDataObject = aData as TransferNoDataObject
            val displayData: Any? = if (mApplication.activity?.mLanguageId == "en")
                emptyData.transferBalance?.en
            else
                emptyData.transferBalance?.id
            // Same language rule and null handling as the error popup, but here the entry must be
            // a CommonNoDataDisplayData.
            displayData?.let {
                emptyDataObject.value = it as CommonNoDataDisplayData
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        // The base handling runs first; then every error is posted to apiError, whatever its
        // request id.
        super.onError(aOnError)

        if (aOnError.aRequestId == mTransferInitRID) {
            apiError.value = aOnError
        } else {
            apiError.value = aOnError
        }

    }
}
