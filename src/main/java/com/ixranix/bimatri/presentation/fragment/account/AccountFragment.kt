/*
 * Shows the signed-in subscriber's account screen (phone number, subscriber type, segmentation
 * card, validity date, active packages and a configurable menu) and sends each tap to another
 * screen, a web page, a deeplink or a confirmation dialog. Each new view gets a fresh
 * AccountPresenter and fresh adapters. onViewCreated then builds a BaseRequestModel from the
 * stored user and device details and asks the presenter, on the IO dispatcher, for the profile.
 * The presenter reports back through the AccountInterface methods, and showProfileInfo fills the
 * card and list only while a binding exists. Logout clears preferences and cached tables and
 * restarts MainActivity, and onDestroyView releases the adapters, presenter and binding.
 */
package com.ixranix.bimatri.presentation.fragment.account

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.clevertap.android.sdk.CleverTapAPI
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.PackageProductGroup
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.databinding.FragmentAccountBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.AccountInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.account.AccountMenuAdapter
import com.ixranix.bimatri.presentation.adapter.account.SimpleActivePackagesAdapter
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.dialogs.DetailActiveCardDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.BillPaymentFragment
import com.ixranix.bimatri.presentation.fragment.NotificationFragment
import com.ixranix.bimatri.presentation.fragment.TransactionHistoryContainerFragment
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import com.ixranix.bimatri.presentation.fragment.referral.ReferralDetailsFragment
import com.ixranix.bimatri.presentation.fragment.sharequota.ShareQuotaFragment
import com.ixranix.bimatri.presentation.presenter.account.AccountPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One instance handles the view clicks and both adapters' callbacks, so every tap on the screen
 * and in its lists comes back to this class.
 */
