/*
 * Sends events to Firebase Analytics through the companion's shared getter, which fetches
 * Firebase.analytics on each access. trackScreen and trackPurchase build their parameters with
 * ParametersBuilder and log the standard screen-view and purchase events. trackWebViewEvent copies
 * a WebEventPayload's fields into a plain Bundle and hands it to logEvent under a caller-chosen
 * event name. The nested Param and Event companions hold the key and event-name strings, and the
 * web-view path reads its keys from Param. No state is kept between calls, so the methods need no
 * particular call order.
 */
package com.ixranix.bimatri.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.WebEventPayload
import java.util.UUID

class FirebaseAnalyticsService {

    companion object {
        /**
         * Logs the standard screen_view event, passing the given name and class as its screen
         * parameters.
         */
        fun trackScreen(screenName: String, screenClass: String) {
            val bundle = ParametersBuilder()
            bundle.param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            bundle.param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            // bundle.bundle yields the Bundle assembled by the param calls above.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle.bundle)
        }

        /**
         * Passes the event name and Bundle straight to the Firebase instance; trackWebViewEvent
         * also ends here.
         */
        fun logEvent(event: String, params: Bundle) {
            firebaseAnalytics.logEvent(event, params)
        }

        /**
         * Logs a purchase of a single item in IDR. A null product still logs the event, with its
         * item fields set to null.
         */
        fun trackPurchase(product: ProductDetail?) {
            val bundle = ParametersBuilder()
            // This ID marks the whole purchase event.
            val transId = UUID.randomUUID().toString()
            bundle.param(FirebaseAnalytics.Param.TRANSACTION_ID, transId)
            bundle.param(FirebaseAnalytics.Param.CURRENCY, "IDR")
            val item = Bundle()
            item.putString(FirebaseAnalytics.Param.ITEM_NAME, product?.productName)
            item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product?.categoryId)
            // The item gets a fresh UUID of its own, so it never matches the event-level
            // transaction ID above.
            item.putString(FirebaseAnalytics.Param.TRANSACTION_ID, UUID.randomUUID().toString())
            item.putString(FirebaseAnalytics.Param.ITEM_ID, product?.productId)
            // Quantity and price are stored as strings, and the price is the product's raw text,
            // not parsed the way logPurchase in FacebookAnalytics parses it.
            item.putString(FirebaseAnalytics.Param.QUANTITY, "1")
            item.putString(FirebaseAnalytics.Param.PRICE, product?.productPrice)
            item.putString(FirebaseAnalytics.Param.CURRENCY, "IDR")
            // The items parameter takes an array of Bundles, which here holds just the one item.
            bundle.param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle.bundle)
        }

        /**
         * This is a getter, not a stored field, so every read goes back to Firebase.analytics
         * instead of caching an instance.
         */
        val firebaseAnalytics: FirebaseAnalytics
            get() = Firebase.analytics

        /**
         * Flattens a web payload into event parameters, logged under the event name the caller
         * passes in.
         */
        fun trackWebViewEvent(eventId: String, webEventPayload: WebEventPayload) {
            val bundle = Bundle()
            // uid and msisdn are put unconditionally, even when null. Each later field is added
            // only when it is non-null and non-empty, so absent fields are left out of the Bundle
            // rather than sent blank.
            bundle.putString(Param.UID, webEventPayload.uid)
            bundle.putString(Param.Msisdn, webEventPayload.msisdn)
            if (!webEventPayload.screen_name.isNullOrEmpty()) bundle.putString(
                Param.ScreenName,
                webEventPayload.screen_name
            )
            if (!webEventPayload.partner_id.isNullOrEmpty()) bundle.putString(
                Param.PartnerId,
                webEventPayload.partner_id
            )
            if (!webEventPayload.partner_name.isNullOrEmpty()) bundle.putString(
                Param.PartnerName,
                webEventPayload.partner_name
            )
            if (!webEventPayload.content_category.isNullOrEmpty()) bundle.putString(
                Param.ContentCategory,
                webEventPayload.content_category
            )
            if (!webEventPayload.content_id.isNullOrEmpty()) bundle.putString(
                Param.ContentId,
                webEventPayload.content_id
            )
            if (!webEventPayload.content_title.isNullOrEmpty()) bundle.putString(
                Param.ContentTitle,
                webEventPayload.content_title
            )
            if (!webEventPayload.content_url.isNullOrEmpty()) bundle.putString(
                Param.ContentUrl,
                webEventPayload.content_url
            )
            if (!webEventPayload.menu_title.isNullOrEmpty()) bundle.putString(
                Param.MenuTitle,
                webEventPayload.menu_title
            )
            if (!webEventPayload.keyword.isNullOrEmpty()) bundle.putString(
                Param.Keyword,
                webEventPayload.keyword
            )
            if (!webEventPayload.product_main_category.isNullOrEmpty()) bundle.putString(
                Param.ProductMainCategory,
                webEventPayload.product_main_category
            )
            if (!webEventPayload.product_category.isNullOrEmpty()) bundle.putString(
                Param.ProductCategory,
                webEventPayload.product_category
            )
            if (!webEventPayload.product_title.isNullOrEmpty()) bundle.putString(
                Param.ProductTitle,
                webEventPayload.product_title
            )
            if (!webEventPayload.menu_title.isNullOrEmpty()) bundle.putString(
                Param.MenuTitle,
                webEventPayload.menu_title
            )
            if (!webEventPayload.menu_title.isNullOrEmpty()) bundle.putString(
                Param.MenuTitle,
                webEventPayload.menu_title
            )
            if (!webEventPayload.product_banner.isNullOrEmpty()) bundle.putString(
                Param.ProductBanner,
                webEventPayload.product_banner
            )
            if (!webEventPayload.product_price.isNullOrEmpty()) bundle.putString(
                Param.ProductPrice,
                webEventPayload.product_price
            )
            if (!webEventPayload.action.isNullOrEmpty()) bundle.putString(
                Param.Action,
                webEventPayload.action
            )
            if (!webEventPayload.rec_source.isNullOrEmpty()) bundle.putString(
                Param.RecSource,
                webEventPayload.rec_source
            )
            if (!webEventPayload.native.isNullOrEmpty()) bundle.putString(
                Param.Native,
                webEventPayload.native
            )

            logEvent(eventId, bundle)
        }

    }

    /**
     * Parameter key strings. The web-view keys are spelled the same as the WebEventPayload fields
     * that trackWebViewEvent reads them from, for example screen_name and partner_id.
     */
    class Param {
        companion object {
            val itemId = "item_id"
            val searchTerm = "search_term"
            val itemName = "item_name"
            val method = "method"
            val categoryName = "category_name"
            val CategorySuggestion = "category_suggestion"
            val lastSeenProduct = "last_seen_product"
            val menu = "menu"
            val productInterest = "product_interest"
            val url = "url"

            //webview event
            val UID = "uid"
            val Msisdn = "msisdn"
            val ScreenName = "screen_name"
            val PartnerId = "partner_id"
            val PartnerName = "partner_name"
            val ContentCategory = "content_category"
            val ContentId = "content_id"
            val ContentTitle = "content_title"
            val ContentUrl = "content_url"
            val MenuTitle = "menu_title"
            val Keyword = "keyword"
            val ProductId = "product_id"
            val ProductMainCategory = "product_main_category"
            val ProductCategory = "product_category"
            val ProductTitle = "product_title"
            val ProductBanner = "product_banner"
            val ProductPrice = "product_price"
            val Action = "action"
            val RecSource = "rec_source"
            val Native = "native"
        }
    }

    /**
     * Custom event-name strings, kept apart from the FirebaseAnalytics.Event constants used in
     * trackScreen and trackPurchase.
     */
    class Event {
        companion object {
            val login = "login"
            val share = "share"
            val search = "search"
            val kikida = "kikida"
            val kikipu = "kikipu"
            val category = "category"
        }
    }
}
