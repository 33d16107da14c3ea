// Stand-in server's first state, part of StandInServer: what a fresh start of each program reads (selvifen's page zip: onboarding stories, permission texts, app settings, popups, the footer's pages; bimatri's home sections, products, banners, onboarding content). The runners load it; the tests keep their own data.
package com.ixranix.standin

private fun both(entry: String) = """{"en":$entry,"id":$entry}"""

private fun story(order: Int, title: String, desc: String) = """{"icon":"","title":"$title","desc":"$desc","ruleid":"ALL","order":$order}"""

private fun permission(order: Int, url: String, title: String, desc: String) =
    """{"headerTitle":"Permission $order of 3","icon":"","image":0,"title":"$title","title_below":"$title","desc":"$desc","buttonTitle":"Allow","order":$order,"os":"android","url":"$url"}"""

private fun popup(title: String, desc: String, yes: String, no: String = "", hint: String = "") =
    both("""{"icon":"","title":"$title","desc":"$desc","desc2":"","hint":{"desc":"$hint","icon":"","title":""},"negativebuttontitle":"$no","positivebuttontitle":"$yes"}""")

/** A list popup (title and options, each a title and the link it opens; ids count from [first]). */
private fun menu(title: String, vararg options: Pair<String, String>, first: Int = 1) = both("""{"title":"$title","options":[""" +
    options.mapIndexed { i, (t, u) -> """{"id":${i + first},"title":"$t","desc":"","icon":"","url":"$u","ruleid":"ALL"}""" }.joinToString(",") + "]}")

private fun tier(title: String, vararg perks: String) = both("""{"title":"$title","options":[${perks.joinToString(",") { "\"$it\"" }}]}""")

private fun filmPopup(title: String, desc: String, yes: String) =
    both("""{"icon":"","title":"$title","desc":"$desc","positivebutton":{"title":"$yes","url":""},"negativebutton":{"title":"Cancel","bg_color":"","title_color":""}}""")

