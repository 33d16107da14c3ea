/*
 * Lists payment methods from a list fixed at construction and reports the chosen one. Each row
 * maps methodCode to a local drawable through ProductHelper, shows it through Glide next to the
 * method name, and hides the balance field. Tapping the row container calls onItemClick with that
 * PaymentDetail.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.databinding.ItemBillPaymentMethodBinding
import com.ixranix.bimatri.external.ProductHelper

class BillPaymentMethodAdapter(private val paymentMethodList: List<PaymentDetail>) :
    RecyclerView.Adapter<BillPaymentMethodAdapter.VH>() {

    /**
     * Holds only the latest inflated binding; each row uses the binding given to its own VH.
     */
    lateinit var binding: ItemBillPaymentMethodBinding

    var onItemClick: ((PaymentDetail) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding =
            ItemBillPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = paymentMethodList[position]
        holder.onBind(item)
    }

    override fun getItemCount(): Int {
        return paymentMethodList.size
    }

    inner class VH(private val itemBinding: ItemBillPaymentMethodBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun onBind(payment: PaymentDetail) {

            val icon=ProductHelper.getIconPaymentByCode(payment.methodCode)

            // The helper returns a resource ID, so it is resolved to a Drawable first and then
            // passed to Glide.
            Glide.with(itemView.context).load(ContextCompat.getDrawable(itemView.context,icon)).into(itemBinding.imgPayment)
            itemBinding.tvPaymentTitle.text = payment.methodName
            // Hidden on every bind, so no row in this list shows a balance.
            itemBinding.tvBalance.visibility = View.GONE

            // Re-set per bind so the closure holds the current row's payment; it does nothing
            // while onItemClick is null.
            itemBinding.clItem.setOnClickListener {
                onItemClick?.invoke(payment)
            }
        }

    }

}
