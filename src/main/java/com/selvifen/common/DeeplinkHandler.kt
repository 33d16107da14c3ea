/*
 * Converts notification extras, link strings, serialized objects and Branch links into in-app
 * navigation for a BaseActivity. Link strings go to processDeepLinking. It reads the "action"
 * query parameter, or in the isBima build the URL path, and builds a page name plus a Bundle. That
 * result goes to redirectToPage, which splits "##"-encoded page strings and maps the upper-cased
 * name to a navigation destination or an activity method, checking login and user type on the way.
 * Object payloads pass through getURLValue and handle, which choose between deep-link routing, an
 * external browser, the in-app browser or a plain page name. Branch links are expanded by the SDK,
 * and the callback records source and transaction id into Constants before routing. Most steps
 * catch exceptions and only log them through TraceUtils, so a bad link ends with no navigation
 * rather than a crash.
 */
package com.selvifen.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import com.selvifen.base.BaseActivity
import com.selvifen.common.constants.Constants
import com.selvifen.extensions.getDeeplinkKeyword
import com.selvifen.modules.e2e.model.Record
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.PackageUtils
import com.selvifen.utils.TraceUtils
import com.google.gson.Gson
import com.ixranix.bimatri.R
import io.branch.referral.Branch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * Has no fields of its own; navigation calls take the activity as a parameter, and the only shared
 * state written is deeplinkSource, deeplinkTransId and deeplinkInitiatedAt on Constants, set by
 * the Branch flow.
 */
object DeeplinkHandler {

