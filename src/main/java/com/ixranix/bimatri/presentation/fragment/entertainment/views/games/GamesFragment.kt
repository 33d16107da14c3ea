/*
 * Renders the games tab of the entertainment section. It asks GamesPresenter for a LayerModel and
 * a welcome-offer check, then fills the card layers, footer and offer banner in the GamesInterface
 * callbacks onSuccess and onWelcomeOfferSuccess. onViewCreated binds the view, registers the
 * fragment with the presenter and creates the PromoOfferHelper. onResume then either fetches
 * everything or, when a LayerModel is already cached in data, redraws from it and only refetches
 * the offer. The offer banner shows one tick per completed step and, for steps one to four, a
 * countdown run through PromoOfferHelper whose values are displayed by offerClaimCounter;
 * onDestroyView and onDetach both remove that timer callback.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.GlideImageGetter
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.LayerModel
import com.ixranix.bimatri.data.remote.entity.entertainment.WelcomeOfferCheck
import com.ixranix.bimatri.databinding.FragmentGamesBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.PromoOfferHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.dp2px
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.request
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.dialogs.ImageDialog
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentListFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentWebViewFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentCardAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentLayout
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class GamesFragment : Hilt_GamesFragment(R.layout.fragment_games), GamesInterface {

    /**
     * Registered with this fragment in setupViews; getData and getWelcomeOffer are called on it
     * from IO coroutines started in lifecycleScope.
     */
    @Inject
    lateinit var presenter: GamesPresenter

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Supplies the user, the saved language and the encrypted MSISDN passed to every analytics
     * event in this fragment.
     */
    @Inject
    lateinit var preferences: SharedPrefs

    private val entertainmentType: EntertainmentType = EntertainmentType.GAMES
    /**
     * Built once per fragment instance from the GAMES type name. It is initialised with the
     * context in onViewCreated, which runs before the first onResume calls loadData, so getData
     * receives an initialised request.
     */
    private val request: EntertainmentRequest = EntertainmentRequest(entertainmentType.toString())
    private lateinit var binding: FragmentGamesBinding
    /**
     * Cache of the last successful LayerModel. While it is non-null, onResume redraws from it
     * instead of fetching again, and the leaderboard click reads its URL from it.
     */
    private var data: LayerModel? = null
    private var user: LoginEmailResponse? = null
    /**
     * Created in onViewCreated; until then the ?. calls on it do nothing.
     */
    private var promoOfferHelper: PromoOfferHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentGamesBinding.bind(view)
        user = preferences.getUser()
        promoOfferHelper = PromoOfferHelper()
        request.init(requireContext())

        // setupViews registers this fragment with the presenter, which has to happen before
        // onResume starts any load.
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        val lang = preferences.getLanguage()
        // The language is reapplied on every resume, so strings read afterwards, such as the day
        // or days label, follow the saved setting.
        BaseApplication.updateLanguage(requireContext(), lang)

        // On a first visit, or after a failed load (data stays null), both the layers and the
        // offer are fetched. With a cached model the layers are redrawn from memory and only the
        // offer is requested again.
        if (data == null) {
            loadData()
        } else {
            data?.let { onSuccess(it) }
            // The running countdown is cleared before the offer is refetched, because the new
            // offer result can start another counter through startCounter.
            promoOfferHelper?.removePromoTimerCallback()
            // lifecycleScope ties this coroutine to the fragment's lifecycle, so it is cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.getWelcomeOffer(requireContext().request)
            }
        }
    }

    override fun startLoading() {
        binding.loading.visible()
        // invisible rather than gone keeps the scroll view's space while the spinner shows;
        // onSuccess makes it visible again.
        binding.scrollView.invisible()
        binding.btnReload.gone()
    }

    override fun stopLoading() {
        // Only the spinner is hidden here; onSuccess reveals the content and onError reveals the
        // reload button.
        binding.loading.gone()
    }

    override fun onSuccess(data: LayerModel) {
        // Stored first so a later onResume and the leaderboard click can reuse this model.
        this.data = data

        (parentFragment as? EntertainmentFragment)?.updateBanner(this.data?.topBanner, EntertainmentType.GAMES)

        // setup layer 1 (portrait cards)
        if (data.layer1Banner.item.any()) {
            // A layer is only touched when it has items. With an empty list, its visibility is
            // left as the layout or an earlier call set it.
            binding.layoutLayer1.root.visible()
            binding.layoutLayer1.tvTitle.text = data.layer1Banner.bannerName
            binding.layoutLayer1.tvSeeAll.gone()

            binding.layoutLayer1.tvSeeAll.setOnClickListener {
                FragmentNavigation.push(EntertainmentListFragment.newInstanceWithFilter(data.layer1Banner.bannerName, entertainmentType))
                AppsFlyerService.entertainmentSeeAllEvent(requireContext(), preferences.getEncryptedMSISDN(), entertainmentType.displayName, data.layer1Banner.bannerName)
            }

            val adapter = EntertainmentCardAdapter(EntertainmentLayout.GAME_CARD_PORTRAIT)
            adapter.setData(data.layer1Banner.item)
            // The web view opens only when productUrl is non-null, but the click event is logged
            // in both cases. In that case urlLink is null, and cardPosition is always empty.
            // Layers 4 and 5 use the same handler.
            adapter.onItemClick = {
                if (it.productUrl != null) FragmentNavigation.push(EntertainmentWebViewFragment.newInstance(
                    it.productUrl,
                    entertainmentType,
                    it.productName,
                    partnerName = it.partner,
                    productId = it.uid,
                    contentName = it.productName,
                    contentCategory = it.productCategory
                ))
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    screenCategory = "entertainment",
                    cardPosition = "",
                    partner = it.partner,
                    productCategory = it.productCategory,
                    productId = it.uid,
                    productName = it.productName,
                    urlLink = it.productUrl
                )
            }

            binding.layoutLayer1.rvCard.adapter = adapter
        }

        // setup layer 4
        if (data.layer4Banner.item.any()) {
            binding.layoutLayer4.root.visible()
            // Layers 4 and 5 reuse the shared layer layout but are restyled in code as elevated,
            // rounded cards. Layer 4 gets a fixed background colour plus white title and button
            // text.
            binding.layoutLayer4.root.cardElevation = resources.getDimension(R.dimen.dimens_2dp)
            binding.layoutLayer4.root.setCardBackgroundColor(Color.parseColor("#FF0079"))
            binding.layoutLayer4.root.radius = resources.getDimension(R.dimen.dimens_16dp)
            binding.layoutLayer4.root.setContentPadding(0, 12.dp2px, 0, 4.dp2px)

            // The cast requires the card's parent to be a LinearLayout; any other parent type
            // throws ClassCastException. The margins are 16dp on each side and 24dp below.
            binding.layoutLayer4.root.layoutParams = (binding.layoutLayer4.root.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(16.dp2px, 0, 16.dp2px, 24.dp2px)
            }

            binding.layoutLayer4.tvTitle.text = data.layer4Banner.bannerName
            binding.layoutLayer4.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.layoutLayer4.tvSeeAll.gone()

            binding.layoutLayer4.tvSeeAll.setOnClickListener {
                FragmentNavigation.push(EntertainmentListFragment.newInstanceWithFilter(data.layer4Banner.bannerName, entertainmentType))
                AppsFlyerService.entertainmentSeeAllEvent(requireContext(), preferences.getEncryptedMSISDN(), entertainmentType.displayName, data.layer4Banner.bannerName)
            }

            // The white button colour matches the white title set above on layer 4's coloured
            // background.
            val adapter = EntertainmentCardAdapter(
                EntertainmentLayout.GAME_CARD_SQUARE,
                btnColor = ContextCompat.getColor(requireContext(), R.color.white)
            )
            adapter.setData(data.layer4Banner.item)
            adapter.onItemClick = {
                if (it.productUrl != null) FragmentNavigation.push(EntertainmentWebViewFragment.newInstance(
                    it.productUrl,
                    entertainmentType,
                    it.productName,
                    partnerName = it.partner,
                    productId = it.uid,
                    contentName = it.productName,
                    contentCategory = it.productCategory
                ))
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    screenCategory = "entertainment",
                    cardPosition = "",
                    partner = it.partner,
                    productCategory = it.productCategory,
                    productId = it.uid,
                    productName = it.productName,
                    urlLink = it.productUrl
                )
            }

            // A FlexboxLayoutManager built from just a context wraps its rows, so the square cards
            // flow onto new lines. SPACE_AROUND spreads each line's leftover width evenly around
            // its cards.
            binding.layoutLayer4.rvCard.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.SPACE_AROUND
                alignItems = AlignItems.FLEX_START
            }
            binding.layoutLayer4.rvCard.adapter = adapter
        }

        // setup layer 5
        if (data.layer5Banner.item.any()) {
            binding.layoutLayer5.root.visible()
            binding.layoutLayer5.root.cardElevation = resources.getDimension(R.dimen.dimens_2dp)
            // Layer 5 uses the day/night card colour resource and keeps the default title colour;
            // otherwise it is styled like layer 4.
            binding.layoutLayer5.root.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_background_color_day_night))
            binding.layoutLayer5.root.radius = resources.getDimension(R.dimen.dimens_16dp)
            binding.layoutLayer5.root.setContentPadding(0, 12.dp2px, 0, 4.dp2px)

            binding.layoutLayer5.root.layoutParams = (binding.layoutLayer5.root.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(16.dp2px, 0, 16.dp2px, 24.dp2px)
            }

            binding.layoutLayer5.tvTitle.text = data.layer5Banner.bannerName
            binding.layoutLayer5.tvSeeAll.gone()

            binding.layoutLayer5.tvSeeAll.setOnClickListener {
                FragmentNavigation.push(EntertainmentListFragment.newInstanceWithFilter(data.layer5Banner.bannerName, entertainmentType))
                AppsFlyerService.entertainmentSeeAllEvent(requireContext(), preferences.getEncryptedMSISDN(), entertainmentType.displayName, data.layer5Banner.bannerName)
            }

            val adapter = EntertainmentCardAdapter(EntertainmentLayout.GAME_CARD_SQUARE)
            adapter.setData(data.layer5Banner.item)
            adapter.onItemClick = {
                if (it.productUrl != null) FragmentNavigation.push(EntertainmentWebViewFragment.newInstance(
                    it.productUrl,
                    entertainmentType,
                    it.productName,
                    partnerName = it.partner,
                    productId = it.uid,
                    contentName = it.productName,
                    contentCategory = it.productCategory
                ))
                AppsFlyerService.entertainmentClickContentEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    entertainmentType.displayName,
                    screenCategory = "entertainment",
                    cardPosition = "",
                    partner = it.partner,
                    productCategory = it.productCategory,
                    productId = it.uid,
                    productName = it.productName,
                    urlLink = it.productUrl
                )
            }

            binding.layoutLayer5.rvCard.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.SPACE_AROUND
                alignItems = AlignItems.FLEX_START
            }
            binding.layoutLayer5.rvCard.adapter = adapter
        }

        // Requires at least two footer entries; fewer throws IndexOutOfBoundsException before the
        // scroll view is shown. With names A and B, the result is the presented_by text, an img
        // tag with the first icon URL, A, an ampersand, a second img tag and B.
        val text = getString(R.string.presented_by) + " <img src=\"${data.footer[0].icon}\"> ${data.footer[0].name}" + " & <img src=\"${data.footer[1].icon}\"> ${data.footer[1].name}"
        // GlideImageGetter supplies the drawables for the img tags, sized to 15dp and tied to
        // tvPoweredBy.
        val spanned: Spanned = Html.fromHtml(text, GlideImageGetter(
            binding.tvPoweredBy,
            imageSize = resources.getDimension(R.dimen.dimens_15dp).toInt(),
        ), null)
        binding.tvPoweredBy.text = spanned

        // Shown last, so the content only appears once every layer and the footer have been built.
        binding.scrollView.visible()
    }

    override fun onError(){
        // Only the reload button is shown; the scroll view keeps whatever visibility startLoading
        // or an earlier success gave it.
        binding.btnReload.visible()
    }

    override fun removeCounter() {
        // Refetches the welcome offer and removes the promo timer callback. The fetch runs in a
        // coroutine, so the removal does not wait for it.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getWelcomeOffer(requireContext().request)
        }
        promoOfferHelper?.removePromoTimerCallback()
    }

    override fun removeOffer() {
        // Hides the whole offer banner, including its ticks and timer.
        binding.splitOffer.gone()
    }

    override fun offerClaimCounter(day: String, hr: String, minute: String) {
        // Only calls visible() when the timer row is not already shown, since this runs on every
        // counter update.
        if (binding.relTimerBack.visibility != View.VISIBLE) binding.relTimerBack.visible()
        binding.textViewDay.text = day
        binding.textViewHr.text = hr
        binding.textViewMinute.text = minute
        // day must parse as an Int, or toInt throws NumberFormatException. Only values above 1
        // take the plural: "2" gives days, while "1" and "0" give day.
        if (day.toInt() > 1) {
            binding.txtDayText.text = requireContext().getString(R.string.days)
        } else {
            binding.txtDayText.text = requireContext().getString(R.string.day)
        }
    }

    private fun setupViews() {
        // Makes this fragment the presenter's view before any request can start.
        presenter.setView(this)

        binding.btnReload.setOnClickListener {
            // The old countdown is cleared before reloading, since the new offer result may start
            // another one.
            promoOfferHelper?.removePromoTimerCallback()
            loadData()
        }

        binding.tvSeeAll.setOnClickListener {
            // Does nothing until a model with a non-null leaderboard URL has loaded; the web view
            // title is the fixed "Magasik".
            data?.leaderboard?.let { leaderboard ->
                FragmentNavigation.push(EntertainmentWebViewFragment.newInstance(
                    leaderboard,
                    entertainmentType,
                    title = "Magasik"
                ))
            }
        }
    }

    private fun loadData() {
        // Both requests run one after the other in one IO coroutine: layers first, then the offer,
        // using the context's request value rather than the games request.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.getData(request)
            presenter.getWelcomeOffer(requireContext().request)
        }
    }

    override fun onWelcomeOfferSuccess(data: WelcomeOfferCheck) {
        binding.splitOffer.visible()
        binding.splitOffer.setOnClickListener {
            // Only an explicit false shows the not-available dialog, and that path needs
            // offerNotYetAvailableMessage to be non-null or !! throws. Null or true opens
            // WelcomeOfferSplitFragment at index 0.
            if (data.offerAvailableInCvm == false) {
                showDialogOfferNotAvail(getString(R.string.excuse_me), data.offerNotYetAvailableMessage!!)
            } else {
                FragmentNavigation.push(WelcomeOfferSplitFragment.newInstance(data, 0))
            }
        }
        // Skipped when the fragment has no context. The same placeholder image is used while
        // loading and when the load fails.
        context?.let {
            Glide.with(it)
                .load(data.campaignProduct.metadata?.IMG_WELCOME_OFFER_BANNER)
                .apply(RequestOptions()
                    .placeholder(R.drawable.img_placeholder_banner)
                    .error(R.drawable.img_placeholder_banner))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imgSplitBanner)
        }

        // totalComplete must be non-null or !! throws. Values 1 to 4 colour that many ticks green
        // and the rest grey, then start the countdown; for example, 3 gives ticks 1–3 green and
        // 4–5 grey. A value of 5 colours all ticks green and hides the timer. Above 5 no branch
        // matches, so the ticks and timer keep their previous state. Zero or below hides both.
        if (data.totalComplete!! > 0) {
            when (data.totalComplete) {
                1 -> {
                    binding.linSplitTicks.visible()
                    binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    startCounter(data)
                }
                2 -> {
                    binding.linSplitTicks.visible()
                    binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    startCounter(data)
                }
                3 -> {
                    binding.linSplitTicks.visible()
                    binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    startCounter(data)
                }
                4 -> {
                    binding.linSplitTicks.visible()
                    binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_grey))
                    startCounter(data)
                }
                5 -> {
                    binding.linSplitTicks.visible()
                    binding.imgTick1.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick2.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick3.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick4.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    binding.imgTick5.setImageDrawable(context?.getDrawable(R.drawable.day_1_green))
                    // All steps are complete, so no countdown is started and the timer row is
                    // hidden.
                    binding.relTimerBack.gone()
                }
            }
        } else {
            binding.linSplitTicks.gone()
            binding.relTimerBack.gone()
        }
    }

    private fun startCounter(data: WelcomeOfferCheck) {
        // The timer is shown before the date checks. With missing dates, or a countDownNumber
        // other than 1 or 2, it appears with its title but no counter is started.
        binding.relTimerBack.visible()
        // A null colour keeps the current background; a value Color.parseColor cannot read throws
        // IllegalArgumentException.
        if (data.countDownBackgroundColor != null) binding.relTimerBack.setBackgroundColor(Color.parseColor(data.countDownBackgroundColor))
        binding.txtCounterTitle.text = data.countDownText
        when (data.countDownNumber) {
            // Mode 1 needs startDate and countDownDate. It counts from startDate, with
            // countDownDate as both the countdown target and offerEndTime, and passes this
            // fragment, null and the "games" tag.
            1 -> {
                if (data.countDownDate != null && data.startDate != null)
                    promoOfferHelper?.counterSplitGames(
                        this, null, "games",
                        fromDate = data.startDate,
                        countDownDate = data.countDownDate,
                        offerEndTime = data.countDownDate
                    )
            }
            // Mode 2 needs all three dates. It passes eligibleUntilDate as fromDate, startDate as
            // offerEndTime and countDownDate as the target.
            2 -> {
                if (data.countDownDate != null && data.eligibleUntilDate != null && data.startDate != null) {
                    promoOfferHelper?.counterSplitGames(
                        this, null, "games",
                        fromDate = data.eligibleUntilDate,
                        offerEndTime = data.startDate,
                        countDownDate = data.countDownDate
                    )
                }
            }
        }
    }

    private fun showDialogOfferNotAvail(title: String, detail: String) {
        // Single-button dialog with the not-eligible image; positive and negative clicks both
        // simply dismiss it.
        val dialog = ImageDialog(
            requireActivity(),
            title,
            detail,
            getString(R.string.close),
            isHtml = false,
            isSingleButton = true,
            imagRes = R.drawable.not_eligible
        ).apply {
            setOnClickListener(object : ImageDialog.OnClickListener {
                override fun onPositiveClick() {
                    this@apply.dismiss()
                }

                override fun onNegativeClick() {
                    this@apply.dismiss()
                }
            })

        }
        dialog.show()
    }

    override fun onDestroyView() {
        // Stops the countdown before the view is torn down, since offerClaimCounter writes into
        // the binding's views.
        promoOfferHelper?.removePromoTimerCallback()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Repeats the removal on detach. Detach follows onDestroyView, so removePromoTimerCallback
        // runs twice on a normal teardown.
        promoOfferHelper?.removePromoTimerCallback()
        super.onDetach()
    }

    companion object {

        @JvmStatic
        fun newInstance() = GamesFragment().apply {
            // Takes no parameters. The arguments bundle stays empty, and the fragment gets
            // everything else from its injected preferences and presenter.
            arguments = Bundle()
        }
    }
}
