/*
 * Keeps one process-wide OkHttpClient.Builder with 60-second connect and read timeouts, and builds
 * the clients that ApiService uses for its calls from it.
 */
package com.selvifen.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class RequestClient {

    private var mBuilder: OkHttpClient.Builder? = null

    init {
        mBuilder = OkHttpClient.Builder()
        mBuilder!!.connectTimeout(60000L, TimeUnit.MILLISECONDS)
            .readTimeout(60000L, TimeUnit.MILLISECONDS)
    }

    /**
     * Each call builds a new client from the shared builder, so every client gets the same
     * timeouts.
     */
    fun getOkHttpClient(): OkHttpClient {
        return mBuilder!!.build()
    }

    companion object {
        private var instance: RequestClient? = null
        /**
         * Creates the instance on first call and returns that same instance afterwards.
         */
        fun getClientInstance(): RequestClient {
            if (instance == null) {
                instance = RequestClient()
            }
            return instance!!
        }
    }
}
