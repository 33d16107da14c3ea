/*
 * Answers connectivity questions about the active network. Each public check goes through
 * capabilities, which yields null when the context, the connectivity service or the active network
 * is missing, and every check then reports false. The 4G and 5G checks add a cellular-transport
 * test and read the data network type from TelephonyManager, comparing it with LTE or NR.
 */
package com.webank.vekyc.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

/**
 * The active network's kind, from ConnectivityManager and TelephonyManager.
 */
public final class NetworkUtils {
    private NetworkUtils() { }

    public static boolean isConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // The INTERNET capability means the network claims internet access, not that access was
        // validated.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities caps = capabilities(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean is4G(Context context) {
        return cellularType(context) == TelephonyManager.NETWORK_TYPE_LTE;
    }

    public static boolean is5G(Context context) {
        return cellularType(context) == TelephonyManager.NETWORK_TYPE_NR;
    }

    private static NetworkCapabilities capabilities(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        // getActiveNetwork returns null when there is no default network, which makes every check
        // false.
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    /** NETWORK_TYPE_UNKNOWN when not on cellular or when the phone state may not be read. */
    private static int cellularType(Context context) {
        NetworkCapabilities caps = capabilities(context);
        // Testing the transport first stops a Wi-Fi connection from reporting the phone's
        // background cellular type as 4G or 5G.
        if (caps == null || !caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        try {
            return tm.getDataNetworkType();
        } catch (SecurityException e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }
}
