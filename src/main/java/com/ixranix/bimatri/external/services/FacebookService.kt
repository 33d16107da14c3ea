/*
 * Wraps Facebook login for a fragment. Construction registers a callback on the shared
 * LoginManager, login starts a request for the email permission, and result must be called from
 * the host's activity-result handler so the CallbackManager can deliver the outcome. Success
 * passes the access token string to the listener; cancel and error both report failure.
 */
package com.ixranix.bimatri.external.services

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookService(val fragment: Fragment) {
    private var callbackManager: CallbackManager
    private var onResponseListener: OnResponseListener? = null

    init {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The listener is optional; results that arrive before setOnResponseListener is
                // called are dropped.
                onResponseListener?.onSuccess(loginResult.accessToken.token, null)
            }

            override fun onCancel() {
                onResponseListener?.onFailure()
            }

            override fun onError(exception: FacebookException) {
                onResponseListener?.onFailure()

                // After an error, any current session is logged out.
                if (AccessToken.getCurrentAccessToken() != null){
                    LoginManager.getInstance().logOut()
                }
            }
        })
    }

    fun setOnResponseListener(onResponseListener: OnResponseListener) {
        this.onResponseListener = onResponseListener
    }

    fun login() {
        LoginManager.getInstance().logIn(this.fragment, listOf("email"))
    }

    fun result(requestCode: Int, resultCode: Int, data: Intent?) {
        this.callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
