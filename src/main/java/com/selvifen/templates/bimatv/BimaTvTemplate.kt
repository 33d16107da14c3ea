/*
 * Shows one partner content item as the single page of a view pager. bindData wraps the template's
 * data as a PartnerContentObject1 in a Bundle, builds a PartnerDetailsFragment from it, and adds
 * that fragment as the adapter's item. It then inserts the inflated root into the container at
 * positionId. The context must be an AppCompatActivity, because its fragment manager and lifecycle
 * back the pager adapter.
 */
package com.selvifen.templates.bimatv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.dataclass.PartnerContentObject1
import com.selvifen.modules.lifestyle.partners.PartnerDetailsFragment
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.BimaTvLayoutBinding

class BimaTvTemplate(aContext: Context) : BaseTemplate() {

    var aContext: Context = aContext

    private var mPagerAdapter: BaseViewPagerAdapterNew? = null


    fun bindData(llContainer: LinearLayout) {
        templateData?.let {
            if (it.data != null) {
                val binding = BimaTvLayoutBinding.inflate(
                    LayoutInflater.from(aContext)
                )
                it.metadata?.let { metaData ->
                    getMetaObject(metaData)
                }

                mPagerAdapter = BaseViewPagerAdapterNew(
                    (aContext as AppCompatActivity).supportFragmentManager,
                    (aContext as AppCompatActivity).lifecycle
                )

                // The bundle gives the fragment a fixed NavScreen value of "4", the partner object
                // and the accessControl value.
                val bundle = Bundle()
                bundle.putString("NavScreen", "4")
                bundle.putParcelable("partnerDetails", it.data as PartnerContentObject1)
                bundle.putInt("accessControl", it.accessControl)
                // The fragment is added before the adapter is assigned to vpContent, so the pager
                // starts with that page in place.
                mPagerAdapter?.items?.add(
                    PartnerDetailsFragment.newInstance(bundle)
                )
                binding.vpContent.adapter = mPagerAdapter

                binding.root.tag = it.moduleUniqueId
                positionTheView(llContainer, it.positionId, binding.root)
            }
        }
    }
}
