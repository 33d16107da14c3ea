/*
 * Builds one list section from the template's current data and adds it to a container. bindData
 * reads templateData from BaseTemplate, so it must be set first, and picks a binding path by the
 * runtime type of its payload: packages or banners. Both paths inflate the same layout, fill the
 * title and optional "see all" link from metadata, load a PulsaOtherThingsAdapter and send item
 * taps to mItemClickListener. The new root is tagged with moduleUniqueId and handed to
 * positionTheView with positionId.
 */
package com.selvifen.uitemplates.pulsaotherthings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.PackagesObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.PulsaOtherThingsTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData

import java.util.ArrayList

class PulsaOtherThingsTemplate(var mContext: Context) : BaseTemplate() {

    fun bindData(llContainer: LinearLayout) {

        // Missing template data or payload ends the call quietly, and nothing is added to
        // llContainer.
        val aData = this.templateData ?: return
        val aDataExt = aData.data ?: return

        // Payloads that are neither PackagesObject nor BannersData fall through, and no view is
        // built.
        if (aDataExt is PackagesObject) {
            packageBinding(aDataExt, aData, llContainer)
        } else if(aDataExt is BannersData) {
            bannersBinding(aDataExt, aData, llContainer)
        }
    }

    private fun bannersBinding(
        aDataExt: Any,
        aData: TemplateData,
        llContainer: LinearLayout
    ) {
        val dataExt = (aDataExt as BannersData).bannerInfo
        // A null or empty banner list skips the section entirely, before anything is inflated.
        if (dataExt == null || dataExt.isEmpty()) return
        val mBinding = PulsaOtherThingsTemplateBinding.inflate(LayoutInflater.from(mContext))
        val moduleID = aData.moduleId

        val metaData = aData.metadata
        if (metaData != null) {
            // The title and "see all" link are set only when metadata exists and getMetaObject
            // returns a value; otherwise the layout's defaults stay.
            val metaObj = getMetaObject(metaData)
            if (metaObj != null) {
                mBinding.tvPulsaTitle.text = metaObj.title
                setSeeAll(mBinding,metaObj)
            }
        }

        val mAdapter = PulsaOtherThingsAdapter<BannerInfo>(mContext, moduleID)
        // The cast needs the list to be an ArrayList at runtime; any other List type throws
        // ClassCastException here.
        mAdapter.items = dataExt as ArrayList<BannerInfo>
        mAdapter.setOnClickListener {
            // The tap position comes from the RecyclerView child that was clicked, and that index
            // selects the item passed to the listener.
            val itemPosition: Int =
                mBinding.rvPulsaOther.getChildAdapterPosition(it)
            if (mItemClickListener != null) {
                mItemClickListener?.onItemClick(
                    it,
                    itemPosition,
                    mAdapter.items[itemPosition]
                )
            }
        }
        mBinding.rvPulsaOther.adapter = mAdapter
        mBinding.root.tag = aData.moduleUniqueId
        positionTheView(llContainer, aData.positionId, mBinding.root)
    }

    private fun packageBinding(
        aDataExt: Any,
        aData: TemplateData,
        llContainer: LinearLayout
    ) {
        // The real package list is nested one level deeper; a null inner object ends binding
        // before inflation.
        val aDataExt = (aDataExt as PackagesObject).data ?: return
        val dataExt = aDataExt.commercialPackage
        if (dataExt == null || dataExt.isEmpty()) return

        val mBinding = PulsaOtherThingsTemplateBinding.inflate(LayoutInflater.from(mContext))
        val moduleID = aData.moduleId

        val metaData = aData.metadata
        if (metaData != null) {
            val metaObj = getMetaObject(metaData)
            if (metaObj != null) {
                mBinding.tvPulsaTitle.text = metaObj.title
                setSeeAll(mBinding, metaObj)
            }
        }

        val mAdapter = PulsaOtherThingsAdapter<CommercialPackage>(mContext, moduleID)
        // The same ArrayList rule as in the banner path applies to the package list.
        mAdapter.items = dataExt as ArrayList<CommercialPackage>
        mAdapter.setOnClickListener {
            val itemPosition: Int =
                mBinding.rvPulsaOther.getChildAdapterPosition(it)
            if (mItemClickListener != null) {
                mItemClickListener?.onItemClick(
                    it,
                    itemPosition,
                    mAdapter.items[itemPosition]
                )
            }
        }
        mBinding.rvPulsaOther.adapter = mAdapter
        mBinding.root.tag = aData.moduleUniqueId
        positionTheView(llContainer, aData.positionId, mBinding.root)
    }

    private fun setSeeAll(
        mBinding: PulsaOtherThingsTemplateBinding,
        metaObject: MetaAttributes
    ) {

        // A null or empty moreTitle leaves tvSeeAll exactly as the layout defines it, with no
        // click handler.
        if (!metaObject.moreTitle.isNullOrEmpty()) {
            mBinding.tvSeeAll.visibility = View.VISIBLE
            mBinding.tvSeeAll.text = metaObject.moreTitle

            mBinding.tvSeeAll.setOnClickListener {
                val deepLink = metaObject.moreURL
                // Taps report position 0 and wrap moreURL with webTitle in a DeeplinkObject, but
                // only when moreURL is non-null.
                if (deepLink != null && mItemClickListener != null) {
                    mItemClickListener?.onItemClick(
                        it,
                        0,
                        DeeplinkObject(deepLink, metaObject.webTitle)
                    )
                }
            }
        }
    }
}
