/*
 * Callbacks for a podcast list view: the loaded data, loading on or off, and a failure with a
 * message.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel

interface PodCastListInterface {
    fun onSuccess(data: EntertainmentDataModel)
    fun startLoading()
    fun stopLoading()
    fun onError(error: String)
}
