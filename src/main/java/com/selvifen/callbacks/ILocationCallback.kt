package com.selvifen.callbacks

/** Told by LocationUtils of each position fix, of the location service going on or off, and of a failure. */
interface ILocationCallback {
    fun locationPoint(latitude: Double, longitude: Double, data: Any?)
    fun locationEnabled(data: Boolean)
    fun locationError(data: Any?)
}
