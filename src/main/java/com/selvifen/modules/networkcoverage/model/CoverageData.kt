/*
 * Gson-parsed coverage record; JSON key coverageurl fills coverageUrl, beside code and city.
 */
package com.selvifen.modules.networkcoverage.model

import com.google.gson.annotations.SerializedName

data class CoverageData (
    val code: String,
    val city: String,
    @SerializedName("coverageurl")
    val coverageUrl: String
        )
