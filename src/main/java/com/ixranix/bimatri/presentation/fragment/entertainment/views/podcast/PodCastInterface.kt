/*
 * Callbacks that drive the podcast tab: loading on or off, the loaded layers, or a failure without
 * details.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastLayerModel

interface PodCastInterface {
    fun startLoading()
    fun stopLoading()
    fun onSuccess(data: PodcastLayerModel)
    fun onError()
}
