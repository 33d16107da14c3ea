package com.selvifen.modules.myim3

import android.view.Gravity
import android.view.View
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Module
import com.selvifen.datamodels.CommonMenuListData
import com.selvifen.datamodels.CustomPinningObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding

class MyIm3Fragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    CustomProfile.CustomProfileCallbacks, MaterialIntroView.IntroCallback, TemplateEvent,
    MaterialIntroView.DummyImageCallback, CustomBalance.OnBalanceButtonClickListener,
    ContextualControl.ContextualControlCallbacks, ContextualControl.ContextualControlEvent {
    @JvmField
    val mMyIm3FeaturesDRId: Int
    @JvmField
    val mPinRId: Int
    @JvmField
    val mUnPinRId: Int
    lateinit var mBinding: FragmentMyIm3Binding
    @JvmField
    var mTemplateBinding: TemplateBinding? = null
    @JvmField
    var customPinningObject: CustomPinningObject? = null

    private fun showRenvaroBannerModules(module: Module) {
        val data = TemplateData()
        // A missing position is bound as 0.
        data.positionId = module.position ?: 0
        data.moduleId = module.moduleId
        data.moduleUniqueId = module.id
        data.title = module.name
        data.metadata = module.metadata
        data.originalPosition = module.originalPosition
        data.originalPriority = module.originalPriority
        data.accessControl = module.accessControl
        // Modules 3003, 3318 and 3013 go into llTBWOContainer. Every other module goes into
        // llMyIm3Container.
        val container =
            if (module.moduleId == 3003 || module.moduleId == 3318 || module.moduleId == 3013) mBinding.llTBWOContainer else mBinding.llMyIm3Container
        mTemplateBinding?.bindModule(
            container,
            data,
            this@MyIm3Fragment,
            mSharedViewModel
        )
    }

    override fun onItemClick(view: View, moduleId: Int, data: Any?, position: Int) {
        if (data is DeeplinkObject) {
            if (data.url.equals("myIm3Features", true)) {
                // The observer is registered before the fetch is requested, so the features popup
                // is built from the value that request publishes.
                observeOnce(
                    mSharedViewModel.myIm3FeaturePopUpObject,
                    this@MyIm3Fragment
                ) {
                    showMyIm3Features(it)
                }
                mSharedViewModel.getMyIm3FeaturesPopUp()
                return
            }
        } else if (data is CustomPinningObject) {
            // Kept on the fragment so the dialog builders and later dialog callbacks can read the
            // item being pinned or unpinned.
            customPinningObject = data
            // The status comparison is case-sensitive. Any value other than "Pinned" or "UnPinned"
            // shows no dialog, but the object is still stored.
            if (data.pinningStatus == "Pinned") {
                showPinDialog()
            } else if (data.pinningStatus == "UnPinned") {
                showUnPinDialog()
            }
        }
        // Only the "myIm3Features" deeplink returns early. Every other value still reaches
        // redirectToPage, including pinning objects after their dialog is shown, and null.
        DeeplinkHandler.redirectToPage(mActivity, data)
    }

    private fun showPinDialog() {
        val dialogObject = CommonDialogObject()
        // The request id lets the shared dialog callbacks tell the pin dialog apart from the unpin
        // and features dialogs.
        dialogObject.aRequestId = mPinRId
        customPinningObject?.let {
            dialogObject.aTitle = it.name.toString()
        }
        dialogObject.aTitleGravity = Gravity.START
        val message = mContext.getString(R.string.pis)
        dialogObject.aMessage = message
        dialogObject.aMessageGravity = Gravity.START

        val text = mContext.getString(R.string.ychmps)
        val desc = mContext.getString(R.string.ycafypsoqm)
        dialogObject.aNote = NoteObject(0, 0, text, 0, desc, 0, false)
        DialogUtils.showBottomPinMessageDialog(
            mActivity,
            null,
            null,
            dialogObject,
            null,
            this@MyIm3Fragment,
            null
        )
    }

    private fun showUnPinDialog() {
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mUnPinRId
        dialogObject.aImage = R.drawable.ic_confirmation
        dialogObject.aTitle = mContext.getString(R.string.aysywtu)

        customPinningObject?.let {
            val name = mContext.resources.getString(R.string.yagtus)
            // Substitutes the item name for the "[NAME]" placeholder. With no pinning object, no
            // message is set.
            dialogObject.aMessage = name.replace("[NAME]", it.name.toString())
        }

        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = getString(R.string.unpin)
        dialogObject.aPositiveButton = positiveButtonObject

        val negativeButtonObject = NegativeButtonObject()
        negativeButtonObject.aText = getString(R.string.cancel)
        negativeButtonObject.aTextColor = R.color.black1
        negativeButtonObject.aBgColor = renvaro.sdk.lib.R.color.grey
        dialogObject.aNegativeButton = negativeButtonObject

        DialogUtils.showBottomMessageDialog(
            mActivity,
            dialogObject,
            this@MyIm3Fragment,
            null
        )
    }

    private fun showMyIm3Features(data: CommonMenuListData) {
        val items = ArrayList<DialogListItem>()
        // Dialog rows keep the same order as data.options.
        for (i in data.options) {
            items.add(
                DialogListItem().apply {
                    aId = i.id
                    aImage = i.icon
                    aText = i.title
                    aDesc = i.desc
                    aURL = i.url
                }
            )
        }
        val dialogObject = ListDialogObject()
        dialogObject.aRequestId = mMyIm3FeaturesDRId
        dialogObject.closeRequired = true
        dialogObject.aTitle = data.title
        dialogObject.aItems = items
        DialogUtils.showMyIm3ListDialog(mActivity, dialogObject, this@MyIm3Fragment, null)
    }

    private fun loadDashBoardData(
        dashboardData: DashboardData,
        binding: FragmentMyIm3Binding,
    ) {
        // The main view is shown and the error and reactivate views are hidden before binding,
        // whichever subscription type follows.
        binding.llMainView.visibility = View.VISIBLE
        binding.clError.visibility = View.GONE
        binding.tvReActivatePrepaid.visibility = View.GONE

        // Only the exact string "1" counts as joined. If it is joined but bonstriDetails is null,
        // neither branch touches the points card.
        if (dashboardData.bonstriJoined == "1") {
            dashboardData.bonstriDetails?.let {
                binding.cbImPoints.apply {
                    setOnBalanceButtonClickListener(this@MyIm3Fragment)
                    setParentClick("BONSTRITUKARPOINT")
                    setButtonClick("BONSTRITUKARPOINT", mActivity)
                    val mBonstripoin = AppUtils.fetchDecimalFormatter(it.totalPoints)
                    mSharedViewModel.mUserInfo.bonstripoin = it.totalPoints.toInt()
                    val pts = mActivity.resources.getString(R.string.replace_pts, mBonstripoin)
                    this.setBonstriData(pts)
                    val type = mActivity.resources.getString(R.string.bonstri)
                    this.typeData(type, R.drawable.ic_bonstri)
                    val button = this.resources.getString(R.string.redeem)
                    this.buttonData(button, R.drawable.ic_gift_black)
                }
            }
        } else {
            binding.cbImPoints.apply {
                setOnBalanceButtonClickListener(this@MyIm3Fragment)
                setParentClick("BONSTRIOPTIN")
                setButtonClick("BONSTRIOPTIN", mActivity)

                // Falls back to "50 pts" when the settings object or its join-points value is
                // absent.
                val bonstri_pts =
                    mSharedViewModel.availableSettingsObject?.BONSTRI_JOIN_POINTS ?: "50 pts"
                //To Get the number
                var fil = ""
                // Keeps only the digit characters, so "50 pts" gives 50 and "1,000 pts" gives
                // 1000. The setting must contain at least one digit, or toInt() on the empty
                // string throws.
                for (element in bonstri_pts) if (element.isDigit()) fil += element
                mSharedViewModel.mUserInfo.bonstripoin = fil.toInt()

                this.setBonstriData(bonstri_pts)
                val type = mActivity.resources.getString(R.string.bonstri)
                this.typeData(type, R.drawable.ic_bonstri)
                this.buttonData(this.resources.getString(R.string.join))
            }
        }
        // Matching is case-insensitive through uppercase(). A null or unrecognised subscription
        // type binds neither layout.
        when (dashboardData.packData.subsType?.uppercase()) {
            "PREPAID" -> {
                bindPrepaidUI(dashboardData.smartAlerts, dashboardData, binding)
            }

            "POSTPAID" -> {
                bindPostpaid(dashboardData.smartAlerts, dashboardData, binding)
            }
        }
    }

}
