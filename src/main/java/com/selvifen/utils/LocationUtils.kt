/*
 * Follows the device position through LocationManager and forwards it to registered
 * ILocationCallback observers. initialize reports whether location is on, sends the newest
 * last-known fix, then asks GPS and network for updates that reach mListener. mListener forwards
 * fixes and provider switches to the observers. The object registers activity lifecycle callbacks
 * when it is built, and stopTracking undoes that together with the updates when the owning
 * activity is destroyed. Observers must be added before initialize, since its reports go only to
 * the current list.
 */
package com.selvifen.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.selvifen.callbacks.ILocationCallback

/**
 * Tracks the device position through the platform LocationManager (GPS and network providers) and
 * tells its observers of each fix and of the location service being switched on or off.
 */
class LocationUtils(private val mActivity: Activity) {
    /**
     * Holds each callback at most once; addTrackObserver checks for duplicates.
     */
    private val mObservers = ArrayList<ILocationCallback>()
    private val mLocationManager =
        mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private val mListener = object : LocationListener {
        override fun onLocationChanged(location: Location) = notifyPoint(location)
        // Both provider events recompute the on/off state over both providers, not just the one
        // named, so observers get the overall state.
        override fun onProviderEnabled(provider: String) = notifyEnabled()
        override fun onProviderDisabled(provider: String) = notifyEnabled()
    }

    private val mLifecycle = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // Only the activity passed in stops tracking; the same application also reports other
            // activities here.
            if (activity === mActivity) stopTracking()
        }
    }

    init {
        mActivity.application.registerActivityLifecycleCallbacks(mLifecycle)
    }

    fun addTrackObserver(aCallback: ILocationCallback) {
        if (!mObservers.contains(aCallback)) mObservers.add(aCallback)
    }

    /** Stops following the position and telling the observers, for a page or activity that is gone. */
    fun stopTracking() {
        // Observers are dropped as well, so anyone still interested must be added again before the
        // next initialize.
        mObservers.clear()
        mLocationManager?.removeUpdates(mListener)
        mActivity.application.unregisterActivityLifecycleCallbacks(mLifecycle)
    }

    /** Reports whether location is on, the last known position, then follows the position. */
    fun initialize() {
        val manager = mLocationManager
        // A device with no location service reports an error with a null argument and requests
        // nothing.
        if (manager == null) {
            mObservers.forEach { it.locationError(null) }
            return
        }
        notifyEnabled()
        // Either fine or coarse permission is enough to go on.
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(mActivity, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            // The missing permission is passed to observers as the fine-location name.
            mObservers.forEach { it.locationError(Manifest.permission.ACCESS_FINE_LOCATION) }
            return
        }
        try {
            val providers = providers().filter { manager.isProviderEnabled(it) }
            // Among the providers that are switched on, the fix with the newest time is sent; when
            // none is held, nothing is sent.
            providers.mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }?.let { notifyPoint(it) }
            // Updates are requested from every provider the device has, not only those switched
            // on, at most every 10 s or 10 m, and delivered on the main thread.
            providers().forEach {
                manager.requestLocationUpdates(it, 10_000L, 10f, mListener, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            TraceUtils.logException(e)
            // The SecurityException itself goes to observers as the error.
            mObservers.forEach { it.locationError(e) }
        }
    }

    /**
     * Keeps GPS and network only where the device lists them, so a device without GPS uses network
     * alone.
     */
    private fun providers(): List<String> =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { mLocationManager?.allProviders?.contains(it) == true }

    private fun notifyEnabled() {
        // True when at least one of those providers is switched on.
        val enabled = providers().any { mLocationManager?.isProviderEnabled(it) == true }
        mObservers.forEach { it.locationEnabled(enabled) }
    }

    private fun notifyPoint(aLocation: Location) {
        // Only latitude and longitude are passed on, with null for the third argument.
        mObservers.forEach { it.locationPoint(aLocation.latitude, aLocation.longitude, null) }
    }
}
