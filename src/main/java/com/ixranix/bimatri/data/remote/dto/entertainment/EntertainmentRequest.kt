/*
 * Carries only a query type, on top of BaseRequest.
 */
package com.ixranix.bimatri.data.remote.dto.entertainment

import com.ixranix.bimatri.data.remote.entity.BaseRequest

data class EntertainmentRequest(
    var queryType: String,
) : BaseRequest()
