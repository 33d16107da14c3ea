/*
 * Callback contract for a search landing page with four result kinds, each with its own display
 * call: suggestions, autocomplete, reload suggestions and other recommendations. It has two
 * loading pairs, a general one and a shimmer one, which are toggled separately.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.AutoCompleteResponse
import com.ixranix.bimatri.data.remote.entity.OtherRecommendationResponse
import com.ixranix.bimatri.data.remote.entity.SuggestionReloadResponse
import com.ixranix.bimatri.data.remote.entity.SuggestionResponse

interface SearchLandingInterface {
    fun showLoading()
    fun hideLoading()
    fun showData(data: SuggestionResponse)
    fun showAutoCompleteData(data: AutoCompleteResponse)
    fun showReloadData(data: SuggestionReloadResponse)
    fun showOtherRecommendationData(data: OtherRecommendationResponse)
    fun showShimmerLoading()
    fun hideShimmerLoading()
    fun onFailure(msg: String)
}
