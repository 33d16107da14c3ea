/*
 * Shows a confirmation screen for one emergency service item taken from the fragment arguments,
 * then sends an activation request and forwards to a status page. onViewCreated reads the
 * ServiceList, selected tab and Notice, builds key/value rows from the item's price, fee, amount
 * and period, and inflates one row view per entry into llItems. It also requests the profile, and
 * the profile observer fills mobileNumber and name, which activatePack later puts into the
 * request. Tapping cbYesGot builds a JSON body, encrypts it and calls the view model; the success
 * and error observers each redirect to the EMERGENCYSTATUS page with the same arguments plus a
 * status string.
 */
package com.selvifen.modules.emergencyservice

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.ODPRC4
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.modules.emergencyservice.model.EmergencyServices
import com.selvifen.modules.emergencyservice.model.Notice
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.emergencyservice.viewmodel.EmergencyServiceViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentEmergencyConfirmationBinding
import com.ixranix.bimatri.databinding.RowItemBalanceConfirmBinding
import org.json.JSONObject

class EmergencyConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {
    /**
     * Scoped to this fragment, while mSharedViewModel below is shared with the host activity and
     * its other fragments.
     */
    private val mViewModel by viewModels<EmergencyServiceViewModel>()
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    lateinit var binding: FragmentEmergencyConfirmationBinding
    var bundle: Bundle? = null
    /**
     * Stays empty until the profile observer sees a non-null msisdn, so activatePack only sends
     * the real number once the profile has loaded.
     */
    var mobileNumber: String = ""
    var mKeyValueList: ArrayList<KeyValueData>? = null
    var name: String? = ""

