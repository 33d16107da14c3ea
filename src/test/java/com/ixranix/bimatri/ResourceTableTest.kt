package com.ixranix.bimatri

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.databinding.SurveyDialogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resources aapt builds from src/main/res keep the first commit's ids, and its bindings find their views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceTableTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    @Test
    fun bindingInflatesItsLayoutWithTheFirstCommitsIds() {
        val binding = SurveyDialogBinding.inflate(LayoutInflater.from(context))
        assertEquals(2131362123, R.id.btnLater)
        assertNotNull(binding.btnSurveyContent)
        assertNotNull(binding.ivPopUpBanner)
    }

    @Test
    fun rawIdInTheCodeNamesItsString() {
        // BimaEntertainmentListFragment and the network layer read this string by its number.
        assertEquals(context.getString(com.selvifen.network.R.string.oswwptaas), context.getString(2132018745))
    }
}
