/*
 * Builds a titled section showing purchase cards in a horizontal grid, from one TemplateData. The
 * init block sets the layout manager, then the adapter, then the title. getView hands the inflated
 * root to the caller. data must be an ArrayList of Data.
 */
package com.selvifen.uitemplates.directpurchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.DirectPurchaseTemplateBinding
import com.selvifen.uitemplates.datamodels.Data
import com.selvifen.uitemplates.datamodels.TemplateData

class DirectPurchaseTemplate(aContext: Context, val dummyData: TemplateData): BaseTemplate() {
    /**
     * This is inflated with no parent, so layout params come from wherever the caller adds the
     * root.
     */
    var binding: DirectPurchaseTemplateBinding = DirectPurchaseTemplateBinding
        .inflate(LayoutInflater.from(aContext))
    var context: Context? = null

    init {
        context = aContext
        // Horizontal grid with three rows
        val layoutManager = GridLayoutManager(aContext, 3, GridLayoutManager.HORIZONTAL, false)
        binding.rvDirectPurchase.layoutManager = layoutManager
        // This must run after context is assigned, because the adapter receives context.
        setAdapter()
        setDataOnUi()
    }

    override fun getView(): View {
        return binding.root
    }

    private fun setDataOnUi() {
        binding.tvDirectPurchaseTitle.text = dummyData.title
    }

    private fun setAdapter() {
        val adapter = DirectPurchaseAdapter<Data>(context)
        // This throws if data is null or not an ArrayList.
        adapter.setItems(dummyData.data as ArrayList<Data>)
        binding.rvDirectPurchase.adapter = adapter
    }
}
