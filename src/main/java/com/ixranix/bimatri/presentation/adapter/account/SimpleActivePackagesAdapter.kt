/*
 * Lists active packages by name and shows each row's Stop and Share Quota actions only when that
 * package allows them, passing the whole package to a listener. setData replaces the list and
 * redraws every row, and setOnClickListener stores the one callback, which rows read when they are
 * bound.
 */
package com.ixranix.bimatri.presentation.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.PackageProductGroup
import com.ixranix.bimatri.databinding.ItemSimpleActivePackageBinding

class SimpleActivePackagesAdapter : RecyclerView.Adapter<SimpleActivePackagesAdapter.ViewHolder>() {

    /**
     * Replaced on every inflate, so it points only at the last row created; binding goes through
     * each holder's own view.
     */
    private lateinit var binding: ItemSimpleActivePackageBinding
    private var packages: List<PackageProductGroup> = emptyList()
    private var onItemClickCallback: OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemSimpleActivePackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(packages[position], onItemClickCallback)
    }

    override fun getItemCount(): Int = packages.size

    class ViewHolder(private val view: ItemSimpleActivePackageBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun onBind(item: PackageProductGroup, onItemClickCallback: OnClickListener?) {
            with(view) {
                tvPackageName.text = item.name
                // Visibility is set in both branches because holders are recycled; setting only
                // VISIBLE would leave a button from an earlier stoppable row showing on a package
                // that is not.
                tvStop.visibility = if (item.isStoppable) View.VISIBLE else View.GONE
                // The handler is attached even while hidden. A GONE view gets no taps, so in
                // practice this fires only for stoppable packages.
                tvStop.setOnClickListener {
                    onItemClickCallback?.onStopClicked(item)
                }
                // Same pattern as Stop: a shareable package shows the action, any other hides it.
                tvShareQuota.visibility = if (item.isShareable) View.VISIBLE else View.GONE
                tvShareQuota.setOnClickListener {
                    // The whole group is passed, so the listener has every field of the package,
                    // not only its name.
                    onItemClickCallback?.onShareQuotaClicked(item)
                }
            }
        }
    }

    fun setData(packages: List<PackageProductGroup>) {
        this.packages = packages
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.onItemClickCallback = listener
    }

    interface OnClickListener {
        fun onStopClicked(packageInfo: PackageProductGroup)

        fun onShareQuotaClicked(data: PackageProductGroup)
    }
}
