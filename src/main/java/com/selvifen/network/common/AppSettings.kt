/*
 * Builds one shared, in-memory table that maps short string keys to endpoint URLs, to relative
 * endpoint paths and to a few image URLs, so callers can look up an address by key instead of
 * writing it out. The table is filled once, in the constructor, which runs the first time the
 * companion's getInstance() is called; later calls and the instance property return that same
 * object. Every entry is a plain string. Some are complete URLs, some are paths with no host, and
 * several hold bracketed or parenthesised tokens that a caller has to replace before the string
 * can be used. Reads go through getPropertyValue, which returns an empty string instead of null
 * when a key is missing.
 */
package com.selvifen.network.common

import java.util.Properties

/**
 * The companion is meant to share one instance, but the constructor is public. A direct
 * AppSettings() call therefore builds a separate table with the same contents, and changes made to
 * that table are not seen through getInstance().
 */
class AppSettings {

    @JvmField
    var properties: Properties

    companion object {
        /**
         * Stays null until the first getInstance() call. Because it is a public var, outside code
         * can clear it. If it is cleared, the next getInstance() builds a new table from the
         * constructor and drops any runtime edits made to the old one.
         */
        @JvmField
        var mAppSettings: AppSettings? = null

        /**
         * Creates the instance lazily. The first call finds mAppSettings null, runs the
         * constructor (which fills the whole table) and stores the result. Every later call skips
         * creation and returns the stored object, so all callers share one Properties.
         */
        fun getInstance(): AppSettings {
            // This null test is the only thing that stops a second table from being built.
            // Removing it would rebuild the table on every call and lose any entries added at
            // runtime.
            if (null == mAppSettings) {
                mAppSettings = AppSettings()
            }
            // mAppSettings was either non-null already or was assigned just above, so in this
            // single-threaded path the cast does not meet null.
            return mAppSettings as AppSettings
        }

        /** Property form of getInstance(), as Kotlin callers write it. */
        val instance: AppSettings
            @JvmName("instanceValue") get() = getInstance()
    }

