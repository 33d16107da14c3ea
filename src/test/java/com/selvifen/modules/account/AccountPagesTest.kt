/*
 * Each test opens an account page the way a link would, by passing a page key to
 * DeeplinkHandler.redirectToPage, then finds the page's fragment with page and either works its
 * views or calls its popup callback onOK directly. Server records such as sessions, devices,
 * partners, profiles, linked numbers and OTPs are seeded on server before or just after signing
 * in. After the action, the test checks both those records and the screen. Many waits pass
 * server.requests.toString() as the assertion message, so a wait that never succeeds prints every
 * request the server received.
 */
package com.selvifen.modules.account

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import com.selvifen.modules.accountbinding.AccountBindingFragment
import com.selvifen.dialogs.AddNumberDialog
import com.selvifen.dialogs.ChangeLanguageDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenAccountState
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomDatePickerDialog
import com.selvifen.customcalander.CalendarUtils
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.modules.account.deleteaccount.DeleteAccountFragment
import com.selvifen.modules.account.deleteaccount.DeleteAccountSuccessFragment
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.modules.authentication.fragments.OtpFragment
import com.selvifen.modules.connectedapps.ConnectedAppsFragment
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.connectedapps.model.ConnectedData
import com.selvifen.modules.managedevice.ManageDeviceFragment
import com.selvifen.modules.managedevice.model.DeviceListItemData
import com.selvifen.modules.managenumber.ManageNumberFragment
import com.selvifen.modules.managenumber.adapter.OtherNumberAdapter
import com.selvifen.modules.profile.fragments.EditProfileFragment
import com.selvifen.modules.profile.fragments.ViewProfileFragment
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.Calendar

