/*
 * Builds the buy-subscription section: the init block inflates the layout, gives the template's
 * data list to a BuySubscriptionAdapter on the list view, then writes the title, and getView
 * returns the inflated root.
 */
package com.selvifen.uitemplates.buysubscription

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.BuySubscriptionTemplateBinding
import com.selvifen.uitemplates.datamodels.Data
import com.selvifen.uitemplates.datamodels.TemplateData

class BuySubscriptionTemplate (aContext: Context, val dummyData: TemplateData) :
    BaseTemplate() {

    private var binding: BuySubscriptionTemplateBinding
    private var context : Context? = null

    init {
        binding = BuySubscriptionTemplateBinding.inflate(LayoutInflater.from(aContext))
        // The context must be stored before setAdapter runs, because the adapter is built from
        // this field and a null one would stop its images from loading.
        this.context = aContext
        setAdapter()
        setDataOnUi()
    }

    private fun setDataOnUi() {
        binding.tvTitle.text = dummyData.title
    }

    private fun setAdapter() {
        val adapter = BuySubscriptionAdapter<Data>(context)

        adapter.setItems(dummyData.data as ArrayList<Data>)
        binding.rvList.adapter = adapter
    }

    override fun getView(): View {
        return binding.root
    }

}
