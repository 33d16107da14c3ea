package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse

private suspend fun HomePresenter.fetchHomescreenData(request: BaseRequestModel): HomeScreenDataResponse? {
    val requestBodySubcategories = getSubcategoriesRequest(request, 1)

    // Only the response's data is returned, so a missing data field yields null.
    return this.repository.getHomescreenProducts(requestBodySubcategories, 1).data
}
