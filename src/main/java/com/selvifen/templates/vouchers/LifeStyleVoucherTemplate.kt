/*
 * Builds the lifestyle my-vouchers card and adds it to the container. bindData needs the meta
 * object for the title, icon and tap url. It observes the shared model's active voucher count to
 * keep the number current, then asks the model to load the vouchers.
 */
package com.selvifen.templates.vouchers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.TemplateLsMyvouchersBinding

/**
 * "My vouchers" card of the lifestyle page (module 3207): title and icon from the meta object and
 * the count of active vouchers from the shared model. A tap opens the meta object's url.
 */
class LifeStyleVoucherTemplate(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    var mContext: Context = aContext
    var mSharedViewModel: SharedViewModel = aSharedViewModel

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val metaObject = templateData.metadata?.let { getMetaObject(it) } ?: return
            val binding = TemplateLsMyvouchersBinding.inflate(LayoutInflater.from(mContext))

            binding.tvText.text = metaObject.title ?: templateData.title
            binding.sflView1.apply {
                stopShimmer()
                visibility = View.GONE
            }
            // A null or blank icon hides the image shimmer at once; otherwise the shimmer is
            // hidden in the load callback.
            if (metaObject.icon.isNullOrBlank()) {
                binding.sflViewIV.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
            } else {
                AppImageUtils().loadImageResource(mContext, binding.ivMyVouchers, metaObject.icon.trim()) {
                    binding.sflViewIV.apply {
                        stopShimmer()
                        visibility = View.GONE
                    }
                }
            }

            // mContext must be a BaseActivity, which serves as the lifecycle owner. Each bindData
            // registers one more observer, and a null count shows 0.
            mSharedViewModel.mActiveVoucherCount.observe(mContext as BaseActivity) { count ->
                binding.tvVoucherValue.text = (count ?: 0).toString()
            }
            // The load is started only after the observer is registered.
            mSharedViewModel.getMyVoucher(mContext)

            // Without a url the tap is ignored: nothing is logged or opened.
            binding.cvMyVouchers.setOnClickListener { view ->
                metaObject.url?.let { url ->
                    logEvent("click_btn", binding.tvText.text.toString(), -1, 1, url,
                        binding.tvText.text.toString(), null)
                    mItemClickListener?.onItemClick(
                        view, 0, DeeplinkObject(url, metaObject.webTitle), templateData.accessControl
                    )
                }
            }

            binding.root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, binding.root)
        }
    }
}
