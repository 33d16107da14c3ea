/*
 * Gson maps the JSON key "logout" to a nullable dialog object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class LogoutDialogObject(@SerializedName("logout") val logout: CommonDialogDisplayObject?)
