/*
 * Keeps one lazily created RequestClient whose OkHttp builder has 120-second connect and read
 * timeouts.
 */
package com.selvifen.dynamicasset

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class RequestClient {
    /**
     * Every read builds a fresh OkHttpClient from the shared builder.
     */
    val okHttpClient: OkHttpClient
        get() = mBuilder!!.build()

    private var mBuilder: OkHttpClient.Builder? = null

    init {
        mBuilder = OkHttpClient.Builder()
        // 1000 * 120 ms is 120000 ms, or two minutes.
        val soTimeout = 1000*120
        mBuilder!!.connectTimeout(soTimeout.toLong(), TimeUnit.MILLISECONDS)
        mBuilder!!.readTimeout(soTimeout.toLong(), TimeUnit.MILLISECONDS)
    }

    companion object {
        private var instance: RequestClient? = null

        fun getClientInstance(): RequestClient {
            if (instance == null) {
                instance = RequestClient()
            }
            return instance!!
        }
    }
}
