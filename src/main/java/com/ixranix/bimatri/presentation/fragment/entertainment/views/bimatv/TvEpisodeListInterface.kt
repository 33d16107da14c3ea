/*
 * Callbacks that the presenter uses to drive loading state and deliver episode data to the view.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv

import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel

interface TvEpisodeListInterface {
    fun startLoading()
    fun stopLoading()
    fun onError()
    fun onSuccess(data: EntertainmentDataModel)
}
