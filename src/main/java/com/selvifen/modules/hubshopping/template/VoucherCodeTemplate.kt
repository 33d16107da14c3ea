/*
 * Builds a voucher code entry view from template data and adds it to a container. The copy button
 * puts the entered code on the clipboard and clears focus from the field. It then reports the
 * click to the item click listener with position 1 and the code.
 */
package com.selvifen.modules.hubshopping.template

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.modules.hubshopping.model.VoucherCode
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateVoucherCodeBinding

class VoucherCodeTemplate(val aContext: Context) : BaseTemplate() {
    fun bindData(llContainer: LinearLayout) {
        // Nothing is inflated or placed when the template data or its data is null.
        templateData?.let { tdata ->
            (tdata.data)?.let {
                // Inflated with no parent, so the view only joins the screen through
                // positionTheView below.
                val binding = TemplateVoucherCodeBinding.inflate(
                    LayoutInflater.from(aContext)
                )

                binding.btnCopyCode.setOnClickListener(View.OnClickListener { view ->
                    val clipboard: ClipboardManager = aContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText(aContext.resources.getString(R.string.voucher_code), binding.etVoucherCode.text.toString())
                    clipboard.setPrimaryClip(clip)

                    val code = VoucherCode(binding.etVoucherCode.text.toString())
                    binding.etVoucherCode.clearFocus()
                    // Position 1 is a fixed value passed with every click. The listener gets a new
                    // VoucherCode built from the field text.
                    mItemClickListener?.onItemClick(view, 1, VoucherCode(binding.etVoucherCode.text.toString()))
                })

                // The template's positionId decides where in the container the voucher view is
                // placed.
                positionTheView(llContainer, tdata.positionId, binding.root)
            }
        }
    }
}
