/*
 * Binds one row per PaymentDetail and passes a tap on to selectionHelper. The adapter never
 * changes isSelected itself, so the caller must update the list and rebind for the radio button to
 * move. The same userBalance and isBalanceAvailable apply to every row.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.PaymentDetail
import com.ixranix.bimatri.databinding.ItemPaymentMethodBinding
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.PaymentMethodSelectionInterface

/**
 * Lists the payment methods of one group. userBalance is shown on every row when not empty; when
 * the balance does not cover the price (isBalanceAvailable false) the rows cannot be picked and
 * offer "top up here" instead.
 */
class BalanceAdapter(
    private val paymentList: List<PaymentDetail>, var selectionHelper: PaymentMethodSelectionInterface,
    var userBalance: String = "", var isBalanceAvailable: Boolean = true
) : RecyclerView.Adapter<BalanceAdapter.VH>() {

    /**
     * Read only when the CTA is tapped, so it may be set at any time; while null, a tap does
     * nothing.
     */
    private var onTopUpHereClick: (() -> Unit)? = null

    fun setOnTopUpHereClick(listener: () -> Unit) {
        onTopUpHereClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val payment = paymentList[position]
        holder.onBind(payment)
        // The click checks isBalanceAvailable at tap time, not bind time.
        holder.mainView.setOnClickListener {
            // Only an unselected, usable method is passed on.
            if (isBalanceAvailable && payment.isActive && !payment.isSelected) {
                selectionHelper.onPaymentSelection(payment)
            }
        }
    }

    override fun getItemCount(): Int = paymentList.size

    inner class VH(private val itemBinding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        var mainView: ConstraintLayout = itemBinding.root

        fun onBind(payment: PaymentDetail) {
            // The icon resource comes from the method code and is loaded through Glide from a
            // drawable.
            val icon = ProductHelper.getIconPaymentByCode(payment.methodCode)
            itemBinding.apply {
                Glide.with(itemView.context).load(ContextCompat.getDrawable(itemView.context, icon))
                    .into(imgPayment)
                tvPaymentTitle.text = payment.methodName
                rbPayment.isChecked = payment.isSelected
                // Enabled only when the balance covers the price and the method is active.
                rbPayment.isEnabled = isBalanceAvailable && payment.isActive
                tvBalance.visibility = if (userBalance.isEmpty()) View.GONE else View.VISIBLE
                tvBalance.text = userBalance
                if (isBalanceAvailable) {
                    tvCTAText.visibility = View.GONE
                } else {
                    tvCTAText.visibility = View.VISIBLE
                    tvCTAText.text = itemView.context.getString(R.string.top_up_here)
                    // Set only on the unavailable branch. A recycled row bound later with balance
                    // available has this listener kept, but the CTA is hidden.
                    tvCTAText.setOnClickListener { onTopUpHereClick?.invoke() }
                }
            }
        }
    }
}
