/*
 * Declares the SPL endpoints as Retrofit POST calls and builds the client that serves them. Each
 * call returns a Deferred that a coroutine awaits. For calls typed with the reply body, a non-2xx
 * status makes await throw HttpException, while the SMS call returns the raw Response. Bodies go
 * out and come back as JSON through a lenient Gson converter. Several endpoints share types: the
 * device check and key retrieval share one pair, OTP fetch and validation share another, and the
 * three card calls all take RegisterCardDetailRequest.
 */
package com.quarilor.umps.spl.utils

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.quarilor.umps.pspsdk.utils.SslConfig
import com.quarilor.umps.spl.BuildConfig
import com.quarilor.umps.spl.models.ConfirmRegisterCardDetailResponse
import com.quarilor.umps.spl.models.CredentialSubmissionRequest
import com.quarilor.umps.spl.models.CredentialSubmissionResponse
import com.quarilor.umps.spl.models.EncryptionFetchOtpRetrievalResponse
import com.quarilor.umps.spl.models.EncryotionOtpFetchRetrievalRequest
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalRequest
import com.quarilor.umps.spl.models.EncryptionKeyRetrievalResponse
import com.quarilor.umps.spl.models.RegisterCardDetailRequest
import com.quarilor.umps.spl.models.RegisterCardDetailResponse
import com.quarilor.umps.spl.models.SplRegistrationRequest
import com.quarilor.umps.spl.models.SplRegistrationResponse
import com.quarilor.umps.spl.models.UserRegistrationTxnSms
import com.quarilor.umps.spl.models.WebUrlRequest
import com.quarilor.umps.spl.models.WebUrlResponse
import com.quarilor.umps.spl.models.validateCardNumResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** SPL service: every message is an envelope whose payload is encrypted by SplMessageUtils. */
internal interface SplApiService {
    /**
     * The request built for this check also carries its payload in plain
     * credentialKeysRetrievalPayload. It leaves the encrypted field empty when getSplKey returns
     * empty text.
     */
    @POST("spl-service/device/check")
    fun checkDeviceRegistrationAsync(@Body request: EncryptionKeyRetrievalRequest): Deferred<EncryptionKeyRetrievalResponse>

    /**
     * Returns Response<Void>, so an error status does not throw and the caller checks isSuccessful
     * itself.
     */
    @POST("spl-service/sms/mock")
    fun mockSmsRequestAsync(@Body request: UserRegistrationTxnSms): Deferred<Response<Void>>

    @POST("spl-service/user/register")
    fun registerUserAsync(@Body request: SplRegistrationRequest): Deferred<SplRegistrationResponse>

    @POST("spl-service/keys/retrieve")
    fun createRetrieveKeysRequest(@Body request: EncryptionKeyRetrievalRequest): Deferred<EncryptionKeyRetrievalResponse>

    @POST("spl-service/weburl")
    fun webUrlRequestAsync(@Body request: WebUrlRequest): Deferred<WebUrlResponse>

    @POST("spl-service/credential/submit")
    fun createCredentialSubmissionRequest(@Body request: CredentialSubmissionRequest): Deferred<CredentialSubmissionResponse>

    /**
     * Validation answers with bankNameMatchStatus, while registration and confirmation reply with
     * their own types.
     */
    @POST("spl-service/card/validate")
    fun validateCardNumAsync(@Body request: RegisterCardDetailRequest): Deferred<validateCardNumResponse>

    @POST("spl-service/card/register")
    fun registerCardDetailRequest(@Body request: RegisterCardDetailRequest): Deferred<RegisterCardDetailResponse>

    @POST("spl-service/card/confirm")
    fun confirmRegisterCardDetailRequest(@Body request: RegisterCardDetailRequest): Deferred<ConfirmRegisterCardDetailResponse>

    /**
     * Fetch and validate share request and reply types; only the path differs.
     */
    @POST("spl-service/otp/fetch")
    fun createfetchOtpChallengeRequest(@Body request: EncryotionOtpFetchRetrievalRequest): Deferred<EncryptionFetchOtpRetrievalResponse>

    @POST("spl-service/otp/validate")
    fun createValidateOtpRequest(@Body request: EncryotionOtpFetchRetrievalRequest): Deferred<EncryptionFetchOtpRetrievalResponse>

    companion object Factory {
        fun create(sslConfig: SslConfig): SplApiService {
            // Connecting, writing and reading may each wait up to 130 seconds.
            val builder = OkHttpClient.Builder().sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                .connectTimeout(130, TimeUnit.SECONDS).writeTimeout(130, TimeUnit.SECONDS).readTimeout(130, TimeUnit.SECONDS)
            val baseUrl = com.quarilor.umps.pspsdk.utils.quarilorServer(if (SDKImplementation.USE_PUBLIC_URL) BuildConfig.PUBLIC_URL_PSP else BuildConfig.SANDBOX_URL_PSP)
            // Retrofit requires a base URL that ends in a slash, hence the appended "/". The
            // relative paths above then resolve beneath it.
            return Retrofit.Builder().baseUrl("$baseUrl/")
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .client(builder.build())
                .build().create(SplApiService::class.java)
        }
    }
}
