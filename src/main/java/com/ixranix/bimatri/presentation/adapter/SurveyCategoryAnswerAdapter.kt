/*
 * Lists the answer options of a survey category and passes the tapped answer to onItemClick. It
 * keeps no selection state: setData swaps in the given list and redraws all rows. Each bind sets
 * the row's text and its click listener.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.data.remote.entity.CSATGroupFeedbackAnswers
import com.ixranix.bimatri.databinding.ItemSurveyCategoryAnswerBinding

class SurveyCategoryAnswerAdapter : RecyclerView.Adapter<SurveyCategoryAnswerAdapter.VH>() {
    lateinit var binding: ItemSurveyCategoryAnswerBinding
    private var categoryAnswerList: ArrayList<CSATGroupFeedbackAnswers> = arrayListOf()
    var onItemClick: ((CSATGroupFeedbackAnswers) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding = ItemSurveyCategoryAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(categoryAnswerList[position])
    }

    override fun getItemCount(): Int {
        return categoryAnswerList.size
    }

    fun setData(categoryAnswerList: ArrayList<CSATGroupFeedbackAnswers>) {
        // Keeps the caller's list object itself, so later changes to that list show only after
        // another notify.
        this.categoryAnswerList = categoryAnswerList
        notifyDataSetChanged()
    }

    inner class VH(private val itemBinding: ItemSurveyCategoryAnswerBinding) : RecyclerView.ViewHolder(itemBinding.root){

        fun onBind(categoryAnswer: CSATGroupFeedbackAnswers?) {
            if (categoryAnswer != null) {
                itemBinding.tvCategoryAnswer.text = categoryAnswer.answer

            }
            // Set on every bind, so a recycled row reports the answer it now shows.
            itemBinding.root.setOnClickListener {
                onItemClick?.invoke(categoryAnswer!!)
            }
        }
    }
}
