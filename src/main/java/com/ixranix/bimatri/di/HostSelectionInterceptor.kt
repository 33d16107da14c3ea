/*
 * Reads the stored endpoint on every request and swaps it in for a fixed base-URL prefix; a null
 * or empty endpoint leaves requests unchanged.
 */
package com.ixranix.bimatri.di

import com.ixranix.bimatri.external.SharedPrefs

import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor(var preferences: SharedPrefs):Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val hostUrl = preferences.getDefaultEndpoint()

        hostUrl?.let {
            if(it.isNotEmpty()){
                // The prefix's trailing slash is replaced too, so the stored endpoint should end
                // with one.
                val newUrl = request.url.toString().replace("https://mobileapp.example/api/v1/",it)
                request = request.newBuilder().url(newUrl).build()
            }
        }

        return chain.proceed(request)
    }

}
