/*
 * Callback contract for a screen that receives entertainment data and reward-home data, with
 * loading start and stop signals and an error signal that carries no details.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment

import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel
import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardHomeResponseModel

interface EntertainmentInterface {
    fun onSuccess(data: EntertainmentDataModel)
    fun onSuccessReward(data: RewardHomeResponseModel)
    fun startLoading()
    fun stopLoading()
    fun onError()
}
