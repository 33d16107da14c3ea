/*
 * Shows a list of entertainment items for one selector (a partner channel, a category or a banner
 * filter) together with an entertainment type, both read from the fragment arguments that a
 * companion factory sets. onCreate reads the arguments. onViewCreated binds the view and calls
 * setupViews, which registers the fragment as the presenter's view and wires the header, scroll
 * and share behavior. It then calls loadData, which sends one request to the presenter from an IO
 * coroutine. The results come back through the EntertainmentListInterface callbacks, where
 * onSuccess builds a RecyclerView adapter whose card layout depends on the entertainment type.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentListRequest
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.entertainment.ChannelItemModel
import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel
import com.ixranix.bimatri.databinding.FragmentEntertainmentListBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.AchievementTrackerType
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.getPhysicalScreenRectPx
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentCardAdapter
import com.ixranix.bimatri.presentation.fragment.entertainment.adapter.EntertainmentLayout
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog.ShareDialog
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects presenter and preferences, so both are set before onViewCreated uses them.
 */
@AndroidEntryPoint(Fragment::class)
class EntertainmentListFragment :
    Hilt_EntertainmentListFragment(R.layout.fragment_entertainment_list),
    EntertainmentListInterface {

    /**
     * Assigned in onViewCreated. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEntertainmentListBinding

    @Inject lateinit var presenter: EntertainmentListPresenter

    @Inject lateinit var preferences: SharedPrefs

    /**
     * The selectors stay null unless the matching factory put them in the arguments. loadData and
     * the share button read them in a fixed order.
     */
    private var partner: ChannelItemModel? = null
    private var category: String? = null
    private var filter: String? = null
    private var user: LoginEmailResponse? = null
    /**
     * MOVIES is only the starting value. onCreate overwrites it whenever arguments exist.
     */
    private var entertainmentType: EntertainmentType = EntertainmentType.MOVIES

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every selector stays null, the type stays MOVIES, and loadData starts
        // no request.
        arguments?.run {
            partner = getParcelable(PARTNER)
            category = getString(CATEGORY)
            filter = getString(FILTER)
            // Every factory in the companion puts this key, so fragments built through them always
            // carry a type.
            entertainmentType = getSerializable(ENTERTAINMENT_TYPE) as EntertainmentType
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEntertainmentListBinding.bind(view)
        user = preferences.getUser()
        // setupViews must run first: it registers this fragment with the presenter before loadData
        // asks for items, so the presenter has a view to report to.
        setupViews()
        loadData()
    }

    private fun setupViews() = with(binding) {
        presenter.setView(this@EntertainmentListFragment)

        // Pads the app bar by the top system bar inset. getInsetsIgnoringVisibility keeps the
        // padding even while the bars are hidden. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInset ->
            val systemInset = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            appbar.updatePaddingRelative(top = systemInset.top)
            windowInset
        }

        imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        imgShare.setOnClickListener {
            // The selector is picked in the order category, filter, partner, while loadData checks
            // partner first. Each factory sets only one selector, so both paths agree for
            // fragments built through the companion.
            var urlParams = "?"
            if (!category.isNullOrEmpty()) {
                urlParams += "category=${encodeParam(category)}"
                urlParams += "&type=${entertainmentType.displayName}"
            } else if (!filter.isNullOrEmpty()) {
                urlParams += "filter=${encodeParam(filter)}"
                urlParams += "&type=${entertainmentType.displayName}"
            } else if (partner != null) {
                // The partner name is URL-encoded with spaces as '+'. The icon value is encoded
                // with spaces as %20.
                urlParams += "partner=${URLEncoder.encode(partner?.partnerName, "utf-8")}"
                urlParams += "&icon=${encodeParam(partner?.partnerImage)}"
                urlParams += "&type=${entertainmentType.displayName}"
            }

            // Spaces become %20 here. The partner name was already encoded by URLEncoder, which
            // writes spaces as '+', and category, filter and icon values already carry %20.
            // For example, category "Top Movies" gives "?category=Top%20Movies&type=...". With no
            // selector set, only "?" is appended.
            val shareDialog = ShareDialog.newInstance(
                "https://share.example/entertainment-list" + urlParams.replace(" ", "%20"), entertainmentType
            )
            // The dialog is shown on the activity's fragment manager, tagged with the dialog's
            // class name.
            shareDialog.show(requireActivity().supportFragmentManager, ShareDialog::class.java.name)

            (activity as? MainActivity)?.achieveMission(AchievementTrackerType.SHARE.id)
            // Logs the share with the encrypted MSISDN, the type's display name, the screen label,
            // the partner name and the category. The remaining text slots are passed empty.
            AppsFlyerService.entertainmentShareEvent(
                requireContext(),
                preferences.getEncryptedMSISDN(),
                entertainmentType.displayName,
                "entertainment list",
                "",
                partner?.partnerName,
                category,
                "",
                "",
                ""
            )
        }

        // One TransitionDrawable is created per setupViews call and reused by every offset
        // callback below.
        val transitionDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.background_transition_entertainment) as TransitionDrawable
        appbar.addOnOffsetChangedListener { appBarLayout, offset ->
            val scrollRange = appBarLayout.totalScrollRange + offset
            if (scrollRange == 0) {
                nestedScrollView.background = transitionDrawable
                transitionDrawable.startTransition(200)
            } else {
                transitionDrawable.resetTransition()
            }

            // In filter mode, loadData makes the title visible, and returning here keeps it from
            // ever fading.
            if (!filter.isNullOrEmpty()) return@addOnOffsetChangedListener

            // The title fades in once the header has scrolled past 30% of its range. With a range
            // of 300, it shows when 300 + offset < 210, that is, after more than 90 px of scroll.
            if (appBarLayout.totalScrollRange + offset < appBarLayout.totalScrollRange * 0.7) {
                tvToolbarTitle.visibility = View.VISIBLE
                tvToolbarTitle
                    .animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(null)
            } else {
                tvToolbarTitle
                    .animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The title is set to GONE only when the fade-out ends, so it stays
                            // visible while it fades.
                            tvToolbarTitle.visibility = View.GONE
                        }
                    })
            }
        }

        // Only MOVIES and NEWS set a background and scrim color here. Other types keep the
        // layout's defaults.
        when (entertainmentType) {
            EntertainmentType.MOVIES -> {
                binding.appbar.background = EntertainmentType.getListBackground(EntertainmentType.MOVIES)
                binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#C93803"))
            }
            EntertainmentType.NEWS -> {
                binding.appbar.background = EntertainmentType.getListBackground(EntertainmentType.NEWS)
                binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#2E9FDF"))
                // A NEWS partner list shows the zero-article text until onSuccess replaces it with
                // the real count.
                if (partner != null) {
                    binding.tvArticle.visible()
                    binding.tvArticle.text = getString(R.string.zero_article)
                }
            }
            else -> {}
        }
    }

    /**
     * Exactly one branch runs, checking partner, then category, then filter. Each branch sends a
     * filterType of "channel", "category" or "bannerName" along with the selector's value.
     */
    private fun loadData() = with(binding) {
        if (partner != null) {
            tvToolbarTitle.text = partner?.partnerName
            layoutChannel.visible()
            Glide.with(requireContext())
                .load(partner?.partnerImage)
                .apply(RequestOptions()
                    .placeholder(R.drawable.img_placeholder_square)
                    .error(R.drawable.img_placeholder_square))
                .into(imageChannel)

            // The coroutine runs on lifecycleScope, so it is cancelled when the fragment's
            // lifecycle is destroyed. The !! holds because the branch has just checked partner,
            // and partner is written only in onCreate.
            lifecycleScope.launch(Dispatchers.IO) {
                val request = EntertainmentListRequest(queryType = entertainmentType.toString(), filterType = "channel", filterValue = partner!!.partnerName)
                request.init(requireContext())
                presenter.getItems(request)
            }
        } else if (!category.isNullOrEmpty()) {
            tvToolbarTitle.text = category
            // In category mode, the name appears in the category header, and the toolbar title
            // starts hidden until the offset listener fades it in.
            tvToolbarTitle.gone()
            tvCategory.text = category
            layoutCategory.visible()

            lifecycleScope.launch(Dispatchers.IO) {
                val request = EntertainmentListRequest(queryType = entertainmentType.toString(), filterType = "category", filterValue = category!!)
                request.init(requireContext())
                presenter.getItems(request)
            }
        } else if (!filter.isNullOrEmpty()) {
            tvToolbarTitle.text = filter
            // In filter mode, the title is shown at once and stays visible, because the offset
            // listener returns early for a filter.
            tvToolbarTitle.visible()

            lifecycleScope.launch(Dispatchers.IO) {
                val request = EntertainmentListRequest(queryType = entertainmentType.toString(), filterType = "bannerName", filterValue = filter!!)
                request.init(requireContext())
                presenter.getItems(request)
            }
        }
    }

    override fun startLoading() {
    }

    override fun stopLoading() {
    }

    /**
     * Builds the layout manager and adapter for the current type from the presenter's data.
     */
    override fun onSuccess(data: EntertainmentDataModel) {
        when (entertainmentType) {
            EntertainmentType.MOVIES -> {
                val spacing = resources.getDimensionPixelSize(R.dimen.dimens_16dp)
                binding.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.rvList.addItemDecoration(VerticalSpaceItemDecoration(spacing))
                // Each card is the physical screen width minus 32dp wide and half that high, with
                // 8dp margins on each side. For example, a 1080 px screen at density 3 gives 1080
                // - 96 = 984 px wide and 492 px high.
                val dimension = requireContext().getPhysicalScreenRectPx().width()
                    .minus(resources.getDimension(R.dimen.dimens_32dp)).toDouble()
                val adapter = EntertainmentCardAdapter(
                    EntertainmentLayout.BANNER_LANDSCAPE,
                    FrameLayout.LayoutParams(dimension.toInt(), dimension.times(0.5).toInt()).apply {
                        marginStart = resources.getDimension(R.dimen.dimens_8dp).toInt()
                        marginEnd = resources.getDimension(R.dimen.dimens_8dp).toInt()
                    }
                )
                // Only items with a non-null productUrl open the web view. Tapping any other item
                // does nothing. The item's fields are passed to newInstance as they stand.
                adapter.onItemClick = { item ->
                    item.productUrl?.let {
                        FragmentNavigation.push(
                            EntertainmentWebViewFragment.newInstance(
                                it,
                                entertainmentType,
                                item.partner,
                                contentCategory = item.partner,
                                contentId = item.uid,
                                contentTitle = item.productName,
                                partnerName = item.productCategory
                            )
                        )
                    }
                }
                // When movies or its layer1Banner is null, setData is skipped, and the adapter
                // keeps whatever data it started with.
                data.movies?.layer1Banner?.let { adapter.setData(it.item) }
                binding.rvList.adapter = adapter
            }
            EntertainmentType.NEWS -> {
                binding.rvList.layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                val adapter = EntertainmentCardAdapter(
                    EntertainmentLayout.BREAKER
                )
                adapter.onItemClick = { item ->
                    item.productUrl?.let {
                        FragmentNavigation.push(
                            EntertainmentWebViewFragment.newInstance(
                                it,
                                entertainmentType,
                                item.partner,
                                contentCategory = item.partner,
                                contentId = item.uid,
                                contentTitle = item.productName,
                                partnerName = item.productCategory
                            )
                        )
                    }
                }
                data.news?.layer1Banner?.let { adapter.setData(it.item) }
                binding.rvList.adapter = adapter
                if (partner != null) {
                    // A null anywhere in the chain counts as 0 articles. For example, 0 shows the
                    // zero-article string, and 5 shows the plural resource's form for 5 with the
                    // number filled in.
                    val totalItem = data.news?.layer1Banner?.item?.size ?: 0
                    binding.tvArticle.visible()
                    binding.tvArticle.text = if (totalItem == 0) getString(R.string.zero_article) else resources.getQuantityString(R.plurals.total_article, totalItem, totalItem)
                }
            }
            EntertainmentType.PODCAST -> TODO()
            EntertainmentType.GAMES -> TODO()
            EntertainmentType.HEALTH -> TODO()
            EntertainmentType.BIMATV -> TODO()
        }
    }

    override fun onError() {
    }

    /**
     * URLEncoder writes spaces as '+', and this function turns them into %20. For example, "Top
     * Movies & TV" becomes "Top%20Movies%20%26%20TV". A null value is encoded as the text "null".
     */
    private fun encodeParam(value: String?): String =
        URLEncoder.encode(value.toString(), "utf-8").replace("+", "%20")

    companion object {
        // Argument keys shared by the factories below and by onCreate. Changing one requires
        // changing both sides.
        private const val PARTNER = "PARTNER_NAME"
        private const val CATEGORY = "CATEGORY"
        private const val FILTER = "FILTER"
        private const val ENTERTAINMENT_TYPE = "ENTERTAINMENT_TYPE"

        // Each factory stores one selector plus the type in the arguments. The framework keeps
        // fragment arguments across recreation, so onCreate can read them again.
        fun newInstance(partner: ChannelItemModel, entertainmentType: EntertainmentType): EntertainmentListFragment {
            val fragment = EntertainmentListFragment()
            val bundle = Bundle().apply {
                putParcelable(PARTNER, partner)
                putSerializable(ENTERTAINMENT_TYPE, entertainmentType)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(category: String, entertainmentType: EntertainmentType): EntertainmentListFragment {
            val fragment = EntertainmentListFragment()
            val bundle = Bundle().apply {
                putString(CATEGORY, category)
                putSerializable(ENTERTAINMENT_TYPE, entertainmentType)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstanceWithFilter(filter: String, entertainmentType: EntertainmentType): EntertainmentListFragment {
            val fragment = EntertainmentListFragment()
            val bundle = Bundle().apply {
                putString(FILTER, filter)
                putSerializable(ENTERTAINMENT_TYPE, entertainmentType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
