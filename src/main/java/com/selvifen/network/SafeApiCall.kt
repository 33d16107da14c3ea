package com.selvifen.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/** Runs a call on the IO dispatcher and wraps its result or failure in a Resource. */
interface SafeApiCall {
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> = withContext(Dispatchers.IO) {
        try {
            Resource.Success(apiCall())
        } catch (e: Exception) {
            Resource.Failure(e is IOException, e.message)
        }
    }
}
