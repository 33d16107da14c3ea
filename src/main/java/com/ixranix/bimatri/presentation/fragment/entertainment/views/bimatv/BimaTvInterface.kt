/*
 * Callbacks through which the presenter reports loading start and stop, a loaded LayerModel, or a
 * failure.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv

import com.ixranix.bimatri.data.remote.entity.entertainment.LayerModel

interface BimaTvInterface {
    fun startLoading()
    fun stopLoading()
    fun onSuccess(data: LayerModel)
    fun onError()
}
