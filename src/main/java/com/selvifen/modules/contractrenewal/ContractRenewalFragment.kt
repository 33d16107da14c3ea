/*
 * Shows the contract-renewal screen for a postpaid number and sends the user on to the renewal,
 * new-plan or stop-service flows. On view creation it sets click listeners, asks the view model
 * for the screen's JSON texts and the shared view model for settings, then observes LiveData. The
 * profile's msisdn triggers the dashboard request, the dashboard supplies the current package
 * name, and the JSON texts combined with the first installment end date build the expiry alert.
 * Each dialog carries a request id, so onOK can tell which confirmation was accepted and navigate
 * to match. Alert strings, package name and dates are fields filled by observers and read later by
 * click handlers, so their values depend on which responses have already arrived.
 */
package com.selvifen.modules.contractrenewal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.contractrenewal.viewmodel.ContractRenewalViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentConstractRenewalBinding

class ContractRenewalFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks {
    companion object {
        @JvmStatic
        fun newInstance(): ContractRenewalFragment {
            return ContractRenewalFragment()
        }
    }

    /**
     * Scoped to the activity, so profile, dashboard and settings data are shared with other
     * screens.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it holds the renewal JSON, package, dashboard and dialog data for
     * this screen only.
     */
    private val mViewModel: ContractRenewalViewModel by viewModels()

    /**
     * Screen name sent to analytics in onCreateView.
     */
    var mState = "Contract Renewal"

    lateinit var mBinding: FragmentConstractRenewalBinding
    /**
     * Note of the stop-postpaid dialog, kept so onOK can forward it to the email verification
     * page.
     */
    var noteObject: NoteObject? = null
    var contractRenewalObject: ContractRenewalObject? = null

    var mobileNumber = ""
    var name = ""
    /**
     * Request ids that onOK compares against: this one marks the new-plan confirmation and the
     * next one the stop-postpaid dialog; the package details dialog uses 1, which matches neither
     * branch.
     */
    var mCRNewPlanDRId = 101
    var mPSDRId = 102

    var packageName = ""
    /**
     * Both alerts stay empty until the JSON observer sees a non-empty expiry date.
     */
    var packageAlert: String = ""
    var newPackageAlert: String = ""
    /**
     * expireCRDate goes into alerts and navigation bundles; expirePackDate carries the "ends on"
     * prefix for the package details dialog.
     */
    var expireCRDate = ""
    var expirePackDate=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentConstractRenewalBinding.inflate(layoutInflater)

