/*
 * Runs a wallet channel's balance check, set-default, remove-default and disconnect flows for one
 * activity. Each public method starts a TokenizationViewModel request with an anonymous
 * IDataHandler, and its callbacks turn the result into a deep-link page, a toast or a bottom
 * dialog. The balance check can lead to the channel details page, to a set-default call, or to a
 * channel-list fetch and then the connect page. State is shared through mSharedViewModel (the
 * cached channel detail, Renvaro data and dashboard smart alerts) and through AppPreference flags
 * such as "refreshList", which is set after each successful remove, set-default or disconnect
 * response. Disconnect dialogs use this object as their callback, so button presses come back
 * through onOK.
 */
package com.selvifen.functional

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.selvifen.base.BaseActivity
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.SmartAlert
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.*
import com.selvifen.modules.tokenisation.model.BalanceObject
import com.selvifen.modules.tokenisation.model.Info
import com.selvifen.modules.tokenisation.model.TokenizationChannelsObject
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONObject
import com.selvifen.modules.tokenisation.model.setDefault
import com.selvifen.modules.tokenisation.model.isDefault
import com.selvifen.datamodels.setDefault

/**
 * Implements IDialogCallbacks so the bottom dialogs it opens report their button presses back
 * here, told apart by request id.
 */
class GoPayTokenization(val mActivity: BaseActivity, val mSharedViewModel: SharedViewModel) :
    IDialogCallbacks {
    /**
     * Scoped to mActivity through ViewModelProvider, so every instance made for the same activity
     * works with the same TokenizationViewModel.
     */
    private val mViewModel: TokenizationViewModel =
        ViewModelProvider(mActivity).get(TokenizationViewModel::class.java)

    /**
     * Request id of the disconnect confirmation dialog; onOK handles it the same way as the retry
     * dialog's id below.
     */
    private var mDisConnectAccountDRId = 2
    /**
     * Request id of the dialog shown after a failed disconnect; its positive button goes back
     * through onOK and tries the disconnect again.
     */
    private var mDisConnectAccountErrorDRId = 3
    /**
     * Holds only the most recent dialog made by showProgress, so dismissProgress can close that
     * one and no earlier one.
     */
    private var mDialog: ProgressDialog? = null
    /**
     * Dimension resource ids, not pixel values; they are passed on as the toast's bottom margin,
     * with 78 used after a disconnect and for the non-primary "maybe later" toast.
     */
    private var mBottomMargin24 = com.selvifen.common.R.dimen._24dp
    private var mBottomMargin78 = com.selvifen.common.R.dimen._78dp

    /**
     * A blank id does nothing and shows no progress. The request gets the id trimmed and
     * upper-cased, but the pages opened later get aChannelID exactly as passed in. The progress
     * dialog opened here is closed either on the redirect paths or by showFailureToastMessage.
     */
    fun requestGetWalletBalance(aChannelID: String) {
        if (aChannelID.trim().isNotEmpty()) {
            showProgress()
            mViewModel.getBalance(mActivity, 700, aChannelID.trim().uppercase(),
                object : IDataHandler {
                    override fun onDataSuccess(aRequestId: Int, aData: Any?) {
                        aData?.let {
                            val resultObject = it as BalanceObject
                            resultObject.data?.let { balData ->
                                if (balData.active && balData.defaultChannel) {
                                    dismissProgress()
                                    DeeplinkHandler.redirectToPage(
                                        mActivity, "CHANNELDETAILS", Bundle().apply {
                                            putString("channelId", aChannelID)
                                            putString("title", balData.name)
                                        })
                                    return
                                }

                                // Any non-default channel, active or not, is made default with a
                                // redirect to the manage list. The progress dialog stays open
                                // until the set-default callback closes it.
                                if (!balData.defaultChannel) {
                                    val isCallDefaultAPI = false
                                    val isRedirectManageList = true
                                    val isShowSetAsPrimaryPage = true
                                    callSetDefaultChannelAPI(
                                        aChannelID,
                                        isCallDefaultAPI,
                                        isRedirectManageList,
                                        isShowSetAsPrimaryPage
                                    )
                                    return
                                }

                                // Only a channel that is default but not active gets here. It
                                // needs the info object for the connect page, and without it the
                                // user sees the generic failure toast.
                                balData.info?.let { info ->
                                    callManageChannelListAPI(aChannelID, info)
                                } ?: run {
                                    mActivity.getString(R.string.oops_msg_failure)
                                        .also { msg ->
                                            showFailureToastMessage(msg)
                                        }
                                }
                                return
                            }
                        }
                        // Reached when the response or its data field is null.
                        val message = mActivity.getString(R.string.oops_msg_failure)
                        showFailureToastMessage(message)
                    }

                    override fun onDataError(aError: APIOnError) {
                        // Any error payload that is not a BalanceObject, null included, ends with
                        // the generic failure toast, which also closes the progress dialog.
                        if (aError.data !is BalanceObject) {
                            val message = mActivity.getString(R.string.oops_msg_failure)
                            showFailureToastMessage(message)
                            return
                        }
                        aError.data?.let { data ->
                            (data as? BalanceObject)?.let { balanceObject ->
                                if (balanceObject.code == "60600") {
                                    balanceObject.data?.info?.let { info ->
                                        callManageChannelListAPI(aChannelID, info)
                                    } ?: let {
                                        val message = mActivity.getString(R.string.oops_msg_failure)
                                        showFailureToastMessage(message)
                                    }
                                } else if (balanceObject.code == "60601") {
                                    balanceObject.data?.info?.let { info ->
                                        val message =
                                            mActivity.getString(R.string.replacecum, info.title)
                                        showFailureToastMessage(message)
                                    } ?: let {
                                        val message =
                                            mActivity.getString(R.string.replacecum, "")
                                        showFailureToastMessage(message)
                                    }
                                } else {
                                    val message = mActivity.getString(R.string.oops_msg_failure)
                                    showFailureToastMessage(message)
                                }
                            }
                        }
                    }

                })
        }
    }

    /**
     * No progress dialog is shown for this request. On success the refresh flag is set even when
     * the response is null, but the toast and the cached-detail update happen only when a message
     * string comes back.
     */
    fun requestRemoveDefaultChannel(aChannelId: String) {
        mViewModel.removeChannel(
            mActivity, aChannelId,
            object : IDataHandler {
                override fun onDataSuccess(aRequestId: Int, aData: Any?) {
                    refreshMangeChannelList()
                    aData?.let {
                        showSuccessToastMessage(
                            it as String,
                            mBottomMargin24
                        )
                        // Clears the default flag only when the cached channel detail has the same
                        // id as the removed channel, compared case-insensitively. For example,
                        // "gopay" matches "GOPAY".
                        if (mSharedViewModel?.mChannelDetailObject?.channelId != null && mSharedViewModel?.mChannelDetailObject?.channelId.equals(
                                aChannelId,
                                true
                            )
                        ) {
                            mSharedViewModel?.mChannelDetailObject?.setDefault(false)
                        }
                    }
                }

                override fun onDataError(aError: APIOnError) {
                    showFailureToastMessage(aError.statusDesc)
                    // Posts true even though the removal failed, so observers of
                    // updatedDefaultChannelStatus are still notified.
                    mSharedViewModel.updatedDefaultChannelStatus.postValue(true)
                }
            })
    }

    /**
     * aRequestId 2798 and the two trailing flags are passed on to the view model unchanged. In
     * requestGetWalletBalance this is called while the progress dialog is still open, and both
     * callbacks close it: success directly, error through showFailureToastMessage.
     */
    fun callSetDefaultChannelAPI(
        aChannelId: String,
        isCallDefaultChannelAPI: Boolean = false,
        isRedirectManageList: Boolean = false,
        isShowSetAsPrimaryPage: Boolean = false
    ) {
        mViewModel.setDefaultChannel(
            mActivity, aChannelId, isShowSetAsPrimaryPage, 2798,
            object : IDataHandler {
                override fun onDataSuccess(aRequestId: Int, aData: Any?) {
                    refreshMangeChannelList()
                    dismissProgress()
                    // When the response is null the message stays "", and the success toast is
                    // still shown with that empty text.
                    var message = ""
                    aData?.let {
                        message = it as String
                    } ?: let {
                        message = ""
                    }
                    // Marks the cached detail as default only when its id equals aChannelId,
                    // ignoring case, as the remove path does.
                    if (mSharedViewModel?.mChannelDetailObject?.channelId != null && mSharedViewModel?.mChannelDetailObject?.channelId.equals(
                            aChannelId,
                            true
                        )
                    ) {
                        mSharedViewModel?.mChannelDetailObject?.setDefault(true)
                    }
                    // Only the balance-check path asks for this redirect to the manage page, and
                    // it sets refreshList again while doing so.
                    if (isRedirectManageList) {
                        DeeplinkHandler.redirectToPage(
                            mActivity,
                            "PAYMENT_MANAGE",
                            null
                        )
                        AppPreference.getInstance(mActivity)
                            .addBooleanToStore("refreshList", true)
                    }

                    // Setting RENVARO as default marks its cached data default. Setting any other
                    // channel clears that flag.
                    updateRenvaroDefaultStatus(aChannelId.equals("RENVARO", true))

                    showSuccessToastMessage(
                        message,
                        mBottomMargin24
                    )
                }

                // Posts the status first, then calls mActivity.back(), then shows the toast, which
                // also closes any open progress dialog.
                override fun onDataError(aError: APIOnError) {
                    mSharedViewModel.updatedDefaultChannelStatus.postValue(true)
                    mActivity.back()
                    showFailureToastMessage(aError.statusDesc)
                }

            }, isCallDefaultChannelAPI
        )
    }

    /**
     * Does nothing when no Renvaro data or data field is cached.
     */
    private fun updateRenvaroDefaultStatus(status: Boolean) {
        mSharedViewModel.renvaroData?.data?.setDefault(status)
    }

    /**
     * Rule "DEFAULT_CHANNEL", ignoring case, picks a second string key; any other rule keeps the
     * first. A blank result shows no toast. The margin is 24dp for a primary channel and 78dp
     * otherwise.
     */
    fun showMayBeLaterClickToast(aRuleName: String, aIsPrimary: Boolean) {
        var message = AppStrings.getInstance()
            .getString(mActivity, "yccygavmapm", R.string.yccygavmapm)
        if (aRuleName.equals("DEFAULT_CHANNEL", true)) {
            message = AppStrings.getInstance()
                .getString(mActivity, "ycsgadpvmapm", R.string.ycsgadpvmapm)
        }
        if (message.trim().isNotEmpty()) {
            showSuccessToastMessage(message, if (aIsPrimary) mBottomMargin24 else mBottomMargin78)
        }
    }

    /**
     * Fetches all tokenized channels only to work out whether another channel is already default,
     * then opens the connect page. A null or empty list ends in the failure toast, which closes
     * the progress dialog left open by requestGetWalletBalance.
     */
    private fun callManageChannelListAPI(aChannelID: String, aInfo: Info) {
        mViewModel.getTokenizationChannelList(
            mActivity,
            object : IDataHandler {
                override fun onDataSuccess(aRequestId: Int, aData: Any?) {
                    aData?.let { data ->
                        val resultObject = data as TokenizationChannelsObject
                        var isAnyChannelSetToDefault = false
                        resultObject.data?.let {
                            if (it.isNotEmpty()) {
                                it.forEach { channel ->
                                    if (channel.isDefault() && !channel.channelId.equals("balance", true)) {
                                        isAnyChannelSetToDefault = true
                                    }
                                }
                                dismissProgress()
                                // Stores "redirectToManageList" before the redirect, so whatever
                                // reads it after the connect page can tell where to go next.
                                AppPreference.getInstance(mActivity).addBooleanToStore("redirectToManageList", true)
                                DeeplinkHandler.redirectToPage(
                                    mActivity, "CONNECTCHANNEL", Bundle().apply {
                                        putString("channelId", aChannelID)
                                        putString("next_state", "home")
                                        putParcelable("info", aInfo)
                                        putBoolean("isAnyChannelSetToDefault", isAnyChannelSetToDefault)
                                    })
                                return
                            }
                        }

                    }
                    val message = mActivity.getString(R.string.oops_msg_failure)
                    showFailureToastMessage(message)
                }

                override fun onDataError(aError: APIOnError) {
                    val message = mActivity.getString(R.string.oops_msg_failure)
                    showFailureToastMessage(message)
                }

            })
    }

    /**
     * isDefault is used twice: it selects the dialog content in the view model and decides whether
     * the description text is shown. If fetching the content fails, nothing is shown and no
     * message appears.
     */
    fun showDisconnectConfirmationPopUp(isDefault: Boolean, mChannelId: String, aNextState: String) {
        mViewModel.getDisconnectConfirmationDialogObject(object : IDataHandler {
            override fun onDataSuccess(aRequestId: Int, aData: Any?) {
                aData?.let {
                    showDisconnectConfirmationDialog(
                        isDefault, mChannelId,
                        it as CommonDialogDisplayData, aNextState
                    )
                }
            }

            override fun onDataError(aError: APIOnError) {
            }
        }, isDefault)
    }

    /**
     * The channel id comes in as aChannelType. It is lower-cased for the state and category
     * strings but kept as given in the JSON keys that onOK later reads.
     */
    private fun showDisconnectConfirmationDialog(
        aIsPrimary: Boolean,
        aChannelType: String,
        aData: CommonDialogDisplayData,
        aNextState: String
    ) {
        val value = aChannelType.lowercase()
        val dialogObject = CommonDialogObject()
        dialogObject.setARequestId(mDisConnectAccountDRId)
        dialogObject.setAImage(aData.icon)
        dialogObject.setATitle(aData.title)
        dialogObject.setAState("${value} account page")
        dialogObject.setACategory("bottomDrawer_disconnect_${value}_confirmation")
        dialogObject.setANextState(aNextState)
        dialogObject.setACloseActionNextState("")
        // Only a primary (default) channel's dialog shows the description message, in black4.
        if (aIsPrimary) {
            dialogObject.setAMessage(aData.desc)
            dialogObject.setAMessageTextColor(
                ContextCompat.getColor(mActivity, R.color.black4)
            )
        }
        val positiveButton = PositiveButtonObject()
        positiveButton.setAText(aData.positiveButtonTitle)
        dialogObject.setAPositiveButton(positiveButton)

        val negativeButton = NegativeButtonObject()
        negativeButton.setAText(aData.negativeButtonTitle)
        negativeButton.setATextColor(R.color.pigment_red)
        negativeButton.setABgColor(R.color.light_orange)
        dialogObject.setANegativeButton(negativeButton)

        dialogObject.setANote(
            NoteObject(
                1, R.drawable.ic_information_gray, "",
                R.color.primary_text_color, aData.hint.desc,
                R.color.grey16, true
            )
        )
        // For id "GOPAY" this gives keys "GOPAY_number" and "GOPAY_balance". Number and balance
        // fall back to "" when no channel detail is cached. When onOK is handed this object,
        // splitting either key at "_" gives "GOPAY".
        val channelNumberAndBalance =
            JSONObject().put(
                "${aChannelType}_number",
                mSharedViewModel.mChannelDetailObject?.msisdn ?: ""
            )
                .put(
                    "${aChannelType}_balance",
                    mSharedViewModel.mChannelDetailObject?.balance ?: ""
                )
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, channelNumberAndBalance)
    }

    /**
     * Both disconnect dialogs lead to the disconnect call. A String payload is used as the channel
     * id directly, as the retry dialog supplies. A JSONObject payload gives the id from the part
     * of its first key before "_". Other payload types and other request ids are ignored.
     */
    override fun onOK(aRequestId: Int, aData: Any?) {
        if (aRequestId == mDisConnectAccountErrorDRId || aRequestId == mDisConnectAccountDRId) {
            aData?.let {
                if (it is String) {
                    callWalletDisconnectAPI(it)
                }
                if (it is JSONObject) {
                    val key = it.keys().next()
                    val data = key.split("_")
                    if (data.isNotEmpty()) {
                        callWalletDisconnectAPI(data[0])
                    }
                }
            }
        }
    }

    /**
     * Dismissing either disconnect dialog starts no request and changes no state.
     */
    override fun onCancel(aRequestId: Int, aData: Any?) {}

    /**
     * On success the toast and mActivity.back() happen only when a message string comes back. On
     * failure a retry dialog is shown with the channel id as its payload, so pressing its button
     * calls this method again through onOK.
     */
    private fun callWalletDisconnectAPI(mChannelId: String) {
        mViewModel.disconnectChannel(mActivity, mChannelId, object : IDataHandler {
            override fun onDataSuccess(aRequestId: Int, aData: Any?) {
                refreshMangeChannelList()
                aData?.let {
                    showSuccessToastMessage(
                        it as String,
                        mBottomMargin78
                    )
                    mActivity.back()
                }
            }

            override fun onDataError(aError: APIOnError) {
                dismissProgress()
                val message = AppStrings.getInstance().getString(
                    mActivity,
                    "swrcutpyrpta_disconnect",
                    R.string.swrcutpyrpta
                )
                // The API's statusDesc becomes the dialog title, the localized text becomes the
                // message, and tryagian labels the only button.
                val messageTitle = mActivity.getString(R.string.tryagian)
                showBottomDialog(
                    mDisConnectAccountErrorDRId,
                    aError.statusDesc,
                    message,
                    messageTitle,
                    mChannelId
                )
            }
        })
    }

    /**
     * Unlike the confirmation dialog, this one has no negative button or note, and aChannelType is
     * used in state and category without lower-casing. Its String payload is what onOK passes
     * straight back to callWalletDisconnectAPI.
     */
    private fun showBottomDialog(
        aRequestId: Int,
        aTitle: String?,
        aMessage: String?,
        aPositiveTitle: String?,
        aChannelType: String
    ) {
        val dialogObject = CommonDialogObject()
        dialogObject.setARequestId(aRequestId)
        dialogObject.setAImage(R.drawable.ic_information_red)
        dialogObject.setATitle(aTitle)
        dialogObject.setAMessage(aMessage)

        dialogObject.setAState("${aChannelType} account page")
        dialogObject.setACategory("bottomDrawer_disconnect_${aChannelType}_confirmation")

        dialogObject.setANextState("")
        dialogObject.setACloseActionNextState("")

        val positiveButton = PositiveButtonObject()
        positiveButton.setAText(aPositiveTitle)
        dialogObject.setAPositiveButton(positiveButton)
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, aChannelType)
    }

    /**
     * Makes a new ProgressDialog on every call and replaces the reference held in mDialog.
     */
    private fun showProgress() {
        mDialog = ProgressDialog(mActivity)
        mDialog?.setMessage(
            AppStrings.getInstance().getString(
                mActivity,
                "pwwwpyt",
                R.string.pwwwpyt
            )
        )
        mDialog?.show()
    }

    /**
     * Skips dismissal when Utils reports the activity context as invalid, and does nothing when no
     * dialog was made. Exceptions are logged, not rethrown, so callers on failure paths carry on.
     */
    private fun dismissProgress() {
        try {
            if (!Utils.isInValidContext(mActivity)) {
                if (mDialog != null) {
                    mDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /** Common function to show custom success toast message, after dropping the old
     * tokenization smart alert from the dashboard data
     * @param aTitle Text message to be shown in toast
     * @param aBottomMargin dimen id used as the bottom margin of the toast
     */
    private fun showSuccessToastMessage(aTitle: String?, aBottomMargin: Int) {

        // The cast means alerts are removed from the dashboard's own smart alert list, not from a
        // copy.
        mSharedViewModel?.dashBoardData?.let {
            it.smartAlerts?.let { alerts ->
                removeOldTokenization(alerts as ArrayList<SmartAlert>)
            }
        }

        mActivity.showCustomToastWithBottomMargin(
            aTitle, R.drawable.ic_check, aBottomMargin,
            R.color.green1,
            R.color.green2, true
        )
    }

    /**
     * Removes only the first alert whose rule is WALLET_LINK or DEFAULT_CHANNEL, ignoring case,
     * then stops. For example, [A, WALLET_LINK, DEFAULT_CHANNEL] becomes [A, DEFAULT_CHANNEL].
     * Using the iterator's remove avoids a concurrent-modification error while looping.
     */
    private fun removeOldTokenization(smartAlerts: ArrayList<SmartAlert>) {
        try {
            val iterator: MutableIterator<SmartAlert> = smartAlerts.iterator()
            while (iterator.hasNext()) {
                val alert = iterator.next()
                if (alert.rule.equals("WALLET_LINK", true) || alert.rule.equals(
                        "DEFAULT_CHANNEL",
                        true
                    )
                ) {
                    iterator.remove()
                    break
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Stores refreshList = true in AppPreference.
     */
    private fun refreshMangeChannelList() {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("refreshList", true)
    }

    /**
     * Wraps the activity's logger: the second and third EventObject arguments are "" and null, the
     * label becomes the action name, and -1 and null are passed as the trailing arguments.
     */
    private fun logEvent(aEventName: String, aCategory: String, aProduct: String, aLabel: String) {
        mActivity.logEvent(
            EventObject(
                aEventName, "", null, aCategory,
                EventProperties(
                    aProduct = aProduct,
                    aActionName = aLabel,
                )
            ),
            -1, null
        )
    }

    /**
     * Common function to show custom error message
     * @param aTitle Error message to be shown in toast
     */
    internal fun showFailureToastMessage(aTitle: String?) {
        // Closes any progress dialog first, so every failure path that shows this toast also ends
        // the spinner. The margin here is always 24dp, unlike the success toast.
        dismissProgress()
        mActivity.showCustomToastWithBottomMargin(
            aTitle, R.drawable.ic_error_white,
            com.selvifen.common.R.dimen._24dp, R.color.red,
            R.color.white1, true
        )
    }
}