    var mServiceData: ServiceList? = null
    /**
     * Keeps 0 only when there are no arguments; a bundle without "selectedtab" sets -1, and
     * activatePack treats every value other than 0 as "no balance received".
     */
    var mSelectedTab = 0
    var mState = "emergency_pack_confirmation_bima"
    var importantNotice: Notice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "emergency pack confirmation"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container; the root
        // is returned for the fragment to host.
        binding = FragmentEmergencyConfirmationBinding.inflate(layoutInflater)

        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
            mContext.getString(R.string.confirmation),
            -1, "", true
        )
        logEvent(
            "homepage-emergency service confirmation",
            "screenview", "", "Emergency Confirmation Page", "", -1
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the service data and notice stay null and the price block below is
        // skipped.
        arguments?.let { bundle ->
            mServiceData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "servicelist",
                    ServiceList::class.java
                )
            } else {
                bundle.getParcelable("servicelist")
            }
            logScreenViewEvent(2, mServiceData)

            mSelectedTab = bundle.getInt("selectedtab", -1)
            importantNotice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "importantNotice",
                    Notice::class.java
                )
            } else {
                bundle.getParcelable("importantNotice")
            }
        }
        TraceUtils.logE("servicelist", mServiceData.toString())

        // Rebuilt from scratch on each view creation, so returning to this screen does not keep
        // rows from an earlier pass.
        mServiceData?.let { list ->
            mKeyValueList = ArrayList()
            // A balance item lists price, fee and amount as money; any other product type lists
            // its name and fee instead.
            if (mServiceData?.productType == EmergencyServices.BALANCE.id) {
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(R.string.pulsadarurat),
                        AppUtils.getAmountWithConversion(
                            list.price,
                            mContext
                        ),
                        ""
                    )
                )
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(R.string.servicefee2),
                        AppUtils.getAmountWithConversion(list.sos.fee, mContext),
                        ""
                    )
                )
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(R.string.byg),
                        AppUtils.getAmountWithConversion(list.sos.amount, mContext),
                        ""
                    )
                )
                // The validity row is added only when a period is present, for example period "3"
                // with unit "days" shows "3" followed by the unit after AppUtils.capitalizeWords.
                if(!list.sos.period.isNullOrBlank())
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(R.string.validity1),
                        "${mServiceData?.sos?.period} ${list.sos.periodUnit?.let { AppUtils.capitalizeWords(it) }}",
                        mContext
                    )
                )
            } else {
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(R.string.kuotadarurat),
                        list.name, ""
                    )
                )
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(R.string.servicefee2),
                        AppUtils.getAmountWithConversion(list.sos.fee, mContext),
                        ""
                    )
                )
                // Unlike the balance branch, the unit is shown exactly as received.
                if((!list.sos.period.isNullOrBlank()))
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(R.string.emeryency_service_validity),
                        "${mServiceData?.sos?.period} ${list.sos.periodUnit}",
                        ""
                    )
                )

            }

            setSuggestionList()
            // The bottom summary always shows the pay-later label with the item price.
            binding.tvBalance.text = resources.getString(R.string.pay_Later)
            binding.tvBprice.text = AppUtils.getAmountWithConversion(
                list.price, mContext
            )

        }

        // Fall back to the default heading when the notice has no title
        val desc = importantNotice?.title ?: activity?.resources?.getText(R.string.importantnotes)

        binding.tvTittle.text = desc
        binding.tvDescription.text = importantNotice?.desc

        // The note card is hidden only when both title and desc are empty strings; a null field
        // gives a null length, the comparison fails and the card stays visible.
        importantNotice?.apply {
            if (title?.length == 0 && this.desc?.length == 0) {
                binding.mcNote.visibility = View.GONE
            }
        }
        binding.cbYesGot.text = resources.getString(R.string.ygn)
        binding.cbYesGot.setOnClickListener(this)

        // The result arrives through mProfileObject, observed in handleSuccessResponse, so the
        // request and observer together fill mobileNumber and name.
        mSharedViewModel.getProfile(mContext)
        handleSuccessResponse()
        handleErrorResponse()

    }

    private fun handleErrorResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) { error ->
            if (error.aRequestId == mViewModel.mEmergencyActivateRID) {
                // Pops back to navigation_buy, keeping it on the stack, and shows
                // navigation_my_im3 before the status page opens on top with status FAILED.
                val option = NavOptions.Builder().setPopUpTo(R.id.navigation_buy, false).build()
                mActivity.navController?.navigate(R.id.navigation_my_im3, null, option)
                val bundle = Bundle()
                bundle.putParcelable("servicelist", mServiceData)
                bundle.putInt("selectedtab", mSelectedTab)
                bundle.putParcelable("importantNotice", importantNotice)
                bundle.putString("status", "FAILED")

                DeeplinkHandler.redirectToPage(mActivity, "EMERGENCYSTATUS", bundle)
            }
        }
    }

    private fun handleSuccessResponse() {
        // Each emission of the activation result opens the status page with status SUCCESS,
        // carrying the same three arguments this screen received.
        mViewModel.emergencyActivateObject.observe(viewLifecycleOwner) {
            mSharedViewModel.refreshDashBoard(mActivity)

            val bundle = Bundle()
            bundle.putParcelable("servicelist", mServiceData)
            bundle.putInt("selectedtab", mSelectedTab)
            bundle.putParcelable("importantNotice", importantNotice)
            bundle.putString("status", "SUCCESS")
            DeeplinkHandler.redirectToPage(mActivity, "EMERGENCYSTATUS", bundle)
            mSharedViewModel.refreshDashBoard(mActivity)

        }

        mSharedViewModel.mProfileObject.observe(viewLifecycleOwner) { data ->
            data.msisdn?.let {
                mobileNumber = it
                name = data.firstName
            }
        }
    }


    private fun setSuggestionList() {
        // Clearing llItems first keeps repeated calls from stacking duplicate rows; a null list
        // leaves the container untouched.
        mKeyValueList?.let { list ->
            binding.llItems.removeAllViews()
            for (i in 0 until list.size) {
                val item = list[i]
                val detailBinding = RowItemBalanceConfirmBinding.inflate(layoutInflater)
                detailBinding.tvKey.text = item.key
                detailBinding.tvValue.text = item.value
                detailBinding.tvKey.setTextColor(ContextCompat.getColor(mContext, R.color.gray12))
                // Each row's divider is hidden and its key is tinted gray12 so the rows read as
                // one block.
                detailBinding.view2.visibility = View.GONE
                binding.llItems.addView(detailBinding.root)
            }
        }


    }

    override fun onClick(view: View) {
        // The only view registered with this listener is cbYesGot; other ids are ignored.
        if (view.id == R.id.cbYesGot) {
            logEvent(
                "homepage-emergency service confirmation",
                "screenview",
                "",
                binding.cbYesGot.text.toString(),
                "confirmation page",
                -1
            )
            activatePack()
        }
    }

    private fun activatePack() {
        val requestObject = JSONObject()
        // keyword and offerid both carry actionCode, and each missing service field falls back to
        // an empty string or 0.0.
        requestObject.put("keyword", mServiceData?.actionCode ?: "")
        requestObject.put("shortcode", mServiceData?.param ?: "")
        requestObject.put("operationtype", "ADDED")
        requestObject.put("offerid", mServiceData?.actionCode ?: "")
        requestObject.put("tomsisdn", Utils.getMsisdn62Appended(mobileNumber))
        requestObject.put("packagename", mServiceData?.name ?: "")
        requestObject.put("name", name ?: "")
        requestObject.put("normalprice", mServiceData?.sos?.amount ?: "")
        requestObject.put("discountprice", mServiceData?.sos?.fee ?: "")
        requestObject.put("due", mServiceData?.price?.toDouble() ?: 0.0)
        // Only tab 0 reports the sos amount as balance received; for example tab 1 sends 0.0 even
        // when an amount exists.
        requestObject.put(
            "balancereceive",
            if (mSelectedTab == 0) mServiceData?.sos?.amount?.toDouble() else 0.0
        )
        // Period and unit are joined with "||", so period "30" and unit "days" give "30||days"; a
        // null part appears as the text "null".
        requestObject.put(
            "validity",
            "${mServiceData?.sos?.period}||${mServiceData?.sos?.periodUnit}"
        )
        requestObject.put("emgtype", mSelectedTab)
        // The request body is sent RC4-encrypted
        val mOdpRc4 = ODPRC4("RC4_KEY_PLACEHOLDER")

        // The analytics event is logged before the body is encrypted and sent, so it fires even if
        // the request later fails.
        logEvent(
            "activate emergency pack",
            "emergency status",
            binding.cbYesGot.text.toString(),
            "emergency service",
            2,
            mServiceData, 1
        )
        // The JSON is serialized to a string and encrypted, and getEmergencyActivate's outcome
        // reaches either emergencyActivateObject or apiError, which the observers above handle.
        val payload = mOdpRc4.encrypt(requestObject.toString())
        mViewModel.getEmergencyActivate(mContext, payload)
    }

    /**
     * Required by IDialogCallbacks; no dialog from this screen needs a result, so both callbacks
     * do nothing.
     */
    override fun onOK(requestCode: Int, data: Any?) {

    }

    override fun onCancel(requestCode: Int, data: Any?) {

    }

}
