/*
 * Base fragment that gives subclasses shared helpers: toasts, Base64 decoding into byte-preserving
 * strings, reads and writes of the private "renvaro" SharedPreferences, page URLs built from
 * baseURLWeb, and Firebase event logging. Every preference helper reaches storage through the host
 * activity, so they depend on the fragment being attached. mFirebaseAnalytics is assigned only in
 * onViewCreated, so setTracking logs nothing before that point. The URL helpers build on
 * baseURLWeb, which reads isProduction from preferences, so they depend on that flag.
 */
package renvaro.sdk.lib.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

import renvaro.sdk.lib.encryption.Aes256
import renvaro.sdk.lib.webview.api.RetroService

import java.util.Base64

import kotlin.text.Charsets

open class BaseFragment: Fragment () {

    var mFirebaseAnalytics : FirebaseAnalytics? = null

    @SuppressLint("CommitPrefEdits")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when the fragment has no activity, which turns later tracking calls into
        // no-ops.
        mFirebaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
    }

    fun setToast(text: String?) {
        if (activity != null) {
            // A period is always appended, so "Saved" is shown as "Saved.". Nothing is shown while
            // the fragment is detached.
            Toast.makeText(activity, "$text.", Toast.LENGTH_SHORT).show()
        }
    }

    fun setToastLong(text: String?) {
        if (activity != null) {
            Toast.makeText(activity, "$text.", Toast.LENGTH_LONG).show()
        }
    }

    fun getToPreservedString(array: ByteArray): String {
        // ISO-8859-1 maps each byte value from 0 to 255 to exactly one char, so the bytes survive
        // one to one. For example, byte 0xE9 becomes 'é'.
        return String(array,Charsets.ISO_8859_1)
    }

    fun decode(value: String): String {
        // java.util.Base64 is only available from API 26
        val byteArray: ByteArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Malformed Base64 makes either decoder throw IllegalArgumentException, which is not
            // caught here.
            Base64.getDecoder().decode(value)
        } else {
            android.util.Base64.decode(value, android.util.Base64.DEFAULT)
        }

        return getToPreservedString(byteArray)
    }

    /**
     * Uses the same decoding path as decode, so a stored phone number must be valid Base64.
     */
    fun decodePhoneNumber(phoneNumber: String): String {
        val byteArray: ByteArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getDecoder().decode(phoneNumber)
        } else {
            android.util.Base64.decode(phoneNumber, android.util.Base64.DEFAULT)
        }
        return getToPreservedString(byteArray)
    }

    fun getSdkStatus(): String {
        // Yields "" when the key has never been written.
        return getShared()?.getString("sdk_status", "").toString()
    }

    /**
     * Returns null while detached and false when the key is absent, so callers must compare
     * against true.
     */
    fun isProduction(): Boolean?{
        return getShared()?.getBoolean("isProduction",false)
    }

    fun pathConfig(): String {
        // Both null and false select the dev path.
        return if (isProduction() == true) {
            "renvaro_json"
        } else {
            "renvaro_json_dev"
        }
    }

    fun getUrl(): String{
        return getShared()?.getString("url","").toString()
    }

    fun getKeyId(): String{
        return getShared()?.getString("key_id","").toString()
    }

    fun getKeySecret(): String{
        return getShared()?.getString("key_secret","").toString()
    }

    fun getInitiate(): Boolean{
        // Comparing with true folds the null from a detached fragment into false.
        return getShared()?.getBoolean("initiate",false) == true
    }

    fun getDevicesID(): String{
        return getShared()?.getString("device_id","").toString()
    }

    fun urlHome(): String {
        // The suffix is run through Aes256.decrypt and then Base64-decoded before it is appended
        // to the base URL from baseURLWeb.
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlSakumas(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlLoan(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlTopUp(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlPLN(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlBPJS(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlVoucherGames(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlTelephoneWater(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlTelco(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlDonation(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlInvestment(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    fun urlMultiFinance(): String {
        return "${baseURLWeb()}${decode(Aes256.decrypt("", ""))}"
    }

    open fun setTracking(eventName: String) {
        val bundle: Bundle = Bundle().also {
            // Brand is followed by a comma, while model and manufacturer are joined with no
            // separator. For example, brand "Acme", model "X1" and manufacturer "Acme" give
            // "Acme,X1Acme".
            it.putString("device_type", Build.BRAND + "," + Build.MODEL + Build.MANUFACTURER)
        }
        // The safe call skips logging when analytics was never initialised.
        mFirebaseAnalytics?.logEvent(eventName, bundle)
    }

    fun isShow(phoneNumber: String): Boolean {
        // Returns true only for the five exact string literals. Any other value, including the
        // same digits with extra spaces, gives false.
        return when (phoneNumber) {
            "081200000003" -> {
                return true
            }
            "081200000002"-> {
                return true
            }
            "081200000005"-> {
                return true
            }
            "081200000004"-> {
                return true
            }
            "08120000001"-> {
                return true
            }
            else -> {
                false
            }
        }
    }

    fun baseURLWeb(): String {
        // The decrypt input is chosen by isProduction. The decrypted and decoded result is then
        // handed to RetroService.server.
        return RetroService.server(decode(Aes256.decrypt(if (isProduction() == true) { "" } else { "" },"")))
    }

    fun getDeviceId(): String{
        return getShared()?.getString("device_id","").toString()
    }

    fun getShared(): SharedPreferences? {
        // getShared2 opens the same "renvaro" file, so each Repeat getter reads the same key as
        // its counterpart.
        return activity?.getSharedPreferences("renvaro", Context.MODE_PRIVATE)
    }

    fun getDeeplink(): Boolean {
        // getBoolean on a real SharedPreferences never returns null, so the outer branch is false
        // only while detached. The result is true only when the stored flag is true.
        return if (getShared2()?.getBoolean("resetDeepLink",false)!= null) {
            if (getShared2()?.getBoolean("resetDeepLink", false) == true) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun resetDeeplink(boolean: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // Nothing is written while detached.
        val editor = getShared()?.edit()
        editor?.putBoolean("resetDeepLink", boolean)
        editor?.apply()

    }

    fun getAppID(): String{
        return getShared()?.getString("app_id","").toString()
    }

    fun getAppId(): String{
        return getShared()?.getString("app_id","").toString()
    }

    fun getBalance(): Int?{
        // Returns null when detached and 0 when the key is missing.
        return getShared()?.getInt("balance",0)
    }

    fun getShared2(): SharedPreferences? {
        return activity?.getSharedPreferences("renvaro", Context.MODE_PRIVATE)
    }

    fun accessToken() : String {
        var token = ""
        // Probing with a null default separates a missing key from a stored value, so a missing
        // token gives "".
        if (getShared()?.getString("access_token",null) != null) {
            token = getShared()?.getString("access_token","").toString()
        }
        return token
    }

    fun getRefreshToken(): String {
        return getShared()?.getString("refresh_token","").toString()
    }

    fun getAuthCode(): String {
        return getShared()?.getString("auth_code","").toString()
    }

    fun getClientToken(): String {
        return getShared()?.getString("client_token","").toString()
    }

    fun getAppIdRepeat(): String {
        return getShared2()?.getString("app_id","").toString()
    }

    fun accessTokenRepat() : String {
        var token = ""
        if (getShared2()?.getString("access_token",null) != null) {
            token = getShared2()?.getString("access_token","").toString()
        }
        return token
    }

    fun getAuthCodeRepeat(): String {
        return getShared2()?.getString("auth_code","").toString()
    }

    fun getClientTokenRepeat(): String {
        return getShared2()?.getString("client_token","").toString()
    }

    fun getInitiateRepeat(): Boolean {
        return getShared2()?.getBoolean("initiate",false) == true
    }

    fun getPhoneNumberRepeat(): String {
        var phoneNumber = getShared2()?.getString("phone_number","").toString()

        // The stored number is Base64-encoded. Only non-empty values are decoded, and a malformed
        // value throws from decodePhoneNumber.
        if (phoneNumber != "") {
            phoneNumber = decodePhoneNumber(phoneNumber)
        }
        return phoneNumber
    }

    fun getPhoneNumber(): String {
        var phoneNumber = getShared()?.getString("phone_number","").toString()

        if (phoneNumber != "") {
            phoneNumber = decodePhoneNumber(phoneNumber)
        }
        return phoneNumber
    }

}
