/*
 * Fetches the voucher-of-the-day data: emergency pack activation goes through ApiService and is
 * parsed as CommonObject. The swipe-right voucher content comes from the "appconfig.json" asset
 * page and is parsed as VoucherSwipeRightData.
 */
package com.selvifen.modules.voucheroftheday.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.VoucherSwipeRightData
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class VoucherOfTheDayRepository : BaseRepository() {

    fun getEmergencyActivate(aRequestId: Int, aContext: Context, encrypt: String, aResponseCallback: IResponseHandler) {
        // The encrypt string is passed unchanged as the request body, and no JSON is built here.
        ApiService(aContext, aResponseCallback).initRequest(aRequestId, "ecactivatepack", encrypt, CommonObject::class.java, aContext.getString(R.string.pyr))
    }

    fun getVoucherDetails(aRequestId: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(aRequestId, "appconfig.json", aResponseCallback, VoucherSwipeRightData::class.java)
    }

}
