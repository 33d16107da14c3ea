package com.ixranix.bimatri.presentation.fragment

/**
 * Unlike reloadSuggestions, exceptions from the presenter propagate to the caller.
 */
internal suspend fun SearchLandingPageFragment.fetchAutoComplete(
    query: String
) {
    // Request autocomplete results for the current query
    presenter.getAutoCompleteSearch(getRequestBody(query))
}
