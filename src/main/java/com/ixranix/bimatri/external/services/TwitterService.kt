package com.ixranix.bimatri.external.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixranix.bimatri.data.remote.ApiServices
import com.ixranix.bimatri.external.SharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Twitter sign-in in three legs through the API's OAuth endpoints: requestToken fetches a request
 * token and opens the authorize page in the browser; the page returns to the app's
 * auth://mobile.example/auth/twitter link, whose oauth_token and oauth_verifier the screen hands to
 * requestAuthToken, which trades them for the access token and its secret. Every answer reaches
 * the listener on the main thread; anything missing is a failure.
 */
class TwitterService(private val context: Context, private val scope: CoroutineScope) {

    private var listener: OnResponseListener? = null

    /**
     * The configured API endpoint, or the app's default one when none is stored.
     */
    private val endpoint: String
        get() = SharedPrefs(context).getDefaultEndpoint().takeUnless { it.isNullOrBlank() }
            ?.let { if (it.endsWith("/")) it else "$it/" } ?: DEFAULT_ENDPOINT

    private val api: ApiServices by lazy {
        Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServices::class.java)
    }

    fun setOnResponseListener(listener: OnResponseListener) {
        this.listener = listener
    }

    fun requestToken() {
        scope.launch(Dispatchers.IO) {
            val token = try {
                val response = api.getRequestToken().execute()
                if (response.isSuccessful) parseForm(response.body()?.string())["oauth_token"] else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) {
                if (token.isNullOrEmpty()) {
                    listener?.onFailure()
                } else {
                    val authorize = Uri.parse(endpoint + "oauth/authenticate").buildUpon()
                        .appendQueryParameter("oauth_token", token).build()
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, authorize).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
    }

    fun requestAuthToken(authToken: String, verifier: String) {
        scope.launch(Dispatchers.IO) {
            val answer = try {
                val response = api.getRequestAccessToken(verifier, authToken).execute()
                if (response.isSuccessful) parseForm(response.body()?.string()) else emptyMap()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyMap()
            }
            withContext(Dispatchers.Main) {
                val token = answer["oauth_token"]
                if (token.isNullOrEmpty()) {
                    listener?.onFailure()
                } else {
                    listener?.onSuccess(token, answer["oauth_token_secret"])
                }
            }
        }
    }

    /**
     * Reads an OAuth form answer such as "oauth_token=a&oauth_token_secret=b".
     */
    private fun parseForm(body: String?): Map<String, String> =
        body.orEmpty().split("&").mapNotNull { pair ->
            val parts = pair.split("=", limit = 2)
            if (parts.size == 2) Uri.decode(parts[0]) to Uri.decode(parts[1]) else null
        }.toMap()

    companion object {
        private const val DEFAULT_ENDPOINT = "https://mobileapp.example/api/v1/"
    }
}
