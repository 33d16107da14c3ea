/*
 * Maps a text value to one of three browser modes, falling back to NONE.
 */
package com.ixranix.bimatri.data.remote.entity

enum class BrowserType(val value:String) {
    NONE("NONE"),
    INTERNAL("INTERNAL"),
    EXTERNAL("EXTERNAL");



    companion object {
        fun fromString(value:String?):BrowserType{
            // Matching is exact, so null, unknown or differently cased input such as "internal"
            // yields NONE.
            return BrowserType.values().find { it.value == value }?: NONE
        }
    }
}