/** selvifen's popups (popup.json): each key the program reads, in both languages. */
private val popups = mapOf(
    "guestlogin" to popup("Log in first", "This page needs your number", "Log in", "Later"),
    "chatboterror" to popup("Link not available", "This link does not open a page in the app", "OK"),
    "permissionNotAllowed" to popup("Permission needed", "Allow it in the settings to go on", "Settings", "Not now"),
    "checkpermissionaccess" to popup("Allow [PERMISSION_NAME]", "This page needs access to your [PERMISSION_NAME]", "Allow", "Not now"),
    "advancepayment_first" to popup("Pay in advance", "Pay your next bill now and it is settled early", "Continue", "Cancel"),
    "advlimitreach" to popup("Advance payment limit reached", "You used [COUNT] of [DAILY_COUNT] advance payments today", "OK"),
    "changeemailconfirmation" to popup("Change your email?", "We will send a verification link to the new address", "Change", "Cancel"),
    "language_change" to both("""{"icon":"","title":"Change language?","desc":"The app restarts in the language you chose","negativebuttontitle":"Cancel","positivebuttontitle":"Change"}"""),
    "gopay_accountnotfind" to popup("Account not found", "No e-wallet account is registered to this number", "OK"),
    "gopaydisconnect_defaultpaymentmethod" to popup("Disconnect your default payment method?", "Choose another default payment method afterwards", "Disconnect", "Cancel"),
    "gopaydisconnect_nondefaultpaymentmetod" to popup("Disconnect this e-wallet?", "You can connect it again any time", "Disconnect", "Cancel"),
    "contractrenewalfailed" to popup("Contract not renewed", "We could not renew your contract, try again later", "OK"),
    "contractselectnewplan" to popup("Choose this plan?", "Your contract renews with the plan you chose", "Continue", "Cancel"),
    "contractselectednewplanfailed" to popup("Plan not changed", "We could not change your plan, try again later", "OK"),
    "e2esuccess" to popup("Complaint sent", "We will answer your complaint soon", "OK"),
    "e2ecancel" to popup("Cancel this complaint?", "The complaint is closed and not handled", "Cancel complaint", "Keep it"),
    "e2ecasecancel" to popup("Stop writing the complaint?", "What you wrote is not saved", "Stop", "Keep writing"),
    "e2emaxreplyreached" to popup("Reply limit reached", "You cannot reply to this complaint any more", "OK"),
    "e2ecaseresolved" to popup("Complaint resolved", "This complaint is resolved", "OK"),
    "e2emaxticketreached" to popup("Complaint limit reached", "You have reached today's complaint limit, try again tomorrow", "OK"),
    "e2eresolveconformation" to popup("Is your problem solved?", "The complaint is closed once you confirm", "Yes, solved", "Not yet"),
    "e2eloadfailed" to popup("Upload failed", "The file could not be uploaded, try again", "OK"),
    "emailverifysuccess" to popup("Email verified", "Your email address is verified", "OK"),
    "changemode" to popup("Dark mode", "The app switches to dark mode", "Switch", "Cancel"),
    "changemodedevice" to popup("Device mode", "The app follows your device's mode", "Switch", "Cancel"),
    "changemodelight" to popup("Light mode", "The app switches to light mode", "Switch", "Cancel"),
    "dailyreached" to popup("Daily limit reached", "You have reached today's limit, try again tomorrow", "OK"),
    "deleteaccount" to popup("Delete your account?", "Your account and its data are deleted", "Delete", "Cancel"),
    "deleteselecteditems" to popup("Delete the selected items?", "They are removed from your list", "Delete", "Cancel"),
    "billdownloadfailed" to popup("Bill not downloaded", "The bill could not be downloaded, try again", "Retry", "Cancel"),
    "billdownloadsuccess" to popup("Bill downloaded", "Your bill is saved on your phone", "Open"),
    "logoutalldevice" to popup("Log out of all devices?", "Every other device signed in with your number is logged out", "Log out", "Cancel"),
    "logoutalldevicesuccess" to popup("Logged out", "All other devices are logged out", "OK"),
    "logoutdevice" to popup("Log out [DEVICE_NAME]?", "[DEVICE_NAME] is logged out of your number", "Log out", "Cancel"),
    "logoutdeviceerror" to popup("Not logged out", "The device could not be logged out, try again", "OK"),
    "logoutdevicesuccess" to popup("Device logged out", "[DEVICE_NAME] is logged out", "OK"),
    "maxbonusreached" to popup("Bonus limit reached", "You have received the most bonus there is", "OK"),
    "unabletoprocessyourrequest" to popup("Unable to process your request", "Your request could not be processed, try again later", "OK"),
    "pin" to popup("PIN", "Your SIM's PIN code", "OK"),
    "puk" to popup("PUK", "Your SIM's PUK code", "OK"),
    "removenumber" to popup("Remove this number?", "The number is no longer linked to yours", "Remove", "Cancel"),
    "revokeaccess" to popup("Revoke access?", "[APP_NAME] can no longer use your account", "Revoke", "Cancel"),
    "packtransferfailed" to popup("Package not sent", "The package could not be sent, try again later", "OK"),
    "simregistered" to popup("SIM registered", "Your SIM card is registered", "OK"),
    "balancetransferfailed" to popup("Transfer failed", "The balance could not be transferred, try again later", "OK"),
    "simunregistered" to popup("SIM not registered", "Register your SIM card to use it", "OK"),
    "unsubscribepack" to popup("Not unsubscribed", "The package could not be stopped, try again later", "OK"),
    "redeemfail" to popup("Not redeemed", "The reward could not be redeemed", "OK"),
    "redeemsuccess" to popup("Reward redeemed", "[REDEEM_VOUCHER] is on its way", "OK"),
    "inappUpdateConfirmation" to both("""{"showpopup":"true","showinterval":"1","success":{"button":"OK","image":"","description":"The app is updated","title":"Update done"},""" +
        """"update":{"icon":"","bg_color":"","desc":"A new version of the app is ready","updatemode":"flexible","title":"Update available","positiveButtonTitle":"Update","negativeButtonTitle":"Later"},""" +
        """"confirmation":{"icon":"","desc":"Restart the app to finish the update","title":"Update downloaded","positiveButtonTitle":"Restart","negativeButtonTitle":"Later"},""" +
        """"failed":{"cancel_button":"Cancel","icon":"","desc":"The update could not be installed","title":"Update failed","retry_button":"Retry"}}"""),
    "deleteallnotifications" to popup("Delete all notifications?", "Your inbox is emptied", "Delete", "Cancel"),
    "deletenotifications" to popup("Delete this notification?", "It is removed from your inbox", "Delete", "Cancel"),
    "deleteselectednotice" to popup("Delete the selected notifications?", "They are removed from your inbox", "Delete", "Cancel"),
    "klikfilmexpiredquota" to filmPopup("Film quota used up", "Buy a film package to keep watching", "Buy package"),
    "klikfilmlowquota" to filmPopup("Film quota running low", "Buy a film package before it runs out", "Buy package"),
    "klikfilmquotausage" to filmPopup("Watching uses your quota", "Films use your film package's quota", "Watch"),
    "klikfilmwificonnection" to filmPopup("You are on WiFi", "Films on WiFi do not use your quota", "Watch"),
    "nonmyim3network" to filmPopup("Not on our network", "Connect with your SIM's mobile data to go on", "OK"),
    "info_quota_local" to popup("Local quota", "Local quota is used in your home area", "OK"),
    "mfsunavailable" to popup("Service unavailable", "This payment service is not available right now", "OK"),
    "cvm_mission_complete" to popup("Mission complete", "Your reward is on its way", "OK"),
    "cvm_no_offers" to popup("No offers", "There are no offers for you right now", "OK"),
    "cvm_mission_failed" to popup("Mission not completed", "The mission could not be completed, try again later", "OK"),
    "myim3features" to menu("Features", "Transaction history" to "TRANSACTIONHISTORY", "Manage devices" to "MANAGEDEVICE"),
    "packageremoval" to popup("Remove this package?", "The package is removed from your number", "Keep it", "Remove"),
    "unsubscribe" to popup("Unsubscribe?", "The package stops renewing", "Keep it", "Unsubscribe"),
    "pinchangedsuccess" to popup("PIN changed", "Your new PIN is saved", "OK"),
    "pincreatedsuccess" to popup("PIN created", "Your PIN is saved", "OK"),
    "pinunpin" to popup("Pin this?", "It is added to your quick links", "Pin", "Cancel"),
    "playbackspeed" to menu("Playback speed", "0.5x" to "", "1.0x" to "", "1.5x" to "", "2.0x" to ""),
    "playbacksleep" to menu("Sleep timer", "15" to "", "30" to "", "60" to "", "Off" to ""),
    "profilpicfail" to popup("Photo not uploaded", "Your profile photo could not be uploaded, try again", "OK"),
    "replacepin" to popup("Replace a quick link?", "Your quick links are full, choose one to replace", "Replace", "Cancel"),
    "roaming" to popup("Roaming", "Roaming lets you use your number abroad", "OK"),
    "scantopay" to both("""{"header_image_list":[],"accepted_payment_modes":[],"qrcode":"","title":"Scan to pay","share_msg":"Pay with this QR code",""" +
        """"desc1":"Scan the QR code with your payment app","desc2":"Pay [AMOUNT] before [DATE]"}"""),
    "sendbillfailed" to popup("Bill not sent", "Verify your email to get your bill", "OK"),
    "sendbillsuccess" to popup("Bill sent", "Your bill is sent to your email", "OK"),
    "social_login" to both("""{"buttontitle":"OK","desc":"Link your account to log in with it","hint":{"desc_android":"","icon":""},"icon_android":"","title":"Log in with your account"}"""),
    "socialdisconnect" to both("""{"desc":"[ACCOUNT] account [ACCOUNT_ID] is unlinked from your number","icon":"","negativebuttontitle":"Cancel","positivebuttontitle":"Disconnect","title":"Disconnect [ACCOUNT]?"}"""),
    "startselling" to popup("Start selling", "You can now sell packages and balance", "OK"),
    "stoppostpaidservice" to popup("Stop postpaid service?", "Your postpaid service is stopped", "Stop", "Cancel"),
    "transferbalance" to both("""{"icon":-1,"title":"No transfers yet","desc":"Your balance transfers show here","buttontext":"Transfer"}"""),
    "gold" to tier("Gold", "Gold rewards"), "platinuma" to tier("Platinum A", "Platinum A rewards"),
    "platinumb" to tier("Platinum B", "Platinum B rewards"), "premium" to tier("Premium", "Premium rewards"), "silver" to tier("Silver", "Silver rewards"),
    "unpin" to popup("Unpin this?", "It is removed from your quick links", "Unpin", "Cancel"),
    "user_consent_policy_promo" to both("""{"icon":"","title":"Offers for you","desc":"Allow us to send you offers","positivebutton":{"title":"Allow","url":"PDPCONSENT","bg_color":"#E4002B","title_color":"#FFFFFF"},""" +
        """"negetivebutton":{"title":"Not now","url":"","bg_color":"#FFFFFF","title_color":"#E4002B"},"bg_color":"#FFFFFF","title_color":"#000000","desc_color":"#555555"}"""),
    "welcomeoffermissed" to popup("Welcome offer missed", "The welcome offer has ended", "OK"),
    "billergamesregistered" to popup("Game ID registered", "Your game ID is registered", "OK"),
    "billergamesnotregistered" to popup("Game ID not registered", "Check your game ID and try again", "OK"),
    "pdpconsentskip" to popup("Skip the consent?", "You can give your consent later in your account", "Back", "Skip", "We ask again next time you log in"),
)

