package com.ixranix.bimatri.di

import android.content.Context
import com.ixranix.bimatri.external.AppUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Fails a request at once with an IOException when the device has no network. */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!AppUtils.isNetworkAvailable(context)) throw IOException("No internet connection")
        return chain.proceed(chain.request())
    }
}
