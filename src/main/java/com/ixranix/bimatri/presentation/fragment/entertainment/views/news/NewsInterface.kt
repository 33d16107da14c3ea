/*
 * Callbacks through which a news presenter reports loading state, fetched news or failure.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.news

import com.ixranix.bimatri.data.remote.entity.entertainment.LayerModel

interface NewsInterface {
    fun onSuccess(data: LayerModel)
    fun onError()
    fun startLoading()
    fun stopLoading()
}
