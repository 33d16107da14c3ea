/*
 * Keeps the SDK's session, profile and merchant values in one private SharedPreferences store
 * through small per-key getters and savers, and adds helpers for date display, Picasso image
 * loading and the app locale. Each getter reads the store afresh, and each saver uses apply, so
 * the next read in the process sees the new value at once while the disk write finishes in the
 * background. Missing strings read as empty text, missing longs as zero and missing booleans as
 * false.
 */
package com.quarilor.umps.pspsdk.utils

import android.content.Context
import android.content.SharedPreferences
import com.quarilor.umps.pspsdk.R
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import okhttp3.OkHttpClient
import java.text.SimpleDateFormat
import java.util.Locale

/** The SDK's own store: R.string.sdk_shared_pref (cleared by clearData/clearToken and re-registration). */
private fun prefs(context: Context): SharedPreferences =
    context.getSharedPreferences(context.getString(R.string.sdk_shared_pref), Context.MODE_PRIVATE)

private fun str(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""
/**
 * Saving null removes the key, since Android treats a null string as a remove, so the matching
 * getter then returns empty text.
 */
private fun put(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()
private fun putLong(context: Context, key: String, value: Long) = prefs(context).edit().putLong(key, value).apply()

fun getPspId(context: Context) = str(context, "psp_id")
fun savePspId(context: Context, value: String?) = put(context, "psp_id", value)
fun getMobileNo(context: Context) = str(context, "mobile_no")
fun saveMobileNo(context: Context, value: String?) = put(context, "mobile_no", value)
fun getAppName(context: Context) = str(context, "app_name")
fun saveAppName(context: Context, value: String?) = put(context, "app_name", value)
fun getUserName(context: Context) = str(context, "user_name")
fun saveUserName(context: Context, value: String?) = put(context, "user_name", value)
fun getAccessToken(context: Context) = str(context, "access_token")
fun saveAccessToken(context: Context, value: String?) = put(context, "access_token", value)
/**
 * Zero when nothing was saved. The value is stored as a long, so reading this key through
 * getStringData would throw ClassCastException.
 */
fun getAccessTokenExpireTime(context: Context) = prefs(context).getLong("access_token_expire", 0L)
fun saveAccessTokenExpireTime(context: Context, value: Long) = putLong(context, "access_token_expire", value)
fun getUserToken(context: Context) = str(context, "user_token")
fun saveUserToken(context: Context, value: String?) = put(context, "user_token", value)
fun saveUserTokenIssueTime(context: Context, value: Long) = putLong(context, "user_token_issue", value)
fun saveUserTokenExpireTime(context: Context, value: Long) = putLong(context, "user_token_expire", value)
fun getCurrentLocale(context: Context) = prefs(context).getString("locale", "id") ?: "id"
fun saveLocale(context: Context, value: String?) = put(context, "locale", value)
fun saveEnvironment(context: Context, value: String?) = put(context, "environment", value)
fun saveMerchantKi(context: Context, value: String?) = put(context, "merchant_ki", value)
fun saveMerchantId(context: Context, value: String?) = put(context, "merchant_id", value)
/**
 * The only upper-case key among the fixed ones; getStringData(context, "M_KEY") reads it back.
 */
fun saveMerchantKey(context: Context, value: String?) = put(context, "M_KEY", value)
fun saveAppId(context: Context, value: String?) = put(context, "app_id", value)
fun getRefUrl(activity: Context) = str(activity, "ref_url")
fun saveRefUrl(context: Context, value: String?) = put(context, "ref_url", value)
fun getCustomerProfile(context: Context) = str(context, "customer_profile")
fun saveCustomerProfile(context: Context, json: String?) = put(context, "customer_profile", json)
/**
 * Shares the store with the fixed keys above, so a caller key such as "psp_id" reads or overwrites
 * that same entry.
 */
fun getStringData(context: Context, key: String) = str(context, key)
fun saveStringData(context: Context, key: String, value: String?) = put(context, key, value)
fun getBooleanData(context: Context, key: String) = prefs(context).getBoolean(key, false)
fun saveBooleanData(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
fun getBankLogo(context: Context, bic: String) = str(context, "bank_logo_$bic")
fun saveBankLogo(context: Context, bic: String, logo: String?) = put(context, "bank_logo_$bic", logo)

/**
 * Converts text in the yyyy-MM-dd'T'HH:mm:ss form into dd MMM yyyy, HH:mm, with month names from
 * the default locale. parse reads from the start and ignores trailing text, so a value with
 * fractional seconds or a zone still converts, and the zone is dropped.
 */
fun getFormattedDate(context: Context, date: String?): String = try {
    val src = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date ?: "")
    SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(src!!)
} catch (e: Exception) {
    // Any failure, from an empty, null or differently shaped date, returns the input unchanged, or
    // empty text for null.
    date ?: ""
}

internal fun getPspSslConfig(): SslConfig? = null

/**
 * Builds a new OkHttp client and Picasso on every call. When an SslConfig is given, its socket
 * factory and trust manager replace OkHttp's defaults.
 */
internal fun getPicassoInstance(context: Context, sslConfig: SslConfig? = null): Picasso {
    val client = OkHttpClient.Builder()
    if (sslConfig != null) client.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
    return Picasso.Builder(context).downloader(OkHttp3Downloader(client.build())).build()
}

object LocaleHelper {
    fun setLocale(context: Context, language: String, country: String) {
        val locale = Locale(language, country)
        // The JVM default also drives getFormattedDate, so its month names follow the new
        // language.
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }
}

// Screens call these on an Activity, without the context argument.
@JvmName("pspIdOf")
fun Context.getPspId() = getPspId(this)

/**
 * Each extension needs its own JVM name because it compiles to the same static signature, a single
 * Context argument, as the top-level function of that name.
 */
@JvmName("mobileNoOf")
fun Context.getMobileNo() = getMobileNo(this)

@JvmName("appNameOf")
fun Context.getAppName() = getAppName(this)

@JvmName("userTokenOf")
fun Context.getUserToken() = getUserToken(this)
