/*
 * Turns app interactions into analytics events and sends them to AppsFlyer, CleverTap and Firebase
 * Analytics. init configures and starts the shared AppsFlyerLib instance. Nearly every builder
 * method below fills a fresh HashMap with a random uid plus screen-specific keys and passes it to
 * newAppsflyerEvent, which is the single dispatch point. That method rewrites price keys, logs to
 * AppsFlyer, decodes the msisdn for CleverTap and Firebase, and finally flattens the map to
 * strings for Firebase. It chooses the targets from an AnalyticsAccess value, the event name and
 * the ignore flag. A few overloads only rename another screen's parameters and forward to a
 * primary builder.
 */
package com.ixranix.bimatri.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.clevertap.android.sdk.CleverTapAPI
import com.ixranix.bimatri.data.entity.home.VideoBannerEntity
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupData
import com.ixranix.bimatri.data.remote.entity.WebEventPayload
import com.ixranix.bimatri.external.Encryptor
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.priceToInt
import java.util.UUID

/**
 * Singleton holding no mutable state, only two constants. Every event method goes through the
 * AppsFlyerLib instance that init configures and the CleverTap default instance.
 */
object AppsFlyerService {

    /**
     * Passed to both AppsFlyerLib.init and start inside init, so changing it here changes both
     * calls together.
     */
    const val AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    /**
     * Used only by the launch listener in init; the event listener in newAppsflyerEvent logs under
     * its own literal tag instead.
     */
    const val TAG = "AppsFlyer"

