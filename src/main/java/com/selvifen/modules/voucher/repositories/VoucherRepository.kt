/*
 * Sends the voucher screen's requests and reports each result to the caller's IResponseHandler
 * under the request id the caller passes in. Redeem and validate go through ApiService with the
 * JSON body sent as a string. Voucher details are read from the "appconfig.json" asset page
 * through DynamicAssetsManager.
 */
package com.selvifen.modules.voucher.repositories

import android.content.Context
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.rewards.mgm.model.VoucherDataObject
import com.selvifen.modules.voucher.model.VoucherObject
import com.selvifen.modules.voucher.model.VoucherValidateObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R
import org.json.JSONObject

class VoucherRepository : BaseRepository() {

    fun getVoucher(aRequestId: Int, aContext: Context, bodyObj: JSONObject, aResponseCallback: IResponseHandler) {
        // A new ApiService is built for each call and bound to this callback, and the response is
        // parsed as VoucherObject.
        ApiService(aContext, aResponseCallback).initRequest(aRequestId, "reloadPrepaidVoucher", bodyObj.toString(), VoucherObject::class.java, aContext.getString(R.string.pwwwpyt))
    }

    fun getVoucherDetails(aRequestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(aRequestId, "appconfig.json", aResponseCallback, VoucherDataObject::class.java)
    }

    fun getVoucherValidate(aRequestId: Int, aContext: Context, bodyObj: JSONObject, aResponseCallback: IResponseHandler) {
        // Takes the same body shape as getVoucher; only the endpoint name, the response class and
        // the last argument differ.
        ApiService(aContext, aResponseCallback).initRequest(aRequestId, "vouchervalidate", bodyObj.toString(), VoucherValidateObject::class.java, "")
    }

}
