/*
 * Runs the voucher redeem screen: it builds request bodies, passes them to VoucherRepository with
 * itself as the callback, and publishes the parsed results as LiveData. Each call carries a
 * request id, and onSuccess and onError later match that id to choose which LiveData to update.
 * The ids compared there must therefore stay distinct within this class.
 */
package com.selvifen.modules.voucher.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selvifen.modules.rewards.mgm.model.MGMBonusData
import com.selvifen.modules.rewards.mgm.model.VoucherDataObject
import com.selvifen.modules.voucher.model.VoucherObject
import com.selvifen.modules.voucher.model.VoucherValidateObject
import com.selvifen.modules.voucher.repositories.VoucherRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

class VoucherViewModel(application: Application) : AndroidBaseViewModel(application) {

    private var mRepository: VoucherRepository = VoucherRepository()

    val apiError = MutableLiveData<APIOnError>()

    val voucherObject = MutableLiveData<VoucherObject>()
    val voucherValidateObject = MutableLiveData<VoucherValidateObject>()
    val voucherDetailObject = MutableLiveData<MGMBonusData>()

    val mRequestMgmInfo = 1
    val mVoucherPRId = 2
    val mVoucherAPIRId = 3
    val mVoucherValidateAPIRId = 4

    /**
     * Puts "vouchercode" and "name" in the body as given, and "target_msisdn" as the value
     * Utils.getMsisdn62Appended returns for mobileNum. getVoucherValidate builds an identical body
     * but sends it to a different endpoint.
     */
    fun getVoucher(aContext: Context, mobileNum: String, voucherCode: String, name: String) {
        val bodyObj = JSONObject()
        bodyObj.put("vouchercode", voucherCode)
        bodyObj.put("target_msisdn", Utils.getMsisdn62Appended(mobileNum))
        bodyObj.put("name", name)

        mRepository.getVoucher(mVoucherAPIRId, aContext, bodyObj, this)
    }

    fun getVoucherDetails() {
        mRepository.getVoucherDetails(mVoucherPRId, this)
    }

    fun getVoucherValidate(aContext: Context, mobileNum: String, voucherCode: String, name: String) {
        val bodyObj = JSONObject()
        bodyObj.put("vouchercode", voucherCode)
        bodyObj.put("target_msisdn", Utils.getMsisdn62Appended(mobileNum))
        bodyObj.put("name", name)

        mRepository.getVoucherValidate(mVoucherValidateAPIRId, aContext, bodyObj, this)
    }

    /**
     * Routes by request id and casts the payload to the class the repository asked to parse for
     * that id, so a payload of another type makes the cast throw. Any other id is ignored.
     */
    override fun onSuccess(aRequestId: Int, aResponse: Any?, isFromCache: Boolean) {
        if (aRequestId == mVoucherAPIRId) {
            val voucherObject = aResponse as VoucherObject
            this.voucherObject.value = voucherObject
        }else if (aRequestId == mVoucherValidateAPIRId) {
            val voucherValidateObject = aResponse as VoucherValidateObject
            this.voucherValidateObject.value = voucherValidateObject
        } else if (aRequestId == mVoucherPRId) {

            val voucherDataObject = aResponse as VoucherDataObject

            // English content when the activity language is "en", otherwise Indonesian
            val mVoucherDataObj = if (getMApplication().activity?.mLanguageId == "en")
                voucherDataObject.scanVoucher?.en
            else
                voucherDataObject.scanVoucher?.id

            // A null activity gives a null language id, which is not "en", so the Indonesian block
            // is used. If the chosen block is null, voucherDetailObject keeps its previous value.
            mVoucherDataObj?.let { voucherDetailObject.value = it }
        }
    }

    /**
     * The base handling runs first. Only redeem and validate failures reach apiError, and both
     * share that LiveData, so observers tell them apart by the error's aRequestId. Failures while
     * loading details are not posted.
     */
    override fun onError(aOnError: APIOnError) {
        super.onError(aOnError)
        val aRequestID = aOnError.aRequestId
        if (aRequestID == mVoucherAPIRId) {
            this.apiError.value = aOnError
        }else if (aRequestID == mVoucherValidateAPIRId) {
            this.apiError.value = aOnError
        }
    }
}
