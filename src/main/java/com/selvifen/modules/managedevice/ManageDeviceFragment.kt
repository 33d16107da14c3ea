/*
 * Shows the signed-in user's devices and handles logging them out, with a coach-mark tour on first
 * visit. onViewCreated asks the view model for the device list and registers observers on its
 * LiveData. Every logout follows the same loop: a click stores the chosen device in
 * mViewModel.anyData and asks for popup text, showConfirmationPopup opens a dialog tagged with one
 * of the request codes, onOK starts the matching disconnect call, and the success or error
 * LiveData opens a result popup. The coach-mark tour is posted with a delay, and swipes are turned
 * off until it finishes, is dismissed or the view is destroyed.
 */
package com.selvifen.modules.managedevice

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.modules.managedevice.adapter.ManageDeviceAdapter
import com.selvifen.modules.managedevice.model.DeviceListItemData
import com.selvifen.modules.managedevice.model.NoDevice
import com.selvifen.modules.managedevice.viewmodel.ManageDeviceViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentManageDeviceBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Acts as the adapter's item-click listener, the callback for confirmation dialogs and the
 * coach-mark callback, so all user choices come back through onItemClick, onOK and the intro
 * methods below.
 */
class ManageDeviceFragment : BaseFragment(), OnItemClickListener, IDialogCallbacks,
        MaterialIntroView.IntroCallback {
    lateinit var mBinding: FragmentManageDeviceBinding
    private val mViewModel: ManageDeviceViewModel by viewModels()
    /**
     * Created in setUI. It stays null until then, so list updates that arrive earlier are skipped.
     */
    private var mAdapter: ManageDeviceAdapter? = null
    /**
     * Kept from the device-list response so removeLogoutDevice can tell whether the no-data view
     * applies once the last other device is removed.
     */
    private var mNoDeviceInfo: NoDevice? = null
    private val mIntroHandler = Handler(Looper.getMainLooper())
    /**
     * True from the moment the intro runnable is posted until it runs, so onDestroyView knows
     * whether a callback still needs cancelling.
     */
    private var mIntroPending = false
    private val mIntroRunnable = Runnable {
        mIntroPending = false
        showIntro()
    }
    /**
     * Request codes handed to the dialog and returned in onOK and onCancel. They must stay
     * distinct because both methods dispatch on them with when.
     */
    private val logoutMainAccountSuccess = 7
    private val logoutMainAccount = 6
    private val logoutAccountAllSuccess = 5
    private val logoutAccountSuccess = 4
    private val logoutAccountFailed = 3
    private val logoutAllAccount = 2
    private val logoutAccount = 1
    /**
     * Screen name used both for the screen-view log and as the source of coach-mark events.
     */
    private val mState: String = "manage_device"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentManageDeviceBinding.inflate(layoutInflater)
        // Asks the host to show a header with a back arrow and the localized title. If no listener
        // is attached, the header is left unchanged.
        mListener?.let {
            it.onFragmentInteraction(
                    HeaderTypes.IMAGE_TEXT,
                    R.drawable.ic_arrow_left, mContext.getString(com.ixranix.bimatri.R.string.managedevice), -1, "", true)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUI must run before the observers are registered, because the list observer only fills
        // the list when mAdapter already exists.
        setUI()
        handleClicks()
        // The shimmer placeholder stays visible, and the list and logout-all button stay hidden,
        // until either the list observer or the error observer changes them.
        mBinding.shimmerView.visibility = View.VISIBLE
        mBinding.nsvManageDevices.visibility = View.GONE
        mBinding.btnLogoutFromAllDevices.visibility = View.GONE

        mViewModel.getDeviceList(mContext)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()

        // The tour starts one second after the view is created. Clicks and swipes are turned off
        // first, so the user cannot leave the screen while the tour is pending.
        if (canShowIntro()) {
            enableCoachMarkSwipe(false)
            mIntroPending = true
            mIntroHandler.postDelayed(mIntroRunnable, 1000)
        }
    }

    override fun onDestroyView() {
        // Cancels a tour that has not started yet and turns interaction back on. Without this, the
        // runnable could fire after the binding is gone.
        if (mIntroPending) {
            mIntroHandler.removeCallbacks(mIntroRunnable)
            mIntroPending = false
            enableCoachMarkSwipe(true)
        }
        super.onDestroyView()
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // Each failure is routed by the id of the request that failed. A failed list load
            // shows the server's message in a plain dialog with no callback. A failed disconnect
            // asks the view model for the error popup, which comes back on logoutErrorPopupObject.
            when (it.aRequestId) {
                mViewModel.mRequestDeviceList -> {
                    mBinding.shimmerView.visibility = View.GONE
                    // The logout-all button is shown even when the list failed to load, so the
                    // user can still sign out everywhere.
                    mBinding.btnLogoutFromAllDevices.visibility = View.VISIBLE
                    val object1 = CommonDialogObject()
                    object1.aImage = R.drawable.ic_failed
                    object1.aMessage = it.statusDesc
                    val object2 = PositiveButtonObject()
                    object2.aText = mContext.getString(com.ixranix.bimatri.R.string.ok)
                    object1.aPositiveButton = object2
                    DialogUtils.showBottomMessageDialog(mActivity, object1, null, null)
                }
                mViewModel.mRequestMainDeviceDisconnect -> {
                    mViewModel.getLogoutErrorPopup()
                }
                mViewModel.mRequestDisconnect -> {
                    mViewModel.getLogoutErrorPopup()
                }
                mViewModel.mRequestDisconnectAll -> {
                    mViewModel.getLogoutErrorPopup()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleSuccessAPIResponse() {
        mViewModel.manageDeviceList.observe(viewLifecycleOwner) {
            mBinding.shimmerView.visibility = View.GONE
            mBinding.btnLogoutFromAllDevices.visibility = View.VISIBLE
            mBinding.nsvManageDevices.visibility = View.VISIBLE

            // Show the current device separately and keep only the other devices in the list
            for (i in 0 until it.deviceList.size) {
                if (it.deviceList[i].loginDevice) {
                    showThisDevice(it.deviceList[i])
                    mViewModel.mCurrentLoginDeviceObject.value = it.deviceList[i]
                    it.deviceList.removeAt(i)
                    break
                }
            }
            // noDevice is kept so that removeLogoutDevice can
            // later tell whether the no-data view applies. Nothing happens until setUI
            // has created the adapter.
            mAdapter?.let { adapter ->
                mNoDeviceInfo = it.info.noDevice
                // The no-data view is requested when no other devices remain. Its content arrives
                // later through mNoDataObject.
                if (it.deviceList.size == 0) mViewModel.getShowNoDataView()
                adapter.setItems(it.deviceList)
                adapter.notifyDataSetChanged()
            }
        }

        // Each disconnect success is turned into a request for the matching result popup. The
        // popup then arrives on one of the popup LiveData below.
        mViewModel.disconnectDeviceSuccess.observe(viewLifecycleOwner) {
            mViewModel.getLogoutSuccessPopup()
        }

        mViewModel.disconnectAllDeviceSuccess.observe(viewLifecycleOwner) {
            mViewModel.getLogoutAllSuccessPopup()
        }

        mViewModel.disconnectMainDeviceSuccess.observe(viewLifecycleOwner) {
            mViewModel.getLogoutMainSuccessPopup()
        }

        mViewModel.logoutAllDevicePopupObject.observe(viewLifecycleOwner) {
            showConfirmationPopup(requestId = logoutAllAccount, dialogData = it)
        }

        mViewModel.logoutSuccessPopupObject.observe(viewLifecycleOwner) {
            showConfirmationPopup(requestId = logoutAccountSuccess, dialogData = it)
        }

        mViewModel.logoutMainSuccessPopupObject.observe(viewLifecycleOwner) {
            showConfirmationPopup(requestId = logoutMainAccountSuccess, dialogData = it)
        }

        // Uses the device saved by the list observer. If the list never loaded, the safe cast
        // gives null, and "[DEVICE_NAME]" is replaced with an empty string.
        mViewModel.logoutAllSuccessPopupObject.observe(viewLifecycleOwner) { dialogData ->
            val currentDevice = mViewModel.mCurrentLoginDeviceObject.value as? DeviceListItemData
            showConfirmationPopup(
                    deviceName = currentDevice?.name ?: "",
                    requestId = logoutAccountAllSuccess,
                    device = currentDevice,
                    dialogData = dialogData
            )
        }

        mViewModel.logoutDeviceMainPopupObject.observe(viewLifecycleOwner) {
            // anyData was set by the "this device" logout button before the popup was requested.
            // If it is null, no dialog is shown.
            mViewModel.anyData?.let { iObject ->
                (iObject as DeviceListItemData).let { deviceData ->
                    showConfirmationPopup(
                            deviceName = deviceData.name,
                            requestId = logoutMainAccount,
                            device = deviceData,
                            dialogData = it
                    )
                }
            }
        }

        mViewModel.logoutDevicePopupObject.observe(viewLifecycleOwner) {
            // Relies on onItemClick having stored the tapped device in anyData just before it
            // requested this popup.
            val deviceData = mViewModel.anyData as DeviceListItemData
            showConfirmationPopup(
                    deviceName = deviceData.name,
                    requestId = logoutAccount,
                    device = deviceData,
                    dialogData = it
            )
        }

        mViewModel.logoutErrorPopupObject.observe(viewLifecycleOwner) {
            showConfirmationPopup(requestId = logoutAccountFailed, dialogData = it)
        }

        mViewModel.mNoDataObject.observe(viewLifecycleOwner) {
            showNoDatAView(it)
        }
    }

    /**
     * Fills the "this device" card. The device is stored in the logout button's tag, which the
     * click handler in handleClicks reads.
     */
    private fun showThisDevice(aDeviceListItemData: DeviceListItemData) {
        mBinding.manageDeviceDetails.apply {
            btnLogoutFromDevice.tag = aDeviceListItemData
            this.view.visibility = View.GONE
            tvDeviceId.text = aDeviceListItemData.id
            tvName.text = aDeviceListItemData.name
            val loginDay = aDeviceListItemData.loginDay
            // "Today" and "Yesterday" (any case) are followed only by the hour, e.g. "Today, "
            // plus loginHour. Any other day gets day, loginDate and loginHour joined with ", ".
            tvLoginTime.text = if (loginDay.equals("Today", true) || loginDay.equals("Yesterday", true)) loginDay + ", " + aDeviceListItemData.loginHour else loginDay + ", " + aDeviceListItemData.loginDate + ", " + aDeviceListItemData.loginHour
        }
    }

    private fun setUI() {
        mBinding.rvOtherDeviceList.setAdapter(ManageDeviceAdapter(mContext).also {
            it.setOnItemClickListener(this)
            mAdapter = it
        })
    }

    private fun showNoDatAView(aData: CommonNoDataDisplayData) {
        // The adapter-backed list shows this message and image when it has no rows.
        mBinding.rvOtherDeviceList.setNoRecordMessages(arrayOf(aData.desc))
        mBinding.rvOtherDeviceList.setNoDataImage(aData.icon)
    }

    private fun handleClicks() {
        mBinding.btnLogoutFromAllDevices.setOnClickListener {
            mViewModel.getLogoutAllDevicePopup()
        }

        mBinding.manageDeviceDetails.btnLogoutFromDevice.setOnClickListener {
            // The tag is set only in showThisDevice, so before the list loads this click does
            // nothing.
            it.tag?.let { iObject ->
                (iObject as DeviceListItemData).let { deviceData ->
                    mViewModel.anyData = deviceData
                    mViewModel.getLogoutMainDevicePopup()
                }
            }
        }

        // Toggles the expanded details. The arrow turns 180° one way on collapse and back the
        // other way on expand, so repeated taps always end at one of two angles.
        mBinding.manageDeviceDetails.btnMore.setOnClickListener {
            if (mBinding.manageDeviceDetails.clExpandedLayout.visibility == View.VISIBLE) {
                mBinding.manageDeviceDetails.btnMore.animate().rotationBy(180f).start()
                mBinding.manageDeviceDetails.clExpandedLayout.visibility = View.GONE
            } else {
                mBinding.manageDeviceDetails.btnMore.animate().rotationBy(-180f).start()
                mBinding.manageDeviceDetails.clExpandedLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the dialog for one request code from server-provided display data and shows it with
     * this fragment as the callback. device is passed along as the value that onOK receives. Codes
     * not listed in the when still open a dialog, but with only the request id set.
     */
    private fun showConfirmationPopup(
            deviceName: String = "",
            requestId: Int = 1,
            device: DeviceListItemData? = null,
            dialogData: CommonDialogDisplayData
    ) {
        val object1 = CommonDialogObject()
        object1.aRequestId = requestId
        when (requestId) {
            logoutMainAccount,
            logoutAccount
            -> {
                object1.aImage = dialogData.icon
                object1.aTitle = dialogData.title
                // "[DEVICE_NAME]" is the placeholder in the server text. For example, a desc of
                // "Log out [DEVICE_NAME]?" with deviceName "Tab" becomes "Log out Tab?".
                object1.aMessage = dialogData.desc.replace("[DEVICE_NAME]", deviceName)
                val object2 = PositiveButtonObject()
                object2.aText = dialogData.positiveButtonTitle
                object1.aPositiveButton = object2
                val object3 = NegativeButtonObject()
                object3.aText = dialogData.negativeButtonTitle
                object3.aTextColor = R.color.black1
                object3.aBgColor = R.color.grey16
                object1.aNegativeButton = object3
            }

            logoutAllAccount -> {
                object1.aImage = dialogData.icon
                object1.aTitle = dialogData.title
                object1.aMessage = dialogData.desc
                // The logout-all dialog adds a warning note built from the hint text.
                object1.aNote = NoteObject(
                        1, R.drawable.ic_toast_warning, "", R.color.yellow_99841C, dialogData.hint.desc,
                        com.selvifen.controls.R.color.yellow_FFF8D3
                )

                val object2 = PositiveButtonObject()
                object2.aText = dialogData.positiveButtonTitle
                object1.aPositiveButton = object2

                val object3 = NegativeButtonObject()
                object3.aText = dialogData.negativeButtonTitle
                object3.aTextColor = R.color.black1
                object3.aBgColor = R.color.grey16
                object1.aNegativeButton = object3
            }

            // The failure dialog only has an OK button. onOK has no branch for this code, so
            // tapping OK just closes it.
            logoutAccountFailed -> {
                object1.aImage = dialogData.icon
                object1.aTitle = dialogData.title
                object1.aMessage = dialogData.desc

                val object2 = PositiveButtonObject()
                object2.aText = dialogData.positiveButtonTitle
                object1.aPositiveButton = object2
            }

            logoutMainAccountSuccess,
            logoutAccountSuccess
            -> {
                object1.aImage = dialogData.icon
                object1.aTitle = dialogData.title

                // The device name for the message comes from anyData, which onOK set just before
                // the disconnect call. If anyData is null, the placeholder becomes empty.
                var deviceUserNameForMessage = ""
                mViewModel.anyData?.let {
                    (it as DeviceListItemData).let { deviceData ->
                        deviceUserNameForMessage = deviceData.name
                        // Only a successful logout of another device removes its row. This happens
                        // while the popup is built, before the user taps OK. The current device is
                        // not in the list, so nothing is removed for a main-device logout.
                        if (requestId == logoutAccountSuccess) {
                            removeLogoutDevice(deviceData.id)
                        }
                    }
                }

                object1.aMessage = dialogData.desc.replace("[DEVICE_NAME]", deviceUserNameForMessage)

                val object2 = PositiveButtonObject()
                object2.aText = dialogData.positiveButtonTitle
                object1.aPositiveButton = object2
            }
            logoutAccountAllSuccess -> {
                object1.aImage = dialogData.icon
                object1.aTitle = dialogData.title
                object1.aMessage = dialogData.desc.replace("[DEVICE_NAME]", deviceName)

                val object2 = PositiveButtonObject()
                object2.aText = dialogData.positiveButtonTitle
                object1.aPositiveButton = object2
            }
        }
        DialogUtils.showBottomMessageDialog(mActivity, object1, this, device)
    }

    override fun onOK(code: Int, value: Any?) {
        when (code) {
            // After the current device, or all devices, have been logged out, OK clears the
            // session and opens the login screen.
            logoutMainAccountSuccess, logoutAccountAllSuccess -> {
                (mActivity as MainActivity).apply {
                    logoutFromApplication()
                    launchLoginActivity(LoginActivity::class.java)
                }
            }
            // Confirming a logout stores the device again in anyData, so the later success popup
            // can name it, and then starts the disconnect call. A null value starts nothing.
            logoutMainAccount -> {
                value?.let {
                    (it as DeviceListItemData).let { deviceData ->
                        mViewModel.anyData = deviceData
                        mViewModel.disconnectMainDevice(deviceId = deviceData.id, mContext)
                    }
                }
            }
            logoutAccount -> {
                value?.let {
                    (it as DeviceListItemData).let { deviceData ->
                        mViewModel.anyData = deviceData
                        mViewModel.disconnectDevice(deviceId = deviceData.id, mContext)
                    }
                }
            }

            logoutAllAccount -> {
                mViewModel.disconnectAllDevice(mContext)
            }
        }
    }

    override fun onCancel(code: Int, value: Any?) {
    }

    /**
     * A tap on another device's row stores that device in anyData and requests the logout
     * confirmation popup. The position and extra arguments are ignored.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, extra: Int) {
        item?.let {
            (it as DeviceListItemData).let { deviceData ->
                mViewModel.anyData = deviceData
                mViewModel.getLogoutDevicePopup()
            }
        }
    }

    /**
     * Removes the first row whose id matches deviceId, ignoring case, and animates only that row.
     * If the list becomes empty and no-device info was received, the no-data view is requested. It
     * assumes the adapter's items are backed by an ArrayList.
     */
    private fun removeLogoutDevice(deviceId: String) {
        mAdapter?.let {
            for (i in 0 until it.getItems().size) {
                if ((it.getItems()[i] as DeviceListItemData).id.equals(deviceId, true)) {
                    (it.getItems() as ArrayList).removeAt(i)
                    it.notifyItemRemoved(i)
                    break
                }
            }
            if (it.getItems().isEmpty()) {
                mNoDeviceInfo?.let {
                    mViewModel.getShowNoDataView()
                }
            }
        }
    }

    fun showIntro() {
        // Any exception while building the tour is logged, and interaction is turned back on, so
        // the screen is never left locked.
        try {
            if (AppUtils.isBima())
                showIm3Intro()
            else
                showIm3Intro()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            enableCoachMarkSwipe(true)
        }
    }

    fun showIm3Intro() {
        // Targets are added only for PREPAID and POSTPAID user types. For other types, the builder
        // is configured and shown without any added components.
        val mIntroFirstApiCall = MaterialIntroView.BuilderNew(mActivity).materialIntroView
        if (mActivity.mUserType.equals("PREPAID", true) || mActivity.mUserType.equals("POSTPAID", true)) {
            val firstIntro = Intro()
            firstIntro.title = AppStrings.getInstance().getString(mActivity, "syna", R.string.syna)
            firstIntro.viewType = MaterialIntroView.ViewType.RECTANGLE
            firstIntro.description = AppStrings.getInstance().getString(mActivity, "daituyn", R.string.daituyn)
            val secIntro = Intro()
            secIntro.title = AppStrings.getInstance().getString(mActivity, "dd", R.string.dd)
            secIntro.viewType = MaterialIntroView.ViewType.RECTANGLE_LESS_MARGIN
            secIntro.description = AppStrings.getInstance().getString(mActivity, "vddialfdo", R.string.vddialfdo)
            val bottomIntro = Intro()
            bottomIntro.title = AppStrings.getInstance().getString(mActivity, "looad", R.string.looad)
            bottomIntro.description = AppStrings.getInstance().getString(mActivity, "lfadthynal", R.string.lfadthynal)
            bottomIntro.backgroundType = 2

            // Steps follow the order they are added: the device card, then the marker view inside
            // it, then the "this device" heading.
            mIntroFirstApiCall.addComponents(mBinding.manageDeviceDetails.mainLayout, firstIntro)
            mIntroFirstApiCall.addComponents(mBinding.manageDeviceDetails.dummyTrans, secIntro)
            mIntroFirstApiCall.addComponents(mBinding.tvThisDeviceText, bottomIntro)
        }
        mIntroFirstApiCall.setCallback(this)
        mIntroFirstApiCall.enableInfoDialog(true)
        mIntroFirstApiCall.setLastViewVisible(false)
        mIntroFirstApiCall.buildNew(mIntroFirstApiCall)
        mIntroFirstApiCall.show(mActivity, "ManageDeviceFragment")

    }



    /**
     * Finishing or skipping the tour stores false under the per-user-type key, so canShowIntro
     * returns false on later visits. onDismiss only turns interaction back on, so the key stays
     * unchanged and the tour can appear again.
     */
    override fun onFinish() {
        markShowIntroCompleted()

    }

    override fun onSkip() {
        markShowIntroCompleted()

    }

    override fun onDismiss() {
        enableCoachMarkSwipe(true)

    }

    private fun markShowIntroCompleted() {
        // The key is "showMNintro" followed by the user type, so each user type keeps its own
        // flag.
        AppPreference.getInstance(mActivity as Context).addBooleanToStore("showMNintro" + mActivity.mUserType, false)
        enableCoachMarkSwipe(true)
    }

    private fun canShowIntro(): Boolean {
        return if (AppUtils.isBima()) {
            // An unset key defaults to true, so the tour shows on the first visit for each user
            // type.
            AppPreference.getInstance(mActivity as Context).getBooleanFromStore("showMNintro" + mActivity.mUserType, true) == true
        } else {
            AppPreference.getInstance(mActivity as Context).getBooleanFromStore("showMNintro" + mActivity.mUserType, true) == true
        }
    }

    private fun enableCoachMarkSwipe(enable: Boolean) {
        mActivity.enableClicksForIntro(enable)
    }
    /**
     * Sends a coach-mark analytics event for this page. It includes the stored "msisdn" value, or
     * an empty string when none is stored, and the step's title and score, with the event name as
     * the action.
     */
    override fun logCoachMarkEvent(aEventName: String, aTitle: String, score: Int) {
        val mAppPref = AppPreference.getInstance(requireContext())
        val eventProps = EventProperties()
        eventProps.score = score
        eventProps.pagename = "managedevicepage"
        eventProps.mobileno = mAppPref.getFromStore("msisdn", "") as String
        eventProps.fcmtoken  =aTitle
        val eventObject = EventObject(
            source = mState,
            ename = "coachmark",
            eventProperties = eventProps
        )
        eventObject.action = aEventName
        mActivity.logEvent(eventObject, -1, null)
    }

}
