/*
 * Builds the benefit section as a horizontally scrolling list. The constructor inflates the
 * layout, stores the click callback and sets the layout manager before setAdapter runs, so the
 * list is ready once construction ends. setAdapter fills a BenefitAdapter from data.data, shows
 * the first card's title as the heading, sends row clicks to mItemClickListener and attaches
 * OffsetSnapHelper. getView returns the inflated root.
 */
package com.selvifen.uitemplates.benefit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.benefit.model.SimCard
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.BenefitTemplateBinding
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.OffsetSnapHelper

class BenefitTemplate(aContext: Context, val data: TemplateData, callBack: OnItemClickListener) : BaseTemplate() {

    var context: Context? = null
    var binding : BenefitTemplateBinding


    init {
        binding = BenefitTemplateBinding.inflate(LayoutInflater.from(aContext))
        context = aContext
        mItemClickListener = callBack
        binding.rvBenefit.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setAdapter()
    }

    fun setAdapter() {
        val adapter = BenefitAdapter<SimCard>(context)
        if (data.data != null) {
            // data.data must hold SimCard entries. An empty list leaves the heading text
            // unchanged.
            val benefitData = data.data as ArrayList<SimCard>
            if (benefitData.isNotEmpty()) {
                adapter.items = benefitData
                binding.tvSimOrderTitle.text = benefitData[0].title
            }
        }
        if (data.data != null) adapter.items = data.data as ArrayList<SimCard>
        binding.rvBenefit.adapter = adapter
        adapter.setOnClickListener {
            // Maps the clicked row view back to its index, which then selects the matching item
            // from adapter.items.
            val pos = binding.rvBenefit.getChildAdapterPosition(it)
            mItemClickListener?.onItemClick(it, pos, adapter.items[pos])
        }

        OffsetSnapHelper().attachToRecyclerView(binding.rvBenefit)

    }

    override fun getView(): View = binding.root
}