        // Asks the host to show an image-and-text header with a left arrow and the contract
        // renewal title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
            mContext.getString(R.string.contract_renewal), -1, "", true
        )
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click Events
        mBinding.cvContractRenewal.setOnClickListener(this)
        mBinding.cvSelectNewPlan.setOnClickListener(this)
        mBinding.tvStopPostPaid.setOnClickListener(this)

        mBinding.tvCurrentPlan.setOnClickListener(this)


        /*To get Json data for Contract Renewal */
        mViewModel.getContractRenewalJson(mContext)

        // Loads the settings that the renewal click later reads through
        // getAvailableSettingsObject.
        mSharedViewModel.getSettingsObject()
        // Observers are attached after the requests above; LiveData still delivers a value already
        // set once the view lifecycle is active.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleSuccessAPIResponse() {
        mSharedViewModel.mProfileObject.observe(viewLifecycleOwner) {
            // With userName "A" and msisdn "81234", the number label reads "+62 81234 - A".
            if (!it.userName.isNullOrEmpty()) {
                name = " - " + it.userName
            } else {
                name = ""
            }
            // Without an msisdn no dashboard request is made and the number label stays unchanged.
            it.msisdn?.let {
                mobileNumber = it
                mBinding.tvPostPaidNumber.setText("+62 $mobileNumber$name")
                mViewModel.getContractRenewalDashboard(
                    mContext, AppUtils.getEncryptedMSISDN(
                        AppUtils.getMsisdnPlus62Appended(
                            mobileNumber
                        )
                    )
                )
            }
        }


        mViewModel.mContractRenewalPackageData.observe(viewLifecycleOwner) {
            // With no commercial package there is nothing to renew, so the details page is not
            // opened.
            it?.commercialPackage?.firstOrNull()?.let { pack ->
                mActivity.navController?.let { navController ->
                    val bundle = Bundle()
                    bundle.putParcelable("packDetails", pack)
                    // Type "adv_renew" makes getContractRenewalDetails pick packageAlert rather
                    // than newPackageAlert.
                    bundle.putParcelable("CRDetails", getContractRenewalDetails("adv_renew"))
                    bundle.putString(
                        "sourcePage",
                        mContext.resources.getString(R.string.contract_renewal)
                    )
                    navController.navigate(R.id.navigate_packs_details, bundle)
                }
            }
        }

        // Runs when the renewal JSON arrives and combines it with the shared dashboard's current
        // value.
        mViewModel.mContractRenewalJson.observe(viewLifecycleOwner) {
            it?.let { contractRenewal ->
                mBinding.ctvContractExpire.visibility= View.VISIBLE
                // The dashboard is read once here, not observed; if it is not loaded yet, the
                // dates keep their earlier values and only the alert view is made visible.
                val dashboardObject = mSharedViewModel.mDashboard.value
                dashboardObject?.let {
                    it.packData.installments?.let {
                        if (it.isNotEmpty()) {
                            // Both dates come from the first installment's enddate, each parsed
                            // with its own pair of formats.
                            expireCRDate = DateUtils().getParsedDate(
                                it[0].enddate,
                                DateUtils.DATE_FORMAT_14,
                                DateUtils.DATE_FORMAT_32
                            ).toString()
                            expirePackDate= mActivity.resources.getString(R.string.ends_on) +" "+ DateUtils().getParsedDate(
                                it[0].enddate,
                                DateUtils.DATE_FORMAT_2,
                                DateUtils.DATE_FORMAT_6)

                        }
                    }
                }

                // Each title's placeholder is replaced by the valueBold string, whose [DATE] token
                // is first replaced by the expiry date, so the date is shown in that string's
                // styling.
                if (expireCRDate.length > 0) {
                    packageAlert=contractRenewal.plan_renewal_yellow_card_title.replace("[end_date]",
                        mContext.resources.getString(R.string.valueBold).replace("[DATE]",expireCRDate))
                    newPackageAlert=contractRenewal.new_plan_renewal_yellow_card_title.replace("[expire_date]",
                        mContext.resources.getString(R.string.valueBold).replace("[DATE]",expireCRDate))
                    mBinding.ctvContractExpire.setText(packageAlert)
                    mBinding.ctvContractExpire.setTextColor()

                }

            }
        }
        // Sets packageName, which becomes the details dialog title and part of every
        // ContractRenewalObject.
        mViewModel.mContractDashBoardData.observe(viewLifecycleOwner) {
            it?.let { mPackDetails ->
                packageName = mPackDetails.packageName
                mBinding.tvCurrentPlan.text = mPackDetails.packageName

            }
        }

        // Fires after getStopPostPaidService; null data shows no dialog.
        mViewModel.mStopPostPaidService.observe(viewLifecycleOwner) {
            showStopPostPaidServiceDialog(it)
        }
    }

    /**
     * Builds the stop-postpaid bottom dialog with request id mPSDRId, so accepting it leads to the
     * email verification redirect in onOK.
     */
    private fun showStopPostPaidServiceDialog(commonDialogDisplayData: CommonDialogDisplayData?) {

        commonDialogDisplayData?.let {
            val dialogObj = CommonDialogObject()
            dialogObj.aRequestId = mPSDRId
            dialogObj.aImage = it.icon
            dialogObj.aTitle = it.title
            dialogObj.aMessage = it.desc
            // The note uses the hint's title and description and is saved in noteObject for onOK.
            dialogObj.aNote = NoteObject(
                3, renvaro.sdk.lib.R.drawable.ic_info,
                it.hint.title, R.color.black1, it.hint.desc, renvaro.sdk.lib.R.color.grey
            )
            dialogObj.aPositiveButton =
                PositiveButtonObject().apply { aText = it.positiveButtonTitle }
            dialogObj.aNegativeButton = NegativeButtonObject().apply {
                aText = it.negativeButtonTitle
                aTextColor = R.color.pigment_red
                aBgColor = R.color.orange
            }
            noteObject= dialogObj.aNote
            DialogUtils.showBottomMessageDialog(
                mActivity, dialogObj,
                this@ContractRenewalFragment, null
            )
        }

    }


    /**
     * Dispatches clicks from the four views registered in onViewCreated; other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvContractRenewal -> {
                val settingsObject = mSharedViewModel.getAvailableSettingsObject()
                // RENEWAL_CATEGORY_ID may hold several ids joined by "||"; only the first is used.
                // For example "12||34" gives "12", while "||34" gives "" and the click stops
                // below.
                var renewalCategoryid = settingsObject?.RENEWAL_CATEGORY_ID?.toString() ?: ""

                if (renewalCategoryid.contains("||")) {
                    renewalCategoryid =
                        renewalCategoryid.split("[|][|]".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()[0]
                }

                // A blank id sends no request, so nothing happens on screen.
                if (renewalCategoryid.trim().isEmpty()) {
                    return
                }
                // The result arrives through mContractRenewalPackageData, whose observer opens the
                // pack details page.
                mViewModel.getContractRenewalPackage(mContext, renewalCategoryid)

            }
            R.id.cvSelectNewPlan -> {
                showNewPlanConfirmation()


            }
            R.id.tvStopPostPaid -> {
                // The response is shown by the mStopPostPaidService observer.
                mViewModel.getStopPostPaidService()
            }
            R.id.tvCurrentPlan -> {

                showCurrentPackageDetailsDialog()


            }
        }
    }

    /**
     * Shows the current package with packageName as title; the dashboard data and expirePackDate
     * may still be null or empty if the dashboard has not loaded.
     */
    private fun showCurrentPackageDetailsDialog() {
        val commonDialogObject = CommonDialogObject().apply {
            aRequestId = 1
            aTitle = packageName
        }
        val packageDetailsObject=mViewModel.mContractDashBoardData.value
        DialogUtils.packageDetailsDialog(
            mActivity,
            commonDialogObject,packageDetailsObject,expirePackDate,this@ContractRenewalFragment,null
        )
    }

    private fun handleFailedAPIResponse() {
    }

    /**
     * Request id 1 from the package details dialog falls through both branches and does nothing.
     */
    override fun onOK(requestId: Int, arrayList: Any?) {
        if (requestId == mCRNewPlanDRId) {
            mActivity.navController?.let { navController ->
                val bundle = Bundle()
                // An empty type makes getContractRenewalDetails pick newPackageAlert.
                bundle.putParcelable("CRDetails", getContractRenewalDetails(""))
                navController.navigate(R.id.navigate_contract_renewal_package, bundle)
            }
        } else if (requestId == mPSDRId) {
            val bundle = Bundle()
            bundle.putParcelable("noteObject",noteObject)
            // expireCRDate is empty here if the dashboard had no installments when the JSON
            // arrived.
            bundle.putString("expireDate",expireCRDate)
            DeeplinkHandler.redirectToPage(mActivity, "EMAILVERIFICATION",bundle)
        }
    }

    /**
     * Cancelling any dialog has no effect.
     */
    override fun onCancel(requestId: Int, arrayList: Any?) {
    }

    private fun showNewPlanConfirmation() {
        // The observer is registered before getSelectPlanDialog is called, so it is in place when
        // the view model publishes the dialog data.
        observeOnce(
            mViewModel.mContractRenewalSelectedPlan,
            viewLifecycleOwner
        ) { showContractSelectedPlan(it) }
        mViewModel.getSelectPlanDialog()

    }

    /**
     * Builds the new-plan confirmation with request id mCRNewPlanDRId, so accepting it navigates
     * to the contract renewal package page.
     */
    private fun showContractSelectedPlan(commonDialogDisplayData: CommonDialogDisplayData?) {
        commonDialogDisplayData?.let {
            val dialogObject = CommonDialogObject().apply {
                aRequestId = mCRNewPlanDRId
                aImage = it.icon
                aTitle = it.title
                aMessage = it.desc
                // Unlike the stop-postpaid note, this one has an empty title and uses only the
                // hint description.
                aNote = NoteObject(
                    1,
                    R.drawable.ic_information_gray,
                    "",
                    R.color.black1,
                    it.hint.desc,
                    renvaro.sdk.lib.R.color.grey,
                    true
                )
                aPositiveButton = PositiveButtonObject().apply {
                    aText = it.positiveButtonTitle
                }
                aNegativeButton = NegativeButtonObject().apply {
                    aText = it.negativeButtonTitle
                    aTextColor = R.color.pigment_red
                    aBgColor = R.color.orange
                }
            }
            DialogUtils.showBottomMessageDialog(
                mActivity,
                dialogObject,
                this@ContractRenewalFragment,
                null
            )
        }
    }
    /**
     * Takes a snapshot of the current field values: an empty aCRType selects newPackageAlert, any
     * other value selects packageAlert.
     */
    private fun getContractRenewalDetails(aCRType:String): ContractRenewalObject {
        val alert = if (aCRType.isEmpty()) newPackageAlert else packageAlert
        return ContractRenewalObject(aCRType, alert,packageName,expireCRDate)
    }
}
