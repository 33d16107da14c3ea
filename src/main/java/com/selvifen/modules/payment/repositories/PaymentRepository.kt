package com.selvifen.modules.payment.repositories

import android.content.Context
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.model.GetPaymentFailPopup
import com.selvifen.dialogs.model.QuarilorTerms
import com.selvifen.dialogs.model.ScanToPayDialogObject
import com.selvifen.dynamicasset.DynamicAssetsManager
import com.selvifen.modules.authentication.model.SendOTPObject
import com.selvifen.modules.klikfilm.model.KlikFilmProfileObject
import com.selvifen.modules.payment.model.ChannelsObject
import com.selvifen.modules.payment.model.CheckEligibilityObject
import com.selvifen.modules.payment.model.CheckPaymentStatusObject
import com.selvifen.modules.payment.model.DoPaymentObject
import com.selvifen.modules.payment.model.ESBCheckEligibilityObject
import com.selvifen.modules.payment.model.ESBCheckEligibilityStatusObject
import com.selvifen.modules.payment.model.InitiatePaymentObject
import com.selvifen.modules.payment.model.PackageActivateObject
import com.selvifen.modules.payment.model.PromoDetailsObject
import com.selvifen.modules.payment.model.VABankingStepsObject
import com.selvifen.network.ApiService
import com.selvifen.network.BaseRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.ixranix.bimatri.R

/**
 * The `PaymentRepository` class manages data for payment-related functionalities by interacting
 * with network services through `BaseRepository` and `ApiService`.
 *
 * This class enables communication with various endpoints to handle different aspects of payment
 * processing, such as retrieving payment channels, initiating payments, fetching terms, and more.
 */
class PaymentRepository : BaseRepository() {

    /**
     * Retrieves available payment channels by making a request to the server.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     * @param hideProgress Boolean flag to indicate whether to disable the progress indicator.
     */
    fun getPaymentChannels(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler,
        hideProgress: Boolean
    ) {
        // A new ApiService is created on every call. This repository holds no fields, so nothing
        // is carried over between requests.
        val apiService = ApiService(aContext, aResponseCallback)
        // Progress stays enabled by default and is turned off only when the caller passes
        // hideProgress as true.
        if (hideProgress)
            apiService.disableProgress()
        apiService.initRequest(
            requestId,
            "checkAvailability",
            aRequestBody,
            ChannelsObject::class.java,
            ""
        )
    }

