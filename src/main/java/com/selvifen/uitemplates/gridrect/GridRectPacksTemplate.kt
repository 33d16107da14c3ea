/*
 * Builds a titled grid of commercial packages from the template data and appends it to the end of
 * the container. bindData returns without adding anything when the template data, its payload or
 * the package list is missing or empty. No click listener is set here, and the view is neither
 * tagged nor placed at a position.
 */
package com.selvifen.uitemplates.gridrect

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackagesObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.GridRectTemplateBinding

class GridRectPacksTemplate(private val mContext: Context) : BaseTemplate() {
    private var mAdapter: GridRectAdapter<CommercialPackage>? = null

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        val data = templateData.data ?: return
        // This cast throws ClassCastException if the payload is any type other than
        // PackagesObject.
        val commercialPacks = (data as PackagesObject).data?.commercialPackage

        if (commercialPacks.isNullOrEmpty()) return

        val viewBinding = GridRectTemplateBinding.inflate(
            LayoutInflater.from(mContext)
        )

        templateData.metadata?.let { meta ->
            getMetaObject(meta)?.run {
                viewBinding.tvGridRectTitle.text = this.title
            }
        }
        val adapter = GridRectAdapter<CommercialPackage>(mContext)
        // The list must really be an ArrayList for this cast to succeed.
        adapter.setItems(commercialPacks as ArrayList<CommercialPackage>)
        viewBinding.rvGridRect.adapter = adapter
        mAdapter = adapter

        llContainer.addView(viewBinding.root)
    }
}
