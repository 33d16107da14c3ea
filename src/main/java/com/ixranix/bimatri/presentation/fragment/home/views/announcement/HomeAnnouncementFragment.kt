/*
 * Shows a home-screen notice about a pending transaction, but only during a limited time window.
 * reload asks the presenter for pending transactions on the IO dispatcher, and the result comes
 * back through the interface callbacks. A server transaction with status true and
 * notificationStatus other than "0" is shown if the current time falls between transactionDateTime
 * and transactionDateTime plus checkInterval seconds. Otherwise the fragment falls back to custom
 * data cached in preferences, whose window length is customNotifTime from the configuration. A
 * main-looper Handler hides the notice when the window ends. pendingTransactionData and
 * selectedCustomData decide what Pay Now opens.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.announcement

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.PendingTransaction
import com.ixranix.bimatri.data.remote.entity.PendingTransactionRequestModel
import com.ixranix.bimatri.data.remote.entity.PendingTransactionResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentHomeAnnouncementBinding
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


@AndroidEntryPoint(Fragment::class)
class HomeAnnouncementFragment : Hilt_HomeAnnouncementFragment(), View.OnClickListener, HomeAnnouncementInterface {
    private var param1: String? = null
    private var param2: String? = null

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var presenter: HomeAnnouncementPresenter
    private var loadingDialog: LoadingDialog? = null
    private var _binding: FragmentHomeAnnouncementBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * The timer's Runnable is kept next to its Handler so the pending post can be removed before a
     * new timer starts or when the view is destroyed.
     */
    private var notificationRunnable: Runnable? = null
    private var notificationHandler: Handler? = null
    /**
     * The server transaction currently on screen; when set, Pay Now opens the payment result
     * screen for it.
     */
    private var pendingTransactionData: PendingTransaction? = null
    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var productHelper: ProductHelper

    /**
     * The cached custom data currently on screen; Pay Now uses it only when no server transaction
     * is set.
     */
    private var selectedCustomData: ProductDetail?=null

    @Inject
    lateinit var preferences: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // The presenter gets its view here, before onViewCreated triggers the first request
        // through reload.
        presenter.setView(this)
        loadingDialog = LoadingDialog(requireActivity())
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentHomeAnnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view:View,savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // The notice stays hidden until a response shows something inside its window.
        binding.root.gone()
        reload()
        initListeners()
    }

    private fun initListeners() {
        binding.tvPayNow.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    /**
     * Does nothing before the view exists or when the stored user status is false. It cancels any
     * running timer and clears both selections, so Pay Now can't act on stale data while the
     * request runs. The answer arrives through onSuccessPendingTransaction or onError.
     */
    fun reload() {
        try {
            if (_binding == null) return
            if (!preferences.getUser().status) return

            removeTimerNotificationCallback()

            pendingTransactionData = null
            selectedCustomData = null

            lifecycleScope.launch(Dispatchers.IO) {
                PendingTransactionRequestModel().apply {
                    init(requireContext())
                }.also {
                    presenter.getPendingTransaction(it)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    override fun showLoading() {
        try {
            // The dialog is shown only while the fragment is added and its activity is not
            // finishing; any exception is printed instead of thrown.
            if (activity != null && !requireActivity().isFinishing && isAdded){
                loadingDialog?.show()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                loadingDialog?.let {
                    if (it.isShowing){
                        it.dismiss()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * For example, status true with notificationStatus "1" goes to setPendingTransaction. A
     * notificationStatus of "0", a status that isn't true, or null data falls back to the cached
     * custom data.
     */
    override fun onSuccessPendingTransaction(response: PendingTransactionResponse) {
        response.data.let {
            if (response.status==true && it != null && it.notificationStatus!="0") {
                setPendingTransaction(it)
            }else{
                checkCacheTransaction()
            }
        }

    }

    /**
     * An error hides the notice without trying the cached data.
     */
    override fun onError(message: String) {
        Toast.makeText(requireContext(),message, Toast.LENGTH_LONG).show()
        binding.root.gone()
    }

    /**
     * diff is in milliseconds. Any old timer is always cancelled, but a zero or negative diff
     * starts no new one.
     */
    private fun timerForNotification(diff: Long) {
        removeTimerNotificationCallback()
        if (diff > 0) {
            notificationHandler = Handler(Looper.getMainLooper())

            // Hides the announcement once its display window has elapsed
            notificationRunnable = Runnable(){
                if (isAdded){
                    hideNotification()
                    removeTimerNotificationCallback()
                }
            }


            val delayMillis = diff

            notificationHandler?.postDelayed(notificationRunnable!!, delayMillis)

        }

    }

    /**
     * With checkInterval 600 and a dateFrom of 10:00, dateTo is 10:10. At 10:04 the notice shows
     * and the timer gets 360 s × 1000 = 360000 ms. A missing date or interval, or a time outside
     * the window, falls back to the cache.
     */
    private fun setPendingTransaction(data: PendingTransaction?) {
        pendingTransactionData = data
        data?.let {
            val dateFrom = it.transactionDateTime
            val checkInterval = it.checkInterval
            var dateTo: String? = null

            if (dateFrom != null) {
                checkInterval?.let {interval ->
                    dateTo = appUtils.addSecondToDate(dateFrom,interval.toInt(), dateFormatStr = "yyyy/MM/dd HH:mm")

                }
            }

            if (dateFrom!=null && dateTo!=null){
                if (appUtils.isCurrentDateInBetweenOfTwoDates(dateFrom,dateTo, dateFormatStr = "yyyy/MM/dd HH:mm")){
                    binding.root.visible()
                    setNotificationData(it.productName.toString())
                    timerForNotification(appUtils.getSecondsDifferenceFromCurrentDate(dateTo!!,dateFormatStr = "yyyy/MM/dd HH:mm")*1000)
                }else{
                    checkCacheTransaction()
                }
            }else{
                checkCacheTransaction()
            }

        }?:let {
            checkCacheTransaction()
        }
    }

    /**
     * Both selections are cleared first, so only the cached custom data can be selected after
     * this.
     */
    private fun checkCacheTransaction() {
        pendingTransactionData=null
        selectedCustomData=null
        setCachePendingTransaction()
    }

    /**
     * Uses the same window check as setPendingTransaction, but starts from homeAnnouncementDate
     * and lasts customNotifTime seconds. If there is no cached data, or the time is outside the
     * window, the notice is hidden.
     */
    private fun setCachePendingTransaction() {
        preferences.getPendingCustomData()?.let {
            val interval = preferences.getConfiguration().customNotifTime

            var dateFrom = it.homeAnnouncementDate
            var dateTo: String? = null
            if (dateFrom != null) {
                interval?.let {
                    dateTo = appUtils.addSecondToDate(dateFrom,it.toInt(), dateFormatStr = "yyyy/MM/dd HH:mm")
                }
            }
            if (dateFrom != null && dateTo != null) {
                if (appUtils.isCurrentDateInBetweenOfTwoDates(dateFrom, dateTo, dateFormatStr = "yyyy/MM/dd HH:mm")) {
                    binding.root.visible()
                    selectedCustomData = it
                    setNotificationData(it.productName.toString())
                    timerForNotification(appUtils.getSecondsDifferenceFromCurrentDate(dateTo!!,dateFormatStr = "yyyy/MM/dd HH:mm")*1000)
                }else{
                    hideNotification()
                }
            }else{
                hideNotification()
            }

        }?:hideNotification()

    }

    /**
     * Also clears the stored custom data, so a notice hidden by the timer, the close button or an
     * expired window won't come back on the next reload.
     */
    private fun hideNotification(){
        binding.root.gone()
        pendingTransactionData = null
        selectedCustomData = null
        preferences.clearPendingCustomData()
    }

    /**
     * Fills the {productName} placeholder in a string resource taken from the current activity. If
     * there is no current activity, the text becomes null.
     */
    private fun setNotificationData(productName: String) {
        var desc = BaseApplication.currentActivity?.getString(R.string.title_product_pending_transaction)
        desc = BaseApplication.currentActivity?.let {
            desc?.replace("{productName}",productName,false)
        }

        binding.tvDesc.text = desc
    }

    /**
     * Only unposts the runnable; the Handler and the Runnable objects stay referenced.
     */
    private fun removeTimerNotificationCallback() {
        notificationRunnable?.let { runnable -> notificationHandler?.removeCallbacks(runnable) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is released, so it can't fire after this point
        // and hide a destroyed view.
        removeTimerNotificationCallback()
        _binding = null
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeAnnouncementFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View?) {
        // Pay Now prefers the server transaction and uses the cached custom data only when no
        // server transaction is set; with neither set, it does nothing.
        when(v?.id){
            R.id.tvPayNow->{
                if (pendingTransactionData !=null){
                    navigation.push(requireActivity(), PaymentResultFragment.newInstance(pendingTransactionData!!))

                }else if (selectedCustomData!=null){
                    productHelper.goToPaymentMethod(
                        requireActivity(),
                        selectedCustomData!!,
                        null,
                        TransactionType.CUSTOM_DATA
                    )
                }

            }
            R.id.btnClose->{
                // A pending transaction with an id is closed on the server; otherwise only the local notice is hidden
                if (pendingTransactionData!=null && !pendingTransactionData?.transactionId.isNullOrEmpty()){
                    lifecycleScope.launch(Dispatchers.IO) {
                        PendingTransactionRequestModel(pendingTransactionData?.transactionId).apply {
                            init(requireContext())
                        }.also {
                            // The notice stays visible here until the presenter reports back
                            // through the view callbacks.
                            presenter.getPendingTransaction(it,isShowingLoader= true)
                        }
                    }
                }else{
                    hideNotification()
                }
            }
        }
    }
}
