/*
 * View model that receives API results through the base class's overridden callbacks and exposes
 * two LiveData holders, apiError and apiSession, that observers can watch for APIOnError values.
 */
package com.selvifen.modules.myim3.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class MyIm3ViewModel(application: Application) : AndroidBaseViewModel(application) {

    val apiError = MutableLiveData<APIOnError>()
    val apiSession = MutableLiveData<APIOnError>()
    override fun onSuccess(requestId: Int, data: Any?, fromCache: Boolean) {
    }

    override fun onError(aOnError: APIOnError) {
        when (aOnError.aRequestId) {

        }
    }
}
