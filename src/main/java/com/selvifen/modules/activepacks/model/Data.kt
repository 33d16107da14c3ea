/*
 * Holds one message string, empty when no value is given.
 */
package com.selvifen.modules.activepacks.model

data class Data(
    val message: String = ""
)