    /**
     * Checks the eligibility of a certain action or request.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun checkEligibility(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // Progress is left at its default here, unlike the ESB eligibility calls, which always
        // disable it.
        ApiService(aContext, aResponseCallback)
            .initRequest(
                requestId,
                "checkEligible",
                aRequestBody,
                CheckEligibilityObject::class.java,
                aContext.getString(R.string.pwwwpyt)
            )
    }

    /**
     * Makes a request to check eligibility through an external service via ESB.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aAPIKey The key of the API to call.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun esbCheckEligibility(
        requestId: Int,
        aContext: Context,
        aAPIKey: String,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService =
            ApiService(
                aContext,
                aResponseCallback
            )
        // This call always runs without a progress indicator. disableProgress is called before
        // initRequest, so the setting is already in place when the request starts.
        apiService.disableProgress()
        // The endpoint key comes from the caller instead of being fixed here. The response is
        // still always parsed as ESBCheckEligibilityObject, so every key passed in must return a
        // body of that shape.
        apiService.initRequest(
            requestId,
            aAPIKey,
            aRequestBody,
            ESBCheckEligibilityObject::class.java,
            ""
        )
    }

    /**
     * Checks the status of eligibility through an external service.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun esbCheckEligibilityStatus(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService =
            ApiService(
                aContext,
                aResponseCallback
            )
        // Like esbCheckEligibility, this request never shows progress, whatever the caller wants.
        apiService.disableProgress()
        apiService.initRequest(
            requestId,
            "esbCheckEligibleStatus",
            aRequestBody,
            ESBCheckEligibilityStatusObject::class.java,
            ""
        )
    }

    /**
     * Activates a package or subscription based on the provided request.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun packageActivate(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "packageActivate",
            aRequestBody,
            PackageActivateObject::class.java,
            aContext.getString(R.string.pwwwpyt)
        )
    }

    /**
     * Initiates a payment request with the server.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun doPayment(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // DoPaymentObject is also the response type of doVASPayment and p2pTopUpPayment, so any
        // change to that class must suit all three endpoints.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "doPayment",
            aRequestBody,
            DoPaymentObject::class.java,
            aContext.getString(R.string.pwwwpyt)
        )
    }

    /**
     * Initiates a VAS (Value Added Services) payment request.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun doVASPayment(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // The response is parsed as DoPaymentObject, the same as doPayment, even though the
        // endpoint is "vasActivate".
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "vasActivate",
            aRequestBody,
            DoPaymentObject::class.java,
            aContext.getString(R.string.pwwwpyt)
        )
    }

    /**
     * Activates a CVM service.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun cvmActivate(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // This shares PackageActivateObject with packageActivate, so changes to that class affect
        // both activation calls.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "cvmActivate",
            aRequestBody,
            PackageActivateObject::class.java,
            aContext.getString(R.string.pwwwpyt)
        )
    }

    /**
     * Initiates a payment process.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun initiatePayment(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "initiatePayment",
            aRequestBody,
            InitiatePaymentObject::class.java,
            aContext.getString(R.string.pwwwpyt)
        )
    }

    /**
     * Initiates a payment process using the Quarilor service.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun initiateQuarilorPayment(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // The response is parsed only as the general APIObject. The other payment calls here each
        // map to their own dedicated response class.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "indepaypayment",
            aRequestBody,
            APIObject::class.java,
            aContext.getString(R.string.pwwwpyt)
        )
    }

    /**
     * Checks the status of a payment transaction.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aRequestBody The body of the request.
     * @param aResponseCallback The callback handler for the response.
     */
    fun checkPaymentStatus(
        requestId: Int,
        aContext: Context,
        aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        val apiService =
            ApiService(
                aContext,
                aResponseCallback
            )
        // Progress is always disabled for the payment status check. Callers have no flag to turn
        // it back on.
        apiService.disableProgress()
        apiService.initRequest(
            requestId,
            "paymentCheckStatus",
            aRequestBody,
            CheckPaymentStatusObject::class.java,
            ""
        )
    }

    /**
     * Cancels a payment transaction.
     *
     * @param requestId The unique identifier for the request.
     * @param aContext The application context.
     * @param aResponseCallback The callback handler for the response.
     */
    fun cancelPayment(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        val apiService =
            ApiService(
                aContext,
                aResponseCallback
            )
        // Cancelling also never shows progress, and it is disabled before the request is started.
        apiService.disableProgress()
        // The body is always the empty JSON object "{}". Nothing from the caller goes into the
        // request, which is why this method takes no request body parameter.
        apiService.initRequest(
            requestId,
            "esbCancel",
            "{}",
            CommonObject::class.java,
            ""
        )
    }

