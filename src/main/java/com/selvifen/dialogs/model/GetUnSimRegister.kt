/*
 * One-line holder mapping JSON "simunregistered" onto a nullable display object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetUnSimRegister(@SerializedName("simunregistered") val simUnRegistered: CommonDialogDisplayObject?)
