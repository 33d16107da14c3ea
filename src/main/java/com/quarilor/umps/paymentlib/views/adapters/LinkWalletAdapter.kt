/*
 * Lists wallet payment methods from a fixed array, filling each row's name, description and logo;
 * the shown code sets no click listener, so rows are display only.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.data.models.PaymentMethod
import com.quarilor.umps.paymentlib.databinding.QuarilorWalletItemViewBinding
import com.quarilor.umps.paymentlib.utils.MyPicasso

class LinkWalletAdapter(private val items: Array<PaymentMethod>) :
    RecyclerView.Adapter<LinkWalletAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: QuarilorWalletItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val binding = QuarilorWalletItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {

        val picassoInstance = MyPicasso().getPicassoInstance(holder.itemView.context)
        val item = items[i]
        // The name is shown as given, without the capitalising and underscore replacement that
        // ExpandedAdapter applies.
        holder.binding.tvMethodName.text = item.name
        // A null description becomes an empty string, which also clears any text a recycled row
        // held.
        holder.binding.tvMethodDescription.text = item.description ?: ""
        picassoInstance.load(item.logoUrl).into(holder.binding.logoMethod)
    }

    override fun getItemCount(): Int { return items.size }
}
