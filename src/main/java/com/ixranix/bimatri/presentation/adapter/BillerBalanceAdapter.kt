/*
 * Shows payment methods as radio-style rows, each with a Glide-loaded icon, the method name, a
 * checked state taken from the item and an optional balance line. A tap is passed to
 * PaymentMethodSelectionInterface only when that method is not already selected, and the adapter
 * never changes isSelected itself. Every row gets the same userBalance string.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixranix.bimatri.data.remote.entity.PaymentList
import com.ixranix.bimatri.databinding.ItemPaymentMethodBinding
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.PaymentMethodSelectionInterface

class BillerBalanceAdapter(
    private val paymentList: List<PaymentList>, var selectionHelper: PaymentMethodSelectionInterface,
    var userBalance : String = ""
) : RecyclerView.Adapter<BillerBalanceAdapter.VH>() {

    /**
     * Reassigned on each onCreateViewHolder call, so it points only at the most recently inflated
     * row.
     */
    lateinit var binding: ItemPaymentMethodBinding

    var onItemClick: ((PaymentList) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(paymentList[position], userBalance)
        val list = paymentList[position]
        // The listener is replaced on every bind, so a recycled holder always checks the item at
        // its current position.
        holder.mainView.setOnClickListener {
            if(!list.isSelected){
                selectionHelper.onBillerPaymentSelection(list)
            }
        }
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    inner class VH(private val itemBinding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var mainView: ConstraintLayout = itemBinding.root

        fun onBind(payment: PaymentList, userBalance : String) {

            // The returned value is used as a drawable resource id, which ContextCompat resolves
            // before Glide loads it into the image view.
            val icon = ProductHelper.getIconPaymentByCode(payment.methodCode)

            itemBinding.apply {
                Glide.with(itemView.context).load(ContextCompat.getDrawable(itemView.context, icon))
                    .into(imgPayment)
                tvPaymentTitle.text = payment.methodName
                rbPayment.isChecked = payment.isSelected
                // The default empty balance hides the line with GONE, so the row collapses instead
                // of keeping a blank gap.
                if(userBalance.isEmpty()) {
                    tvBalance.visibility = View.GONE
                } else {
                    tvBalance.visibility = View.VISIBLE
                }

                tvBalance.text = userBalance
            }
        }
    }
}
