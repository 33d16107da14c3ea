/*
 * Shows the apps connected to the user's account and lets the user revoke one. When the view is
 * created it starts a fetch through the view model behind a shimmer placeholder and attaches an
 * adapter. It then observes the view model for the list, the revoke result, the revoke popup
 * content, the empty state and API errors. A revoke runs in steps: an item click stores the row in
 * the view model's anyData and requests popup content, the popup observer shows a confirmation
 * dialog, and the dialog's onOK calls revokeAccess.
 */
package com.selvifen.modules.connectedapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.modules.connectedapps.adapter.ConnectedAppsAdapter
import com.selvifen.modules.connectedapps.model.ConnectedData
import com.selvifen.modules.connectedapps.viewmodel.ConnectedAppsViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DialogUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentConnectedAppsBinding

class ConnectedAppsFragment : BaseFragment(), OnItemClickListener, IDialogCallbacks {

    private val mState = "connected_apps"
    private val mViewModel: ConnectedAppsViewModel by viewModels()

    private lateinit var mBinding: FragmentConnectedAppsBinding
    private lateinit var mAdapter: ConnectedAppsAdapter

    /**
     * Set in onOK before revokeAccess is called, and read by the mRevoke observer to fill the
     * success toast; it stays empty until a revoke is confirmed.
     */
    var partnerName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the screen view is logged once per fragment instance and not again
        // when only the view is recreated.
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentConnectedAppsBinding.inflate(layoutInflater)
        // Skipped when mListener is null, in which case the header is left as it was.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.connectedapps),
            -1,
            "",
            true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getConnectedApi()
        // mAdapter must be assigned before handleSuccessResponse runs, because the list observer
        // calls it directly.
        mBinding.rvConnectedApps.adapter = ConnectedAppsAdapter(mContext).also {
            it.setOnItemClickListener(this)
            this.mAdapter = it
        }

        handleSuccessResponse()
        handleFailedResponse()
    }

    private fun getConnectedApi() {
        mBinding.shimmerView.visibility = View.VISIBLE
        mViewModel.getConnectedList(mContext)
    }

    private fun handleSuccessResponse() {
        mViewModel.mConnectedApps.observe(viewLifecycleOwner) {
            mBinding.apply {
                shimmerView.visibility = View.GONE

                // An empty list goes through the view model instead of straight to showEmptyData,
                // so the displayed empty content comes from the view model.
                if (it.isEmpty()) {
                    mViewModel.showEmptyData()
                } else {
                    mAdapter.setItems(it)
                    // Redraws every row, since setItems replaces the whole list.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        mViewModel.mRevoke.observe(viewLifecycleOwner) {
            mBinding.customToastView.visibility = View.VISIBLE
            mBinding.customToastView.text =
                mActivity.resources.getString(R.string.adsu)
                    .replace("[PARTNER_NAME]", partnerName)
        }

        mViewModel.revokePopupObject.observe(viewLifecycleOwner) {
            // Relies on onItemClick having stored a ConnectedData in anyData before
            // getRevokePopup; the cast throws if anyData holds any other type.
            val data = mViewModel.anyData as ConnectedData
            revokeAccessDialog(data, it)
        }

        mViewModel.emptyDataObject.observe(viewLifecycleOwner) { data ->
            showEmptyData(data)
        }
    }

    private fun handleFailedResponse() {

        mViewModel.apiError.observe(viewLifecycleOwner) { error ->

            if (error.aRequestId == mViewModel.mConnectedAppsRequest) {
                showEmptyData(
                    CommonNoDataDisplayData("", "", error.statusDesc, "")
                )
            } else if (error.aRequestId == mViewModel.mRevokeRequest) {
                CommonDialogObject().apply {
                    aImage = R.drawable.ic_failed
                    aTitle = mContext.getString(R.string.revokeappaccess)
                    aMessage = error.statusDesc
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = mContext.getString(R.string.ok)
                    }
                    DialogUtils.showBottomMessageDialog(mActivity, this, null, null)
                }
            }
        }
    }

    private fun revokeAccessDialog(
        data: ConnectedData? = null,
        displayData: CommonDialogDisplayData
    ) {
        CommonDialogObject().apply {
            // onOK does not check this id; it acts only on the row passed back as data.
            aRequestId = 1
            aImage = displayData.icon
            aTitle = displayData.title
            // data must be non-null here. For example, a desc of "Remove [APP_NAME]?" with
            // partnerName "Maps" becomes "Remove Maps?".
            aMessage = displayData.desc.replace("[APP_NAME]", data!!.partnerName)
            aPositiveButton = PositiveButtonObject().also {
                it.aText = displayData.positiveButtonTitle
            }
            aNegativeButton = NegativeButtonObject().also {
                it.aText = displayData.negativeButtonTitle
                it.aTextColor = R.color.black1
                it.aBgColor = R.color.grey16
            }

            // Passing the fragment as callback and the row as data is what lets onOK receive the
            // row to revoke.
            DialogUtils.showBottomMessageDialog(mActivity, this, this@ConnectedAppsFragment, data)
        }
    }

    /**
     * Uses only desc and icon from the display data and hides the shimmer, so a pending load
     * indicator is cleared.
     */
    private fun showEmptyData(data: CommonNoDataDisplayData) {
        mBinding.shimmerView.visibility = View.GONE
        mBinding.rvConnectedApps.apply {
            setNoRecordMessages(arrayOf(data.desc))
            setNoDataImage(data.icon)
        }
    }

    override fun onOK(aRequestId: Int, data: Any?) {
        // Without a row nothing is revoked.
        if (data != null) {
            val mConnecteData = data as ConnectedData
            mViewModel.anyData = mConnecteData
            partnerName = mConnecteData.partnerName
            mViewModel.revokeAccess(
                mContext,
                mConnecteData.userId,
                mConnecteData.partnerId
            )
        }
    }

    /**
     * Dismissing the confirmation leaves anyData and partnerName unchanged.
     */
    override fun onCancel(aRequestId: Int, data: Any?) {
    }

    override fun onItemClick(v: View, position: Int, data: Any?, aId: Int) {
        if (data != null) {
            var connectedData = data as ConnectedData
            // Id 1 is the accordion toggle and is only logged. Any other id is treated as the
            // revoke button.
            if (aId == 1) {
                //collapsed or expand
                mActivity.logEvent(
                    mState,
                    "click_accordion",
                    "",
                    connectedData.partnerName,
                    2
                )
            } else {
                //revoke access
                mActivity.logEvent(mState, "click_btn_primary", "popup", "Revoke Access", 2)
                mViewModel.anyData = connectedData
                mViewModel.getRevokePopup()
            }
        }
    }

}
