/*
 * Holds a connection type, defaulting to "mobile", and whether it is available.
 */
package com.selvifen.utils.model

data class NetworkObject(var type: String = "mobile", var available: Boolean = false)
