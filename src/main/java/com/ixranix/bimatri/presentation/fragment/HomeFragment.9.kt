package com.ixranix.bimatri.presentation.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.CTDisplayUnitType
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.Detail
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupResponse
import com.ixranix.bimatri.databinding.FragmentHomeBinding
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.CSATSurveyHelper
import com.ixranix.bimatri.external.CountDownTimerWithPause
import com.ixranix.bimatri.external.PromoOfferHelper
import com.ixranix.bimatri.external.enums.SurveyTrigger
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.presentation.presenter.HomePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener, HomeInterface, DisplayUnitListener,
    ItemGroupClickListener {

    lateinit var user: LoginEmailResponse

    private var _binding: FragmentHomeBinding? = null
    lateinit var request: BaseRequestModel
    private var timer: CountDownTimerWithPause? = null

    @Inject
    lateinit var csatSurveyHelper: CSATSurveyHelper

    lateinit var presenter: HomePresenter

    private var promoOfferHelper: PromoOfferHelper? = null
    private var promoResponse: BuyProductListResponse? = null
    private var recommendedPopupResponse: RecommendedPopupResponse? = null
    private var mOfferScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var mHomeScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    private fun showTimerCounter(day: String, hr: String, minute: String, sec: String) {
        // day must be an integer string, or toInt throws. When it is above zero, only the day
        // label shows, e.g. "2" gives "2 days" and "1" gives "1 day". Otherwise hours, minutes and
        // seconds show with their colons.
        if (day.toInt() > 0) {
            val extra = if (day.toInt() > 1) " ${getString(R.string.days)}" else " ${getString(R.string.day)}"
            getBinding().layoutUntuk.textViewDay.text = "$day$extra"
            getBinding().layoutUntuk.textViewDay.visible()
            getBinding().layoutUntuk.textViewHr.gone()
            getBinding().layoutUntuk.textViewMin.gone()
            getBinding().layoutUntuk.textViewSec.gone()
            getBinding().layoutUntuk.textViewHrColon.gone()
            getBinding().layoutUntuk.textViewMinuteColon.gone()
        } else {
            getBinding().layoutUntuk.textViewDay.gone()
            getBinding().layoutUntuk.textViewHr.text = hr
            getBinding().layoutUntuk.textViewMin.text = minute
            getBinding().layoutUntuk.textViewSec.text = sec
            getBinding().layoutUntuk.textViewHr.visible()
            getBinding().layoutUntuk.textViewMin.visible()
            getBinding().layoutUntuk.textViewSec.visible()
            getBinding().layoutUntuk.textViewHrColon.visible()
            getBinding().layoutUntuk.textViewMinuteColon.visible()
        }
    }

    override fun teaserTimer(day: String, hr: String, minute: String, sec: String) {
        getBinding().layoutUntuk.textViewStartEnd.text = getString(R.string.starts_in)
        // Each tick brings back the promo layout if it was hidden, but only once a promo response
        // has been stored.
        if (!getBinding().layoutUntuk.root.isVisible) {
            promoResponse?.let {
                showPromoLayout(it)
            }
        }
        showTimerCounter(day, hr, minute, sec)
    }

    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        try {
            val bannerList = arrayListOf<ProductDetail>()
            units?.let { list ->
                list.indices.forEach { i ->
                    when (list[i].type) {
                        CTDisplayUnitType.CUSTOM_KEY_VALUE -> {
                            // Extras are sorted by key so the banners from one unit are added in
                            // key order, not in the map's unspecified order.
                            val customExtras = list[i].customExtras.toSortedMap(compareBy { it })
                            customExtras.forEach { (key: String, value: String) ->
                                var product: ProductDetail? = null
                                // A value that is not valid ProductDetail JSON is skipped
                                // silently, and the other extras of the unit are still processed.
                                try {
                                    product = Gson().fromJson(value, ProductDetail::class.java)
                                } catch (e: Exception) {
                                }
                                product?.let {
                                    it.nativeOptionClevertap = 1
                                    it.unitId = list[i].unitID
                                    bannerList.add(it)
                                }
                            }
                            // The viewed event is pushed for every CUSTOM_KEY_VALUE unit, even
                            // when none of its extras parsed into a banner.
                            CleverTapAPI.getDefaultInstance(requireContext())?.pushDisplayUnitViewedEventForID(list[i].unitID)
                        }
                        else -> {
                        }
                    }
                }
                // The list is built either way, but it is applied only when this preference is
                // exactly "1". Viewed events above are still sent when it is not.
                if (preferences.getPromoOptionCleverTap() == "1") {
                    setBannerList(bannerList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setGradientDynamically(colorStart: String, colorCenter: String, colorEnd: String) {
        try {
            val gd = GradientDrawable()
            // Color.parseColor throws on a malformed color string. The catch below then leaves the
            // existing background in place.
            gd.setColors(intArrayOf(Color.parseColor(colorStart), Color.parseColor(colorCenter), Color.parseColor(colorEnd)))
            gd.orientation = GradientDrawable.Orientation.TL_BR
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            gd.shape = GradientDrawable.RECTANGLE
            getBinding().layoutUntuk.laySuperDeals.background = gd
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun removePromo() {
        getBinding().layoutUntuk.root.gone()
    }

    override fun removeTeaser() {
        getBinding().layoutUntuk.root.gone()
        // Only logged-in users fetch the follow-up promo. user is lateinit, so this throws if it
        // was never assigned.
        if (user.status)
            lifecycleScope.launch(Dispatchers.IO) {
                // The call runs on the IO dispatcher and is skipped if presenter or request has
                // not been set yet.
                if (::presenter.isInitialized && ::request.isInitialized) {
                    presenter.getPromoForYou(request)
                }
            }
    }

    private fun checkPeriodicalCheckIn() {
        csatSurveyHelper.openCSATPopup(requireContext(), requireActivity().supportFragmentManager, SurveyTrigger.PERIODICAL_CHECK_IN.displayName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Listeners are detached and sliding is stopped before the binding is cleared, because
        // after that the views can no longer be reached.
        _binding?.let {
            it.scrollHome.viewTreeObserver.removeOnScrollChangedListener(mHomeScrollChangedListener)
            it.layoutUntuk.offerScrollView.viewTreeObserver.removeOnScrollChangedListener(mOfferScrollChangedListener)
            it.layoutBimaMarket.sliderMarket.stopSliding()
        }
        promoOfferHelper?.removeTeaserTimerCallback()
        promoOfferHelper?.removePromoTimerCallback()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // The browsing timer outlives view recreation and is cancelled only when the fragment
        // detaches.
        timer?.cancel()
    }

    private fun runBrowsingTimer() {
        try {
            if (timer == null) {
                // This counts down 30 s in 1 s ticks. On finish it opens the browsing-home CSAT
                // survey.
                timer = object : CountDownTimerWithPause(30 * 1000, 1000, true) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        csatSurveyHelper.openCSATPopup(requireContext(), requireActivity().supportFragmentManager, SurveyTrigger.BROWSING_HOMECREEN.displayName)
                    }
                }
                timer?.create()
            } else if (requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                if (timer != null && !timer!!.isRunning) {
                    timer?.resume()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClicked(subcategory: Detail) {
        navigation.push(
            requireActivity(),
            ProductPerSubCategoryFragment.newInstance(
                subcategory.id.toString(),
                subcategory.title ?: ""
            )
        )
    }

    fun checkPendingTransaction() {
        try {
            // The announcement reloads only when its fragment exists and is added. Any exception
            // here is ignored.
            if (getHomeAnnouncementFragment() != null && getHomeAnnouncementFragment()!!.isAdded) {
                getHomeAnnouncementFragment()?.reload()
            }
        } catch (e: Exception) {
        }
    }

    fun isLoaded(): Boolean {
        // A logged-in user also needs the summary profile loaded and the recommended popup
        // response received. A guest needs only the category menu.
        return if (user.status) {
            getSummaryProfileFragment() != null && getSummaryProfileFragment()!!.isAdded
                    && getSummaryProfileFragment()!!.isLoaded
                    && (getCategoryMenuFragment() != null && getCategoryMenuFragment()!!.isAdded
                    && getCategoryMenuFragment()!!.isLoaded
                    && recommendedPopupResponse != null)
        } else {
            (getCategoryMenuFragment() != null && getCategoryMenuFragment()!!.isAdded
                    && getCategoryMenuFragment()!!.isLoaded)
        }
    }

    private fun executeRenvaroDeeplink() {}

}
