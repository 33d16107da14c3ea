/*
 * Fetches one page of products for a non-null package, showing the loader during the call and
 * hiding it on success or failure.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.BuySubCatagoryPackageData

internal suspend fun BuyFragment.fetchDataProductJob(data: BuySubCatagoryPackageData?) {
    data?.let {
        try {

            showProductLoading()

            // Package id 7 on page 2 gives "7_2".
            val request = "${it.id}_$page"

            val data = repository.getBuyProductList(request)
            buyProductListSuccess(data)

            hideProductLoading()

        } catch (ex: Exception) {
            ex.printStackTrace()
            hideProductLoading()
        }
    }
}
