/*
 * Covers registration along three paths. First, PaymentLib.startRegistration, with
 * READ_PHONE_STATE granted and env online, opens RegistrationActivity, which in turn starts an SPL
 * screen for a result. Second, SDKImplementation.startNoGUIRegistration is called with an empty
 * mobile number. Third, the SPL screen fails once the server's registrations are cleared. The SPL
 * activity is found by class name from the intent RegistrationActivity started, and it is built
 * through Class.forName. Its result is passed back to the registration screen with receiveResult.
 */
package com.quarilor.umps.pspsdk.registration

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.PaymentTestEnv
import com.quarilor.umps.pspsdk.utils.getPspId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Device and PayID registration: PaymentLib.startRegistration through the PSP and SPL registration screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationTest {
    private val env = PaymentTestEnv()
    @After fun tearDown() = env.stop()

    @Test fun registrationCreatesThePayIdAtThePsp() {
        shadowOf(env.activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        env.online()
        // registrationOnly is PaymentLib state, and it is set before startRegistration in both
        // tests that use it.
        PaymentLib.registrationOnly = true
        PaymentLib.startRegistration(env.activity, "Ana", "Putri", "81234567890", "+62", env.listener)
        val regIntent = env.next(env.activity)
        assertEquals(RegistrationActivity::class.java.name, regIntent.component?.className)
        val reg = env.build(RegistrationActivity::class.java, regIntent)
        // the SPL's registration screen (internal to the SDK), started for a result
        val spl = "com.quarilor.umps.spl.registration.NonGUIDeviceRegistrationActivity"
        // Keeps taking the next activity started for a result until one targets the SPL class. Any
        // other started activities are taken off the queue and skipped on the way.
        val splIntent = shadowOf(reg).let { s -> var i: Intent? = null; env.until { i = s.nextStartedActivityForResult?.intent; i?.component?.className == spl }; i!! }
        val splScreen = env.build(Class.forName(splIntent.component!!.className).asSubclass(Activity::class.java), splIntent)
        env.until { splScreen.isFinishing }
        shadowOf(reg).receiveResult(splIntent, shadowOf(splScreen).resultCode, shadowOf(splScreen).resultIntent)
        env.until { env.results.isNotEmpty() }
        assertEquals(listOf("success null null 81234567890"), env.results)
        // getPspId now returns the PayID that the server also stores as a customer key.
        assertEquals("81234567890@quarilor", getPspId(env.activity))
        assertTrue(env.server.payment.customers.containsKey("81234567890@quarilor"))
    }

    @Test fun aRegistrationWithoutAMobileNumberReportsItAndClosesItsScreen() {
        com.quarilor.umps.pspsdk.accountSetup.SDKImplementation().startNoGUIRegistration(env.activity, "Ana", "app", "", env.sdkListener)
        val reg = env.build(NonGUIRegistrationActivity::class.java, env.next(env.activity))
        // With an empty mobile number, the failure outcome has already arrived by the time the
        // screen is built, and the screen is finishing.
        assertEquals(listOf("failure back back"), env.outcome)
        assertTrue(reg.isFinishing)
    }

    @Test fun aRegistrationTheSplRefusesEndsItsScreenWithAnError() {
        shadowOf(env.activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        env.online()
        PaymentLib.registrationOnly = true
        PaymentLib.startRegistration(env.activity, "Ana", "Putri", "81234567890", "+62", env.listener)
        val reg = env.build(RegistrationActivity::class.java, env.next(env.activity))
        val spl = "com.quarilor.umps.spl.registration.NonGUIDeviceRegistrationActivity"
        val splIntent = shadowOf(reg).let { s -> var i: Intent? = null; env.until { i = s.nextStartedActivityForResult?.intent; i?.component?.className == spl }; i!! }
        // the SPL no longer knows the PSP's registration transaction, so it answers the device registration with a failure
        env.server.payment.registrations.clear()
        // The SPL screen is built only after the clear, so its request finds no registration on
        // the server.
        val splScreen = env.build(Class.forName(splIntent.component!!.className).asSubclass(Activity::class.java), splIntent)
        env.until { splScreen.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(splScreen).resultCode)
    }
}
