/*
 * Gson model grouping the ineligible, terms, eligible and notice sections, each read from the JSON
 * key of the same name.
 */
package com.selvifen.modules.tnc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ineligible")
    @Expose
    var ineligible: Ineligible,
    @SerializedName("terms")
    @Expose
    var terms: Terms,
    @SerializedName("eligible")
    @Expose
    var eligible: Eligible,
    @SerializedName("notice")
    @Expose
    var notice: Notice
)
