/*
 * Robolectric test of how CustomSeeMoreTextView folds text, on an application context wrapped in
 * AppTheme. One view is reused throughout. A long description is set, then expanded by a click,
 * then replaced by a short text that must appear unchanged.
 */
package com.selvifen.controls

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Podcast details: a long description is shown folded with "View more" and opens fully on a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeeMoreTextTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    @Test
    fun longDescriptionFoldsAndATapShowsItAll() {
        val view = CustomSeeMoreTextView(context)
        // "Episode notes. " is 15 characters, so twenty repeats give 300. trim drops the final
        // space, leaving 299, so the expanded-text comparison is exact.
        val desc = "Episode notes. ".repeat(20).trim()
        view.setContent(desc)
        assertTrue(view.text.endsWith(context.getString(R.string.view_more)))
        assertTrue(view.text.length < desc.length)
        view.performClick()
        // The expanded text is the full description, then one space, then the see-less label.
        assertEquals("$desc ${context.getString(R.string.see_less)}", view.text.toString())
        // A short text set on the already expanded view gets no label at all.
        view.setContent("Short notes")
        assertEquals("Short notes", view.text.toString())
    }
}