private fun mission(order: Int, title: String, desc: String) = """{"icon":"","title":"$title","desc":"$desc","desc1":"",""" +
    """"positivebuttontitle":"Log in","negativebuttontitle":"Later","ruleid":"ALL","order":$order,"os":"android"}"""

private fun meta(title: String) = both("""{"title":"$title"}""")

/** A how-to list (scan a voucher, get the MGM bonus): title, banner and its steps. */
private fun steps(title: String, vararg steps: String) =
    both("""{"title":"$title","banner":"","options":[${steps.joinToString(",") { """{"icon":"","title":"$it","desc":""}""" }}]}""")

/** A help page's text (refresh network, clear cache): title, button, the connection hint and its steps. */
private fun help(title: String, button: String, vararg steps: String) = both("""{"title":"$title","desc":"Try these steps","buttontitle":"$button",""" +
    """"hint":{"desc":"You are connected to [network]","icon":""},"howto":{"title":"How to","desc":"","steps":[${steps.joinToString(",") { "\"$it\"" }}]}}""")

/** The login card shown on the home page to guests and telco-agnostic users. */
private fun login(title: String) = both("""{"title":"$title","desc":"Your balance, quota and packages in one place","icon":"","actionbutton":{"title":"Log in","url":"LOGIN"},"options":[]}""")

