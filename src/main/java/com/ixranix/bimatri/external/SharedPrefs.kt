/*
 * Persists app settings, the signed-in user and cached server data in the Hawk key-value store,
 * under the fixed keys in the companion object. Objects and lists are turned into JSON strings
 * with Gson before they are stored, and parsed back when they are read. Flags, numbers and plain
 * strings go straight through the private put and get pair. get asks Hawk for a default that
 * matches the requested type, so a missing key usually reads as an empty string, false or -1, and
 * each public getter maps that to its own fallback. The constructor builds the shared Hawk store,
 * so it must run before any other call.
 */
package com.ixranix.bimatri.external

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.DataMenu
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.OnBoardingResponseModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastEpisode
import com.ixranix.bimatri.external.enums.AppMode
import com.ixranix.bimatri.external.enums.AppTheme
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.Queue

class SharedPrefs(private val context: Context) {

    companion object {
        private const val USER_IDENTITY = "USER_IDENTITY"
        private const val APP_CONFIG = "APP_CONFIG"
        private const val TNC = "TNC_FLAG"
        private const val TNS_KIKIPU = "TNS_KIKIPU"
        private const val LANGUAGE = "LANGUAGE"
        private const val FULL_MODE = "FULL_MODE"
        private const val APP_USED_DATES = "APP_USED_DATES"
        private const val APP_REVIEWED_DATE = "APP_REVIEWED_DATE"
        private const val APP_MENUS = "APP_MENUS"
        private const val LAST_PLAYED_EPISODE = "LAST_PLAYED_EPISODE"
        private const val PERSONALIZATION = "PERSONALIZATION"
        private const val BPJS_VIRTUAL_ACCOUNT = "BPJS_VIRTUAL_ACCOUNT"
        private const val PDAM_CUSTOMER_ID = "PDAM_CUSTOMER_ID"
        private const val PLN_PREPAID_CUSTOMER_ID = "PLN_PREPAID_CUSTOMER_ID"
        private const val PLN_POSTPAID_CUSTOMER_ID = "PLN_POSTPAID_CUSTOMER_ID"
        private const val DEFAULT_ENDPOINT = "DEFAULT_ENDPOINT"
        private const val ADID_IDFA = "ADID_IDFA"
        private const val APPSFLYER_ID = "APPSFLYER_UD"
        private const val ENCRYPTED_MSISDN = "ENCRYPTED_MSISDN"
        private const val PROMO_OPTION_CLEVERTAP = "PROMO_OPTION_CLEVERTAP"
        private const val CSAT_PENDING_DATE = "CSAT_PENDING_DATE"
        private const val TUTORIAL_BEFORE_LOGIN = "TUTORIAL_BEFORE_LOGIN"
        private const val TUTORIAL_AFTER_LOGIN = "TUTORIAL_AFTER_LOGIN"
        private const val APP_THEME = "APP_THEME"
        private const val IN_APP_UPDATE = "IN_APP_UPDATE"
        private const val NETWORK_LOCATION_INFO = "NETWORK_LOCATION_INFO"
        private const val ON_BOARDING = "ON_BOARDING"
        private const val FLOATING_BUTTON_FREQUENCY = "FLOATING_BUTTON_FREQUENCY"
        private const val PENDING_CUSTOM_DATA = "PENDING_CUSTOM_DATA"
        private const val MISSION_COMPLETED = "MISSION_COMPLETED"
        private const val RECOMMENDED_POPUP = "RECOMMENDED_POPUP"
        /**
         * Application context the store was last built with. It is shared by all instances, so a
         * later SharedPrefs reuses the built store instead of initialising Hawk again.
         */
        private var hawkContext: Context? = null
    }

    init {
        try {
            // Hawk.init empties the store until build() ends, so a read on another thread meanwhile
            // finds nothing: the store is built once per application.
            if (!Hawk.isBuilt() || hawkContext !== context.applicationContext) {
                Hawk.init(context)
                    .build()
                // Set only after build() returns, so a failed build leaves the next instance to
                // try again.
                hawkContext = context.applicationContext
            }
        } catch (ex: Exception) {
            // init failures are ignored
        }
    }

    fun saveUser(user: LoginEmailResponse) {
        // The language also goes under its own LANGUAGE key, where getLanguage reads it. clear()
        // does not remove that key.
        saveLanguage(user.language)
        put(USER_IDENTITY, Gson().toJson(user))
    }

    fun getUser(): LoginEmailResponse {
        val user: String? = get(USER_IDENTITY, String::class.java)
        // A missing key reads as an empty string, which gives a default LoginEmailResponse rather
        // than null.
        if (user.isNullOrEmpty()) return LoginEmailResponse() else
            return Gson().fromJson(user, LoginEmailResponse::class.java)
    }

