package com.ixranix.bimatri.presentation.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun HomeFragment.homeInitialLoad() {
    presenter.fetchHomeData(request, user.status)
    // Keeps the refresh spinner for one more second, then hides it on the main thread.
    delay(1000)
    lifecycleScope.launch(Dispatchers.Main) {
        binding.swipeMain.isRefreshing = false
    }
}
