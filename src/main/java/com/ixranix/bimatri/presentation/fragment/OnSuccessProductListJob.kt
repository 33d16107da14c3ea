package com.ixranix.bimatri.presentation.fragment

import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun BuyFragment.onSuccessProductListJob(response: BuyProductListResponse?) {
    response?.let { res ->
        res.also { buyProductListSuccess(it) }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                res.productList?.let {
                    if (it.isNotEmpty())
                        repository.saveBuyProductList(res)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
