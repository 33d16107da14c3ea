/*
 * Keeps SPL settings in one private SharedPreferences file and reads them back, with an empty
 * string standing in for any missing value. It also reads device identifiers, checks connectivity
 * and builds the TLS configuration from the platform trust store. The Context extensions at the
 * end only forward to the top-level functions.
 */
package com.quarilor.umps.spl.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.telephony.TelephonyManager
import com.quarilor.umps.pspsdk.utils.SslConfig
import com.quarilor.umps.spl.R
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

private fun splPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences(context.getString(R.string.spl_shared_pref), Context.MODE_PRIVATE)

/**
 * A new formatter is built on each call, using the default locale and time zone with a 24-hour
 * clock.
 */
fun getCurrentDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

fun saveSplData(context: Context, splKey: String?, pspIdentifier: String?, splId: String?) {
    // apply() writes in the background; a null value removes its key, so the getters below then
    // return "".
    splPrefs(context).edit().putString("spl_key", splKey).putString("psp_id", pspIdentifier)
        .putString("spl_id", splId).apply()
}

/**
 * The elvis operator covers getString returning null, so callers always get a non-null string.
 */
fun getSplKey(context: Context): String = splPrefs(context).getString("spl_key", "") ?: ""

fun getSplId(context: Context): String = splPrefs(context).getString("spl_id", "") ?: ""

fun getPspId(context: Context): String = splPrefs(context).getString("psp_id", "") ?: ""

@SuppressLint("HardwareIds")
fun getDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

/** IMEI of SIM slot 0; empty when the phone-state permission is not granted. */
@SuppressLint("MissingPermission", "HardwareIds")
fun getImei1(context: Context, activity: Activity? = null): String = imei(context, 0)

@SuppressLint("MissingPermission", "HardwareIds")
fun getImei2(context: Context, activity: Activity? = null): String = imei(context, 1)

/**
 * Any exception, including a SecurityException when the phone-state permission is missing, gives
 * "" instead of failing.
 */
@SuppressLint("MissingPermission", "HardwareIds")
private fun imei(context: Context, slot: Int): String = try {
    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).getImei(slot) ?: ""
} catch (e: Exception) {
    ""
}

fun isNetworkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null active network or missing capabilities counts as offline.
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    // This checks only that the network declares internet access, not that the access has been
    // validated.
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** TLS settings for the SPL and PSP clients: the platform trust store. */
internal fun getSSLConfig(context: Context): SslConfig {
    val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // A null KeyStore makes the factory use the platform's default trusted CAs.
    tmf.init(null as KeyStore?)
    // first throws NoSuchElementException if no X509TrustManager is returned.
    val tm = tmf.trustManagers.first { it is X509TrustManager } as X509TrustManager
    val ssl = SSLContext.getInstance("TLS")
    // Null key managers mean no client certificate is offered; a null SecureRandom means the
    // default source is used.
    ssl.init(null, arrayOf(tm), null)
    return SslConfig(ssl.socketFactory, tm)
}

/**
 * Without the JvmName, this extension would compile to the same static JVM signature as the
 * top-level function it calls, so the two would clash.
 */
@JvmName("getSSLConfigOf")
internal fun Context.getSSLConfig(): SslConfig = getSSLConfig(this)

fun saveLocale(context: Context, v: String?) = splPrefs(context).edit().putString("locale", v).apply()
fun saveEnvironment(context: Context, v: String?) = splPrefs(context).edit().putString("environment", v).apply()
fun saveMerchantKi(context: Context, v: String?) = splPrefs(context).edit().putString("merchant_ki", v).apply()
fun saveMerchantId(context: Context, v: String?) = splPrefs(context).edit().putString("merchant_id", v).apply()
fun saveMerchantKey(context: Context, v: String?) = splPrefs(context).edit().putString("merchant_key", v).apply()
fun saveAppId(context: Context, v: String?) = splPrefs(context).edit().putString("app_id", v).apply()
fun saveRefUrl(context: Context, v: String?) = splPrefs(context).edit().putString("ref_url", v).apply()

// The screens also call these on themselves, without the context argument.
@JvmName("splKeyOf")
fun Context.getSplKey(): String = getSplKey(this)

@JvmName("splIdOf")
fun Context.getSplId(): String = getSplId(this)

@JvmName("pspIdOf")
fun Context.getPspId(): String = getPspId(this)

@JvmName("imei1Of")
fun Context.getImei1(activity: Activity?): String = getImei1(this, activity)

@JvmName("imei2Of")
fun Context.getImei2(activity: Activity?): String = getImei2(this, activity)
