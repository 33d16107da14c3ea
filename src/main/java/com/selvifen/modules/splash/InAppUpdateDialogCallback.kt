package com.selvifen.modules.splash

import com.selvifen.base.DummyResponse
import com.selvifen.base.InAppUpdatePopUp
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.google.gson.Gson

/**
 * Keeps the update dialog texts of the downloaded assets (English, else the first one present)
 * where InAppUpdate reads them; on error the bundled texts stay.
 */
class InAppUpdateDialogCallback : IResponseHandler {
    override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) {
        val texts = (aObject as? InAppUpdatePopUp)?.inAppUpdate ?: return
        (texts.en ?: texts.id)?.let { DummyResponse.confirmation = Gson().toJson(it) }
    }

    override fun onError(aError: APIOnError) {}

    override fun onCSATSurvey(aSurvey: String) {}

    override fun onSessionExpired(aError: APIOnError) {}
}
