/*
 * Lists point transactions in a RecyclerView, one row for each IMPoinTransaction in BaseAdapter's
 * item list. Each bind writes the date and type, and it appends the converted point amount to the
 * product name when points are present. It also shows the amount in a separate field, whose colour
 * and sign depend on the transaction category.
 */
package com.selvifen.modules.rewards.impoin.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.rewards.model.IMPoinTransaction
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemImpoinHistroyBinding

class IMPoinHistroyAdapter(aContext: Context) : BaseAdapter<IMPoinTransaction>() {

    private var mContext = aContext
    var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        mItemClickListener = onItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemImpoinHistroyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(val mBinding: ItemImpoinHistroyBinding) : RecyclerView.ViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val item = mItems[position]
            mBinding.tvDate.text = item.transactiondate
            mBinding.tvOperationType.text = item.producttype
            val points = item.transactionpoints
            val name = item.productname
            // An empty points string shows the product name alone, with no amount suffix.
            if (points.length == 0) {
                mBinding.tvName.text = name
            } else {
                mBinding.tvName.text = name + " " + AppUtils.getAmountWithConversion(points, mContext)
            }
            // This is converted even when points is empty, so tvPoints is always set from the
            // conversion result.
            val strAmount = AppUtils.getAmountWithConversion(item.transactionpoints, mContext)
            var strAmountFinal = ""
            // Only the exact category "POINT" counts as earned and is shown green with "+ ". Any
            // other value, including null, is shown red with "- ". The sign replaces each "Rp" in
            // the converted text, so "Rp500" would become "+ 500".
            if (item.transactioncategory == "POINT") {
                mBinding.tvPoints.setTextColor(ContextCompat.getColor(mContext, R.color.green2))
                strAmountFinal = strAmount.replace("Rp", "+ ")
            } else {
                mBinding.tvPoints.setTextColor(ContextCompat.getColor(mContext, R.color.pigment_red))
                strAmountFinal = strAmount.replace("Rp", "- ")
            }
            mBinding.tvPoints.text = strAmountFinal

        }
    }
}
