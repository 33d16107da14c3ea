/*
 * Binds each conversation record to a row. User comments take the name and photo from the profile
 * given at construction, while other records clear both, so a recycled row does not keep a
 * previous author's name.
 */
package com.selvifen.modules.e2e.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.e2e.model.Record
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.uitemplates.BaseAdapter
import com.ixranix.bimatri.databinding.ItemConversionE2eBinding

/**
 * The comments of a ticket, oldest first: who wrote it, when, and the text. A record with reply
 * false is the user's own comment and shows the user's name and photo from profileData.
 */
class E2EConversionAdapter(private val mContext: Context, private val profileData: ProfileData?) :
    BaseAdapter<Record>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemConversionE2eBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: ItemConversionE2eBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = mItems[position]
            // Only an explicit false counts as the user's comment; both null and true take the
            // other branch.
            if (item.reply == false) {
                binding.tvUserName.text =
                    listOfNotNull(profileData?.firstName, profileData?.lastName).joinToString(" ")
                AppImageUtils().loadImageResource(mContext, binding.ivUser, profileData?.imageLocation, null)
            } else {
                binding.tvUserName.text = ""
                binding.ivUser.setImageDrawable(null)
            }
            // A null body or date is shown as empty text.
            binding.tvTicketDesc.text = item.commentBody ?: ""
            binding.tvDateTime.text = item.createdDate ?: ""
            // The attachment list is hidden on every bind.
            binding.rvConversionAttachment.visibility = View.GONE
        }
    }
}
