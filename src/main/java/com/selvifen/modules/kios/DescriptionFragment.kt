/*
 * Shows the Kios about screen and drives Kios registration from it. Loading starts with a shimmer,
 * then the about data fills the text, bullet list, terms line, transaction simulation rows and FAQ
 * list. The positive button is enabled only while the terms checkbox is checked. A registration
 * success shows a processing dialog, starts a countdown that dismisses it, refreshes profile and
 * Kios data on the shared view model, and pops back once the Kios reports registered. Errors from
 * both view models go to one observer keyed by request id, and a failed Kios refresh is retried
 * before an error popup offers to register again.
 */
package com.selvifen.modules.kios

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.constants.Constants
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.ProcessingDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.ProcessingDialogObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.modules.kios.adapter.FaqListAdapter
import com.selvifen.modules.kios.model.KiosAboutData
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentAboutKiosBinding
import com.ixranix.dynamicstrings.AppStrings

class DescriptionFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {

    val mViewModel: KiosViewModel by viewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()
    lateinit var mBinding: FragmentAboutKiosBinding
    private var dataList: ArrayList<KeyValueData> = ArrayList()
    /**
     * Retry time read from settings, default 30; countDownTimerListener multiplies it by 10000, so
     * 30 gives a 300000 ms countdown.
     */
    private var P2P_REG_MAXRETRIES_TIME = 30
    /**
     * Upper bound on Kios refresh attempts, default 3, overwritten from settings.
     */
    private var P2P_REG_MAX_TRIES = 3
    /**
     * Starts at 1, so the first refresh already counts: with 3 max tries, failures move it to 2
     * and then 3, and the third failure shows the error popup.
     */
    private var p2pTriedCount: Int = 1

    private var pageType = ""

    /**
     * Request ids let onOK and the dialogs tell the simulation, error and processing dialogs
     * apart.
     */
    private val mTransSimuRId = 1
    private val mOpenKiosRId = 2
    private val mProgressingRId: Int = 3
    var mCountDownTimer: CountDownTimer? = null
    private var processingDialog: ProcessingDialog? = null
    /**
     * Posts the delayed back navigation on the main thread; pending posts are cleared in
     * onDestroyView.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "page" argument selects the mode; without it pageType stays empty and registration
        // from the button is off.
        arguments?.let {
            pageType = it.getString("page", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAboutKiosBinding.inflate(layoutInflater)
        // Stays disabled until the terms checkbox is checked.
        mBinding.btnPositive.isEnabled = false
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        handleClicks()
        handleFailure()
        handleApiSuccess()
        // All observers are attached before the about data request is made.
        callApis()
    }

    private fun callApis() {
        showShimmerLoading()
        mViewModel.getKiosAboutData(mContext)
    }

    private fun handleClicks() {
        mBinding.btnPositive.setOnClickListener(this)
        mBinding.btnTransSimulation.setOnClickListener(this)
        mBinding.cbTermsAndConditions.setOnCheckedChangeListener { buttonView, _ ->
            mBinding.btnPositive.isEnabled = buttonView.isChecked
        }
    }

    /**
     * One handler serves both error streams; the request id decides whether to retry or show the
     * popup, and other ids are ignored.
     */
    private fun handleFailure() {
        // Registration fails on the Kios view model, the kios refresh on the shared one.
        for (apiError in listOf(mViewModel.apiError, sharedViewModel.apiError)) apiError.observe(viewLifecycleOwner) {
            when (it.aRequestId) {
                mViewModel.mRegistrationRId -> {
                    showErrorPopup()
                }

                sharedViewModel.mKiosAPIRId -> {
                    // Retry the kios refresh until the configured maximum is reached
                    if (p2pTriedCount < P2P_REG_MAX_TRIES) {
                        p2pTriedCount += 1
                        sharedViewModel.refreshKios(mContext)
                    } else {
                        showErrorPopup()
                    }

                }

                else -> {}
            }
        }
    }

    /**
     * Dismisses any processing dialog first so the popup is not stacked on it; the mOpenKiosRId
     * request id routes a positive tap to onOK, which registers again.
     */
    fun showErrorPopup() {
        processingDialog?.dismiss()
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mOpenKiosRId
        dialogObject.aTitle = AppStrings.getInstance()
            .getString(mContext, "failed_to_load_content", R.string.failed_to_load_content)
        dialogObject.aTitleGravity = Gravity.START
        dialogObject.aMessage =
            AppStrings.getInstance().getString(mContext, "twaelc", R.string.twaelc)

        dialogObject.aMessageGravity = Gravity.START
        dialogObject.aImage = R.drawable.ic_warning
        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText =
            AppStrings.getInstance().getString(mContext, "tryagain", R.string.tryagain)
        dialogObject.aPositiveButton = positiveButtonObject
        val negativeButtonObject = NegativeButtonObject()
        negativeButtonObject.aText =
            AppStrings.getInstance().getString(mContext, "back", R.string.back)
        negativeButtonObject.aBgColor = R.color.orange
        negativeButtonObject.aTextColor = R.color.pigment_red
        dialogObject.aNegativeButton = negativeButtonObject
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }

    fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    /**
     * Content container is made visible straight away, while the shimmer covers it until the about
     * data arrives.
     */
    private fun handleApiSuccess() {
        mBinding.clContents.visibility = View.VISIBLE

        sharedViewModel.mSettingsData.observe(viewLifecycleOwner) {
            // Setting holds "<retry time>#<max tries>"
            val data = it.P2P_REG_MAXRETRIES_TIME.split("#")
            // For a setting of "30#5", the retry time becomes 30 and the max tries 5.
            P2P_REG_MAXRETRIES_TIME = data[0].toInt()
            P2P_REG_MAX_TRIES = data[1].toInt()
        }

        // Reveals the sections hidden during loading, fills them, and only then asks for settings,
        // so retry values come after the first about data.
        mViewModel.mAboutLiveData.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            mBinding.btnPositive.text = mContext.getString(R.string.open_kios)
            mBinding.btnTransSimulation.visibility = View.VISIBLE
            mBinding.tvFAQText.visibility = View.VISIBLE
            mBinding.ctNotes.visibility = View.VISIBLE
            mBinding.clBottomLayout.visibility = View.VISIBLE
            mBinding.tvHowItWorksTitle.visibility = View.VISIBLE
            mBinding.tvTermsAndConditionText.text =
                mContext.getString(R.string.kios_terms_and_condition)
            setdata(it)
            sharedViewModel.getSettingsObject()
        }

