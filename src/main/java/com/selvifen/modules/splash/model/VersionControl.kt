/*
 * Holds a PageModule plus numbers; every field has a default, so absent numbers read 0.0.
 */
package com.selvifen.modules.splash.model

data class VersionControl(
    val pagemodule: PageModule? = null,
    val payments_updateddate:String? = null,
    val specialpackages:Double? = 0.0,
    val tooltip:Double? = 0.0,
    val topbanner:Double? = 0.0
)
