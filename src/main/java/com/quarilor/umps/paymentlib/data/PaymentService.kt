/*
 * Declares the payment backend's HTTP calls as a Retrofit interface and builds one shared
 * implementation of it. Each suspend method maps to a path from ApiRoutes, and the caller passes
 * the client id, language, user agent and sometimes authorization as headers on every call. The
 * first getInstance call creates an OkHttp client with a request-copying interceptor followed by
 * CustomLoggingInterceptor. It then wraps that client in a Gson-backed Retrofit and caches the
 * result in the companion. The env given on that first call fixes the base URL for all later
 * calls.
 */
package com.quarilor.umps.paymentlib.data

import com.quarilor.umps.paymentlib.data.models.CommonResponse
import com.quarilor.umps.paymentlib.data.models.FAQResponse
import com.quarilor.umps.paymentlib.data.models.InitResponse
import com.quarilor.umps.paymentlib.data.models.PaymentInitData
import com.quarilor.umps.paymentlib.data.models.banklistmodels.BankListResponse
import com.quarilor.umps.paymentlib.data.models.footerdata.FooterData
import com.quarilor.umps.paymentlib.data.models.promomodels.BannerPromoResponse
import com.quarilor.umps.paymentlib.data.models.rewardlistdata.RewardListData
import com.quarilor.umps.paymentlib.data.models.rewardmodel.AllRewardResponse
import com.quarilor.umps.paymentlib.data.models.rewardmodel.RewardCountResponse
import com.quarilor.umps.paymentlib.data.viewmodel.rewardviewmodel.RequestPendingReward
import com.quarilor.umps.paymentlib.utils.CustomLoggingInterceptor

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {
    /**
     * Because these methods return Response<T>, non-2xx replies come back as a Response to inspect
     * instead of throwing. Network failures still throw from the suspend call.
     */
    @GET(ApiRoutes.getTaraConfigs)
    suspend fun getTaraConfigs(
        @Header("clnt-id") clntID: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String
    ): Response<FooterData>

    @GET(ApiRoutes.getFAQ)
    suspend fun getFAQ(
        @Header("Authorization") authorization: String,
        @Query("flavour") category: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String
    ): Response<FAQResponse>

    /**
     * The body is a prebuilt RequestBody, so the caller picks its content type and encoding and
     * the Gson converter is not used for it.
     */
    @POST(ApiRoutes.login)
    suspend fun login(@Query("ki") ki: String, @Body soialOrClntData: RequestBody): Response<CommonResponse>

    @GET(ApiRoutes.getPaymentDetails)
    suspend fun getPaymentDetails(
        @Header("clnt-id") clntID: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Path("paymentId") paymentId: String
    ): Response<InitResponse>

    /**
     * The Gson converter serialises PaymentInitData to JSON. Declaring the reply as Any leaves its
     * body as untyped Gson values.
     */
    @PUT(ApiRoutes.backButtonCallback)
    suspend fun setBackButtonCallback(
        @Header("clnt-id") clntId: String,
        @Header("Authorization") auth: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Body paymentInitData: PaymentInitData,
        @Path("paymentId") paymentId: String
    ): Response<Any>

    @GET(ApiRoutes.getRewardList)
    suspend fun getRewardList(
        @Header("clnt-id") clntID: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Path("paymentId") paymentId: String
    ): Response<AllRewardResponse>

    /**
     * Uses the same path as getRewardList but with PUT, and merchantTemplateId goes in the query
     * string, as in ".../reward/P1?merchantTemplateId=T9".
     */
    @PUT(ApiRoutes.getRewardList)
    suspend fun setRewardList(
        @Header("clnt-id") clntID: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Path("paymentId") paymentId: String,
        @Query("merchantTemplateId") merchantTemplateId: String
    ): Response<Any>

    /**
     * The route has no placeholder, so paymentId travels as a query parameter rather than a path
     * segment.
     */
    @GET(ApiRoutes.getTransactionStatus)
    suspend fun getTransactionStatus(
        @Header("clnt-id") clntID: String,
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("ln") lang: String,
        @Query("paymentId") paymentId: String
    ): Response<CommonResponse>

    @POST(ApiRoutes.initPayment)
    suspend fun paymentInitData(
        @Header("Authorization") authorization: String,
        @Header("User-Agent") userAgent: String,
        @Header("ln") lang: String,
        @Body requestBody: RequestBody
    ): Response<CommonResponse>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null context requests the
     * bare path.
     */
    @GET(ApiRoutes.getPromoList)
    suspend fun getPromoList(
        @Header("clnt-id") clntID: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Query("context") context: String?
    ): Response<BannerPromoResponse>

    @GET(ApiRoutes.getBankList)
    suspend fun getTaraBankList(
        @Header("clnt-id") clntID: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Query("isCard") isCard: Boolean,
        @Query("isBankAccount") isBankAccount: Boolean
    ): Response<BankListResponse>

    /**
     * This call and getRewardPendingClaim send the same RequestPendingReward body and differ only
     * in route and reply type.
     */
    @POST(ApiRoutes.getRewardPendingCount)
    suspend fun getRewardPendingCount(
        @Header("clnt-id") clntID: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Body requestPendingReward: RequestPendingReward
    ): Response<RewardCountResponse>

    @POST(ApiRoutes.getRewardPendingClaim)
    suspend fun getRewardPendingClaim(
        @Header("clnt-id") clntID: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Body requestPendingReward: RequestPendingReward
    ): Response<RewardListData>

    @POST(ApiRoutes.getAllMethods)
    suspend fun getAllMethods(
        @Header("clnt-id") clntId: String,
        @Header("Authorization") auth: String,
        @Header("ln") lang: String,
        @Header("User-Agent") userAgent: String,
        @Body allPayMethodsData: RequestBody,
        @Path("paymentId") paymentId: String
    ): Response<CommonResponse>
    /**
     * Header and path annotations bind by name, so the order of these parameters does not change
     * the request.
     */
    @POST(ApiRoutes.debit)
    suspend fun debitMethod(@Header("clnt-id") clntID: String,
                            @Header("Authorization") authorization: String,
                            @Path("paymentId") paymentId: String,
                            @Body requestBody: RequestBody,
                            @Header("User-Agent") userAgent: String,
                            @Header("ln") lang: String): Response<CommonResponse>
    companion object {
        // Holds the cached service shared by every getInstance caller; it stays null until the
        // first call.
        private var retrofitService: PaymentService? = null

        // Later calls return the cached instance and ignore their env argument, so switching
        // environments after the first call does not affect this service.
        fun getInstance(env:String): PaymentService {
            if (retrofitService == null) {
                val loggingInterceptor = CustomLoggingInterceptor()
                // OkHttp runs interceptors in the order they are added with addInterceptor, so the
                // logging interceptor sees the request produced by the first one.
                val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(Interceptor { chain ->
                        val originalRequest = chain.request()
                        // Rebuilds the request with its original method and body, so the request
                        // that proceeds matches the one the caller made.
                        val newRequest = originalRequest.newBuilder()
                            .method(originalRequest.method, originalRequest.body)
                            .build()
                            newRequest.method

                        newRequest.url.toString()

                        newRequest.headers.toString()

                        newRequest.body.toString()

                        val header = newRequest.header("User-Agent")
                        // Passes the request down the chain and returns the response unchanged.
                        val response = chain.proceed(newRequest)
                        response
                    })
                    .addInterceptor(loggingInterceptor)
                    .build()

                // The Gson converter turns data-class bodies into JSON and JSON replies into the
                // declared model types. Retrofit requires the base URL to end in "/" so that the
                // relative ApiRoutes paths are appended to it.
                retrofitService = Retrofit.Builder()
                    .baseUrl(ApiRoutes.getBaseUrl(env))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build().create(
                        PaymentService::class.java
                    )
            }
            // The block above assigns retrofitService whenever it was null, so it holds a value by
            // this point.
            return retrofitService!!
        }


    }
}
