/*
 * Shows the result screen for an emergency service purchase, built from the service, notice, tab
 * and status passed in the fragment arguments. onViewCreated does all the work. It sets the
 * heading and status animation and builds mKeyValueList, which setSuggestionList then turns into
 * one inflated row per entry inside llItems. loadTransactionIcon records aPageTag, and onResume
 * later hands it to showBg, while onPause calls hideBg. The close button logs a click and returns
 * to the navigation_my_im3 destination.
 */
package com.selvifen.modules.emergencyservice

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.R
import com.selvifen.datamodels.KeyValueData
import com.selvifen.modules.emergencyservice.model.EmergencyServices
import com.selvifen.modules.emergencyservice.model.Notice
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.databinding.FragmentEmergencyStatusBinding
import com.ixranix.bimatri.databinding.RowItemBalanceConfirmBinding

class EmergencyStatusFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentEmergencyStatusBinding
    var mSelectedTab = 0
    private var mServiceData: ServiceList? = null
    private var mStatus: String? = null
    private var mKeyValueList: ArrayList<KeyValueData>? = null
    private var importantNotice: Notice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmergencyStatusBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE,
            R.drawable.ic_basic_close_small,
            "",
            -1,
            "",
            true
        )
        // tvHeading still holds its layout text here, because onViewCreated only replaces it
        // afterwards, so this event logs the initial heading and not the status heading.
        logEvent(
            "homepage-emergency service confirmation",
            "screenview",
            "confirmation page",
            binding.tvHeading.text.toString(),
            "",
            -1
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // On API 33 and above the typed getParcelable overload is used, and older versions
            // fall back to the untyped call on the same bundle.
            mServiceData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getParcelable("servicelist", ServiceList::class.java)
                else
                    it.getParcelable("servicelist")
            importantNotice =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("importantNotice", Notice::class.java)
                else
                    it.getParcelable("importantNotice")
            // The tab defaults to -1 when the key is absent.
            mSelectedTab = it.getInt("selectedtab", -1)
            // A missing status becomes "", which matches none of the SUCCESS, PENDING or FAILED
            // branches further down.
            mStatus = it.getString("status", "")
            // The page name embeds the raw status, e.g. "emergency status PENDING".
            pageName = "emergency status ${mStatus}"
            logScreenViewEvent(2, mServiceData)
        }

        // Skipped entirely when there were no arguments, leaving the layout's heading and icon
        // untouched.
        mStatus?.let { mStatus ->
            binding.tvHeading.text = getHeadingText(mStatus)
            loadTransactionIcon(mStatus)
        }

        mServiceData?.let { serviceData ->
            mKeyValueList = ArrayList()
            // Balance products get the price, service fee, amount and an optional validity row.
            // Every other product gets its name, the service fee and an optional validity row.
            if (serviceData.productType == EmergencyServices.BALANCE.id) {
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(com.ixranix.bimatri.R.string.pulsadarurat),
                        AppUtils.getAmountWithConversion(serviceData.price, mContext),
                        ""
                    )
                )
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(com.ixranix.bimatri.R.string.servicefee2),
                        AppUtils.getAmountWithConversion(serviceData.sos.fee, mContext), ""
                    )
                )

                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(com.ixranix.bimatri.R.string.byg),
                        AppUtils.getAmountWithConversion(serviceData.sos.amount, mContext), ""
                    )
                )

                // The validity row is added only when period is non-null and not blank. Its value
                // is the period followed by the capitalized unit text.
                serviceData.sos.period?.let { period ->
                    if (period.isNotBlank()) {
                        mKeyValueList?.add(
                            KeyValueData(
                                mActivity.getString(com.ixranix.bimatri.R.string.validity1),
                                "${serviceData.sos.period} ${serviceData.sos.periodUnit?.let { AppUtils.capitalizeWords(it) }}",
                                mContext
                            )
                        )
                    }
                }
            } else {
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(com.ixranix.bimatri.R.string.kuotadarurat),
                        serviceData.name,
                        ""
                    )
                )
                mKeyValueList?.add(
                    KeyValueData(
                        mActivity.getString(com.ixranix.bimatri.R.string.servicefee2),
                        AppUtils.getAmountWithConversion(serviceData.sos.fee, mContext),
                        ""
                    )
                )

                // Unlike the balance branch, the unit text is used here as it stands, without
                // capitalizing.
                serviceData.sos.period?.let { period ->
                    if (period.isNotBlank()) {
                        mKeyValueList?.add(
                            KeyValueData(
                                mActivity.getString(com.ixranix.bimatri.R.string.emeryency_service_validity),
                                "${serviceData.sos.period} ${serviceData.sos.periodUnit}",
                                ""
                            )
                        )
                    }
                }
            }
            // Rows are rendered only after the whole list is built, so the order of the add calls
            // above is the on-screen order.
            setSuggestionList()

            // The balance label is always the pay_Later string, and tvBprice repeats the service
            // price.
            binding.tvBalance.text =
                resources.getString(com.ixranix.bimatri.R.string.pay_Later)

            binding.tvBprice.text =
                AppUtils.getAmountWithConversion(serviceData.price, mContext)
        }

        // Falls back to the importantnotes resource when either the notice or its title is null.
        // The description may be null, which leaves the text empty.
        binding.tvTittle.text =
            importantNotice?.title ?: activity?.resources?.getText(com.ixranix.bimatri.R.string.importantnotes)

        binding.tvDescription.text = importantNotice?.desc

        // Hide the note card only when both title and description are present but empty
        if (importantNotice?.title?.isEmpty() == true && importantNotice?.desc?.isEmpty() == true) {
            binding.mcNote.visibility = View.GONE
        }

        binding.cbClose.setOnClickListener(this)
    }

    /**
     * Rebuilds llItems from scratch, clearing it first so that a repeat call does not duplicate
     * rows. Each row hides its view2 element. Nothing happens when the list is null.
     */
    private fun setSuggestionList() {
        if (mKeyValueList != null) {
            binding.llItems.removeAllViews()
            for (i in mKeyValueList!!.indices) {
                val item = mKeyValueList!![i]
                val itemBinding = RowItemBalanceConfirmBinding.inflate(layoutInflater)
                itemBinding.tvKey.text = item.key
                itemBinding.tvValue.text = item.value
                itemBinding.view2.visibility = View.GONE
                binding.llItems.addView(itemBinding.root)
            }
        }
    }

    /**
     * Only cbClose is handled, and clicks from any other view fall through with no action.
     */
    override fun onClick(view: View) {
        when (view.id) {
            com.ixranix.bimatri.R.id.cbClose -> {
                logEvent(
                    "click_close",
                    "home_bima",
                    "close button",
                    "",
                    2,
                    mServiceData,
                    1
                )
                // popUpTo with inclusive false removes every destination above navigation_buy but
                // keeps navigation_buy itself, then navigation_my_im3 is pushed on top of it.
                val navOptions =
                    NavOptions.Builder()
                        .setPopUpTo(com.ixranix.bimatri.R.id.navigation_buy, false)
                        .build()
                mActivity.navController?.navigate(com.ixranix.bimatri.R.id.navigation_my_im3, null, navOptions)
            }

        }
    }

    /**
     * Joins the esc prefix and a localized status word with a space. An unrecognized status leaves
     * statusText empty, giving the prefix plus a trailing space.
     */
    private fun getHeadingText(status: String): String {
        val escText = mActivity.resources.getString(com.ixranix.bimatri.R.string.esc)
        var statusText = ""
        when (status) {
            "SUCCESS" -> statusText = mActivity.getString(com.ixranix.bimatri.R.string.successful_es)
            "PENDING" -> statusText = mActivity.getString(com.ixranix.bimatri.R.string.inprogress_es)
            "FAILED" -> statusText = mActivity.getString(com.ixranix.bimatri.R.string.failed_es)
        }

        return "$escText $statusText"
    }

    /**
     * Maps the status to the page tag passed to showBg: SUCCESS gives 2, FAILED 3 and PENDING 4.
     * It stays -1 when the status is null or unrecognized.
     */
    private var aPageTag = -1

    private fun loadTransactionIcon(status: String) {
        when (status) {
            "SUCCESS" -> {
                aPageTag = 2
                binding.ivIcon.setAnimation(com.ixranix.bimatri.R.raw.success_trans)
            }

            "PENDING" -> {
                aPageTag = 4
                binding.ivIcon.setAnimation(com.ixranix.bimatri.R.raw.pending_trans)
            }

            "FAILED" -> {
                aPageTag = 3
                binding.ivIcon.setAnimation(com.ixranix.bimatri.R.raw.failed_trans)
            }
        }
        // Runs for any status, even when none of the branches above set an animation.
        binding.ivIcon.playAnimation()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated has already run by this point, so aPageTag reflects the loaded status.
        showBg(aPageTag)
    }

    override fun onPause() {
        super.onPause()
        // Undoes the showBg call made in onResume while the fragment is not in the foreground.
        hideBg()
    }
}
