/*
 * Holds a terms page's text fields and its FaqData entries; every field except list has a default
 * value, and continue is backquoted because it is a Kotlin keyword.
 */
package com.selvifen.modules.advancepayment.model

import com.selvifen.modules.kios.model.FaqData

data class Terms (
    val `continue` : String = "",
    val desc : String = "",
    val link : String = "",
    val list : List<FaqData>,
    val title : String? = "",
    val tvLastUpdate: String? = "",
    val description : String? = ""
)
