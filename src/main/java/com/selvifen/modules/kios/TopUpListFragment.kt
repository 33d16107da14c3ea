/*
 * Shows the kiosk top-up screen, with a balance header and a list of top-up packs, and turns a
 * tapped pack into a purchase payload for the confirmation screen. Once the view exists, it asks
 * the activity-scoped shared view model for the balance and the fragment-scoped view model for the
 * packs. It then observes their success and error LiveData on the view lifecycle. A shimmer
 * placeholder runs until the pack list arrives. A tapped pack, the view model's transId and stored
 * preference values build a PurchaseObject, which is passed to the next screen in a bundle.
 */
package com.selvifen.modules.kios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.adapter.TopUpListAdapter
import com.selvifen.modules.kios.model.KiosObject
import com.selvifen.modules.kios.model.KiosPack
import com.selvifen.modules.kios.model.KiosPackList
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTopUpListBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale

class TopUpListFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    IDialogCallbacks {

    lateinit var mBinding: FragmentTopUpListBinding
    lateinit var mAdapter: TopUpListAdapter

    val mViewModel: KiosViewModel by viewModels()
    val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Screen name sent to analytics in onCreate.
     */
    private val mState = "kios topup page"
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): TopUpListFragment {
            val fragment=TopUpListFragment()
            fragment.arguments=bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }

        // Logged in onCreate, so it fires once per fragment instance, not each time the view is
        // recreated.
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext,mState,mActivity.mUserType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentTopUpListBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left, resources.getString(R.string.topup),
            R.drawable.ic_help, "", true
        )
        return mBinding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must come first: the pack observer writes to the lateinit mAdapter, and the
        // kiosBalance listener must be set before the user can tap reload.
        initView()

        // Requests start before the observers are attached. LiveData hands the latest value to a
        // new observer, so a result that is already set is still delivered.
        sharedViewModel.getKios(mContext)
        mViewModel.getKiosPacks(mContext)
        mBinding.shimmerView.startShimmer()

        handleSuccess()
        handleFailure()

    }

    private fun handleFailure() {
        sharedViewModel.apiError.observe(viewLifecycleOwner) { apiError: APIOnError ->
            if (apiError.aRequestId == sharedViewModel.mKiosAPIRId) {
                mBinding.kiosBalance.setKiosBalanceData(null)
            }
        }
        // Any error from the pack view model opens a dialog with its status text.
        mViewModel.apiError.observe(viewLifecycleOwner) { apiError: APIOnError ->
            showErrorMessage(apiError.statusDesc)
        }
    }

    fun showErrorMessage(string: String) {
        val errorData = CommonDialogObject()
        // A request id of -1 marks the dialog; onOK and onCancel are empty, so either button just
        // closes it.
        errorData.aRequestId = -1
        errorData.aImage = R.drawable.ic_failed
        errorData.aMessage = string
        val button1Object = PositiveButtonObject()
        button1Object.aText =
            AppStrings.getInstance().getString(mContext, "ok", R.string.ok)
        errorData.aPositiveButton = button1Object
        DialogUtils.showBottomMessageDialog(mActivity,errorData,this,null)
    }

    private fun handleSuccess() {
        sharedViewModel.mKiosObject.observe(viewLifecycleOwner) { response: KiosObject ->
            mBinding.kiosBalance.setKiosBalanceData(response.data)
            // The top-up button is hidden again after each balance update, matching initView.
            mBinding.kiosBalance.showTopUpButton(false)
        }

        mViewModel.mKiosCreditPackListLiveData.observe(viewLifecycleOwner) { response: KiosPackList ->
            mBinding.shimmerView.stopShimmer()
            mBinding.shimmerView.visibility = View.GONE
            // The whole list is replaced, so the full notifyDataSetChanged redraw is used. An
            // empty list also shows the no-data image.
            mAdapter.mItems=response.topup
            mAdapter.notifyDataSetChanged()
            if (response.topup.isEmpty()){
                mBinding.rvTopUp.setNoRecordImage(R.drawable.ic_no_data_found)
            }
        }

    }

    private fun initView() {

        // Uppercasing with Locale.ROOT keeps the match independent of the device language. Every
        // branch returns the same background string, which is given to setDefaultPackBg.
        val userType =
            when (mActivity.userType.uppercase(Locale.ROOT)) {
                "PREPAID" ->
                    mActivity.getString(R.string.postpaid_background_kios_topup)

                "POSTPAID" ->
                    mActivity.getString(R.string.postpaid_background_kios_topup)

                else ->
                    mActivity.getString(R.string.postpaid_background_kios_topup)
            }

        mBinding.kiosBalance.apply {
            setOnclickListener(this@TopUpListFragment)
            showTopUpButton(false)
        }

        // Only the second part of the pair, the footer background, is used.
        val (_, itemBg) = mActivity.defaultPackNFooterBgColor
        mAdapter = TopUpListAdapter(mContext).apply {
            setOnItemClickListener(this@TopUpListFragment)
            setDefaultPackBg(userType)
            setDefaultFooterBg(itemBg)
        }
        mBinding.rvTopUp.adapter = mAdapter

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvReload -> {
                // Reload refreshes only the balance; the pack list is not fetched again.
                sharedViewModel.refreshKios(mContext)
            }
        }
    }

    override fun onItemClick(view: View, position: Int, item: Any?, clickId: Int) {
        when (view.id) {
            R.id.mainConstraint -> {
                // Only taps on the item's main layout are handled. The cast throws if item is not
                // a KiosPack.
                val selectedItem = item as KiosPack
                TraceUtils.logE("VALUES",selectedItem.toString())
                redirectToConfirmationPage(selectedItem)
            }
        }
    }

    private fun redirectToConfirmationPage(selectedItem: KiosPack) {

        val packid = selectedItem.id
        val transId = mViewModel.transId
        val denom = selectedItem.denom
        // A null name or bonus becomes an empty string in the payload.
        val packname = selectedItem.name ?: ""
        val bonus = selectedItem.bonus ?: ""
        // regularprice and price both come from the pack's price; the discount is passed
        // separately.
        val regularprice = selectedItem.price.toDouble()
        val price = selectedItem.price.toDouble()
        val discount_price = selectedItem.discountprice
        // The same stored msisdn is read three times: once with a zero prefix, and twice with a 62
        // prefix for the registered and sender numbers. A missing value becomes "".
        val msisdn = Utils.getMsisdnWithZeroPrefix(
            AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
        )
        val reg_msisdn = Utils.getMsisdn62Appended(
            AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
        )
        val sender_msisdn = Utils.getMsisdn62Appended(
            AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
        )
        val sender_name = AppPreference.getInstance(mActivity).getFromStore("name") ?: ""
        val paymentChannel = selectedItem.paymentchannels ?: ""

        // Arguments are positional, so their order must match the PurchaseObject constructor
        // exactly.
        val payload = PurchaseObject(
            "p2ptopupmobo",
            "buy",
            packid,
            transId,
            denom,
            null,
            packname,
            regularprice,
            price,
            discount_price,
            "0",
            null,
            msisdn,
            sender_name,
            reg_msisdn,
            sender_msisdn,
            "",
            "",
            "",
            paymentChannel,
            "",
            "",
            "",
            "",
            bonus,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "0"
        )

        // With no navController, the tap does nothing.
        mActivity.navController?.let { navController ->
            val bundle = bundleOf("purchaseDetails" to payload)
            navController.navigate(R.id.navigate_confirmation, bundle)
        }

    }

    override fun onEndIconClick() {
        // The help page opens only when the web links and their kioshelp entry are both present.
        val kiosHelpWebLink = sharedViewModel.mWebLinks?.kioshelp
        kiosHelpWebLink?.let {
            mActivity.openInAppBrowser(mContext.getString(R.string.help), it)
        }
    }

    override fun onCancel(requestCode: Int, payloadData: Any?) {}

    override fun onOK(requestCode: Int, payloadData: Any?) {}
}
