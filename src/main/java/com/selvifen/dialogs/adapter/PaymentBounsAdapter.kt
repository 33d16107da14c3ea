/*
 * Binds a DialogListItem into a bonus row with title, validity text and icon. The icon comes
 * either from a drawable id or from a String handed to AppImageUtils. Row roots forward clicks to
 * the click listener inherited from BaseAdapter.
 */
package com.selvifen.dialogs.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowPaymentBounsListBinding

class PaymentBounsAdapter(
    val aContext: Context
) : BaseAdapter<DialogListItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowPaymentBounsListBinding.inflate(LayoutInflater.from(parent.context),parent,false).apply {
            root.setOnClickListener(mClickListener)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position])
    }

    inner class ViewHolder(val binding: RowPaymentBounsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(commonObject: DialogListItem) {
            binding.tvBonusTitle.text = commonObject.aText
            binding.tvBonusValidity.text = commonObject.aDesc
            // An Int of -1 falls back to the launcher icon and any other Int is used as a resource
            // id. A String is loaded with a null final argument, and any other type leaves the
            // icon as it was.
            when (val aImage = commonObject.aImage) {
                is Int -> binding.ivIcon.setImageResource(if(aImage == -1) R.mipmap.ic_launcher else aImage)
                is String -> AppImageUtils().loadImageResource(
                    aContext,
                    binding.ivIcon, aImage, null)
            }}
        }
    }
