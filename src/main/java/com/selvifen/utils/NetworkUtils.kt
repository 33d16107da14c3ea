/*
 * Reads the current connection type and internet capability, and watches the default network
 * through ConnectivityManager. Listener, manager and callback live in the companion object, so all
 * instances share one watch and one listener. A new initlization on any instance replaces the
 * watch, and onDestroy on any instance clears the listener for all of them.
 */
package com.selvifen.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.selvifen.utils.model.NetworkObject

/** Current connection (type "WiFi"/"Mobile", available) and connection-change events; the listener and watch are shared by all instances. */
class NetworkUtils {

    interface OnNetworkChangeListener {
        fun onNetworkChange(isConnected: Boolean)
    }

    /**
     * The type is set to "WiFi" or "Mobile" only for those transports, with Wi-Fi checked first.
     * available mirrors the internet capability.
     */
    fun checkNetworkAvailable(context: Context): NetworkObject {
        val result = NetworkObject()
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, the capabilities are null and the result returns untouched.
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return result
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) result.type = "WiFi"
            else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) result.type = "Mobile"
            result.available = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return result
    }

    fun setOnNetworkChangeListener(listener: OnNetworkChangeListener?) {
        mListener = listener
    }

    /** Starts watching the default network; changes go to the listener. */
    fun initlization(context: Context) {
        // Drops any earlier watch first, so at most one callback stays registered.
        unregister()
        // Uses the application context, so the service outlives any single screen.
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mListener?.onNetworkChange(true)
            }

            // onLost reports false for the network that was lost, even if another network then
            // becomes the default and reports onAvailable.
            override fun onLost(network: Network) {
                mListener?.onNetworkChange(false)
            }
        }
        try {
            // The manager and callback are stored only once registration has succeeded, so
            // unregister has nothing to undo after a failed call.
            cm.registerDefaultNetworkCallback(callback)
            mManager = cm
            mCallback = callback
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun onDestroy() {
        unregister()
        // Clears the shared listener; later callbacks from a watch started elsewhere then go
        // nowhere until a new listener is set.
        mListener = null
    }

    private fun unregister() {
        try {
            // A failing unregister is logged, and the fields are still cleared, so a later
            // initlization starts clean.
            mCallback?.let { mManager?.unregisterNetworkCallback(it) }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        mCallback = null
        mManager = null
    }

    companion object {
        private var mListener: OnNetworkChangeListener? = null
        private var mManager: ConnectivityManager? = null
        private var mCallback: ConnectivityManager.NetworkCallback? = null
    }
}