    fun saveConfiguration(configuration: ConfigurationResponse) {
        put(APP_CONFIG, Gson().toJson(configuration))
    }

    fun getConfiguration(): ConfigurationResponse {
        val configuration: String? = get(APP_CONFIG, String::class.java)
        if (configuration.isNullOrEmpty()) return ConfigurationResponse() else
            return Gson().fromJson(configuration, ConfigurationResponse::class.java)
    }

    fun saveAppMenus(menus: List<DataMenu>) {
        put(APP_MENUS, Gson().toJson(menus))
    }

    fun getAppMenus(): List<DataMenu> {
        val menu: String? = get(APP_MENUS, String::class.java)
        if (menu.isNullOrEmpty()) return ArrayList()
        else {
            // Gson parses an array, and asList wraps it as a fixed-size list backed by that array.
            return Gson().fromJson(menu, Array<DataMenu>::class.java).asList()
        }
    }

    fun saveStatusTnC(status: Boolean) {
        put(TNC, status)
    }

    fun getStatusTnC(): Boolean {
        val tnc: Boolean? = get(TNC, Boolean::class.java)
        // A missing key reads as false, so the flag defaults to false.
        return tnc == true
    }

    fun saveStatusKIKIPu(status: Boolean) {
        put(TNS_KIKIPU, status)
    }

    fun getStatusKIKIPu(): Boolean {
        val tns: Boolean? = get(TNS_KIKIPU, Boolean::class.java)
        return tns == true
    }

    fun saveLanguage(language: Int) {
        put(LANGUAGE, language)
    }

    fun getLanguage(): String {
        // A stored 0 maps to "id" and 1 to "en". A missing key reads as -1 and, like any other
        // number, falls back to "id".
        return when (get(LANGUAGE, Int::class.java)) {
            0 -> "id"
            1 -> "en"
            else -> "id"
        }
    }

    fun saveAppMode(appMode: Int) {
        put(FULL_MODE, appMode)
    }

    fun getAppMode(): Int {
        // A missing key comes back from get as -1, and the elvis only covers a failed read that
        // returns null. Both cases end as mode 1.
        val mode: Int = get(FULL_MODE, Int::class.java) ?: 1
        return if (mode == -1) 1 else mode
    }

    fun getAppModeType(): AppMode {
        return AppMode.fromInt(get(FULL_MODE, Int::class.java) ?: 1)
    }

    fun saveTutorialBeforeLogin(value: Boolean) {
        put(TUTORIAL_BEFORE_LOGIN, value)
    }

    fun getTutorialBeforeLogin(): Boolean {
        return get(TUTORIAL_BEFORE_LOGIN, Boolean::class.java) == true
    }

    fun saveTutorialAfterLogin(value: Boolean) {
        put(TUTORIAL_AFTER_LOGIN, value)
    }

    fun getTutorialAfterLogin(): Boolean {
        return get(TUTORIAL_AFTER_LOGIN, Boolean::class.java) == true
    }

