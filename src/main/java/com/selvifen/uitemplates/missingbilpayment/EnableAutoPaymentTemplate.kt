/*
 * Shows a titled list of auto-payment cards in a container, built from the inherited templateData.
 * bindData casts the payload to BannersData. Only when its bannerInfo list is non-empty does it
 * inflate the layout, set the title from metadata and hand the list to a new
 * EnableAutoPaymentAdapter. That adapter's click handler reports the tapped banner to
 * mItemClickListener and logs it with state.
 */
package com.selvifen.uitemplates.missingbilpayment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.EnableAutoPaymentTemplateBinding

import java.util.ArrayList

class EnableAutoPaymentTemplate(
    aContext: Context,
) : BaseTemplate() {
    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        templateData?.let {
            if (it.data != null) {
                // Unchecked cast: a payload of any other type throws ClassCastException.
                val bannerData = it.data as BannersData
                val data = bannerData.bannerInfo
                if (!data.isNullOrEmpty()) {
                    // Inflation happens only after the non-empty check, so a null or empty list
                    // creates no views at all.
                    val binding = EnableAutoPaymentTemplateBinding.inflate(LayoutInflater.from(mContext))

                    it.metadata?.let { metaData ->
                        val metaAttributesObject = getMetaObject(metaData)
                        // Only the title is set. If metadata yields no attributes object, the
                        // layout's own title text stays.
                        metaAttributesObject?.let { attr -> binding.tvBilPaymentTitle.text = attr.title }
                    }

                    val adapter = EnableAutoPaymentAdapter(mContext)
                    adapter.run {
                        // The cast requires bannerInfo to be an ArrayList at runtime.
                        setItems(data as ArrayList<BannerInfo?>)
                        binding.rvBilPayment.adapter = this
                        setOnClickListener { v: View ->
                            val position = binding.rvBilPayment.getChildAdapterPosition(v)
                            val bannerInfo = getItems()[position] as BannerInfo
                            mItemClickListener?.onItemClick(v, position, bannerInfo)
                            // The slot argument is 1-based: the first card is reported as 1.
                            logEventWithState(
                                "home_postpaid_billready_billaboutto_overdue",
                                "click_card",
                                "vas",
                                2,
                                position + 1,
                                bannerInfo.url,
                                bannerInfo.title,
                                bannerInfo
                            )
                        }
                    }

                    binding.root.tag = it.moduleUniqueId
                    positionTheView(llContainer, it.positionId, binding.root)
                }
            }
        }
    }
}
