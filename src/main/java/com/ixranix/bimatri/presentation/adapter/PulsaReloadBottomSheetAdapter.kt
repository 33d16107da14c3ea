/*
 * Lists the entries of a fixed list of OfferDetail items given at construction, with no way to
 * replace it later. Each row shows four text fields: name, qty, validity and timeBrand. Any field
 * that is null or empty is hidden. Each row also gets an icon chosen by setPackageDrawable from
 * the offer's type.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.OfferDetail
import com.ixranix.bimatri.databinding.PulsaReloadBottomsheetListItemBinding
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import java.util.Locale

class PulsaReloadBottomSheetAdapter(private val productList : List<OfferDetail>): RecyclerView.Adapter<PulsaReloadBottomSheetAdapter.VH>() {

    lateinit var binding: PulsaReloadBottomsheetListItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = PulsaReloadBottomsheetListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(productList[position])
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    inner class VH(private val itemBinding: PulsaReloadBottomsheetListItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(it: OfferDetail) {
            // Each of the four text fields follows the same rule. A visible call always comes
            // before the text is set, so a view hidden for a previous item on a recycled row is
            // shown again.
            if (it.name.isNullOrEmpty()) {
                itemBinding.tvPackageTitle.invisible()
            } else {
                itemBinding.tvPackageTitle.visible()
                itemBinding.tvPackageTitle.text = it.name
            }

            if (it.qty.isNullOrEmpty()) {
                itemBinding.tvPackageSizeTotal.invisible()
            } else {
                itemBinding.tvPackageSizeTotal.visible()
                itemBinding.tvPackageSizeTotal.text = it.qty
            }

            if (it.validity.isNullOrEmpty()) {
                itemBinding.tvPackageValidity.invisible()
            } else {
                itemBinding.tvPackageValidity.visible()
                itemBinding.tvPackageValidity.text = it.validity
            }

            if (it.timeBrand.isNullOrEmpty()) {
                itemBinding.tvPackageExpiryDate.invisible()
            } else {
                itemBinding.tvPackageExpiryDate.visible()
                itemBinding.tvPackageExpiryDate.text = it.timeBrand
            }

            // A null type becomes the string "null" through toString, which falls to the default
            // data icon. Uppercasing with the default locale lets "sms" match "SMS" and get the
            // mail icon.
            itemBinding.ivPackageLogo.setImageResource(
                setPackageDrawable(it.type.toString().uppercase(Locale.getDefault()))
            )

        }
    }

    /**
     * Maps an upper-case type name to an icon resource. Any value not in the four cases, including
     * empty, gets the data drawable.
     */
    private fun setPackageDrawable(iconData: String): Int{
        val icon = when(iconData) {
            "DATA" -> R.drawable.data
            "PULSA" -> R.drawable.ic_pulsa
            "SMS" -> R.drawable.mail
            "VOICE" -> R.drawable.phone
            else -> R.drawable.data
        }
        return icon
    }

}
