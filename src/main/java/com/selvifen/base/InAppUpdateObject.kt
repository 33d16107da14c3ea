/*
 * Holds two nullable display configurations, read from JSON keys that match the property names.
 */
package com.selvifen.base

data class InAppUpdateObject(

    val en: InAppUpdateDisplayData?,
    val id: InAppUpdateDisplayData?
)
