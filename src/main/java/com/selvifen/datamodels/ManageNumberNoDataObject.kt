/*
 * Gson maps the JSON key managenumbers onto one nullable CommonNoDataDisplayObject.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class ManageNumberNoDataObject(
    @SerializedName("managenumbers")
    val manageNumbers: CommonNoDataDisplayObject?
)
