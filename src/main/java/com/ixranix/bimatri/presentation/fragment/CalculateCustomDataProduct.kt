/*
 * Builds a request from the quota seek bar value and the validity at the validity seek bar's
 * index, using "1" when no configuration exists, then asks the presenter for the matching product.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.CustomDataRequestModel

suspend fun CustomDataFragment.calculateCustomDataProduct() {
    val customDataRequestModel = CustomDataRequestModel(
        binding.viewContentBuyCustomData.seekBarQuota.progress.toString(),
        configurationCustomData?.validityList?.get(binding.viewContentBuyCustomData.seekBarValidity.progress)
            ?: "1"
    )
    customDataRequestModel.init(requireContext())

    presenter.fetchCustomDataGetProduct(customDataRequestModel)
}
