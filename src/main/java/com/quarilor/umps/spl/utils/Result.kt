/*
 * Represents either a success holding non-null data or an error holding a Throwable.
 */
package com.quarilor.umps.spl.utils

sealed class Result<out T> {
    class Success<out T : Any>(val data: T) : Result<T>()
    class Error(val exception: Throwable) : Result<Nothing>()
}