    /**
     * Runs once per construction and calls setProperty in source order. When a key is set twice,
     * the later call replaces the earlier value, so the last assignment for a key is the one that
     * lookups return.
     */
    init {
        // The table has to be created before any setProperty call below. Every insertion in this
        // block goes into this object.
        properties = Properties()
        // Base address ending in /api/v2. Relative entries further down follow the same path
        // layout. For example, this value plus /packages/getpackagelist?catid=[CATID] gives
        // exactly the getPackageListByCatId URL, and this value plus /hpe/getmodules gives the
        // hpegetmodules URL.
        properties.setProperty("domain", "https://api.telco-app.example/api/v2")
        properties.setProperty("zipDownload", "https://api.telco-app.example/api/v2/appinit/download/v1")
        // Unlike getGuestToken and the other endpoints, this URL's host has no api. prefix.
        // Editing the domain entry therefore does not move this one.
        properties.setProperty("getToken", "https://telco-app.example/api/v2/token/app/v1")
        properties.setProperty("getGuestToken", "https://api.telco-app.example/api/v2/token/guest/v1")
        properties.setProperty("hpegetmodules", "https://api.telco-app.example/api/v2/hpe/getmodules")
        properties.setProperty("sendOTP", "https://api.telco-app.example/api/v2/otp/send/v1")
        properties.setProperty("validateOTP", "https://api.telco-app.example/api/v2/otp/validate/v1")
        properties.setProperty("loginSendEmail", "https://api.telco-app.example/api/v2/login/sendemail")
        properties.setProperty("socialConnect", "https://api.telco-app.example/api/v2/profile/connect")
        properties.setProperty(
            "socialDisconnect",
            "https://api.telco-app.example/api/v2/profile/disconnect"
        )
        properties.setProperty(
            "inAppNotification",
            "https://api.telco-app.example/api/v2/notifications/inapp"
        )
        properties.setProperty("callCenter", "https://api.telco-app.example/api/v2/callcenter/getlist")
        properties.setProperty("physicalToESIM", "https://api.telco-app.example/api/v2/esim/physicaltoesim")
        properties.setProperty("eSIMToPhysical", "https://api.telco-app.example/api/v2/esim/esimtophysical")
        properties.setProperty("eSIMToDevice", "https://api.telco-app.example/api/v2/esim/esimtodevice")
        // getCRCategories, set further down under the credit-transfer comment, stores this same
        // URL under a different key.
        properties.setProperty(
            "getSubCategories",
            "https://api.telco-app.example/api/v2/packages/getpackagecategory"
        )
        properties.setProperty("getBanner", "https://api.telco-app.example/api/v2/banners/getredirecturl")
        // [CATID] is a literal token. Properties does no substitution, so a caller has to replace
        // the token text before sending the request. Otherwise the brackets are sent as part of
        // the query.
        properties.setProperty(
            "getPackageListByCatId",
            "https://api.telco-app.example/api/v2/packages/getpackagelist?catid=[CATID]"
        )
        // Same path and token as getPackageListByCatId but without scheme or host. Joined to the
        // domain value, it reproduces that full URL character for character.
        properties.setProperty(
            "no_domain_getPackageListByCatId",
            "/packages/getpackagelist?catid=[CATID]"
        )
        properties.setProperty(
            "updatePushToken",
            "https://api.telco-app.example/api/v2/notifications/updatetoken"
        )
        properties.setProperty("getPackageDetails", "https://api.telco-app.example/api/v2/packages/getpackage")
        properties.setProperty(
            "checkAvailability",
            "https://api.telco-app.example/api/v2/payment/checkavailability"
        )
        properties.setProperty(
            "getPaymentChannels",
            "https://api.telco-app.example/api/v2/esb/paymentchannels"
        )
        properties.setProperty("checkEligible", "https://api.telco-app.example/api/v2/packages/checkeligible")
        properties.setProperty("esbCheckEligible", "https://api.telco-app.example/api/v2/esb/checkeligible")
        properties.setProperty(
            "esbCheckEligibleStatus",
            "https://api.telco-app.example/api/v2/esb/checkeligiblestatus"
        )
        properties.setProperty(
            "cvmCheckEligibility",
            "https://api.telco-app.example/api/v2/cvm/checkeligible"
        )
        // vasDeactivate and deActivate, further down, hold the matching deactivate paths for these
        // two activate endpoints.
        properties.setProperty("vasActivate", "https://api.telco-app.example/api/v2/vaspackages/activate")
        properties.setProperty("packageActivate", "https://api.telco-app.example/api/v2/packages/activate")
        properties.setProperty("doPayment", "https://api.telco-app.example/api/v2/payment/payment")
        properties.setProperty("initiatePayment", "https://api.telco-app.example/api/v2/esb/initiatepayment")
        properties.setProperty("cvmActivate", "https://api.telco-app.example/api/v2/offer/handleintent")
        properties.setProperty(
            "paymentCheckStatus",
            "https://api.telco-app.example/api/v2/payment/chkstatus/v4"
        )
        properties.setProperty("esbCancel", "https://api.telco-app.example/api/v2/esb/cancel")
        properties.setProperty("bimaWebViewURL", "https://api.telco-app.example/api/v2/banners/webviewurl")
        properties.setProperty("renvaRoUserEnquiry", "https://api.telco-app.example/api/v2/renvaro/enquiry")
        properties.setProperty("addFavourites", "https://api.telco-app.example/api/v2/favourites/add")
        properties.setProperty("deleteFav", "https://api.telco-app.example/api/v2/favourites/delete")
        properties.setProperty(
            "getTransactionHistory",
            "https://api.telco-app.example/api/v2/transaction/history"
        )
        properties.setProperty("customerProfile", "https://api.telco-app.example/api/v2/customerprofile/get")
        properties.setProperty("roamingInfo", "https://api.telco-app.example/api/v2/profile/roaminginfo")
        properties.setProperty("socialLogin", "https://api.telco-app.example/api/v2/login/social")
        properties.setProperty(
            "eSIMCustomerProfile",
            "https://api.telco-app.example/api/v2/esim/customerprofile"
        )
        properties.setProperty("voLTECheck", "https://api.telco-app.example/api/v2/volte/check")
        properties.setProperty("getPUK", "https://api.telco-app.example/api/v2/customerprofile/getpuk")
        properties.setProperty("get4g", "https://api.telco-app.example/api/v2/device/get4g")
        properties.setProperty("getInvoiceList", "https://api.telco-app.example/api/v2/invoice/getlist")
        properties.setProperty("getNumberList", "https://api.telco-app.example/api/v2/primary/lines")
        properties.setProperty("removeNumber", "https://api.telco-app.example/api/v2/primary/removeline")
        properties.setProperty("addNumber", "https://api.telco-app.example/api/v2/primary/addline")
        properties.setProperty("getmgminfo", "https://api.telco-app.example/api/v2/profile/mgm")
        properties.setProperty("getAllDevices", "https://api.telco-app.example/api/v2/account/alldevices")
        properties.setProperty(
            "disconnectDevice",
            "https://api.telco-app.example/api/v2/account/disconnectdevice"
        )
        properties.setProperty(
            "disconnectAllDevice",
            "https://api.telco-app.example/api/v2/account/disconnectall"
        )
        properties.setProperty("getFavourite", "https://api.telco-app.example/api/v2/favourites/get")
        properties.setProperty("activeVoucher", "https://api.telco-app.example/api/v2/campaign/myvouchers")
        properties.setProperty("voucherDetails", "https://api.telco-app.example/api/v2/campaign/info")
        properties.setProperty("getProfile", "https://api.telco-app.example/api/v2/profile/get")
        properties.setProperty("updateProfile", "https://api.telco-app.example/api/v2/profile/update")
        // uploadPhoto and uploadProfilePhoto map to the same URL. Changing one key does not change
        // the other.
        properties.setProperty("uploadPhoto", "https://api.telco-app.example/api/v2/profile/uploadphoto")
        properties.setProperty("uploadProfilePhoto", "https://api.telco-app.example/api/v2/profile/uploadphoto")
        properties.setProperty("getDashboard", "https://api.telco-app.example/api/v2/dashboard/get/v4")
        properties.setProperty(
            "rewardCategories",
            "https://api.telco-app.example/api/v2/campaign/categories"
        )
        properties.setProperty("getAllVouchers", "https://api.telco-app.example/api/v2/campaign/all/v1")
        properties.setProperty("claimVouchers", "https://api.telco-app.example/api/v2/campaign/claim/v1")
        // Same URL as activeVoucher. The two keys are independent copies, so an address change has
        // to be made in both.
        properties.setProperty("voucherCount", "https://api.telco-app.example/api/v2/campaign/myvouchers")
        properties.setProperty("freeDailyVoucher", "https://api.telco-app.example/api/v2/campaign/special/v1")
        properties.setProperty("coverageGet4g", "https://api.telco-app.example/api/v2/coverage/get4g")
        properties.setProperty("coverageFeedback", "https://api.telco-app.example/api/v2/coverage/feedback")
        // walletGetPageModules, near the end, repeats this URL under its own key.
        properties.setProperty("getPageModules", "https://api.telco-app.example/api/v2/pages/getmodules")
        properties.setProperty("lifestyleEvent", "https://api.telco-app.example/api/v2/lifestyle/event")
        properties.setProperty("lifestyleHome", "https://api.telco-app.example/api/v2/lifestyle/home")
        // addLogs, set further down, holds this same URL. Keys are matched case-sensitively, so
        // addLog and addLogs are two separate entries.
        properties.setProperty("addLog", "https://api.telco-app.example/api/v2/userjourney/addlog")
        // lifestyleEvent was already set above with this identical value. This call replaces it,
        // and the table still holds one entry for the key. If the two lines ever differ, this
        // later one is the value lookups see.
        properties.setProperty("lifestyleEvent", "https://api.telco-app.example/api/v2/lifestyle/event")
        properties.setProperty("templatejson", "https://api.telco-app.example/api/v2/template/json")
        properties.setProperty("getPointStatus", "https://api.telco-app.example/api/v2/lms/pointstatus")
        properties.setProperty("lmsenroll", "https://api.telco-app.example/api/v2/lms/enroll")
        properties.setProperty("lmsactivities", "https://api.telco-app.example/api/v2/lms/activities")
        properties.setProperty("lmsrewards", "https://api.telco-app.example/api/v2/lms/rewards")
        properties.setProperty("lmsredeem", "https://api.telco-app.example/api/v2/lms/redeem")
        properties.setProperty("lmsmyrewards", "https://api.telco-app.example/api/v2/lms/myvouchers")
        properties.setProperty("connectApps", "https://api.telco-app.example/api/v2/partner/list")
        properties.setProperty("connectRevoke", "https://api.telco-app.example/api/v2/partner/revoke")
        properties.setProperty("getInterestList", "https://api.telco-app.example/api/v2/appinit/categories")
        properties.setProperty("getInterest", "https://api.telco-app.example/api/v2/appinit/interest")
        properties.setProperty("saveUserInterest", "https://api.telco-app.example/api/v2/appinit/saveinterest")
        properties.setProperty("getReferral", "https://api.telco-app.example/api/v2/profile/refcode")
        properties.setProperty(
            "getVerifyEmail",
            "https://api.telco-app.example/api/v2/profile/verifyemail"
        )

        // A profile-scoped endpoint. Like all entries, it is read by its exact key text, so a
        // lookup with different capitalisation returns the empty default.
        properties.setProperty("logout", "https://api.telco-app.example/api/v2/profile/logout")
        properties.setProperty("e2eaddcase", "https://api.telco-app.example/api/v2/etoken/add")
        properties.setProperty("e2eaddcasecomments", "https://api.telco-app.example/api/v2/etoken/addcomments")
        properties.setProperty("e2eaddattachments", "https://api.telco-app.example/api/v2/etoken/addattachment")
        properties.setProperty("e2eupdatestatus", "https://api.telco-app.example/api/v2/etoken/update")
        properties.setProperty("e2egetcaselist", "https://api.telco-app.example/api/v2/etoken/getcaselist")
        properties.setProperty("e2egetcasedetails", "https://api.telco-app.example/api/v2/etoken/getcasedetails")
        properties.setProperty(
            "e2egetcasecomments",
            "https://api.telco-app.example/api/v2/etoken/getcasecomments"
        )
        properties.setProperty(
            "e2egetcaseattachments",
            "https://api.telco-app.example/api/v2/etoken/getattachments"
        )
        properties.setProperty(
            "getDenominations",
            "https://api.telco-app.example/api/v2/payment/getdenoms"
        )
        properties.setProperty(
            "reloadPrepaidVoucher",
            "https://api.telco-app.example/api/v2/prepaid/voucherreload"
        )
        properties.setProperty(
            "getTransferDenoms",
            "https://api.telco-app.example/api/v2/transfer/denoms"
        )
        properties.setProperty(
            "getRecommended",
            "https://api.telco-app.example/api/v2/personalization/reload"
        )
        properties.setProperty(
            "ecservicelist",
            "https://api.telco-app.example/api/v2/emg/servicelist"
        )
        properties.setProperty(
            "ecactivatepack",
            "https://api.telco-app.example/api/v2/emg/activate"
        )
        properties.setProperty(
            "guestRewards",
            "https://api.telco-app.example/api/v2/lms/guestrewards"
        )
        properties.setProperty(
            "inboxNotification",
            "https://api.telco-app.example/api/v2/notifications/list/v2"
        )
        properties.setProperty(
            "notificationdelete",
            "https://api.telco-app.example/api/v2/notifications/delete"
        )
        properties.setProperty(
            "notificationsdeleteall",
            "https://api.telco-app.example/api/v2/notifications/deleteall"
        )
        properties.setProperty(
            "notificationupdate",
            "https://api.telco-app.example/api/v2/notifications/update"
        )
        properties.setProperty(
            "readAllNotification",
            "https://api.telco-app.example/api/v2/notifications/readall"
        )
        properties.setProperty(
            "getTransDetails",
            "https://api.telco-app.example/api/v2/transaction/getbyid"
        )
        properties.setProperty(
            "inquiryBill",
            "https://api.telco-app.example/api/v2/payment/inquirybill"
        )
        properties.setProperty(
            "kiosRegistration",
            "https://api.telco-app.example/api/v2/p2p/register"
        )
        properties.setProperty(
            "kiosBalance",
            "https://api.telco-app.example/api/v2/p2p/balance"
        )
        properties.setProperty(
            "kiosPin",
            "https://api.telco-app.example/api/v2/p2p/resetpin"
        )
        properties.setProperty(
            "kiosChangePin",
            "https://api.telco-app.example/api/v2/p2p/changepin"
        )
        properties.setProperty(
            "kiosSetQuestion",
            "https://api.telco-app.example/api/v2/p2p/setquestion"
        )
        properties.setProperty(
            "sendAnswerEmail",
            "https://api.telco-app.example/api/v2/p2p/email"
        )

        properties.setProperty(
            "getHistory",
            "https://api.telco-app.example/api/v2/p2p/history"
        )
        properties.setProperty(
            "getKiosBanners",
            "https://api.telco-app.example/api/v2/banners/getbyid"
        )
        properties.setProperty(
            "getKiosPackageCategory",
            "https://api.telco-app.example/api/v2/p2p/getpackagecategory"
        )
        properties.setProperty(
            "getDataPackageList",
            "https://api.telco-app.example/api/v2/p2p/getpackageslist"
        )
        properties.setProperty(
            "getSecurityQuestion",
            "https://api.telco-app.example/api/v2/p2p/questions"
        )
        properties.setProperty(
            "validateAnswer",
            "https://api.telco-app.example/api/v2/p2p/validate"
        )
        properties.setProperty(
            "checkPackEligibility",
            "https://api.telco-app.example/api/v2/p2p/checkeligible"
        )
        properties.setProperty(
            "sellPackage",
            "https://api.telco-app.example/api/v2/p2p/sellpackage"
        )
        properties.setProperty(
            "sellCredit",
            "https://api.telco-app.example/api/v2/p2p/sellairtime"
        )
        properties.setProperty(
            "p2pTopUp",
            "https://api.telco-app.example/api/v2/p2p/topup"
        )
        properties.setProperty(
            "getUsageHistory",
            "https://api.telco-app.example/api/v2/usages/history"
        )
        properties.setProperty(
            "getvaslist",
            "https://api.telco-app.example/api/v2/packages/getvaslist"
        )
        properties.setProperty(
            "advancePackageList",
            "https://api.telco-app.example/api/v2/advance/getpackagelist"
        )
        properties.setProperty(
            "dashboardStatus",
            "https://api.telco-app.example/api/v2/dashboard/details"
        )
        properties.setProperty(
            "advpaymentsubscribertype",
            "https://api.telco-app.example/api/v2/subscriber/gettype"
        )
        // Same URL as the getpackagelist entry below, with no category token. Code that needs a
        // category has to add the query itself or use getPackageListByCatId.
        properties.setProperty(
            "getPackPackageList",
            "https://api.telco-app.example/api/v2/packages/getpackagelist"
        )
        // Lookup is case-sensitive, so this key is distinct from getPackageListByCatId and
        // getPackPackageList even though all three point at the same path.
        properties.setProperty(
            "getpackagelist",
            "https://api.telco-app.example/api/v2/packages/getpackagelist"
        )
        properties.setProperty("sendemailotp", "https://api.telco-app.example/api/v2/emailotp/send")
        properties.setProperty("emailotpvalidate", "https://api.telco-app.example/api/v2/emailotp/validate")
        properties.setProperty("renvaroAuthCode", "https://api.telco-app.example/api/v2/renvaro/authcode")
        properties.setProperty("getTransferInit", "https://api.telco-app.example/api/v2/transfer/init")
        properties.setProperty(
            "validateBalanceTransferOtp",
            "https://api.telco-app.example/api/v2/transfer/validateotp"
        )

        // Call credit transfer
        properties.setProperty(
            "getCRCategories",
            "https://api.telco-app.example/api/v2/packages/getpackagecategory"
        )
        // One of the balance-transfer steps. getTransferInit, validateBalanceTransferOtp and
        // transferCommit hold the other transfer endpoints on the same transfer path.
        properties.setProperty(
            "balanceTransferResendOtp",
            "https://api.telco-app.example/api/v2/transfer/resendotp"
        )
        properties.setProperty(
            "transferCommit",
            "https://api.telco-app.example/api/v2/transfer/commit"
        )
        // A relative path with no host. It is the same endpoint that hpegetmodules stores as a
        // complete URL, so the two keys give a full and a host-less form of one address.
        properties.setProperty(
            "hyperPersonalization",
            "/hpe/getmodules"
        )
        properties.setProperty(
            "vouchervalidate",
            "https://api.telco-app.example/api/v2/prepaid/vouchervalidate"
        )
        properties.setProperty(
            "byopOffers",
            "https://api.telco-app.example/api/v2/byopservice/offers"
        )
        properties.setProperty(
            "byopOfferPrice",
            "https://api.telco-app.example/api/v2/byopservice/offerprice"
        )
        properties.setProperty(
            "vasDeactivate",
            "https://api.telco-app.example/api/v2/vaspackages/deactivate"
        )
        properties.setProperty(
            "deActivate",
            "https://api.telco-app.example/api/v2/packages/deactivate"
        )
        properties.setProperty(
            "popularSearch",
            "https://api.telco-app.example/api/v2/packages/popularsearch"
        )
        properties.setProperty(
            "packagesSearch",
            "https://api.telco-app.example/api/v2/packages/search"
        )
        properties.setProperty(
            "contentSearch",
            "https://api.telco-app.example/api/v2/rss/search"
        )
        properties.setProperty(
            "rewardsSearch",
            "https://api.telco-app.example/api/v2/lms/rewards/search"
        )
        properties.setProperty(
            "claimOffer",
            "https://api.telco-app.example/api/v2/lifestyle/claimoffer"
        )
        properties.setProperty(
            "lifestyleOffer",
            "https://api.telco-app.example/api/v2/lifestyle/offers"
        )
        // The three voce entries share the /voce/ path prefix and differ only in the final
        // segment.
        properties.setProperty("voceupdate", "https://api.telco-app.example/api/v2/voce/update")
        properties.setProperty("voceinbox", "https://api.telco-app.example/api/v2/voce/inbox")
        properties.setProperty("voceget", "https://api.telco-app.example/api/v2/voce/get")
        properties.setProperty("appRating", "https://api.telco-app.example/api/v2/app/rating")
        properties.setProperty("loginEmail", "https://api.telco-app.example/api/v2/login/email")
        properties.setProperty("addLogs", "https://api.telco-app.example/api/v2/userjourney/addlog")
        // Ends in a bare question mark, so a caller appends its query parameters directly to the
        // end, for example id=5 giving ...podcastdetails?id=5.
        properties.setProperty("getPodcast", "https://api.telco-app.example/api/v2/content/podcastdetails?")
        properties.setProperty(
            "getAllBanners",
            "https://api.telco-app.example/api/v2/banners/all"
        )
        properties.setProperty(
            "tebusinit",
            "https://api.telco-app.example/api/v2/tebus/init"
        )
        // Ends with catid= and has no token, so the category id is appended directly. For example,
        // appending 42 gives .../packages/getpackagelist?catid=42. The path matches
        // getPackageListByCatId, but that entry uses a token instead of a trailing parameter.
        properties.setProperty(
            "helparticles",
            "https://api.telco-app.example/api/v2/packages/getpackagelist?catid="
        )
        // Also ends with catid= for direct appending, but the path is packagelist, not the
        // getpackagelist used by the neighbouring entries.
        properties.setProperty(
            "contractCurrentPlan",
            "https://api.telco-app.example/api/v2/packages/packagelist?catid="
        )
        properties.setProperty(
            "tebusoffer",
            "https://api.telco-app.example/api/v2/tebus/offer"
        )
        properties.setProperty(
            "packageoffer",
            "https://api.telco-app.example/api/v2/packages/offer"
        )
        properties.setProperty("feedback", "https://api.telco-app.example/api/v2/faq/feedback")
        properties.setProperty(
            "validatecustomer",
            "https://api.telco-app.example/api/v2/billergame/validate"
        )
        // The key name and the path segment do not match, so finding this endpoint by searching
        // for the key's wording in URLs will not locate it.
        properties.setProperty(
            "indepaypayment",
            "https://api.telco-app.example/api/v2/packages/quarilor"
        )
        properties.setProperty(
            "lifestylevisits",
            "https://api.telco-app.example/api/v2/lifestyle/visits"
        )
        properties.setProperty(
            "allobank",
            "https://api.telco-app.example/api/v2/financial/allobank/userinfo"
        )
        properties.setProperty(
            "ucan",
            "https://api.telco-app.example/api/v2/financial/ucan/userinfo"
        )
        properties.setProperty(
            "hotpromo",
            "https://api.telco-app.example/api/v2/offer/getlist"
        )
        properties.setProperty(
            "cvmoffer",
            "https://api.telco-app.example/api/v2/cvmmission/offers"
        )
        properties.setProperty(
            "cvmjoinmission",
            "https://api.telco-app.example/api/v2/cvmmission/join"
        )
        properties.setProperty(
            "cvmmission",
            "https://api.telco-app.example/api/v2/cvmmission/getstatus"
        )
        properties.setProperty(
            "missioncomplete",
            "https://api.telco-app.example/api/v2/cvmmission/updatestatus"
        )
        properties.setProperty(
            "getpackrecommendation",
            "https://api.telco-app.example/api/v2/packages/getpackageupsell"
        )

        properties.setProperty(
            "getsendemail",
            "https://api.telco-app.example/api/v2/invoice/sendemail"
        )
        properties.setProperty(
            "replacePinning",
            "https://api.telco-app.example/api/v2/hpe/replacepin"
        )
        // pinning, unpinning and replacePinning share the /hpe/ prefix. pinnedPages reads from a
        // different final segment, dynamicmodule.
        properties.setProperty(
            "pinning",
            "https://api.telco-app.example/api/v2/hpe/pin"
        )

        properties.setProperty(
            "unpinning",
            "https://api.telco-app.example/api/v2/hpe/unpin"
        )
        properties.setProperty(
            "pinnedPages",
            "https://api.telco-app.example/api/v2/hpe/dynamicmodule"
        )
        properties.setProperty(
            "paymentlongdesc",
            "https://api.telco-app.example/api/v2/payment/longdesc"
        )
        properties.setProperty(
            "checkDenom",
            "https://api.telco-app.example/api/v2/payment/checkdenom"
        )

        // The query parameters are fixed in the stored string. Callers get one preset stream
        // request, and changing the category or stream type means editing this value.
        properties.setProperty(
            "liveTvPartners",
            "https://api.telco-app.example/api/v2/content/stream?catid=3003&stream_type=tv&pgroup=true"
        )
        // Holds two separate tokens, [ID] and [FEEDID]. Each has to be replaced on its own, and
        // replacing only [ID] leaves the literal [FEEDID] in the request.
        properties.setProperty(
            "gameById",
            "https://api.telco-app.example/api/v2/content/category?id=[ID]&group=true&feedid=[FEEDID]"
        )

        //Home page intro coach mark list urls

        properties.setProperty(
            "introImageUrl",
            "https://assets.telco-app.example/assets/app/icons/newwalkhome.png"
        )
        // Unlike the API entries, the coach-mark values point to image files on a separate assets
        // host. They share the table and are read the same way, but are not request endpoints.
        properties.setProperty(
            "introQuickImageUrl",
            "https://assets.telco-app.example/assets/app/icons/hpequicklinkscoach.png"
        )

        // Reward page into coach mark list urls
        properties.setProperty(
            "introImageUrlRewards",
            "https://assets.telco-app.example/assets/app/icons/rewardcoachstatic.png"
        )
        // Carries a /v1 suffix in the path. Versioned endpoints elsewhere, such as getDashboard or
        // paymentCheckStatus, use their own suffixes, so versions differ per key.
        properties.setProperty(
            "triviaFeedback",
            "https://api.telco-app.example/api/v2/trivia/feedback/v1"
        )
        // Ends with keyword=, so the keyword is appended to the end of the string, and a value
        // containing spaces or & would need encoding first.
        properties.setProperty(
            "getDeeplink",
            "https://api.telco-app.example/api/v2/settings/deeplinks?keyword="
        )
        // A relative path like no_domain_getPackageListByCatId. It has no host of its own.
        properties.setProperty(
            "specialforyou",
            "/packages/rfu"
        )
        // The tokens here are mixed-case, [cName] and [cId]. A replacement has to match that exact
        // case. [cId] also appears in lifestyleDeeplinkPartner and partnerDeatil, so one
        // replacement routine can serve all three.
        properties.setProperty(
            "lifestyleDeeplinkCat",
            "/content/feedcategory?name=[cName]&catid=[cId]"
        )
        // Relative path with two tokens, [pId] and [cId], plus a fixed group=false parameter that
        // stays as stored.
        properties.setProperty(
            "lifestyleDeeplinkPartner",
            "/content/partner?id=[pId]&catid=[cId]&group=false"
        )
        properties.setProperty(
            "partnerDeatil",
            "/content/details?catid=[cId]"
        )
        // A relative path with a fixed query value. Unlike the bracketed entries, it has nothing
        // to substitute.
        properties.setProperty(
            "limitedoffer",
            "/packages/flashoffers?ruleid=LIMITEDOFFER"
        )
        properties.setProperty(
            "adsByUserLog",
            "https://api.telco-app.example/api/v2/banners/adsbyuser"
        )
        properties.setProperty(
            "pagePin",
            "https://api.telco-app.example/api/v2/profile/pagepin"
        )
        properties.setProperty(
            "videoSliderList",
            "https://api.telco-app.example/api/v2/videos/coverlist"
        )
        properties.setProperty(
            "hashTagDetails",
            "https://api.telco-app.example/api/v2/videos/tag"
        )
        properties.setProperty(
            "pdpConsent",
            "https://api.telco-app.example/api/v2/profile/pdpconsent"
        )
        // klikfilmProfileUpdateConsent, below, stores this same URL under another key.
        properties.setProperty(
            "updateconsent",
            "https://api.telco-app.example/api/v2/profile/updateconsent"
        )
        properties.setProperty("setDefaultPage", "https://api.telco-app.example/api/v2/profile/defaultpage")
        // Uses parenthesised tokens, (DID) and (AV), instead of the square brackets used
        // elsewhere. Code that only replaces [..] tokens will leave these untouched.
        properties.setProperty(
            "ping",
            "https://api.telco-app.example/api/v2/appinit/ping?deviceid=(DID)&appversion=(AV)"
        )
        properties.setProperty(
            "klikfilmProfileWhitelist",
            "https://api.telco-app.example/api/v2/profile/whitelist"
        )
        properties.setProperty(
            "klikfilmProfileUpdateConsent",
            "https://api.telco-app.example/api/v2/profile/updateconsent"
        )
        properties.setProperty(
            "klikfilmUserQuota",
            "https://api.telco-app.example/api/v2/user/quota"
        )
        // The page name is fixed in the query string, so this key always requests that one page's
        // modules.
        properties.setProperty(
            "newUserContextual",
            "https://api.telco-app.example/api/v2/pages/acqmodules?pagename=bima-newuser-lowquota"
        )
        properties.setProperty(
            "videoAnalytics",
            "https://api.telco-app.example/api/v2/videos/analytics"
        )
        // Two bracketed tokens, [pCode] and [index]. Both must be replaced, for example
        // pcode=ABC&index=0, before the URL is complete.
        properties.setProperty(
            "shoppingCategoriesList",
            "https://api.telco-app.example/api/v2/shopping/categories?pcode=[pCode]&index=[index]"
        )

        // The [state] token is the only variable part. The rest of the query is fixed.
        properties.setProperty(
            "appJourney",
            "https://api.telco-app.example/api/v2/appjourney/log?state=[state]"
        )
        properties.setProperty(
            "walletBalance",
            "https://api.telco-app.example/api/v2/wallets/balance"
        )
        properties.setProperty(
            "walletsAuthurl",
            "https://api.telco-app.example/api/v2/wallets/authurl"
        )
        properties.setProperty(
            "walletsDisconnect",
            "https://api.telco-app.example/api/v2/wallets/disconnect"
        )
        properties.setProperty(
            "walletsConnect",
            "https://api.telco-app.example/api/v2/wallets/connect"
        )
        properties.setProperty(
            "walletManageChannel",
            "https://api.telco-app.example/api/v2/payment/mangechannels"
        )
        properties.setProperty(
            "walletSetDefault",
            "https://api.telco-app.example/api/v2/wallets/setdefault"
        )

        properties.setProperty(
            "walletRemoveDefault",
            "https://api.telco-app.example/api/v2/wallets/removedefault"
        )

        properties.setProperty(
            "walletGetPageModules",
            "https://api.telco-app.example/api/v2/pages/getmodules"
        )
        // This is the last entry set. Adding a new key anywhere in this block works the same way,
        // and it overrides an earlier identical key only if it comes after it.
        properties.setProperty(
            "updateTokenGuest",
            "https://api.telco-app.example/api/v2/notifications/updatetokenguest"
        )
    }

    /**
     * Reads one entry from the shared table. Because of the "" default it never returns null. For
     * example, "logout" returns the profile/logout URL, while "Logout" or an unknown key returns
     * an empty string. No key here is stored with an empty value, so an empty result always means
     * the key was not found.
     */
    fun getPropertyValue(key: String?): String {
        // The second argument is the fallback for missing keys. Callers can test for an empty
        // result instead of handling null.
        return properties.getProperty(key, "")
    }
}
