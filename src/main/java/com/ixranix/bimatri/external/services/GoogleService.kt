/*
 * Configures Google Sign-In to request an ID token, a server auth code, profile, id and email,
 * with both tokens using the default_web_client_id string. It launches the sign-in intent through
 * a launcher owned by the caller, which handles the result.
 */
package com.ixranix.bimatri.external.services

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ixranix.bimatri.R

class GoogleService(
    val activity: FragmentActivity,
    private val activityResult: ActivityResultLauncher<Intent>
) {
    private var googleSignInClient: GoogleSignInClient

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.resources.getString(R.string.default_web_client_id))
            .requestServerAuthCode(activity.resources.getString(R.string.default_web_client_id))
            .requestProfile()
            .requestId()
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(activity, gso)
    }

    fun login() {
        // Signs out the cached account before the sign-in intent is started; the sign-out result
        // is not awaited.
        googleSignInClient.signOut()
        activityResult.launch(googleSignInClient.signInIntent)
    }
}
