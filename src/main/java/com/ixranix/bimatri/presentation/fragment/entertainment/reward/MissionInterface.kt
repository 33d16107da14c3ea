/*
 * Declares the callbacks a mission screen implements to show loaders or a loading dialog, receive
 * status, join and terms responses, and show errors, completion and a banner.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import com.ixranix.bimatri.data.remote.entity.entertainment.reward.JoinMissionResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.MissionHomeResponseModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.TncMissionResponse

interface MissionInterface {
    fun startLoading()
    fun stopLoading()
    fun startLoadingDialog()
    fun stopLoadingDialog()
    fun onMissionStatusSuccess(data: MissionHomeResponseModel)
    fun onJoinMissionSuccess(data: JoinMissionResponse)
    fun onTncMissionSuccess(data: TncMissionResponse)
    /**
     * Title and message may be null here, while onFailed always takes a message.
     */
    fun onError(isMissionFailed: Boolean, title: String?, message: String?)
    fun onFailed(message: String)
    fun showCompletedMissionUI()
    fun updateBanner(imgUrl: String?)
}
