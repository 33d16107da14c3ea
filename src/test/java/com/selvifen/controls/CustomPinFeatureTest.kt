/*
 * Robolectric tests that put CustomPinFeature in a BaseActivity and check what its pin and unpin
 * icons lead to. Each test builds the activity through SelvifenSession.track, applies AppTheme,
 * creates the control and clicks one icon. It then polls with SelvifenStandIn.waitFor until either
 * a dialog fragment is attached or SelvifenStandIn.server has recorded the expected request path.
 */
package com.selvifen.controls

import android.view.View
import com.ixranix.bimatri.R
import com.selvifen.base.BaseActivity
import com.selvifen.dialogs.BottomCommonDialog
import com.selvifen.dialogs.PinSectionCommonDialog
import com.selvifen.testing.SelvifenPagesTest
import com.selvifen.testing.SelvifenSession
import com.selvifen.testing.SelvifenStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Unpin a module: the unpin icon asks for confirmation, and confirming sends the unpin request. */
@RunWith(RobolectricTestRunner::class)
class CustomPinFeatureTest : SelvifenPagesTest() {
    @Test
    fun confirmingUnpinSendsTheUnpinRequest() {
        val activity = SelvifenSession.track(Robolectric.buildActivity(BaseActivity::class.java)).setup().get()
        // The theme is set before the control is built, so views the control inflates from this
        // activity can resolve AppTheme attributes.
        activity.setTheme(R.style.AppTheme)
        val pin = CustomPinFeature(activity)
        pin.findViewById<View>(R.id.ivUnPin).performClick()

        // The sheet is held outside the lambda so the dialog found while polling can be clicked
        // after waitFor returns. waitFor is asserted true first, so a timeout fails there rather
        // than at the !! below.
        var sheet: BottomCommonDialog? = null
        assertTrue(SelvifenStandIn.waitFor {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomCommonDialog>().firstOrNull()
            // The test waits for the sheet's view, not just the fragment, because requireView
            // below throws until the view exists.
            sheet?.view != null
        })
        sheet!!.requireView().findViewById<View>(R.id.btnPositive).performClick()
        // The recorded requests are passed as the failure message, so a miss shows what was
        // actually sent.
        assertTrue(SelvifenStandIn.server.requests.toString(),
            SelvifenStandIn.waitFor { SelvifenStandIn.server.requests.any { it.contains("/hpe/unpin") } })
    }

    @Test
    fun tappingPinBeforeAnyPinnedPagesLoadAsksToPin() {
        val activity = SelvifenSession.track(Robolectric.buildActivity(BaseActivity::class.java)).setup().get()
        activity.setTheme(R.style.AppTheme)
        val pin = CustomPinFeature(activity)
        pin.findViewById<View>(R.id.ivPin).performClick()

        // No pinned pages are loaded before the click. The test only checks that a
        // PinSectionCommonDialog fragment gets added.
        assertTrue(SelvifenStandIn.waitFor {
            activity.supportFragmentManager.fragments.any { it is PinSectionCommonDialog }
        })
    }
}
