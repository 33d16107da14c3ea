/*
 * Shows a games screen in two stages: a welcome page with animations and buttons, then a custom
 * web view that loads the game. On each resume, the stored mobile number is read and game details
 * are requested from GameViewModel. A per-number boolean preference then decides whether the
 * welcome page is shown or the web view opens directly. Pressing Continue sets that flag, so later
 * visits for the same number skip the welcome page. URLs passed to processWebUrls are either
 * resolved through BrowserViewModel first or loaded directly, and project headers are added only
 * for whitelisted hosts. Back presses and right swipes open an exit dialog built from the game's
 * closePopup data, and choosing its negative button returns to the main page.
 */
package com.selvifen.modules.games

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.ProjectHeaders
import com.selvifen.controls.OnSwipeTouchListener
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.GameSwipeLeftDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.IImageLoadingCallbacks
import com.selvifen.modules.browser.BrowserViewModel
import com.selvifen.modules.games.viewmodel.GameViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.WebViewUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentGamesBinding
import com.nostra13.universalimageloader.core.assist.FailReason

/**
 * Implements IDialogCallbacks so the exit dialog's two buttons report back through onOK and
 * onCancel.
 */
class GamesFragment : BaseFragment(), IDialogCallbacks {
    internal var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    internal var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    private lateinit var mBinding: FragmentGamesBinding
    internal val mViewModel: GameViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private val mBrowserViewModel: BrowserViewModel by viewModels()
    /**
     * Holds the last URL sent to loadUrl: either the resolved redirect or the raw URL.
     */
    private var mLink: String? = null
    private var mState = "games_page_bima"
    /**
     * Prefixes the preference key "<number>_user_game", so the welcome-page flag is stored
     * separately for each mobile number.
     */
    private var mMobileNum: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): GamesFragment {
            val fragment = GamesFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sits in onCreate rather than onResume, so the screen view is logged once per fragment
        // creation, not on every return to the screen.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
            mContext,
            mState,
            mActivity.mUserType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGamesBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ivTopImage.apply {
            // Width and height come from the same viewport-scaled value of 260, so the top image
            // stays square.
            layoutParams.width =
                JavaUtils().getSizeByViewport(260, mActivity)
            layoutParams.height =
                JavaUtils().getSizeByViewport(260, mActivity)
        }

        mBinding.btnBackToHome.setOnClickListener {
            // Both animations are cancelled before the fragment leaves, so neither keeps playing.
            mBinding.ivMainImage.cancelAnimation()
            mBinding.ivTopImage.cancelAnimation()
            mActivity.goToMainPage()

        }

        // Only a right swipe does anything here: it opens the exit dialog; the other directions
        // just call super.
        mBinding.viewLanding.setOnTouchListener(object : OnSwipeTouchListener(activity) {
            override fun onSwipeLeft() {
                super.onSwipeLeft()
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                showExitDialog()
            }

            override fun onSwipeUp() {
                super.onSwipeUp()
            }

            override fun onSwipeDown() {
                super.onSwipeDown()
            }
        })


    }


    /**
     * Does nothing while gameObject has no value, so the dialog can only appear after the game
     * details have arrived.
     */
    private fun showExitDialog() {
        val gameObject = mViewModel.gameObject.value
        gameObject?.apply {
            DialogUtils.showBottomMessageDialog(
                mActivity,
                CommonDialogObject().apply {
                    aImage = gameObject.closePopup.image
                    aTitle = gameObject.closePopup.title
                    aMessage = gameObject.closePopup.description
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = gameObject.closePopup.button1
                    }
                    // The negative button is given its own text colour and grey background; the
                    // positive button keeps its defaults.
                    aNegativeButton = NegativeButtonObject().apply {
                        aText = gameObject.closePopup.button2
                        aTextColor = R.color.black1
                        aBgColor = renvaro.sdk.lib.R.color.grey
                    }
                }, this@GamesFragment, null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so that the flag lookup in handleSuccessResponse uses the number
        // currently stored; an empty string replaces a missing value.
        mMobileNum = AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
        // The details are requested before observing; handleSuccessResponse then renders the first
        // value it receives.
        mViewModel.getGameDetails()


        handleSuccessResponse()
    }


    private fun handleSuccessResponse() {
        // The observer removes every observer tied to viewLifecycleOwner after its first value, so
        // each onResume renders once. If the LiveData already holds a value, the new observer
        // receives it at once.
        mViewModel.gameObject.observe(viewLifecycleOwner) { data ->
            val appPreference = AppPreference.getInstance(mContext)
            val isDownloadableContent =
                appPreference.getBooleanFromStore("${mMobileNum}_user_game", false)

            if (isDownloadableContent.not()) {
                showWelComePage(data)
            } else {
                showRedirectionPage()
            }

            // Logged on every delivery, whichever page is shown.
            logEvent("Connect with Bima+ number to play", "left swipe game", "Game detail page")
            mViewModel.gameObject.removeObservers(viewLifecycleOwner)
        }
    }

    private fun showWelComePage(data: GameSwipeLeftDisplayData) {
        // flMainView and cvw are always toggled as a pair, so only one of the two is visible;
        // back() relies on this to tell which stage is active.
        mBinding.flMainView.visibility = View.VISIBLE
        mBinding.cvw.visibility = View.GONE

        mBinding.tvTitle.text = data.launchPage.title

        mBinding.tvDesc.text = data.launchPage.subTitle

        mBinding.btnContinue.apply {
            visibility = View.VISIBLE
            text = data.launchPage.button1
        }
        mBinding.btnBackToHome.apply {
            visibility = View.VISIBLE
            text = data.launchPage.button2
        }

        mBinding.ivMainImage.apply {
            setAnimationFromUrl(data.launchPage.bgImage)
            // Both playAnimation and resumeAnimation are called on each view after the animation
            // URL is set.
            playAnimation()
            resumeAnimation()
        }

        mBinding.ivTopImage.apply {
            setAnimationFromUrl(data.launchPage.topIcon)
            playAnimation()
            resumeAnimation()
        }

        mBinding.btnContinue.apply {
            setOnClickListener {
                // The flag is stored before the page switches, so the next visit for this number
                // goes straight to the web view.
                AppPreference.getInstance(mContext)
                    .addBooleanToStore("${mMobileNum}_user_game", true)
                mBinding.ivMainImage.cancelAnimation()
                mBinding.ivTopImage.cancelAnimation()
                showRedirectionPage()
            }
        }
    }

    private fun showRedirectionPage() {
        mBinding.flMainView.visibility = View.GONE
        mBinding.cvw.visibility = View.VISIBLE
        getLoadWebView()
    }


    /**
     * The shimmer is shown when loading starts and hidden on failure, completion or cancellation;
     * progress updates are ignored. Hiding goes through the passed binding, while showing goes
     * through mBinding.
     */
    fun getLoadImage(
        context: Context?,
        ivImage: AppCompatImageView,
        image1: String,
        binding: FragmentGamesBinding
    ) {


        val appImageUtils = AppImageUtils()
        val imageCallback = object : IImageLoadingCallbacks {
            override fun onLoadingStarted(imageUri: String?, view: View?) {
                showShimmer()
            }

            override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                hideShimmer()
            }

            override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                hideShimmer()
            }

            private fun hideShimmer() {
                binding.shimmerView.stopShimmer()
                binding.shimmerView.gone()
            }

            override fun onLoadingCancelled(imageUri: String?, view: View?) {
                hideShimmer()
            }

            override fun onProgressUpdate(current: Int, max: Int) {

            }
        }
        appImageUtils.loadImageResource(context, ivImage, image1, imageCallback)
    }

    private fun showShimmer() {
        mBinding.shimmerView.apply {
            startShimmer()
            visible()
        }
    }

    private fun hideShimmer() {
        mBinding.shimmerView.apply {
            stopShimmer()
            gone()
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun getLoadWebView() {
        hideShimmer()
        mBinding.cvw.apply {
            setWrapperWebViewPermissionHandler(
                mActivity.getActivityResultHandler(),
            )
            setCustomWebViewWrapperCallbacks(GamesWebViewCallbacks(this, this@GamesFragment))
            loadWebView(mContext)
        }
    }

    internal fun processWebUrls(url: String) {
        // The lowercase copy is used only for matching. For example, "…?getUrl=T" matches
        // "geturl=t", while the unchanged url is what gets passed on.
        val link = url.lowercase()
        when {
            link.contains("geturl=t") -> {
                // The one-time observer is registered before the request is made, so the result of
                // getWebRedirection is seen. The second element of the pair is the URL that gets
                // loaded; a null result loads nothing.
                observeOnce(mBrowserViewModel.mWebRedirectionData, this) {
                    it?.let {
                        mLink = it.second
                        mLink?.let {
                            loadUrl(it)
                        }
                    }
                }
                mBrowserViewModel.getWebRedirection(
                    mContext,
                    mContext.getString(R.string.bonstri),
                    WebViewUtils.removeGetUrlMarker(url)
                )
            }

            // This is the exact complement of the first branch, so every URL takes exactly one
            // path.
            link.contains("geturl=t").not() -> {
                mLink = url
                loadUrl(url)
            }
        }
    }


    /**
     * There are three outcomes. A URL with no host, such as "about:blank", loads plainly. A host
     * outside the whitelist also loads plainly. A whitelisted host loads with getHeaders(). Any
     * exception is logged and swallowed, and nothing is loaded.
     */
    private fun loadUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            if (uri == null || uri.host == null) {
                mBinding.cvw.customWebView?.loadPage(url.toString())
            } else {
                // When the settings object or its domain list is null, an empty string is passed
                // as the whitelist.
                val hosts =
                    mSharedViewModel.availableSettingsObject?.IO_WHITE_LISTED_DOMAINS ?: ""
                if (!WebViewUtils.isWhiteListedHost(uri.host!!, hosts)) {
                    mBinding.cvw.customWebView?.loadPage(url.toString())
                } else {
                    mBinding.cvw.customWebView?.loadPage(url.toString(), getHeaders())
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun getHeaders(): Map<String, String> {
        // The headers are copied into a mutable map, so Content-Type is removed only from this
        // copy.
        val headers = ProjectHeaders.getInstance().getHeaders(mActivity).toMutableMap()
        headers.remove("Content-Type")
        return headers
    }


    /**
     * Returns false in every branch. While the welcome page is shown, it goes to the main page.
     * Otherwise, it steps back in the web view's history when it can, and opens the exit dialog
     * when it cannot.
     */
    override fun back(): Boolean {
        return if (mBinding.flMainView.isShown) {
            mActivity.goToMainPage()
            false
        } else if (mBinding.cvw.customWebView?.canGoBack() == true) {
            mBinding.cvw.customWebView?.goBack()
            false
        } else {
            showExitDialog()
            false
        }
    }

    /**
     * The exit dialog's positive button has no action here, so the user stays on the game.
     */
    override fun onOK(requestCode: Int, arguments: Any?) {

    }

    /**
     * The exit dialog's negative button leaves the games screen for the main page.
     */
    override fun onCancel(requestCode: Int, arguments: Any?) {
        mActivity.goToMainPage()
    }

    private fun logEvent(
        aEventID: String?,
        aBtnName: String?,
        aEventPage: String?
    ) {
        // The number is read again from preferences with an empty default instead of using
        // mMobileNum. All three arguments fall back to "" when null.
        val msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
        val aEventData = EventObject(
            state = aEventPage ?: "",
            category = "lifestyle_agnostic",
            subCategory = "Lifestyle dashboard",
            eventName = aBtnName ?: "",
            properties = EventProperties(
                moduleId = aEventID ?: "",
                msisdn = msisdn
            )
        )
        mActivity.logEvent(aEventData, 2, null)
    }

}
