/*
 * Starts the splash on a first launch and follows it to the onboarding activity. That activity
 * must show the appconfig.json stories sorted by order, and on skip it must finish, open the
 * permission page and set the shown flag. The second test checks that destroying the activity
 * right after the last story starts nothing. Both tests put the original appconfig.json back in a
 * finally block.
 */
package com.selvifen.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixranix.bimatri.R
import com.selvifen.modules.splash.SplashActivity
import com.selvifen.storage.AppPreference
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenSession.app
import com.selvifen.testing.SelvifenStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** A first launch shows the onboarding stories of the page zip's appconfig.json, and leaving them goes on to the permission page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class OnboardActivityTest : SelvifenPagesTest() {
    /**
     * Builds one story object whose description is the title followed by ", told", which the first
     * test reads back.
     */
    private fun story(title: String, order: Int) = """{"icon":"","title":"$title","desc":"$title, told","ruleid":"ALL","order":$order}"""

    @Test
    fun `a first launch shows the stories in their order, and skipping them opens the permission page`() {
        // The stories are listed with order 2 before order 1, so seeing the order-1 title first
        // shows that the page sorts them.
        val stories = "[${story("Pay from your balance", 2)},${story("Your number, your way", 1)}]"
        // The original text is kept so that the finally block can restore it for later tests.
        val config = server.pages["appconfig.json"]!!
        server.putPage("appconfig.json", """{"onboarding":{"en":$stories,"id":$stories}}""")
        // the story bars' frames run only as the test moves the clock, so the first story is still up when it is looked at
        ShadowChoreographer.setPaused(true)
        try {
            AppPreference.getInstance(app).addBooleanToStore("isOnBoardingShown", false) // a first launch
            SelvifenSession.track(Robolectric.buildActivity(SplashActivity::class.java)).setup()
            assertTrue(server.requests.toString(), waitFor(20) { shadowOf(app).peekNextStartedActivity() != null })
            // Reading nextStartedActivity takes the intent off Robolectric's queue, so the next
            // peek sees only what the onboarding starts.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(OnboardActivity::class.java.name, started.component?.className)

            val onboard = SelvifenSession.track(Robolectric.buildActivity(OnboardActivity::class.java, started)).setup().get()
            val title = onboard.findViewById<TextView>(R.id.tvOnboardTitle)
            assertTrue(waitFor { title.text.toString() == "Your number, your way" })
            assertEquals("Your number, your way, told", onboard.findViewById<TextView>(R.id.tvOnboardContent).text.toString())
            onboard.findViewById<View>(R.id.tvSkip).performClick()
            assertTrue(onboard.isFinishing)
            assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
            assertEquals("com.selvifen.permissions.PermissionActivity", shadowOf(app).nextStartedActivity.component?.className)
            // Skipping sets the same flag that the test cleared to make this a first launch.
            assertEquals(true, AppPreference.getInstance(app).getBooleanFromStore("isOnBoardingShown", false))
        } finally {
            ShadowChoreographer.setPaused(false)
            server.putPage("appconfig.json", config)
        }
    }

    @Test
    fun `leaving right after the last story ends does not go on to the permission page`() {
        val stories = "[${story("Pay from your balance", 1)}]"
        val config = server.pages["appconfig.json"]!!
        SelvifenSession.signedIn("6281200000315")
        // Unlike the first test, this one loads the zip directly, since no splash runs to fetch
        // it.
        SelvifenSession.pages("appconfig.json" to """{"onboarding":{"en":$stories,"id":$stories}}""")
        try {
            val onboard = SelvifenSession.track(Robolectric.buildActivity(OnboardActivity::class.java)).setup()
            onboard.get().onComplete() // the last story's bar has run out
            onboard.pause().stop().destroy() // the user leaves before the automatic continue
            // Runs the main looper four seconds ahead, so a continue posted with a delay of up to
            // that long would already have started an activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            SelvifenSession.pages("appconfig.json" to config)
        }
    }
}
