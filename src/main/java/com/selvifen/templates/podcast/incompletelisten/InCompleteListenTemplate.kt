/*
 * Builds a template view around a RecyclerView: construction inflates
 * IncompleteListenTemplateBinding, attaches an InCompleteListenAdapter made with the same context,
 * then runs setDataOnUi, and getView returns the inflated root.
 */
package com.selvifen.templates.podcast.incompletelisten

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.IncompleteListenTemplateBinding

class InCompleteListenTemplate(aContext: Context) :
    BaseTemplate() {
    var binding: IncompleteListenTemplateBinding

    var context: Context? = null;

    init {
        context = aContext
        // Inflated with no parent, so the root has no layout params until a caller adds it to a
        // container.
        binding = aContext.let { IncompleteListenTemplateBinding.inflate(LayoutInflater.from(it)) }
        setAdapter()
        setDataOnUi();
    }

    private fun setAdapter() {

        val adapter: InCompleteListenAdapter<Any> = InCompleteListenAdapter(context)

        binding.rvList.adapter = adapter

    }


    override fun getView(): View {
        return binding.root
    }

    private fun setDataOnUi() {

    }


}
