/*
 * Shows a flat list of payment methods, each row with a formatted name and a logo fetched through
 * the MyPicasso loader. Taps are reported to the supplied listener's onExpandedItemClick with the
 * row position and its method.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import com.quarilor.umps.paymentlib.databinding.QuarilorMethodExpandedItemBinding
import com.quarilor.umps.paymentlib.utils.MyPicasso
import com.quarilor.umps.paymentlib.views.OnOtherPaymentItemClickListener
import java.util.Locale

class ExpandedAdapter(
    private val items: ArrayList<PaymentMethod>,
    var onExpandedItemClick: OnOtherPaymentItemClickListener
) :
    RecyclerView.Adapter<ExpandedAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: QuarilorMethodExpandedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding = QuarilorMethodExpandedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val picassoInstance = MyPicasso().getPicassoInstance(holder.itemView.context)
        val method = items[i]
        // Capitalises the first character with root-locale rules and then turns underscores into
        // spaces, so "bank_transfer" becomes "Bank transfer"; a null name leaves the text null.
        holder.binding.tvMethod.text = method.name?.replaceFirstChar {
            it.uppercase(Locale.ROOT)
        }?.replace("_", " ")

        picassoInstance.load(method.logoUrl).into(holder.binding.logoMethod)

        // The listener is replaced on every bind, so a recycled row reports the method it was last
        // bound to.
        holder.binding.root.setOnClickListener {
            onExpandedItemClick.onExpandedItemClick(i,items[i])
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
