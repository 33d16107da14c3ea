/*
 * Carries a query type, one filter type-value pair, and page and size values, on top of
 * BaseRequest.
 */
package com.ixranix.bimatri.data.remote.dto.entertainment

import com.ixranix.bimatri.data.remote.entity.BaseRequest

data class PodcastListRequest(
    var queryType: String,
    var filterType : String,
    var filterValue : String,
    var page: Int,
    var size: Int
) : BaseRequest()