    fun saveAppUsedDate(date: Long) {
        try {
            // Keeps at most the three latest dates, oldest first. With [d1, d2, d3] stored, saving
            // d4 drops d1 and stores [d2, d3, d4].
            val appUsedDateList: Queue<Long> = LinkedList(getAppUsedDate())
            when {
                appUsedDateList.size >= 3 -> {
                    appUsedDateList.remove()
                    appUsedDateList.add(date)
                }
                appUsedDateList.size in 0..2 -> {
                    appUsedDateList.add(date)
                }
            }
            put(APP_USED_DATES, Gson().toJson(appUsedDateList))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAppUsedDate(): List<Long> {
        try {
            val jsonAppUsedDateList: String? = get(APP_USED_DATES, String::class.java)
            // A missing key reads as an empty string and gives an empty list. Any parse failure is
            // printed and also ends in an empty list.
            return if (jsonAppUsedDateList?.isEmpty() == true) {
                return ArrayList()
            } else {
                val listType = object : TypeToken<List<Long>>() {}.type
                Gson().fromJson(jsonAppUsedDateList, listType)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ArrayList()
    }

    fun saveAppReviewedDate(date: Long) {
        put(APP_REVIEWED_DATE, date)
    }

    fun getAppReviewedDate(): Long {
        // A missing key yields -1 from get; 0 is returned only when get itself returns null.
        return get(APP_REVIEWED_DATE, Long::class.java) ?: 0L
    }

    fun saveLastPlayedEpisode(podcastEpisode: PodcastEpisode) {
        put(LAST_PLAYED_EPISODE, Gson().toJson(podcastEpisode))
    }

    fun getLastPlayedEpisode(): PodcastEpisode? {
        val podcastEpisodeJson: String? = get(LAST_PLAYED_EPISODE, String::class.java)
        if (podcastEpisodeJson.isNullOrEmpty()) {
            return null
        } else {
            return Gson().fromJson(podcastEpisodeJson, PodcastEpisode::class.java)
        }
    }

    /**
     * Reads a key with a Hawk default chosen by the requested class: an empty string, false, or -1
     * for numbers. Any other class gives null, and any exception from Hawk is turned into null.
     * The cast back to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> get(key: String, clazz: Class<T>): T? {
        return try {
            when {
                clazz === String::class.java -> Hawk.get(key, "")
                clazz === Boolean::class.java -> Hawk.get(key, false)
                clazz === Float::class.java -> Hawk.get(key, -1f)
                clazz === Double::class.java -> Hawk.get(key, -1f)
                clazz === Int::class.java -> Hawk.get(key, -1)
                clazz === Long::class.java -> Hawk.get(key, -1L)
                else -> null
            }
        } catch (ex: Exception) {
            null
        } as T?
    }

    /**
     * Callers pass objects here already as JSON strings. Only the listed types are stored, and a
     * value of any other type is dropped without error. A Double is narrowed to Float before it is
     * stored.
     */
    private fun <T> put(key: String, data: T) {
        when (data) {
            is String -> Hawk.put(key, data)
            is Boolean -> Hawk.put(key, data)
            is Float -> Hawk.put(key, data)
            is Double -> Hawk.put(key, data.toFloat())
            is Int -> Hawk.put(key, data)
            is Long -> Hawk.put(key, data)
        }
    }

    /**
     * Removes the signed-in user and a set of related keys. Configuration, language, app mode,
     * theme, menus, tutorial flags and saved bill numbers are kept.
     */
    fun clear() {
        Hawk.delete(USER_IDENTITY)
        Hawk.delete(PERSONALIZATION)
        Hawk.delete(APP_USED_DATES)
        Hawk.delete(APP_REVIEWED_DATE)
        Hawk.delete(ENCRYPTED_MSISDN)
        Hawk.delete(CSAT_PENDING_DATE)
    }

    /**
     * Each bill-payment number is kept under its own key, and each getter returns an empty string
     * when nothing is saved.
     */
    fun saveBPJSVirtualAccount(value: String) {
        put(BPJS_VIRTUAL_ACCOUNT, value)
    }

    fun unSaveBPJSVirtualAccount() {
        Hawk.delete(BPJS_VIRTUAL_ACCOUNT)
    }

    fun getBPJSVirtualAccount(): String {
        return get(BPJS_VIRTUAL_ACCOUNT, String::class.java) ?: ""
    }

    fun savePDAMCustomerID(value: String) {
        put(PDAM_CUSTOMER_ID, value)
    }

    fun unSavePDAMCustomerID() {
        Hawk.delete(PDAM_CUSTOMER_ID)
    }

    fun getPDAMCustomerID(): String {
        return get(PDAM_CUSTOMER_ID, String::class.java) ?: ""
    }

    fun savePLNPrepaidNumber(value: String) {
        put(PLN_PREPAID_CUSTOMER_ID, value)
    }

    fun deletePLNPrepaidNumber() {
        Hawk.delete(PLN_PREPAID_CUSTOMER_ID)
    }

    fun getPLNPrepaidNumber(): String {
        return get(PLN_PREPAID_CUSTOMER_ID, String::class.java) ?: ""
    }

    fun savePLNPostpaidNumber(value: String) {
        put(PLN_POSTPAID_CUSTOMER_ID, value)
    }

    fun deletePLNPostpaidNumber() {
        Hawk.delete(PLN_POSTPAID_CUSTOMER_ID)
    }

    fun getPLNPostpaidNumber(): String {
        return get(PLN_POSTPAID_CUSTOMER_ID, String::class.java) ?: ""
    }

    fun saveDefaultEndpoint(value: String) {
        put(DEFAULT_ENDPOINT, value)
    }

    /**
     * get already catches Hawk errors, so this catch is not reached by a failed read. A missing
     * key reads as an empty string, and null appears only when the read fails.
     */
    fun getDefaultEndpoint(): String? {
        return try {
            get(DEFAULT_ENDPOINT, String::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun saveAdidIdfa(value: String) {
        put(ADID_IDFA, value)
    }

    fun getAdidIdfa(): String? {
        return get(ADID_IDFA, String::class.java)
    }

    fun saveAppsflyerId(value: String) {
        put(APPSFLYER_ID, value)
    }

    fun getAppsflyerId(): String? {
        return get(APPSFLYER_ID, String::class.java)
    }

    fun saveEncryptedMSISDN(value: String) {
        put(ENCRYPTED_MSISDN, value)
    }

    fun getEncryptedMSISDN(): String {
        return get(ENCRYPTED_MSISDN, String::class.java) ?: ""
    }

    /**
     * A missing key gives an empty string from get, not "0". The "0" only replaces a null from a
     * failed read.
     */
    fun getPromoOptionCleverTap(): String {
        return get(PROMO_OPTION_CLEVERTAP, String::class.java) ?: "0"
    }

    fun savePromoOptionCleverTap(value: String) {
        put(PROMO_OPTION_CLEVERTAP, value)
    }

    fun saveCSATPendingDate(value: String) {
        put(CSAT_PENDING_DATE, value)
    }

    fun getCSATPendingDate(): String {
        return get(CSAT_PENDING_DATE, String::class.java) ?: ""
    }

    fun deleteCSATPendingDate() {
        // contains is checked first, so calling this with nothing stored performs no delete.
        if (Hawk.contains(CSAT_PENDING_DATE)) {
            Hawk.delete(CSAT_PENDING_DATE)
        }
    }

    /**
     * Clears WebView cookies and web storage only; nothing in the Hawk store is touched. flush
     * makes the cookie removal persistent.
     */
    fun clearCache() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        WebStorage.getInstance().deleteAllData()
    }

    fun saveAppTheme(theme: AppTheme) {
        put(APP_THEME, theme.value)
    }

    fun getAppTheme(): AppTheme {
        val theme = get(APP_THEME, Int::class.java)

        // A missing key reads as -1, which maps to DEFAULT before fromInt is tried.
        return if (theme == null || theme == -1) AppTheme.DEFAULT
        else AppTheme.fromInt(theme)
    }

    fun saveInAppUpdateDate(date: Date) {
        // Only the day is kept. A Date at 14:30 is stored as dd/MM/yyyy text and read back by
        // getInAppUpdateDate as midnight of that day in the default time zone.
        val format = SimpleDateFormat("dd/MM/yyyy")
        put(IN_APP_UPDATE, format.format(date).toString())
    }

    fun getInAppUpdateDate(): Date? {
        val date = get(IN_APP_UPDATE, String::class.java)
        val format = SimpleDateFormat("dd/MM/yyyy")

        // parse throws ParseException if the stored text does not match the pattern, and it is not
        // caught here.
        return if (date.isNullOrEmpty()) null
        else format.parse(date)
    }

    fun saveNetworkLocationInfo(value: String) {
        put(NETWORK_LOCATION_INFO, value)
    }

    fun getNetworkLocationInfo(): String {
        return get(NETWORK_LOCATION_INFO, String::class.java) ?: ""
    }

    fun saveOnBoarding(value: OnBoardingResponseModel) {
        put(ON_BOARDING, Gson().toJson(value))
    }

    fun getOnBoarding(): OnBoardingResponseModel? {
        val onBoarding: String? = get(ON_BOARDING, String::class.java)
        // Returns null when nothing is stored, unlike getUser, which returns a default object.
        return if (onBoarding.isNullOrEmpty()) return null
        else Gson().fromJson(onBoarding, OnBoardingResponseModel::class.java)
    }

    fun saveFloatingButtonFrequency(data: MutableList<FloatingButtonInfo>) {
        put(FLOATING_BUTTON_FREQUENCY, Gson().toJson(data))
    }

    fun getFloatingButtonFrequency(): MutableList<FloatingButtonInfo> {
        val data: String? = get(FLOATING_BUTTON_FREQUENCY, String::class.java)
        // Returns a new mutable list, which a caller can change and pass back to
        // saveFloatingButtonFrequency.
        return if (data.isNullOrEmpty()) mutableListOf()
        else Gson().fromJson(data, Array<FloatingButtonInfo>::class.java).toMutableList()
    }

    fun savePendingCustomData(value: ProductDetail) {
        put(PENDING_CUSTOM_DATA, Gson().toJson(value))
    }

    fun getPendingCustomData(): ProductDetail? {
        val data = get(PENDING_CUSTOM_DATA, String::class.java)
        return if (data.isNullOrEmpty()) null else
            Gson().fromJson(data, ProductDetail::class.java)
    }

    fun clearPendingCustomData() {
        Hawk.delete(PENDING_CUSTOM_DATA)
    }

    fun saveMissionCompleted(status: Boolean) {
        put(MISSION_COMPLETED, status)
    }

    fun getMissionStatus(): Boolean {
        return get(MISSION_COMPLETED, Boolean::class.java) == true
    }

}
