package com.selvifen.dialogs.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "deleteselecteditems" from popup.json into this field, which is null when that key is absent.
 */
data class GetDeleteSelectedPopup(
    @SerializedName("deleteselecteditems") val deleteSelectedItems: CommonDialogDisplayObject?
)
