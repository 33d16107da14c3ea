/*
 * Base activity that gives subclasses shared helpers: reading and writing the private "renvaro"
 * preferences file, Base64 decoding, connectivity checks, toasts, toolbar setup, keyboard control,
 * fragment swapping and Firebase Analytics events. onCreate must run first. It opens the
 * preferences, creates the single editor that the save methods reuse and gets the analytics
 * instance. Before that, most getters return null or "null" and getBalance throws. Getters read
 * keys directly, except the phone number, which is Base64-decoded, and access tokens, which come
 * through DataSession or a fresh preferences lookup.
 */
package renvaro.sdk.lib.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.firebase.analytics.FirebaseAnalytics

import renvaro.sdk.lib.R
import renvaro.sdk.lib.util.DataSession

import java.util.Base64

@Suppress("UNUSED")
open class BaseActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; while it is still null, setTracking logs nothing.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var isActivityQueued: Boolean = false
    private var sharedPreferences: SharedPreferences? = null
    /**
     * One editor is shared by every save method; each put is followed by apply, which writes
     * asynchronously.
     */
    private var editor: SharedPreferences.Editor? = null

    /**
     * ISO-8859-1 maps each char up to U+00FF to one byte with the same value; any other char
     * becomes '?'.
     */
    private fun getToPreservedByteArray(input: String): ByteArray =
        input.toByteArray(Charsets.ISO_8859_1)

    /**
     * Each byte becomes the char with the same code (0 to 255), so arbitrary bytes survive the
     * trip into a String and back.
     */
    private fun getToPreservedString(input: ByteArray): String =
        String(input, Charsets.ISO_8859_1)

    /**
     * Decodes standard Base64 and keeps the bytes as chars one-to-one. For example, "QUI=" gives
     * bytes 0x41 0x42 and returns "AB". API 26 and up use java.util.Base64; older devices use the
     * Android class.
     */
    fun decode(value: String): String {

        val decoder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(value)
            } else {
                android.util.Base64.decode(value, android.util.Base64.DEFAULT)
            }

        return getToPreservedString(decoder)
    }

    open fun getAccessToken(): String {
        return DataSession(this).accessToken
    }

    fun getAccountId(): String? {
        return sharedPreferences?.getString("account_id", "")
    }

    fun getAppId(): String? {
        return sharedPreferences?.getString("app_id", "")
    }

    fun getAuthCode(): String? {
        return sharedPreferences?.getString("auth_code", "")
    }

    /**
     * The non-null assertion throws NullPointerException if this is called before onCreate; a
     * missing key returns 0.
     */
    fun getBalance(): Int {
        return sharedPreferences!!.getInt("balance", 0)
    }

    /**
     * toString turns a null from an unset preferences field into the text "null", while a missing
     * key gives an empty string.
     */
    fun getClientId(): String {
        return sharedPreferences?.getString("key_id", "").toString()
    }

    fun getClientSecret(): String {
        return sharedPreferences?.getString("key_secret", "").toString()
    }

    fun getDevicesId(): String? {
        return sharedPreferences?.getString("device_id", "")
    }

    // The phone number is stored Base64-encoded
    fun getPhoneNumber(): String {
        // Decoded the same way as decode(); an empty stored value decodes to an empty string.
        val phone = sharedPreferences?.getString("phone_number", "")

        val decoder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getDecoder().decode(phone)
            } else {
                android.util.Base64.decode(phone, android.util.Base64.DEFAULT)
            }
        return getToPreservedString(decoder)
    }

    fun getRefreshToken(): String? {
        return sharedPreferences?.getString("refresh_token", "")
    }

    fun getSdkStatus(): String? {
        return sharedPreferences?.getString("sdk_status", "")
    }

    fun getUrl(): String? {
        return sharedPreferences?.getString("url", "")
    }

    /**
     * Collects six values for logging. appId and deviceId pass through toString, so a null read
     * becomes "null". The token comes from accessToken(), not getAccessToken().
     */
    fun getUserLog(): HashMap<String, Any?> {
        val data = HashMap<String, Any?>()
        data["phoneNumber"] = getPhoneNumber()
        data["appId"] = this.getAppId().toString()
        data["deviceId"] = this.getDevicesId().toString()
        data["keyId"] = this.getClientId().toString()
        data["keySecret"] = this.getClientSecret()
        data["userToken"] = this.accessToken()
        return data
    }

    /**
     * Returns false when there is no connectivity service. API 23 and up check the active
     * network's INTERNET capability, which a network can declare without being validated. Older
     * APIs also count a network that is still connecting.
     */
    fun isInternetConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        var result = false
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                result =
                    networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        ?: false
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo

                if (activeNetwork != null) {
                    result = activeNetwork.isConnectedOrConnecting
                }
            }
        }

        return result
    }

    // Tester accounts also get setLog messages shown as toasts
    fun isNumberTester(): Boolean {
        // Builds a new DataSession for each comparison; returns true only for the five listed
        // numbers.
        return DataSession(this).phoneNumber == "081200000001" ||
                DataSession(this).phoneNumber == "081200000002" ||
                DataSession(this).phoneNumber == "081200000003" ||
                DataSession(this).phoneNumber == "081200000004" ||
                DataSession(this).phoneNumber == "081200000005"
    }

    fun isProduction(): Boolean? {
        return sharedPreferences?.getBoolean("isProduction", false)
    }

    /**
     * Checks the number passed in, not the stored one, against four of the five numbers that
     * isNumberTester accepts.
     */
    fun isShow(phoneNumber: String): Boolean {
        return phoneNumber == "081200000001" ||
                phoneNumber == "081200000002" ||
                phoneNumber == "081200000003" ||
                phoneNumber == "081200000004"
    }

    /**
     * Sets RESULT_OK with on_back=true as this activity's result, then closes it.
     */
    fun onBackSuccess() {
        val returnIntent = Intent()
        returnIntent.putExtra("on_back", true)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    @SuppressLint("CommitPrefEdits")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the same file that the shared getter and accessToken() read, so values saved
        // here are visible there.
        sharedPreferences = getSharedPreferences("renvaro", Context.MODE_PRIVATE)
        // The editor is created once here; save calls made before this point do nothing because
        // editor is still null.
        editor = sharedPreferences?.edit()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, including the up arrow set by setToolbar, finishes the activity before the
        // superclass handles it.
        when (item.itemId) {
            else -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the URL with ACTION_VIEW. If nothing resolves it, this retries through a chooser, and
     * a failure there is not caught.
     */
    open fun openPlayStores(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
        }
    }

    fun saveAccessToken(token: String?) {
        editor?.putString("access_token", token)
        editor?.apply()
    }

    fun saveRefreshToken(token: String?) {
        editor?.putString("refresh_token", token)
        editor?.apply()
    }

    fun saveSdkStatus(status: String?) {
        editor?.putString("sdk_status", status)
        editor?.apply()
    }

    fun setLog(message: String?) {
        java.lang.StringBuilder().append(message).append('.')
        // Only tester numbers see the message, as a short toast.
        if (isNumberTester()) {
            setToast(message)
        }
    }

    @SuppressLint("InflateParams")
    fun setLongToast(message: String) {
        try {
            val inflater = layoutInflater
            val layout: View =
                inflater.inflate(R.layout.toast_layout, null)
            val text: TextView = layout.findViewById(R.id.tvToast)
            text.text = message
            val toast = Toast(applicationContext)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        } catch (e: Exception) {
            setLog(e.message)
        }
    }

    fun setToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("NewApi", "UseCompatLoadingForDrawables")
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // SRC_ATOP recolors only the arrow's opaque pixels to white and keeps its transparency;
        // the result becomes the up indicator.
        val drawable: Drawable =
            resources.getDrawable(R.drawable.ic_arrow_back).apply {
                setColorFilter(
                    Color.parseColor("#FFFFFF"),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        toolbar.apply {
            setTitleTextColor(Color.WHITE)
            setTitleTextAppearance(this@BaseActivity, R.style.textSizeToolbar)
        }
        supportActionBar?.setHomeAsUpIndicator(drawable)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    open fun setTracking(eventName: String) {
        val bundle = Bundle()
        bundle.putString("mobile_phone_number", getPhoneNumber())
        // For brand B, model M and manufacturer N, this stores "B,MN".
        bundle.putString( "device_type","${Build.BRAND},${Build.MODEL}${Build.MANUFACTURER}")
        mFirebaseAnalytics?.logEvent(eventName, bundle)
    }

    fun showFragment(fragment: Fragment?, container: Int) {
        // A null fragment does nothing. Otherwise one transaction replaces the container's
        // content, then detaches and reattaches the same instance. commit schedules it
        // asynchronously and throws IllegalStateException after state has been saved.
        fragment?.also {
            supportFragmentManager.beginTransaction().apply {
                replace(container, it)
                detach(it)
                attach(it)
                commit()
            }
        }
    }

    /**
     * Only hides the keyboard, using the field's window token; a null field is ignored.
     */
    open fun showHideSoftKeyboard(editText: EditText?) {
        if (editText == null) return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    open fun showSoftKeyboard(editText: EditText?) {
        if (editText == null) return
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    fun accessToken(): String {
        // Returns the stored access_token, or an empty string when the key is absent.
        return if (shared.getString("access_token", null) != null) {
            shared.getString("access_token", "").toString()
        } else {
            ""
        }
    }

    /**
     * Looks the file up on each access, so it does not wait for onCreate to set sharedPreferences.
     */
    private val shared: SharedPreferences
        get() {
            return getSharedPreferences("renvaro", MODE_PRIVATE)
        }
}
