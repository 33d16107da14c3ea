/*
 * Uploads a gallery picture as the profile photo and checks that the server stores it and the
 * shared profile shows it. It also checks that denying the gallery three times leads to a sheet
 * whose button opens the app's settings. For the upload, tls() makes a loopback certificate with
 * keytool, installs a trusting default SSL socket factory, starts the server's TLS side and points
 * uploadPhoto at it. The upload setting, the default socket factory and the server's TLS side are
 * shared with other tests, so end() puts all three back after each test and closes the activity.
 */
package com.selvifen.modules.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.ListDialog
import com.selvifen.modules.profile.fragments.EditProfileFragment
import com.selvifen.network.common.AppSettings
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenSession.page
import com.selvifen.testing.SelvifenStandIn.waitFor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.security.KeyStore
import java.security.Security
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The profile photo: a gallery picture on the edit-profile page goes to the uploadPhoto setting, which FileUploader opens only
 * as HttpsURLConnection; so the stand-in answers it over TLS too, with a certificate for 127.0.0.1 that this test trusts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class ProfilePhotoTest : SelvifenPagesTest() {
    /**
     * The AppSettings properties object is edited in place. uploadPhoto and sockets hold the
     * values from before any test, so end() can restore them.
     */
    private val settings = AppSettings.getInstance().properties
    private val uploadPhoto = settings.getProperty("uploadPhoto")
    private val sockets = HttpsURLConnection.getDefaultSSLSocketFactory()
    /**
     * Set by each test and closed in end(); it stays null if a test fails before creating the
     * activity.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun end() {
        main?.close()
        settings.setProperty("uploadPhoto", uploadPhoto)
        HttpsURLConnection.setDefaultSSLSocketFactory(sockets)
        // Stopping TLS comes after the default socket factory has been reset.
        server.stopTls()
    }

    /**
     * Robolectric puts Conscrypt first among the security providers, and the JDK's TLS (HttpsURLConnection's on the JVM)
     * then cannot start: its table of curves, made once, asks the first provider for EC parameters, and Conscrypt refuses
     * the binary curves. The table is made with Conscrypt out for that moment.
     */
    private fun jdkTlsReady() {
        // Without Conscrypt installed there is nothing to do. The provider's index is kept so it
        // can be put back in the same place.
        val conscrypt = Security.getProviders().withIndex().firstOrNull { it.value.name == "Conscrypt" } ?: return
        Security.removeProvider(conscrypt.value.name)
        // Creating and closing one SunJSSE socket builds the curve table while Conscrypt is out.
        // insertProviderAt counts from 1, so a provider found at index 0 goes back at position 1.
        try { SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, null, null) }.socketFactory.createSocket().close() }
        finally { Security.insertProviderAt(conscrypt.value, conscrypt.index + 1) }
    }

    /** A key and certificate for 127.0.0.1 (the JDK's keytool) that the stand-in serves and this JVM's HTTPS connections trust; the TLS base url. */
    private fun tls(): String {
        // Must run before any SunJSSE context below is used.
        jdkTlsReady()
        val dir = Files.createTempDirectory("loopback-tls").toFile()
        val store = File(dir, "loopback.p12"); val pass = "loopback".toCharArray()
        val keytool = ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "loopback",
            "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
            "-keystore", store.path, "-storetype", "PKCS12", "-storepass", String(pass), "-keypass", String(pass)).redirectErrorStream(true).start()
        // Output is read to the end before waitFor, so the process cannot stall on a full pipe; a
        // non-zero exit fails with that output as message.
        val out = keytool.inputStream.readBytes().decodeToString()
        assertEquals(out, 0, keytool.waitFor())
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, pass) } }
        // The store is already loaded into memory, so the temporary files can go.
        dir.deleteRecursively()
        val km = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, pass) }
        // The trust manager is built from the same store, so the client trusts exactly this
        // certificate; the key managers go to the server side instead.
        val tm = TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(keys) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, tm.trustManagers, null) }.socketFactory)
        return server.startTls(SSLContext.getInstance("TLS", "SunJSSE").apply { init(km.keyManagers, null, null) })
    }

    @Test
    fun `a picture picked from the gallery is uploaded and becomes the profile photo`() {
        val n = "6281200000121"
        server.account.profile(n).apply { addProperty("fname", "Ana"); addProperty("lname", "Lee") }
        SelvifenSession.signedIn(n)
        // The upload url keeps its path and swaps the base for the TLS one.
        settings.setProperty("uploadPhoto", tls() + "/api/v2/profile/uploadphoto")
        // The permission is granted up front, so picking from the gallery goes straight to the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The controller is kept in main so end() can close the activity.
        main = SelvifenSession.mainController()
        val activity = main!!.get()
        DeeplinkHandler.redirectToPage(activity, "EDITPROFILE", null)
        val edit = page<EditProfileFragment>(activity)
        assertTrue(waitFor { edit.mBinding.profilePersonalInfo.etFirstName.text.toString() == "Ana" })

        edit.mBinding.avatarLayout.sivAvatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = (activity.supportFragmentManager.findFragmentByTag(ListDialog::class.java.name) as ListDialog).requireView()
        // The list is measured and laid out at 1080 pixels wide so its RecyclerView creates view
        // holders; without a layout, findViewHolderForAdapterPosition returns null.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        options.layout(0, 0, 1080, options.measuredHeight)
        options.findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(1)!!.itemView.performClick() // "pick from gallery"

        shadowOf(Looper.getMainLooper()).idle() // the granted permission's answer
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val picture = Uri.parse("content://media/external/images/media/7")
        // An 8 by 8 PNG is registered as the content behind the picked uri and returned as the
        // picker's successful result.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))

        // The server records an img for the profile, and the shared profile object must come to
        // show that same location.
        assertTrue(server.requests.toString(), waitFor { server.account.profile(n).has("img") })
        val img = server.account.profile(n).get("img").asString
        assertTrue(waitFor { activity.mSharedViewModel.mProfileObject.value?.imageLocation == img })
    }

    @Test
    fun `go to settings on the sheet shown after the gallery is denied a third time opens the app's settings`() {
        val n = "6281200000122"
        server.account.profile(n).apply { addProperty("fname", "Ana"); addProperty("lname", "Lee"); addProperty("email", "ana@mail.example") }
        SelvifenSession.signedIn(n)
        main = SelvifenSession.mainController()
        val activity = main!!.get()
        DeeplinkHandler.redirectToPage(activity, "EDITPROFILE", null)
        val edit = page<EditProfileFragment>(activity)
        assertTrue(waitFor { edit.mBinding.profilePersonalInfo.etFirstName.text.toString() == "Ana" })
        // No permission is granted here, so each of the three rounds reaches the system permission
        // request.
        repeat(3) {
            edit.mBinding.avatarLayout.sivAvatar.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val options = (activity.supportFragmentManager.findFragmentByTag(ListDialog::class.java.name) as ListDialog).requireView()
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            options.layout(0, 0, 1080, options.measuredHeight)
            options.findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(1)!!.itemView.performClick() // "pick from gallery"
            shadowOf(Looper.getMainLooper()).idle()
            // the user denies the photos in the system's dialog
            val asked = shadowOf(activity).lastRequestedPermission!!.requestedPermissions
            // Started activities are drained until the permission request appears; if none does,
            // the sequence ends at null and first throws.
            val dialog = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
            // The request is answered with every permission it asked for marked denied.
            shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { android.content.pm.PackageManager.PERMISSION_DENIED }))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After the third denial the sheet is a BottomCommonDialog found under its class name.
        val sheet = activity.supportFragmentManager.findFragmentByTag(com.selvifen.dialogs.BottomCommonDialog::class.java.name)!!.requireView()
        sheet.findViewById<View>(R.id.btnPositive).performClick() // "Go to Settings"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        // No verify-email request may have been sent at any point in the test.
        assertTrue(server.requests.toString(), server.requests.none { it.contains("/profile/verifyemail") })
    }
}
