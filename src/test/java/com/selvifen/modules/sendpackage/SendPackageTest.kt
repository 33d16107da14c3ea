package com.selvifen.modules.sendpackage

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.standin.SelvifenBuyState
import com.selvifen.dialogs.ContactDialog
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.managenumber.model.OtherNumberListItemData
import com.selvifen.storage.AppPreference
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import com.selvifen.common.DeeplinkHandler
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Send a package: once a recipient is chosen, the send-package categories become tabs, and the tab chosen lists its packages; the recipient picked from the contact sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class SendPackageTest : SelvifenPagesTest() {
    /**
     * Runs before each test and gives the server one pack listed under "send1", the category id
     * that categories() puts in its apiurl, so selecting that tab has a package list to request.
     */
    @Before
    fun given() {
        server.buyState.add(SelvifenBuyState.Pack("S100", "Gift Combo 10GB", 30000.0))
        server.buyState.listed["send1"] = listOf("S100")
    }

    /** The send-package tabs (categories.json, source 4: the list of tabs itself): two categories; the second one's page lists the packages of "send1". */
    private fun categories(): String {
        // The first test waits for a request containing "getpackagelist?catid=send1", so the catid
        // here and the one listed in given() must stay the same.
        val url = "/packages/getpackagelist?catid=send1"
        val tabs = """[{"categoryid":"69","title":"Voice","ruleid":"ALL","position":"1"},
            {"categoryid":"70","title":"Internet","ruleid":"ALL","position":"2",
            "categories":[{"categoryid":"send1","title":"Monthly","ruleid":"ALL","position":"1","apiurl":"$url"}]}]"""
        // The same tabs go under both language keys, "en" and "id", so the page finds them under
        // whichever key it reads.
        return """{"data":{"en":{"4":$tabs},"id":{"4":$tabs}}}"""
    }

    @Test
    fun `a chosen recipient gets the send-package tabs, and the tab chosen lists its packages`() {
        // Each test signs in a different number.
        SelvifenSession.signedIn("6281234567041")
        SelvifenSession.pages("categories.json" to categories())
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SENDPACKAGE", null)
        val page = SelvifenSession.page<SendPackageFragment>(main)
        // Setting a recipient is what lets the tabs load; the wait for exactly 2 tabs matches the
        // two categories in categories().
        page.mBinding.rnMobileNumber.setContactNumber("089512345678", "Ani")
        assertTrue(SelvifenStandIn.waitFor { page.mBinding.tlCategory.tabCount == 2 })
        // Tab index 1 is "Internet", the category whose nested "Monthly" entry carries the apiurl;
        // the assertion message is the server's request log, so a failure shows what was actually
        // requested.
        page.mBinding.tlCategory.getTabAt(1)!!.select()
        assertTrue(server.requests.toString(), SelvifenStandIn.waitFor { server.requests.any { it.contains("getpackagelist?catid=send1") } })
        assertEquals(android.view.View.VISIBLE, page.mBinding.vpSendPack.visibility)
        main.finish()
    }

    @Test
    fun `a linked number picked from the typed number's suggestions shows whole with its name`() {
        SelvifenSession.signedIn("6281234567043")
        SelvifenSession.pages("categories.json" to categories())
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SENDPACKAGE", null)
        val recipient = SelvifenSession.page<SendPackageFragment>(main).mBinding.rnMobileNumber
        // One linked number, "089512345678" named "Ani"; the typed prefix "0895" matches it, so
        // the suggestion list should hold exactly one row.
        recipient.numbersList(arrayListOf(OtherNumberListItemData("089512345678", false, "PREPAID", "Ani", "", "PREPAID")))
        val field = recipient.getBinding().etMobile
        field.setText("0895")
        assertTrue(SelvifenStandIn.waitFor { recipient.getBinding().llNumList.childCount == 1 })
        recipient.getBinding().llNumList.getChildAt(0).findViewById<View>(R.id.clRow).performClick()
        // A picked suggestion fills the field with the whole number, " - " and the name.
        assertEquals("089512345678 - Ani", field.text.toString())
        main.finish()
    }

    @Test
    fun `the phonebook offers the numbers sent to before, and the one picked becomes the recipient`() {
        SelvifenSession.signedIn("6281234567042")
        // The number sent to before is stored as a JSON array holding one object whose key "0"
        // maps to the serialized ContactDetails, under the "numbers" entry of the app preferences.
        val sentTo = Gson().toJson(ContactDetails("", "Ani", "089512345678", "089512345678"))
        AppPreference.getInstance(SelvifenSession.app).addFrequentlyUsedNumbers("numbers", JSONArray().put(JSONObject().put("0", sentTo)).toString())
        // The contacts permission is already held when the phonebook icon is tapped.
        shadowOf(SelvifenSession.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = SelvifenSession.main()
        DeeplinkHandler.redirectToPage(main, "SENDPACKAGE", null)
        val recipient = SelvifenSession.page<SendPackageFragment>(main).mBinding.rnMobileNumber
        recipient.findViewById<View>(R.id.ivPhonebook).performClick()
        val tag = ContactDialog::class.java.name
        // ContactDialog is looked up by its class name as fragment tag; the wait ends once its
        // view exists.
        assertTrue(SelvifenStandIn.waitFor { main.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        val list = main.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        // The list is measured and laid out by hand at 800 by 800 pixels so its rows are bound and
        // position 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        // Exactly one row: the single number stored above.
        assertEquals(1, list.adapter?.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("089512345678", recipient.getNumber())
        assertEquals("Ani", recipient.getName())
        // The sheet is gone from the fragment manager once a number is picked.
        assertTrue(SelvifenStandIn.waitFor { main.supportFragmentManager.findFragmentByTag(tag) == null })
        main.finish()
    }
}