@AndroidEntryPoint(Fragment::class)
class AccountFragment: Hilt_AccountFragment(), AccountInterface, View.OnClickListener,
    SimpleActivePackagesAdapter.OnClickListener, AccountMenuAdapter.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so late callbacks check _binding first.
     */
    private var _binding: FragmentAccountBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onCreate from the activity, so it outlives individual views and is shown or
     * dismissed by presenter callbacks.
     */
    private lateinit var loadingDialog : LoadingDialog
    /**
     * Nullable and cleared in onDestroyView; coroutine calls go through ?. so one started after
     * the view is gone does nothing.
     */
    var presenter: AccountPresenter? = null
    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var preferences : SharedPrefs
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var repository : DataRepository
    private var activePackagesAdapter: SimpleActivePackagesAdapter? = null
    /**
     * Last profile handed to showProfileInfo. It stays null until the fetch answers, so before
     * that the segmentation tap opens no dialog and the referral screen receives null details.
     */
    private var profileResponse: ProfileResponse? = null
    private var accountMenuAdapter: AccountMenuAdapter? = null
    /**
     * Assigned in onViewCreated and reused for unsubscribing, so stop actions depend on
     * onViewCreated having run.
     */
    private lateinit var request : BaseRequestModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingDialog = LoadingDialog(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        // Built with each view, as onDestroyView drops them. Hilt has injected repository by now.
        presenter = AccountPresenter(this, repository)
        activePackagesAdapter = SimpleActivePackagesAdapter()
        accountMenuAdapter = AccountMenuAdapter()
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenus()

        val user = preferences.getUser()
        // Pads the top of the navigation layout by the system-bars inset so it sits below the
        // status bar. getInsetsIgnoringVisibility keeps the padding the same when the bars are
        // hidden, and returning windowInsets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutNavigation) { view, windowInsets ->
            val statusBarsInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            view.updatePaddingRelative(top = statusBarsInsets.top)
            windowInsets
        }

        binding.layoutCustomerSegmentation.tvPhoneNumber.text = user.msisdn
        // Locale.ROOT keeps the case change independent of the device language; a null subscriber
        // type leaves the text null.
        binding.layoutCustomerSegmentation.tvSubscriberType.text = user.subscriberType?.uppercase(Locale.ROOT)
        binding.rvActivePackages.adapter = activePackagesAdapter
        binding.rvActivePackages.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The RecyclerView is inflated anew with each view, so adding the decoration here does not
        // stack decorations across view recreations.
        binding.rvActivePackages.addItemDecoration(VerticalSpaceItemDecoration(40))
        binding.rvMenu.adapter = accountMenuAdapter
        binding.rvMenu.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The bill menu shows only when the lowercased subscriber type equals "postpaid"; a null
        // type hides it.
        binding.llMenuBill.visibility = if (user.subscriberType?.lowercase(Locale.ROOT) == "postpaid") View.VISIBLE else View.GONE

        binding.imgTriCare.setOnClickListener(this)
        binding.imgNotification.setOnClickListener(this)
        binding.tvSeeDetail.setOnClickListener(this)
        binding.llMenuProfile.setOnClickListener(this)
        binding.llMenuBill.setOnClickListener(this)
        binding.llMenuSettings.setOnClickListener(this)
        binding.llMenuFav.setOnClickListener(this)
        binding.llMenuReferral.setOnClickListener(this)
        binding.llMenuCheckVoucher.setOnClickListener(this)
        binding.llMenuDeveloperMode.visibility=View.GONE
        binding.llMenuLogout.setOnClickListener(this)
        binding.tvTrxHistory.setOnClickListener(this)
        binding.layoutCustomerSegmentation.root.setOnClickListener(this)

        activePackagesAdapter?.setOnClickListener(this)
        accountMenuAdapter?.setOnClickListener(this)

        (activity as MainActivity).unreadNotification.observe(viewLifecycleOwner) { unReadNotification ->
            binding.tvNotificationCount.visibility = if (unReadNotification > 0) View.VISIBLE else View.GONE
            // Runs on every unread-count change published by MainActivity. For example, a count of
            // 3 shows the badge with "3", and 0 hides it. Being bound to viewLifecycleOwner, the
            // observer stops with the view.
            binding.tvNotificationCount.text = unReadNotification.toString()
        }

        binding.tvVersion.text = getString(R.string.version) + " 4.4.3 "

        val msisdn = user.msisdn
        val secretKey = user.secretKey
        val subscriberType = user.subscriberType
        val callPlan = user.callPlan
        val language = user.language
        val imei = appUtils.getImei()
        val os = appUtils.getOS()
        val manufacturer = appUtils.productManufacture()
        val model = appUtils.productModel()

        // One request object carries user and device fields and is shared by the profile fetch and
        // the unsubscribe call.
        request= BaseRequestModel(msisdn,secretKey,subscriberType,callPlan,language,imei, model, os, manufacturer
        )

        // lifecycleScope belongs to the fragment, not the view, so this work can outlive
        // onDestroyView; showProfileInfo guards against that with its _binding check.
        lifecycleScope.launch(Dispatchers.IO){
            presenter?.fetchProfileInfo(request)
        }

    }

    /**
     * Dispatches on the clicked view's id. A null view or an id without a case matches nothing and
     * the tap is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgTriCare -> {
                // A null triCareUrl makes the tap do nothing, with no analytics event either.
                preferences.getConfiguration().triCareUrl?.let {
                    // The source parameter is appended with '&' when the configured URL already
                    // carries a query string, and with '?' otherwise.
                    val value = "${it}${if (it.contains("?")) "&" else "?"}src=app"
                    navigation.push(requireActivity(), WebViewFragment.newInstance(value))
                    AppsFlyerService.helpEvent(requireContext(), preferences.getEncryptedMSISDN(),"account")
                }
            }
            R.id.imgNotification -> {
                navigation.push(requireActivity(), NotificationFragment())
                AppsFlyerService.notificationIconEvent(requireContext(),preferences.getEncryptedMSISDN(),"account")
            }
            R.id.layoutCustomerSegmentation -> {
                // The detail dialog opens only once a profile has arrived, but the analytics event
                // below is sent regardless.
                profileResponse?.let {  customerSegmentation ->
                    DetailActiveCardDialog(customerSegmentation,requireActivity()).show()
                }
                AppsFlyerService.mainMenuEvent(requireContext(),preferences.getEncryptedMSISDN(),"mini dashboard","account")
            }
            R.id.tvTrxHistory -> {
                navigation.push(requireActivity(), TransactionHistoryContainerFragment(),null)
                AppsFlyerService.transactionHistoryEvent(requireContext(),preferences.getEncryptedMSISDN(),"","")
            }
            R.id.tvSeeDetail -> {
                navigation.push(requireActivity(), ActivePackagesFragment(),null)
                AppsFlyerService.mainMenuEvent(requireContext(),preferences.getEncryptedMSISDN(),"subscription detail","account")
            }
            R.id.llMenuProfile -> {
                navigation.push(requireActivity(), ProfileFragment(), null)
                AppsFlyerService.mainMenuEvent(requireContext(), preferences.getEncryptedMSISDN(),"profile","account")
            }
            R.id.llMenuBill -> {
                navigation.push(requireActivity(), BillPaymentFragment(), null)
            }
            R.id.llMenuSettings -> {
                AppsFlyerService.mainMenuEvent(requireContext(), preferences.getEncryptedMSISDN(),"setting","account")
                navigation.push(requireActivity(), SettingsFragment(), null)
            }
            R.id.llMenuDeveloperMode -> {
                val bundle = Bundle()
                if (preferences.getDefaultEndpoint()?.isNotEmpty() == true) {
                    bundle.putString(preferences.getDefaultEndpoint(), preferences.getDefaultEndpoint())
                } else {
                    bundle.putString(preferences.getDefaultEndpoint(), "https://api.example/api/v1/")
                }
                navigation.push(requireActivity(), DeveloperModeFragment(), bundle)
            }
            R.id.llMenuLogout -> {
                // A logout tap sends two events before asking (the menu event and a logout event
                // tagged "menu"), and the dialog later sends "yes" or "cancel".
                AppsFlyerService.mainMenuEvent(requireContext(),
                    preferences.getEncryptedMSISDN(),"sign out","account")
                AppsFlyerService.logoutEvent(requireContext(),preferences.getEncryptedMSISDN(),"menu")
                // Any exception while building or showing the dialog is only logged, and the tap
                // ends without a dialog.
                try {
                    val confirmationDialog = ConfirmationDialog(
                        requireActivity(),
                        "",
                        message = getString(R.string.are_you_sure_want_to_logout),
                        positiveButton = getString(R.string.yes_i_am_sure),
                        negationButton = getString(R.string.cancel),
                    )

                    confirmationDialog.setOnClickListener(object : ConfirmationDialog.OnClickListener {
                        override fun onPositiveClick() {
                            AppsFlyerService.logoutEvent(requireContext(),preferences.getEncryptedMSISDN(),"yes")
                            // Proceeds only while the fragment is added and the activity is not
                            // finishing; otherwise the positive click does nothing further.
                            activity?.takeIf { !requireActivity().isFinishing && isAdded }?.let {
                                if (confirmationDialog.isShowing) confirmationDialog.dismiss()
                                // Preferences are cleared synchronously, while table deletion is
                                // launched in the background and is not awaited before the
                                // activity is finished and restarted.
                                preferences.clear()
                                deleteAllDatabaseTables()
                                val intent = Intent(requireActivity(), MainActivity::class.java)
                                // Suspends in-app notifications on the default CleverTap instance,
                                // if one exists.
                                CleverTapAPI.getDefaultInstance(context)?.suspendInAppNotifications()
                                // The current activity is finished and a new MainActivity is
                                // started, so the app restarts from its entry screen with cleared
                                // preferences.
                                requireActivity().finish()
                                startActivity(intent)
                            }
                        }

                        override fun onNegativeClick() {
                            AppsFlyerService.logoutEvent(requireContext(),preferences.getEncryptedMSISDN(),"cancel")
                            confirmationDialog.dismiss()
                        }
                    })

                    confirmationDialog.show()
                } catch (exception:Exception){
                    Log.d("AccountFragment", exception.stackTraceToString())
                }
            }
            R.id.llMenuFav -> {
                navigation.push(requireActivity(), ProductWishlistFragment(), null)
            }
            R.id.llMenuCheckVoucher -> {
                navigation.push(requireActivity(), CheckVoucherFragment())
            }
            R.id.llMenuReferral -> {
                navigation.push(requireActivity(), ReferralDetailsFragment.newInstance(profileResponse?.mgmReferralDetails))
            }
        }
    }
    /**
     * Deletes the cached home, recommendation, market, buy-list and sub-category data one after
     * another. An exception in one skips the later ones and is only printed.
     */
    private fun deleteAllDatabaseTables() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                repository.deleteAllHomeScreenDataResponse()
                repository.deleteAllHomeRecommendedResponse()
                repository.deleteAllBimaMarketResponse()
                repository.deleteAllBuyProductList()
                repository.deleteAllBuySubCategoryPackage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Asks for confirmation first; only the positive button sends the product id with the shared
     * request to the presenter, on the IO dispatcher.
     */
    override fun onStopClicked(packageInfo: PackageProductGroup) {
        val dialog = ConfirmationDialog(
            requireActivity(),
            getString(R.string.are_you_sure_want_to_unsubscribe),
            getString(R.string.by_unsubscribing_your_string_plan_will_not_be_renewed)
        )

        dialog.setOnClickListener(object : ConfirmationDialog.OnClickListener {
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onPositiveClick() {
                dialog.dismiss()
                lifecycleScope.launch(Dispatchers.IO){
                    presenter?.unsubscribeProduct(packageInfo.productId,request)
                }
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * The whole package group is handed to the share-quota screen.
     */
    override fun onShareQuotaClicked(data: PackageProductGroup) {
        navigation.push(requireActivity(), ShareQuotaFragment.newInstance(data))
    }

    /**
     * Any exception is swallowed, for example from requireActivity when the fragment is no longer
     * attached or from showing the dialog.
     */
    override fun showLoading() {
        try {
            if (!requireActivity().isFinishing) loadingDialog.show()
        }catch (e:Exception){

        }
    }

    /**
     * Unlike showLoading, this is not wrapped, so requireActivity throws IllegalStateException if
     * the fragment is detached when the presenter calls it.
     */
    override fun hideLoading() {
        if (!requireActivity().isFinishing) loadingDialog.dismiss()
    }

    override fun onFailure(message: String?) {

    }

    /**
     * When the view is already destroyed, nothing happens, not even storing the profile, so a
     * later view starts without it until fetched again.
     */
    override fun showProfileInfo(response: ProfileResponse) {
        if (_binding != null) {
            // Animates the text, background and visibility changes made below.
            TransitionManager.beginDelayedTransition(binding.root, AutoTransition())
            profileResponse = response

            response.customerSegmentation?.let { customerSegmentation ->
                binding.layoutCustomerSegmentation.tvSegmentationName.text = customerSegmentation.title
                // A title of "-" hides the name label, but the background is still chosen from it
                // (falling back to silver).
                binding.layoutCustomerSegmentation.tvSegmentationName.isVisible = (customerSegmentation.title != "-")
                binding.layoutCustomerSegmentation.root.background = getBackgroundCustomerSegmentation(customerSegmentation.title)
            }

            // Parses a day/month/year string with slashes in the default locale; a string in
            // another shape makes parse throw ParseException. A parsed date is shown with the full
            // month name via the Date.toString helper below.
            val validity = SimpleDateFormat("dd/MM/yyyy").parse(response.validity)
            if (validity != null) {
                binding.layoutCustomerSegmentation.tvValidity.text =
                    String.format(getString(R.string.active_until) + " %s", validity.toString("dd MMMM yyyy"))
            }

            // Works on a copy of the list. An empty list leaves both the adapter and the card's
            // visibility as they were, so the card becomes visible only from a non-empty list.
            ArrayList(profileResponse!!.packageProductGroupList).also { packageProductGroupList ->
                if(packageProductGroupList.any()){
                    activePackagesAdapter?.setData(packageProductGroupList)
                    binding.cvActivePackages.isVisible = packageProductGroupList.any()
                }
            }
        }
    }

    /**
     * Loads menu entries from the stored configuration; a null or empty side menu leaves the
     * adapter without data.
     */
    private fun initMenus() {
        preferences.getConfiguration().sideMenu?.also { menus ->
            if (menus.any()) accountMenuAdapter?.setData(menus)
        }
    }

    /**
     * Matches the title case-insensitively. For example, "Gold" gives the gold card, while any
     * unknown title, including "-", gets the silver background.
     */
    private fun getBackgroundCustomerSegmentation(type: String):Drawable?{
        val drawable = when(type.lowercase()) {
            "silver" -> R.drawable.bg_subscriber_card_silver
            "gold" -> R.drawable.bg_subscriber_card_gold
            "platinum" -> R.drawable.bg_subscriber_card_platinum
            else -> R.drawable.bg_subscriber_card_silver
        }
        return AppCompatResources.getDrawable(requireActivity(), drawable)
    }

    /**
     * URLs that MainActivity recognises as deeplinks are handed to it. Any other URL becomes a web
     * page after its placeholders are filled: for example, "{msisdn}" is replaced by the stored
     * user's msisdn. A null user field throws, and the catch below drops the tap.
     */
    override fun onMenuClicked(url: String?) {
        try {
            // A menu entry without a url throws here, and the tap does nothing.
            val uri = url!!.toUri()
            if(MainActivity.isDeeplink(uri)){
                val activity = activity as MainActivity
                activity.executeDeeplink(url)
            }else{
                val user = preferences.getUser()
                val link = url.replace("{msisdn}", user.msisdn!!)
                    .replace("{secret}", user.secretKey!!)
                    .replace("{language}", preferences.getLanguage())
                    .replace("{subscriberType}", user.subscriberType!!)
                    .replace("{imei}",appUtils.getImei())
                navigation.push(requireActivity(), WebViewFragment.newInstance(link))
            }
        }catch (e:Exception){}
    }

    /**
     * Order matters: the adapters and the insets listener are detached while the binding still
     * exists, then super runs, and only after that are the presenter and binding released.
     */
    override fun onDestroyView() {
        activePackagesAdapter = null
        accountMenuAdapter = null
        if (_binding != null) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutNavigation, null)
            binding.rvActivePackages.adapter = null
            binding.rvMenu.adapter = null
        }
        super.onDestroyView()
        presenter = null
        _binding = null
    }

    /**
     * Uses the device's default locale, so month names follow the device language.
     */
    private fun Date.toString(format: String) : String {
        return SimpleDateFormat(format, Locale.getDefault()).format(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AccountFragment().apply {
                // Always given an empty argument bundle; the fragment reads no arguments.
                arguments = Bundle()
            }
    }
}
