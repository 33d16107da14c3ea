/*
 * Builds a Google Sign-In client once, at construction, and starts sign-in through a launcher
 * supplied by the caller. The sign-in result is delivered to that launcher's callback, not to this
 * class.
 */
package com.selvifen.controls

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ixranix.bimatri.R

class BimaGoogleService(
    val activity: FragmentActivity,
    private val activityResult: ActivityResultLauncher<Intent>
) {

    private val googleSignInClient: GoogleSignInClient

    init {
        // The same default_web_client_id string is used for both the ID token and the server auth
        // code requests.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.resources.getString(R.string.default_web_client_id))
            .requestServerAuthCode(activity.resources.getString(R.string.default_web_client_id))
            .requestProfile()
            .requestId()
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(
            activity, gso
        )
    }

    fun login() {
        // Signs out of the client before launching its sign-in intent, so the previously signed-in
        // account is cleared first.
        googleSignInClient.signOut()
        activityResult.launch(googleSignInClient.signInIntent)
    }

}
