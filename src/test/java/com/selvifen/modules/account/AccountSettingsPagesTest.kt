/*
 * Opens the email-verification result, account binding, email linking, account deletion and terms
 * pages, some by page key and one by a full link through DeeplinkHandler.processDeepLinking. Popup
 * and page texts are seeded with SelvifenSession.pageEntry, mostly built by the popup helper, and
 * placeholders such as [ACCOUNT_ID] and [EMAIL_ID] are expected to come back filled in. The dialog
 * helper waits for the BottomCommonDialog and returns its view. The bindingPage helper starts the
 * Facebook SDK's provider, opens the binding page and waits for its four rows; connectButton then
 * reaches a row's button by position.
 */
package com.selvifen.modules.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.gson.JsonParser
import com.ixranix.bimatri.R
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.modules.account.deleteaccount.DeleteAccountFragment
import com.selvifen.modules.account.deleteaccount.DeleteAccountSuccessFragment
import com.selvifen.modules.accountbinding.AccountBindingFragment
import com.selvifen.modules.accountbinding.model.AccountBindingObject
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.modules.profile.fragments.ConnectEmailFragment
import com.selvifen.modules.profile.fragments.EmailVerificationFragment
import com.selvifen.modules.tnc.TNCFragment
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The email-verification result, linking and unlinking accounts, deleting the account and the terms page, opened as their links open them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class AccountSettingsPagesTest : SelvifenPagesTest() {
    /** A popup's texts as popup.json and appconfig.json hold them. */
    private fun popup(title: String, desc: String, ok: String, cancel: String = "") = """{"icon":"","title":"$title","desc":"$desc","desc2":"",""" +
        """"hint":{"desc":"","icon":""},"negativebuttontitle":"$cancel","positivebuttontitle":"$ok"}"""

    /** The bottom dialog shown over [main], once it is there. */
    private fun dialog(main: MainActivity): View {
        // The dialog is looked up under its class name as tag, and the wait must see its view
        // before it is returned; a dialog that never appears fails the test here.
        assertTrue(waitFor { main.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name)?.view != null })
        return main.supportFragmentManager.findFragmentByTag(BottomCommonDialog::class.java.name)!!.requireView()
    }

    /**
     * The account-binding page of [main] with its rows (Google, Facebook, Twitter, email) shown. Its Facebook button needs the
     * SDK the manifest's FacebookInitProvider starts: the system starts it with the app, Robolectric once it is asked for.
     */
    private fun bindingPage(main: MainActivity): AccountBindingFragment {
        // The client is closed at once; only starting the provider is needed.
        app.contentResolver.acquireContentProviderClient("com.ixranix.bimatri.FacebookInitProvider")!!.close()
        DeeplinkHandler.redirectToPage(main, "ACCOUNTBINDING", null)
        val binding = page<AccountBindingFragment>(main)
        // All four rows must be present before rows 0 and 3 are read by position.
        assertTrue(waitFor { binding.mBinding.rvAccountBinding.childCount == 4 })
        return binding
    }

    /**
     * getChildAt reads the laid-out children, so row numbers match the four rows the helper above
     * waited for.
     */
    private fun AccountBindingFragment.connectButton(row: Int) = mBinding.rvAccountBinding.getChildAt(row).findViewById<TextView>(R.id.btnConnect)

    @Test
    fun `the terms page shows the app's terms section by section`() {
        // Clearing first leaves exactly the two sections, and the check below expects them in the
        // order they are put.
        server.account.termsSections.apply { clear(); put("Using the app", "Keep your PIN to yourself"); put("Your data", "We keep it safe") }
        SelvifenSession.signedIn("6281200000401")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "TERMSCONDITIONS", null)
        val terms = page<TNCFragment>(main)
        assertTrue(server.requests.toString(), waitFor { terms.mTermsAdapter?.itemCount == 2 })
        assertEquals(listOf("Using the app", "Your data"), terms.mTermsAdapter!!.mItems.map { it.question })
        val page = terms.requireView().findViewById<View>(R.id.rvFaq).parent as ViewGroup // its rows have a tvTitle too
        // Only the page's direct children are searched, so the first tvTitle found is the page
        // heading and not a row's.
        val title = page.children.first { it.id == R.id.tvTitle } as TextView
        assertEquals("Terms and conditions", title.text.toString())
    }

    @Test
    fun `the email link's verified page says so, and its button reloads the profile and closes the page`() {
        SelvifenSession.signedIn("6281200000402")
        SelvifenSession.pageEntry("appconfig.json", "emailverificationsuccess", popup("Email verified", "You can log in with it", "Done"))
        val main = SelvifenSession.main()
        // A link whose action is emailverify and whose page is verified opens
        // EmailVerificationFragment with the seeded texts.
        DeeplinkHandler.processDeepLinking(main, "https://links.example/open?action=emailverify&page=verified")
        val result = page<EmailVerificationFragment>(main)
        assertTrue(waitFor { result.binding.tvHeading.text.toString() == "Email verified" })
        assertEquals("Done", result.binding.cbClose.text.toString())
        // Profile fetches are counted before the click, so the wait can tell that pressing the
        // button asked for the profile again.
        val asked = server.requests.count { it.contains("/profile/get") }
        result.binding.cbClose.performClick()
        assertTrue(waitFor { server.requests.count { it.contains("/profile/get") } > asked && main.visibleFragment !is EmailVerificationFragment })
    }

    @Test
    fun `a linked Google account is disconnected after the confirmation`() {
        val n = "6281200000403"
        // social.google is the linked Google account; its email is what fills [ACCOUNT_ID] in the
        // confirmation.
        server.account.profile(n).add("social", JsonParser.parseString("""{"google":{"email":"ana@gmail.com","id":"g403"}}"""))
        SelvifenSession.signedIn(n)
        SelvifenSession.pageEntry("popup.json", "socialdisconnect", popup("Disconnect [ACCOUNT]?", "[ACCOUNT_ID] is unlinked", "Disconnect", "Cancel"))
        val main = SelvifenSession.main()
        val binding = bindingPage(main)
        // The first adapter item is the Google row's object, whose isConnected flag is read
        // directly alongside the button text.
        val google = binding.mAdapter!!.mItems[0] as AccountBindingObject
        assertTrue(server.requests.toString(), waitFor { google.isConnected && binding.connectButton(0).text.toString() == main.getString(R.string.disconnect) })
        binding.connectButton(0).performClick()
        val confirm = dialog(main)
        assertEquals("ana@gmail.com is unlinked", confirm.findViewById<TextView>(R.id.tvMessage).text.toString())
        confirm.findViewById<View>(R.id.btnPositive).performClick()
        // Confirming removes the google key from the profile's social object on the server.
        assertTrue(server.requests.toString(), waitFor { !server.account.profile(n).getAsJsonObject("social").has("google") })
        // The row flips back to unconnected and its button shows R.string.connect.
        assertTrue(waitFor { !google.isConnected && binding.connectButton(0).text.toString() == main.getString(R.string.connect) })
    }

    @Test
    fun `an email is linked through its page, which then says the verification mail was sent`() {
        val n = "6281200000404"
        SelvifenSession.signedIn(n)
        SelvifenSession.pageEntry("popup.json", "emailverifysuccess", popup("Email sent", "Open the link we sent to [EMAIL_ID]", "Resend", "Got it"))
        val main = SelvifenSession.main()
        // Row 3 is the email row; its button opens ConnectEmailFragment.
        bindingPage(main).connectButton(3).performClick()
        val connect = page<ConnectEmailFragment>(main)
        connect.mBinding.etEmailId.setText("ana@mail.example")
        connect.mBinding.btnSave.performClick()
        val sent = dialog(main)
        val popup = sent.findViewById<View>(R.id.frameLayout).parent as ViewGroup // the note in frameLayout has its own tvTitle and tvMessage
        // Reads a TextView by id among the popup's direct children only, skipping the note's views
        // of the same ids.
        fun text(id: Int) = (popup.children.first { it.id == id } as TextView).text.toString()
        assertEquals("Email sent", text(R.id.tvTitle))
        // [EMAIL_ID] is replaced by the address typed on the page.
        assertEquals("Open the link we sent to ana@mail.example", text(R.id.tvMessage))
    }

    @Test
    fun `an email another line has linked is refused, and its page shows the server's reason`() {
        // Another number, ending 499, already holds this address as its linked email, so linking
        // it from 6281200000406 is refused.
        server.account.profile("6281200000499").add("social", JsonParser.parseString("""{"email":{"email":"bo@mail.example","id":""}}"""))
        SelvifenSession.signedIn("6281200000406")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "CONNECTEMAIL", null)
        val connect = page<ConnectEmailFragment>(main)
        connect.mBinding.etEmailId.setText("bo@mail.example")
        connect.mBinding.btnSave.performClick()
        assertTrue(server.requests.toString(), waitFor { connect.mBinding.tvError.isVisible })
        // The error shown is the text of the server's refusal.
        assertEquals("This email is already linked to another account", connect.mBinding.tvError.text.toString())
    }

    @Test
    fun `deleting the account asks for confirmation and the line's OTP, then the success page logs out to the login screen`() {
        val n = "6281200000405"
        server.account.profile(n).apply { addProperty("fname", "Ana"); addProperty("lname", "Lee") }
        SelvifenSession.signedIn(n)
        // Here desc is a list of lines, unlike the single string the popup helper writes.
        SelvifenSession.pageEntry("appconfig.json", "deleteaccountdetails", """{"icon":"","title":"Delete your account?","desc":["Your points are lost",""" +
            """"Your linked numbers are removed"],"hint":{"desc":"This cannot be undone","icon":""},"negativebuttontitle":"","positivebuttontitle":"Delete account"}""")
        SelvifenSession.pageEntry("popup.json", "deleteaccount", popup("Are you sure?", "Your account is deleted for good", "Yes, delete", "Cancel"))
        SelvifenSession.pageEntry("appconfig.json", "deleteaccountsuccess", popup("Account deleted", "Goodbye", "Got it"))
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "DELETEACCOUNT", null)
        val delete = page<DeleteAccountFragment>(main)
        // The wait also needs primaryMobileNumber filled, since that is the line the OTP is sent
        // to.
        assertTrue(waitFor { delete.mBinding.tvTittle.text.toString() == "Delete your account?" && delete.primaryMobileNumber.isNotEmpty() })
        // Delete stays disabled until the terms checkbox is ticked.
        assertFalse(delete.mBinding.btnDeleteAccount.isEnabled)
        delete.mBinding.cbTermsAndConditions.isChecked = true
        delete.mBinding.btnDeleteAccount.performClick()
        // The positive button of the seeded "Are you sure?" popup goes on to the OTP page.
        dialog(main).findViewById<View>(R.id.btnPositive).performClick()

        val otp = page<OtpFragment>(main)
        assertTrue(server.requests.toString(), waitFor { server.lastOtp(n) != null })
        // The OTP for n has to have been requested with the deleteaccount action.
        assertEquals("deleteaccount", server.otpByNumber[n]!!.action)
        otp.mBinding.etOtpView.setText(server.lastOtp(n))
        otp.mBinding.btnVerify.performClick()
        val done = page<DeleteAccountSuccessFragment>(main)
        assertTrue(waitFor { done.mBinding.tvTitle.text.toString() == "Account deleted" })
        done.mBinding.btnGotIt.performClick()
        // Got it on the success page logs out: LoginActivity starts next and userType becomes
        // GUEST.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("GUEST", AppPreference.getInstance(app).getFromStore("userType"))
    }
}
