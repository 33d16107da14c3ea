/*
 * Renders one row per ShareQuotaInfo member, showing the number, remaining quota over allocated
 * quota, a shared validity text and a progress bar. onBindViewHolder hands each item, plus the
 * adapter-wide validity, to VH.onBind. VH.onBind also wires the add and remove icons to callbacks
 * that receive that row's item.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.ShareQuotaInfo
import com.ixranix.bimatri.databinding.ItemShareQuotaMemberBinding

class ShareQuotaMemberAdapter(private val items : List<ShareQuotaInfo>,
private val validity : String?) : RecyclerView.Adapter<ShareQuotaMemberAdapter.VH>(){
    ///
    /// VARIABLES
    ///
    lateinit var binding : ItemShareQuotaMemberBinding
    var onRemoveClick : ((ShareQuotaInfo) -> Unit?)? = null
    var onAddClick : ((ShareQuotaInfo) -> Unit?)? = null

    ///
    /// SETUP ADAPTER
    ///
    inner class VH(private val itemBinding: ItemShareQuotaMemberBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(data: ShareQuotaInfo,
        validity : String?) {
            itemBinding.apply {
                tvMsisdn.text = data.msisdn
                tvRemainingQuota.text = data.quotaRemainingStr
                tvAllocatedQuota.text = " / ${data.quotaAllocationStr}"

                // Every row shows the same validity, and a null value leaves the text empty.
                tvValidity.text = validity

                // Both values go through toInt(), so the bar shows the remaining quota as a share
                // of the allocation; for example, 300 of 1000 fills 30%.
                pbPackageValue.max = data.quotaAllocation.toInt()
                pbPackageValue.progress = data.quotaRemaining.toInt()

                imgAdd.setOnClickListener {
                    onAddClick?.invoke(data)
                }
                imgRemove.setOnClickListener {
                    onRemoveClick?.invoke(data)
                }
            }
        }
    }

    ///
    /// BUILTIN CALLBACK
    ///
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemShareQuotaMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position], validity)
    }

    override fun getItemCount(): Int = items.size

}
