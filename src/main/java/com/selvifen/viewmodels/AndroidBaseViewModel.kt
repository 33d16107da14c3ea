/*
 * Base view model that casts the application to IOHApplication and gives empty success, error and
 * session-expired handlers for subclasses to override. CSAT survey callbacks are passed on to the
 * application's activity, if one is returned.
 */
package com.selvifen.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.selvifen.IOHApplication
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError

open class AndroidBaseViewModel(application: Application) : AndroidViewModel(application),
    IResponseHandler {

    var mApplication: IOHApplication = application as IOHApplication

    /**
     * JvmName keeps this getter from clashing with the JVM getter generated for the property.
     */
    @JvmName("applicationValue")
    fun getMApplication() = mApplication
    /**
     * Read once at construction; empty when no activity exists or its userClass is null.
     */
    var mUserClass = mApplication.getActivity()?.userClass ?: ""

    @JvmName("userClassValue")
    fun getMUserClass() = mUserClass

    override fun onSuccess(requestId: Int, data: Any?, flag: Boolean) {
    }

    override fun onError(aOnError: APIOnError) {
    }

    override fun onCSATSurvey(aSurvey: String) {
        mApplication.getActivity()?.onCSATSurvey(aSurvey)
    }

    override fun onSessionExpired(aOnError: APIOnError) {

    }
}
