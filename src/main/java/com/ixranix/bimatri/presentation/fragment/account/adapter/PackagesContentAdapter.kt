/*
 * Binds package content rows, each showing a title, a type icon, remaining and allocated amounts,
 * a progress bar, a local-quota icon and a validity date. setData replaces the whole list and the
 * click callback and then redraws every row. Each view holder sets all of its views on every bind,
 * so recycled rows keep no stale text or visibility.
 */
package com.ixranix.bimatri.presentation.fragment.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.Content
import com.ixranix.bimatri.databinding.ItemPackageContentBinding
import com.ixranix.bimatri.domain.interfaces.ActivePackagesInterface
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible

class PackagesContentAdapter: RecyclerView.Adapter<PackagesContentAdapter.VH>() {

    /**
     * Replaced as a whole by setData; rows are never updated one at a time.
     */
    private var items = listOf<Content>()
    /**
     * Must be set through setData before a quota icon is tapped, or the lateinit access throws.
     */
    lateinit var quotaIconClick: ActivePackagesInterface

    fun setData(items: List<Content>, quotaIconClick: ActivePackagesInterface) {
        this.items = items
        this.quotaIconClick = quotaIconClick
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = ItemPackageContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount() = items.size

    inner class VH(val binding: ItemPackageContentBinding): RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: Content) {
            binding.tvPackageName.text = item.title
            // Unknown bonus types get the web data icon, the same one used for DONGLE.
            binding.imgPackageType.setImageDrawable(when (item.bonusType) {
                "VOICE" -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_telephone)
                "DONGLE" -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_webdata)
                "SMS" -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_message)
                else -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_webdata)
            })
            binding.tvPackageRemaining.text =  item.remaining

            // Compares the raw strings. For example, remainingRaw "2048" and allocatedRaw "2048"
            // show only the remaining text with no " / allocated" suffix.
            if (item.remainingRaw != item.allocatedRaw) {
                binding.tvPackageAllocated.text = " / ${item.allocated}"
            } else {
                binding.tvPackageAllocated.text = ""
            }
            // Raw values are parsed as doubles and then truncated to Int. For example, "1024.7"
            // and "300.9" give max 1024 and progress 300. If either value is non-numeric, the bar
            // is emptied.
            val allocatedRaw = item.allocatedRaw.toDoubleOrNull()
            val remainingRaw = item.remainingRaw.toDoubleOrNull()

            if (allocatedRaw != null && remainingRaw != null) {
                binding.pbPackageValue.max = allocatedRaw.toInt()
                binding.pbPackageValue.progress = remainingRaw.toInt()
            } else {
                // Only progress is reset here; max keeps whatever value this recycled holder was
                // last given.
                binding.pbPackageValue.progress = 0
            }

            // The "unlimited" check ignores case and hides both the bar and the allocation layout.
            if (item.allocated.lowercase() == "unlimited") {
                binding.pbPackageValue.gone()
                binding.layoutAllocation.gone()
            } else {
                binding.pbPackageValue.visible()
                binding.layoutAllocation.visible()
            }

            // Reassigned on every bind, replacing the listener from the holder's previous row.
            binding.imgLocalQuota.setOnClickListener {
                quotaIconClick.onQuotaClick()
            }

            if (item.localQuota) {
                binding.imgLocalQuota.visible()
            } else {
                binding.imgLocalQuota.gone()
            }

            // The validity text is appended after the localized label with a single space between
            // them.
            binding.tvPackageValidity.text = String.format(
                itemView.context.getString(R.string.active_until) + " %s",
                item.validity
            )
        }
    }

}
