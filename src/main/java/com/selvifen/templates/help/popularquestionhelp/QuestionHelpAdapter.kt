/*
 * Shows each CommercialPackage as a row whose question title is its packageName. Every row root
 * gets mClickListener when its holder is created, so a click reaches the handler the template
 * registered. That handler finds the row's position itself.
 */
package com.selvifen.templates.help.popularquestionhelp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemQuestionHelpBinding

class QuestionHelpAdapter(aContext: Context) : BaseAdapter<CommercialPackage>() {

    private var mContext: Context

    init {
        this.mContext = aContext
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding = ItemQuestionHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is attached once per created view rather than on each bind, so recycled
        // rows keep it.
        mBinding.root.setOnClickListener(mClickListener)
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position], position)
    }

    inner class ViewHolder(private val mBinding: ItemQuestionHelpBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aItem: CommercialPackage, position: Int) {
            mBinding.tvQuestionTitle.text = aItem.packageName
        }
    }
}