/** A voucher-of-the-day state: header, title, text and its buttons' texts and links. */
private fun voucherState(title: String, desc: String, button1: String, url1: String, button2: String = "", url2: String = "") =
    """{"header_title":"Voucher of the day","top_title":"$title","top_desc":"$desc","description1":"$desc","button1":"$button1","button1_url":"$url1","button2":"$button2","button2_url":"$url2"}"""

private fun offers(n: Int, cat: String, title: String) = """{"id":$n,"moduleid":1034,"name":"$title","method":"/packages/getpackagelist?catid=$cat",""" +
    """"datasource":"packages","sourceid":1,"ruleid":"ALL","position":$n,"meta":${meta(title)}}"""

/** Fills this server with the first state; returns it. */
fun StandInServer.loadFirstState(): StandInServer {
    // selvifen: the page zip the splash downloads
    val stories = "[" + listOf(story(1, "Your number, your way", "Check your balance and quota at a glance"),
        story(2, "Packages for every day", "Buy data, calls and combos in a few taps"),
        story(3, "Rewards that add up", "Collect points and claim vouchers")).joinToString(",") + "]"
    val permissions = "[" + listOf(permission(1, "permission_location", "Location", "Find outlets and coverage near you"),
        permission(2, "permission_call", "Phone", "Read your number to sign you in"),
        permission(3, "permission_notification", "Notifications", "Hear about your quota and offers")).joinToString(",") + "]"
    val appConfig = mapOf(
        "onboarding" to both(stories),
        // the start page
        "defaultpagemenu" to menu("Start page", "Home" to "HOME", "Packages" to "BUY", "Lifestyle" to "LIFESTYLE", "Rewards" to "REWARDS", "Account" to "ACCOUNT"),
        "permission" to both(permissions),
        // account, help, rewards and settings
        "webviews" to both(listOf("3storelocator", "aboutmyim3", "aboutbima", "bonstri", "esimsupport", "fupUrl", "buy3card", "complaint", "help", "kioshelp",
            "networkspeedtest", "privacypolicy", "searchtopic", "tnc", "triviachat", "learnmore", "deleteaccount_tnc", "voltehelp")
            .joinToString(",", "{", "}") { "\"$it\":\"https://help.example/$it\"" }),
        "profilemenu" to menu("Profile", "View profile" to "VIEWPROFILE", "Delete account" to "DELETEACCOUNT"),
        "emailverificationsuccess" to popup("Email verified", "Your email address is verified", "OK"),
        "emailverificationlinkexpired" to popup("Link expired", "Ask for a new verification link in your profile", "OK"),
        "emailverificationlinkfailed" to popup("Email not verified", "The link could not verify your email, try again", "OK"),
        "deleteaccountdetails" to both("""{"icon":"","title":"Delete your account?","desc":["Your points and vouchers are lost","Your linked numbers are removed"],""" +
            """"hint":{"desc":"This cannot be undone","icon":""},"negativebuttontitle":"","positivebuttontitle":"Delete account"}"""),
        "deleteaccountsuccess" to popup("Account deleted", "Your account and its data are deleted", "OK"),
        "refresh_network" to help("Refresh network", "Open settings", "Turn airplane mode on", "Wait 10 seconds", "Turn airplane mode off"),
        "clear_cache" to help("Clear cache", "Clear cache", "Open app info", "Clear storage"),
        "welcometoimpoin" to both("""{"title":"Welcome to the points programme","desc":"Collect points with every purchase","image":"","moredesc":"",""" +
            """"moreinfo":{"positivebuttontitle":"OK","tnc":"","buy":{"buytitle":"Buy packages","icon":""},"collect":{"buytitle":"Collect points","icon":""},"redeem":{"buytitle":"Redeem rewards","icon":""}}}"""),
        "scanvoucher" to steps("Reload with a voucher", "Scratch the back of the voucher card", "Enter or scan its code"),
        "myim3_swipe_right" to both("""{"title":"Voucher of the day","voucher_available":${voucherState("Today's voucher", "Claim it before it runs out", "Claim", "", "Back to home", "HOME")},""" +
            """"voucher_completed":${voucherState("Voucher claimed", "Find it in your rewards", "See my rewards", "REWARDS", "Back to home", "HOME")},""" +
            """"voucher_not_available":${voucherState("No voucher left", "Come back tomorrow", "See other rewards", "REWARDS")}}"""),
        "howtogetbonus" to steps("How to get your bonus", "Share your code", "Your friend joins with it", "You both get a bonus"),
        "mgm" to both("""{"card_title":"Invite friends","invitefriend_icon":"","header":"Your bonus","invitefriend_title":"Invite friends","desc":"Share your code and both get a bonus",""" +
            """"text":[{"icon":"","title":"","desc":"Share your code"},{"icon":"","title":"","desc":"Your friend joins with it"}]}"""),
        "invitefrienddetailpage" to both("""{"icon":"","title":"Invite your friends","desc":"Share your code and both get a bonus","tnc":{"title":"Terms","options":["One bonus per friend"]}}"""),
        "guestlogin" to login("Log in to see your number"),
        "telcologin" to login("Log in with your number"),
        "data" to """{"MSISDN_MIN_LENGTH":9,"MSISDN_MAX_LENGTH":13,"MSISDN_MIN_LENGTH_TOKEN":"9","MSISDN_MAX_LENGTH_TOKEN":"13","OTP_RESEND_TIME":5,"P2P_REG_MAXRETRIES_TIME":"30#3"}""",
        "pagenames" to """{"footer":{"home":"home.json","buy":"buy.json","lifestyle":"lifestyle.json","rewards":"rewards.json","account":"account.json"}}""",
        // usage, buying, lifestyle and games
        "packageplanlist" to menu("[PACKAGE_NAME]", "Change package" to "", "Buy extra" to "", "Remove package" to ""),
        "subscriptionplanlist" to menu("[SUBSCRIPTION_NAME]", "Renew" to "", "Unsubscribe" to "", first = 4),
        "virtual_banking_steps" to both("""{"VA_BCA":[{"title":"ATM","steps":["Choose transfer","Enter the virtual account number"]}]}"""),
        "benefitmyim3" to both("""{"title":"Why sign in","desc":"Your packages and balance in one place","bottomtitle":"Ready?","icon":"",""" +
            """"cta":{"action":"LOGIN","title":"Log in"},"simcards":[]}"""),
        "myim3_swipe_left" to both("""{"icon":"","external":"","banner_small":"","banner_big":"","banner_left":"","title":"Games",""" +
            """"url":"https://games.example/play?src=app&geturl=t","close_popup":{"image":"","title":"Leave the game?","description":"Your game is not saved",""" +
            """"button1":"Stay","button2":"Leave"},"launch_page":{"bg_image":"https://games.example/bg.json","sub_title":"Play with your number",""" +
            """"top_icon":"https://games.example/top.json","title":"Games","button1":"Play","button2":"Back"}}"""),
        "kiosinfo" to both("""{"icon":"","title":"Start selling","desc":"Earn extra income selling packages and balance","message":"Your sales show here"}"""),
        "missiiononboarding" to both("[" + mission(1, "Missions", "Complete missions to earn rewards") + "," +
            mission(2, "Ranks", "Climb the ranks as you complete missions") + "]"),
    )
    putPage("appconfig.json", appConfig.entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\":$v" })
    putPage("popup.json", popups.entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\":$v" })
    listOf("rewards.json", "account.json").forEach { putPage(it, """{"data":[]}""") }
    putPage("home.json", """{"data":[{"id":1,"moduleid":1034,"name":"Offers","datatype":"submodules","ruleid":"ALL","position":1,"meta":${meta("Best offers")},""" +
        """"modules":[${offers(1, "hdata", "Data")},${offers(2, "hcombo", "Combo")}]}]}""")
    putPage("buy.json", """{"data":[{"id":2,"moduleid":3294,"name":"Balance","datatype":"submodules","ruleid":"ALL","position":1,"modules":[],""" +
        """"meta":${both("""{"title":"Balance","description":"Top up your balance","moretitle":"Reload","url":"RELOADBALANCE"}""")}},""" +
        """{"id":1,"moduleid":1034,"name":"Packages","datatype":"submodules","ruleid":"ALL","position":2,"meta":${meta("Packages")},""" +
        """"modules":[${offers(1, "hdata", "Data")},${offers(2, "hcombo", "Combo")}]}]}""")
    putPage("lifestyle.json", """{"data":[{"id":1,"moduleid":1,"name":"Lifestyle","datatype":"text","ruleid":"ALL","position":1,""" +
        """"meta":${both("""{"title":"Lifestyle","description":"Music, games and films for your number"}""")}},""" +
        """{"id":2,"moduleid":3406,"name":"Podcast partners","datatype":"api","datasource":"partners","method":"/content/podcastpartners",""" +
        """"sourceid":1,"ruleid":"ALL","position":2,"meta":${both("""{"title":"Podcast partners","template":"podcast"}""")}}]}""")
    // the podcast partners the lifestyle page lists: the names these episodes go out under
    life.episodes.add(SelvifenLifeState.Episode(1, "1", "Morning news", "Daily cast")); life.episodes.add(SelvifenLifeState.Episode(2, "2", "Tech talk", "Tech cast"))
    buyState.add(SelvifenBuyState.Pack("H100", "Data 10GB", 50000.0)); buyState.add(SelvifenBuyState.Pack("H200", "Combo 5GB", 30000.0))
    buyState.listed["hdata"] = listOf("H100"); buyState.listed["hcombo"] = listOf("H200")

    // bimatri: home sections with their products, the home banner, recommended products, the quick menu, onboarding content
    buy.subCategories.add(BimatriBuyState.SubCategory("11", "Data Packages", "3", "1"))
    buy.subCategories.add(BimatriBuyState.SubCategory("12", "Calls and SMS", "3", "1"))
    buy.add(BimatriBuyState.Product("101", "Data 5 GB", 25_000, "11", listOf("00", "02"), description = "5 GB for 30 days"))
    buy.add(BimatriBuyState.Product("102", "Data 50 GB", 120_000, "11", description = "50 GB for 30 days"))
    buy.add(BimatriBuyState.Product("103", "Calls 100 minutes", 15_000, "12", description = "100 minutes to all operators"))
    buy.banners.add("102"); buy.recommended.addAll(listOf("101", "103"))
    buy.categoryMenu.add(Triple(1, "Pulsa", "http://app.example/buy")); buy.categoryMenu.add(Triple(2, "Bills", "http://app.example/bill"))
    welcomeContents.add(mapOf("groupId" to "welcome", "data" to listOf(mapOf("title" to "Welcome to bimatri", "content" to "Buy credit and data in one place"))))
    return this
}
