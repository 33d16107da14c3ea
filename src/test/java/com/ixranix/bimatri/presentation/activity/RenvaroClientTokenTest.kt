/*
 * Checks that a logged-in start of MainActivity gets a wallet token issued for the number and
 * hands it to the wallet SDK, read back through the SDK's DataSession. Both waits poll: first for
 * the server to issue a token, then for the session to hold that same token. The SDK receives the
 * number in local form: for 6289512345678, dropping the first two digits and prefixing 0 gives
 * 089512345678.
 */
package com.ixranix.bimatri.presentation.activity

import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.presentation.BimatriApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renvaro.sdk.lib.util.DataSession

/** A signed-in start asks profile/tokens/renvaro and starts the wallet SDK with the token (initRenvaroSDK). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RenvaroClientTokenTest {
    private val b = BimatriApp()

    @Before fun start() { b.start() }

    @After fun stop() = b.stop()

    @Test
    fun signedInStartHandsTheWalletSdkTheTokenIssuedForTheNumber() {
        val me = b.login()
        b.main()
        val token = b.waitFor("token issued") { b.server.renvaroClientTokens[me.msisdn] }
        val session = DataSession(b.app)
        b.waitFor("wallet SDK started with it") { session.clientToken == token }
        assertEquals("0" + me.msisdn.drop(2), session.phoneNumber)
    }
}
