/*
 * Builds a horizontal two-row grid from the TemplateData passed in, all during construction: the
 * binding is inflated, the grid layout manager is set, a CircleRadioButtonAdapter is filled from
 * the data and the title is shown. getView then returns the ready root view.
 */
package com.selvifen.templates.podcast.triviaquiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.GridRectTemplateBinding
import com.selvifen.uitemplates.datamodels.Data
import com.selvifen.uitemplates.datamodels.TemplateData

class CircleRadioButtonTemplate(aContext: Context, val dummyData: TemplateData) :  BaseTemplate() {
    private var context: Context? = null

    /**
     * Declared before the init block, so it is inflated before init uses it.
     */
    private var binding: GridRectTemplateBinding =
        GridRectTemplateBinding.inflate(LayoutInflater.from(aContext))

    init {
        context = aContext

        // With a span count of 2 and horizontal orientation, items fill columns of two and scroll
        // sideways; five items take three columns.
        val mLayoutManager =
            GridLayoutManager(aContext, 2, RecyclerView.HORIZONTAL, false)
        binding.rvGridRect.layoutManager = mLayoutManager

        setAdapter()
        setDataOnUi()
    }

    private fun setDataOnUi() {
        binding.tvGridRectTitle.text = dummyData.title
    }

    private fun setAdapter() {
        val adapter = CircleRadioButtonAdapter<Data>(context)
        // The template's data must be an ArrayList of Data for this cast.
        adapter.setItems(dummyData.data as ArrayList<Data>)
        binding.rvGridRect.adapter = adapter
    }

    override fun getView(): View {
        return binding.root
    }
}
