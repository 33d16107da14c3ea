/*
 * Shows a list of package groups, one row each, with the group name, optional unsubscribe and
 * share actions, a detail section that folds open and shut, and a nested vertical list of the
 * group's content built by PackagesContentAdapter. The rows and the quota icon handler arrive
 * together through setData, which must run before any row is bound, because each nested adapter
 * receives quotaIconClick. The click lambdas read the listener fields only when a click happens,
 * so listeners set after binding still take effect.
 */
package com.ixranix.bimatri.presentation.fragment.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.google.android.material.divider.MaterialDividerItemDecoration
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.PackageProductGroup
import com.ixranix.bimatri.databinding.ItemPackageGroupBinding
import com.ixranix.bimatri.domain.interfaces.ActivePackagesInterface
import com.ixranix.bimatri.external.extension.visible

class PackagesGroupAdapter : RecyclerView.Adapter<PackagesGroupAdapter.VH>() {

    /**
     * Replaced as a whole by setData; an empty list gives zero rows.
     */
    private var items: List<PackageProductGroup> = emptyList()
    /**
     * Starts as a no-op lambda, so a click before setUnsubscribeListener is called does nothing.
     */
    internal var unsubscribeListener : (PackageProductGroup) -> Unit = {}
    internal var shareListener : (PackageProductGroup)-> Unit = {}

    fun setUnsubscribeListener(listener: (PackageProductGroup) -> Unit) {
        unsubscribeListener = listener
    }

    fun setShareListener(listener: (PackageProductGroup) -> Unit) {
        shareListener = listener
    }
    /**
     * Late-initialised and only assigned in setData; binding a row before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quotaIconClick :ActivePackagesInterface

    fun setData(items: List<PackageProductGroup>,quotaIconClick :ActivePackagesInterface) {
        this.items = items
        this.quotaIconClick = quotaIconClick
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemPackageGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class VH(val binding: ItemPackageGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PackageProductGroup) {
            binding.apply {
                tvPackageGroupName.text = item.name
                // The click listener below is attached whether or not the item is stoppable; only
                // visibility decides whether the view can be tapped.
                tvUnsubscribe.visibility = if (item.isStoppable) View.VISIBLE else View.GONE
                tvUnsubscribe.setOnClickListener {
                    unsubscribeListener(item)
                }

                // Toggles the detail section: -90 degrees means collapsed and 90 means expanded.
                // Only expanding is animated. If the section is INVISIBLE, neither branch matches
                // and the click does nothing. The open state lives only in the views, so a
                // recycled holder keeps whatever state its previous row left.
                binding.imgDataArrow.setOnClickListener {
                    if (binding.layoutDataDetail.visibility == View.VISIBLE) {
                        binding.imgDataArrow.rotation = -90f
                        binding.layoutDataDetail.visibility = View.GONE
                    } else if (binding.layoutDataDetail.visibility == View.GONE) {
                        TransitionManager.beginDelayedTransition(
                            binding.root,
                            AutoTransition()
                        )
                        binding.imgDataArrow.rotation = 90f
                        binding.layoutDataDetail.visibility = View.VISIBLE
                    }
                }

                if (item.isShareable) {
                    tvSeeDetail.visible()
                    tvSeeDetail.setOnClickListener {
                        shareListener(item)
                    }
                } else {
                    tvSeeDetail.visibility = View.GONE
                    // Clears any listener set while this holder showed a shareable group, so a
                    // recycled row cannot call shareListener for a group that is not shareable.
                    tvSeeDetail.setOnClickListener(null)
                }
                // A fresh nested adapter is made on each bind, holding this group's content and
                // the shared quota handler.
                val adapter = PackagesContentAdapter()
                adapter.setData(item.content,quotaIconClick)
                rvPackageContent.apply {
                    layoutManager = LinearLayoutManager(binding.root.context,RecyclerView.VERTICAL,false)
                    val divider = MaterialDividerItemDecoration(binding.root.context, MaterialDividerItemDecoration.VERTICAL)
                    divider.setDividerColor(ContextCompat.getColor(binding.root.context,R.color.edit_text_background_color_day_night))
                    // Rebinding a recycled holder would otherwise stack another divider each time;
                    // only the first divider added is kept.
                    if (itemDecorationCount == 0) addItemDecoration(divider)
                    this.adapter = adapter
                }
            }
        }
    }
}
