/*
 * Carries a query type with an episode title and category, on top of BaseRequest.
 */
package com.ixranix.bimatri.data.remote.dto.entertainment

import com.ixranix.bimatri.data.remote.entity.BaseRequest

data class EntertainmentTvEpisodeRequest(
    var queryType: String,
    var episodeTitle : String,
    var episodeCategory : String
) : BaseRequest()