        // Registration success: show the processing dialog, then start a countdown built from the
        // current retry time as a fallback dismissal.
        mViewModel.mRegistrationLiveData.observe(viewLifecycleOwner) {
            showLoadingPopup()
            countDownTimerListener()
            mCountDownTimer?.let {
                it.start()
            }
            // Refreshes profile and Kios data; Kios refresh failures come back through
            // handleFailure's retry logic.
            sharedViewModel.refreshProfile(mContext)
            sharedViewModel.refreshKios(mContext)
            // Old observers are removed first so repeated registration successes do not stack
            // several observers on mKiosObject.
            sharedViewModel.mKiosObject.removeObservers(viewLifecycleOwner)
            sharedViewModel.mKiosObject.observe(viewLifecycleOwner) { data ->
                when (data.isRegistered) {
                    Constants.KEY_YES -> {
                        // After 3000 ms the Kios state is reset and the screen pops; the catch
                        // only prints a navigation failure instead of crashing.
                        mHandler.postDelayed({
                            try {
                                sharedViewModel.resetKios()
                                findNavController().popBackStack()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }, 3000)
                    }

                    Constants.KEY_NO -> {
                        // Not registered only closes the processing dialog and leaves the user on
                        // this screen.
                        processingDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Converts dp to pixels by display density, e.g. 8 at density 2.0 gives 16.
     */
    private fun dp(value: Int): Float {
        return mActivity.resources.displayMetrics.density * value
    }

    /**
     * A null argument leaves the screen unchanged.
     */
    private fun setdata(data: KiosAboutData?) {
        data?.let {

            AppImageUtils().loadImageResource(mContext, mBinding.ivIcon, it.imageurl, object : ImageLoadCallback() {
                override fun onSuccess() {
                    super.onSuccess()
                }

                override fun onFailure() {
                    super.onFailure()
                }
            })

            // A null first description sets the text to null; otherwise the HTML is rendered in
            // legacy mode.
            mBinding.tvAboutText.text = it.firstDesc?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            mBinding.tvHowItWorksTitle.text = it.howItWorks.title

            val lst: List<String> = it.howItWorks.list
            val gapWidth = dp(8).toInt()
            val builder = SpannableStringBuilder()
            // Each entry gets its own BulletSpan with a newline between entries but none after the
            // last, so ["a","b","c"] becomes "a\nb\nc" with three bullets.
            for (i in lst.indices) {
                val spannable = SpannableString(lst[i])
                spannable.setSpan(BulletSpan(gapWidth), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(spannable)
                if (i + 1 < lst.size) {
                    builder.append("\n")
                }
            }
            mBinding.tvWorkingDesc.text = builder

            mBinding.ctNotes.text = it.howItWorks.description

            // The [TERMSANDCONDITIONS] placeholder is replaced with the terms label, and a tap
            // opens the TERMSCONDITIONS page with page set to BIMA_TC.
            mBinding.tvTermsAndConditionText.apply {
                SpannableUtils().setClickableBoldSpanText(
                    context,
                    this,
                    resources.getString(R.string.kios_terms_and_condition)
                        .replace(
                            "[TERMSANDCONDITIONS]",
                            resources.getString(R.string.terms_amp_condition)
                        ),
                    "", 1, R.color.pigment_red
                ) {
                    DeeplinkHandler.redirectToPage(
                        mActivity,
                        "TERMSCONDITIONS", Bundle().apply {
                            putString("page", "BIMA_TC")
                        })
                }
            }

            // Cleared first so a new about data delivery does not duplicate rows; each row is
            // added only when its field is non-null, in the order package, price, profit, total.
            dataList.clear()
            it.transactionSimulation.productionName?.let {
                dataList.add(KeyValueData(resources.getString(R.string._package), it, ""))
            }

            // Price and paid amount go through AppUtils.getAmountWithConversion, while the
            // discount is shown as received.
            it.transactionSimulation.price?.let {
                dataList.add(
                    KeyValueData(
                        resources.getString(R.string.package_price),
                        AppUtils.getAmountWithConversion(it, mContext),
                        ""
                    )
                )
            }

            it.transactionSimulation.discount?.let {
                dataList.add(
                    KeyValueData(
                        resources.getString(R.string.profit_astrik),
                        it,
                        ""
                    )
                )
            }

            it.transactionSimulation.paidAmount?.let {
                dataList.add(
                    KeyValueData(resources.getString(R.string.total),
                        AppUtils.getAmountWithConversion(it, mContext),
                        ""
                    )
                )
            }
            // Stored on the fragment so the simulation dialog opened in onClick can show it.
            it.transactionSimulation.description?.let {
                this.description = it
            }

            // A fresh adapter is built on each delivery and its reference is kept in mAdapter.
            val adapter = FaqListAdapter(mContext)
            adapter.setItems(it.faqs.list)
            mBinding.rvFaq.adapter = adapter
            mAdapter = adapter

        }
    }

    /**
     * Only the Kios terms mode sets the header, with a back arrow, title and help icon.
     */
    private fun initView() {
        if (pageType == "kiosTnC") {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE, R.drawable.ic_arrow_left,
                resources.getString(R.string.kios_my_im3), R.drawable.ic_help,
                "", true
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnTransSimulation -> {
                // Passes the rows and description filled by setdata; before the about data arrives
                // they are empty.
                DialogUtils.showTransactionSimulationDialog(
                    mTransSimuRId,
                    mActivity,
                    dataList,
                    description,
                    this
                )
            }

            R.id.btnPositive -> {
                // Registration from the button only runs in the Kios terms mode.
                if (pageType == "kiosTnC") {
                    mViewModel.registerForKios(mContext)
                }
            }
        }

    }

    var mAdapter: FaqListAdapter? = null
    var description: String = ""

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) {
            DescriptionFragment().apply {
                arguments = bundle
            }
        }
    }
    /**
     * Keeps the new dialog in processingDialog so the error popup, countdown and Kios observer can
     * dismiss it later.
     */
    private fun showLoadingPopup() {
        val dialogObject = ProcessingDialogObject()
        dialogObject.aRequestId = mProgressingRId
        dialogObject.aTitle = AppStrings.getInstance().getString(
            mContext, "registering_your_account",
            R.string.registering_your_account
        )
        dialogObject.aMessage = AppStrings.getInstance().getString(
            mContext, "please_wait",
            R.string.please_wait
        )
        val bundle = Bundle()
        bundle.putParcelable("dialogObject", dialogObject)
        processingDialog = ProcessingDialog.newInstance(bundle)
        DialogUtils.showProgressingPopup(
            mActivity, dialogObject,
            this,
            processingDialog
        )
    }
    /**
     * Only the error popup's positive button is handled, and it retries registration.
     */
    override fun onOK(requestId: Int, data: Any?) {
        when (requestId) {
            mOpenKiosRId -> {
                mViewModel.registerForKios(mContext)
            }
        }

    }

    override fun onCancel(requestId: Int, data: Any?) {
    }

    /**
     * Cancels any earlier timer before making a new one, so only one countdown is alive; it ticks
     * every second and does nothing until onFinish dismisses the dialog.
     */
    fun countDownTimerListener() {
        val millisInFuture = P2P_REG_MAXRETRIES_TIME.toLong() * 10000
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                processingDialog?.dismiss()
            }
        }
    }

    /**
     * Stops the delayed pop and the countdown so neither touches the fragment after its view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
        mCountDownTimer?.cancel()
    }

    /**
     * Opens the Kios help link in the in-app browser only when the shared view model has one.
     */
    override fun onEndIconClick() {
        sharedViewModel.mWebLinks?.kioshelp?.let {
            mActivity.openInAppBrowser(mContext.getString(R.string.help), it)
        }
    }
}