    /**
     * Settings are applied to the shared AppsFlyerLib instance before init registers the key, and
     * start then sends the launch. The launch result arrives on the listener, which only logs it,
     * so a failed launch is neither retried nor reported to the caller.
     */
    fun init(context: Context) {
        val instance = AppsFlyerLib.getInstance()
        instance.setDebugLog(false)
        // Zero sets no minimum gap between sessions.
        instance.setMinTimeBetweenSessions(0)

        // Invite links built through AppsFlyerLib use this OneLink id.
        instance.setAppInviteOneLink("YOUR_ONELINK_ID")
        // The null conversion listener means this init registers no attribution or deep link
        // callbacks.
        instance.init(AF_DEV_KEY, null, context)
        instance.start(context, AF_DEV_KEY, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.d(TAG, "Launch sent successfully, got 200 response code from server")
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                Log.d(TAG, "Launch failed to be sent : \\nError code: $errorCode \\nError description: $errorDesc")
            }
        })
    }

    /**
     * Sends one event to up to three backends and mutates eventValues in place, so each builder
     * creates a new map per event; launchEvent reuses one map for two calls. BOTH sends to
     * AppsFlyer and CleverTap, APPS_FLYER or CLEVERTAP sends to one of them, and any other value
     * such as FIREBASE sends to neither. Firebase is controlled only by ignore, so it receives
     * every event unless ignore is true.
     */
    fun newAppsflyerEvent(
        context: Context, event: String, eventValues: HashMap<String, Any?>,
        access: AnalyticsAccess = AnalyticsAccess.BOTH,
        ignore: Boolean = false
    ) {
        // Each price key is replaced by priceToInt applied to the value's string form. For a null
        // value, toString yields the text "null", and that text is what priceToInt receives.
        if (eventValues.containsKey("product_price")) {
            eventValues["product_price"] = eventValues["product_price"].toString().priceToInt()
        }

        // Same rewrite for total_price, which paymentMethodEvent and viewScreenEvent set.
        if (eventValues.containsKey("total_price")) {
            eventValues["total_price"] = eventValues["total_price"].toString().priceToInt()
        }

        // Plain price key, set by viewScreenEvent and customDataDetailClickEvent.
        if (eventValues.containsKey("price")) {
            eventValues["price"] = eventValues["price"].toString().priceToInt()
        }

        // AppsFlyer is logged before the msisdn step below, so it receives the msisdn exactly as
        // the caller put it in the map. Moving this block after the decoding would send decoded
        // numbers to AppsFlyer.
        if (access == AnalyticsAccess.BOTH || access == AnalyticsAccess.APPS_FLYER) {
            AppsFlyerLib.getInstance()
                .logEvent(context, event, eventValues, object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        Log.d("APPSFLYER TAG", "onSuccess: appsflyer $event success")
                    }

                    override fun onError(errorCode: Int, errorDesc: String) {
                        Log.d("APPSFLYER TAG", "onError: appsflyer $event error $errorCode, $errorDesc")
                    }
                })
        }

        // af_login skips both the decoding and CleverTap. loginEvent, even with BOTH access,
        // therefore reaches only AppsFlyer and Firebase, and both receive the msisdn undecoded.
        // Every other event name goes through this block.
        if (event != "af_login") {
            // CleverTap and Firebase receive the decoded MSISDN
            if (eventValues.containsKey("msisdn"))
                // The entry is replaced in the caller's map itself. A null value reaches
                // decodeMsisdn as the text "null" through toString.
                eventValues["msisdn"] = Encryptor.decodeMsisdn(eventValues["msisdn"].toString())

            if (access == AnalyticsAccess.BOTH || access == AnalyticsAccess.CLEVERTAP) {
                // getDefaultInstance may return null, and the safe call then drops the CleverTap
                // event without any error.
                val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
                clevertapDefaultInstance?.pushEvent(event, eventValues)
            }

        }

        // Every value is stored as a string. Nulls become empty strings, and typed values become
        // their text, e.g. rec_flag true becomes "true" and native 0 becomes "0".
        if (!ignore) {
            val firebaseValues = Bundle()
            for (entry in eventValues.entries) {
                firebaseValues.putString(entry.key, entry.value?.toString() ?: "")
            }

            FirebaseAnalyticsService.logEvent(event, firebaseValues)
        }
    }

    /**
     * Builds one map and sends it twice. "launch" has APPS_FLYER access and ignore false, so it
     * goes to AppsFlyer and Firebase. "launch_v19" goes only to CleverTap, because ignore
     * suppresses its Firebase copy. Both events carry the same uid since the map is shared.
     */
    fun launchEvent(context: Context, adid: String) {
        val eventValues = HashMap<String, Any?>()
        // A random uid per call, so it identifies the event rather than the user.
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["adid"] = adid
        newAppsflyerEvent(context, "launch", eventValues, AnalyticsAccess.APPS_FLYER)
        newAppsflyerEvent(context, "launch_v19", eventValues, AnalyticsAccess.CLEVERTAP, ignore = true)
    }

    /**
     * Logged as af_login with the default BOTH access. newAppsflyerEvent sends it to AppsFlyer and
     * Firebase but not CleverTap, and leaves the msisdn undecoded. This event uses the key "screen
     * name" with a space, while the OTP and screen events use "screen_name".
     */
    fun loginEvent(
        context: Context, encryptedMsisdn: String, adid: String?,
         method: String?, email: String?,
        screenName: String
    ) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["adid"] = adid
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["method"] = method
        eventValues["category"] = "user"
        eventValues["email"] = email
        eventValues["screen name"] = screenName
        newAppsflyerEvent(context, "af_login", eventValues)
    }

    /**
     * Same keys as loginEvent under the name "login", which takes the normal path. AppsFlyer gets
     * the msisdn as passed, and CleverTap and Firebase get it decoded.
     */
    fun customLoginEvent(
        context: Context, encryptedMsisdn: String, adid: String?,
        method: String?, email: String?,
        screenName: String
    ) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["adid"] = adid
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["method"] = method
        eventValues["category"] = "user"
        eventValues["email"] = email
        eventValues["screen name"] = screenName
        newAppsflyerEvent(context, "login", eventValues)
    }

    /**
     * Default BOTH access sends this to all three backends; screen_name is fixed to "otp", as in
     * the two login result events below.
     */
    fun generateOtpEvent(context: Context, encryptedMsisdn: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["screen_name"] = "otp"
        newAppsflyerEvent(context, "generate_otp", eventValues)
    }

    /**
     * Same keys and routing as generateOtpEvent, under a different event name.
     */
    fun loginSuccessEvent(context: Context, encryptedMsisdn: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["screen_name"] = "otp"
        newAppsflyerEvent(context, "login_success", eventValues)
    }

    /**
     * The error text is sent unchanged as a key of its own, with the same BOTH routing as the
     * other OTP events.
     */
    fun loginFailEvent(context: Context, encryptedMsisdn: String, error: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["error"] = error
        eventValues["screen_name"] = "otp"
        newAppsflyerEvent(context, "login_fail", eventValues)
    }

    /**
     * With CLEVERTAP access and ignore left false, this reaches CleverTap and Firebase but not
     * AppsFlyer. The same holds for every builder below that passes CLEVERTAP.
     */
    fun tabContentEvent(context: Context, encryptedMsisdn: String, category: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["category"] = category
        newAppsflyerEvent(context, "view_tab_content_v19", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * screen_name carries the caller's screen value, not a fixed one.
     */
    fun pullToRefreshEvent(context: Context, encryptedMsisdn: String, screen: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["screen_name"] = screen
        newAppsflyerEvent(context, "pull_to_refresh_v19", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * msisdn, screen and keyword may all be null. Their keys are still set, so Firebase records an
     * empty string for each null.
     */
    fun searchEvent(
        context: Context,
        encryptedMsisdn: String?,
        screen: String?,
        keyword: String? = ""
    ) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["screen_name"] = screen
        eventValues["section_name"] = "top icon"
        eventValues["keyword"] = keyword
        newAppsflyerEvent(context, "search_v19", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * section_name is fixed to "top icon", as in searchEvent and notificationIconEvent.
     */
    fun helpEvent(context: Context, encryptedMsisdn: String, screen: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["screen_name"] = screen
        eventValues["section_name"] = "top icon"
        newAppsflyerEvent(context, "help", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    fun notificationIconEvent(context: Context, encryptedMsisdn: String, screen: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["screen_name"] = screen
        eventValues["section_name"] = "top icon"
        newAppsflyerEvent(
            context,
            "notification_icon_click_v19",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    /**
     * FIREBASE access matches neither the AppsFlyer branch nor the CleverTap branch, so this event
     * reaches Firebase only. Its msisdn is still decoded first because the event name is not
     * af_login.
     */
    fun notificationPageEvent(
        context: Context,
        encryptedMsisdn: String,
        notifId: String,
        notifCategory: String,
        notifTitle: String
    ) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["notification_id"] = notifId
        eventValues["notification_category"] = notifCategory
        eventValues["notification_title"] = notifTitle
        newAppsflyerEvent(context, "notification_page", eventValues, AnalyticsAccess.FIREBASE)
    }

    /**
     * action is sent as given; this event and dashboardPageEvent differ only in event name.
     */
    fun detailDashboardEvent(context: Context, encryptedMsisdn: String, action: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["action"] = action
        newAppsflyerEvent(
            context,
            "click_detail_dashboard_v19",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    fun dashboardPageEvent(context: Context, encryptedMsisdn: String, action: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["action"] = action
        newAppsflyerEvent(context, "dashboard_page_v19", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * menu_title and screen_name come straight from the caller.
     */
    fun mainMenuEvent(
        context: Context,
        encryptedMsisdn: String,
        menuTitle: String,
        screen: String
    ) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["menu_title"] = menuTitle
        eventValues["screen_name"] = screen
        newAppsflyerEvent(context, "click_main_menu_v19", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    //Product Engagement
    fun productEvent(
        context: Context,
        encryptedMsisdn: String,
        keyword: String?,
        category: String?,
        mainCategory: String?,
        subcategory: String?,
        productId: String?,
        title: String?,
        banner: String?,
        price: String?,
        screen: String,
        action: String,
        recFlag: Boolean,
        recSource: String?,
        native: Int = 0
    ) {
        // rec_flag and native are stored as Boolean and Int in the map, and only the Firebase copy
        // turns them into text. product_price is the only key here that newAppsflyerEvent rewrites
        // through priceToInt.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["keyword"] = keyword
        eventValues["product_category"] = category
        eventValues["product_main_category"] = mainCategory
        eventValues["product_subcategory"] = subcategory
        eventValues["product_id"] = productId
        eventValues["product_title"] = title
        eventValues["product_banner"] = banner
        eventValues["product_price"] = price
        eventValues["screen_name"] = screen
        eventValues["action"] = action
        eventValues["rec_flag"] = recFlag
        eventValues["rec_source"] = recSource
        eventValues["native"] = native
        newAppsflyerEvent(context, "click_product_v19", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    //Click Product View All
    fun productViewAllEvent(context: Context, encryptedMsisdn: String, sectionName: String) {
        // section_name comes from the caller, unlike the fixed section names of the top-icon
        // events.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["section_name"] = sectionName
        newAppsflyerEvent(
            context,
            "click_product_view_all_v19",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    fun cariTahuEvent(
        context: Context,
        encryptedMsisdn: String
    ) {
        // section_name is fixed to "cari tahu".
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["section_name"] = "cari tahu"

        newAppsflyerEvent(
            context,
            "click_cari_tahu",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    //Product
    fun productDetailEvent(
        context: Context,
        encryptedMsisdn: String,
        keyword: String?,
        category: String?,
        mainCategory: String?,
        subcategory: String?,
        productId: String?,
        title: String?,
        banner: String?,
        price: String?,
        screen: String,
        action: String,
        addon: String?,
        native: Int = 0
        ) {
        // Same keys as productEvent minus rec_flag and rec_source, plus addon. product_price again
        // passes through priceToInt.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["keyword"] = keyword
        eventValues["product_category"] = category
        eventValues["product_main_category"] = mainCategory
        eventValues["product_subcategory"] = subcategory
        eventValues["product_id"] = productId
        eventValues["product_title"] = title
        eventValues["product_banner"] = banner
        eventValues["product_price"] = price
        eventValues["screen_name"] = screen
        eventValues["action"] = action
        eventValues["addon"] = addon
        eventValues["native"] = native

        newAppsflyerEvent(
            context,
            "click_product_detail_v19",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    //Click Help Center
    fun helpCenterEvent(context: Context, encryptedMsisdn: String, sectionName: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["section_name"] = sectionName
        newAppsflyerEvent(
            context,
            "click_help_center",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    //Click Transaction History
    fun transactionHistoryEvent(context: Context, encryptedMsisdn: String, category: String, status: String) {
        // Category and status go under transaction_-prefixed keys rather than the product_ keys.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["transaction_category"] = category
        eventValues["transaction_status"] = status
        newAppsflyerEvent(
            context,
            "click_transaction_history",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    //Click Profile Detail
    fun profileDetailEvent(context: Context, encryptedMsisdn: String, action: String) {
        // This event and the setting and logout events below share the same three keys and differ
        // only in event name.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["action"] = action
        newAppsflyerEvent(
            context,
            "click_profile_detail", eventValues, AnalyticsAccess.CLEVERTAP
        )
    }

    //Click Setting
    fun settingEvent(context: Context, encryptedMsisdn: String, action: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["action"] = action
        newAppsflyerEvent(
            context,
            "click_setting", eventValues, AnalyticsAccess.CLEVERTAP
        )
    }

    //Click Logout
    fun logoutEvent(context: Context, encryptedMsisdn: String, action: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["action"] = action
        newAppsflyerEvent(
            context,
            "click_logout", eventValues, AnalyticsAccess.CLEVERTAP
        )
    }

    //Ui Payment Method
    fun paymentMethodEvent(
        context: Context,
        encryptedMsisdn: String,
        keyword: String?,
        category: String?,
        mainCategory: String?,
        subcategory: String?,
        title: String?,
        banner: String?,
        price: String?,
        totalPrice: String?,
        paymentMethod: String?,
        action: String
    ) {
        // newAppsflyerEvent rewrites both product_price and total_price through priceToInt. A call
        // with a non-null String msisdn resolves to this overload, since String is more specific
        // than String?. The attributes form below forwards here after turning a null msisdn into
        // "", so its call does not recurse. It needs its own JVM name because String and String?
        // erase to the same JVM type, which would give the two methods one signature.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        eventValues["keyword"] = keyword
        eventValues["product_category"] = category
        eventValues["product_main_category"] = mainCategory
        eventValues["product_subcategory"] = subcategory
        eventValues["product_title"] = title
        eventValues["product_banner"] = banner
        eventValues["product_price"] = price
        eventValues["total_price"] = totalPrice
        eventValues["payment_method"] = paymentMethod
        eventValues["action"] = action
        newAppsflyerEvent(
            context,
            "ui_payment_method_v19",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    // The payment method screen's form of paymentMethodEvent: keyword is the product id, action the clicked attribute.
    @JvmName("paymentMethodAttributesEvent")
    fun paymentMethodEvent(
        context: Context,
        msisdn: String?,
        productId: String?,
        productCategory: String?,
        menuAttribute: String?,
        menuCategory: String?,
        productName: String?,
        productBanner: String?,
        productListPrice: String?,
        productFinalPrice: String?,
        payment_method_ft: String?,
        clikedAttribute: String
    ) = paymentMethodEvent(
        context, msisdn ?: "", productId, productCategory, menuAttribute, menuCategory, productName,
        productBanner, productListPrice, productFinalPrice, payment_method_ft, clikedAttribute
    )

    //UI Thank You Page
    fun thankYouPageEvent(context: Context, encryptedMsisdn: String) {
        // Only uid and msisdn are sent for this page.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = encryptedMsisdn
        newAppsflyerEvent(
            context,
            "ui_thankyou_page_v19",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    //Non Login
    fun nonLoginEvent(context: Context, action: String, adid: String?) {
        // With no msisdn key, the decoding step is skipped. BOTH access sends this to AppsFlyer,
        // CleverTap and Firebase.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["action"] = action
        eventValues["adid"] = adid
        newAppsflyerEvent(context, "non_login", eventValues)
    }

    //NonLogin Product Engagement
    fun nonLoginProductEvent(
        context: Context,
        keyword: String?,
        category: String?,
        mainCategory: String?,
        subcategory: String?,
        title: String?,
        banner: String?,
        price: String?,
        screen: String,
        action: String,
        recFlag: Boolean,
        recSource: String?,
        native: Int = 0,
        adid: String? = null,
        // The product detail screen's name for adid.
        advertisingId: String? = null
    ) {
        // There is no msisdn or product_id key, unlike productEvent, and the default BOTH access
        // also sends this to AppsFlyer.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["keyword"] = keyword
        eventValues["product_category"] = category
        eventValues["product_main_category"] = mainCategory
        eventValues["product_subcategory"] = subcategory
        eventValues["product_title"] = title
        eventValues["product_banner"] = banner
        eventValues["product_price"] = price
        eventValues["screen_name"] = screen
        eventValues["action"] = action
        eventValues["rec_flag"] = recFlag
        eventValues["rec_source"] = recSource
        eventValues["native"] = native
        // adid wins when both are given; advertisingId is used only when adid is null.
        eventValues["adid"] = adid ?: advertisingId
        newAppsflyerEvent(context, "non_login_click_product", eventValues)
    }

    fun viewScreenEvent(
        context: Context,
        screenName: String,
        msisdn: String? = "",
        url: String? = "",
        mainCategory: String? = "",
        category: String? = "",
        productId: String? = "",
        title: String? = "",
        banner: String? = "",
        price: String? = "",
        totalPrice: String? = "",
        paymentMethod: String? = "",
        action: String? = "",
        native: Int = 0,
        tab: String? = "",
        screenClass: String? = ""
    ) {
        // Primary form, to which the two renaming overloads below forward with named arguments.
        // Parameters default to empty strings, so keys a screen does not supply are sent as ""
        // rather than omitted; price and total_price then pass through priceToInt. The overloads
        // pass nullable values, so nulls can arrive here as well.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["screen_name"] = screenName
        eventValues["screen_class"] = screenClass
        eventValues["msisdn"] = msisdn
        eventValues["banner"] = banner
        eventValues["title"] = title
        eventValues["payment_method"] = paymentMethod
        eventValues["main_category"] = mainCategory
        eventValues["category"] = category
        eventValues["price"] = price
        eventValues["total_price"] = totalPrice
        eventValues["url"] = url
        eventValues["action"] = action
        // Both null and "" become "-"; any other id is kept as given.
        eventValues["product_id"] = if (productId.isNullOrEmpty()) "-" else productId
        eventValues["native"] = native
        eventValues["tab"] = tab
        newAppsflyerEvent(context, "view_screen", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    // The payment method screen's form of viewScreenEvent (its attribute names for the same fields).
    fun viewScreenEvent(
        context: Context,
        screenName: String,
        msisdn: String?,
        menuAttribute: String?,
        menuCategoryAttribute: String?,
        productIDAttribute: String?,
        productNameAttribute: String?,
        productBannerAttribute: String?,
        productListPriceAttribute: String?,
        productFinalPriceAttribute: String?,
        clevertapAttribute: Int
    ) = viewScreenEvent(
        context, screenName, msisdn = msisdn, mainCategory = menuAttribute, category = menuCategoryAttribute,
        productId = productIDAttribute, title = productNameAttribute, banner = productBannerAttribute,
        price = productListPriceAttribute, totalPrice = productFinalPriceAttribute, native = clevertapAttribute
    )

    // The payment result screen's form of viewScreenEvent.
    fun viewScreenEvent(
        context: Context,
        screenName: String,
        encryptedMsisdn: String?,
        categoryName: String?,
        menuSegmentName: String?,
        productName: String?,
        imageUrl: String?,
        originalPrice: String?,
        finalPrice: String?,
        paymentMethodName: String?,
        productId: String?,
        nativeOptionClevertap: Int
    ) = viewScreenEvent(
        context, screenName, msisdn = encryptedMsisdn, mainCategory = categoryName, category = menuSegmentName,
        productId = productId, title = productName, banner = imageUrl, price = originalPrice,
        totalPrice = finalPrice, paymentMethod = paymentMethodName, native = nativeOptionClevertap
    )

    /**
     * Only uid and action are sent; there is no msisdn key, so the decoding step is skipped.
     */
    fun nativeDisplayEvent(context: Context, action: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["action"] = action
        newAppsflyerEvent(context, "native_display", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * Reads the msisdn from a SharedPrefs created for each call instead of taking it from the
     * caller. newAppsflyerEvent then decodes it like the caller-supplied ones.
     */
    fun recommendPopupShowEvent(context: Context, productRecommended: RecommendedPopupData) {
        val sharedPrefs = SharedPrefs(context)
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = sharedPrefs.getEncryptedMSISDN()
        eventValues["product_id"] = productRecommended.promoRefId
        eventValues["product_banner"] = productRecommended.bannerUrl
        eventValues["promo_type"] = productRecommended.promoType
        eventValues["screen_name"] = "home"
        newAppsflyerEvent(context, "show_popup", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * Both sources are optional. product fills id, title and price, and productRecommended fills
     * banner, show_count and promo_type. A missing source leaves its keys in the map with null
     * values, which Firebase records as empty strings.
     */
    fun recommendPopupClickEvent(
        context: Context, action: String,
        productRecommended: RecommendedPopupData? = null,
        product: ProductDetail? = null
    ) {
        val sharedPrefs = SharedPrefs(context)
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = sharedPrefs.getEncryptedMSISDN()
        eventValues["screen_name"] = "home"
        eventValues["product_id"] = product?.productId
        eventValues["product_title"] = product?.productName
        eventValues["product_price"] = product?.productPrice
        eventValues["product_banner"] = productRecommended?.bannerUrl
        eventValues["show_count"] = productRecommended?.occurrence
        eventValues["action"] = action
        eventValues["promo_type"] = productRecommended?.promoType
        newAppsflyerEvent(context, "click_popup", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * duration keeps the entity's own type in the map; only the Firebase copy is converted to
     * text.
     */
    fun playVideoSliderEvent(context: Context, videoInfo: VideoBannerEntity, action:String) {
        val sharedPrefs = SharedPrefs(context)
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = sharedPrefs.getEncryptedMSISDN()
        eventValues["screen_name"] = "home"
        eventValues["content_id"] = videoInfo.contentId
        eventValues["title"] = videoInfo.title
        eventValues["content_url"] = videoInfo.contentUrl
        eventValues["duration"] = videoInfo.duration
        eventValues["action"] = action
        newAppsflyerEvent(context, "play_video_slider", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * screen_name is fixed, and the action goes under share_action rather than action.
     */
    fun shareReferralEvent(context: Context, referralCode: String, action:String) {
        val sharedPrefs = SharedPrefs(context)
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = sharedPrefs.getEncryptedMSISDN()
        eventValues["screen_name"] = "bima+ referral"
        eventValues["referral_code"] = referralCode
        eventValues["share_action"] = action
        newAppsflyerEvent(context, "share_referral_code", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    // ENTERTAINMENT EVENT
    fun entertainmentClickContentEvent(
        context: Context,
        msisdn: String?,
        tab: String? = null,
        screenName: String? = null,
        partnerId: String? = null,
        partnerName: String? = null,
        contentCategory: String? = null,
        contentId: String? = null,
        contentTitle: String? = null,
        contentUrl: String? = null,
        // The games tab's names: screenCategory is the screen name, partner the partner name,
        // productCategory, productId, productName and urlLink the content's category, id, title
        // and url; cardPosition is the position of the tapped card.
        screenCategory: String? = null,
        cardPosition: String? = null,
        partner: String? = null,
        productCategory: String? = null,
        productId: String? = null,
        productName: String? = null,
        urlLink: String? = null,
        // The news tab's names: entertainment is the tab, category the screen name, referrer the
        // partner id, packageName the content category and moreInfo the content url.
        entertainment: String? = null,
        category: String? = null,
        referrer: String? = null,
        packageName: String? = null,
        moreInfo: String? = null
    ) {
        // Each key takes the first non-null value among its alternative names, in the order
        // written, so generic names win over the games tab's, which win over the news tab's.
        // Example: screenName null, screenCategory "games" and category "news" give screen_name
        // "games". The news names have no counterpart for content_id or content_title.
        // card_position is the only key added just when non-null.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["tab"] = tab ?: entertainment
        eventValues["screen_name"] = screenName ?: screenCategory ?: category
        eventValues["partner_id"] = partnerId ?: referrer
        eventValues["partner_name"] = partnerName ?: partner
        eventValues["content_category"] = contentCategory ?: productCategory ?: packageName
        eventValues["content_id"] = contentId ?: productId
        eventValues["content_title"] = contentTitle ?: productName
        eventValues["content_url"] = contentUrl ?: urlLink ?: moreInfo
        if (cardPosition != null) eventValues["card_position"] = cardPosition
        newAppsflyerEvent(context, "click_content", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    fun entertainmentSeeAllEvent(
        context: Context,
        msisdn: String?,
        tab: String?,
        sectionName: String?
    ) {
        // tab and section_name are sent as given, even when null.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["tab"] = tab
        eventValues["section_name"] = sectionName
        newAppsflyerEvent(context, "click_content_view_all", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    fun entertainmentShareEvent(
        context: Context,
        msisdn: String?,
        tab: String? = null,
        screenName: String? = null,
        partnerId: String? = null,
        partnerName: String? = null,
        contentCategory: String? = null,
        contentId: String? = null,
        contentTitle: String? = null,
        contentUrl: String? = null,
        // The web view's names: screen is the tab, position_ the screen name, contentPartnerId and
        // contentPartnerName the partner's id and name, url the content url.
        screen: String? = null,
        position_: String? = null,
        contentPartnerId: String? = null,
        contentPartnerName: String? = null,
        url: String? = null
    ) {
        // Same fallback rule as click_content: the generic name wins over the web view's.
        // content_category, content_id and content_title have no alternative, so they stay null
        // unless passed by their generic names.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["tab"] = tab ?: screen
        eventValues["screen_name"] = screenName ?: position_
        eventValues["partner_id"] = partnerId ?: contentPartnerId
        eventValues["partner_name"] = partnerName ?: contentPartnerName
        eventValues["content_category"] = contentCategory
        eventValues["content_id"] = contentId
        eventValues["content_title"] = contentTitle
        eventValues["content_url"] = contentUrl ?: url
        newAppsflyerEvent(context, "share_content", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    fun trackWebViewEvent(
        context: Context, eventId: String,
        webEventPayload: WebEventPayload
    ) {
        // eventId becomes the event name with the default BOTH access, so the usual routing,
        // including the af_login branch, applies to whatever name the payload supplies. uid comes
        // from the payload rather than a fresh UUID.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = webEventPayload.uid
        // The payload msisdn is run through Encryptor.encodeMsisdn, so AppsFlyer receives the
        // encoded form and newAppsflyerEvent decodes it again for CleverTap and Firebase. The key
        // is always set, to "" when the payload has no msisdn.
        eventValues["msisdn"] = if (webEventPayload.msisdn.isNullOrEmpty()) ""
        else Encryptor.encodeMsisdn(
            webEventPayload.msisdn
        )
        // Only non-empty payload fields become keys, so an absent field is omitted rather than
        // sent as null as in the other builders. product_price, when present, is still rewritten
        // by priceToInt.
        if (!webEventPayload.screen_name.isNullOrEmpty())
            eventValues["screen_name"] = webEventPayload.screen_name
        if (!webEventPayload.partner_id.isNullOrEmpty())
            eventValues["partner_id"] = webEventPayload.partner_id
        if (!webEventPayload.partner_name.isNullOrEmpty())
            eventValues["partner_name"] = webEventPayload.partner_name
        if (!webEventPayload.content_category.isNullOrEmpty())
            eventValues["content_category"] = webEventPayload.content_category
        if (!webEventPayload.content_id.isNullOrEmpty())
            eventValues["content_id"] = webEventPayload.content_id
        if (!webEventPayload.content_title.isNullOrEmpty())
            eventValues["content_title"] = webEventPayload.content_title
        if (!webEventPayload.content_url.isNullOrEmpty())
            eventValues["content_url"] = webEventPayload.content_url
        if (!webEventPayload.menu_title.isNullOrEmpty())
            eventValues["menu_title"] = webEventPayload.menu_title
        if (!webEventPayload.keyword.isNullOrEmpty())
            eventValues["keyword"] = webEventPayload.keyword
        if (!webEventPayload.product_main_category.isNullOrEmpty())
            eventValues["product_main_category"] = webEventPayload.product_main_category
        if (!webEventPayload.product_category.isNullOrEmpty())
            eventValues["product_category"] = webEventPayload.product_category
        if (!webEventPayload.product_title.isNullOrEmpty())
            eventValues["product_title"] = webEventPayload.product_title
        if (!webEventPayload.product_banner.isNullOrEmpty())
            eventValues["product_banner"] = webEventPayload.product_banner
        if (!webEventPayload.product_price.isNullOrEmpty())
            eventValues["product_price"] = webEventPayload.product_price
        if (!webEventPayload.action.isNullOrEmpty())
            eventValues["action"] = webEventPayload.action
        if (!webEventPayload.rec_source.isNullOrEmpty())
            eventValues["rec_source"] = webEventPayload.rec_source
        // Here native is text taken from the payload, whereas the other builders store an Int
        // under the same key.
        if (!webEventPayload.native.isNullOrEmpty())
            eventValues["native"] = webEventPayload.native
        newAppsflyerEvent(context, eventId, eventValues)
    }

    fun entertainmentTabEvent(
        context: Context,
        msisdn: String?,
        tab: String?,
        screenName: String?
    ) {
        // Both tab and screen_name are nullable and sent as given.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["tab"] = tab
        eventValues["screen_name"] = screenName
        newAppsflyerEvent(
            context,
            "click_entertainment_tab",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    fun clickFinancialProductEvent(context: Context, msisdn: String?, productSubcategory: String?,
                                   partnerId: String?, partnerType: String?, partnerName: String?,
                                   partnerBanner: String?, partnerPosition: String?, boxPosition: String?,
                                   status: String?) {
        // All values are nullable, and every key is set even when its value is null.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["product_subcategory"] = productSubcategory
        eventValues["partner_id"] = partnerId
        eventValues["partner_type"] = partnerType
        eventValues["partner_name"] = partnerName
        eventValues["partner_banner"] = partnerBanner
        eventValues["partner_position"] = partnerPosition
        eventValues["box_position"] = boxPosition
        eventValues["status"] = status

        newAppsflyerEvent(context, "click_financial_product", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    fun claimWelcomeOfferEvent(context: Context, msisdn: String?, pageName:String?,
                               totalComplete: Int?, status: Boolean?) {
        // The page name goes under "pagename" without an underscore.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["pagename"] = pageName

        // Completed claims are "YES", the next one depends on status, the rest are "NO"
        totalComplete?.let {
            // For totalComplete 2, claim1 and claim2 are "YES", claim3 is "YES" if status is true
            // and "NC" if it is false or null, and claim4 and claim5 are "NO". A count of 5 or
            // more marks all five "YES", and 0 leaves claim1 to status. A negative count never
            // equals it + 1 within 1..5, so all five are "NO". A null count adds no claim keys.
            for (index in 1..5) {
                if (index <= it) {
                    eventValues["claim$index"] = "YES"
                } else {
                    if (index == it + 1) {
                        eventValues["claim$index"] = if (status == true) "YES" else "NC"
                    } else {
                        eventValues["claim$index"] = "NO"
                    }
                }
            }
        }

        newAppsflyerEvent(context, "welcome_offer_claim", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    // The payment result screen's form: the claim type is the page name, completeGames the claims done.
    @JvmName("claimWelcomeOfferTypeEvent")
    fun claimWelcomeOfferEvent(context: Context, encryptedMsisdn: String, type: String?,
                               completeGames: Int?, status: Boolean?) =
        claimWelcomeOfferEvent(context, msisdn = encryptedMsisdn, pageName = type, totalComplete = completeGames, status = status)

    /**
     * action and source are sent as given, with no fixed values.
     */
    fun csatEvent(context: Context, msisdn: String?, action:String?, source:String?) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["action"] = action
        eventValues["source"] = source

        newAppsflyerEvent(context, "csat", eventValues, AnalyticsAccess.CLEVERTAP)
    }

    /**
     * channel is fixed to "android"; frequency is the only value the caller must supply non-null.
     */
    fun floatingButtonEvent(context: Context, msisdn: String?, url:String?, frequency: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["cta_url"] = url
        eventValues["channel"] = "android"
        eventValues["frequency"] = frequency
        newAppsflyerEvent(
            context,
            "click_floating_action_button",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    fun promoPilihanEvent(
        context: Context,
        msisdn: String?,
        banners: ArrayList<String>?
    ) {
        // banner_list is the list's toString, so banners "a" and "b" become "[a, b]". A null list
        // becomes the text "null", which Firebase keeps as "null" rather than an empty string.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["banner_list"] = banners.toString()
        newAppsflyerEvent(
            context,
            "promo_pilihan",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    fun promoPilihanViewAllEvent(
        context: Context,
        msisdn: String?,
        banners: ArrayList<String>?
    ) {
        // Same banner_list encoding as promoPilihanEvent, under a different event name.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["banner_list"] = banners.toString()
        newAppsflyerEvent(
            context,
            "promo_pilihan_view_all",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    fun promoPilihanClickEvent(
        context: Context,
        msisdn: String?,
        productId: String?
    ) {
        // Only the product id is sent, without price or title.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["product_id"] = productId
        newAppsflyerEvent(
            context,
            "promo_pilihan_click",
            eventValues,
            AnalyticsAccess.CLEVERTAP
        )
    }

    fun customDataClickEvent(
        context: Context,
        msisdn: String?,
        entryPoint: String?
    ) {
        // BOTH access means this also reaches AppsFlyer, unlike the CLEVERTAP-only promo events
        // before it.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["entry_point"] = entryPoint
        newAppsflyerEvent(
            context,
            "custom_data_click",
            eventValues,
            AnalyticsAccess.BOTH
        )
    }

    fun customDataDetailClickEvent(
        context: Context,
        msisdn: String?,
        quota: String?,
        validity: String?,
        price: String?,
        crossSell: String?,
        isUpsell: String?,
        action: String?
    ) {
        // price is one of the three keys newAppsflyerEvent rewrites with priceToInt, while quota
        // and validity are sent unchanged. isUpsell is passed as a String, not a Boolean.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["quota"] = quota
        eventValues["validity"] = validity
        eventValues["price"] = price
        eventValues["cross_sell"] = crossSell
        eventValues["is_upsell"] = isUpsell
        eventValues["action"] = action
        newAppsflyerEvent(
            context,
            "custom_data_detail_click",
            eventValues,
            AnalyticsAccess.BOTH
        )
    }

    fun cvmGamificationClickEvent(
        context: Context,
        msisdn: String?,
        milestone: String?,
        spending: String?,
        action: String?
    ) {
        // BOTH access. spending is not one of the three price keys, so it reaches every backend
        // unconverted.
        val eventValues = HashMap<String, Any?>()
        eventValues["uid"] = UUID.randomUUID().toString()
        eventValues["msisdn"] = msisdn
        eventValues["milestone"] = milestone
        eventValues["spending"] = spending
        eventValues["action"] = action
        newAppsflyerEvent(
            context,
            "cvm_gamification_click",
            eventValues,
            AnalyticsAccess.BOTH
        )
    }
}
