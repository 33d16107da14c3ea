// Stand-in server's first state, part of StandInServer: what a fresh start of each program reads (selvifen's page zip: onboarding stories, permission texts, popups, home modules; bimatri's home sections, products, banners, onboarding content). The runners load it; the tests keep their own data.
package com.ixranix.standin

private fun both(entry: String) = """{"en":$entry,"id":$entry}"""

private fun story(order: Int, title: String, desc: String) = """{"icon":"","title":"$title","desc":"$desc","ruleid":"ALL","order":$order}"""

private fun permission(order: Int, url: String, title: String, desc: String) =
    """{"headerTitle":"Permission $order of 3","icon":"","image":0,"title":"$title","title_below":"$title","desc":"$desc","buttonTitle":"Allow","order":$order,"os":"android","url":"$url"}"""

private fun popup(title: String, desc: String, yes: String, no: String) =
    both("""{"icon":"","title":"$title","desc":"$desc","desc2":"","negativebuttontitle":"$no","positivebuttontitle":"$yes"}""")

private fun meta(title: String) = both("""{"title":"$title"}""")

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
    putPage("appconfig.json", """{"onboarding":${both(stories)},"permission":${both(permissions)},""" +
        """"pagenames":{"footer":{"home":"home.json","buy":"buy.json","lifestyle":"lifestyle.json","rewards":"rewards.json","account":"account.json"}}}""")
    putPage("popup.json", """{"guestlogin":${popup("Log in first", "This page needs your number", "Log in", "Later")},""" +
        """"permissionNotAllowed":${popup("Permission needed", "Allow it in the settings to go on", "Settings", "Not now")},""" +
        """"chatboterror":${popup("Link not available", "This link does not open a page in the app", "OK", "")}}""")
    putPage("home.json", """{"data":[{"id":1,"moduleid":1034,"name":"Offers","datatype":"submodules","ruleid":"ALL","position":1,"meta":${meta("Best offers")},""" +
        """"modules":[${offers(1, "hdata", "Data")},${offers(2, "hcombo", "Combo")}]}]}""")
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
