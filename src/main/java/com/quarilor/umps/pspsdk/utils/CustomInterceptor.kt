package com.quarilor.umps.pspsdk.utils

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** OkHttp logger whose lines carry the user name; [Level] sets how much of each call is logged. */
internal class CustomInterceptor(private val userName: String) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private val logger = HttpLoggingInterceptor { Log.d("PspHttp", "$userName: $it") }

    fun setLevel(level: Level) {
        logger.level = HttpLoggingInterceptor.Level.valueOf(level.name)
    }

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)
}