     /**
     * This function sends a request to fetch terms and conditions for an QuariLor transaction.
     *
     * @param requestId Unique identifier for the API request.
     * @param aContext Application context for initializing the API service.
     * @param aRequestBody JSON-formatted string containing the request payload.
     * @param aResponseCallback Callback to handle the API response.
     */
    fun quarilorTNCApi(
        requestId: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // The request body is passed through unchanged to "templatejson", and the result is mapped
        // to QuarilorTerms.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "templatejson",
            aRequestBody,
            QuarilorTerms::class.java,
            ""
        )
    }

    /**
     * This function retrieves promotional details for payments.
     *
     * @param requestId Unique identifier for the API request.
     * @param aContext Application context for initializing the API service.
     * @param aResponseCallback Callback to handle the API response.
     */
    fun getPaymentPromoDetails(
        requestId: Int, aContext: Context, aResponseCallback: IResponseHandler
    ) {
        // The last argument is R.string.pyr, as in requestSendOTP. The payment calls pass
        // R.string.pwwwpyt, and the status and ESB calls pass "". Keep each endpoint's value as it
        // is when copying a method.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "paymentlongdesc",
            "{}",
            PromoDetailsObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /**
     * This function sends a request to send an OTP.
     *
     * @param requestId Unique identifier for the API request.
     * @param aContext Application context for initializing the API service.
     * @param aRequestBody JSON-formatted string containing the request payload.
     * @param aResponseCallback Callback to handle the API response.
     */
    fun requestSendOTP(
        requestId: Int, aContext: Context, aRequestBody: String, aResponseCallback: IResponseHandler
    ) {
        // The caller's body is sent as is, and the response is parsed as SendOTPObject from the
        // authentication module.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId, "sendOTP", aRequestBody, SendOTPObject::class.java,
            aContext.getString(R.string.pyr)
        )
    }

    /**
     * This function sends a request for person-to-person (P2P) top-up payments.
     *
     * @param requestId Unique identifier for the API request.
     * @param aContext Application context for initializing the API service.
     * @param aRequestBody JSON-formatted string containing the request payload.
     * @param aResponseCallback Callback to handle the API response.
     */
    fun p2pTopUpPayment(
        requestId: Int, aContext: Context, aRequestBody: String,
        aResponseCallback: IResponseHandler
    ) {
        // This uses the same response type and the same last argument as doPayment, so it follows
        // that method's parsing.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "p2pTopUp",
            aRequestBody,
            DoPaymentObject::class.java,
            aContext.getString(R.string.pwwwpyt)
        )
    }

    /**
     * This function retrieves the steps for VA Banking from a dynamic asset.
     *
     * @param requestId Unique identifier for the request.
     * @param aResponseCallback Callback to handle the response.
     */
    fun getVABankingSteps(requestId: Int, aResponseCallback: IResponseHandler) {
        // This takes no Context because it goes through the DynamicAssetsManager singleton instead
        // of ApiService. The result is read from appconfig.json as VABankingStepsObject.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "appconfig.json",
            aResponseCallback,
            VABankingStepsObject::class.java
        )
    }

    /**
     * This function retrieves the payment failure dialog from a dynamic asset.
     *
     * @param requestId Unique identifier for the request.
     * @param aResponseCallback Callback to handle the response.
     */
    fun getPaymentFailDialog(requestId: Int, aResponseCallback: IResponseHandler) {
        // This reads the same popup.json asset as getScanToPayDialogObject but maps it to
        // GetPaymentFailPopup. A change to that file's layout can affect both dialogs.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            GetPaymentFailPopup::class.java
        )
    }

    /**
     * This function retrieves the "Scan to Pay" dialog from a dynamic asset.
     *
     * @param requestId Unique identifier for the request.
     * @param aResponseCallback Callback to handle the response.
     */
    fun getScanToPayDialogObject(requestId: Int, aResponseCallback: IResponseHandler) {
        // This shares popup.json with getPaymentFailDialog, so ScanToPayDialogObject and
        // GetPaymentFailPopup must both keep matching that one file.
        DynamicAssetsManager.getInstance().getAssetPage(
            requestId,
            "popup.json",
            aResponseCallback,
            ScanToPayDialogObject::class.java
        )
    }

    /**
     * This function retrieves the status of the KlickFilm service.
     *
     * @param requestId Unique identifier for the API request.
     * @param aContext Application context for initializing the API service.
     * @param aResponseCallback Callback to handle the API response.
     */
    fun getKlickFilmStatus(
        requestId: Int,
        aContext: Context,
        aResponseCallback: IResponseHandler
    ) {
        // The request body is a fixed JSON literal, {"sourceid":"1886672"}, written with escaped
        // quotes. Callers cannot change it, and any edit to the literal must keep it valid JSON.
        ApiService(aContext, aResponseCallback).initRequest(
            requestId,
            "klikfilmProfileWhitelist",
            "{\"sourceid\":\"1886672\"}",
            KlikFilmProfileObject::class.java,
            aContext.getString(R.string.pwwwpyt)
        )
    }

}
