package com.selvifen.callbacks

import org.json.JSONObject

/** Social sign-in results; type/code name the network (101 Google, 102 Facebook, 103/104 disconnects). */
interface SocialCallbacks {
    fun onSocialSuccess(type: Int, json: JSONObject?)
    fun onSocialError(message: String?, code: Int)
    fun onDisconnected(type: Int)
}
