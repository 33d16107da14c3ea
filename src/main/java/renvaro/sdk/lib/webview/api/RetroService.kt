package renvaro.sdk.lib.webview.api

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Builds the renvaro services; a blank base URL (the addresses decrypt to blanks) goes to the renvaro.server setting. */
class RetroService {
    fun <T> initApiService(context: Context, service: Class<T>, timeoutSec: Long, baseUrl: String): T? {
        val url = server(baseUrl)
        val client = OkHttpClient.Builder().connectTimeout(timeoutSec, TimeUnit.SECONDS)
            .readTimeout(timeoutSec, TimeUnit.SECONDS).writeTimeout(timeoutSec, TimeUnit.SECONDS).build()
        return Retrofit.Builder().baseUrl(if (url.endsWith("/")) url else "$url/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(service)
    }

    fun <T> initApiServiceConfig(context: Context, service: Class<T>, timeoutSec: Long, baseUrl: String): T? =
        initApiService(context, service, timeoutSec, baseUrl)

    companion object {
        /** url, or when blank the renvaro.server setting (default loopback). */
        fun server(url: String): String = url.ifBlank { System.getProperty("renvaro.server", "http://127.0.0.1:8080/")!! }
    }
}
