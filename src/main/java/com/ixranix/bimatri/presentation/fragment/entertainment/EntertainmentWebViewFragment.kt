/*
 * Shows one entertainment item (movie, game, news or TV page) in a full-screen WebView and routes
 * the page's special links out of it. newInstance packs the item's details into arguments,
 * onCreate reads them back, and onViewCreated builds the toolbar and WebView, reports a mission
 * for the item type, then loads the URL. Links with intent or market schemes, and links that
 * MainActivity treats as deeplinks, are sent out of the WebView. The share, close and back actions
 * all end in the same exit confirmation. Pages whose host contains the listed domain get the
 * Google Mobile Ads H5 client instead.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment

import androidx.fragment.app.Fragment
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.webkit.WebViewClientCompat
import com.google.android.gms.ads.h5.H5AdsWebViewClient
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentEntertainmentWebviewBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.AchievementTrackerType
import com.ixranix.bimatri.external.enums.EntertainmentType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog.ShareDialog
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

/**
 * Hilt injects preferences into this fragment when it attaches, so the field is ready by
 * onViewCreated; the layout passed to the base constructor is inflated by Fragment itself.
 */
@AndroidEntryPoint(Fragment::class)
open class EntertainmentWebViewFragment :
    Hilt_EntertainmentWebViewFragment(R.layout.fragment_entertainment_webview) {
    /**
     * Bound in onViewCreated, so any access before the view exists throws because the lateinit is
     * uninitialized.
     */
    private lateinit var binding: FragmentEntertainmentWebviewBinding
    /**
     * Stays MOVIES when the arguments carry no ENTERTAINMENT_TYPE, which decides the toolbar style
     * and which mission is reported.
     */
    private var entertainmentType: EntertainmentType = EntertainmentType.MOVIES
    private var partnerId: String? = null
    private var partnerName: String? = null
    private var contentId: String? = null
    private var contentTitle: String? = null
    private var contentCategory: String? = null
    private var title: String? = null

    private var user: LoginEmailResponse? = null

    @Inject
    lateinit var preferences: SharedPrefs
    /**
     * Also read by setupViews to choose the web client and by the share link, so it must be set
     * before onViewCreated runs.
     */
    private var url: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every value is read from the bundle that newInstance built, so the keys here must match
        // the companion constants.
        arguments?.let {
            url = it.getString(URL)
            contentId = it.getString(CONTENT_ID)
            contentTitle = it.getString(CONTENT_TITLE)
            contentCategory = it.getString(CONTENT_CATEGORY)
            partnerId = it.getString(PARTNER_ID)
            partnerName = it.getString(PARTNER_NAME)
            title = it.getString(TITLE)
            // A missing key or a value of another type yields null through the safe cast, which
            // keeps the current default.
            entertainmentType = (it.getSerializable(ENTERTAINMENT_TYPE) as? EntertainmentType) ?: entertainmentType
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEntertainmentWebviewBinding.bind(view)
        // Read each time the view is created, so it reflects the current stored user rather than
        // the one present at fragment creation.
        user = preferences.getUser()
        setupViews()
        // Runs before the page loads and on every view creation, so coming back to this fragment
        // from the back stack reports the mission again.
        updateAchievement()
        url?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroyView() {
        try{
            // Destroys the WebView before super.onDestroyView, while the binding still points at
            // it; an exception here is only printed, so teardown continues.
            binding.webView.destroy()
        } catch (e: Exception){
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    private fun setUpToolbar(){
        // BIMATV gets a back arrow with no share button; every other type gets a close icon and
        // the share button.
        when(entertainmentType){
            EntertainmentType.BIMATV -> {
                binding.run {
                    imgShare.gone()
                    imgClose.setImageResource(R.drawable.ic_arrow_back)
                    // The same 7dp value is applied on all four sides, which pads the back arrow
                    // inside its view.
                    imgClose.setPadding(
                        resources.getDimensionPixelSize(R.dimen.dimens_7dp),
                        resources.getDimensionPixelSize(R.dimen.dimens_7dp),
                        resources.getDimensionPixelSize(R.dimen.dimens_7dp),
                        resources.getDimensionPixelSize(R.dimen.dimens_7dp)
                    )
                }
            }
            else -> {
                binding.run {
                    imgShare.visible()
                    imgClose.setImageResource(R.drawable.ic_close)
                }
            }
        }
    }

    private fun setupViews() {
        // Applies the system bar top inset as the app bar's top padding, so a 24dp status bar
        // becomes 24dp of padding and the other three sides keep their values.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar){  _, windowInset ->
            val inset =
                windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            binding.appbar.setPaddingRelative(
                binding.appbar.paddingStart,
                inset.top,
                binding.appbar.paddingEnd,
                binding.appbar.paddingBottom,
            )
            // Returns the insets unconsumed, so other views still receive them.
            windowInset
        }

        binding.tvToolbarTitle.text = title
        setUpToolbar()
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // JavaScript, DOM storage and database are enabled, and mixed content is allowed in
            // compatibility mode, so partner pages that need them can run.
            settings.databaseEnabled = true

            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Nothing is served from cache, so each load fetches the page again; overview mode and
            // wide viewport fit the page to the screen width.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true

            // The host is taken from the fragment's url field, not from a WebView url.
            val currentHost = URI(this@EntertainmentWebViewFragment.url).host
            if (currentHost.contains("gghype.com")) {
                // On this branch no progress indicator is driven and none of the link routing
                // below is installed.
                webViewClient = H5AdsWebViewClient(requireContext(), binding.webView)
            } else {
                webChromeClient = WebChromeClient()
                webViewClient = object : WebViewClientCompat() {

                    // Hides the loading indicator that onPageStarted shows, so it is visible only
                    // while a page is loading.
                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        binding.indicator.gone()
                    }
                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        binding.indicator.visible()
                    }

                    // The string overload handles links only below API 24 (N); on newer versions
                    // it returns false, and routing is done by the request overload below.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        return try {
                            // Below N, this path mirrors the request overload: intent links, then
                            // market links, then deeplinks, and anything else loads in the
                            // WebView.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                val uri = Uri.parse(url)
                                if (uri?.scheme == "intent") {
                                    val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    // Clearing the component and selector and adding BROWSABLE
                                    // means the parsed link resolves only to activities that
                                    // accept browsable intents, not to a named component.
                                    intent.component = null
                                    intent.selector = null
                                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                        requireActivity().startActivity(intent)
                                        // Returning true stops the WebView from trying to load the
                                        // intent: URL itself.
                                        true
                                    } else {
                                        // Store install
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=${intent.`package`}"),
                                        )
                                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                            requireActivity().startActivity(intent)
                                        }
                                        true
                                    }
                                } else if (uri?.scheme == "market") {
                                    // No resolve check is made here, so a missing store app
                                    // throws, and the catch below hands the URL back to the base
                                    // client.
                                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                                    true
                                } else if (MainActivity.isDeeplink(uri)) {
                                    val mainActivity = requireActivity()
                                    if (mainActivity is MainActivity) {
                                        // The link is passed on as text only when the host
                                        // activity is MainActivity; otherwise it is dropped, yet
                                        // true is still returned so the WebView does not load it.
                                        mainActivity.executeDeeplink(uri.toString())
                                    }
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        } catch (ex: java.lang.Exception) {
                            // Any failure, such as a malformed intent URI, falls back to the base
                            // client's decision.
                            super.shouldOverrideUrlLoading(view, url)
                        }
                    }


                    /**
                     * Parse intent url (Android specific feature)
                     */
                    @RequiresApi(Build.VERSION_CODES.N)
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        return try {
                            // The same order applies as in the string overload: intent scheme
                            // first, then market, then deeplinks, then the base client.
                            if (request.url?.scheme == "intent") {
                                val intent =
                                    Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                    requireActivity().startActivity(intent)
                                    // true means the app handled the link, so the WebView leaves
                                    // the current page in place.
                                    true
                                } else {
                                    // Store install
                                    val intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=${intent.`package`}"),
                                    )
                                    // No installed app matches the intent, so the store page for
                                    // its package is tried, and only if some app can open it.
                                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                        requireActivity().startActivity(intent)
                                    }
                                    true
                                }
                            } else if (request.url?.scheme == "market") {
                                // Uses the fragment's startActivity without a resolve check; if no
                                // store app exists the exception reaches the catch and the base
                                // client decides.
                                startActivity(Intent(Intent.ACTION_VIEW, request.url))
                                true
                            } else if (MainActivity.isDeeplink(request.url)) {
                                val mainActivity = requireActivity()
                                if (mainActivity is MainActivity) {
                                    // Only MainActivity can run the deeplink; under another host
                                    // activity it is ignored but still marked handled.
                                    mainActivity.executeDeeplink(request.url.toString())
                                }
                                true
                            } else {
                                // Ordinary http(s) links reach here, and the base client's answer
                                // decides whether the WebView loads them.
                                super.shouldOverrideUrlLoading(view, request)
                            }
                        } catch (ex: java.lang.Exception) {
                            // Parsing or launch errors end here, and the base client decides the
                            // link.
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                }
            }
        }

        // Listeners are attached after the WebView is configured, and this runs on every view
        // creation.
        initListener()
    }

    private fun initListener(){
        binding.imgShare.setOnClickListener {
            val host = "https://bimaplus.tri.co.id/entertainment"
            val urlWeb = "?url=${Uri.encode(url, ":/")}"
            val urlTitle = "$urlWeb&title=${Uri.encode(title)}"
            val urlType = "$urlTitle&type=${Uri.encode(entertainmentType.displayName)}"
            // The query holds url, title and type, each encoded, and is appended to the fixed
            // share page address; the result is handed to ShareDialog.
            val shareDialog = ShareDialog.newInstance("$host$urlType".replace(" ", "%20"), entertainmentType)
            // The SHARE mission is reported only when the dialog signals a successful share, and
            // only under MainActivity.
            shareDialog.onShareSuccess = {
                (activity as? MainActivity)?.achieveMission(AchievementTrackerType.SHARE.id, partnerName, contentTitle)
            }
            shareDialog.show(requireActivity().supportFragmentManager, ShareDialog::class.java.name)
            // This analytics event is logged on every tap of the share button, before and
            // regardless of whether the share succeeds.
            AppsFlyerService.entertainmentShareEvent(
                context = requireContext(),
                msisdn = preferences.getEncryptedMSISDN(),
                screen = entertainmentType.displayName,
                position_ = "entertainment webview",
                contentPartnerId = partnerId,
                contentCategory = contentCategory,
                contentId = contentId,
                contentTitle = contentTitle,
                contentPartnerName = partnerName,
                url = url,
            )
        }
        // The close button does not pop directly but asks first, like back does when there is no
        // page history.
        binding.imgClose.setOnClickListener {
            showConfirmationDialog()
        }

        activity?.run {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and a new one is added on the next view creation.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back first walks the WebView history; only when there is none does it ask
                    // whether to leave the screen.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        showConfirmationDialog()
                    }
                }
            })
        }
    }

    /**
     * Builds a new dialog on each call; only the positive button leaves the screen.
     */
    private fun showConfirmationDialog(){
        ConfirmationDialog(
            activity = requireActivity(),
            title = getString(R.string.exit),
            message = getString(R.string.are_you_sure_you_want_to_close),
            btnPositive = getString(R.string.yes),
            btnNegative = getString(R.string.no)
        ).also {
            it.setOnClickListener(object : ConfirmationDialog.OnClickListener {
                override fun onPositiveClick() {
                    // Each button dismisses the dialog only while it is still showing.
                    if (it.isShowing) {
                        it.dismiss()
                    }

                    // The pop happens after the dialog is dismissed, so the dialog does not
                    // outlive the screen it belongs to.
                    FragmentNavigation.pop()
                }

                override fun onNegativeClick() {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            })
        }.also {
            it.show()
        }
    }

    private fun updateAchievement(){
        // Maps each entertainment type to its mission id; any other type reports nothing, and
        // nothing is reported unless the host is MainActivity.
        when(entertainmentType){
            EntertainmentType.BIMATV -> {
                (requireActivity() as? MainActivity)?.achieveMission(AchievementTrackerType.WATCH_BIMA_TV.id, partnerName, contentTitle)
            }
            EntertainmentType.MOVIES -> {
                (requireActivity() as? MainActivity)?.achieveMission(AchievementTrackerType.WATCH_MOVIE.id, partnerName, contentTitle)
            }
            EntertainmentType.NEWS -> {
                (requireActivity() as? MainActivity)?.achieveMission(AchievementTrackerType.READ_ARTICLE.id, partnerName, contentTitle)
            }
            EntertainmentType.GAMES -> {
                (requireActivity() as? MainActivity)?.achieveMission(AchievementTrackerType.PLAY_GAMES.id, partnerName, contentTitle)
            }
            else -> {
            }
        }
    }


    companion object {
        /**
         * Bundle keys shared by newInstance and onCreate; changing one side alone loses that
         * value.
         */
        private const val URL = "URL"
        private const val PARTNER_ID = "PARTNER_ID"
        private const val PARTNER_NAME = "PARTNER_NAME"
        private const val CONTENT_ID = "CONTENT_ID"
        private const val CONTENT_TITLE = "CONTENT_TITLE"
        private const val CONTENT_CATEGORY = "CONTENT_CATEGORY"
        private const val ENTERTAINMENT_TYPE = "ENTERTAINMENT_TYPE"
        private const val TITLE = "TITLE"

        /**
         * Several tabs call this with their own parameter names, and each stored value takes the
         * first non-null name in a fixed order.
         */
        @JvmStatic
        fun newInstance(
            url: String,
            entertainmentType: EntertainmentType? = null,
            title: String? = null,
            partnerId: String? = null,
            partnerName: String? = null,
            contentId: String? = null,
            contentTitle: String? = null,
            contentCategory: String? = null,
            // The games and movie tabs name the same values: productId / uid is the content id,
            // contentName / release the content title, productCategory the content category and
            // partner the partner name.
            productId: String? = null,
            contentName: String? = null,
            partner: String? = null,
            uid: String? = null,
            release: String? = null,
            productCategory: String? = null,
            // The news tab's names: type is the entertainment type, productUid the content id,
            // productName the content title and category the content category.
            type: EntertainmentType? = null,
            productUid: String? = null,
            productName: String? = null,
            category: String? = null,
        ): EntertainmentWebViewFragment =
            EntertainmentWebViewFragment().also {
                val bundle = Bundle()
                bundle.putString(URL, url)
                // The first non-null wins, e.g. contentId and productId null with uid "42" stores
                // "42"; if all are null the key holds null.
                bundle.putString(CONTENT_ID, contentId ?: productId ?: uid ?: productUid)
                bundle.putString(CONTENT_TITLE, contentTitle ?: contentName ?: release ?: productName)
                bundle.putString(CONTENT_CATEGORY, contentCategory ?: productCategory ?: category)
                bundle.putString(PARTNER_ID, partnerId)
                bundle.putString(PARTNER_NAME, partnerName ?: partner)
                bundle.putString(TITLE, title)
                // A null type is stored as null, so onCreate falls back to MOVIES.
                bundle.putSerializable(ENTERTAINMENT_TYPE, entertainmentType ?: type)
                it.arguments = bundle
            }
    }
}
