/*
 * Builds the treat section from the inherited templateData. It reads the package list, inflates a
 * header plus a RecyclerView, attaches a TreatRectAdapter, and places the root into the container
 * through positionTheView. Each missing-data check returns early, so nothing is added to
 * llContainer in that case. Item clicks map the clicked view to an adapter position, go to
 * mItemClickListener, and are logged as an analytics event.
 */
package com.selvifen.templates.treatrect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackageData
import com.selvifen.dataclass.PackagesObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.TreatRectTemplateBinding

class TreatRectTemplate(private val mContext: Context) : BaseTemplate() {
    private var mAdapter: TreatRectAdapter<CommercialPackage>? = null
    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData
        if (templateData == null) {
            return
        }
        val data = templateData.data ?: return
        // The cast throws if data is not a PackagesObject; the elvis return guarantees packageData
        // is non-null, so the !! on the next line cannot fail.
        val packageData: PackageData? = (data as PackagesObject).data ?: return
        val hobbyItems: List<CommercialPackage>? = packageData!!.commercialPackage
        // A null or empty list means no layout is inflated and no view is added.
        if (hobbyItems == null || hobbyItems.isEmpty()) {
            return
        }
        val binding: TreatRectTemplateBinding = TreatRectTemplateBinding.inflate(
            LayoutInflater.from(mContext)
        )
        // The header title is set only when metadata exists and getMetaObject returns an object;
        // otherwise the layout's own text stays.
        templateData.metadata?.let { getMetaObject(it) }?.apply {
            binding.tvHeaderTitle.text = title
        }
        val adapter = TreatRectAdapter<CommercialPackage>(mContext)
        // The cast requires the list to be an ArrayList at runtime, or it throws.
        adapter.setItems(hobbyItems as ArrayList<CommercialPackage>)
        binding.rvTreat.adapter = adapter
        mAdapter = adapter
        adapter.setOnClickListener(View.OnClickListener { v ->
            val position: Int = binding.rvTreat.getChildAdapterPosition(v)
            val value: CommercialPackage = adapter.getItems()[position] as CommercialPackage
            val itemClickListener: OnItemClickListener? = mItemClickListener
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position, value)
            }
            // The event position is 1-based, so the first item (position 0) is logged as 1; a null
            // url or name is logged as an empty string.
            logEvent(
                "click_banner", "pickup offers", 2, position + 1,
                value.url ?: "", value.packageName ?: "", value
            )
        })
        positionTheView(llContainer, templateData.positionId, binding.root)
    }
}
