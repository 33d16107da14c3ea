/*
 * Holds what Gson reads for a delete-account dialog: an icon of any type, title, description
 * lines, a hint and two button titles.
 */
package com.selvifen.modules.account.model

import com.selvifen.dialogs.model.Hint
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The two button titles are read from all-lowercase JSON keys; the other fields use their own
 * names.
 */
data class DeleteAccountDataDisplayData(
    val icon: Any = -1,
    val title: String,
    val desc: ArrayList<String>,
    val hint: Hint,
    @SerializedName("negativebuttontitle")
    val negativeButtonTitle: String,
    @SerializedName("positivebuttontitle")
    val positiveButtonTitle: String,
)
