/*
 * Serves the rewards screens through two paths. Some methods read a named asset page through
 * DynamicAssetsManager and parse it into a given model class. The others build a new ApiService
 * around the caller's context and callback and send one keyed request whose reply is parsed into a
 * model class. No method returns a result: each passes its requestCode and IResponseHandler on, so
 * replies arrive through the callback. Read-only server calls switch progress off and pass an
 * empty final argument, while the enroll, redeem and claim calls keep progress on and pass the pyr
 * string resource.
 */
package com.selvifen.modules.rewards.repositories

import android.content.Context
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.ActiveVouchersFreeNoDataObject
import com.selvifen.datamodels.ActiveVouchersIMPoinNoDataObject
import com.selvifen.datamodels.ActiveVouchersNoDataObject
import com.selvifen.datamodels.IMPoinHistroyNoData
import com.selvifen.datamodels.RewardSearchNoData
import com.selvifen.dialogs.model.BimaActiveVoucherTabs
import com.selvifen.dialogs.model.IMPoinRewardFail
import com.selvifen.dialogs.model.IMPoinRewardSuccess
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.rewards.activevouchers.model.ActiveVoucherObject
import com.selvifen.modules.rewards.activevouchers.model.IMPoinActiveVoucherObject
import com.selvifen.modules.rewards.activevouchers.model.VoucherCountObject
import com.selvifen.modules.rewards.impoin.model.IMPoinLMSObject
import com.selvifen.modules.rewards.impoin.model.LMSRewardModel
import com.selvifen.modules.rewards.impoin.model.WelcomeIMPoinObject
import com.selvifen.modules.rewards.model.CategoriesModelObject
import com.selvifen.modules.rewards.model.ClaimVoucherObject
import com.selvifen.modules.rewards.model.IMPoinHistroyObject
import com.selvifen.modules.rewards.model.VoucherObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R
import org.json.JSONObject

/**
 * Keeps no fields, so nothing carries over between calls, and each server method builds its own
 * ApiService instance.
 */
class RewardRepository : BaseRepository() {

