/*
 * Shows the signed-in user's summary card on the home screen (balance, points, data quota,
 * validity date and last purchase) and routes taps on it to detail pages. onCreate reads the
 * stored user and registers this fragment with the presenter. onViewCreated wires click listeners
 * and, for a user whose status is true, observes MainActivity's unread-notification count and
 * calls reload(). reload starts the presenter's profile and last-transaction requests on an IO
 * coroutine, and results come back through the SummaryProfileInterface overrides. Those overrides
 * fill this layout and, once setStickyHeaderBinding has been called, the home screen's sticky
 * header too.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.summaryprofile

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.GenerateSSOResponse
import com.ixranix.bimatri.data.remote.entity.HomeProfileResponse
import com.ixranix.bimatri.data.remote.entity.LastTransactionResponse
import com.ixranix.bimatri.data.remote.entity.LastTransactionResponseItem
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentHomeBinding
import com.ixranix.bimatri.databinding.FragmentSummaryProfileBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.services.CleverTapService
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.LastPurchaseFragment
import com.ixranix.bimatri.presentation.fragment.NotificationFragment
import com.ixranix.bimatri.presentation.fragment.PulsaReloadFragment
import com.ixranix.bimatri.presentation.fragment.SearchLandingPageFragment
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.fragment.account.ActivePackagesFragment
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SummaryProfileFragment : Hilt_SummaryProfileFragment(), SummaryProfileInterface,
    View.OnClickListener {
    @Inject
    lateinit var presenter: SummaryProfilePresenter

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var productHelper: ProductHelper

    @Inject
    lateinit var cleverTapService: CleverTapService

    private var _binding: FragmentSummaryProfileBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, so every callback that can run later
     * checks _binding first.
     */
    private val binding get() = _binding!!
    /**
     * Read once in onCreate. onSuccessSummaryProfile updates this copy and saves it back to
     * preferences.
     */
    private lateinit var user: LoginEmailResponse
    /**
     * First item of the last-transaction response. It stays null until that response has arrived
     * with at least one item, and it is passed as-is to LastPurchaseFragment.
     */
    private var lastTransaction: LastTransactionResponseItem? = null
    /**
     * Home screen binding whose sticky header mirrors balance, points, quota and last purchase. It
     * is null until setStickyHeaderBinding succeeds, so every write through it uses safe calls.
     */
    private var _bindingHome: FragmentHomeBinding? = null
    /**
     * Set true after a profile response has been handled, even if handling threw, and reset to
     * false by onError.
     */
    var isLoaded = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * One-shot flag from setDeeplinkData. openLastPurchasePageFromDeeplink consumes it once the
     * last transaction has loaded.
     */
    private var isRebuyDeeplink = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = preferences.getUser()
        // Hands this fragment to the presenter as its view, so the presenter can reach the
        // interface overrides below.
        presenter.setView(this@SummaryProfileFragment)
        // Built once per fragment instance with the activity, and later shown or dismissed by
        // showLoading and hideLoading.
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSummaryProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All tappable areas share this fragment's onClick, which dispatches on the view id.
        binding.layoutBalance.setOnClickListener(this)
        binding.layoutQuota.setOnClickListener(this)
        binding.layoutBonsTri.setOnClickListener(this)
        binding.layoutLastTransaction.setOnClickListener(this)
        binding.tvSeeDetailActivePackage.setOnClickListener(this)
        binding.btnReload.setOnClickListener(this)
        binding.imgNotification.setOnClickListener(this)
        binding.imgSearch.setOnClickListener(this)
        binding.imgTriCare.setOnClickListener(this)

        // Only a user whose status is true gets the card, the notification badge and the initial
        // load. Otherwise the whole root and the bell are hidden.
        if (user.status) {
            binding.root.visible()
            binding.tvProfileMsisdn.text = user.msisdn
            binding.imgNotification.visible()
            (activity as MainActivity).unreadNotification.observe(viewLifecycleOwner) {
                // A count of 3 shows the badge with "3". A count of 0 hides it, although its text
                // is still set to "0".
                binding.tvNotificationCount.visibility = if (it > 0) ViewGroup.VISIBLE else ViewGroup.GONE
                binding.tvNotificationCount.text = it.toString()
            }
            // the first load, as the other home sections do in their onViewCreated
            reload()
        } else {
            binding.root.gone()
            binding.imgNotification.gone()
        }
    }

    override fun onClick(view: View?) {
        // Each main-layout id shares a branch with its sticky-header twin, so both open the same
        // page and log the same event label.
        when (view?.id) {
            R.id.layoutBalance, R.id.layoutStickyBalance -> {
                navigation.push(requireActivity(), PulsaReloadFragment())
                AppsFlyerService.detailDashboardEvent(requireContext(), preferences.getEncryptedMSISDN(), "balance")
            }

            R.id.layoutBonsTri, R.id.layoutStickyBonsTri -> {
                (requireActivity() as MainActivity).openBonsTriPage()
                AppsFlyerService.detailDashboardEvent(requireContext(), preferences.getEncryptedMSISDN(), "bonstri")
            }

            R.id.layoutLastTransaction, R.id.layoutStickyLastPurchase -> {
                // lastTransaction may still be null here if the tap comes before the
                // last-transaction response or after an empty one.
                navigation.push(requireActivity(),LastPurchaseFragment.newInstance(lastTransaction))
                AppsFlyerService.detailDashboardEvent(requireContext(), preferences.getEncryptedMSISDN(), "last purchase")
            }

            R.id.tvSeeDetailActivePackage -> {
                navigation.push(requireActivity(),ActivePackagesFragment())
                AppsFlyerService.detailDashboardEvent(requireContext(), preferences.getEncryptedMSISDN(), "see all")
            }

            R.id.layoutQuota, R.id.layoutStickyData -> {
                navigation.push(requireActivity(), ActivePackagesFragment())
                AppsFlyerService.detailDashboardEvent(requireContext(), preferences.getEncryptedMSISDN(), "quota")
            }

            R.id.btnReload -> {
                // Calls reload() directly, which clears the shown values and requests both profile
                // and last transaction again.
                reload()
            }

            R.id.imgNotification -> {
                openNotification()
                AppsFlyerService.notificationIconEvent(requireContext(), preferences.getEncryptedMSISDN(), "home")
            }

            R.id.imgSearch -> {
                openSearchPage()
                AppsFlyerService.searchEvent(requireContext(), preferences.getEncryptedMSISDN(), "home")
            }

            R.id.imgTriCare -> {
                // The configured triCareUrl is only used on the logged-out path of
                // generateSSO3CareProfile.
                generateSSO3CareProfile("3Care", preferences.getConfiguration().triCareUrl)
                AppsFlyerService.helpEvent(requireContext(), preferences.getEncryptedMSISDN(), "home")
                AppsFlyerService.helpCenterEvent(requireContext(), preferences.getEncryptedMSISDN(), "icon headphone")
            }
        }
    }

    fun generateSSO3CareProfile(path: String, triCareUrl: String?) {
        // A logged-in user gets a single-sign-on endpoint from the presenter, and the answer
        // arrives in onSuccessGenerateSSO3CareProfile. Other users open the configured URL
        // directly, and nothing happens if it is null.
        if (user.status) {
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.generateSSO3CareProfile(requireContext().getRequest(), path)
            }
        } else {
            if (triCareUrl != null) {
                // Appends src=app unless "?src=app" is already present, using "&" when the URL
                // already has a query. A path ending in /help becomes /help?src=app, and one
                // ending in ?lang=en gets &src=app appended.
                val endPoint =
                    if (!triCareUrl.contains("?src=app")) "$triCareUrl${if (triCareUrl.contains("?")) "&" else "?"}src=app" else triCareUrl
                navigation.openInAppWebView(requireActivity(), endPoint, "3Care")
            }
        }
    }

    override fun startLoading() {
        // Presenter callbacks can arrive after the view is destroyed, because the requests run in
        // the fragment's lifecycleScope rather than the view's. This guard keeps them from
        // touching a null binding.
        if (_binding == null) return
        binding.layoutLoading.visible()
        // INVISIBLE rather than GONE keeps the info block's space, so the layout does not jump
        // while loading. onSuccessSummaryProfile makes it visible again in its finally block.
        binding.layoutDataInfo.invisible()
        binding.btnReload.gone()
    }

    override fun stopLoading() {
        if (_binding == null) return
        binding.layoutLoading.gone()
    }

    override fun showLoading() {
        try {
            // Only shows the dialog while attached to a live activity. Any exception from showing
            // it is printed and ignored.
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                // Dismisses only a dialog that is currently showing, so calling this more often
                // than showLoading does nothing extra.
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun onSuccessSummaryProfile(response: HomeProfileResponse) {
        // Checked before the try because the finally block also writes through binding.
        if (_binding == null) return
        try {
            (requireActivity() as MainActivity).updateSummaryProfile(response)
            cleverTapService.updateProfile(response.profileName, null, null, response.customerSegmentation.segmentationName)
            binding.tvCreditBalance.text =
                response.creditBalance ?: "0"
            // A null credit balance shows "0" in both places, unlike reload's "Rp0" placeholder.
            _bindingHome?.viewStickyHeader?.tvBalance?.text =
                response.creditBalance ?: "0"
            // An opt-in status of "N" swaps the point count for the join prompt. Any other value,
            // null included, shows the points.
            if (response.optInStatus == "N") {
                binding.tvTotalPoint.gone()
                binding.tvJoin.visible()
            } else {
                binding.tvTotalPoint.visible()
                binding.tvJoin.gone()
                // Null or empty points become "0". A value of "1200" becomes "1200 " followed by
                // the R.string.poin text.
                binding.tvTotalPoint.text =
                    String.format("%s ${getString(R.string.poin)}", response.stotalPoin.takeUnless { it.isNullOrEmpty() } ?: "0")
            }
            // The sticky header gets the point text whatever the opt-in status is.
            _bindingHome?.viewStickyHeader?.tvBonstri?.text =
                String.format("%s ${getString(R.string.poin)}", response.stotalPoin.takeUnless { it.isNullOrEmpty() } ?: "0")
            Glide.with(this)
                .load(response.profilePicture)
                .apply(
                    RequestOptions.errorOf(R.mipmap.ic_launcher_round)
                        .placeholder(R.mipmap.ic_launcher_round)
                )
                .into(binding.imgProfile)
            binding.tvValidityDate.text = response.activeUntil
            binding.tvProfileName.text = response.profileName
            binding.tvProfileMsisdn.text = user.msisdn
            // Expects sumOfInternetInPercent on the progress bar's scale.
            binding.progressData.progress = response.sumOfInternetInPercent
            binding.tvSumInternet.text = response.sumOfInternet
            _bindingHome?.viewStickyHeader?.tvQuota?.text =
                String.format("%s", response.sumOfInternet)

            // Persists the new balance and name, so later preferences.getUser() calls see them.
            user.balance = response.creditBalance ?: "0"
            user.profileName = response.profileName
            preferences.saveUser(user)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when a step above threw, so the info block hidden by startLoading comes
            // back and isLoaded is set.
            binding.layoutDataInfo.visible()
            isLoaded = true
        }
    }

    override fun onSuccessLastTransaction(response: LastTransactionResponse) {
        if (_binding == null) return
        try {
            // Only the first item is used. An empty list shows "-" and hides the arrow, and the
            // sticky header keeps its earlier text.
            if (response.size != 0) {
                lastTransaction = response[0]
                binding.tvProductPurchased.text = response[0].productName
                _bindingHome?.viewStickyHeader?.tvLastPurchased?.text = response[0].productName
                binding.imgArrowLastPurchase.visible()
            } else {
                binding.tvProductPurchased.text = "-"
                binding.imgArrowLastPurchase.gone()
            }

            // Called after lastTransaction is set, so a pending rebuy deeplink opens with the
            // loaded item, or with null if the list was empty.
            openLastPurchasePageFromDeeplink()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSuccessGenerateSSO3CareProfile(response: GenerateSSOResponse) {
        // A true status with a null endpoint does nothing. Any other status shows the server
        // message, or a generic retry string if there is none.
        if (response.status == true) {
            val endPoint = response.data?.endpoint
            if (endPoint != null) {
                val bundle = Bundle().apply {
                    putString("SSO_3CARE", endPoint)
                    putString("NAVIGATION_TITLE", "")
                }
                // Uses add rather than push, passing the endpoint under SSO_3CARE with an empty
                // title.
                navigation.add(requireActivity(),WebViewFragment(),bundle)
            }
        } else {
            Toast.makeText(
                context,
                (response.message
                    ?: getString(R.string.unable_to_connect_try_again)),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    override fun onError() {
        // Cleared before the binding check so the flag is correct even when no view exists. The
        // reload button is shown only when one does.
        isLoaded = false
        if (_binding == null) return
        binding.btnReload.visible()
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun reload() {
        if (_binding == null) return
        try {
            // Logged-out users get no request, matching the early return in onViewCreated.
            if (!user.status) return
            // Placeholders clear stale values while the new data loads. Points and the arrow are
            // reset here, but the sticky header is not.
            binding.tvCreditBalance.text = "Rp0"
            binding.tvTotalPoint.text = "0 Poin"
            binding.tvProductPurchased.text = "-"
            binding.imgArrowLastPurchase.gone()
            // Both requests run one after the other in the same IO coroutine, so the
            // last-transaction request starts only after getSummaryProfile returns.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.getSummaryProfile(requireContext().getRequest())
                presenter.getLastTransaction(requireContext().getRequest())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setStickyHeaderBinding(binding: FragmentHomeBinding) {
        // Ignored when this fragment has no view yet, so the caller must invoke it after
        // onCreateView. The sticky areas then reuse onClick's branches.
        if (_binding == null) return
        _bindingHome = binding
        _bindingHome?.viewStickyHeader?.layoutStickyBalance?.setOnClickListener(this)
        _bindingHome?.viewStickyHeader?.layoutStickyData?.setOnClickListener(this)
        _bindingHome?.viewStickyHeader?.layoutStickyBonsTri?.setOnClickListener(this)
        _bindingHome?.viewStickyHeader?.layoutStickyLastPurchase?.setOnClickListener(this)
    }

    private fun openNotification() {
        val bundle = Bundle().apply {

        }
        // Passes an empty bundle, since the notification page gets no arguments from here.
        navigation.pushWithAnimation(requireActivity(),NotificationFragment(),bundle)
    }

    private fun openSearchPage() {
        val bundle = Bundle().apply {
            // The search page's hint comes from the stored configuration's placeholder text.
            putString("SEARCH_HINT", preferences.getConfiguration().genericSearchbarPlaceholder)
        }
        navigation.pushWithAnimation(requireActivity(),SearchLandingPageFragment(),bundle)
    }

    fun setDeeplinkData(isRebuyDeeplink: Boolean) {
        // Only records the flag. Navigation waits until onSuccessLastTransaction calls
        // openLastPurchasePageFromDeeplink.
        this.isRebuyDeeplink = isRebuyDeeplink
    }

    private fun openLastPurchasePageFromDeeplink() {
        if (isRebuyDeeplink) {
            navigation.push(requireActivity(),LastPurchaseFragment.newInstance(lastTransaction))
            // Reset after navigating so later last-transaction responses, such as those from
            // reload, do not open the page again.
            isRebuyDeeplink = false
        }
    }
}
