/*
 * Declares the callbacks a rank screen implements for loaders, loaded reward data, level-up and
 * check-in success, and a single argument-less error.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward

import com.ixranix.bimatri.data.remote.entity.entertainment.reward.RewardHomeResponseModel

interface RankInterface {
    fun startLoading()
    fun stopLoading()
    fun startLoadingDialog()
    fun stopLoadingDialog()
    fun onSuccess(data: RewardHomeResponseModel)
    fun onSuccessLevelUp()
    fun onSuccessCheckIn()
    fun onError()
}
