/*
 * Binds a RedeemOfferTemplate to a plain LinearLayout, using template data with a title, a "See
 * all" action and a banner list. It then checks the one module view the binding adds: its title, a
 * visible see-all link and one card per banner. Binding with no banners must add no child at all.
 */
package com.selvifen.templates.bestofferredeem

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.uitemplates.datamodels.TemplateData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Redeem offers module: a banner list becomes a titled card row with "See all"; an empty list adds nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedeemOfferTemplateTest {
    /**
     * The app theme is wrapped around the context so the template's layouts can resolve their
     * theme attributes when they are inflated.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    private fun bind(banners: List<BannerInfo>): LinearLayout {
        val container = LinearLayout(context)
        val template = RedeemOfferTemplate(context)
        template.templateData = TemplateData(positionId = 3,
            data = BannersData(ArrayList(banners), "", 1, "g", "", "", "en"),
            metadata = Metadata(MetaAttributes(title = "Redeem your points", actionText = "See all", actionUrl = "REWARDS")))
        // bindData puts its module into the container passed in, which bind then returns for
        // counting.
        template.bindData(container)
        return container
    }

    @Test
    fun bannersShowUnderTheModuleTitleAndAnEmptyListAddsNothing() {
        val container = bind(listOf(BannerInfo(title = "Coffee"), BannerInfo(title = "Cinema")))
        assertEquals(1, container.childCount)
        val module = container.getChildAt(0)
        assertEquals("Redeem your points", module.findViewById<TextView>(R.id.tvRedeemHeadTitle).text.toString())
        assertEquals(View.VISIBLE, module.findViewById<View>(R.id.tvSeeAll).visibility)
        assertEquals(2, module.findViewById<RecyclerView>(R.id.rvRedeemOffer).adapter!!.itemCount)

        // Each call builds a fresh container and template, so this count is not affected by the
        // first binding.
        assertEquals(0, bind(emptyList()).childCount)
    }
}
