/*
 * Shows a screen that offers to make one payment channel the default, then either sends that
 * request or just leaves the screen. onCreateView reads the channel name, id and next-state label
 * from the arguments and builds the state string that is attached to the screen view and to every
 * click event. onClick sends the primary button to callSetDefaultChannelAPI and the secondary
 * button to a green check toast and back navigation, logging each click first. On success, the
 * default flag in the activity-wide renvaro data is cleared, the screen closes, and a stored
 * one-time preference can send the user on to the payment manage page.
 */
package com.selvifen.modules.tokenisation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTokenizationDefaultBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONObject

class TokenizationDefaultFragment : BaseFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): TokenizationDefaultFragment {
            return TokenizationDefaultFragment()
        }
    }

    /**
     * Scoped to this fragment, while the shared model below is scoped to the activity, so the
     * renvaro data it holds is the same instance other screens of that activity see.
     */
    private val mTokenizationViewModel by viewModels<TokenizationViewModel>()
    private val mSharedViewModel by activityViewModels<SharedViewModel>()

    lateinit var mBinding: FragmentTokenizationDefaultBinding
    var mChannelName: String? = null
    var mChannelId: String? = null
    /**
     * Used only when no arguments are passed; otherwise onCreateView replaces it with the channel
     * id plus " Payment Default".
     */
    var mState: String = "Payment Default"
    var mNextStateForDefaultPage: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTokenizationDefaultBinding.inflate(layoutInflater)
        // Missing keys fall back to empty strings, so arguments without "channelId" produce the
        // state " Payment Default" with a leading space.
        arguments?.let {
            mChannelName = it.getString("channelName", "")
            mChannelId = it.getString("channelId", "")
            mState = "$mChannelId Payment Default"
            mNextStateForDefaultPage = it.getString("next_state", "")
        }
        // Must run after the arguments are parsed, because it reports mState.
        mActivity.logScreenView(mState, 2)
        mBinding.btnSetDefault.setOnClickListener(this)
        mBinding.btnLater.setOnClickListener(this)
        mListener?.onFragmentInteraction(
            HeaderTypes.TEXT, -1, mContext.getString(R.string.paymentdefault), -1, "", true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvTitle.text = AppStrings.getInstance().getString(mContext, "swadpy", R.string.swadpy, mChannelName?:"")
        mBinding.tvDesc.text = AppStrings.getInstance().getString(mContext, "tpmwbasftnp", R.string.tpmwbasftnp)
        val info = AppStrings.getInstance().getString(mContext, "ycswadpvmap", R.string.ycswadpvmap, mChannelName?:"")
        // The info string is parsed as HTML in legacy mode, so any markup in it shows as styled
        // text rather than raw tags.
        mBinding.tvInfo.text = HtmlCompat.fromHtml(info, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSetDefault -> {
                // The click is logged before the request starts, so it is recorded whether or not
                // the call succeeds.
                logEvent(
                    "click_btn_primary", mNextStateForDefaultPage ?: "", mBinding.btnSetDefault.text.toString()
                )
                callSetDefaultChannelAPI()
            }

            R.id.btnLater -> {
                logEvent("click_btn", mNextStateForDefaultPage ?: "", mBinding.btnLater.text.toString())
                mActivity.showCustomToastWithBottomMargin(
                    AppStrings.getInstance().getString(mContext, "wsc", R.string.wsc, mChannelName?:""),
                    R.drawable.ic_check,
                    R.dimen._16dp,
                    R.color.green1,
                    R.color.green2,
                    true
                )
                // The toast is shown before leaving, and no request is sent on this path.
                mActivity.back()
            }
        }
    }

    /***
     * API call to set the selected channel as default
     */
    private fun callSetDefaultChannelAPI() {
        // A null channel id is sent as an empty string; the result arrives through the handler
        // below, which closes the screen in both cases.
        mTokenizationViewModel.setDefaultChannel(mContext, mChannelId?:"", true, 2798, object : IDataHandler {
            override fun onDataSuccess(opType: Int, data: Any?) {
                // The shared data is updated before navigating back.
                updateRenvaroDefaultStatus()
                mActivity.back()
                mActivity.showCustomToastWithBottomMargin(
                    mContext.getString(R.string.hbscasaydpm, mChannelName ?: ""),
                    R.drawable.ic_check,
                    R.dimen._16dp,
                    R.color.green1,
                    R.color.green2,
                    true
                )
                // The flag is removed before the redirect, so the jump to the manage page happens
                // only once per stored flag.
                if (AppPreference.getInstance(mActivity)
                        .getBooleanFromStore("redirectToManageList", false)
                ) {
                    AppPreference.getInstance(mContext)
                        .removeFromStore("redirectToManageList")
                    DeeplinkHandler.redirectToPage(mActivity, "PAYMENT_MANAGE", null)
                }
            }

            // Failure also closes the screen and shows the server's statusDesc in a red error
            // toast.
            override fun onDataError(aOnError: APIOnError) {
                mActivity.back()
                mActivity.showCustomToastWithBottomMargin(
                    aOnError.statusDesc,
                    R.drawable.ic_error_white,
                    R.dimen._16dp,
                    R.color.pigment_red,
                    R.color.white1,
                    true
                )
            }
        }, true)
    }

    /***
     * Clears the default flag in the renvaro data
     */
    private fun updateRenvaroDefaultStatus() {
        // If the shared model has no renvaro data, or its data field is null, nothing is changed.
        mSharedViewModel.getRenvaroData()?.data?.apply {
            isDefault = false
        }
    }

    /***
     * Logs an event with the specified details
     * @param event The name of the event.
     * @param nextStateName The next state name associated with the event.
     * @param btnText The text of the button associated with the event.
     */
    private fun logEvent(event: String, nextStateName: String, btnText: String) {
        val eventObj = EventObject(
            mState,
            "",
            null,
            event,
            EventProperties(
                nextStateName = nextStateName,
                btnText = btnText
            )
        )
        // Android's JSONObject.put drops the key when the value is null, so a missing id or name
        // simply leaves that key out.
        val customData = JSONObject()
        customData.put("channelId", mChannelId)
        customData.put("channelName", mChannelName)
        mActivity.logEvent(eventObj, -1, customData)
    }

}
