package com.selvifen.modules.splash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.selvifen.modules.splash.model.TokenObject
import com.selvifen.modules.splash.repositories.SplashRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** At the network layer, the app's signed token request against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashRepositoryTest : SelvifenPagesTest() {
    private class Answers : IResponseHandler {
        val ok = mutableListOf<Pair<Int, Any?>>(); val errors = mutableListOf<APIOnError>()
        override fun onSuccess(aRequestId: Int, aObject: Any?, isCached: Boolean) { ok += aRequestId to aObject }
        override fun onError(aError: APIOnError) { errors += aError }
        override fun onCSATSurvey(aSurvey: String) {}
        override fun onSessionExpired(aError: APIOnError) { errors += aError }
    }

    @Test
    fun `a token request gets a guest session from the server`() {
        val answers = Answers()
        SplashRepository().requestToken(ApplicationProvider.getApplicationContext(), answers)
        // Waits for either outcome, success or error.
        assertTrue(SelvifenStandIn.waitFor { answers.ok.isNotEmpty() || answers.errors.isNotEmpty() })
        // Comparing the joined errors with "" prints each error's status code and description on
        // failure, with the server's request log as the message.
        assertEquals(SelvifenStandIn.server.requests.toString(), "", answers.errors.joinToString { "${it.statusCode} ${it.statusDesc}" })
        val token = answers.ok.single().second as TokenObject
        // The guest session's token carries clientId false.
        assertEquals(false, token.data?.clientId)
        assertTrue(SelvifenStandIn.server.sessions.containsKey(token.data?.tokenId))
    }
}
