/*
 * Shows a non-null product list at once, then stores it off the main thread in a separate
 * coroutine.
 */
package com.ixranix.bimatri.presentation.fragment

import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun BuyFragment.onSuccessProductListJob(response: BuyProductListResponse?) {
    response?.let { res ->
        res.also { buyProductListSuccess(it) }
        // Cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) { saveBuyProductListJob(res) }
    }
}