    /**
     * Handles the two notification extras an intent may carry, and both can be handled in one
     * call, promocontent first. promocontent holds a link string and pushdata a JSON object
     * string. Each extra is removed after use, so handling the same intent again does not navigate
     * twice.
     */
    fun processNotificationRequest(aActivity: BaseActivity, aIntent: Intent) {
        val promoContentLink = aIntent.getStringExtra("promocontent")
        promoContentLink?.let {
            // A Branch link needs the SDK to expand it into the real in-app link, which arrives
            // later in a callback; any other link is parsed and routed at once.
            val isBranchLink = isBranchDeeplink(it)
            if (isBranchLink) {
                // These extras are only written here; nothing in this object reads them back, and
                // routing of the link happens in getBranchLinkDetails.
                aIntent.putExtra("branch_force_new_session", true)
                aIntent.putExtra("branch", promoContentLink)
                getBranchLinkDetails(aActivity, Uri.parse(it))
            } else if (!isBranchLink) {
                processDeepLinking(aActivity, Uri.parse(promoContentLink))
            }
            // Removed on both branches, so the link is not routed a second time from the same
            // intent.
            aIntent.removeExtra("promocontent")
        }
        if (aIntent.hasExtra("pushdata"))
            try {
                // A malformed JSON string makes the JSONObject constructor throw; the catch logs
                // it, and the removeExtra below only follows a successful handle call.
                aIntent.getStringExtra("pushdata")?.let {
                    handle(aActivity, JSONObject(it))
                }
                aIntent.removeExtra("pushdata")
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
    }

    /**
     * Public entry for a raw link string; null is ignored, and the string is parsed with Uri.parse
     * and handed to the Uri overload that does the routing.
     */
    fun processDeepLinking(aActivity: BaseActivity, aUrl: String?) {
        aUrl?.let {
            try {
                processDeepLinking(aActivity, Uri.parse(aUrl))
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    /**
     * Core dispatcher: picks an action from the URI and matches its lower-cased value against the
     * cases below, each of which reads its own query parameters. Every "return" inside the let and
     * run blocks leaves this whole method, because those scope functions are inline. In most cases
     * a missing required parameter falls to the end of the when, and nothing opens. Cases written
     * as "/X".lowercase() match the lower-cased path form of an action.
     */
    private fun processDeepLinking(aActivity: BaseActivity, aUrl: Uri?) {
        try {
            aUrl?.run {
                // Only the isBima build falls back to the path. Example: a link with path /PRODUCT
                // and query id=42 has no action parameter, so the action is "/PRODUCT",
                // lower-cased to "/product", and PACKAGESDETAILS opens with pvrCode "42". Without
                // isBima the same link does nothing.
                var lAction = getQueryParameter("action")
                if (lAction == null && AppUtils.isBima()) {
                    lAction = path
                }
                lAction?.let { action ->
                    when (action.lowercase()) {
                        "ofydetail" -> {
                            val lOfyPackId = getQueryParameter("offerid")
                            lOfyPackId?.let {
                                // The offer id goes straight to the activity; without offerid the
                                // case falls through and nothing opens.
                                aActivity.processOnlyForYouPackId(it)
                                return
                            }
                        }
                        "vasoffer" -> {
                            // Same mapping as the onlyforyou and imstore pages: categoryid becomes
                            // catId and subcategoryid, possibly null, becomes subCatId for the BUY
                            // page.
                            getQueryParameter("categoryid")?.let {
                                val bundle = Bundle()
                                bundle.putString("catId", it)
                                bundle.putString("subCatId", getQueryParameter("subcategoryid"))
                                redirectToPage(aActivity, "BUY", bundle)
                                return
                            }
                        }
                        "dpage" -> {
                            val lPageName = getQueryParameter("pagename")
                            lPageName?.let {
                                val bundle = Bundle()
                                // The page name becomes a JSON file name, e.g. pagename=promo
                                // gives "promo.json", shown by BLANKPAGE with headers and an empty
                                // title when none is given.
                                bundle.putString("page", "$it.json")
                                bundle.putString("title", getQueryParameter("title") ?: "")
                                bundle.putBoolean("showHeaders", true)
                                redirectToPage(aActivity, "BLANKPAGE", bundle)
                                return
                            }
                        }
                        "video" -> {
                            val lUrl = getQueryParameter("link")
                            lUrl?.let {
                                val bundle = Bundle()
                                bundle.putString("video_url", it)
                                // Video links skip redirectToPage and go straight to the
                                // activity's player with the URL under "video_url".
                                aActivity.launchVideoPlayer(bundle)
                                return
                            }
                        }
                        "renvaro", "/RENVARO".lowercase() -> {
                            // If pagename is absent the name is "renvaro". An empty pagename falls
                            // back to the action parameter, and when that is absent too, as in the
                            // isBima path form "/renvaro", the name becomes "". For
                            // ?action=renvaro&pagename= the name is "renvaro".
                            var lPageName = getQueryParameter("pagename") ?: "renvaro"
                            if (lPageName.isEmpty()) {
                                lPageName = getQueryParameter("action") ?: ""
                            }
                            // Logged-out users get the login dialog instead; either way the case
                            // returns and nothing else is attempted.
                            if (aActivity.isUserLogin()) {
                                aActivity.processRenvaRoDeepLinks(lPageName)
                            } else {
                                aActivity.getLoginDialogData(aActivity)
                            }
                            return
                        }
                        "/ENTERTAINMENT/REWARD".lowercase() -> {
                            // No parameters are read; the path alone opens MISSIONS with an empty
                            // bundle.
                            redirectToPage(aActivity, "MISSIONS", Bundle())
                            return
                        }
                        "HOME".lowercase() -> {
                            // Here toString() is the URI's own string, because this runs inside
                            // aUrl.run. A home link whose URL contains "renvaro" anywhere is sent
                            // to processRenvaRoDeepLinks with the action text. redirectToPage's
                            // HOME entry tests the activity's string instead.
                            if (toString().contains("renvaro"))
                                aActivity.processRenvaRoDeepLinks(action)
                            else
                                aActivity.redirectToHome()
                            return
                        }
                        "emailverify" -> {
                            // The page parameter is passed to EMAILVERIFY as "status"; without it
                            // nothing opens.
                            val lEmailStatus = getQueryParameter("page")
                            lEmailStatus?.let {
                                val bundle = Bundle()
                                bundle.putString("status", it)
                                redirectToPage(aActivity, "EMAILVERIFY", bundle)
                                return
                            }
                        }
                        "carrieroffer" -> {
                            // Checked in priority order. tab=favourite, in any case, opens
                            // FAVOURITE. Otherwise offerid opens PACKAGESDETAILS with optional
                            // cvmtype and code, and otherwise categoryid opens BUY. With none of
                            // these the buy screen opens with no bundle.
                            val lTab = getQueryParameter("tab")
                            if (lTab != null && lTab.equals("favourite", true)) {
                                redirectToPage(aActivity, "FAVOURITE", null)
                                return
                            }
                            val lPvrCode = getQueryParameter("offerid")
                            lPvrCode?.let {
                                val bundle = Bundle()
                                bundle.putString("pvrCode", lPvrCode)
                                getQueryParameter("cvmtype")?.let {
                                    bundle.putString("cvmType", it)
                                    // Logging only; the value is already in the bundle.
                                    TraceUtils.logE("cvmtypeee", it)
                                }
                                getQueryParameter("code")?.let {
                                    bundle.putString("channelId", it)
                                }
                                redirectToPage(aActivity, "PACKAGESDETAILS", bundle)
                                return
                            }
                            getQueryParameter("categoryid")?.let {
                                val bundle = Bundle()
                                bundle.putString("catId", it)
                                bundle.putString("subCatId", getQueryParameter("subcategoryid"))
                                redirectToPage(aActivity, "BUY", bundle)
                                return
                            }
                            aActivity.redirectToBuy(null)
                        }
                        "carriercategory" -> {
                            // When maincategory is present it becomes catId and categoryid becomes
                            // subCatId on BUY; otherwise categoryid is the catId of
                            // CARRIERCATEGORY. Example: categoryid=7&maincategory=2 gives catId
                            // "2" and subCatId "7".
                            getQueryParameter("categoryid")?.let { lCategoryId ->
                                getQueryParameter("maincategory")?.let {
                                    val bundle = Bundle()
                                    bundle.putString("catId", it)
                                    bundle.putString("subCatId", lCategoryId)
                                    redirectToPage(aActivity, "BUY", bundle)
                                    return
                                }
                                val bundle = Bundle()
                                bundle.putString("catId", lCategoryId)
                                bundle.putString("subCatId", getQueryParameter("subcategoryid"))
                                redirectToPage(aActivity, "CARRIERCATEGORY", bundle)
                                return
                            }
                        }
                        "page" -> {
                            // The page case rewrites lPageName through a chain of ifs in this
                            // order. Some branches return, and others only rename the page and let
                            // later checks and the generic tail at the bottom route it. Order
                            // matters: mgm must become rewards before the rewards check runs. A
                            // null pagename makes every equals check false, and the tail's let
                            // skips it, so nothing opens.
                            var lPageName = getQueryParameter("pagename")
                            TraceUtils.logE("APDLINK-PAGE", lPageName.toString())
                            if (lPageName.equals("quotahistory", true)) {
                                // quotahistory maps to USERACTIVEPACKS, or to USAGEBARS when any
                                // tab is given, and the name then reaches the generic tail.
                                // Example: pagename=quotahistory&tab=2 ends as redirectToPage with
                                // "USAGEBARS" and tab "2" in the bundle.
                                lPageName = "USERACTIVEPACKS"
                                if (getQueryParameter("tab") != null)
                                    lPageName = "USAGEBARS"
                            }

                            if (lPageName.equals("mgm", true)) {
                                lPageName = "rewards"
                            }

                            if (lPageName.equals("rewards", true)) {
                                // A lifestyle tab with a campaignid opens voucher details with
                                // that id as promotionid. Other rewards links continue to the
                                // generic tail, where "rewards" reaches redirectToRewards.
                                getQueryParameter("tab")?.let { tab ->
                                    if (tab.equals("lifestyle", true)) {
                                        getQueryParameter("campaignid")?.let {
                                            val bundle = Bundle()
                                            bundle.putString("promotionid", it)
                                            redirectToPage(aActivity, "voucher details", bundle)
                                            return
                                        }
                                    }
                                    if (tab.equals(3061)) {
                                        val bundle = Bundle()
                                        bundle.putString("tab", "3061")
                                        aActivity.redirectToRewards(bundle)
                                    }
                                }
                            }

                            if (lPageName.equals("lifestyle", true)) {
                                // Lifestyle links are routed by type: gamesclub needs game, catid
                                // and feedid; podcast needs epid and catid; episode and category
                                // need catid; mytv needs partner and contentid. A missing
                                // parameter leaves the name "lifestyle" for the generic tail.
                                getQueryParameter("type")?.let { type ->
                                    if (type.equals("gamesclub", true)) {
                                        getQueryParameter("game")?.let { game ->
                                            getQueryParameter("catid")?.let { catId ->
                                                getQueryParameter("feedid")?.let { feedId ->
                                                    aActivity.getGame(game, catId, feedId)
                                                    return
                                                }
                                            }
                                        }
                                    }
                                    if (type.equals("podcast", true)) {
                                        getQueryParameter("epid")?.let { epId ->
                                            getQueryParameter("catid")?.let { catId ->
                                                val bundle = Bundle()
                                                // epid is stored as the Int "action" only when it is
                                                // all digits. A digit string beyond Int range makes
                                                // toInt throw; the outer catch logs it and no page
                                                // opens.
                                                if (TextUtils.isDigitsOnly(epId))
                                                    bundle.putInt("action", epId.toInt())
                                                bundle.putString("catId", catId)
                                                redirectToPage(aActivity, "PODCASTDETAILS", bundle)
                                                return
                                            }
                                        }
                                    }
                                    if (type.equals("episode", true)) {
                                        val title = getQueryParameter("title")
                                        // sourceid stays 0 when it is missing, empty or not
                                        // numeric; e.g. sourceid=abc logs the parse error and
                                        // passes 0.
                                        var sourceid = 0
                                        val sid = getQueryParameter("sourceid")
                                        if (!sid.isNullOrEmpty()) {
                                            try {
                                                sourceid = sid.toInt()
                                            } catch (e: Exception) {
                                                TraceUtils.logException(e)
                                            }
                                        }
                                        getQueryParameter("catid")?.let {
                                            val bundle = Bundle()
                                            bundle.putString("title", title)
                                            // The whole incoming link is kept as shareUrl.
                                            // NavScreen is "100" for this episode form and "101"
                                            // for the category form below, both opening
                                            // CATEGORYDETAILS.
                                            bundle.putString("shareUrl", aUrl.toString())
                                            bundle.putString("catid", it)
                                            bundle.putString("NavScreen", "100")
                                            bundle.putInt("sourceid", sourceid)
                                            redirectToPage(aActivity, "CATEGORYDETAILS", bundle)
                                            return
                                        }
                                    }
                                    if (type.equals("category", true)) {
                                        val title = getQueryParameter("title")
                                        TraceUtils.logE("CATEGORY URL", "CATEGORY URL: $aUrl")
                                        getQueryParameter("catid")?.let {
                                            val bundle = Bundle()
                                            bundle.putString("title", title)
                                            bundle.putString("NavScreen", "101")
                                            bundle.putString("shareUrl", aUrl.toString())
                                            // Title and catid are URI-encoded, so title "Top Hits"
                                            // with catid "5" gives
                                            // "/content/feedcategory?name=Top%20Hits&catid=5"; a
                                            // missing title encodes as empty.
                                            bundle.putString("apiUrl", "/content/feedcategory?name=${Uri.encode(title ?: "")}&catid=${Uri.encode(it)}")
                                            redirectToPage(aActivity, "CATEGORYDETAILS", bundle)
                                            return
                                        }
                                    }
                                    // Live TV needs both a partner and a contentid, though the
                                    // partner value itself is not passed on.
                                    if (type.equals("mytv", true)
                                            && getQueryParameter("partner") != null) {
                                        getQueryParameter("contentid")?.let {
                                            aActivity.getLiveTv(it)
                                            return
                                        }
                                    }
                                }
                            }

                            // Swipe pages drive the activity directly and ignore all other
                            // parameters.
                            if (lPageName.equals("swipe_left", true)) {
                                aActivity.swipeLeft()
                                return
                            }
                            if (lPageName.equals("swipe_right", true)) {
                                aActivity.swipeRight()
                                return
                            }

                            // For type news, catid and partner open NEWSCONTENT. For type video or
                            // mytv, catid and partnercode open PARTNER_DETAILS, or partner and
                            // contentid open live TV. Anything else renames the page to lifestyle.
                            if (lPageName.equals("nativecontent", true)) {
                                getQueryParameter("type")?.let { type ->
                                    if (type.equals("news", true)) {
                                        getQueryParameter("catid")?.let { catId ->
                                            getQueryParameter("partner")?.let { partner ->
                                                val bundle = Bundle()
                                                bundle.putString("template", "newspartner")
                                                // The default title is a single space, not an empty
                                                // string, for both partner templates.
                                                bundle.putString("title", getQueryParameter("title") ?: " ")
                                                bundle.putString("url", "/content/category?id=$catId&group=false&partner_code=$partner")
                                                redirectToPage(aActivity, "NEWSCONTENT", bundle)
                                                return
                                            }
                                        }
                                    }

                                    if (type.equals("video", true) || type.equals("mytv", true)) {
                                        getQueryParameter("catid")?.let { catId ->
                                            getQueryParameter("partnercode")?.let { partnerCode ->
                                                val bundle = Bundle()
                                                // Example: catid=9 and partnercode=ab give
                                                // "/content/stream?catid=9&stream_type=ALL&pgroup=true&partner_code=ab".
                                                val apiUrl = "/content/stream?catid=$catId&stream_type=ALL&pgroup=true&partner_code=$partnerCode"
                                                bundle.putString("NavScreen", "3")
                                                bundle.putString("template", "videopartner")
                                                bundle.putString("title", getQueryParameter("title") ?: " ")
                                                bundle.putString("partnerUrl", apiUrl)
                                                redirectToPage(aActivity, "PARTNER_DETAILS", bundle)
                                                return
                                            }
                                        }
                                        if (getQueryParameter("partner") != null) {
                                            getQueryParameter("contentid")?.let {
                                                aActivity.getLiveTv(it)
                                                return
                                            }
                                        }
                                    }
                                }
                                // Reached only when none of the nativecontent routes returned.
                                lPageName = "lifestyle"
                            }

                            // games, and promotions or onlinetv links without their parameters,
                            // all end up as the lifestyle page in the generic tail.
                            if (lPageName.equals("games", true)) {
                                lPageName = "lifestyle"
                            }
                            // Promotions need both category and catid; category becomes groupname
                            // and subcatid becomes subCatId for redirectToLifeStyle.
                            if (lPageName.equals("promotions", true)) {
                                getQueryParameter("category")?.let { category ->
                                    getQueryParameter("catid")?.let {
                                        val bundle = Bundle()
                                        bundle.putString("catId", it)
                                        bundle.putString("subCatId", getQueryParameter("subcatid"))
                                        bundle.putString("groupname", category)
                                        aActivity.redirectToLifeStyle(bundle)
                                        return
                                    }
                                }
                                lPageName = "lifestyle"
                            }

                            if (lPageName.equals("onlinetv", true)) {
                                getQueryParameter("id")?.let {
                                    aActivity.getLiveTv(it)
                                    return
                                }
                                lPageName = "lifestyle"
                            }

                            // Only renamed; the missions check below then handles it, so a tab
                            // becomes the MISSIONS index.
                            if (lPageName.equals("myim3play", true)) {
                                lPageName = "MISSIONS"
                            }

                            // Like imstore, but an sscid parameter is also passed as subSubCatId;
                            // without categoryid the name goes on to the generic tail.
                            if (lPageName.equals("onlyforyou", true)) {
                                getQueryParameter("categoryid")?.let {
                                    val bundle = Bundle()
                                    bundle.putString("catId", it)
                                    bundle.putString("subCatId", getQueryParameter("subcategoryid"))
                                    getQueryParameter("sscid")?.let {
                                        bundle.putString("subSubCatId", it)
                                    }
                                    redirectToPage(aActivity, "BUY", bundle)
                                    return
                                }
                            }

                            if (lPageName.equals("imstore", true)) {
                                getQueryParameter("categoryid")?.let {
                                    val bundle = Bundle()
                                    bundle.putString("catId", it)
                                    bundle.putString("subCatId", getQueryParameter("subcategoryid"))
                                    redirectToPage(aActivity, "BUY", bundle)
                                    return
                                }
                            }

                            // Only the partner values allobank and ucan, in any case, are handled;
                            // any other value reaches the generic tail as page "financial".
                            if (lPageName.equals("financial", true)) {
                                getQueryParameter("partner")?.let { partner ->
                                    if (partner.equals("allobank", true)) {
                                        aActivity.getFinancialPatnerData("allobank")
                                        return
                                    }
                                    if (partner.equals("ucan", true)) {
                                        aActivity.getFinancialPatnerData("ucan")
                                        return
                                    }
                                }
                            }

                            if (lPageName.equals("banner", true)) {
                                // id82 takes precedence over id. This case returns even when
                                // neither is present, so a banner page never reaches the tail.
                                val lBannerId = getQueryParameter("id82")
                                if (lBannerId != null) {
                                    aActivity.getBanner(lBannerId)
                                } else {
                                    getQueryParameter("id")?.let {
                                        aActivity.getBanner(it)
                                    }
                                }
                                return
                            }

                            // Only renamed; the tail opens "buy", which redirectToPage upper-cases
                            // to BUY.
                            if (lPageName.equals("ofycategory", true)) {
                                lPageName = "buy"
                            }

                            if (lPageName.equals("myticket", true)) {
                                getQueryParameter("id")?.let {
                                    val bundle = Bundle()
                                    // A Record built from the ticket id alone is passed as the
                                    // parcelable "detail"; without an id the name becomes
                                    // E2EDETAIL with no ticket.
                                    bundle.putParcelable("detail", Record(id = it))
                                    redirectToPage(aActivity, "E2EDETAIL", bundle)
                                    return
                                }
                                lPageName = "E2EDETAIL"
                            }

                            if (lPageName.equals("emaillogin", true)) {
                                lPageName = "EMAILLOGIN"
                                // With a tid, the transaction id and the value stored under
                                // "email" in AppPreference, placed under the "msisdn" key, open
                                // EMAILLOGIN. Without a tid, the renamed page reaches the tail.
                                getQueryParameter("tid")?.let {
                                    val bundle = Bundle()
                                    bundle.putString("refTransId", it)
                                    bundle.putString("msisdn", AppPreference.getInstance(aActivity).getFromStore("email"))
                                    redirectToPage(aActivity, "EMAILLOGIN", bundle)
                                    return
                                }
                            }

                            if (lPageName.equals("missions", true)) {
                                // A tab parameter becomes the MISSIONS "index" string; without one
                                // the tail routes missions normally.
                                getQueryParameter("tab")?.let {
                                    val bundle = Bundle()
                                    bundle.putString("index", it)
                                    redirectToPage(aActivity, "MISSIONS", bundle)
                                    return
                                }
                            }

                            // Logged-in users get a shopping page built from pcode, category,
                            // subcatid and index. Example: pcode=5, index=2, category=food and no
                            // txtid give txtId "txt_5_2" and moreUrl
                            // "/shopping/food?pcode=5&index=2&txtid=txt_5_2". A missing value is
                            // interpolated as the text "null".
                            if (lPageName.equals("SHOPPING", true)) {
                                if (aActivity.isUserLogin()) {
                                    val pCode = getQueryParameter("pcode")
                                    val category = getQueryParameter("category")
                                    val subcatid = getQueryParameter("subcatid")
                                    val index = getQueryParameter("index")
                                    var txtid = getQueryParameter("txtid")
                                    if (txtid == null) {
                                        txtid = "txt_${pCode}_${index}"
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("txtId", txtid)
                                    bundle.putString("moreUrl", "/shopping/$category?pcode=$pCode&index=$index&txtid=$txtid")
                                    bundle.putString("subCatId", subcatid)
                                    redirectToPage(aActivity, "SHOPPING", bundle)
                                } else {
                                    aActivity.getLoginDialogData(aActivity)
                                }
                                return
                            }

                            if (lPageName.equals("gopay_dashboard", true)) {
                                // Returns even without a channel parameter, so this page never
                                // reaches the tail.
                                getQueryParameter("channel")?.let {
                                    aActivity.handleTokenizationDeeplink(it)
                                }
                                return
                            }

                            // Generic tail for any page name still set. The first present
                            // parameter among tab, catid, ds and feature decides the bundle; with
                            // none of them the page opens with an empty title. The name keeps its
                            // link casing here, and redirectToPage upper-cases it.
                            lPageName?.let { pageName ->
                                getQueryParameter("tab")?.let {
                                    val lTab = it
                                    val lTabId = getQueryParameter("tabId")
                                    val bundle = Bundle()
                                    bundle.putString("tab", lTab)
                                    // maintab, when present, overwrites the tab value just stored,
                                    // so the bundle carries a single tab.
                                    getQueryParameter("maintab")?.let { mainTab ->
                                        bundle.putString("tab", mainTab)
                                    }
                                    lTabId?.let { tabId ->
                                        bundle.putString("tabId", tabId)
                                    }
                                    redirectToPage(aActivity, pageName, bundle)
                                    return
                                }
                                getQueryParameter("catid")?.let {
                                    val bundle = Bundle()
                                    bundle.putString("catId", it)
                                    bundle.putString("subCatId", getQueryParameter("subcatid"))
                                    bundle.putString("filterId", getQueryParameter("filter"))
                                    bundle.putString("packId", getQueryParameter("packid"))
                                    redirectToPage(aActivity, pageName, bundle)
                                    return
                                }
                                getQueryParameter("ds")?.let {
                                    val bundle = Bundle()
                                    bundle.putString("dataSource", it)
                                    redirectToPage(aActivity, pageName, bundle)
                                    return
                                }
                                // A feature parameter goes to processRenvaRoDeepLinks instead of
                                // opening pageName.
                                getQueryParameter("feature")?.let {
                                    aActivity.processRenvaRoDeepLinks(it)
                                    return
                                }
                                val bundle = Bundle()
                                bundle.putString("title", "")
                                redirectToPage(aActivity, pageName, bundle)
                            }
                        }
                        "openexternaldeeplink" -> {
                            // Opens the url parameter outside the app; without it nothing happens.
                            getQueryParameter("url")?.let {
                                aActivity.launchExternalBrowser(it)
                            }
                        }
                        "openwebview" -> {
                            val lUrl = getQueryParameter("url")
                            // Falls back to the app_name string from the renvaro.sdk.lib resources
                            // when no title is given; without a url nothing opens.
                            val lDeepLinkTitle = getQueryParameter("title")
                                ?: aActivity.getString(renvaro.sdk.lib.R.string.app_name)
                            lUrl?.let {
                                val bundle = Bundle()
                                bundle.putString("title", lDeepLinkTitle)
                                bundle.putString("link", lUrl)
                                // The REDIRECT## prefix makes redirectToPage take the part after
                                // ## as the page, here INAPPBROWSER.
                                redirectToPage(aActivity, "REDIRECT##INAPPBROWSER", bundle)
                            }
                        }
                        "/ENTERTAINMENT".lowercase() -> {
                            // A url parameter opens the in-app browser the same way openwebview
                            // does. Otherwise the lifestyle page opens with type as its tab, or ""
                            // when type is absent.
                            val lSelectedTap = getQueryParameter("type") ?: ""
                            val lDeeplinkUrl = getQueryParameter("url")
                            lDeeplinkUrl?.let {
                                val lDeepLinkTitle = getQueryParameter("title")
                                    ?: aActivity.getString(renvaro.sdk.lib.R.string.app_name)
                                val bundle = Bundle()
                                bundle.putString("title", lDeepLinkTitle)
                                bundle.putString("link", lDeeplinkUrl)
                                redirectToPage(aActivity, "REDIRECT##INAPPBROWSER", bundle)
                                return
                            }
                            val bundle = Bundle()
                            bundle.putString("tab", lSelectedTap)
                            aActivity.redirectToLifeStyle(bundle)
                        }
                        "/ENTERTAINMENT-LIST".lowercase() -> {
                            // type is required; the other parameters are copied as they are,
                            // possibly null.
                            getQueryParameter("type")?.let {
                                val lFilter = getQueryParameter("filter")
                                val lCategory = getQueryParameter("category")
                                val lPartner = getQueryParameter("partner")
                                val lCatId = getQueryParameter("catid")
                                val lPartnerCode = getQueryParameter("partner_code")
                                val lSource = getQueryParameter("source")
                                val bundle = Bundle()
                                bundle.putString("tab", it)
                                bundle.putString("cName", lCategory)
                                bundle.putString("pName", lPartner)
                                bundle.putString("catId", lCatId)
                                bundle.putString("pCode", lPartnerCode)
                                bundle.putString("filter", lFilter)
                                bundle.putString("source", lSource)
                                aActivity.redirectToLifeStyle(bundle)
                            }
                        }
                        "/PRODUCT".lowercase() -> {
                            // id may be absent, and then PACKAGESDETAILS opens with a null
                            // pvrCode.
                            val bundle = Bundle()
                            bundle.putString("pvrCode", getQueryParameter("id"))
                            redirectToPage(aActivity, "PACKAGESDETAILS", bundle)
                        }
                        "/CATEGORY".lowercase() -> {
                            val bundle = Bundle()
                            bundle.putString("catId", getQueryParameter("id"))
                            redirectToPage(aActivity, "BUY", bundle)
                        }
                        "packentertainment" -> {
                            val bundle = Bundle()
                            bundle.putString("catId", getQueryParameter("catId"))
                            redirectToPage(aActivity, "packentertainment", bundle)
                        }
                        "/LOGIN".lowercase() -> {
                            // Users who are already logged in stay where they are.
                            if (!aActivity.isUserLogin())
                                redirectToPage(aActivity, "LOGIN", Bundle())
                        }
                        "/PREFERENCES".lowercase() -> {
                            if (aActivity.isUserLogin()) {
                                redirectToPage(aActivity, "INTEREST", Bundle())
                            } else {
                                aActivity.getLoginDialogData(aActivity)
                            }
                        }
                        "/3FINANCIAL".lowercase() -> {
                            // Passes an empty bundle, which the FINANCIAL entry fills with its
                            // landing-page values before opening BLANKPAGE.
                            redirectToPage(aActivity, "FINANCIAL", Bundle())
                        }
                        "pdppageexit", "/HOME".lowercase() -> {
                            // pdppageexit and the /home path share this case: an order_id opens
                            // that transaction's details, which require login there, and otherwise
                            // home opens.
                            getQueryParameter("order_id")?.let {
                                val bundle = Bundle()
                                bundle.putString("transId", it)
                                redirectToPage(aActivity, "TRANSACTIONHISTORYDETAILS", bundle)
                                return
                            }
                            aActivity.redirectToHome()
                        }
                        else -> {
                            // Unknown actions go to redirectToPage with the action text in its
                            // original casing and with the URI. A name like "inbox" still matches
                            // INBOX, and an unknown one reaches executeDynamicDeeplink. Example:
                            // the isBima path "/buy" arrives unchanged and matches "/BUY".
                            redirectToPage(aActivity, action, null, aUrl)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception from number parsing or navigation is logged and swallowed, so the
            // caller gets no signal that routing failed.
            TraceUtils.logException(e)
        }
    }

    /**
     * Returns true to block a page for two user types: for GUEST the block also shows the login
     * dialog, while for TELCOAGNOSTIC it is silent. Other user types pass.
     */
    private fun isNotAllowedForGuestTelco(aActivity: BaseActivity, aPageName: String): Boolean {
        val lUserType = aActivity.mUserType.uppercase()
        if (lUserType == "GUEST") {
            // A substring check of the upper-cased page name inside one combined string, so
            // TRANSFERBALANCE, SENDPACKAGE and parts such as BALANCE all match.
            if ("TRANSFERBALANCESENDPACKAGE".contains(aPageName.uppercase())) {
                aActivity.getLoginDialogData(aActivity)
                return true
            }
        } else if (lUserType == "TELCOAGNOSTIC") {
            if ("TRANSFERBALANCESENDPACKAGE".contains(aPageName.uppercase())) {
                return true
            }
        }
        return false
    }

    /**
     * Page-name router. aPage may be a plain name, "REDIRECT##<page>" or
     * "<page>##<action>##..##<title>". aUrl is used only to skip onelink URLs, for
     * "/SUB_CATEGORY", and for the unknown-page fallback. options is passed only for
     * BILLERPRODUCT, and extras only for BILLERPRODUCT and PACKAGESDETAILS.
     */
    fun redirectToPage(
        aActivity: BaseActivity, aPage: String, aBundle: Bundle?,
        aUrl: Uri? = null, options: NavOptions? = null, extras: FragmentNavigator.Extras? = null
    ) {
        // With a null aUrl the check sees the string "null", so calls without a URL go on.
        if (aUrl.toString().contains("onelink")) {
            return
        }
        // The guard sees the raw aPage, including any ## parts, before it is split.
        if (isNotAllowedForGuestTelco(aActivity, aPage))
            return

        try {
            val lActualPageName: String
            var lPageActionName = ""
            var lTopBarTitle = ""
            // Any name containing "redirect" in any case takes this branch. Example:
            // "REDIRECT##INAPPBROWSER" gives INAPPBROWSER, and a name with no ## stays whole.
            if (aPage.lowercase().contains("redirect")) {
                // "REDIRECT##<page>" form: the page name follows the prefix
                val pagelist = aPage.split("##")
                lActualPageName = if (pagelist.size > 1) pagelist[1] else aPage
            } else {
                // "<page>##<action>##..##<title>" form
                if (aPage.lowercase().contains("##")) {
                    // Example: "WHATSAPP##12345" gives page WHATSAPP and action "12345", and
                    // "GAMEDETAILPAGE##x##y##Quiz" also sets the top-bar title "Quiz". The title
                    // needs at least four parts.
                    val lSplit = aPage.split("##")
                    lActualPageName = lSplit[0]
                    lPageActionName = lSplit[1]
                    if (lSplit.size > 3)
                        lTopBarTitle = lSplit[3]
                } else {
                    lActualPageName = aPage
                }
            }
            // Matching uses the upper-cased name, so "voucher details" from the rewards link
            // matches VOUCHER DETAILS. navController is nullable, and while it is null the
            // navigate calls do nothing. Several entries check isUserLogin and show the login
            // dialog otherwise.
            when (lActualPageName.uppercase()) {
                "INVITE" -> aActivity.navController?.navigate(R.id.navigate_invited, aBundle)
                "CONTACTLIST" -> aActivity.navController?.navigate(R.id.navigate_contact, aBundle)
                "MULTIFINANCE" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "KIOSSECURITYQUESTION" -> aActivity.navController?.navigate(R.id.navigate_kios_security_question, aBundle)
                "SIMINFORMATION" -> aActivity.navController?.navigate(R.id.navigate_sim_information, aBundle)
                "GAMEDETAILPAGE" -> {
                    // Writes into the caller's bundle, and content_url receives the full aPage
                    // string including its ## parts; with a null bundle nothing is added.
                    aBundle?.run {
                        if (!TextUtils.isEmpty(lTopBarTitle)) {
                            putString("title", lTopBarTitle)
                        } else {
                            putString("title", aActivity.resources.getString(R.string.titlebar))
                        }
                        putBoolean("showHeaders", true)
                        putString("content_url", aPage)
                    }
                    aActivity.navController?.navigate(R.id.navigation_latest_update_details, aBundle)
                }
                "LOGOUT" -> aActivity.showLogoutPopUp()
                "P2PSELLPACKAGE" -> aActivity.navController?.navigate(R.id.navigate_kios_main, Bundle().apply {
                    // Fixed-type entries like this build their own bundle and ignore aBundle.
                    putString("kiosType", "sellData")
                })
                "REFRESHCACHE" -> aActivity.navController?.navigate(R.id.navigate_clear_cache, null)
                "EXPLOREBONSTRI" -> aActivity.navController?.navigate(R.id.exploreBonstriFragment)
                "TRANSACTIONHISTORYDETAILS" -> {
                    if (aActivity.isUserLogin())
                        aActivity.navController?.navigate(R.id.navigate_transaction_history_details, aBundle)
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "PODCAST PLAYER" -> aActivity.navController?.navigate(R.id.navigate_podcast_player, aBundle)
                "OUTLET", "STORE" -> aActivity.navController?.navigate(R.id.navigate_outlet_location, aBundle)
                "NEWSCATEGORIESCONTENT" -> aActivity.navController?.navigate(R.id.navigate_categories_listing, aBundle)
                "CONTACTUS", "APPINFO", "ABOUTMYIM3" -> {
                    // Only a bundle carrying a link opens the in-app browser; otherwise the
                    // activity's about screen opens.
                    if (aBundle != null && aBundle.getString("link") != null)
                        aActivity.navController?.navigate(R.id.navigate_inapp_browser, aBundle)
                    else
                        aActivity.openAboutMyIM3()
                }
                "/CMISSIONC", "/ENTERTAINMENT/MISSION" -> aActivity.navController?.navigate(R.id.navigate_mission_and_rank, Bundle().apply {
                    putString("index", "1")
                })
                "INVESTMENT" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "SEARCH" -> aActivity.navController?.navigate(R.id.navigate_search, aBundle)
                "P2PTRANSACTION" -> aActivity.navController?.navigate(R.id.navigate_kios_history, aBundle)
                "PDPCONSENT" -> aActivity.pdpConsent()
                "CONNECTEDAPPS" -> aActivity.navController?.navigate(R.id.navigate_connected_apps, aBundle)
                "LIFESTYLE" -> aActivity.redirectToLifeStyle(aBundle)
                "PARTNER_CONTENT_MORE" -> aActivity.navController?.navigate(R.id.navigate_partner_content_more, aBundle)
                "INAPPBROWSER" -> {
                    // A link that isDeeplink accepts is routed back through processDeepLinking
                    // instead of being shown in the browser; a bundle without a link opens
                    // nothing.
                    val lUrl = aBundle?.getString("link", null)
                    lUrl?.let {
                        if (isDeeplink(it)) {
                            processDeepLinking(aActivity, it)
                            return
                        }
                        aActivity.navController?.navigate(R.id.navigate_inapp_browser, aBundle)
                    }
                }
                "/ACTIVE-SUBSCRIPTION", "USERACTIVEPACKS", "/REBUY" -> {
                    if (aActivity.isUserLogin())
                        aActivity.navController?.navigate(R.id.navigate_active_user_pack, aBundle)
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "ALLOBANK", "UCAN", "TNCINDEPAY" -> aActivity.navController?.navigate(R.id.navigate_tc_ucan_allobank, aBundle)
                "EMERGENCY_SERVICE_LANDING_PAGE" -> aActivity.navController?.navigate(R.id.navigate_emergency_service, aBundle)
                "WHATSAPP" -> PackageUtils.openWhatsApp(aActivity, lPageActionName)
                "/FINANCIAL/ALLOBANK" -> {
                    if (aActivity.isUserLogin())
                        aActivity.getFinancialPatnerData("allobank")
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "KIOS_REGISTRATION" -> aActivity.navController?.navigate(R.id.navigate_kios_about, aBundle)
                "NEWSCONTENT" -> aActivity.navController?.navigate(R.id.navigate_news_listing, aBundle)
                "KLIKFILMCONSENT" -> aActivity.navController?.navigate(R.id.navigation_klikfilm_consent, aBundle)
                "NOTIFICATION", "INBOX", "/NOTIFICATION" -> aActivity.navController?.navigate(R.id.navigate_inbox, aBundle)
                "/QUARILOR" -> {
                    if (aActivity.isUserLogin())
                        aActivity.initQuarilor()
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "CARRIERCATEGORY" -> aActivity.navController?.navigate(R.id.navigate_carrier_category, aBundle)
                "FINANCIAL", "MFS" -> {
                    // Fills the given bundle with the service title, headers and the landing JSON
                    // chosen by build, the bima file when isBima is true. A null bundle is not
                    // replaced, so BLANKPAGE then opens without these values.
                    aBundle?.let {
                        it.putString("title", aActivity.resources.getString(R.string.financialservice))
                        it.putBoolean("showHeaders", true)
                        it.putBoolean("endIcon", true)
                        it.putString("page", if (AppUtils.isBima()) "bima-mfs-landing.json" else "myim3-mfs-landing.json")
                    }
                    aActivity.navController?.navigate(R.id.navigate_blank, aBundle)
                }
                "MANAGEDEVICE", "DEVICEMANAGEMENT" -> aActivity.navController?.navigate(R.id.navigate_manage_device, aBundle)
                "/SETTINGS" -> aActivity.showLanguagePopUp()
                "MANAGEPAYMENTCHANNELS" -> aActivity.navController?.navigate(R.id.navigate_manage_payment_channel, aBundle)
                "DOWNLOAD_BILL" -> aActivity.downloadBill()
                "BALANCE CONFIRMATION" -> aActivity.navController?.navigate(R.id.navigate_balance_confirmation, aBundle)
                "BILLERPRODUCT" -> aActivity.navController?.navigate(R.id.billerGamesPackDetailFragment, aBundle, options, extras)
                "EDITNUMBER", "MANAGEACCOUNT" -> aActivity.navController?.navigate(R.id.navigate_manage_number, aBundle)
                "BILLINGHISTORY" -> aActivity.navController?.navigate(R.id.navigate_billing_history, aBundle)
                "BILLINGHISTORYDETAILS" -> aActivity.navController?.navigate(R.id.navigate_billing_history_details, aBundle)
                "KIOSPACKAGEDETAILS" -> aActivity.navController?.navigate(R.id.navigate_kios_pack_details, aBundle)
                "BONSTRIVOUCHERKU" -> {
                    // Bonstri entries open rewards on tab "3062" with a user status from
                    // Constants.BonstriUserStatus; the bundle passed in is ignored.
                    val bundle = Bundle()
                    bundle.putString("tab", "3062")
                    bundle.putString("userType", Constants.BonstriUserStatus.BONSTRI_VOUCHER_KU.status)
                    aActivity.redirectToRewards(bundle)
                }
                "LANGUAGE" -> aActivity.showLanguagePopUp()
                "EMAILVERIFICATION" -> aActivity.navController?.navigate(R.id.navigate_email_verification, aBundle)
                "IMKASDASHBOARD" -> aActivity.openRenvaRoSDK()
                "TOPUPVOUCHER" -> aActivity.navController?.navigate(R.id.navigate_voucher_code, aBundle)
                "VOUCHER DETAILS" -> aActivity.navController?.navigate(R.id.navigate_voucher_details, aBundle)
                "INBOXDETAIL" -> aActivity.navController?.navigate(R.id.navigate_inbox_details, aBundle)
                "USAGEBARS" -> aActivity.navController?.navigate(R.id.navigate_usage_history, aBundle)
                "/PAKET-DARURAT" -> aActivity.emergencyService()
                "PACKAGESDETAILS" -> aActivity.navController?.navigate(R.id.navigate_packs_v2_details, aBundle, null, extras)
                "INBOX_BROWSER" -> aActivity.navController?.navigate(R.id.navigation_inbox_browser, aBundle)
                "POSTPAID_USAGE" -> aActivity.navController?.navigate(R.id.navigate_postpaid_details, aBundle)
                "/UPDATE-NETWORK", "/NETWORK-REFRESH", "REFRESHNETWORK" -> aActivity.navController?.navigate(R.id.navigate_refresh_network, null)
                "PAYMENT_WAITING" -> aActivity.navController?.navigate(R.id.navigate_payment_waiting, aBundle)
                "PAYMENT_MANAGE" -> aActivity.navController?.navigate(R.id.navigate_payment_method_tokenization, aBundle)
                "SENDPACKAGE", "/KIKIDA" -> {
                    // A logged-in user whose mUserType is not prepaid, ignoring case, gets no
                    // navigation and no message.
                    if (aActivity.isUserLogin()) {
                        if (aActivity.mUserType.equals("prepaid", true)) {
                            aActivity.navController?.navigate(R.id.navigate_send_package, aBundle)
                        }
                    } else {
                        aActivity.getLoginDialogData(aActivity)
                    }
                }
                "VERIFY OTP" -> aActivity.navController?.navigate(R.id.verifyOtpFragment, aBundle)
                "KIOSREGISTRATIONSUCCESS" -> aActivity.navController?.navigate(R.id.navigate_kios_registration_success, aBundle)
                "ACCOUNT", "/ACCOUNT", "ACTIVE" -> {
                    if (aActivity.isUserLogin())
                        aActivity.redirectToAccount()
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "MISSIONS" -> aActivity.navController?.navigate(R.id.navigate_mission_and_rank, aBundle)
                "MYIM3PHONEBOOK" -> aActivity.navController?.navigate(R.id.navigate_myim3_phone_book, aBundle)
                "PODCASTDETAILS" -> {
                    // The action part of "PODCASTDETAILS##<n>" becomes the Int "action", and a
                    // non-numeric part makes toInt throw, which the catch below logs. Links from
                    // processDeepLinking set "action" themselves and pass no ## part.
                    if (lPageActionName.isNotEmpty() && aBundle != null) {
                        aBundle.putInt("action", lPageActionName.toInt())
                    }
                    aActivity.navController?.navigate(R.id.navigate_podcast_detail, aBundle)
                }
                "/SUB_CATEGORY" -> {
                    // Reads id from the URI rather than from aBundle, so this entry does nothing
                    // when called without a URL.
                    aUrl?.getQueryParameter("id")?.let {
                        aActivity.navController?.navigate(R.id.navigate_carrier_category, Bundle().apply {
                            putString("catId", it)
                        })
                    }
                }
                "LMSMAINPAGE" -> aActivity.redirectToRewards(aBundle)
                "VIDEOPLAYER" -> aActivity.launchVideoPlayer(aBundle)
                "SEARCHCASE" -> aActivity.navController?.navigate(R.id.navigate_serach_case, aBundle)
                "QUICKLINK" -> aActivity.navController?.navigate(R.id.navigate_view_all_quick_links, aBundle)
                "KIOSPACKS" -> aActivity.navController?.navigate(R.id.navigate_kios_packs, aBundle)
                "P2PREGISTRATION" -> aActivity.kiosClick()
                "KIOSTOPUP", "P2PTOPUP" -> aActivity.navController?.navigate(R.id.navigate_topup, aBundle)
                "KIOS_MAIN", "P2PDASHBOARD" -> aActivity.navController?.navigate(R.id.navigate_kios_main, aBundle)
                "LMSBROWSEALLREWARDS" -> aActivity.redirectToRewards(aBundle)
                "PREFERENCES", "INTEREST" -> aActivity.navController?.navigate(R.id.navigate_interest, aBundle)
                "BONSTRIOPTIN" -> {
                    val bundle = Bundle()
                    bundle.putString("tab", "3062")
                    bundle.putString("userType", Constants.BonstriUserStatus.OPT_IN.status)
                    aActivity.redirectToRewards(bundle)
                }
                "E2EDETAIL" -> aActivity.navController?.navigate(R.id.navigate_case_detail, aBundle)
                "4GPLUSMAP", "COVERAGE" -> aActivity.navController?.navigate(R.id.navigate_network_coverage, aBundle)
                "CONNECTEMAIL" -> aActivity.navController?.navigate(R.id.navigate_connect_email, aBundle)
                "CHECKEMAIL" -> aActivity.navController?.navigate(R.id.navigate_check_email, aBundle)
                "EM" -> aActivity.emergencyService()
                "BUY" -> aActivity.redirectToBuy(aBundle)
                "E2E" -> aActivity.navController?.navigate(R.id.navigate_e2e_page, aBundle)
                "FAQ", "HELP" -> aActivity.navController?.navigate(R.id.navigate_help_center, aBundle)
                "PIN" -> aActivity.navController?.navigate(R.id.navigate_sim_information, Bundle().apply {
                    // PIN, PUK and VOLTE share one SIM information destination, told apart by the
                    // "option" string.
                    putString("option", "PIN")
                })
                "PLN" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "PUK" -> aActivity.navController?.navigate(R.id.navigate_sim_information, Bundle().apply {
                    putString("option", "PUK")
                })
                "RFU" -> aActivity.navController?.navigate(R.id.navigate_carrier_category, Bundle().apply {
                    putBoolean("isRFU", true)
                })
                "/BUY" -> aActivity.redirectToBuy(aBundle)
                "/MGM" -> {
                    // Logged-in users get rewards on tab "3064"; the given bundle is not used.
                    if (aActivity.isUserLogin()) {
                        aActivity.redirectToRewards(Bundle().apply {
                            putString("tab", "3064")
                        })
                    } else {
                        aActivity.getLoginDialogData(aActivity)
                    }
                }
                "BILL" -> aActivity.inquiryBill()
                "BPJS" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "BYOP", "/CUSTOM-DATA" -> {
                    // Requires both the isBima build and a logged-in user; failing either one
                    // shows the login dialog, even to a logged-in user of the other build.
                    if (AppUtils.isBima() && aActivity.isUserLogin())
                        aActivity.navController?.navigate(R.id.navigate_byop, aBundle)
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "CALL" -> aActivity.openCallPad(aActivity, lPageActionName)
                "CHAT" -> aActivity.triviaChat()
                "HOME" -> {
                    // Unlike the "home" action case, this tests the activity's own toString().
                    if (aActivity.toString().contains("renvaro"))
                        aActivity.processRenvaRoDeepLinks("home")
                    else
                        aActivity.redirectToHome()
                }
                "KIOS" -> aActivity.kiosClick()
                "LOAN" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "QRIS" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "KIOSPIN" -> aActivity.navController?.navigate(R.id.navigate_kios_pin, aBundle)
                "CONSENTPAGE" -> aActivity.pdpConsent()
                "/CSAT" -> return
                "BONSTRITUKARPOINT" -> {
                    val bundle = Bundle()
                    bundle.putString("tab", "3062")
                    bundle.putString("userType", Constants.BonstriUserStatus.TUKAR_POINT.status)
                    aActivity.redirectToRewards(bundle)
                }
                "DELETEACCOUNT", "/DELETE-ACCOUNT" -> {
                    if (aActivity.isUserLogin())
                        aActivity.navController?.navigate(R.id.navigate_delete_account, aBundle)
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "RENVARO" -> aActivity.openRenvaRoSDK()
                "LOGIN" -> aActivity.navController?.navigate(R.id.loginFragment, aBundle)
                "PAYMENTREMAINDER" -> {
                    // Needs a "transactionId" string in the bundle; otherwise nothing happens.
                    aBundle?.getString("transactionId")?.let {
                        aActivity.paymentRemainder(it)
                    }
                }
                "CATEGORYDETAILS" -> aActivity.navController?.navigate(R.id.navigate_category_details, aBundle)
                "TELCO" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "TERMS" -> aActivity.navController?.navigate(R.id.navigate_inapp_browser, aBundle)
                "VOLTE" -> aActivity.navController?.navigate(R.id.navigate_sim_information, Bundle().apply {
                    putString("option", "VOLTE")
                })
                "WATER" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "CONFIRMATION" -> aActivity.navController?.navigate(R.id.navigate_confirmation, aBundle)
                "CHECKAPPUPDATE" -> aActivity.checkInAppVersionUpdateAccountPage()
                "BLANKPAGE" -> aActivity.navController?.navigate(R.id.navigate_blank, aBundle)
                "TOPUPDETAILS" -> aActivity.navController?.navigate(R.id.navigate_topup_details, aBundle)
                "SHORTSPLAYER" -> aActivity.navController?.navigate(R.id.navigate_shorts_main_player, aBundle)
                "CHANGELANGUAGE" -> aActivity.showLanguagePopUp()
                "EMERGENCYLOANOFFER" -> aActivity.emergencyService()
                "VIEWPROFILE", "PROFILE", "/PROFILE" -> {
                    if (aActivity.isUserLogin())
                        aActivity.navController?.navigate(R.id.navigate_view_profile, aBundle)
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "IMKASSDK" -> aActivity.openRenvaRoSDK()
                "HELPARTICLES" -> aActivity.navController?.navigate(R.id.helpArticleDetailFragment, aBundle)
                "/PLAY-APPS" -> {
                    try {
                        aActivity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + aActivity.packageName)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        aActivity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + aActivity.packageName)
                            )
                        )
                    }
                }
                "PODCAST" -> aActivity.navController?.navigate(R.id.navigate_podcast, aBundle)
                "EMERGENCYCONFIRMATION" -> aActivity.navController?.navigate(R.id.navigate_emergency_confirmation, aBundle)
                "BILLREADY" -> aActivity.inquiryBill()
                "MGMLMSPAGE" -> aActivity.redirectToRewards(aBundle)
                "/PERDANA" -> aActivity.openPerdanaOnline()
                "TRANSACTIONHISTORY", "TRANSHISTORY" -> aActivity.navController?.navigate(R.id.navigate_transaction_history, aBundle)
                "SHOPPING" -> aActivity.navController?.navigate(R.id.navigate_hub_shopping, aBundle)
                "BYOPSENDQUOTA" -> aActivity.navController?.navigate(R.id.navigat_byop_send_quota, aBundle)
                "CREATETICKET" -> aActivity.navController?.navigate(R.id.navigate_new_case, aBundle)
                "CHANGETHEME" -> return
                "PARTNER_DETAILS" -> aActivity.navController?.navigate(R.id.navigate_partner_details, aBundle)
                "TRANSFERBALANCE", "/KIKIPU" -> {
                    if (aActivity.isUserLogin()) {
                        if (aActivity.mUserType.equals("prepaid", true)) {
                            aActivity.navController?.navigate(R.id.navigate_transfer_balance, aBundle)
                        }
                    } else {
                        aActivity.getLoginDialogData(aActivity)
                    }
                }
                "CONTEXTUALSEEALL" -> {
                    // Same pattern as FINANCIAL: the caller's bundle is filled in place, then
                    // BLANKPAGE opens the recently-bought page JSON.
                    aBundle?.let {
                        it.putString("title", "")
                        it.putBoolean("showHeaders", true)
                        it.putString("page", "bima-recently-buy-page.json")
                    }
                    aActivity.navController?.navigate(R.id.navigate_blank, aBundle)
                }
                "MISSIONSONBOARDING" -> aActivity.navController?.navigate(R.id.navigate_mission_and_rank_onboarding, aBundle)
                "BIMATNC", "TERMSCONDITIONS" -> aActivity.navController?.navigate(R.id.navigate_terms_condition, aBundle)
                "SOFTBLOCK" -> aActivity.inquiryBill()
                "EMAILVERIFY", "/EMAIL/VERIFYEMAIL" -> aActivity.navController?.navigate(R.id.navigate_email_verify, aBundle)
                "STATUSPAGE" -> aActivity.navController?.navigate(R.id.navigate_status_page, aBundle)
                "PRODUCT_DETAILS" -> aActivity.navController?.navigate(R.id.navigate_product_details, aBundle)
                "BONSTRI", "/BONSTRI" -> {
                    // Plain Bonstri entries open rewards on tab "3062" with no user status.
                    val bundle = Bundle()
                    bundle.putString("tab", "3062")
                    aActivity.redirectToRewards(bundle)
                }
                "REWARD DETAILS" -> aActivity.navController?.navigate(R.id.navigate_reward_details, aBundle)
                "SOCIALCONNECT", "ACCOUNTBINDING" -> aActivity.navController?.navigate(R.id.navigate_account_binding, aBundle)
                "BILLINGREADY" -> aActivity.inquiryBill()
                "LMSMYACTIVITY" -> aActivity.navController?.navigate(R.id.navigate_impoin_histroy, aBundle)
                "/FINANCIAL/UCAN" -> {
                    if (aActivity.isUserLogin())
                        aActivity.getFinancialPatnerData("ucan")
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "PAYMENTMETHOD" -> aActivity.navController?.navigate(R.id.navigate_payment_method, aBundle)
                "FAVOURITE" -> aActivity.navController?.navigate(R.id.navigate_favourite, aBundle)
                "KIOSRESETPIN" -> aActivity.navController?.navigate(R.id.navigate_kios_rest_pin, aBundle)
                "/RELOAD", "RELOADBALANCE" -> {
                    // Same rule as SENDPACKAGE: prepaid users only, and silent for other logged-in
                    // types.
                    if (aActivity.isUserLogin()) {
                        if (aActivity.mUserType.equals("prepaid", true)) {
                            aActivity.navController?.navigate(R.id.navigate_reload_balance, aBundle)
                        }
                    } else {
                        aActivity.getLoginDialogData(aActivity)
                    }
                }
                "CHANNELDETAILS" -> aActivity.navController?.navigate(R.id.navigate_channel_details, aBundle)
                "MYIM3BIMACHAT" -> aActivity.triviaChat()
                "BILLERZONE" -> aActivity.navController?.navigate(R.id.zoneVerificationFragment, aBundle)
                "BILLINGOVERDUE" -> aActivity.inquiryBill()
                "DELETE ACCOUNT_SUCCESS" -> {
                    if (aActivity.isUserLogin())
                        aActivity.navController?.navigate(R.id.navigate_delete_account_success, aBundle)
                    else
                        aActivity.getLoginDialogData(aActivity)
                }
                "ADVPAYMENT" -> aActivity.processAdvancePayment()
                "EXCLUSIVE_MYIM3_MORE_PAGE" -> aActivity.navController?.navigate(R.id.navigate_exclusive_myim3, aBundle)
                "GAMECONTENT" -> aActivity.navController?.navigate(R.id.navigate_games_listing, aBundle)
                "/ENTERTAINMENT" -> aActivity.redirectToLifeStyle(aBundle)
                "LIMITEDOFFER" -> aActivity.navController?.navigate(R.id.navigate_carrier_category, Bundle().apply {
                    putBoolean("isLimitedOffer", true)
                })
                "/RENVARO" -> aActivity.openRenvaRoSDK()
                "HASHTAG" -> aActivity.navController?.navigate(R.id.navigation_hash_tag, aBundle)
                "EMERGENCYSERVICE" -> aActivity.emergencyService()
                "GIFTREDEEM" -> aActivity.navController?.navigate(R.id.navigate_gift_redeem, aBundle)
                "EMERGENCYSTATUS" -> aActivity.navController?.navigate(R.id.navigate_emergency_status, aBundle)
                "TRANSFERCONFIRMATION" -> aActivity.navController?.navigate(R.id.navigate_transfer_confirmation, aBundle)
                "TOKENIZATION_SET_DEFAULT_PAGE" -> aActivity.navController?.navigate(R.id.navigate_payment_default, aBundle)
                "LIFESTYLE_PARTNER_DETAIL" -> aActivity.navController?.navigate(R.id.lifestylePartnerDetailPage, aBundle)
                "BIMA_MGM" -> aActivity.navController?.navigate(R.id.navigate_bima_mgm, aBundle)
                "PROMOTIONCONTENT" -> aActivity.navController?.navigate(R.id.navigate_promotion_contain, aBundle)
                "LMSMYREWARDS" -> aActivity.redirectToRewards(aBundle)
                "EMAILLOGIN" -> aActivity.navController?.navigate(R.id.navigate_check_email, aBundle)
                "REWARDS" -> aActivity.redirectToRewards(aBundle)
                "BIMA-LEGALPOLICY" -> aActivity.navController?.navigate(R.id.navigate_blank, Bundle().apply {
                    // Builds its own BLANKPAGE bundle from a string resource and a fixed JSON file
                    // name, ignoring aBundle.
                    putString("title", aActivity.getString(R.string.legal_policies))
                    putBoolean("showHeaders", true)
                    putString("page", "bima-legalpolicy.json")
                })
                "ADVPAYMENTINFO" -> aActivity.processAdvancePayment()
                "SETDEFAULTPAGE" -> aActivity.setDefaultPage()
                "CONTRACTRENEWAL" -> aActivity.navController?.navigate(R.id.navigate_contract_renew, aBundle)
                "DONATION" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "EDITPROFILE" -> aActivity.navController?.navigate(R.id.navigate_edit_profile, aBundle)
                "P2PSELLAIRTIME" -> aActivity.navController?.navigate(R.id.navigate_kios_main, Bundle().apply {
                    putString("kiosType", "sellPulsa")
                })
                "VOUCHERGAMES" -> aActivity.processRenvaRoDeepLinks(lActualPageName)
                "HELPSEARCH" -> aActivity.navController?.navigate(R.id.searchHelpFragment, aBundle)
                "CONNECTCHANNEL" -> aActivity.navController?.navigate(R.id.navigate_connect_payment_channel, aBundle)
                else -> {
                    // Unknown page: let the activity resolve it from the link itself
                    aUrl?.let {
                        // getDeeplinkKeyword is applied to the full URI string; calls without aUrl
                        // skip this.
                        aActivity.executeDynamicDeeplink(it.toString().getDeeplinkKeyword())
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Serializes any object with Gson and routes the resulting JSON through handle. A value whose
     * JSON is not an object, such as null serializing to "null", makes JSONObject throw, and the
     * exception is logged.
     */
    fun redirectToPage(aActivity: BaseActivity, aData: Any?) {
        try {
            handle(aActivity, JSONObject(Gson().toJson(aData)))
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Chooses one of four outcomes from the URL value: deep-link routing, external browser, in-app
     * browser or plain page name. Any value containing "http" counts as a web link; other values
     * are passed to redirectToPage as a page name with title and header from the JSON.
     */
    private fun handle(activity: BaseActivity, lJsonData: JSONObject) {
        val lUrl = getURLValue(lJsonData)
        if (lUrl.contains("http") || lUrl.contains("https")) {
            if (isDeeplink(lUrl)) {
                // A "? " sequence is collapsed to "?", so a stored value like "deeplink/x?
                // action=buy" still yields the action parameter.
                processDeepLinking(activity, Uri.parse(lUrl.replace("? ", "?")))
            } else {
                val lIsExternal = lJsonData.optString("external")
                // Only the text "true", in any case, opens the external browser; a missing key
                // gives "" and so the in-app browser.
                if (lIsExternal.equals("true", true)) {
                    activity.launchExternalBrowser(lUrl)
                } else if (!lIsExternal.equals("true", true)) {
                    val bundle = Bundle()
                    bundle.putString("title", lJsonData.optString("title"))
                    bundle.putString("link", lUrl)
                    // isnews defaults to false and is passed to the in-app browser bundle as
                    // isNews.
                    bundle.putBoolean("isNews",
                        lJsonData.optBoolean("isnews", false))
                    // The REDIRECT## prefix makes redirectToPage route to its INAPPBROWSER entry.
                    redirectToPage(activity, "REDIRECT##INAPPBROWSER", bundle)
                }
            }
        } else {
            val bundle = Bundle()
            bundle.putString("title", lJsonData.optString("title"))
            bundle.putString("header", lJsonData.optString("header"))
            // Example: {"url":"BUY","title":"Deals"} has no http, so BUY opens with title "Deals"
            // and an empty header.
            redirectToPage(activity, lUrl, bundle)
        }
    }

    /**
     * Returns the first non-empty trimmed value among url, aURL, pageurl, moreurl, redirect,
     * linkurl, deeplinkurl and apiUrl, in that order. optString returns "" for a missing key, so
     * an object with none of these keys gives "".
     */
    private fun getURLValue(lJsonData: JSONObject): String {
        var lUrl = lJsonData.optString("url").trim()
        if ((lUrl.length == 0)) {
            lUrl = lJsonData.optString("aURL").trim()
        }
        if ((lUrl.length == 0)) {
            lUrl = lJsonData.optString("pageurl").trim()
        }
        if ((lUrl.length == 0)) {
            lUrl = lJsonData.optString("moreurl").trim()
        }
        if ((lUrl.length == 0)) {
            lUrl = lJsonData.optString("redirect").trim()
        }
        if ((lUrl.length == 0)) {
            lUrl = lJsonData.optString("linkurl").trim()
        }
        if ((lUrl.length == 0)) {
            lUrl = lJsonData.optString("deeplinkurl").trim()
        }
        if ((lUrl.length == 0)) {
            lUrl = lJsonData.optString("apiUrl").trim()
        }
        // free_url overrides every key above whenever it is non-empty, e.g. url "BUY" with
        // free_url "PROMO" returns "PROMO". The emptiness test uses the untrimmed value, so a
        // free_url of only spaces still overrides and yields "".
        if ((lJsonData.optString("free_url") != null) && (lJsonData.optString("free_url").isNotEmpty())) {
            lUrl = lJsonData.optString("free_url").trim()
        }
        return lUrl
    }

    /**
     * Asks the Branch SDK to re-initialise its session with this link, and routing of the expanded
     * link happens inside the callback, not in this method.
     */
    private fun getBranchLinkDetails(activity: BaseActivity, uri: Uri) {
        TraceUtils.logE("BranchSDK_Tester - getBranchLinkDetails ", uri.toString())
        Branch.sessionBuilder(activity)
            .withCallback { branchUniversalObject, error ->
                error?.run {
                    // An error is only logged; if link data also arrives, it is still processed.
                    TraceUtils.logE("BranchSDK_Tester - handler ", "branch init failed. Caused by -$message")
                }

                branchUniversalObject?.run {
                    // "$android_deeplink_path" is preferred over "$deeplink_path", and the
                    // backslash stops Kotlin from reading $ as a string template. A link with
                    // neither value does nothing.
                    var androidDeeplink = optString("\$android_deeplink_path").trim()
                    if (androidDeeplink.length == 0) {
                        androidDeeplink = optString("\$deeplink_path").trim()
                    }
                    if (androidDeeplink.isNotEmpty()) {
                        // Runs before routing, so Constants already holds the link's source and
                        // transaction id when processDeepLinking starts.
                        continueBranchRealDeeplink(androidDeeplink)
                        processDeepLinking(activity, androidDeeplink)
                    }
                }
            }
            .withData(uri)
            .reInit()
    }

    /**
     * Substring tests on the whole URL, so a link matches when a known host or the word deeplink
     * appears anywhere in it, including its query. The first two tests ignore case; the third is
     * case-sensitive.
     */
    fun isDeeplink(url: String) = url.contains("links.example", true)
            || url.contains("deeplink", true) || url.contains("staging.example")

    /**
     * Recognises Branch links by substring: the first two hosts are matched ignoring case, the
     * rest case-sensitively.
     */
    fun isBranchDeeplink(url: String) = url.contains("branch-test.example", true)
            || url.contains("branch-test-alt.example", true)
            || url.contains("branch.example")
            || url.contains("branch-alt.example") || url.contains(
        "bimaplusbranch")

    /**
     * Copies tracking values from the expanded link into Constants. A value is only written when
     * present, so a link without it leaves the previous link's value in place.
     */
    private fun continueBranchRealDeeplink(androidDeeplink: String) {
        val lSource = Uri.parse(androidDeeplink).getQueryParameter("source")
        lSource?.let {
            Constants.deeplinkSource = it
        }

        // transid takes precedence over tid. Whichever is found also stamps deeplinkInitiatedAt
        // with the current device-local time as yyyy-MM-dd HH:mm:ss, and Locale.ENGLISH keeps the
        // digits ASCII under any device locale.
        val lTxnId = Uri.parse(androidDeeplink).getQueryParameter("transid")
        if (lTxnId != null) {
            Constants.deeplinkTransId = lTxnId
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val currentDateTime = sdf.format(Calendar.getInstance().time)
            Constants.deeplinkInitiatedAt = currentDateTime
        } else {
            Uri.parse(androidDeeplink).getQueryParameter("tid")?.let {
                Constants.deeplinkTransId = it
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val currentDateTime = sdf.format(Calendar.getInstance().time)
                Constants.deeplinkInitiatedAt = currentDateTime
            }
        }
    }
}
