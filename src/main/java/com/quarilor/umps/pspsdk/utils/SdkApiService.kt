/*
 * Every PSP call is declared as a Retrofit method returning Deferred, so callers await it inside a
 * coroutine, and Factory.create builds the client. Paths are relative and resolved against
 * getPspBaseUrl() plus a slash, so the host setting picks the server. Most calls post a Gson body
 * that itself carries custPSPId and the access token. Delete and history send them as query and
 * header values instead, and the merchant collect adds an Authorization header.
 */
package com.quarilor.umps.pspsdk.utils

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.models.AccessToken
import com.quarilor.umps.pspsdk.models.AccountDetailsRequestNewapi
import com.quarilor.umps.pspsdk.models.AccountDetailsResponse
import com.quarilor.umps.pspsdk.models.CollectApproveRequest
import com.quarilor.umps.pspsdk.models.CollectApproveResponse
import com.quarilor.umps.pspsdk.models.CollectRejectionRequest
import com.quarilor.umps.pspsdk.models.CommonResponse
import com.quarilor.umps.pspsdk.models.CustomerProfileRequest
import com.quarilor.umps.pspsdk.models.CustomerProfileResponse
import com.quarilor.umps.pspsdk.models.EcosystemBankRequest
import com.quarilor.umps.pspsdk.models.EcosystemBankResponse
import com.quarilor.umps.pspsdk.models.MerchantCollectRequest
import com.quarilor.umps.pspsdk.models.MerchantCollectResponse
import com.quarilor.umps.pspsdk.models.RegistrationInitiateRequest
import com.quarilor.umps.pspsdk.models.RegistrationInitiateResponse
import com.quarilor.umps.pspsdk.models.SetDefaultAccountRequest
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsRequest
import com.quarilor.umps.pspsdk.models.TrackAccountDetailsResponse
import com.quarilor.umps.pspsdk.models.TrackerResponse
import com.quarilor.umps.pspsdk.models.TrackingRequest
import com.quarilor.umps.pspsdk.models.TxnHistoryResponse
import com.quarilor.umps.pspsdk.models.TransactionTrackingRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** PSP service of the SDK; every call answers a CommonResponse subtype (success, errorCode, errorReason, status). */
interface SdkApiService {
    /**
     * The body names the PSP id and mobile user token; the reply gives the token with its issue
     * and expiry millis.
     */
    @POST("psp-service/token/access")
    fun fetchAccessTokenAsync(@Body request: TrackingRequest): Deferred<AccessToken>

    @POST("psp-service/customer/profile")
    fun fetchCustomerDetailsAsync(@Body request: CustomerProfileRequest): Deferred<CustomerProfileResponse>

    /**
     * The reply is a JSON array, parsed into a list of bank entries.
     */
    @POST("psp-service/bank/ecosystem")
    fun fetchEcosystemBankListAsync(@Body request: EcosystemBankRequest): Deferred<ArrayList<EcosystemBankResponse>>

    @POST("psp-service/registration/initiate")
    fun initRegistrationAsync(@Body request: RegistrationInitiateRequest): Deferred<RegistrationInitiateResponse>

    /**
     * Registration and transaction tracking share the request type and the TrackerResponse reply;
     * only the path differs.
     */
    @POST("psp-service/registration/track")
    fun trackRegistrationAsync(@Body request: TransactionTrackingRequest): Deferred<TrackerResponse>

    @POST("psp-service/transaction/track")
    fun trackTransactionAsync(@Body request: TransactionTrackingRequest): Deferred<TrackerResponse>

    /**
     * Opens an account-details transaction; the transactionId in its reply is the txnId later sent
     * to trackAccountDetailsApi.
     */
    @POST("psp-service/account/details/initiate")
    fun initiateAccDetailAsyncNew(@Body request: AccountDetailsRequestNewapi): Deferred<AccountDetailsResponse>

    @POST("psp-service/account/details/track")
    fun trackAccountDetailsApi(@Body request: TrackAccountDetailsRequest): Deferred<TrackAccountDetailsResponse>

    @POST("psp-service/collect/approve")
    fun collectApprovalRequestAsync(@Body request: CollectApproveRequest): Deferred<CollectApproveResponse>

    @POST("psp-service/collect/reject")
    fun collectRejectionRequestAsync(@Body request: CollectRejectionRequest): Deferred<CommonResponse>

    /**
     * The Authorization value is sent exactly as the caller passes it; nothing is added here.
     */
    @POST("psp-service/merchant/collect")
    fun initiateMerchantTransactionAsync(@Body request: MerchantCollectRequest, @Header("Authorization") authKey: String): Deferred<MerchantCollectResponse>

    @POST("psp-service/account/default")
    fun setDefaultAccountAsync(@Body request: SetDefaultAccountRequest): Deferred<CommonResponse>

    /**
     * custPSPId, accountTokenId and appName go as query parameters and the token as an accessToken
     * header; Retrofit leaves out a query parameter or header whose value is null.
     */
    @POST("psp-service/account/delete")
    fun deleteAccountAsync(@Query("custPSPId") pspId: String?, @Header("accessToken") accessToken: String?,
        @Query("accountTokenId") accountTokenId: Long, @Query("appName") appName: String?): Deferred<CommonResponse>

    /**
     * A GET with only query and header values; txnId, fetchBeneficiaryDetails and pendingOnly
     * default to null and are then left out of the URL.
     */
    @GET("psp-service/transaction/history")
    fun getTransactionHistoryDetailsAsync(
        @Query("appName") appName: String?, @Header("accessToken") accessToken: String?, @Query("custPSPId") pspId: String?,
        @Query("locale") langCode: String?, @Query("txnId") txnId: String? = null,
        @Query("fetchBeneficiaryDetails") fetchBeneficiaryDetails: Boolean? = null, @Query("pendingOnly") pendingTxnOnly: Boolean? = null
    ): Deferred<TxnHistoryResponse>

    /**
     * The body is a plain string map, so the caller chooses every key name.
     */
    @POST("psp-service/transaction/card-last4")
    fun postCardLast4Async(@Body request: Map<String, String?>): Deferred<CommonResponse>

    companion object Factory {
        // Builds a new client on each call. An SSL config supplies both the socket factory and the
        // trust manager; with null, OkHttp's defaults apply.
        internal fun create(sslConfig: SslConfig?): SdkApiService {
            val builder = OkHttpClient.Builder()
            sslConfig?.let { builder.sslSocketFactory(it.socketFactory, it.trustManager) }
            // 130 seconds each for connect, write and read, so one stalled phase can hold a call
            // for over two minutes.
            builder.connectTimeout(130, TimeUnit.SECONDS).writeTimeout(130, TimeUnit.SECONDS).readTimeout(130, TimeUnit.SECONDS)
            // Retrofit rejects a baseUrl that does not end in "/", hence the added slash.
            // getPspBaseUrl is read on each create, so a changed environment applies from the next
            // create. Lenient Gson accepts slightly malformed JSON replies instead of failing on
            // them.
            return Retrofit.Builder().baseUrl(getPspBaseUrl() + "/")
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .client(builder.build())
                .build().create(SdkApiService::class.java)
        }
    }
}
