package com.selvifen.modules.myim3

import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseFragment
import com.selvifen.common.ODPRC4
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomBalance
import com.selvifen.controls.CustomProfile
import com.selvifen.dataclass.Module
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.myim3.model.DashboardResObject
import com.selvifen.modules.myim3.model.ImPointData
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.ResourceUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMyIm3Binding

class MyIm3Fragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    CustomProfile.CustomProfileCallbacks,
    MaterialIntroView.IntroCallback, TemplateEvent, MaterialIntroView.DummyImageCallback,
    CustomBalance.OnBalanceButtonClickListener,
    ContextualControl.ContextualControlCallbacks, ContextualControl.ContextualControlEvent {

    lateinit var mBinding: FragmentMyIm3Binding
    var mTemplateBinding: TemplateBinding? = null

    private fun getDynamicModules() {
        val userInfo = getMSharedViewModel().mUserInfo
        val staticKey = "RC4_KEY_PLACEHOLDER"
        val crypt = ODPRC4(staticKey)

        val request = DashboardResObject(
            balance = crypt.encrypt(userInfo.balance.toInt().toString()),
            prepaidQuota = crypt.encrypt(userInfo.quota.toString()),
            quotaCount = crypt.encrypt("1"),
            usage = crypt.encrypt(userInfo.usage.toInt().toString()),
            validity = crypt.encrypt(userInfo.expdays),
            bill = crypt.encrypt(userInfo.bill),
            visibleBalance = crypt.encrypt("1"),
            tbwoVisible = "1",
            pageId = crypt.encrypt(getMSharedViewModel().currentPage)
        )
        TraceUtils.logE("dynamic api call", "init")
        getMSharedViewModel().dynamicModules(request, mContext)
    }

    private fun loadDashBoardPointsData(data: ImPointData?, binding: FragmentMyIm3Binding) {
        if (data != null) {
            val cbPoinUnlock = binding.cbImPoints
            cbPoinUnlock.setOnBalanceButtonClickListener(this)
            cbPoinUnlock.setParentClick(
                "https://app.example/deeplink?action=page&pagename=rewards&tab=-2"
            )
            cbPoinUnlock.setButtonClick(
                "https://app.example/deeplink?action=page&pagename=rewards&tab=-2",
                mActivity
            )
            if (data.returnCode == "0") {
                val price = mActivity.resources.getString(R.string.replace_pts, AppUtils.fetchDecimalFormatter(data.redeemablePoints))
                cbPoinUnlock.priceData(price)
                if (data.redeemablePoints.isNotEmpty())
                    getMSharedViewModel().mUserInfo.impoin = data.redeemablePoints.toInt()
                val type = mActivity.resources.getString(R.string.impoinnew)
                cbPoinUnlock.typeData(type, R.drawable.ic_impoin)
                val button = cbPoinUnlock.resources.getString(R.string.redeem)
                cbPoinUnlock.buttonData(button, R.drawable.ic_gift_black)
                val color = ResourceUtils.getImPoinTierBgColor(data.tierLevel)
                cbPoinUnlock.gradientPrice(color.first, color.second)
            } else {
                val settings = getMSharedViewModel().availableSettingsObject
                val priceText = settings?.IMPOIN_JOIN_POINTS ?: "500 pts"
                cbPoinUnlock.priceData(priceText)
                val type = mActivity.resources.getString(R.string.impoinnew)
                cbPoinUnlock.typeData(type, R.drawable.ic_impoin)
                val button = mActivity.resources.getString(R.string.join)
                cbPoinUnlock.buttonData(button)
            }
        }
    }

    private fun hideShimmer() {
        mBinding.cbQuota.hideShimmerLoading()
        mBinding.cbBalance.hideShimmerLoading()
        mBinding.cbImPoints.hideShimmerLoading()
    }

    private fun showShimmer() {
        mBinding.cbQuota.showShimmerLoading()
        mBinding.cbBalance.showShimmerLoading()
        mBinding.cbImPoints.showShimmerLoading()
    }

    private fun showDashboardErrorScreen() {
        mBinding.clError.visibility = View.VISIBLE
        mBinding.llMainView.visibility = View.GONE

        mBinding.tvReload.setOnClickListener {
            logEvent("click_btn_primary", "dashboardHome", "dashboard refresh", mBinding.tvReload.text.toString())
            getDashboardApi()
        }
    }

    private fun showTemplateData(response: Pair<Int, Any?>) {
        val modules = getMPageModulesViewModel().mPageModules.value as List<Module>?
        if (modules != null) {
            val module = modules.get(response.first)
            val templateData = TemplateData()
            templateData.positionId = module.position ?: 1
            templateData.moduleId = module.moduleId
            templateData.moduleUniqueId = module.id
            templateData.title = module.name
            templateData.data = response.second
            templateData.pin = module.pin
            templateData.pageid = module.pageid
            templateData.metadata = module.metadata
            templateData.originalPosition = module.originalPosition
            templateData.accessControl = module.accessControl
            templateData.originalPriority = module.originalPriority

            var viewGroup: LinearLayout = mBinding.llMyIm3Container
            // Mission modules go to the floating container
            if (module.moduleId == 3468 || module.moduleId == 3440) {
                viewGroup = mBinding.llMissionFloating
            }
            // Kios banner and TBWO modules go to the TBWO container
            if(module.moduleId == 3003 || module.moduleId == 3318 || module.moduleId == 3013)
                viewGroup = mBinding.llTBWOContainer
            mTemplateBinding?.bindModule(
                viewGroup,
                templateData,
                this,
                getMSharedViewModel()
            )
        }
    }

    private fun showLoginTemplate(response: Any?) {
        val templateData = TemplateData()
        templateData.positionId = 1
        templateData.moduleId = 2798
        templateData.title = "Login Module"
        templateData.data = response
        templateData.metadata = null
        mTemplateBinding?.bindModule(
            mBinding.llMain3Container,
            templateData,
            this,
            getMSharedViewModel()
        )
    }

    private fun showSubModules(module: Module) {
        val subModules = module.subModules as MutableList<Module>?
        subModules?.let {
            val templateData = TemplateData()
            templateData.positionId = module.position ?: 0
            templateData.moduleId = module.moduleId
            templateData.moduleUniqueId = module.id
            templateData.title = module.name
            templateData.data = subModules
            templateData.metadata = module.metadata
            templateData.originalPosition = module.originalPosition
            templateData.accessControl = module.accessControl
            templateData.originalPriority = module.originalPriority

            if (module.moduleId == 3239) {
                mTemplateBinding?.bindModule(
                    mBinding.llMain3Container,
                    templateData,
                    this,
                    getMSharedViewModel()
                )
            } else {
                var viewGroup: LinearLayout = mBinding.llMyIm3Container
                if (module.moduleId == 3468 || module.moduleId == 3440) {
                    viewGroup = mBinding.llMissionFloating
                }
                if(module.moduleId == 3003 || module.moduleId == 3318 || module.moduleId == 3013)
                    viewGroup = mBinding.llTBWOContainer
                mTemplateBinding?.bindModule(viewGroup, templateData, this, getMSharedViewModel())
            }

        }
    }

    private fun showBimaWalletModules(module: Module) {
        val templateData = TemplateData()
        templateData.positionId = module.position ?: 0
        templateData.moduleId = module.moduleId
        templateData.moduleUniqueId = module.id
        templateData.title = module.name
        templateData.metadata = module.metadata
        templateData.originalPosition = module.originalPosition
        templateData.accessControl = module.accessControl
        templateData.originalPriority = module.originalPriority

        mTemplateBinding?.bindModule(
            mBinding.llMain3Container,
            templateData,
            this,
            getMSharedViewModel()
        )
    }

    private fun showKiosBannerModules(module: Module){
        val templateData = TemplateData()
        templateData.positionId = module.position ?: 0
        templateData.moduleId = module.moduleId
        templateData.moduleUniqueId = module.id
        templateData.title = module.name
        templateData.metadata = module.metadata
        templateData.originalPosition = module.originalPosition
        templateData.accessControl = module.accessControl
        templateData.originalPriority = module.originalPriority

        var viewGroup = mBinding.llMyIm3Container
        if(module.moduleId == 3003 || module.moduleId == 3318 || module.moduleId == 3013)
            viewGroup = mBinding.llTBWOContainer
        mTemplateBinding?.bindModule(
            viewGroup,
            templateData,
            this,
            getMSharedViewModel()
        )
    }
}
