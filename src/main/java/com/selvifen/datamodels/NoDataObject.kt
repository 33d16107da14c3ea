/*
 * Gson maps the JSON key connectedapps onto one nullable CommonNoDataDisplayObject.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class NoDataObject (
    @SerializedName("connectedapps")
    val connectedApps: CommonNoDataDisplayObject?
)
