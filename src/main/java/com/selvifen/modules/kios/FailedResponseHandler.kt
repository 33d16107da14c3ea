/*
 * Receives an APIOnError and ignores it, since invoke has an empty body.
 */
package com.selvifen.modules.kios

import com.selvifen.network.response.APIOnError

internal object FailedResponseHandler : (APIOnError) -> Unit {
    override fun invoke(error: APIOnError) {
    }

}
