/*
 * Mutable holder of four nullable strings; any property may be reassigned or null.
 */
package com.ixranix.bimatri.data.remote.entity

data class DataFieldInfo (
    var name:String?,
    var displayName:String?,
    var type: String?,
    var defaultValue: String?
)
