/*
 * Shows the news tab of the entertainment screen by fetching a layered layout model through the
 * injected presenter, caching it, and filling up to four sections: a banner carousel, a category
 * grid, a channel list and a vertical banner list. The view is bound in onViewCreated, and then
 * onResume either starts a fetch or redraws from the cached model. The presenter reports back
 * through the NewsInterface callbacks startLoading, stopLoading, onSuccess and onError. Taps
 * inside the sections push list or web view fragments and log analytics events through
 * AppsFlyerService.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.news

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.LayerModel
import com.ixranix.bimatri.databinding.FragmentNewsBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentListFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentWebViewFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.CategoryAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.ChannelAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentCardAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentLayout
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the three lateinit fields below through the generated Hilt_NewsFragment base, which
 * also receives the layout resource.
 */
@AndroidEntryPoint(Fragment::class)
class NewsFragment : Hilt_NewsFragment(R.layout.fragment_news), NewsInterface {

    companion object {
        /**
         * Takes no arguments, so each new instance starts with no cached model and fetches on its
         * first resume.
         */
        fun newInstance(): NewsFragment {
            return NewsFragment()
        }
    }

    /**
     * Receives this fragment as its view in setupViews and answers through the NewsInterface
     * callbacks.
     */
    @Inject
    lateinit var presenter: NewsPresenter

    @Inject
    lateinit var navigation: FragmentNavigation

    /**
     * Supplies the stored user, the language code for the See All labels and the encrypted MSISDN
     * sent with every analytics event.
     */
    @Inject
    lateinit var preferences: SharedPrefs

    /**
     * Refreshed from preferences each time the view is created.
     */
    private var user: LoginEmailResponse? = null
    /**
     * Fixed to NEWS and passed to the parent banner update, to every pushed fragment and to the
     * analytics events.
     */
    private val entertainmentType = EntertainmentType.NEWS
    /**
     * Holds the model from the last onSuccess, so that onResume can redraw without another fetch
     * while this fragment instance lives.
     */
    private var data: LayerModel? = null

    /**
     * Assigned in onViewCreated, so any callback that arrives before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNewsBinding

    /**
     * Built once per fragment with the type "NEWS" and completed with a context in onViewCreated,
     * before any fetch.
     */
    private val request = EntertainmentRequest("NEWS")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNewsBinding.bind(view)

        user = preferences.getUser()
        // This must run before loadData, whose first call comes from onResume, after this method.
        request.init(requireContext())

