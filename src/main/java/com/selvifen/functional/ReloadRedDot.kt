/*
 * Swaps a button for a red-dot reload layout. This happens when the button's trimmed text equals
 * the reload string, ignoring case, and the DYNAMIC_TOPUP_RED_INDICATOR preference is unset or
 * false. The button is then hidden, and the inflated layout is added to the frame, which is made
 * visible.
 */
package com.selvifen.functional

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.selvifen.base.BaseActivity
import com.selvifen.controls.CustomMaterialButton
import com.selvifen.storage.AppPreference
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DynamicTopupReloadReddotBinding

class ReloadRedDot(val mActivity: BaseActivity) {
    fun showReloadRedTag(mCustomMaterialButton: CustomMaterialButton, frameLayout: FrameLayout) {
        if (mCustomMaterialButton.text.trim().toString()
               .equals(mActivity.resources.getString(R.string.reload),true)&&
            !AppPreference.getInstance(mActivity).getBooleanFromStore("DYNAMIC_TOPUP_RED_INDICATOR",false)){
            mCustomMaterialButton.visibility=View.GONE
            val mDynamicTopupReloadReddotBinding=DynamicTopupReloadReddotBinding.inflate(LayoutInflater.from(mActivity))
            frameLayout.visibility=View.VISIBLE
            // Each call that meets the conditions adds another copy, since nothing here sets the
            // preference.
            frameLayout.addView(mDynamicTopupReloadReddotBinding.root)
        }
    }

}
