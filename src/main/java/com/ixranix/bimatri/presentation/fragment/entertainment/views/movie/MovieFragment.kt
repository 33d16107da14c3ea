/*
 * Shows the movie section of the entertainment screen, fetching its content through the injected
 * presenter and laying it out as up to three card rows. onViewCreated binds the layout, prepares
 * the shared request and registers this fragment as the presenter's view. onResume then starts a
 * load on the IO dispatcher only while no result is cached. Results come back through the
 * MoviesInterface callbacks, and onSuccess keeps the LayerModel so later resumes only re-send its
 * top banner to the parent EntertainmentFragment. Taps on cards, channels and "See All" links
 * navigate with FragmentNavigation and log an AppsFlyer event.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.movie

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.LayerModel
import com.ixranix.bimatri.databinding.FragmentMovieBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentListFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentWebViewFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.ChannelAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentCardAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentLayout
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MovieFragment : Hilt_MovieFragment(R.layout.fragment_movie), MoviesInterface {

    companion object {
        fun newInstance() = MovieFragment()
    }

    private lateinit var binding: FragmentMovieBinding
    /**
     * Last successful result. It stays null until the first onSuccess, and while it is null
     * onResume loads instead of reusing it.
     */
    private var data: LayerModel? = null
    private val entertainmentType = EntertainmentType.MOVIES
    /**
     * Built once per fragment from the MOVIES type and reused for every load, including retries.
     * It must be initialised with a context before it is sent.
     */
    private val request = EntertainmentRequest(entertainmentType.toString())

    @Inject
    lateinit var presenter: MoviesPresenter

    @Inject
    lateinit var preferences: SharedPrefs

    private var user: LoginEmailResponse? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMovieBinding.bind(view)
        user = preferences.getUser()
        // onViewCreated runs before onResume, so the request is initialised before the first
        // loadData sends it.
        request.init(requireContext())
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Null means no load has succeeded yet, either on a first visit or after an error, so the
        // data is fetched again. Otherwise the cached banner is reused without a request.
        if (this.data == null) {
            loadData()
        } else {
            (parentFragment as? EntertainmentFragment)?.updateBanner(
                this.data?.topBanner,
                entertainmentType
            )
        }
    }

    /**
     * Hides the content and the retry button while a load runs, so only the spinner shows.
     * onSuccess makes the content visible again.
     */
    override fun startLoading() {
        binding.loading.visible()
        binding.scrollView.invisible()
        binding.btnReload.gone()
    }

    override fun stopLoading() {
        binding.loading.gone()
    }

    override fun onSuccess(data: LayerModel) {
        // Cached so that later onResume calls skip the network and only refresh the parent's
        // banner.
        this.data = data
        (parentFragment as? EntertainmentFragment)?.updateBanner(
            this.data?.topBanner,
            entertainmentType
        )

        // A row is made visible only when it has items. Rows with no items are left untouched.
        if (data.layer1Banner.item.any()) {
            binding.layoutLayer1.root.visible()
            binding.layoutLayer1.tvTitle.text = data.layer1Banner.bannerName
            // The label depends on the saved language: exactly "id" gives the Indonesian text, and
            // any other value falls back to English.
            binding.layoutLayer1.tvSeeAll.text = if (preferences.getLanguage() == "id") "Lihat Semua" else "See All"
            binding.layoutLayer1.tvSeeAll.setOnClickListener {
                FragmentNavigation.push(
                    EntertainmentListFragment.newInstanceWithFilter(
                        data.layer1Banner.bannerName,
                        entertainmentType
                    )
                )
                AppsFlyerService.entertainmentSeeAllEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    data.layer1Banner.bannerName
                )
            }
            val adapter = EntertainmentCardAdapter(EntertainmentLayout.BANNER_LANDSCAPE)
            adapter.setData(data.layer1Banner.item)
            // A card whose productUrl is null opens nothing, but the click is still logged with
            // that null URL.
            adapter.onItemClick = {
                it.productUrl?.let { url ->
                    FragmentNavigation.push(EntertainmentWebViewFragment.newInstance(url, entertainmentType, it.partner, partner = it.partner, uid = it.uid, release = it.productName, productCategory = it.productCategory))
                }
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    "entertainment",
                    "",
                    it.partner,
                    it.productCategory,
                    it.uid,
                    it.productName,
                    it.productUrl
                )
            }

            binding.layoutLayer1.rvCard.adapter = adapter
        }

        if (data.layer3Channel.item.any()) {
            binding.layoutLayer3.root.visible()
            binding.layoutLayer3.tvTitle.text = data.layer3Channel.bannerName
            // The channel row has no "See All" link. Each channel opens its own list instead.
            binding.layoutLayer3.tvSeeAll.gone()

            // getDimension returns pixels and toInt truncates them. For example, 262.5px at
            // density 2.625 becomes 262.
            val adapter = ChannelAdapter(resources.getDimension(R.dimen.dimens_100dp).toInt())
            adapter.setData(data.layer3Channel.item)
            // Opens a list built from the tapped channel item. The analytics event carries only
            // the partner name and sends the product fields as empty strings.
            adapter.onItemClick = {
                FragmentNavigation.push(
                    EntertainmentListFragment.newInstance(
                        it,
                        entertainmentType
                    )
                )
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    "entertainment",
                    "",
                    it.partnerName,
                    "",
                    "",
                    "",
                    ""
                )
            }

            binding.layoutLayer3.rvCard.adapter = adapter
        }

        if (data.layer4Banner.item.any()) {
            binding.layoutLayer4.root.visible()
            binding.layoutLayer4.tvTitle.text = data.layer4Banner.bannerName
            // Uses the same language rule as the first row.
            binding.layoutLayer4.tvSeeAll.text = if (preferences.getLanguage() == "id") "Lihat Semua" else "See All"
            binding.layoutLayer4.tvSeeAll.setOnClickListener {
                FragmentNavigation.push(
                    EntertainmentListFragment.newInstanceWithFilter(
                        data.layer4Banner.bannerName,
                        entertainmentType
                    )
                )
                AppsFlyerService.entertainmentSeeAllEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    data.layer4Banner.bannerName
                )
            }
            val adapter = EntertainmentCardAdapter(EntertainmentLayout.BANNER_LANDSCAPE)
            adapter.setData(data.layer4Banner.item)
            // Handled the same way as the first row: navigation needs a productUrl, but logging
            // does not.
            adapter.onItemClick = {
                it.productUrl?.let { url ->
                    FragmentNavigation.push(EntertainmentWebViewFragment.newInstance(url, entertainmentType, it.partner, partner = it.partner, uid = it.uid, release = it.productName, productCategory = it.productCategory))
                }
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    "entertainment",
                    "",
                    it.partner,
                    it.productCategory,
                    it.uid,
                    it.productName,
                    it.productUrl
                )
            }

            binding.layoutLayer4.rvCard.adapter = adapter
        }

        // Shown only after all rows are filled, which reverses the invisible state set by
        // startLoading.
        binding.scrollView.visible()
    }

    override fun onError() {
        // Only reveals the retry button and leaves hiding the spinner to stopLoading. data stays
        // null, so the next resume also retries.
        binding.btnReload.visible()
    }

    private fun setupViews() {
        // Registers this fragment as the presenter's view before any load can start from onResume
        // or the retry button.
        presenter.setView(this)

        binding.btnReload.setOnClickListener {
            loadData()
        }
    }

    private fun loadData() {
        // Runs the fetch off the main thread in the fragment's lifecycle scope, so the fetch is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getData(request)
        }
    }
}
