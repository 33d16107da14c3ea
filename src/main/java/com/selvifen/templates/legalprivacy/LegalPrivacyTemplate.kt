/*
 * Turns the template's item list into a list of legal-policy rows and opens a tapped row's link.
 * bindData builds the layout, gives the list to a SIMInformationAdapter with this template as its
 * click listener, keeps that adapter in mAdapter and places the root view in the container.
 * onClick finds which row was tapped, logs the click and redirects through DeeplinkHandler.
 * bindData must run first, because onClick reads binding and mAdapter.
 */
package com.selvifen.templates.legalprivacy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.Item
import com.selvifen.modules.siminformation.adapter.SIMInformationAdapter
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.FragmentLegalPoliciesBinding

class LegalPrivacyTemplate(var mContext: Context) : BaseTemplate(), View.OnClickListener {

    private lateinit var binding: FragmentLegalPoliciesBinding
    var items: ArrayList<Item>? = null
    /**
     * Sent as the first argument of every EventObject this template logs.
     */
    private var mState = "legal_policies"
    private var mAdapter: SIMInformationAdapter? = null
    fun bindData(llContainer: LinearLayout) {

        // With no data nothing is inflated or added and mAdapter stays null, so onClick returns at
        // once.
        if (getTemplateData() == null || getTemplateData()!!.data == null) return
        // The casts need data to be an Item whose items is an ArrayList<Item>; anything else
        // throws ClassCastException.
        val itemList = (getTemplateData()!!.data as Item).items as ArrayList<Item>
        binding = FragmentLegalPoliciesBinding.inflate(LayoutInflater.from(mContext))
        binding.rvLegalPolicies.adapter = SIMInformationAdapter(mContext).apply {
            setOnClickListener(this@LegalPrivacyTemplate)
            setItems(itemList)
            mAdapter = this
        }


        positionTheView(llContainer, getTemplateData()!!.positionId, binding.root)
    }

    override fun onClick(v: View?) {

        if (v == null || mAdapter == null) return

        // v is a row view of rvLegalPolicies, and its adapter position indexes mAdapter.items.
        val postion = binding.rvLegalPolicies.getChildAdapterPosition(v)
        logEvent(
            actionTittle = "click_btn",
            itemPrice = mAdapter!!.items[postion].url ?: "",
            itemName = mAdapter!!.items[postion].title ?: ""
        )
        val item = mAdapter!!.items[postion]

        // Rows without a url are logged but open nothing.
        if (!item.url.isNullOrEmpty()) {
            // Only these two item ids set the stored "userLegalPoliciesDot" flag, and they set it
            // before the redirect.
            if (item.itemId == "5383" || item.itemId == "5364") {
                AppPreference.getInstance(mContext).addBooleanToStore("userLegalPoliciesDot", true)
            }
            // The redirect needs mContext to be a BaseActivity.
            DeeplinkHandler.redirectToPage(mContext as BaseActivity, item)
        }
    }

    /**
     * Callers pass the row's url as itemPrice, so it is logged as final_price.
     */
    private fun logEvent(
        actionTittle: String = "",
        itemName: String = "",
        itemPrice: String = ""
    ) {
        (mContext as BaseActivity).logEvent(
            EventObject(
                mState, actionTittle = actionTittle, eventProperties = EventProperties(
                    item_name = itemName,
                    final_price = itemPrice
                )
            )
        )
    }
}
