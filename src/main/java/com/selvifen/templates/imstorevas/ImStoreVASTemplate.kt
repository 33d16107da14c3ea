/*
 * Builds one section of a screen inside a LinearLayout, filled with either banners or commercial
 * packages. bindData checks the runtime type of the template's data payload and sends it to one of
 * two binders. Each binder returns early on empty input and otherwise inflates the same
 * title-plus-RecyclerView layout. It then sets the title from metadata when getMetaObject yields
 * one and fills an ImStoreVASAdapter created with the module id. It routes item clicks, with their
 * position and item, to mItemClickListener and passes the root view to positionTheView.
 * templateData must be set before bindData runs, or nothing is added.
 */
package com.selvifen.templates.imstorevas

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackagesObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.PulsaOtherThingsTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.viewmodels.SharedViewModel

class ImStoreVASTemplate(
    val aContext: Context,
    val aSharedViewModel: SharedViewModel,
): BaseTemplate() {

    fun bindData(llContainer: LinearLayout){
        // A null templateData returns at once, and a payload that is neither PackagesObject nor
        // BannersData matches no inner branch, so no view is added.
        when(templateData){
            null -> return
            else -> templateData?.data?.let { data->
                when(data){
                    is PackagesObject -> packageBinding(data, templateData!!, llContainer)
                    is BannersData -> bannersBinding(data, templateData!!, llContainer)
                }
            }
        }
    }

    private fun bannersBinding(dataObject : Any, data : TemplateData, layout : LinearLayout){
        val bannerObject = dataObject as BannersData
        // A null or empty banner list returns before inflation, so no section showing only a title
        // is added to the container.
        if(bannerObject.bannerInfo.isNullOrEmpty()) return
        val binding = PulsaOtherThingsTemplateBinding.inflate(LayoutInflater.from(aContext))
        data.metadata?.let {
            getMetaObject(it)?.let { meta -> binding.tvPulsaTitle.text = meta.title }
        }
        val adapter = ImStoreVASAdapter(aContext, data.moduleId)
        adapter.setItems(bannerObject.bannerInfo as ArrayList<BannerInfo>)
        adapter.setOnClickListener { view ->
            val position = binding.rvPulsaOther.getChildAdapterPosition(view)
            mItemClickListener?.onItemClick(view, position, adapter.items[position])
        }
        binding.rvPulsaOther.adapter = adapter

        val positionId = data.positionId
        val bgView = binding.root
        // The whole inflated root, holding both the title and the list, is what gets placed into
        // layout using positionId.
        positionTheView(layout, positionId, bgView)
    }

    private fun packageBinding(dataObject : Any, data : TemplateData, layout : LinearLayout){
        val packageObject = dataObject as PackagesObject
        // A missing data wrapper and an empty or null package list both skip the section, like the
        // banner case.
        if(packageObject.data==null || packageObject.data!!.commercialPackage.isNullOrEmpty()) return
        val binding = PulsaOtherThingsTemplateBinding.inflate(LayoutInflater.from(aContext))
        data.metadata?.let {
            getMetaObject(it)?.let { meta -> binding.tvPulsaTitle.text = meta.title }
        }
        val adapter = ImStoreVASAdapter(aContext, data.moduleId)
        adapter.setItems(packageObject.data!!.commercialPackage as ArrayList<CommercialPackage>)
        adapter.setOnClickListener { view ->
            val position = binding.rvPulsaOther.getChildAdapterPosition(view)
            mItemClickListener?.onItemClick(view, position, adapter.items[position])
        }
        binding.rvPulsaOther.adapter = adapter


        val id = data.moduleId
        val positionId = data.positionId
        val bgView = binding.root
        positionTheView(layout, positionId, bgView)
    }
}
