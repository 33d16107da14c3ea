package com.selvifen.templates.renvaro

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.ixranix.bimatri.databinding.RenvaroBannerTemplateBinding
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel
import renvaro.sdk.lib.ui.fragment.RenvaRoFragment

/**
 * Wallet widget of the account page (module 3019): the module title, and the wallet SDK's own
 * balance and menu widget (RenvaRoFragment) hosted in renvaroWidget. Tapping the title opens the
 * wallet SDK.
 */
class RenvaroTemplate(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    private var mContext: Context = aContext
    private var mSharedViewModel: SharedViewModel = aSharedViewModel

    fun bindData(llContainer: LinearLayout, aScreenName: String) {
        val templateData = templateData ?: return
        val binding = RenvaroBannerTemplateBinding.inflate(LayoutInflater.from(mContext))
        binding.tvTitle.text = templateData.title
        templateData.metadata?.let { metadata ->
            getMetaObject(metadata)?.title?.let { binding.tvTitle.text = it }
        }
        binding.tvTitle.setOnClickListener {
            logEventWithState(aScreenName, "click_btn", templateData.title ?: "", "", "RENVARO", 1, binding.tvTitle.text.toString())
            mItemClickListener?.onItemClick(it, 0, DeeplinkObject("RENVARO"))
        }

        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)

        // The SDK widget reads the session the wallet data set up; without it there is nothing to show.
        if (mSharedViewModel.renvaroData?.data != null) {
            (mContext as? FragmentActivity)?.supportFragmentManager?.beginTransaction()
                ?.replace(binding.renvaroWidget.id, RenvaRoFragment())
                ?.commitAllowingStateLoss()
        }
    }
}
