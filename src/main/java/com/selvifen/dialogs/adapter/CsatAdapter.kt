/*
 * Renders CSAT options as tabs and highlights the one whose adapter position equals the shared
 * companion selectedId. Colours are resolved once in init. Each bind stores the row position and
 * its Option as view tags. The BaseAdapter click listener, which onCreateViewHolder attaches to
 * every row root, can read those tags to tell which option was tapped.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dialogs.model.Option
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowCsatTabViewBinding

class CsatAdapter(aContext: Context) : BaseAdapter<Option>() {

    private var mRedColor: Int = 0
    private var mBlackColor: Int = 0
    private var selectedPosition = -1 // no selection by default
    private var lastSelectedPosition: Int = -1
    private val mContext = aContext

    init {
        mRedColor = ContextCompat.getColor(aContext, R.color.red)
        mBlackColor = ContextCompat.getColor(aContext, R.color.black50)
    }

    companion object {
        /**
         * Lives in the companion object, so every CsatAdapter instance shares one value; -1
         * matches no row and leaves all tabs black.
         */
        var selectedId = -1
    }

    inner class ViewHolder(val binding: RowCsatTabViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(interestData: Option) {
            with(binding) {
                itemView.apply {
                    setTag(R.string.castQues_key1, position)
                    setTag(R.string.castQues_key2, interestData)
                }
                tvTabCsat.text = interestData.title.trim()
                // Text colour and background tint switch together, red for the selected row and
                // black50 otherwise; the else branch resets recycled views that were red before.
                if (selectedId == adapterPosition) {
                    tvTabCsat.setTextColor(mRedColor)
                    tvTabCsat.background.setTint(mRedColor)
                } else {
                    tvTabCsat.setTextColor(mBlackColor)
                    tvTabCsat.background.setTint(mBlackColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowCsatTabViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }

}