        // Registers this fragment with the presenter before onResume can start a load, so the
        // presenter's callbacks have a view to reach.
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume data is null, so a fetch starts. After returning from a pushed
        // fragment, data is set, so onSuccess redraws from the cache and re-attaches the adapters
        // and listeners.
        if (data == null) loadData()
        else onSuccess(data!!)
    }

    private fun setupViews() {
        presenter.setView(this)

        // The reload button is revealed by onError, and a tap fetches again whether or not a model
        // is cached.
        binding.btnReload.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // presenter.getData runs on the IO dispatcher, inside a scope that is cancelled along with
        // the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getData(request)
        }
    }

    override fun startLoading() {
        // Hides the content with invisible, which keeps its space in the layout, and hides the
        // reload button entirely.
        binding.loading.visible()
        binding.linearLayout.invisible()
        binding.btnReload.gone()
    }

    override fun stopLoading() {
        // Only the spinner is hidden here; the content is restored by onSuccess and the reload
        // button by onError.
        binding.loading.gone()
    }

    override fun onSuccess(data: LayerModel) {
        // The safe cast yields null when the parent is not an EntertainmentFragment, and then the
        // top banner update is skipped.
        val parent = parentFragment as? EntertainmentFragment
        // The model is cached before rendering, so later resumes reuse it.
        this.data = data

        parent?.updateBanner(data.topBanner, entertainmentType)

        // A section is filled and shown only when it has items. A section with none is left
        // untouched here.
        if (data.layer1Banner.item.any()) {
            binding.layoutLayer1.root.visible()
            binding.layoutLayer1.tvTitle.text = data.layer1Banner.bannerName
            // The language code "id" gives the Indonesian label, and any other value gives the
            // English one.
            binding.layoutLayer1.tvSeeAll.text = if (preferences.getLanguage() == "id") "Lihat Semua" else "See All"
            binding.layoutLayer1.tvSeeAll.setOnClickListener {
                // See All opens the list filtered by this section's banner name and also logs a
                // see-all event.
                FragmentNavigation.push(EntertainmentListFragment.newInstanceWithFilter(
                    data.layer1Banner.bannerName,
                    entertainmentType,
                ))

                AppsFlyerService.entertainmentSeeAllEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    data.layer1Banner.bannerName
                )
            }

            // Layer 1 cards use the BANNER_WITH_TEXT layout, and no layout manager is set for them
            // here.
            val adapter = EntertainmentCardAdapter(EntertainmentLayout.BANNER_WITH_TEXT)
            adapter.setData(data.layer1Banner.item)
            // A tap opens the web view only when productUrl is non-null. The click event is logged
            // in both cases, with moreInfo carrying the null URL when there is none.
            adapter.onItemClick = {
                val productUrl = it.productUrl
                if (productUrl != null) {
                    FragmentNavigation.push(EntertainmentWebViewFragment.newInstance(
                        url = productUrl,
                        type = entertainmentType,
                        title = it.partner,
                        partner = it.partner,
                        productUid = it.uid,
                        productName = it.productName,
                        category = it.productCategory,
                    ))
                }

                AppsFlyerService.entertainmentClickContentEvent(
                    context = requireContext(),
                    msisdn = preferences.getEncryptedMSISDN(),
                    entertainment = entertainmentType.displayName,
                    category = "entertainment",
                    referrer = "",
                    partner = it.partner,
                    packageName = it.productCategory,
                    productId = it.uid,
                    productName = it.productName,
                    moreInfo = it.productUrl
                )
            }
            binding.layoutLayer1.rvCard.adapter = adapter
        }

        // Category sections have no See All link, so that label is hidden.
        if (data.layer2Category.item.any()) {
            binding.layoutLayer2.root.visible()
            binding.layoutLayer2.tvTitle.text = data.layer2Category.bannerName
            binding.layoutLayer2.tvSeeAll.gone()

            val adapter = CategoryAdapter()
            adapter.setData(data.layer2Category.item)
            // A tap opens the list for the tapped category's name. The analytics fields that
            // categories do not carry are sent as empty strings.
            adapter.onItemClick = {
                FragmentNavigation.push(EntertainmentListFragment.newInstance(
                    it.categoryName,
                    entertainmentType,
                ))

                AppsFlyerService.entertainmentClickContentEvent(
                    context = requireContext(),
                    msisdn = preferences.getEncryptedMSISDN(),
                    entertainment = entertainmentType.displayName,
                    category = "entertainment",
                    referrer = "",
                    partner = "",
                    packageName = it.categoryName,
                    productId = "",
                    productName = "",
                    moreInfo = ""
                )
            }

            // The Flexbox manager lays out categories in rows that start from the left, with the
            // items aligned to the top of each line.
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.alignItems = AlignItems.FLEX_START

            binding.layoutLayer2.rvCard.layoutManager = layoutManager
            binding.layoutLayer2.rvCard.adapter = adapter
        }

        if (data.layer3Channel.item.any()) {
            binding.layoutLayer3.root.visible()
            binding.layoutLayer3.tvTitle.text = data.layer3Channel.bannerName
            binding.layoutLayer3.tvSeeAll.gone()

            val adapter = ChannelAdapter()
            adapter.setData(data.layer3Channel.item)
            // The whole channel item is passed to the list fragment, not just a name, and only its
            // partner name goes into the event.
            adapter.onItemClick = {
                FragmentNavigation.push(EntertainmentListFragment.newInstance(
                    it,
                    entertainmentType,
                ))

                AppsFlyerService.entertainmentClickContentEvent(
                    context = requireContext(),
                    msisdn = preferences.getEncryptedMSISDN(),
                    entertainment = entertainmentType.displayName,
                    category = "entertainment",
                    referrer = "",
                    partner = it.partnerName,
                    packageName = "",
                    productId = "",
                    productName = "",
                    moreInfo = ""
                )
            }
            binding.layoutLayer3.rvCard.adapter = adapter
        }

        if (data.layer4Banner.item.any()) {
            binding.layoutLayer4.root.visible()
            binding.layoutLayer4.tvTitle.text = data.layer4Banner.bannerName
            binding.layoutLayer4.tvSeeAll.text = if (preferences.getLanguage() == "id") "Lihat Semua" else "See All"
            binding.layoutLayer4.tvSeeAll.setOnClickListener {
                FragmentNavigation.push(EntertainmentListFragment.newInstanceWithFilter(
                    data.layer4Banner.bannerName,
                    entertainmentType,
                ))

                AppsFlyerService.entertainmentSeeAllEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    data.layer4Banner.bannerName
                )
            }

            // Layer 4 uses the BREAKER card layout, with the same See All and tap handling as
            // layer 1.
            val adapter = EntertainmentCardAdapter(EntertainmentLayout.BREAKER)
            adapter.setData(data.layer4Banner.item)
            adapter.onItemClick = {
                val productUrl = it.productUrl
                if (productUrl != null) {
                    FragmentNavigation.push(EntertainmentWebViewFragment.newInstance(
                        url = productUrl,
                        type = entertainmentType,
                        title = it.partner,
                        partner = it.partner,
                        productUid = it.uid,
                        productName = it.productName,
                        category = it.productCategory
                    ))
                }

                AppsFlyerService.entertainmentClickContentEvent(
                    context = requireContext(),
                    msisdn = preferences.getEncryptedMSISDN(),
                    entertainment = entertainmentType.displayName,
                    category = "entertainment",
                    referrer = "",
                    partner = it.partner,
                    packageName = it.productCategory,
                    productId = it.uid,
                    productName = it.productName,
                    moreInfo = it.productUrl
                )
            }

            binding.layoutLayer4.rvCard.adapter = adapter
            // The vertical LinearLayoutManager stacks layer 4 cards one below another instead of
            // in a carousel.
            binding.layoutLayer4.rvCard.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
        }
        // Reveals the content only after every non-empty section is filled, undoing the invisible
        // state set by startLoading.
        binding.linearLayout.visible()
    }

    override fun onError() {
        // Only the reload button is shown here. The content stays invisible from startLoading, and
        // the spinner is hidden by stopLoading.
        binding.btnReload.visible()
    }
}
