/*
 * Serves as the shared base for the app's activities. On creation it makes the window draw edge to
 * edge under a transparent status bar with dark status icons, closes itself on devices whose build
 * properties look like an emulator, and applies the stored or device-derived language to resources
 * and dynamic strings. It also provides helpers that start other screens while forwarding push or
 * promo extras from its own launch intent, open the share sheet, dialer, browser and app settings,
 * show styled toasts, hide the keyboard and pick one language half of a "||"-separated string.
 * User type and language live in fields that mirror AppPreference keys such as "language" and
 * "userType", and most remaining members are open hooks that do nothing or return a default until
 * a subclass overrides them.
 */
package com.selvifen.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.AppFonts
import com.selvifen.common.constants.Constants
import com.selvifen.controls.CustomMaterialButton
import com.selvifen.controls.CustomToastView
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.AppUpdateDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.inappupdate.InAppUpdateListener
import com.selvifen.inappupdate.State
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale

/**
 * Implements the dialog and in-app update callback interfaces with empty bodies, so a subclass
 * overrides only the callbacks it needs.
 */
open class BaseActivity : AppCompatActivity(), IDialogCallbacks, InAppUpdateListener {

    /** The payment outcomes the status page is opened with. */
    object Status {
        const val SUCCESS = "SUCCESS"
        const val PENDING = "PENDING"
        const val FAILED = "FAILED"
    }

    var lastDisplayedAt = 0L
    private var mNavController: NavController? = null
    var isThemeChange: Boolean = false

    /**
     * Holds "en" only until onCreate replaces it with languageCode; getMLanguageId and langCode
     * both read this field.
     */
    var mLanguageId = "en"
    /**
     * Starts as "GUEST", so isGuestUser is true until a caller assigns another type; the is*
     * checks below compare without regard to letter case.
     */
    var mUserType = "GUEST"

    /**
     * The JVM name keeps this function's getter from clashing with the getter Kotlin generates for
     * the mLanguageId property, which would have the same signature.
     */
    @JvmName("languageIdValue")
    fun getMLanguageId() = mLanguageId

    @JvmName("mUserTypeValue")
    fun getMUserType() = mUserType

    // the bottom tab the user is on ("lifestyle", "rewards", ...); search orders its sections by it
    @get:JvmName("bottomTabPageValue") @set:JvmName("bottomTabPageSet")
    var bottomTabPage: String = ""
    var mPromoGroupName: String? = null
    var mLifeStyleSubCategoryId: String? = null
    // set by the home tab when it goes to the background while logged in; its next resume refreshes
    var homeInBackaground: Boolean
        /**
         * The property has no backing field and delegates to the open
         * getHomeInBackaground/setHomeInBackaground pair. In this class it therefore always reads
         * false and ignores writes.
         */
        @JvmName("homeInBackagroundValue") get() = getHomeInBackaground()
        @JvmName("homeInBackagroundSet") set(aValue) = setHomeInBackaground(aValue)

    /**
     * Reads the in-memory mUserType, whereas isUserLogin and isPostpaidUser read the stored
     * "userType" preference.
     */
    val isGuestUser: Boolean
        get() = mUserType.equals("GUEST", true)

    val isTelCoUser: Boolean
        get() = mUserType.equals("TELCOAGNOSTIC", true)

    /**
     * True for "PREPAID" or "POSTPAID" in any letter case, so "postpaid" also counts.
     */
    val isBimaUser: Boolean
        get() = (mUserType.equals("PREPAID", true)
                || mUserType.equals("POSTPAID", true))

    val mAppUpdate = 30
    val completeDownload = 40
    val googleServiceNotAvailable = 50
    val reDownloadApp = 60

