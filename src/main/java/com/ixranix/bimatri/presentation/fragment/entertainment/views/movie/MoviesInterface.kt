/*
 * Callbacks that a view implements to show loading, a loaded LayerModel, or an error.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.movie

import com.ixranix.bimatri.data.remote.entity.entertainment.LayerModel

interface MoviesInterface {
    fun startLoading()
    fun stopLoading()
    fun onSuccess(data: LayerModel)
    fun onError()
}
