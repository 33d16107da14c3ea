package com.selvifen.modules.search.adapter.searchall

import com.selvifen.modules.search.adapter.SearchRewardsSuggestionAdapter

/** Rows of the top found rewards on the all-results page: the same rows as the reward suggestions. */
typealias SearchRewardsAdapter = SearchRewardsSuggestionAdapter
