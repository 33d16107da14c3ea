/*
 * Builds a Retrofit client for the notification service, with one call that fetches the message
 * ids for a PSP id. create takes the TLS socket factory and trust manager from an SslConfig, adds
 * an interceptor built from the user name, and sets 130-second timeouts. It then picks the base
 * URL from two SDKImplementation flags and parses responses with a lenient Gson. The chosen URL
 * and the built Retrofit are kept in companion fields, so each create call replaces them for every
 * later reader.
 */
package com.quarilor.umps.pspsdk.utils

import com.google.gson.GsonBuilder
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

internal interface SdkNotificationApiService {
    /**
     * Get notification message ids
     * @param pspId PSP id whose message ids are requested
     */
    @GET("notification-service/notification/getMessageIds/{pspId}")
    fun getNotificationMsgIdAsync(@Path("pspId") pspId: String?): Deferred<ArrayList<String>>

    companion object Factory {
        // Because it is lateinit and public, it can be assigned before create for the case where
        // neither flag is on.
        lateinit var pspBaseUrl: String
        lateinit var retrofitInstance: Retrofit

        internal fun create(sslConfig: SslConfig,userName: String): SdkNotificationApiService {
            val httpClientBuilder =
                OkHttpClient.Builder()
            val trustManager = sslConfig.trustManager
            val sslSocketFactory = sslConfig.socketFactory
            val logger = CustomInterceptor(userName)
            logger.setLevel(CustomInterceptor.Level.BODY)
            httpClientBuilder.addInterceptor(logger)
                .sslSocketFactory(sslSocketFactory, trustManager)
            httpClientBuilder.connectTimeout(130, TimeUnit.SECONDS)
                .writeTimeout(130, TimeUnit.SECONDS)
                .readTimeout(130, TimeUnit.SECONDS)
            val client = httpClientBuilder.build()

            // Public wins when both flags are on. With neither, the earlier value stays, and if it
            // was never set, reading it throws UninitializedPropertyAccessException.
            if (SDKImplementation.USE_PUBLIC_URL) {
                pspBaseUrl = "https://rtp-prod.psp.example"
            } else if(SDKImplementation.USE_SANDBOX_URL) {
                pspBaseUrl = "https://rtp-dev.psp.example"
            }

            // Lenient mode lets Gson accept JSON that strict parsing would reject.
            val gson = GsonBuilder().setLenient().create()

            retrofitInstance = Retrofit.Builder().baseUrl(pspBaseUrl)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()

            // The Deferred return type works only because the coroutine call adapter was
            // registered above.
            return retrofitInstance.create(SdkNotificationApiService::class.java)
        }
    }
}
