/*
 * Shows a CommercialPackage's add-on packages as a single-choice list and keeps the choice in
 * SharedViewModel.mSelectedAddon. Before the list is shown, a selection already held in the view
 * model is marked on the items with the matching pvrCode. A click rewrites every item's isSelected
 * flag, then publishes the clicked package or null and notifies the item click listener. Nothing
 * is rendered when data is null or addonPackage is empty, and the cast throws if data is not a
 * CommercialPackage.
 */
package com.selvifen.templates.addonpackage

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.NCItem
import com.selvifen.modules.byop.adapters.AddonAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.AddonPackageTemplateBinding

class AddonPackageTemplate(aContext: Context, viewModel: SharedViewModel) : BaseTemplate() {

    lateinit var mAddonAdapter: AddonAdapter
    var mFirstItem: NCItem? = null
    var mCommercialPackage: CommercialPackage? = null
    var mContext: Context = aContext
    val viewModel = viewModel

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        val data = templateData.data
        if (data != null) {
            val commercialPackage = data as CommercialPackage
            TraceUtils.logE("commercial", "commercial")
            val addonPackage = commercialPackage.addonPackage
            if (!addonPackage.isNullOrEmpty()) {
                val binding = AddonPackageTemplateBinding.inflate(LayoutInflater.from(mContext))
                binding.rvAddon.layoutManager = LinearLayoutManager(mContext)
                val mAddonAdapter = AddonAdapter(mContext)
                // The handler captures addonPackage, so clicks change the same list that was
                // handed to the adapter.
                mAddonAdapter.setOnClickListener { view ->
                    val childAdapterPosition = binding.rvAddon.getChildAdapterPosition(view)
                    // Toggle the clicked package and deselect all others
                    for (item in addonPackage) {
                        // Clicking unselected B sets B to true and all others to false. Clicking
                        // the already selected A leaves nothing selected, which makes the list a
                        // toggle.
                        item.isSelected =
                            !item.isSelected && item.pvrCode == addonPackage[childAdapterPosition].pvrCode
                    }
                    // The view model mirrors the clicked item: its package if now selected,
                    // otherwise null.
                    if (addonPackage[childAdapterPosition].isSelected) {
                        (viewModel.mSelectedAddon as MutableLiveData<CommercialPackage?>).value =
                            addonPackage[childAdapterPosition]
                    } else if (!addonPackage[childAdapterPosition].isSelected) {
                        TraceUtils.logE("selectedAddon", "selected")
                        viewModel.mSelectedAddon.value = null
                    }
                    // Listeners run after the view model has been updated, so they can read the
                    // new selection.
                    mItemClickListener?.onItemClick(view, childAdapterPosition, DeeplinkObject("selected"))
                    mAddonAdapter.notifyDataSetChanged()
                }
                // Stores the adapter in the property as well; the local val shadows the lateinit
                // field inside this method.
                this.mAddonAdapter = mAddonAdapter
                // Restores a selection made earlier, for example when the template is rebuilt. It
                // only sets flags to true and never clears them.
                val selectedAddon = viewModel.mSelectedAddon.value as CommercialPackage?
                if (selectedAddon != null) {
                    for (item in addonPackage) {
                        if (item.pvrCode == selectedAddon.pvrCode) {
                            item.isSelected = true
                        }
                    }
                }
                mAddonAdapter.mItems = addonPackage

                binding.rvAddon.adapter = mAddonAdapter
                positionTheView(llContainer, templateData.positionId, binding.root)
            }
        }
    }
}
