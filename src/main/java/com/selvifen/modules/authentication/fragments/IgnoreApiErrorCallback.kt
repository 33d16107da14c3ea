/*
 * A singleton error handler whose invoke ignores every APIOnError it receives.
 */
package com.selvifen.modules.authentication.fragments

import com.selvifen.network.response.APIOnError

internal object IgnoreApiErrorCallback : (APIOnError) -> Unit {
    override fun invoke(e: APIOnError) {
    }
}