/** The account pages the account tab opens through DeeplinkHandler, and logout, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class AccountPagesTest : SelvifenPagesTest() {
    /**
     * Returns the item count of the CustomRecyclerView with this id, or -1 while it has no
     * adapter, so a wait on "== 1" or "> 0" stays false until the list is bound.
     */
    private fun items(v: android.view.View, id: Int) =
        v.findViewById<CustomRecyclerView>(id).getAdapter()?.itemCount ?: -1

    @Test
    fun `logging out another device ends its session and leaves this one`() {
        val n = "6281200000102"
        // signedIn returns this device's session token. The first device row carries that token,
        // and the check below expects this row's name in the current-device header rather than in
        // the other-devices list.
        val token = SelvifenSession.signedIn(n)
        // A second session for the same number, keyed "other-tab", which the d2 row points at, so
        // logging d2 out has a session to end.
        server.sessions["other-tab"] = com.ixranix.standin.StandInServer.Session("other-tab", n)
        server.account.devicesOf(n).apply {
            add(SelvifenAccountState.Device("d1", "This phone", token))
            add(SelvifenAccountState.Device("d2", "Old tablet", "other-tab", "Monday"))
        }
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "MANAGEDEVICE", null)
        val devices = page<ManageDeviceFragment>(main)
        // With d1 shown as the current device, only d2 is left in the other-devices list, hence
        // exactly 1 item.
        assertTrue(waitFor { items(devices.requireView(), R.id.rvOtherDeviceList) == 1 })
        assertEquals("This phone", devices.mBinding.manageDeviceDetails.tvName.text.toString())
        // The item is built from the server's second device (d2), because onOK receives the list
        // item itself rather than a position.
        val other = server.account.devicesOf(n)[1].let {
            DeviceListItemData(it.name, it.id, false, it.day, "", it.hour, "", "")
        }
        // The action code is 1 here; the logout-all test below passes 2 with no item.
        devices.onOK(1, other) // the confirmation popup's logout button
        // Only d2's record goes, its session key is dropped, and this device's token stays valid,
        // so the app remains signed in.
        assertTrue(waitFor { server.account.devicesOf(n).map { it.id } == listOf("d1") })
        assertNull(server.sessions["other-tab"])
        assertTrue(server.sessions.containsKey(token))
    }

    @Test
    fun `logging out all devices after the device list failed to load shows the logged-out popup`() {
        SelvifenSession.signedIn("6281200000113")
        // The logout-all success popup gets a title the wait below can search for.
        SelvifenSession.pageEntry("popup.json", "logoutalldevicesuccess", """{"icon":"","title":"Logged out everywhere","desc":"","desc2":"",""" +
            """"hint":{"desc":"","icon":""},"negativebuttontitle":"","positivebuttontitle":"OK"}""")
        // The device-list call is answered as wrongly signed, so the list fails to load. The
        // finally block empties the set so other tests get normal answers.
        server.wronglySigned.add("/account/alldevices")
        try {
            val main = SelvifenSession.main()
            DeeplinkHandler.redirectToPage(main, "MANAGEDEVICE", null)
            val devices = page<ManageDeviceFragment>(main)
            // Even though the list failed, the logout-all button has to become visible before its
            // popup's confirm is simulated.
            assertTrue(server.requests.toString(), waitFor { devices.mBinding.btnLogoutFromAllDevices.visibility == View.VISIBLE })
            devices.onOK(2, null) // the logout-all popup's confirm button
            // The success popup is found by type rather than by tag: any BottomCommonDialog whose
            // texts include the seeded title passes.
            assertTrue(server.requests.toString(), waitFor {
                main.supportFragmentManager.fragments.filterIsInstance<com.selvifen.dialogs.BottomCommonDialog>()
                    .any { "Logged out everywhere" in com.selvifen.modules.buy.BuyJourney.texts(it.view) }
            })
        } finally { server.wronglySigned.clear() }
    }

    @Test
    fun `connected apps lists the partners and revoking one removes its access`() {
        val n = "6281200000103"
        SelvifenSession.signedIn(n)
        // Two partners give the two rows the first wait expects.
        server.account.partnersOf(n).apply {
            add(SelvifenAccountState.Partner("p1", "u1", "Music Box"))
            add(SelvifenAccountState.Partner("p2", "u2", "Game Hub"))
        }
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "CONNECTEDAPPS", null)
        val apps = page<ConnectedAppsFragment>(main)
        assertTrue(waitFor { items(apps.requireView(), R.id.rvConnectedApps) == 2 })
        // Revoking Game Hub (partner p2, user u2) should leave only Music Box on the server.
        apps.onOK(1, ConnectedData("", "", "Game Hub", "", "u2", "p2", "p2", n)) // the revoke popup's confirm button
        assertTrue(waitFor { server.account.partnersOf(n).map { it.name } == listOf("Music Box") })
    }

    @Test
    fun `the LOGOUT link ends the session and opens the login screen`() {
        SelvifenSession.signedIn("6281200000105")
        val main = SelvifenSession.main()
        // LOGOUT opens no account page. Success is read from the next started activity being
        // LoginActivity and the stored userType becoming GUEST.
        DeeplinkHandler.redirectToPage(main, "LOGOUT", null)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals("GUEST", AppPreference.getInstance(app).getFromStore("userType"))
    }

    @Test
    fun `picking Bahasa in the language popup switches the app's language`() {
        SelvifenSession.signedIn("6281200000106")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "LANGUAGE", null)
        // Idling the main looper lets the dialog, added under its class name as tag, be created
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.findFragmentByTag(ChangeLanguageDialog::class.java.name)!!.requireView()
        // English starts checked; ticking Bahasa and pressing the positive button should store
        // "id" as the language.
        assertTrue(dialog.findViewById<RadioButton>(R.id.rbEnglish).isChecked)
        dialog.findViewById<RadioButton>(R.id.rbIndo).isChecked = true
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("id", AppPreference.getInstance(app).getFromStore("language"))
    }

    @Test
    fun `an edited name is saved to the profile and the other fields stay`() {
        val n = "6281200000109"
        server.account.profile(n).apply {
            addProperty("fname", "Ana"); addProperty("lname", "Lee"); addProperty("email", "ana@example.com"); addProperty("username", "ana109"); addProperty("evf", 1)
        }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "EDITPROFILE", null)
        val edit = page<EditProfileFragment>(main)
        val first = edit.mBinding.profilePersonalInfo.etFirstName
        // Editing waits for the loaded profile to fill the field, since the load arriving later
        // could replace what the test types.
        assertTrue(server.requests.toString(), waitFor { first.text.toString() == "Ana" })

        first.setText("Anna")
        // Changing the first name alone must enable Save.
        assertTrue(edit.mBinding.btnSave.isEnabled)
        edit.mBinding.btnSave.performClick()
        assertTrue(server.requests.toString(), waitFor { server.account.profile(n).get("fname")?.asString == "Anna" })
        // Only fname changed on the server; lname is kept.
        assertEquals("Lee", server.account.profile(n).get("lname").asString)
    }

    @Test
    fun `an email change cancelled and put back leaves a plain save of the other edits, which closes the page`() {
        val n = "6281200000116"
        server.account.profile(n).apply {
            addProperty("fname", "Ana"); addProperty("lname", "Lee"); addProperty("email", "ana@example.com"); addProperty("username", "ana116"); addProperty("evf", 1)
        }
        SelvifenSession.signedIn(n)
        SelvifenSession.firstStatePopups() // the email change's confirmation and its mail-sent popup
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "EDITPROFILE", null)
        val edit = page<EditProfileFragment>(main)
        val fields = edit.mBinding.profilePersonalInfo
        assertTrue(server.requests.toString(), waitFor { fields.etEmailId.text.toString() == "ana@example.com" })
        fields.etEmailId.setText("ana.lee@example.com")
        edit.mBinding.btnSave.performClick()
        var confirm: com.selvifen.dialogs.EmailTimerDialog? = null
        // The confirmation is the first EmailTimerDialog that already has a view. It is assigned
        // inside the lambda so the next step can press its Cancel button.
        assertTrue(waitFor { confirm = main.supportFragmentManager.fragments.filterIsInstance<com.selvifen.dialogs.EmailTimerDialog>().firstOrNull { it.view != null }; confirm != null })
        confirm!!.requireView().findViewById<View>(R.id.btnNegative).performClick() // Cancel
        // Putting the stored address back means the second save carries only the name change, so
        // no email confirmation is asked for again.
        fields.etEmailId.setText("ana@example.com")
        fields.etFirstName.setText("Anna")
        edit.mBinding.btnSave.performClick()
        assertTrue(server.requests.toString(), waitFor { server.account.profile(n).get("fname")?.asString == "Anna" })
        // After this plain save the edit page must no longer be the visible fragment.
        assertTrue(waitFor(5) { main.visibleFragment !is EditProfileFragment })
    }

    @Test
    fun `picking a shorter month in the birth-date picker shows that month`() {
        val n = "6281200000112"
        // The stored day is the 31st, which February lacks, so moving to a shorter month is the
        // case under test.
        server.account.profile(n).apply { addProperty("fname", "Ana"); addProperty("dob", "31/01/1990") }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "EDITPROFILE", null)
        val edit = page<EditProfileFragment>(main)
        val dob = edit.mBinding.profilePersonalInfo.tvDateOfBirth
        assertTrue(server.requests.toString(), waitFor { dob.text.toString() == "31/01/1990" })

        // Clicking the date field opens a CustomDatePickerDialog, and the loop waits until it has
        // a view.
        dob.performClick()
        var picker: CustomDatePickerDialog? = null
        assertTrue(waitFor {
            picker = main.supportFragmentManager.fragments.filterIsInstance<CustomDatePickerDialog>().firstOrNull()
            picker?.view != null
        })
        // The wheels as the user turns them: year 1991, then February.
        for ((wheel, value) in listOf(picker!!.npYearPicker to 1991, picker!!.npMonthPicker to Calendar.FEBRUARY))
            // setValueInternal is not public, so it is reached through ReflectionHelpers with an
            // int value and true as its boolean argument; year is set before month.
            ReflectionHelpers.callInstanceMethod<Any>(wheel, "setValueInternal",
                ClassParameter.from(Int::class.javaPrimitiveType, value), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // The expected header comes from CalendarUtils.getMonthAndYear on the first of that month
        // with the same arguments, so the check does not hard-code month names.
        val february = Calendar.getInstance().apply { clear(); set(1991, Calendar.FEBRUARY, 1) }
        assertEquals(CalendarUtils.getMonthAndYear(february, true, main), picker!!.tvMonthYear.text.toString())
    }

    @Test
    fun `a number added on the manage-numbers page is linked once its owner confirms the OTP`() {
        val n = "6281200000110"; val child = "6281200000111"
        // Any numbers already linked to n are removed, so the shared list starts with the primary
        // number alone (size 1).
        server.account.linked.remove(n)
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "MANAGEACCOUNT", null)
        val manage = page<ManageNumberFragment>(main)
        assertTrue(server.requests.toString(), waitFor { main.mSharedViewModel.mManageNumberData.value?.size == 1 })
        // The number is typed in its 08 form; the OTP is then looked up under its 62 form, child.
        manage.onOK(1, "081200000111") // the add-number popup's OK with the number typed
        val otp = page<OtpFragment>(main)
        assertTrue(server.requests.toString(), waitFor { server.lastOtp(child) != null })
        // The code the server issued for the child number is typed into the OTP page.
        otp.mBinding.etOtpView.setText(server.lastOtp(child))
        otp.mBinding.btnVerify.performClick()
        assertTrue(server.requests.toString(), waitFor { server.account.linkedOf(n) == listOf(child) })
        // The stored tokenId must still belong to n's session, so confirming the child's OTP does
        // not switch the signed-in line.
        assertEquals(n, server.sessions[AppPreference.getInstance(app).getFromStore("tokenId")]?.msisdn)
        // Both numbers are listed in their 08 forms, primary first.
        assertTrue(waitFor { main.mSharedViewModel.mManageNumberData.value?.map { it.msisdn } == listOf("081200000110", "081200000111") })
    }

    @Test
    fun `a contact picked for the manage-numbers page is added from the prefilled popup without retyping`() {
        val n = "6281200000115"; val child = "6289500000116"
        server.account.linked.remove(n)
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "MANAGEACCOUNT", null)
        val manage = page<ManageNumberFragment>(main)
        assertTrue(server.requests.toString(), waitFor { main.mSharedViewModel.mManageNumberData.value?.size == 1 })
        // the contact list hands back the contact picked
        manage.parentFragmentManager.setFragmentResult("requestKey",
            Bundle().apply { putParcelable("ContactDetails", ContactDetails("7", "Budi", "089500000116", "089500000116")) })
        var popup: AddNumberDialog? = null
        assertTrue(waitFor { popup = main.supportFragmentManager.fragments.filterIsInstance<AddNumberDialog>().firstOrNull { it.isResumed }; popup != null })
        val submit = popup!!.requireView().findViewById<View>(R.id.btnSubmit)
        // Submit must be enabled with no typing, because the popup is prefilled from the contact.
        assertTrue(submit.isEnabled)
        submit.performClick()
        // An OTP issued for 6289500000116 shows that the picked 089500000116 was sent in its 62
        // form.
        assertTrue(server.requests.toString(), waitFor { server.lastOtp(child) != null })
    }

    @Test
    fun `the manage-numbers page shows a number in its 08 form`() {
        SelvifenSession.signedIn("6281200000114")
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "MANAGEACCOUNT", null)
        val manage = page<ManageNumberFragment>(main)
        assertTrue(server.requests.toString(), waitFor { items(manage.requireView(), R.id.rvOtherNumberList) > 0 })
        // Rather than reading a laid-out child, row 0 is created and bound directly through the
        // adapter, with a bare FrameLayout as parent.
        val rows = manage.requireView().findViewById<CustomRecyclerView>(R.id.rvOtherNumberList).getAdapter() as OtherNumberAdapter
        val row = rows.onCreateViewHolder(FrameLayout(main), 0).also { rows.onBindViewHolder(it, 0) }.itemView
        // 6281200000114 is shown with its leading 62 replaced by 0: 081200000114.
        assertEquals("081200000114", row.findViewById<TextView>(R.id.tvPrimaryNumber).text.toString())
    }

    @Test
    fun `the profile page shows the stored profile and sends the verification mail for an unverified address`() {
        val n = "6281200000108"
        server.account.profile(n).apply {
            addProperty("fname", "Ana"); addProperty("lname", "Lee"); addProperty("email", "ana@example.com"); addProperty("username", "ana108")
        }
        SelvifenSession.signedIn(n)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "VIEWPROFILE", null)
        val profile = page<ViewProfileFragment>(main)
        assertTrue(waitFor { profile.mBinding.tvFullName.text.toString() == "Ana Lee" })
        assertEquals("ana@example.com", profile.mBinding.tvEmailId.text.toString())
        // The signed-in number appears in its 08 form.
        assertEquals("081200000108", profile.mBinding.tvMobileNumber.text.toString())
        // The button must be visible before it is pressed; pressing it should record a
        // verification mail for the stored address on the server.
        assertEquals(View.VISIBLE, profile.mBinding.btnVerifyNow.visibility)
        profile.mBinding.btnVerifyNow.performClick()
        assertTrue(waitFor { server.account.verifyMails[n]?.contains("ana@example.com") == true })
    }
}
