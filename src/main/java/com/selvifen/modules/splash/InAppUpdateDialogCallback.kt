package com.selvifen.modules.splash

import com.selvifen.base.DummyResponse
import com.selvifen.base.InAppUpdatePopUp
import com.selvifen.callbacks.IDataHandler
import com.selvifen.network.response.APIOnError
import com.google.gson.Gson

/**
 * Keeps the update dialog texts of the downloaded assets (English, else the first one present)
 * where InAppUpdate reads them; on error the bundled texts stay.
 */
class InAppUpdateDialogCallback : IDataHandler {
    override fun onDataSuccess(aRequestId: Int, aObject: Any?) {
        val texts = (aObject as? InAppUpdatePopUp)?.inAppUpdate ?: return
        (texts.en ?: texts.id)?.let { DummyResponse.confirmation = Gson().toJson(it) }
    }

    override fun onDataError(aError: APIOnError) {}
}
