/*
 * Keeps one SDK session in a private SharedPreferences file: addData writes the login fields as
 * one batch, clearData blanks most of them, and the read-only properties read each key back with
 * an empty string or false as the default. The phone number is the only value stored
 * Base64-encoded, and decode with toPreservedString reverses that encoding. The preferences handle
 * lives in the companion object, so a DataSession must be constructed before any getter runs.
 * Writes go through apply(), so they are visible in memory at once and reach disk in the
 * background.
 */
package renvaro.sdk.lib.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.util.Base64
import java.util.UUID

class DataSession(mContext: Context) {
    init {
        sharedPref = mContext.getSharedPreferences(
            "renvaro", Context.MODE_PRIVATE
        )
    }

    /**
     * Stores the session for a login. The number is normalised first and then compared with the
     * stored one to choose which tokens to reset. The app, device, key and client fields are
     * overwritten on every call, and trace_id and url are reset to empty.
     */
    fun addData(phoneNumber: String, authCode: String, appId: String, deviceId: String, keyId: String, keySecret: String, isProduction: Boolean, clientToken: String) {
        var phoneNumber = phoneNumber
        // Replace the "62" country prefix with a leading 0
        if (phoneNumber.startsWith("62")) {
            // For example, 62812 becomes 812 here and 0812 on the next line.
            phoneNumber = phoneNumber.substring(2, phoneNumber.length)
            phoneNumber = "0$phoneNumber"
        }
        val editor = sharedPref.edit()
        // The string is turned into ISO-8859-1 bytes so that each char maps to exactly one byte
        // before encoding.
        editor.putString("phone_number", (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encode(phoneNumber.toByteArray(Charsets.ISO_8859_1))
        } else {
            android.util.Base64.encode(phoneNumber.toByteArray(Charsets.ISO_8859_1), android.util.Base64.DEFAULT)
        })?.toPreservedString)
        // The editor is not applied yet, so this reads the previously stored number
        val currentPhoneNumber: String = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On first use the key is absent, so the empty default decodes to no bytes and
            // currentPhoneNumber is empty; any non-empty number then counts as changed.
            Base64.getDecoder().decode(sharedPref.getString("phone_number", ""))
        } else {
            android.util.Base64.decode(sharedPref.getString("phone_number", ""), android.util.Base64.DEFAULT)
        }).toPreservedString
        val currentAuthCode = sharedPref.getString("auth_code", "")
        if (phoneNumber != currentPhoneNumber) {
            // A new number with no auth code wipes both tokens and sets the balance to zero.
            if(authCode.isEmpty()){
                editor.putString("auth_code", authCode)
                editor.putString("access_token", "")
                editor.putString("refresh_token", "")
                editor.putInt("balance", 0)
            }else if(currentAuthCode == authCode){
                editor.putString("auth_code", "")
            }else{
                editor.putString("auth_code", authCode)
                editor.putString("access_token", "")
            }
        }else{
            if(authCode.isEmpty()){
                editor.putString("auth_code", authCode)
            }else if(currentAuthCode != authCode){
                editor.putString("auth_code", authCode)
            }
        }
        // On the same editor the last put for a key wins, so auth_code is stored as authCode
        // whatever the branches above wrote; only their token and balance writes take effect.
        editor.putString("auth_code", authCode)
        editor.putString("app_id", appId)
        editor.putString("device_id", deviceId)
        editor.putString("key_id", keyId)
        editor.putString("key_secret", keySecret)
        editor.putString("trace_id", "")
        editor.putBoolean("isProduction", isProduction)
        editor.putString("client_token", clientToken)
        editor.putString("url", "")
        editor.apply()
    }

    fun addInitiate(initiate: Boolean){
        val editor = sharedPref.edit()
        editor.putBoolean("initiate", initiate)
        editor.apply()
    }

    /**
     * Leaves phone_number, app_id, isProduction, client_token and balance unchanged, and marks the
     * session as not initiated.
     */
    fun clearData() {
        val editor = sharedPref.edit()
        editor.putString("auth_code", "")
        editor.putString("url", "")
        editor.putString("device_id", "")
        editor.putString("key_id", "")
        editor.putString("key_secret", "")
        editor.putString("trace_id", "")
        editor.putString("access_token", "")
        editor.putString("refresh_token", "")
        editor.putString("expires_in", "")
        editor.putBoolean("initiate", false)
        editor.apply()
    }

    /**
     * Reverses the phone_number encoding: Base64 text becomes bytes, then each byte becomes one
     * char.
     */
    fun decode(value: String): String {
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getDecoder().decode(value)
        } else {
            android.util.Base64.decode(value, android.util.Base64.DEFAULT)
        }).toPreservedString
    }

    /**
     * ISO-8859-1 maps each byte value 0-255 to one char and back, so bytes pass through the string
     * round trip unchanged.
     */
    val ByteArray.toPreservedString: String
        get() = String(this, Charsets.ISO_8859_1)

    /**
     * Reads the same key as accessToken.
     */
    val userToken: String
        get() = sharedPref.getString("access_token", "").toString()

    val phoneNumber: String
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getDecoder().decode(sharedPref.getString("phone_number", "").toString())
        } else {
            android.util.Base64.decode(sharedPref.getString("phone_number", "").toString(), android.util.Base64.DEFAULT)
        }).toPreservedString

    val url: String
        get() = sharedPref.getString("url", "").toString()

    val accessToken: String
        get() = sharedPref.getString("access_token", "").toString()

    val authCode: String
        get() = sharedPref.getString("auth_code", "").toString()

    val keyId: String
        get() = sharedPref.getString("key_id", "").toString()

    val keySecret: String
        get() = sharedPref.getString("key_secret", "").toString()

    val deviceId: String
        get() = sharedPref.getString("device_id", "").toString()

    val appId: String
        get() = sharedPref.getString("app_id", "").toString()

    val isInitiate: Boolean
        get() = sharedPref.getBoolean("initiate", false)

    val isProduction: Boolean
        get() = sharedPref.getBoolean("isProduction", false)

    val clientToken: String
        get() = sharedPref.getString("client_token", "").toString()

    /**
     * Each call stores a new random UUID under refreshBalance, so the stored value differs from
     * the previous one.
     */
    fun refreshBalance() {
        val editor = sharedPref.edit()
        editor.putString("refreshBalance", UUID.randomUUID().toString())
        editor.apply()
    }

    fun resetDeeplink(resetDeepLink: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean("resetDeepLink", resetDeepLink)
        editor.apply()
    }

    companion object {
        const val TAG = "Preferences"
        /**
         * All instances share this handle, and each constructor reassigns it; a getter called
         * before any DataSession exists throws UninitializedPropertyAccessException.
         */
        lateinit var sharedPref: SharedPreferences
    }
}
