/*
 * Starts the app's login, OTP, balance transfer and package activation requests, and one asset
 * lookup. Each network method builds a fresh ApiService from the caller's Context and
 * IResponseHandler. It then calls initRequest with a request code, an endpoint name, the request
 * body, the response model class and a key string. No method returns a value, so results reach the
 * caller only through the handler. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.selvifen.modules.authentication.respositories

import android.content.Context
import com.selvifen.dialogs.model.GetSendGiftErrorPop
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.authentication.model.ReferralCodeObject
import com.selvifen.modules.authentication.model.SendOTPObject
import com.selvifen.modules.authentication.model.ValidateOTPObject
import com.selvifen.modules.payment.model.PackageActivateObject
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.transferbalance.model.TransferInitObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

class LoginRepository : BaseRepository() {
    /**
     * Fetches a guest token parsed as TokenObject, always with request code 1 and body "{}";
     * unlike the other methods, the caller supplies neither.
     */
    fun requestGuestToken(aContext: Context, aResponseCallback: IResponseHandler) {
        //Create ApiService object
        val apiService = ApiService(aContext, aResponseCallback)
        // The key comes from the pyr string resource; requestSendOTP and requestEmail read the
        // same one.
        val aPublicKey =
            aContext.getString(R.string.pyr)
        apiService.initRequest(
            1,
            "getGuestToken",
            "{}",
            TokenObject::class.java, aPublicKey
        )

    }

    /**
     * Sends the caller's JSON body to sendOTP and passes the caller's request code through to
     * initRequest.
     */
    fun requestSendOTP(
        aRequesCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        val aPublicKey =
            aContext.getString(R.string.pyr)
        apiService.initRequest(
            aRequesCode,
            "sendOTP",
            aRequestBody,
            SendOTPObject::class.java, aPublicKey
        )
    }

    fun requestValidateOTP(
        aRequesCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // disableProgress is called on this instance before initRequest, so it applies to this
        // request; requestSendOTP does not call it.
        apiService.disableProgress()
        // Passes an empty string in the key slot instead of the pyr resource used by
        // requestSendOTP.
        apiService.initRequest(
            aRequesCode, "validateOTP",
            aRequestBody,
            ValidateOTPObject::class.java, ""
        )
    }

    /**
     * Same shape as requestValidateOTP, but calls getReferral and parses into ReferralCodeObject.
     */
    fun getReferralCode(
        aRequesCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            aRequesCode, "getReferral",
            aRequestBody,
            ReferralCodeObject::class.java, ""
        )
    }

    /**
     * Email counterpart of requestSendOTP: it uses the same pyr key and SendOTPObject response
     * type, with endpoint loginSendEmail.
     */
    fun requestEmail(
        aRequesCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        val aPublicKey = aContext.getString(R.string.pyr)
        apiService.initRequest(
            aRequesCode,
            "loginSendEmail",
            aRequestBody,
            SendOTPObject::class.java, aPublicKey
        )
    }

    /**
     * Parses into TokenObject like requestGuestToken, with progress disabled and an empty key.
     */
    fun getLoginEmail(
        aRequesCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.disableProgress()
        apiService.initRequest(
            aRequesCode, "loginEmail",
            aRequestBody,
            TokenObject::class.java, ""
        )
    }

    /**
     * Same endpoint pattern as getLoginEmail, but it does not call disableProgress.
     */
    fun requestSocialLogin(
        aRequesCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(
            aRequesCode, "socialLogin",
            aRequestBody,
            TokenObject::class.java, ""
        )
    }

    /**
     * All three balance transfer methods take Context before the request code, the reverse of the
     * other methods. Each one parses TransferInitObject and passes an empty key.
     */
    fun validateBalanceTransferOtp(
        aContext: Context,
        aRequesCode: Int,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(
            aRequesCode, "validateBalanceTransferOtp",
            aRequestBody,
            TransferInitObject::class.java, ""
        )
    }

    fun requestBalanceTransferOtp(
        aContext: Context,
        aRequesCode: Int,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(
            aRequesCode, "balanceTransferResendOtp",
            aRequestBody,
            TransferInitObject::class.java, ""
        )
    }

    /**
     * Calls transferCommit with the same arguments and response type as the two OTP steps above.
     */
    fun balanceTransferCommit(
        aContext: Context,
        aRequesCode: Int,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        apiService.initRequest(
            aRequesCode, "transferCommit",
            aRequestBody,
            TransferInitObject::class.java, ""
        )
    }

    fun packageActivate(
        aRequesCode: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler,
    ) {
        val apiService = ApiService(aContext, aResponseCallback)
        // Reads the pwwwpyt string resource, not the pyr key used by the login methods.
        val aPublicKey = aContext.getString(R.string.pwwwpyt)
        apiService.initRequest(
            aRequesCode,
            "packageActivate",
            aRequestBody,
            PackageActivateObject::class.java,
            aPublicKey
        )
    }

    /**
     * Makes no ApiService call and needs no Context. It passes the request code, popup.json, the
     * callback and the GetSendGiftErrorPop type to the shared DynamicAssetsManager instance's
     * getAssetPage.
     */
    fun getErrorPopUp(
        aRequesCode: Int,
        aResponseCallback: IResponseHandler
    ) {
        val aFileName = "popup.json"
        val manager = DynamicAssetsManager.getInstance()
        manager.getAssetPage(
            aRequesCode,
            aFileName,
            aResponseCallback, GetSendGiftErrorPop::class.java
        )
    }


}
