/*
 * One-line holder mapping JSON "simregistered" onto a nullable display object.
 */
package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

data class GetSimRegister(@SerializedName("simregistered") val simRegistered: CommonDialogDisplayObject?)
