/*
 * Contract for a podcast detail load: start and stop loading signals, then the PodcastDetail or an
 * error message.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastDetail

interface PodCastDetailInterface{
    fun startLoading()
    fun stopLoading()
    fun onSuccess(data:PodcastDetail)
    fun onError(error:String)
}
