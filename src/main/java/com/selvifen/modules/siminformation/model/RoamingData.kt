/*
 * Holds a roaming status as a plain string, which Gson reads from the key status.
 */
package com.selvifen.modules.siminformation.model

data class RoamingData(
    val status: String
)
