/*
 * Carries a query type and one filter type-value pair, on top of BaseRequest.
 */
package com.ixranix.bimatri.data.remote.dto.entertainment

import com.ixranix.bimatri.data.remote.entity.BaseRequest

data class EntertainmentListRequest(
    var queryType: String,
    var filterType : String,
    var filterValue : String,
) : BaseRequest()