    val durationMultipleClick = 500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These layout flags let content extend behind the status bar. The deprecated setter is
        // wrapped so that a failure is only logged and creation goes on.
        try {
            @Suppress("DEPRECATION")
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        // Called with its default of false, it clears FLAG_TRANSLUCENT_STATUS. The window applies
        // the transparent statusBarColor set next only while that flag is off.
        setWindowFlag()
        window?.statusBarColor = Color.TRANSPARENT

        // From API 30 this asks for the light status bar appearance, which draws dark icons.
        // Passing the same constant as value and mask changes only that one bit.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }

        TraceUtils.logE("BaseActivity", "BaseActivity: $this")

        // Runs after the window setup but before the language setup, and the return skips that
        // setup. A subclass's own onCreate code after its super call is not stopped by this
        // return.
        if (isEmulator) {
            finish()
            return
        }

        // The language is read from the preference or device, pushed to AppStrings, then saved
        // back and applied to resources. For example, an empty stored value on a device reporting
        // "in" yields "id", which is stored so the next launch reads it directly.
        mLanguageId = languageCode
        AppStrings.setLanguage(mLanguageId)
        changeLanguage(mLanguageId)
    }

    /**
     * Used to launch external browser outside app.
     */
    fun launchExternalBrowser(url: String?) {

        // If no installed app handles the parsed Uri, startActivity throws and the exception is
        // only logged.
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Copies both "pushdata" and "promocontent" from this activity's own launch intent whenever
     * either is present. A key that is absent there is copied as a null extra.
     */
    open fun getLocalIntent(aIntent: Intent) {
        if (intent.hasExtra("pushdata") || intent.hasExtra("promocontent")) {
            aIntent.putExtra("pushdata", intent.getStringExtra("pushdata"))
            aIntent.putExtra("promocontent", intent.getStringExtra("promocontent"))
        }
    }

    /**
     * Each launchActivity overload runs the same order: build the intent, forward extras, start
     * it, then swap the default transition for a fade.
     */
    open fun launchActivity(c: Class<*>?) {
        val intent = Intent(this, c)
        getLocalIntent(intent)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    open fun launchActivity(c: Class<*>?, aDeepLink: String) {
        val intent = Intent(this, c)
        getLocalIntent(intent)
        // Put after getLocalIntent, so the given deep link replaces any forwarded "promocontent".
        intent.putExtra("promocontent", aDeepLink)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun launchLoginActivityWithSkipLogin(c: Class<*>?, aState: Int) {
        val intent = Intent(this, c)
        // "viewType" carries aState to the started screen alongside any forwarded extras.
        intent.putExtra("viewType", aState)
        getLocalIntent(intent)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and removes activities
     * above it. Unlike the other launchers, this one forwards no extras and finishes the current
     * activity.
     */
    open fun launchLoginActivity(c: Class<*>?) {
        val intent = Intent(this, c)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Names the target by class name string through setClassName, and passes the Boolean
     * aEntryPoint under "clientId". The forwarded extras use other keys, so they cannot overwrite
     * "clientId" or "newUser".
     */
    open fun launchActivity(className: String, aEntryPoint: Boolean, aExtraNewUser: String) {
        val intent = Intent()
        intent.setClassName(this, className)
        intent.putExtra("clientId", aEntryPoint)
        intent.putExtra("newUser", aExtraNewUser)
        getLocalIntent(intent)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    open fun launchActivity(c: Class<*>?, aEntryPoint: Boolean, aExtraNewUser: String) {
        val intent = Intent(this, c)
        intent.putExtra("clientId", aEntryPoint)
        intent.putExtra("newUser", aExtraNewUser)
        getLocalIntent(intent)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Used to check device in emulator or real device.
     */
    private val isEmulator: Boolean
        get() {
            // Returns true as soon as any build property matches one of the listed markers, for
            // example a HARDWARE value containing "ranchu" or a PRODUCT containing "sdk". If
            // reading a property throws, the method falls through to false.
            try {
                return (Build.FINGERPRINT.startsWith("generic")
                        || Build.FINGERPRINT.startsWith("unknown")
                        || Build.MODEL.contains("google_sdk")
                        || Build.MODEL.contains("Emulator")
                        || Build.MODEL.contains("Android SDK built for x86")
                        || Build.MANUFACTURER.contains("Genymotion")
                        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                        || "google_sdk" == Build.PRODUCT
                        || Build.FINGERPRINT.startsWith("generic")
                        || Build.HARDWARE.contains("goldfish")
                        || Build.HARDWARE.contains("ranchu")
                        || Build.PRODUCT.contains("sdk_google")
                        || Build.PRODUCT.contains("google_sdk")
                        || Build.PRODUCT.contains("sdk")
                        || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("vbox86p")
                        || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator"))
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
            return false
        }

    /**
     * Clears Constants.displayedContextualRules, then finishes and starts this activity's own
     * intent again. Zero animations on both steps make the restart look like an in-place reload.
     */
    open fun restartApplication() {
        try {
            Constants.displayedContextualRules = ""
            finish()
            overridePendingTransition(0, 0)
            startActivity(intent)
            overridePendingTransition(0, 0)
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * The language is persisted before resources are updated, so if the save throws, the resource
     * update is skipped too.
     */
    open fun changeLanguage(languageToLoad: String) {
        try {
            AppPreference.getInstance(this).addToStore("language", languageToLoad)
            updateResourcesLegacy(this, languageToLoad)
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Sets the JVM default locale and mutates this context's resource configuration in place
     * through the deprecated updateConfiguration. Views that are already inflated keep their old
     * text until they reload. The returned context is the same object that was passed in.
     */
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    /**
     * Open, so a subclass can report a code other than mLanguageId; getLangCode goes through this
     * property.
     */
    open val langCode: String
        get() = mLanguageId

    /**
     * The JVM name avoids a clash with the getter generated for langCode.
     */
    @JvmName("langCodeOf")
    fun getLangCode(): String = langCode

    /**
     * Used to get the language code like[en,id]
     */
    private val languageCode: String
        get() {
            // A missing key falls back to "en". A stored empty string instead derives the language
            // from the device: Java's Locale reports Indonesian under the legacy code "in", which
            // maps to "id", and anything else maps to "en".
            val preference = AppPreference.getInstance(this)
            var language = preference.getFromStore("language") ?: "en"
            if (language.isEmpty()) {
                language =
                    if (this.getDeviceLanguage(this).equals("in", true)) "id"
                    else "en"
            }
            return language
        }

    open val userClass: String
        get() {
            // Returns an empty string when "userClass" was never stored.
            return AppPreference.getInstance(this).getFromStore("userClass") ?: ""
        }

    /**
     * In-app update callbacks are empty here, so update events have no effect unless a subclass
     * overrides them.
     */
    override fun onDownloadStart() {}
    override fun onDownloadProgress(downloaded: Long, total: Long) {}
    override fun onDownloadCancelled() {}
    override fun onUpdateAvailable() {}
    override fun onUpdateNotAvailable() {}
    override fun onStateUpdate(status: State) {}
    override fun onError(exception: Exception, errorCode: Int) {}
    override fun onGooglePlayServiceNotAvailable() {}
    /**
     * Dialogs that use this activity as their listener get no reaction on OK or cancel unless a
     * subclass overrides these.
     */
    override fun onOK(aValue: Int, aExtra: Any?) {}
    override fun onCancel(aValue: Int, aExtra: Any?) {
    }

    /**
     * Stays null until setNavController is called.
     */
    open val navController: NavController?
        get() = mNavController

    open fun setNavController(aNavController: NavController) {
        mNavController = aNavController
    }

    /**
     * Both conditions must hold; for example, a stored flag of true with an empty "userConsentURL"
     * returns false.
     */
    open fun checkIfPdpRedirect(): Boolean {
        val isPdpRedirect = AppPreference.getInstance(this)
            .getBooleanFromStore("userConsentWebViewRedirection", false)
        val pdpUrl: String = AppPreference.getInstance(this).getFromStore("userConsentURL", "")
        return isPdpRedirect && pdpUrl.isNotEmpty()
    }

    /**
     * Starts the chooser only when something resolves it, and otherwise does nothing silently,
     * unlike openShareApp, which shows a toast.
     */
    open fun openShare(body: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT, body
        )
        val chooserIntent = Intent.createChooser(
            sharingIntent,
            resources.getString(com.ixranix.basemodule.R.string.share_with)
        )
        if (chooserIntent.resolveActivity(this.packageManager) != null) {
            (startActivity(chooserIntent))
        }
    }

    @Suppress("unused")
    @SuppressLint("QueryPermissionsNeeded")
    open fun openShareApp(aTitle:String,aBody: String,aCta:String?=null) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"

        // A non-empty title is followed by a blank-line separator. For example, title "Hi", body
        // "B" and call-to-action "C" give "Hi\n \nB\n \nC", while an empty title adds nothing.
        var title= if (aTitle.isNotEmpty()) "$aTitle\n \n" else ""

        if (aCta != null) {
            if (sharingIntent.putExtra(Intent.EXTRA_TEXT, title+"$aBody\n \n" + aCta) == null)
                sharingIntent.putExtra(Intent.EXTRA_TEXT, title+aBody)
        } else {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, title+aBody)
        }

        val shareWith = "Share with"
        val chooserIntent = Intent.createChooser(sharingIntent, shareWith)
        // The social share event is logged only after the chooser actually starts.
        if (chooserIntent.resolveActivity(this.packageManager) != null) {
            startActivity(chooserIntent)
            logSocialShareEvent()
        } else {
            showToast(resources.getString(com.ixranix.basemodule.R.string.naitpta))
        }
    }

    /**
     * "#" is encoded as %23 because a raw "#" would be read as the start of the URI fragment and
     * cut off the number; "*123#" becomes "tel:*123%23". ACTION_DIAL only fills in the dialer and
     * needs no call permission.
     */
    fun openCallPad(aContext: Context, dialNUmber: String) {
        try {
            aContext.startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:" + dialNUmber.replace("#", "%23"))
            })
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    open fun showToast(aText: String) {
        try {
            val toast: Toast = Toast.makeText(this, aText, Toast.LENGTH_SHORT)
            // Below API 30 the default toast view is reachable, so its message TextView gets the
            // app's regular font. From API 30 on, this styling step is skipped.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val toastViewGroup = toast.view
                if (toastViewGroup != null) {
                    val toastTV =
                        toastViewGroup.findViewById<TextView>(android.R.id.message)
                    toastTV?.typeface = AppFonts.getInstance(this).getNotosanRegular()
                }
            }
            toast.show()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }


    open fun showCustomToastWithBottomMargin(
        text: String?,
        @DrawableRes icon: Int,
        @DimenRes itemSpacingRes: Int,
        bgColorId: Int,
        messageColorId: Int,
        hideClose: Boolean = false

    ) {
        // Nothing is shown for null or empty text, or when Utils reports this activity as an
        // invalid context.
        if (text.isNullOrEmpty() || Utils.isInValidContext(this)) return

        try {
            val customToastView = CustomToastView(this)
            customToastView.setIcon(icon)
            customToastView.setBGColorId(bgColorId)
            customToastView.setMessageColorId(messageColorId)
            // A high elevation keeps the toast drawn above the other children of the content
            // frame.
            customToastView.elevation = 100f
            customToastView.setText(text)
            customToastView.setIcon(icon)
            customToastView.enableAutoHide()

            if (hideClose) {
                customToastView.hideClose()
            }

            // Attaching to android.R.id.content lets the toast overlay the bottom of any screen,
            // whatever its layout.
            val frameLayout = this.findViewById<FrameLayout>(android.R.id.content)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )

            layoutParams.gravity = Gravity.BOTTOM

            // The _15dp dimension gives the left, top and right margins and is also the floor for
            // the bottom margin.
            val itemSpacing = resources.getDimension(com.selvifen.common.R.dimen._15dp).toInt()
            val minBottomMargin = itemSpacing
            // The first attempt treats itemSpacingRes as a dimension id. If that id resolves to
            // 40px and the floor is 45px, coerceAtLeast makes the bottom margin 45px.
            try {
                layoutParams.setMargins(
                    itemSpacing,
                    itemSpacing,
                    itemSpacing,
                    resources.getDimension(itemSpacingRes).toInt().coerceAtLeast(minBottomMargin)
                )
            } catch (e: Exception) {
                // Not a dimension resource: use the value itself as the margin
                layoutParams.setMargins(
                    itemSpacing,
                    itemSpacing,
                    itemSpacing,
                    itemSpacingRes.coerceAtLeast(minBottomMargin)
                )
            }

            // A tap removes the toast at once, while enableAutoHide covers the timed path.
            customToastView.setOnClickListener {
                frameLayout.removeView(customToastView)
            };

            frameLayout.addView(customToastView, layoutParams)

            customToastView.show()

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    open fun hideOnlySoftKeyboard() {
        try {
            // Does nothing when no view has focus, because hiding the keyboard needs a focused
            // view's window token.
            val view = this.currentFocus
            view?.let {

                val inputMethodManager =
                    this.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    open fun getDelimeterStringBasedOnLanguage(context: Context?, value: String): String? {
        // Null context or empty input gives "" rather than null. A value without "||" comes back
        // unchanged.
        if (context == null || value.isEmpty()) return ""
        var text: String? = value
        try {
            val preference = AppPreference.getInstance(this)
            // Reads the stored language rather than mLanguageId; the context parameter is only
            // checked for null.
            val lang = preference.getFromStore("language") ?: "en"

            // For "Hello||Halo" the tokens are [Hello, Halo]: "en" in any case picks the first,
            // and any other language the second. For "Hello||" the trailing empty token is
            // dropped, tokens[1] throws, and the catch leaves the whole value as the result.
            if (value.contains("||")) {
                val tokens = value.split("[|][|]".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                text = if (lang.equals("en", true)) tokens[0]
                else tokens[1]
            }

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return text
    }

    /**
     * From API 24 this uses the first locale of the resource configuration, falling back to the
     * JVM default when that list is empty. Older versions use the JVM default directly.
     */
    private fun getDeviceLanguage(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales: LocaleList = context.resources.configuration.locales
            if (locales.isEmpty) Locale.getDefault().language else locales[0].language
        } else Locale.getDefault().language
    }

    /**
     * The wrapper observer removes itself after its first delivery, so the caller's observer runs
     * once. A value the LiveData already holds is delivered as soon as the owner is at least
     * started.
     */
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }

    /**
     * Gives Java callers a plain static-style form of the extension above.
     */
    @JvmName("observeOnceOf")
    fun <T> observeOnce(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) =
        liveData.observeOnce(lifecycleOwner, observer)

    open fun getUserType(): String = ""

    /**
     * Resolves through the open getUserType, which returns "" in this class.
     */
    val userType: String
        @JvmName("userTypeValue") get() = getUserType()

    val defaultPackNFooterBgColor: Pair<String, String>
        @JvmName("defaultPackNFooterBgColorValue") get() = getDefaultPackNFooterBgColor()

    val durationNAutoBorder: Int
        @JvmName("durationNAutoBorderValue") get() = getDurationNAutoBorder()

    /**
     * The pack and footer colour hooks return empty values here; the Bima variants take a category
     * name that this class ignores.
     */
    open fun getDefaultPackNFooterBgColor(): Pair<String, String> {
        return Pair("", "")
    }

    open fun getBimaPackNFooterBgColor(catName:String): Pair<String, String> {
        return Pair("", "")
    }

    open fun getBimaPackResNFooterBgColor(catName:String): Pair<Int?, String> {
        return Pair(null, "")
    }

    /**
     * Opens the system details page for this app's own package; NEW_TASK lets the settings screen
     * start as its own task.
     */
    fun appSettingPermission() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", applicationContext.packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    open fun isUserLogin(): Boolean {
        // Any stored "userType" other than "GUEST", compared without regard to case, counts as
        // logged in.
        return !AppPreference.getInstance(this).getFromStore("userType").equals("GUEST", true)
    }

    /**
     * Defaults to false when the "video_voulme" key was never stored.
     */
    open fun getVideoVolume(): Boolean {
        return AppPreference.getInstance(this)
            .getBooleanFromStore("video_voulme", false)
    }

    open fun setVideoVolume(isSoundOn: Boolean) {
        AppPreference.getInstance(this).addBooleanToStore("video_voulme", isSoundOn)
    }

    /**
     * Registers the launcher on the given activity, which like any registerForActivityResult call
     * must happen before that activity is started. Any result code other than RESULT_OK is passed
     * to onError, with the code as both the message and the error code; onError is empty in this
     * class.
     */
    fun registerActivityResult(aActivity: AppCompatActivity): ActivityResultLauncher<IntentSenderRequest> {
        return aActivity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK || result.resultCode == RESULT_FIRST_USER) {
                onError(Exception("${result.resultCode}"), result.resultCode)
            }
        }
    }

    /**
     * Reads the stored "userType" preference and compares it with "POSTPAID" without regard to
     * case.
     */
    open fun isPostpaidUser(): Boolean =
        AppPreference.getInstance(this).getFromStore("userType")
            .equals("POSTPAID", true)

    /**
     * Builds the "up to date" dialog model with a success image and keyed AppStrings texts, each
     * paired with a resource id, and passes it as a Parcelable under "dialogObject". With a null
     * listener, pressing the button triggers no callback here.
     */
    fun showUpToDateDialog() {
        val dialogObject = AppUpdateDialogObject()
        dialogObject.aImage = com.ixranix.basemodule.R.drawable.ic_success
        dialogObject.aTitle = AppStrings.getInstance()
            .getString(this, "checkupdate", com.ixranix.basemodule.R.string.checkupdate)
        dialogObject.aMessage = AppStrings.getInstance()
            .getString(this, "yaiutd", com.ixranix.basemodule.R.string.yaiutd)
        val positiveButton = PositiveButtonObject()
        positiveButton.aText = AppStrings.getInstance()
            .getString(this, "ok", com.ixranix.basemodule.R.string.ok)
        dialogObject.aPositiveButton = positiveButton
        dialogObject.aState = "check for update"
        dialogObject.aNextState = "homepage"
        val bundle = Bundle()
        bundle.putParcelable("dialogObject", dialogObject)
        val dialog = BottomInAppUpdateDialog.newInstance(bundle)
        dialog.setIDialogListener(null)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * The base event sink does nothing; a subclass that overrides it also receives the typed
     * EventObject calls, which forward here cast to Any.
     */
    open fun logEvent(aEventObject: Any, aValue: Int = -1, aExtra: Any? = null) {}

    /** The named form: the event, the position of the page logging it and the data it is about. */
    fun logEvent(eventProp: EventObject, mCurrentFragmentPos: Int, extraData: Any? = null) =
        logEvent(eventProp as Any, mCurrentFragmentPos, extraData)

    /**
     * The string-based event overload is likewise empty in this class.
     */
    open fun logEvent(
        aState: String,
        aEventName: String,
        aNextState: String,
        aLabel: String,
        aValue: Int = -1
    ) {
    }

    open fun logDialogEvent(aEventObject: Any, aValue: Int = -1, aExtra: Any? = null) {}

    /**
     * Builds a "social_share" event carrying the stored msisdn, or "" when none is stored.
     * Overload resolution picks the EventObject form, so the event reaches the open logEvent.
     */
    private fun logSocialShareEvent() {
        logEvent(
            EventObject(
                state = "app",
                eventName = "social_share",
                properties = EventProperties(
                    msisdn = AppPreference.getInstance(this)
                        .getFromStore("msisdn", "")
                )
            ),
            -1,
            null
        )
    }

    /**
     * Returns "" for every page name unless overridden.
     */
    open fun getState(aPage: String): String {
        return ""
    }

    open fun onItemClickForLifeStyle(aPosition: Int, aItem: Any?, aType: Int = -1) {

    }

    open fun permissionChecker(aType: Int, aPermissionType: String, aMsg: Any?) {}

    open fun showReloadRedDot(
        mCustomMaterialButton: CustomMaterialButton,
        frameLayout: FrameLayout
    ) {

    }

    /**
     * Method to set window flag in a specific state (translucentStatusBar)
     */
    private fun setWindowFlag(translucentStatusBar: Boolean = false) {
        // Reads the window attributes, sets or clears only the translucent-status bit, and assigns
        // them back. The reassignment is what makes the window apply the change. For example, true
        // ORs the flag in, while false ANDs with its inverse and leaves other flags intact.
        window.run {
            val winParams = attributes
            if (translucentStatusBar) {
                winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            } else {
                winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
            }
            attributes = winParams
        }
    }

    /**
     * Returns "" here, independent of the bottomTabPage field above.
     */
    open fun getBottomTabPage(): String {
        return ""
    }

    /**
     * The only hook whose default is true, so permission popups are shown unless a subclass opts
     * out.
     */
    open fun showPermissionPopup(): Boolean = true

    /**
     * From here to the end, every member is an open hook whose body is empty or returns a fixed
     * default (false, 0, -1 or null). A caller holding a BaseActivity reference gets that default
     * unless the running subclass overrides it.
     */
    open fun initQuarilorV2() {}

    open fun processOnlyForYouPackId(aOfferId: String) {}

    open fun displayByop(disable: Boolean = true) {}

    open fun showLifeStyleFloatingButton() {}

    open fun showHomeFloatingButton() {}

    /**
     * Reports a toolbar height of 0 unless overridden.
     */
    open fun getToolBarHeight() = 0

    /**
     * Backs the homeInBackaground property; overriding this pair is what makes that property store
     * anything.
     */
    open fun getHomeInBackaground():Boolean = false

    open fun setHomeInBackaground(mResult:Boolean) {}

    /**
     * The default of null means no such view exists unless a subclass supplies one.
     */
    open fun getByopView(): View? = null

    open fun setByopView(aView: View) {}

    open fun sendBillEmail(aEmail: String?, aTransactionId: String?) {}

    open fun handleTokenizationDeeplink(aChannelId: String) {}

    open fun processAdvancePayment() {}

    open fun showTokenizationLayout(aAny: Any, aStatus: String = "home") {}

    open fun inquiryBill() {}

    open fun getInAppUpdatePopupData() {}

    open fun onCSATSurvey(aSurvey: String) {}

    /**
     * Every consent keyword is treated as not granted by default.
     */
    open fun isConsentOK(keyword: String): Boolean = false

    open fun redirectToHome() {}

    open fun redirectToAccount() {}

    open fun startPodcastEventTimer(title: String) {}

    open fun getUCanAllowSDK(aSDKType: String, aRequestAPI: String) {}

    open fun getLoginDialogData(callbacks: IDialogCallbacks?) {}

    open fun getLinkAccountDialogData(callbacks: IDialogCallbacks?) {}

    open fun showDialForLoginDialog() {}

    open fun goToMainPage() {}

    open fun getAppsFlyerDeepLink(): String? = null

    open fun setAppsFlyerDeepLink(aDeepLink: String) {}

    open fun displayTeBusGameFinishDialog() {}

    open fun logScreenView(aState: String, aCoins: Int) {}

    open fun redirectToBuy(aBundle: Bundle?) {}

    open fun redirectToLifeStyle(aBundle: Bundle?) {}

    open fun redirectToRewards(aBundle: Bundle?) {}

    open fun executeDynamicDeeplink(keyword: String) {}

    open fun getTeBusInit(callGame: Boolean, mTrasId: String) {}

    open fun setNavHostFragment(aNavHostFragment: Any){}

    open fun setAudioPlayer(aView: View){}

    open fun enableClicksForIntro(mEnable:Boolean) {}

    open fun hideBg(){}

    open fun setToolBarLayout(view: View?, aView: Any) {}

    open fun getFinancialPatnerData(partnerName: String) {}

    open fun removePDPReminder(){}

    open fun paymentRemainder(aTransactionId: String) {}

    open fun openAudioPlayer(item: Any, uiCallback: IAudioPlayerUICallBackHelper, playerProgress: IPlayerProgress) {}

    open fun setFooterLayout(aView: View) {}

    open fun enableFooterView(){}

    open fun activeTeBusOffer() {}

    open fun processDenoms(aExtra: Any?, aTransId:String) {}

    /**
     * Devices are treated as non-foldable by default.
     */
    open fun isFoldDevice(): Boolean = false

    open fun darkMode(){}

    open fun lightMode(){}

    open fun deviceMode(){}

    open fun disableMainSwipe(){}

    open fun enableMainSwipe(){}

    open fun disableFloating() {}

    open fun getLikeView(): ImageView? = null

    open fun handleGopayContextualButtonClick(channelName: String) {}

    open fun showLanguagePopUp() {}

    open fun getGame(aId: String, aCategoryID: String, aFeedId: String) {}

    open fun getLiveTv(aId: String) {}

    open fun getBottomNavigationView(): BottomNavigationView? = null

    open fun setMainBackground(aBgId: Int) {}

    open fun showBg(aBgId: Int) {}

    open fun back(){}

    /**
     * Returns -1 here, which the durationNAutoBorder property passes through unchanged.
     */
    open fun getDurationNAutoBorder(): Int = -1

    open fun initQuarilor() {}

    open fun swipeLeft(){}

    open fun swipeRight(){}

    // The map* names are the same event, popup (next state) and page name under the keys some
    // screens pass.
    open fun logTopNavEvent(
        aEventName: String = "", aNextState: String = "", aLabel: String = "",
        mapEventName: String = aEventName, mapPopUp: String = aNextState, mapPageName: String = aLabel
    ){}

    open fun showManageNumbersDialog(){}

    open fun requestLogout(){}

    open fun showLogoutPopUp(){}

    open fun getBanner(bannerId:String){}

    open fun setClicksOnDummyView(onTouchListener: View.OnTouchListener){}

    open fun downloadBill(){}

    open fun openAboutMyIM3(){}

    open fun openInAppBrowser(aTitle:String,aUrl: String){}

    open fun processRenvaRoDeepLinks(aDeepLink:String){}

    open fun triviaChat() {}

    open fun kiosClick() {}

    open fun openDetailPagePlayer(item: Any, uiCallback: IAudioPlayerUICallBackHelper,
                             playerProgress: IPlayerProgress) { }

    open fun launchVideoPlayer(episodePlayerData: Bundle?) {}

    open fun emailLogin(aTId:String){}

    open fun emergencyService(){}

    open fun bonstri(){}

    open fun showCustomToast() {}

    /**
     * A null handler here means callers get no result routing unless a subclass provides one.
     */
    open fun getActivityResultHandler(): ActivityResultHandler<Intent, ActivityResult>? = null

    open fun logMonthlyChallengeEvent() {}

    open fun checkInAppVersionUpdateAccountPage() {}

    open fun notificationReceived() {}

    open fun openAppContactsBook(aOrigin: String) {}

    open fun openRenvaRoSDK() {}

    open fun openHelpBrowser() {}

    open fun openGuestUserLearnMore() {}

    open fun openPerdanaOnline() {}

    open fun pdpConsent() {}

    open fun setDefaultPage() {}

    /**
     * Empty here; the activity is a parameter, so an override could style a different activity
     * than itself.
     */
    open fun setStatusBarGradiant(mActivity: Activity) {}
}
