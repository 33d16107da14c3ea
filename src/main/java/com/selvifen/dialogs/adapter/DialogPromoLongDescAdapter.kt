/*
 * Shows promo description lines as bullet rows, with the text of each row taken from the string at
 * its position. A flag set through setIsNumberTypeBullet decides, at bind time, between a numbered
 * text bullet and a dot image, and the same choice applies to every row.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowPromoLongDescBinding

class DialogPromoLongDescAdapter(aContext: Context): BaseAdapter<String>() {

    private var isNumberBullets = false
    private var mContext = aContext

    /**
     * Applies only to rows bound after the call; rows already on screen keep their bullet style
     * until they are rebound.
     */
    fun setIsNumberTypeBullet(aNumberBullets: Boolean) {
        this.isNumberBullets = aNumberBullets
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowPromoLongDescBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        holder.bind(mItems[position],position)
    }

    inner class ViewHolder(val mBinding: RowPromoLongDescBinding):
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aText: String,aPosition:Int) {
            if (isNumberBullets) {
                mBinding.tvBullet.visibility=View.VISIBLE
                mBinding.ivDot.visibility=View.GONE
                // The number passed to value_with_dot is the position plus one, so position 2 gets
                // "3".
                mBinding.tvBullet.text=mContext.getString(R.string.value_with_dot,(aPosition+1).toString())
            } else {
                mBinding.tvBullet.visibility=View.GONE
                mBinding.ivDot.visibility=View.VISIBLE
            }
            mBinding.tvDesc.text=aText
        }
    }
}
