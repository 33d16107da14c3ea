package com.selvifen.network.callbacks

import org.json.JSONObject

/** Upload progress: state 0 done, -1 failed. */
interface IFileUploadCallback {
    fun onStateChange(requestId: Int, state: Int, progress: Int, totalLength: Int, result: Any?, extra: JSONObject?)
}
