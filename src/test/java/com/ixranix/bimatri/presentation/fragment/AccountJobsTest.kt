package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.enums.AppTheme
import com.ixranix.bimatri.presentation.BimatriApp
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.ImageBottomSheetDialog
import com.ixranix.bimatri.presentation.fragment.account.AccountFragment
import com.ixranix.bimatri.presentation.fragment.account.ActivePackagesFragment
import com.ixranix.bimatri.presentation.fragment.account.ChangeEmailPasswordFragment
import com.ixranix.bimatri.presentation.fragment.account.DeveloperModeFragment
import com.ixranix.bimatri.presentation.fragment.account.EditEmailFragment
import com.ixranix.bimatri.presentation.fragment.account.ProfileFragment
import com.ixranix.bimatri.presentation.fragment.account.RegisterEmailFragment
import com.ixranix.bimatri.presentation.fragment.account.SettingsFragment
import com.ixranix.bimatri.presentation.rows
import com.ixranix.standin.BimatriMoreState
import com.ixranix.standin.StandInServer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The bimatri account jobs, each from the account tab MainActivity opens, the stand-in server answering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AccountJobsTest {
    private val b = BimatriApp()
    private val locale = Locale.getDefault()
    private val other = StandInServer()

    @Before fun start() { b.start() }

    /**
     * The finally block restores the second server, night mode and locale even if b.stop() throws.
     */
    @After fun stop() {
        try { b.stop() } finally {
            other.stop()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
            Locale.setDefault(locale)
        }
    }

    /**
     * Among all fragments at every depth, this takes the last of type F that is added and has a
     * view, so a screen pushed later wins over an earlier one still present.
     */
    private inline fun <reified F : Fragment> MainActivity.top(): F? =
        all(supportFragmentManager.fragments).filterIsInstance<F>().lastOrNull { it.isAdded && it.view != null }

    /**
     * Depth first: each fragment is followed by all of its children, recursively.
     */
    private fun all(l: List<Fragment>): List<Fragment> = l.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * Measures at 1080 px wide and up to 4000 px high, then lays out at the measured height, so
     * the rows exist as child views for getChildAt.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    private fun Fragment.click(id: Int) { requireView().findViewById<View>(id).performClick(); b.idle() }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Presses the positive button of the latest dialog; with no dialog shown, this throws.
     */
    private fun confirm() { ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick(); b.idle() }

    /** The account tab, opened by its link, once the profile has filled its package card. */
    private fun account(main: MainActivity, packages: Int = 0): AccountFragment {
        // The wait needs both the expected package count and a profile/account request seen by the
        // server. packages defaults to 0 for users given none.
        main.executeDeeplink("http://app.example/account")
        return b.waitFor("account tab") { main.top<AccountFragment>()?.takeIf {
            it.requireView().findViewById<RecyclerView>(R.id.rvActivePackages).rows() == packages && b.server.requests.any { r -> r.contains("profile/account") } } }
    }

    /**
     * Two packages, D1 and D2, for the number, so stopping one leaves exactly one.
     */
    private fun twoPackages(n: String) = b.server.more.pkgs(n).apply {
        add(BimatriMoreState.Pkg("D1", "Data 10 GB", 5_120, 10_240, "31/12/2026"))
        add(BimatriMoreState.Pkg("D2", "Night 5 GB", 5_120, 5_120, "31/12/2026"))
    }

    /** Stops the package in [row] of the list [listId] of [f] by its button [stop] and confirms; once the list shows one package, what the server keeps. */
    private fun stopPackage(f: Fragment, listId: Int, row: Int, stop: Int, msisdn: String): List<String> {
        val list = f.requireView().findViewById<RecyclerView>(listId).laidOut()
        // row is a child index of the laid-out list, so 0 is the first row on screen.
        list.getChildAt(row).findViewById<View>(stop).performClick()
        b.idle()
        confirm()
        // A count of 1 assumes the list held two rows before the stop.
        b.waitFor("package stopped and the list refreshed") { list.rows() == 1 }
        return b.server.more.pkgs(msisdn).map { it.productId }
    }

    @Test
    fun accountShowsTheCardDetailAndStopsAPackage() {
        val me = b.login()
        twoPackages(me.msisdn)
        b.server.more.validity = "30/06/2027"
        val main = b.main()
        val f = account(main, 2)
        f.click(R.id.layoutCustomerSegmentation)
        val card = ShadowDialog.getLatestDialog()
        // The server gives validity as dd/MM/yyyy and the card shows it as dd MMMM yyyy in the
        // default locale: 30/06/2027 shows as 30 June 2027 in English.
        val until = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("30/06/2027")!!
        assertEquals(SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(until), card.findViewById<TextView>(R.id.tvValidity).text.toString())
        card.dismiss()

        // Stopping row 0, D1, leaves only D2 at the server.
        assertEquals(listOf("D2"), stopPackage(f, R.id.rvActivePackages, 0, R.id.tvStop, me.msisdn))
    }

    @Test
    fun activePackagesStopAPackageAndAValueAddedService() {
        val me = b.login()
        twoPackages(me.msisdn)
        // One value-added service for the number, so stopping it empties both the list and the
        // server's entry.
        b.server.more.vas[me.msisdn] = CopyOnWriteArrayList(listOf(BimatriMoreState.Vas("RBT1", "Ring back tone", "2027-01-05 00:00:00")))
        val main = b.main()
        account(main, 2).click(R.id.tvSeeDetail)
        val f = b.waitFor("active packages") { main.top<ActivePackagesFragment>()?.takeIf {
            it.requireView().findViewById<RecyclerView>(R.id.rvPackageGroup).rows() == 2 &&
                it.requireView().findViewById<RecyclerView>(R.id.rvVASActiveServiceList).rows() == 1 } }

        val vas = f.requireView().findViewById<RecyclerView>(R.id.rvVASActiveServiceList).laidOut()
        vas.getChildAt(0).findViewById<View>(R.id.btnStop).performClick()
        b.idle()
        confirm()
        // After the confirmation, a second dialog titled Service stopped must appear; its positive
        // button closes it before the list is checked.
        val done = b.waitFor("service stopped") { ShadowDialog.getLatestDialog().takeIf { it.findViewById<TextView>(R.id.tvTitle)?.text == "Service stopped" } }
        done.findViewById<View>(R.id.btnPositive).performClick()
        b.idle()
        assertEquals(0, vas.rows())
        assertTrue(b.server.more.vas[me.msisdn]!!.isEmpty())

        // Row 1 of the package groups is D2, so D1 remains.
        assertEquals(listOf("D1"), stopPackage(f, R.id.rvPackageGroup, 1, R.id.tvUnsubscribe, me.msisdn))
    }

    @Test
    fun anImageDialogBuiltWithoutALanguageShowsItsTitle() {
        // Built with only a context and a title; the title must still show.
        ImageBottomSheetDialog(b.main(), "Quota check").show()
        assertEquals("Quota check", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun profileEditsAreWhatTheNextProfileReadShows() {
        val me = b.login()
        b.server.more.profileNames[me.msisdn] = "Rina"
        b.server.more.chosenInterests[me.msisdn] = listOf(1, 3)
        b.server.more.socials[me.msisdn] = java.util.concurrent.ConcurrentHashMap(mapOf("google" to "rina@gmail.example"))
        val main = b.main()
        val acc = account(main)
        acc.click(R.id.llMenuProfile)
        // Waits until the server's name and both chosen interests are on screen.
        val p = b.waitFor("profile") { main.top<ProfileFragment>()?.takeIf { it.text(R.id.etName) == "Rina" &&
            it.requireView().findViewById<RecyclerView>(R.id.rvPersonalization).rows() == 2 } }
        assertEquals(p.getString(R.string.connected), p.text(R.id.tvConnectGoogle))

        p.click(R.id.btnEdit)
        p.requireView().findViewById<EditText>(R.id.etName).setText("Rina Putri")
        // The date is set as text in the shown format, and the server stores that same string.
        p.requireView().findViewById<EditText>(R.id.etDateOfBirth).setText("05 March 1990")
        p.click(R.id.btnSave)
        b.waitFor("profile saved") { b.server.more.profileNames[me.msisdn] == "Rina Putri" }
        assertEquals("05 March 1990", b.server.more.birthDates[me.msisdn])

        val interests = p.requireView().findViewById<RecyclerView>(R.id.rvPersonalization).laidOut()
        // Removing the first interest, 1, leaves [3] at the server.
        interests.getChildAt(0).findViewById<View>(R.id.imgRemove).performClick()
        b.waitFor("interest removed") { interests.rows() == 1 }
        assertEquals(listOf(3), b.server.more.chosenInterests[me.msisdn])

        p.click(R.id.tvUnlinkGoogle)
        b.waitFor("google unlinked") { p.text(R.id.tvConnectGoogle) == p.getString(R.string.connect_with_google) }
        assertTrue(b.server.more.socials[me.msisdn]!!.isEmpty())

        // A new ProfileFragment must read the saved values back from the server; the !== p check
        // rules out the old instance.
        main.navigation.push(main, ProfileFragment.newInstance())
        b.waitFor("profile read again") { main.top<ProfileFragment>()?.takeIf { it !== p && it.text(R.id.etName) == "Rina Putri" &&
            it.text(R.id.etDateOfBirth) == "05 March 1990" } }
    }

    @Test
    fun interestsChangedFromTheProfileAreSavedAndTheHomeOpens() {
        val me = b.login()
        b.server.more.chosenInterests[me.msisdn] = listOf(1)
        val main = b.main()
        account(main).click(R.id.llMenuProfile)
        // The profile first lists the one chosen interest; its change link opens the
        // personalization screen with four choices.
        b.waitFor("profile") { main.top<ProfileFragment>()?.takeIf { it.requireView().findViewById<RecyclerView>(R.id.rvPersonalization).rows() == 1 } }.click(R.id.tvChangePersonalization)
        val p = b.waitFor("interests") { main.top<PersonalizationFragment>()?.takeIf {
            it.requireView().findViewById<RecyclerView>(R.id.rvPersonalization).rows() == 4 } }
        val bubbles = p.requireView().findViewById<RecyclerView>(R.id.rvPersonalization).laidOut()
        // Clicking the item at adapter position 1 adds interest 2 to the chosen 1, giving [1, 2]
        // once saved.
        bubbles.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.mainView).performClick()
        p.click(R.id.btnSave)
        // Saving starts MainActivity again as the home.
        val home = b.waitFor("home opened") { shadowOf(main).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertEquals(listOf(1, 2), b.server.more.chosenInterests[me.msisdn])
    }

    @Test
    fun profilePhotoPickedFromTheGalleryIsUploadedAndShownByTheNextRead() {
        val me = b.login()
        val main = b.main()
        account(main).click(R.id.llMenuProfile)
        val p = b.waitFor("profile") { main.top<ProfileFragment>()?.takeIf { b.server.requests.any { r -> r.contains("interest/profile") } } }
        p.click(R.id.btnEdit)
        p.click(R.id.imgEditImageProfile)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGallery).performClick()
        b.idle()
        // The gallery option starts an ACTION_PICK for a result, which the test answers below.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // A 40 by 40 JPEG registered at the content uri, so the app reads real image bytes when it
        // handles the picked result.
        val jpeg = java.io.ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main.contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(jpeg.toByteArray()))
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(photo))
        b.idle()
        p.click(R.id.btnSave)
        b.waitFor("photo uploaded") { b.server.more.photos[me.msisdn]?.isNotEmpty() }
        b.settle()
        main.navigation.push(main, ProfileFragment.newInstance())
        // The new profile instance reads the photo back, shown by a /profile/photo/ request.
        b.waitFor("photo read back") { b.server.requests.any { it.contains("/profile/photo/") } }
    }

    @Test
    fun emailIsVerifiedByItsLinkThenGetsAPasswordWhichCanBeChanged() {
        val me = b.login()
        // The controller is kept so the activity can later receive a new intent.
        val ctl = b.track(Robolectric.buildActivity(MainActivity::class.java)).setup()
        val main = ctl.get()
        account(main).click(R.id.llMenuProfile)
        val p = b.waitFor("profile") { main.top<ProfileFragment>()?.takeIf { b.server.requests.any { r -> r.contains("social-check") } } }
        p.click(R.id.btnEmail)
        val reg = b.waitFor("email form") { main.top<RegisterEmailFragment>() }
        reg.requireView().findViewById<EditText>(R.id.etEmailAddress).setText("rina@mail.example")
        reg.click(R.id.btnVerification)
        // pendingEmails holds a pair whose second part is the token the mail's link carries.
        val token = b.waitFor("verification sent") { b.server.more.pendingEmails[me.msisdn]?.second }
        b.waitFor("check-your-mail dialog") { ShadowDialog.getLatestDialog()?.isShowing }
        // The password section stays hidden until the email is verified.
        assertFalse(reg.requireView().findViewById<View>(R.id.llCreatePassword).isShown)

        // The mail's link opens the app again: the form verifies its token when it resumes.
        ctl.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/verify-email?token=$token"))).resume()
        // Verification by the link sets the email at the server and reveals the password fields.
        b.waitFor("password form") { reg.requireView().findViewById<View>(R.id.llCreatePassword).visibility == View.VISIBLE }
        assertEquals("rina@mail.example", b.server.more.emails[me.msisdn])
        reg.requireView().findViewById<EditText>(R.id.etPassword).setText("rahasia123")
        reg.requireView().findViewById<EditText>(R.id.etConfirmationPassword).setText("rahasia123")
        // The same button now submits the password and closes the form.
        reg.click(R.id.btnVerification)
        b.waitFor("password set and the form closed") { b.server.more.passwords[me.msisdn] == "rahasia123" && main.top<RegisterEmailFragment>() == null }

        main.navigation.push(main, ProfileFragment.newInstance())
        val again = b.waitFor("email shown as connected") { main.top<ProfileFragment>()?.takeIf {
            it !== p && it.text(R.id.tvConnectEmail) == it.getString(R.string.connected) } }
        again.click(R.id.tvEditEmail)
        val edit = b.waitFor("connected email") { main.top<EditEmailFragment>() }
        assertEquals("rina@mail.example", edit.text(R.id.etName))
        edit.click(R.id.tvChangePassword)
        val change = b.waitFor("change password form") { main.top<ChangeEmailPasswordFragment>() }
        // A wrong current password is refused, so the server keeps the password that was set
        // earlier.
        change.requireView().findViewById<EditText>(R.id.etPassword).setText("salah0000")
        change.requireView().findViewById<EditText>(R.id.etNewPassword).setText("baru12345")
        change.requireView().findViewById<EditText>(R.id.etConfirmationPassword).setText("baru12345")
        change.click(R.id.btnSave)
        b.waitFor("wrong current password refused") { b.server.requests.any { it.contains("change-password") } }
        // Settling before the check lets any late reply land, so an unchanged password really
        // means the change was refused.
        b.settle()
        assertEquals("rahasia123", b.server.more.passwords[me.msisdn])
        change.requireView().findViewById<EditText>(R.id.etPassword).setText("rahasia123")
        change.click(R.id.btnSave)
        b.waitFor("password changed") { b.server.more.passwords[me.msisdn] == "baru12345" }
    }

    @Test
    fun settingsSwitchLanguageWhichRestartsMainThenTheme() {
        b.login() // an English-speaking user
        // The saved language starts at 1; choosing Bahasa saves id and sets the user's language to
        // 0.
        b.prefs.saveLanguage(1)
        val ctl = b.track(Robolectric.buildActivity(MainActivity::class.java)).setup()
        account(ctl.get()).click(R.id.llMenuSettings)
        val s = b.waitFor("settings") { ctl.get().top<SettingsFragment>() }
        s.click(R.id.rbLanguageBahasa)
        assertEquals("id", b.prefs.getLanguage())
        assertEquals(0, b.prefs.getUser().language)
        // Leaving settings after a language change finishes MainActivity and starts a new one.
        s.click(R.id.imgBack)
        assertTrue(ctl.get().isFinishing)
        val next = shadowOf(ctl.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // The restarted activity is built from the started intent; the old one is closed only
        // after it is up.
        val again = b.track(Robolectric.buildActivity(MainActivity::class.java, next)).setup().get()
        ctl.close() // the finished activity is gone once the new one is up, as on a device; the theme switch recreates the live ones
        account(again).click(R.id.llMenuSettings)
        val t = b.waitFor("settings in the restarted app") { again.top<SettingsFragment>() }
        assertTrue(t.requireView().findViewById<android.widget.RadioButton>(R.id.rbLanguageBahasa).isChecked)
        // The dark theme is saved and also set as the default night mode at once.
        t.click(R.id.rbDarkTheme)
        assertEquals(AppTheme.DARK, b.prefs.getAppTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun developerModeSavesTheEndpointTheRestartedAppCalls() {
        b.login()
        other.start()
        // The logged-in user is copied so the second server knows it too.
        other.users.putAll(b.server.users)
        val ctl = b.track(Robolectric.buildActivity(MainActivity::class.java)).setup()
        val acc = account(ctl.get())
        // The menu row is hidden in this build; its handler is the route the program has.
        acc.onClick(acc.requireView().findViewById(R.id.llMenuDeveloperMode))
        val dev = b.waitFor("developer page") { ctl.get().top<DeveloperModeFragment>() }
        val field = dev.requireView().findViewById<EditText>(R.id.editApiEndpoint)
        // The field starts out showing the endpoint currently in use.
        assertEquals(b.server.bimatriEndpoint, field.text.toString())
        field.setText(other.bimatriEndpoint)
        dev.click(R.id.btnSave)
        // Saving stores the new endpoint in the preferences and finishes the activity, which then
        // restarts.
        assertEquals(other.bimatriEndpoint, b.prefs.getDefaultEndpoint())
        assertTrue(ctl.get().isFinishing)
        // The restarted activity, built from the intent the old one started, must send its calls
        // to the second server.
        b.track(Robolectric.buildActivity(MainActivity::class.java, shadowOf(ctl.get()).nextStartedActivity)).setup()
        b.waitFor("restarted app calls the new endpoint") { other.requests.isNotEmpty() }
    }
}
