package com.selvifen.network

/** Outcome of a repository call: the value, or a failure (network or other). */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Failure(val isNetworkError: Boolean, val errorBody: String?) : Resource<Nothing>()
}
