/*
 * Lists preferred payment methods with a localised name, logo, optional description and a promo
 * chip. Taps on a row or its chip are reported to onPopularItemClick with the position and method.
 * Images load through Picasso's default shared instance rather than the MyPicasso loader the other
 * adapters use.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import com.quarilor.umps.paymentlib.databinding.QuarilorPopularMethodItemBinding
import com.quarilor.umps.paymentlib.views.OnOtherPaymentItemClickListener
import com.squareup.picasso.Picasso

class PopularAdapter(
    val items: Array<PaymentMethod>,
    private val onPopularItemClick: OnOtherPaymentItemClickListener

) : RecyclerView.Adapter<PopularAdapter.ViewHolder>() {



    inner class ViewHolder(
        val binding: QuarilorPopularMethodItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding = QuarilorPopularMethodItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }



    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        val picassoInstance = Picasso.get()

        val payment = items[i]
        // Only the exact value "en" picks the English name; any other value uses the id field.
        if(PaymentLib.locale == "en"){
            holder.binding.textViewPreferredPaymentMethodName.text = payment.langType?.en
        }else{
            holder.binding.textViewPreferredPaymentMethodName.text = payment.langType?.id
        }

        picassoInstance.load(payment.logoUrl).into(holder.binding.imageViewPreferredPaymentMethodImageView)

        // Both branches set text and visibility because holders are recycled; without the else
        // branch, a row could keep showing the previous method's description.
        if(payment.description != null){
            holder.binding.textViewPreferredPaymentMethodDescription.text = payment.description
            holder.binding.textViewPreferredPaymentMethodDescription.visibility = View.VISIBLE
        }else{
            holder.binding.textViewPreferredPaymentMethodDescription.text = ""
            holder.binding.textViewPreferredPaymentMethodDescription.visibility = View.GONE
        }

        // Null and false both hide the chip; its text is set either way, even when the chip is
        // hidden.
        holder.binding.chipPreferredPaymentMethodPromo.visibility = if(payment.isDiscountAvailable == true) View.VISIBLE else View.GONE
        holder.binding.chipPreferredPaymentMethodPromo.text = payment.promoText


        holder.binding.root.setOnClickListener {
            onPopularItemClick.onPopularItemClick(i, items[i])
        }
        // The chip gets its own listener, so a tap on it reports the same selection as a tap
        // elsewhere on the row.
        holder.binding.chipPreferredPaymentMethodPromo.setOnClickListener {
            onPopularItemClick.onPopularItemClick(i, items[i])
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