    /**
     * Several empty-state methods read the same nodata.json asset and differ only in the target
     * class, so IMPoinHistroyNoData decides which model the callback receives.
     */
    fun showNoIMPoinHistroyData(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "nodata.json", aResponseCallback, IMPoinHistroyNoData::class.java
        )
    }
    /**
     * Enrollment sends an empty JSON object as its body. Unlike the read-only requests it does not
     * call disableProgress and passes the pyr resource string as the final argument.
     */
    fun registerIMPoin(requestCode: Int, aContext: Context, aResponseCallback: IResponseHandler) {
        ApiService(aContext, aResponseCallback)
            .initRequest(requestCode, "lmsenroll", "{}", CommonObject::class.java,aContext.resources.getString(R.string.pyr))
    }

    /**
     * Reads appconfig.json instead of nodata.json and parses it as WelcomeIMPoinObject.
     */
    fun getJoinIMPoin(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "appconfig.json", aResponseCallback, WelcomeIMPoinObject::class.java
        )
    }

    /**
     * Same nodata.json asset, parsed into ActiveVouchersNoDataObject.
     */
    fun showEmptyData(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "nodata.json", aResponseCallback, ActiveVouchersNoDataObject::class.java
        )
    }

    /**
     * Same nodata.json asset again; RewardSearchNoData selects the search-result empty state.
     */
    fun showSearchNoData(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "nodata.json", aResponseCallback, RewardSearchNoData::class.java
        )
    }

    /**
     * Success and failure dialogs share popup.json, so the class passed (IMPoinRewardSuccess here,
     * IMPoinRewardFail below) is the only difference between them.
     */
    fun getIMPoinSuccessDialog(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json", aResponseCallback, IMPoinRewardSuccess::class.java
        )
    }

    /**
     * Mirror of getIMPoinSuccessDialog with the failure model class.
     */
    fun getIMPoinFailureDialog(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "popup.json", aResponseCallback, IMPoinRewardFail::class.java
        )
    }

    /**
     * The caller supplies the model class, so one impoinsbenefits.json asset can be parsed into
     * whichever type the calling screen needs. Nothing here checks that the class fits the asset.
     */
    fun showBenefitData(requestCode: Int, aResponseCallback: IResponseHandler,aCls: Class<*>) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "impoinsbenefits.json", aResponseCallback, aCls
        )
    }

    fun getActiveVoucherDetails(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        // apply returns the same ApiService, so disableProgress() runs on that instance before
        // initRequest is chained on it. The JSONObject is serialized with toString() to form the
        // request body.
        ApiService(aContext, aResponseCallback).apply { disableProgress() }
            .initRequest(
                requestCode,
                "activeVoucher",
                jsonObject.toString(),
                ActiveVoucherObject::class.java,
                ""
            )
    }

    // imPoin active voucher data
    fun getIMPoinVoucher(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        // Same request shape as getActiveVoucherDetails, but with the lmsmyrewards key and
        // IMPoinActiveVoucherObject as the reply model.
        ApiService(aContext, aResponseCallback).apply { disableProgress() }
            .initRequest(
                requestCode,
                "lmsmyrewards",
                jsonObject.toString(),
                IMPoinActiveVoucherObject::class.java,
                ""
            )
    }
    fun getLMSImpoin(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        // Sends the caller's JSON to the templatejson key and parses the reply as IMPoinLMSObject,
        // with progress off.
        ApiService(aContext, aResponseCallback).apply { disableProgress() }
            .initRequest(
                requestCode,
                "templatejson",
                jsonObject.toString(),
                IMPoinLMSObject::class.java,
                ""
            )
    }
    /**
     * The request key comes from the caller rather than being fixed. One method therefore serves
     * any endpoint whose reply fits LMSRewardModel, and the key is passed through without checks.
     */
    fun getRewardLMS(
        requestCode: Int,
        aRequestKey:String,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        ApiService(aContext, aResponseCallback).apply { disableProgress() }
            .initRequest(
                requestCode,
                aRequestKey,
                jsonObject.toString(),
                LMSRewardModel::class.java,
                ""
            )
    }

    /**
     * Fixed to the guestRewards key. It shares LMSRewardModel with getRewardLMS and
     * readRedeemVoucher, so all three deliver the same reply type.
     */
    fun getGuestRewardLMS(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        ApiService(aContext, aResponseCallback).apply { disableProgress() }
            .initRequest(
                requestCode,
                "guestRewards",
                jsonObject.toString(),
                LMSRewardModel::class.java,
                ""
            )
    }


    // redeem an IMPoin reward
    fun readRedeemVoucher(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        // Redeem keeps the progress indicator on, because disableProgress is not called, and
        // passes the pyr resource. This matches registerIMPoin and claimVoucher rather than the
        // read calls.
        ApiService(aContext, aResponseCallback).initRequest(
            requestCode,
            "lmsredeem",
            jsonObject.toString(),
            LMSRewardModel::class.java,
            aContext.resources.getString(R.string.pyr)
        )
    }

    /**
     * The body arrives as a ready-made String and is sent as is. No JSONObject serialization
     * happens here, so the caller builds the JSON.
     */
    fun claimVoucher(
        requestCode: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // Parsed as ClaimVoucherObject. Progress stays on and the pyr resource is passed, as in
        // the other state-changing calls.
        ApiService(aContext, aResponseCallback)
            .initRequest(
                requestCode, "claimVouchers", aRequestBody,
                ClaimVoucherObject::class.java, aContext.resources.getString(R.string.pyr)
            )
    }

    /**
     * Has no request parameters, so the body is the literal empty JSON object "{}".
     */
    fun getCategories(requestCode: Int, aContext: Context, aResponseCallback: IResponseHandler) {
        ApiService(aContext, aResponseCallback)
            .apply { disableProgress() }
            .initRequest(
                requestCode,
                "rewardCategories",
                "{}",
                CategoriesModelObject::class.java,""
            )
    }

    /**
     * getAllFreeVouchers, getDailyFreeVoucher and getVoucherDetails all parse into VoucherObject.
     * Only the key and the body differ between them.
     */
    fun getAllFreeVouchers(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        ApiService(aContext, aResponseCallback).apply { disableProgress() }
            .initRequest(
                requestCode,
                "getAllVouchers",
                jsonObject.toString(),
                VoucherObject::class.java,
                ""
            )
    }

    // daily free voucher
    fun getDailyFreeVoucher(
        requestCode: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {

        // The daily voucher takes no input, so it sends "{}" in place of a caller JSONObject.
        ApiService(aContext, aResponseCallback)
            .apply { disableProgress() }
            .initRequest(
                requestCode,
                "freeDailyVoucher",
                "{}",
                VoucherObject::class.java,
                ""
            )
    }
    // voucher details
    fun getVoucherDetails(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        // Sends the caller's JSON to voucherDetails with progress disabled.
        ApiService(aContext, aResponseCallback).apply { disableProgress() }
            .initRequest(
                requestCode,
                "voucherDetails",
                jsonObject.toString(),
                VoucherObject::class.java,
                ""
            )
    }

    /**
     * Reads tabs.json as BimaActiveVoucherTabs, taking the tab setup from an asset rather than the
     * server.
     */
    fun getBimaActiveVoucher(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode, "tabs.json", aResponseCallback, BimaActiveVoucherTabs::class.java
        )
    }

    /**
     * Sends the caller's JSON to voucherCount and parses the reply as VoucherCountObject.
     */
    fun getVoucherCount(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback)
            .apply { disableProgress() }
            .initRequest(
                requestCode,
                "voucherCount",
                jsonObject.toString(),
                VoucherCountObject::class.java,
                ""
            )
    }

    /**
     * Sends the caller's JSON to lmsactivities and parses the reply as IMPoinHistroyObject, with
     * progress off.
     */
    fun getImpoinHistroy(
        requestCode: Int,
        aContext: Context,
        jsonObject: JSONObject,
        aResponseCallback: IResponseHandler
    ) {

        ApiService(aContext, aResponseCallback).apply { disableProgress() }
            .initRequest(
                requestCode,
                "lmsactivities",
                jsonObject.toString(),
                IMPoinHistroyObject::class.java,
                ""
            )
    }

    /**
     * Another nodata.json variant, read into ActiveVouchersIMPoinNoDataObject for the IMPoin
     * voucher list.
     */
    fun showIMPoinEmptyData(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "nodata.json",
            aResponseCallback,
            ActiveVouchersIMPoinNoDataObject::class.java
        )
    }

    /**
     * Last nodata.json variant, read into ActiveVouchersFreeNoDataObject for the free voucher
     * list.
     */
    fun showFreeEmptyData(requestCode: Int, aResponseCallback: IResponseHandler) {
        DynamicAssetsManager.getInstance().getAssetPage(
            requestCode,
            "nodata.json",
            aResponseCallback,
            ActiveVouchersFreeNoDataObject::class.java
        )
    }
}
