/*
 * Exposes API failures through apiError, which the base class's onError callback sets for
 * observers. onSuccess does nothing, so apiSuccess and mGuestLoginData are never set here.
 */
package com.selvifen.modules.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.modules.home.model.PageModuleData
import com.selvifen.modules.home.repositories.HomeRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel

class HomeViewModel(application: Application) : AndroidBaseViewModel(application) {
    private var mRepository: HomeRepository = HomeRepository()

    val apiError = MutableLiveData<APIOnError>()
    override fun onError(aOnError: APIOnError) {
        // Assigning value dispatches synchronously, so onError must run on the main thread.
        apiError.value = aOnError
    }

    val apiSuccess = MutableLiveData<PageModuleData>()
    override fun onSuccess(code: Int, data: Any?, flag: Boolean) {

    }

    val mGuestLoginData = MutableLiveData<CommonDialogDisplayData>()
    private val mGuestLoginDDRId: Int = 1
}
