/*
 * Sets the page header in onCreateView. onViewCreated then fetches the channels once through the
 * view model with a callback and shows a shimmer until the answer comes. A non-empty answer is
 * kept in mChannels and drawn by hand into two LinearLayouts: the default connected channel alone,
 * then headed groups of the remaining channels. Empty data or an error shows the no-data view
 * instead. A tap puts the chosen channel into the activity-scoped shared view model or into the
 * bundle of the next page, then navigates through DeeplinkHandler.
 */
package com.selvifen.modules.tokenisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.tokenisation.model.ChannelDetailObject
import com.selvifen.modules.tokenisation.model.TokenizationChannel
import com.selvifen.modules.tokenisation.model.TokenizationChannelsObject
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTokenizationChannelListingBinding
import com.ixranix.bimatri.databinding.RowManagePaymentMethodBinding
import com.ixranix.bimatri.databinding.RowPaymentMethodBinding

/**
 * Payment-method list (PAYMENT_MANAGE): the default connected channel on top, then the other
 * channels grouped by groupId in groupOrder and position order. A connected channel opens its
 * details (CHANNELDETAILS), any other one the connect page (CONNECTCHANNEL); "Manage" opens the
 * manage page with the connected channels.
 */
class TokenizationChannelListingFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentTokenizationChannelListingBinding
    private val mViewModel: TokenizationViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Holds the last list shown. The connect branch and the Manage tap both read it, so before
     * showChannels runs it is empty.
     */
    private var mChannels: ArrayList<TokenizationChannel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTokenizationChannelListingBinding.inflate(layoutInflater)
        // mListener may be null, and then no header is set.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.paymentmethod),
            -1,
            "",
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvManage.setOnClickListener(this)
        loadChannels()
    }

    private fun loadChannels() {
        mBinding.shimmerView.visibility = View.VISIBLE
        mBinding.shimmerView.startShimmer()
        mViewModel.getTokenizationChannelList(mContext, object : IDataHandler {
            override fun onDataSuccess(aRequestId: Int, aObject: Any?) {
                // The answer is dropped when the fragment is no longer added to its host.
                if (!isAdded) return
                hideShimmer()
                // A result of another type, or null data, is treated like an empty list.
                val channels = (aObject as? TokenizationChannelsObject)?.data
                if (channels.isNullOrEmpty()) showNoData() else showChannels(channels)
            }

            override fun onDataError(aError: APIOnError) {
                if (!isAdded) return
                hideShimmer()
                showNoData()
            }
        })
    }

    private fun hideShimmer() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    private fun showNoData() {
        mBinding.clDefaultLayout.visibility = View.GONE
        mBinding.nsvChannels.visibility = View.GONE
        mBinding.noData.root.visibility = View.VISIBLE
    }

    private fun showChannels(channels: ArrayList<TokenizationChannel>) {
        mChannels = channels
        mBinding.noData.root.visibility = View.GONE
        mBinding.nsvChannels.visibility = View.VISIBLE

        // Only a channel that is both default and connected goes on top. If several match, the
        // first in list order is used.
        val default = channels.firstOrNull { it.isDefault && it.connected == true }
        // Rows are removed before they are added, so each showChannels call replaces the earlier
        // rows instead of appending to them.
        mBinding.llDefaultChannel.removeAllViews()
        if (default != null) {
            mBinding.clDefaultLayout.visibility = View.VISIBLE
            addChannelRow(default, mBinding.llDefaultChannel)
        } else {
            mBinding.clDefaultLayout.visibility = View.GONE
        }
        // Manage shows as soon as any channel is connected, even when none of them is default.
        mBinding.tvManage.visibility =
            if (channels.any { it.connected == true }) View.VISIBLE else View.GONE

        mBinding.llChannelsList.removeAllViews()
        // The default channel is excluded by equality (!=), so it is not listed twice. groupBy
        // keeps groups in first-seen order, and sortedBy on the first member's groupOrder (null
        // counts as 0) is stable, so groups with equal orders keep that order. Example: groups A
        // (order 2), B (null) and C (1) show as B, C, A.
        channels.filter { it != default }
            .groupBy { it.groupId }.values
            .sortedBy { it[0].groupOrder ?: 0 }
            .forEach { group ->
                val header = RowPaymentMethodBinding.inflate(layoutInflater)
                // The header text comes from the first channel of the group only.
                header.tvPayModeHeader.text = group[0].groupName
                mBinding.llChannelsList.addView(header.root)
                // Within a group, rows follow position in ascending order.
                group.sortedBy { it.position }.forEach { addChannelRow(it, mBinding.llChannelsList) }
            }
    }

    private fun addChannelRow(channel: TokenizationChannel, parent: LinearLayout) {
        val row = RowManagePaymentMethodBinding.inflate(layoutInflater)
        row.tvChannelName.text = channel.name
        row.tvChannelID.text = channel.msisdn ?: ""
        // A missing or empty msisdn hides the number line.
        row.tvChannelID.visibility = if (channel.msisdn.isNullOrEmpty()) View.GONE else View.VISIBLE
        row.tvBalance.text = channel.channelBalance
        // The set-default button and both shimmers are never shown on this list.
        row.btnSetDefault.visibility = View.GONE
        row.shimmerViewBalance.visibility = View.GONE
        row.shimmerView.visibility = View.GONE
        AppImageUtils().loadImageResource(mContext, row.ivChannel, channel.icon, null)
        row.cvRow.setOnClickListener {
            if (channel.connected == true) {
                // The bundle carries only title and id. The other fields travel through the
                // activity-scoped shared view model, which is filled before navigating, and a null
                // walletConnect becomes empty text.
                mSharedViewModel.mChannelDetailObject = ChannelDetailObject(channel.channelId, channel.name, channel.info,
                    channel.isDefault, channel.channelBalance, channel.icon, channel.walletConnect ?: "", channel.msisdn)
                DeeplinkHandler.redirectToPage(mActivity, "CHANNELDETAILS", Bundle().apply {
                    putString("title", channel.name)
                    putString("channelId", channel.channelId)
                })
            } else {
                DeeplinkHandler.redirectToPage(mActivity, "CONNECTCHANNEL", Bundle().apply {
                    putString("channelId", channel.channelId)
                    putParcelable("info", channel.info)
                    // True when any channel in the whole list is default, leaving out one whose id
                    // is "balance" in any letter case.
                    putBoolean(
                        "isAnyChannelSetToDefault",
                        mChannels.any { it.isDefault && !it.channelId.equals("balance", true) }
                    )
                })
            }
        }
        parent.addView(row.root)
    }

    override fun onClick(view: View) {
        // Only the Manage text registers this listener, so taps from other ids do nothing.
        if (view.id == R.id.tvManage) {
            DeeplinkHandler.redirectToPage(mActivity, "MANAGEPAYMENTCHANNELS", Bundle().apply {
                // onEachIndexed writes uniqueId into the channel objects themselves, so the
                // entries of mChannels carry these numbers too. Each Manage tap numbers them again
                // from 0.
                putParcelableArrayList(
                    "channelConnectedList",
                    // the manage page finds a channel by its uniqueId as its place in this list
                    ArrayList(mChannels.filter { it.connected == true }.onEachIndexed { i, c -> c.uniqueId = i })
                )
            })
        }
    }
}
