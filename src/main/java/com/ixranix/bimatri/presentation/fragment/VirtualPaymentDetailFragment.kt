/*
 * Shows the details of a bank virtual-account payment. It reads a URL path, the payment method and
 * an optional price from its arguments, and asks the presenter to fetch the account info on an IO
 * coroutine. The presenter answers through onSuccess, onFailed, showLoading and hideLoading. On
 * success the view shows the account number, bank, total, an optional how-to list, a copy button,
 * the deadline and a countdown. While the countdown runs, it periodically asks the
 * PaymentResultFragment found by tag to re-check the transaction. onCreate must run before
 * onViewCreated, because it builds the presenter and reads the arguments that the fetch uses.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.data.remote.entity.VirtualAccountInfoResponseModel
import com.ixranix.bimatri.databinding.FragmentVirtualPaymentDetailBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.interfaces.IOnBackPressed
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.VirtualAccountHowToAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.presenter.payment.VirtualPaymentDetailPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class VirtualPaymentDetailFragment : Hilt_VirtualPaymentDetailFragment(), VirtualPaymentDetailInterface, View.OnClickListener,
    IOnBackPressed {

    /**
     * Set in onCreateView, and every view access goes through binding?, so a callback that arrives
     * while the binding is null changes nothing.
     */
    private var binding: FragmentVirtualPaymentDetailBinding? = null
    @Inject
    lateinit var navigation: FragmentNavigation
    @Inject
    lateinit var appUtils: AppUtils
    @Inject
    lateinit var repository: DataRepository
    /**
     * Assigned in onCreate, because the injected repository is ready there. onViewCreated and
     * onSaveInstanceState read it afterwards.
     */
    private lateinit var presenter: VirtualPaymentDetailPresenter
    private var loadingDialog: LoadingDialog? = null

    private var urlPath: String? = null
    private var paymentInfo: PaymentDetail? = null
    private var price: String? = null
    /**
     * Kept in a field so that onDestroyView can cancel the countdown.
     */
    private var timer: CountDownTimer? = null


    companion object {
        /**
         * newInstance writes under these keys and onCreate reads them back, so both sides must use
         * the same keys.
         */
        private const val URL_PATH = "url_path"
        private const val PAYMENT_INFO = "payment_info"
        private const val PRICE = "price"


        @JvmStatic
        fun newInstance(path: String, paymentInfo: PaymentDetail, price: String? = null): VirtualPaymentDetailFragment {
            val mFragment = VirtualPaymentDetailFragment()
            val bundle = Bundle()
            bundle.putString(URL_PATH, path)
            bundle.putParcelable(PAYMENT_INFO, paymentInfo)
            bundle.putString(PRICE, price)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentVirtualPaymentDetailBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = VirtualPaymentDetailPresenter(repository, this)

        loadingDialog = LoadingDialog(requireActivity())
        arguments?.let {
            urlPath = it.getString(URL_PATH)
            paymentInfo = it.getParcelable(PAYMENT_INFO)
            price = it.getString(PRICE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()

        // Hands a response saved before recreation back to the presenter. The fetch below still
        // runs either way.
        if (savedInstanceState != null) {
            presenter.response =
                savedInstanceState.getParcelable("VA_DATA")
        }

        // The fetch runs off the main thread. onFailed, showLoading and hideLoading each move back
        // to Main themselves.
        if (!urlPath.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.getPaymentVirtualAccountInfo(urlPath!!)
            }
        } else {
            // With no path there is nothing to load, so the screen is popped right away.
            FragmentNavigation.pop()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the presenter's response so that a recreated fragment can restore it in
        // onViewCreated.
        outState.putParcelable("VA_DATA", presenter.response)
        super.onSaveInstanceState(outState)
    }


    private fun initViews() {

        binding?.apply {
            toolbarVirtualPaymentDetail.tvToolbarTitle.text = getString(R.string.how_to_make_payment)

            // Pads the toolbar top by the system-bar inset and keeps its other paddings. For
            // example, inset.top = 24 px gives a top padding of 24 px. The insets are returned
            // unconsumed, so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(toolbarVirtualPaymentDetail.root) { _, insets ->
                val inset = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

                toolbarVirtualPaymentDetail.root.setPaddingRelative(
                    toolbarVirtualPaymentDetail.root.paddingStart,
                    inset.top,
                    toolbarVirtualPaymentDetail.root.paddingEnd,
                    toolbarVirtualPaymentDetail.root.paddingBottom,
                )
                insets
            }

            // Only the icon changes. A click is still matched as R.id.imgBack in onClick.
            toolbarVirtualPaymentDetail.imgBack.setImageResource(R.drawable.ic_close)
        }
    }

    private fun initListeners() {
        binding?.apply {
            // Both views send their clicks to onClick, which picks the action by view id.
            toolbarVirtualPaymentDetail.imgBack.setOnClickListener(this@VirtualPaymentDetailFragment)
            btnCheckPaymentStatus.setOnClickListener(this@VirtualPaymentDetailFragment)
        }
    }

    private fun setVAData(data: VirtualAccountInfoResponseModel) {

        try {
            binding?.apply {
                val response = data.data
                // A blank bankIcon falls back to the icon for paymentInfo's methodCode. If
                // paymentInfo is null, the !! throws and the outer catch stops all further
                // binding.
                Glide.with(requireActivity())
                    .load(if (response.bankIcon.isNullOrEmpty()) ProductHelper.getIconPaymentByCode(paymentInfo!!.methodCode) else response.bankIcon)
                    .into(imgBankIcon)

                lblAccountNumber.text = response.virtualAccountNumber
                tvLblPaymentMethod.text = response.bankName


                // The price is written first and response.amount overwrites it when present. Only
                // a "rp" or "Rp" prefix counts as already formatted: "150.000" becomes
                // "Rp150.000", while "Rp150.000" stays as it is.
                price?.also {
                    tvTotalPayment.text =
                        if (it.startsWith("rp") || it.startsWith("Rp")) it else "Rp${it}"
                }

                response.amount?.let {
                    tvTotalPayment.text =
                        if (it.startsWith("rp") || it.startsWith("Rp")) it else "Rp${it}"
                }

                lstVaHowToDetail.layoutManager = LinearLayoutManager(context)

                // The guide card is shown only when details has at least one item. Otherwise it is
                // hidden.
                if (!response.details.isNullOrEmpty()) {
                    cvPaymentGuideContainer.visible()
                    val adapter = VirtualAccountHowToAdapter(response.details!!)
                    lstVaHowToDetail.adapter = adapter
                } else {
                    cvPaymentGuideContainer.gone()
                }

                btnCopyAccount.setOnClickListener {
                    // Any failure while copying is swallowed, and then no toast is shown.
                    try {
                        val clipboard =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", response.virtualAccountNumber)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(
                            context,
                            resources.getString(R.string.va_payment_label3),
                            Toast.LENGTH_LONG
                        ).show()

                    } catch (ex: Exception) {
                    }
                }


                // Gives the seconds from now until paymentExpiredDate, parsed with this pattern,
                // and that value becomes the length of the countdown.
                val countDown =
                    appUtils.getSecondsDifferenceFromCurrentDate(
                        data.data.paymentExpiredDate,
                        "dd/MM/yyyy HH:mm:ss"
                    )

                // The check interval falls back to 15 seconds when the response has no
                // intervalInSeconds.
                startTimer(countDown, data.data.intervalInSeconds?.toLong() ?: 15)

                // The deadline row appears only when an expiry date exists. The date is rewritten
                // from the day/month/year pattern into a weekday plus short month name form.
                data.data.paymentExpiredDate?.let {
                    val paymentExpiredDate = it
                    val formatedDate = appUtils.timeFormatter(
                        paymentExpiredDate, "dd/MM/yyyy HH:mm:ss",
                        "EEEE, dd MMM yyyy HH:mm"
                    )
                    tvPaymentDeadline.text = formatedDate
                    layoutExpired.visible()
                }
            }

        } catch (e: Exception) {
            // An exception at any step leaves the views after that step unfilled. The error is
            // only printed.
            e.printStackTrace()
        }

    }

    /**
     * time is in seconds and is converted to milliseconds, with one tick each second.
     */
    private fun startTimer(time: Long = 120, intervalCheck: Long = 10) {
        binding?.apply {
            timer = object : CountDownTimer(time * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Shows the hours, the minutes within the hour and the seconds. For example,
                    // 3725 s left gives 3725 / 3600 = 1, 3725 % 3600 / 60 = 2 and 3725 % 60 = 5,
                    // which displays "01:02:05".
                    val hours = millisUntilFinished / 1000 / 3600
                    val minutes = millisUntilFinished / 1000 % 3600 / 60
                    val seconds = millisUntilFinished / 1000 % 60

                    tvTimer.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)


                    // A check fires on ticks where the remaining whole seconds divide evenly by
                    // intervalCheck. With an interval of 15, 3720 s left triggers it (3720 % 15 =
                    // 0), while 3725 s does not (remainder 5).
                    if ((millisUntilFinished / 1000) % intervalCheck == 0L) {
                        // The lookup is by tag in the parent fragment manager. If no
                        // PaymentResultFragment is there, nothing happens.
                        val paymentPage = parentFragmentManager.findFragmentByTag("PaymentResultFragment") as? PaymentResultFragment
                        paymentPage?.checkTransaction()
                    }
                }

                // Nothing happens when the countdown ends, so the timer text keeps its last value.
                override fun onFinish() {

                }
            }
            timer?.start()
            tvTimer.visible()
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // The close icon removes this fragment through the injected navigation.
            R.id.imgBack -> navigation.remove(requireActivity(), this)
            // Asks the payment result page, when it exists, to re-check the transaction before
            // this screen is removed.
            R.id.btnCheckPaymentStatus -> {
                val paymentPage = parentFragmentManager.findFragmentByTag("PaymentResultFragment") as? PaymentResultFragment
                paymentPage?.checkTransaction()
                navigation.remove(requireActivity(), this)
            }
        }
    }


    override fun onSuccess(response: VirtualAccountInfoResponseModel) {
        setVAData(response)
    }

    /**
     * Moves to Main, shows an error toast and pops this screen. It then removes the
     * PaymentResultFragment from the current MainActivity when one is found. Any exception is
     * printed.
     */
    override fun onFailed() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                requireActivity().showToast(getString(R.string.we_can_t_process_your_transaction_please_use_another_payment_method))
                FragmentNavigation.pop()
                // Yields null when the current activity is not a MainActivity, and then no result
                // page is removed.
                val currentActivity = BaseApplication.currentActivity as? MainActivity

                val paymentResultFragment = currentActivity?.supportFragmentManager?.findFragmentByTag("PaymentResultFragment")

                if (paymentResultFragment != null) {
                    FragmentNavigation.remove(paymentResultFragment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Launched on Main because the presenter may call this from the IO coroutine.
     */
    override fun showLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.layoutLoading?.visible()
        }
    }

    /**
     * Like showLoading, this hops to Main before it touches the loading layout.
     */
    override fun hideLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.layoutLoading?.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling stops further ticks from reaching the views or parentFragmentManager after
        // the view is gone.
        timer?.cancel()
        timer = null

    }

    /**
     * Returns false on every call and does nothing else.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

}
