/*
 * Draws one answer option per row, with its HTML text and a tick or empty-circle icon taken from
 * isSelected. The selection flag is written by QuizAdapter's click handler; this adapter only
 * reads it. Row clicks go to the inherited mClickListener, attached when each row is created.
 */
package com.selvifen.templates.triviaquiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.QuizOptions
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowQuizAnswerLayoutBinding

class QuizOptionAdapter(private val mContext: Context) : BaseAdapter<QuizOptions>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowQuizAnswerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false

        )
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as QuizOptions, position)
    }

    inner class ViewHolder(val binding: RowQuizAnswerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(optionData: QuizOptions, position: Int) {
            binding.apply {
                tvQuizAns.visibility = View.VISIBLE
                // Flag 0 is the legacy HTML mode, so markup in optionText shows as styled text,
                // not raw tags.
                tvQuizAns.text = HtmlCompat.fromHtml(optionData.optionText, 0)
                // Logs the raw option text on every bind.
                TraceUtils.logE("ans", optionData.optionText)

                // Both states set the icon explicitly, so a recycled row never keeps the previous
                // option's tick.
                if (optionData.isSelected) {
                    cbAns.setImageResource(R.drawable.ic_tick)
                } else if (!optionData.isSelected) {
                    cbAns.setImageResource(R.drawable.ic_empty_circle)
                }
            }
        }
    }

}
