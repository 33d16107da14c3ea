/*
 * Lists trivia questions, each with a nested RecyclerView of answer options. Each row's bind
 * either shows an error view or builds a fresh QuizOptionAdapter over that question's options.
 * Tapping an option marks only that option selected, redraws the list, and reports the option id
 * with its question to mItemClickListener. Clicks on the whole row go to the inherited
 * mClickListener, which is attached when the row is created.
 */
package com.selvifen.templates.triviaquiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.QuizOptions
import com.selvifen.dataclass.TriviaQuizObject
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowQuizLayoutBinding

class QuizAdapter(private val mContext: Context) : BaseAdapter<TriviaQuizObject>() {
    private var mAdapter: QuizOptionAdapter? = null
    private var mVisible: Boolean = false
    /**
     * Receives option taps; the option id is passed in the slot of onItemClick that other
     * templates use for the position.
     */
    var mItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowQuizLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false

        )

        // The listener value is captured when the row is created, so replacing mClickListener
        // later does not reach rows that already exist.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(aClickListener: OnItemClickListener) {
        mItemClickListener = aClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as TriviaQuizObject, position)

    }

    fun successVisiblity(mVisible: Boolean) {
        this.mVisible = mVisible
    }

    inner class ViewHolder(val binding: RowQuizLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(interestData: TriviaQuizObject, position: Int) {

            binding.apply {
                tvQuestion.text = interestData.title

                // When isParentSelect is true the adapter is removed, so no options show beneath
                // the error view.
                if (interestData.isParentSelect) {
                    binding.errorView.visibility = View.VISIBLE
                    binding.rvQuizAns.adapter = null
                } else {
                    binding.errorView.visibility = View.GONE
                    // A new adapter is made on every bind, so the selection lives in the
                    // QuizOptions objects, not in the adapter.
                    val optionAdapter = QuizOptionAdapter(mContext)

                    val space = mContext.resources.getDimensionPixelSize(R.dimen._8dp)

                    // Recycled holders are rebound, so without this check each bind would add
                    // another spacing decoration and the gaps would grow.
                    if (binding.rvQuizAns.itemDecorationCount == 0) {
                        binding.rvQuizAns.addItemDecoration(HorizontalSpaceItemDecoration(space))
                    }
                    optionAdapter.setOnClickListener(View.OnClickListener { v ->
                        val position1 =
                            binding.rvQuizAns.getChildAdapterPosition(v)
                        // Single choice: with three options and a tap at index 1, the flags become
                        // false, true, false.
                        for (i in 0 until optionAdapter.getItems().size) {
                            (optionAdapter.getItems()[i] as QuizOptions).isSelected =
                                i == position1
                        }
                        // A full refresh redraws every row, so the old tick is replaced by an
                        // empty circle.
                        optionAdapter.notifyDataSetChanged()
                        if (mItemClickListener != null) {
                            mItemClickListener!!.onItemClick(
                                v, (optionAdapter.getItems()[position1] as QuizOptions).optionid,
                                interestData
                            )
                        }
                    })
                    optionAdapter.setMItems(interestData.options)
                    binding.rvQuizAns.adapter = optionAdapter
                    // Only the adapter from the most recent bind is kept here.
                    mAdapter = optionAdapter
                }

            }
        }
    }

}
