/*
 * Holds the two dialog displays read by Gson, one for each registration outcome.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.dialogs.model.CommonDialogDisplayObject
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so Gson leaves a field null when its key is missing from the JSON.
 */
data class ZoneIdRegistrationStatusPopupObject(@SerializedName("billergamesregistered") val registered: CommonDialogDisplayObject?,
                                               @SerializedName("billergamesnotregistered") val notregistered: CommonDialogDisplayObject?)
