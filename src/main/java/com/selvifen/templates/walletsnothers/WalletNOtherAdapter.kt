/*
 * Displays a list of VerticalPagerObject items as wallet-style cards in a RecyclerView, with
 * either shimmer placeholders or full content on each card. onCreateViewHolder inflates the
 * binding and attaches the inherited mClickListener to both the card and its action button.
 * onBindViewHolder takes the item at that position from the inherited mItems and passes it to
 * ViewHolder.bind. The item's isLoading flag decides which state bind draws.
 */
package com.selvifen.templates.walletsnothers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import com.selvifen.datamodels.VerticalPagerObject
import com.selvifen.uitemplates.BaseAdapter
import com.google.android.material.button.MaterialButton
import com.ixranix.bimatri.databinding.ControlWalletWidgetBinding

class WalletNOtherAdapter(var aContext: Context) :
    BaseAdapter<VerticalPagerObject>() {
    inner class ViewHolder(val mBinding: ControlWalletWidgetBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(aItem: VerticalPagerObject, position: Int) {
            // Shimmers 3 and 4 run in every loading case. If a title is already known, it is
            // shown, shimmers 1 and 2 are hidden, the price and description are blanked, and the
            // button goes INVISIBLE so it keeps its space; otherwise all four shimmers run.
            if (aItem.isLoading) {
                mBinding.sflView3.visibility = View.VISIBLE
                mBinding.sflView4.visibility = View.VISIBLE
                mBinding.sflView3.startShimmer()
                mBinding.sflView4.startShimmer()

                if (aItem.title.isNotEmpty()) {
                    mBinding.sflView1.visibility = View.GONE
                    mBinding.sflView2.visibility = View.GONE
                    mBinding.tvTittle.text = aItem.title
                    mBinding.tvPrice.text = ""
                    mBinding.tvDescription.text = ""
                    mBinding.btAction.visibility = View.INVISIBLE
                } else {
                    mBinding.sflView1.visibility = View.VISIBLE
                    mBinding.sflView2.visibility = View.VISIBLE
                    mBinding.sflView1.startShimmer()
                    mBinding.sflView2.startShimmer()
                }
            } else {
                // Shimmers are stopped first so that a recycled holder that last showed a loading
                // item does not keep animating over real content.
                extracted(mBinding)
                mBinding.tvTittle.text = aItem.title
                mBinding.ivIcon.setImageResource(aItem.icon)
                // An iconTint of -1 means no tint, and setting null also clears a tint left on a
                // recycled view.
                mBinding.ivIcon.imageTintList = if (aItem.iconTint == -1) null else
                    ContextCompat.getColorStateList(aContext, aItem.iconTint)
                mBinding.tvPrice.text = aItem.desc
                mBinding.tvDescription.text = aItem.msg
                // The button starts hidden on each bind and appears only when buttonOne is
                // non-null, so a recycled row never shows a stale button.
                mBinding.btAction.visibility = View.GONE
                aItem.buttonOne?.let {
                    // The adapter position is stored as the tag so the shared click listener can
                    // tell which row's button was pressed.
                    mBinding.btAction.tag = position
                    mBinding.btAction.visibility = View.VISIBLE
                    mBinding.btAction.text = it.text
                    mBinding.btAction.icon = if (it.icon == -1) null else ContextCompat.getDrawable(aContext, it.icon)
                    mBinding.btAction.iconTint = if (it.iconTint == -1) null else ContextCompat.getColorStateList(mBinding.btAction.context, it.iconTint)
                    // Only "right", in any letter case, moves the icon after the text; any other
                    // value leaves the current gravity as it is.
                    if(it.iconPosition != null && it.iconPosition!!.equals("right", true)){
                        mBinding.btAction.iconGravity =  MaterialButton.ICON_GRAVITY_TEXT_END
                    }
                    mBinding.btAction.setTextColor(ContextCompat.getColor(aContext, it.textColor))
                    // The existing background drawable is tinted in place rather than replaced.
                    mBinding.btAction.background.setTint(ContextCompat.getColor(aContext, it.bgColor))
                }
            }
        }


        // Stops and hides all shimmer placeholders once content is available.
        private fun extracted(mBinding: ControlWalletWidgetBinding) {
            mBinding.sflView1.apply {
                stopShimmer()
                visibility = View.GONE
            }
            mBinding.sflView2.apply {
                stopShimmer()
                visibility = View.GONE
            }
            mBinding.sflView3.apply {
                stopShimmer()
                visibility = View.GONE
            }
            mBinding.sflView4.apply {
                stopShimmer()
                visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ControlWalletWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        itemBinding.root.setOnClickListener(mClickListener)
        itemBinding.btAction.setOnClickListener(mClickListener)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        holder as ViewHolder
        val aItem = mItems[position]
        holder.bind(aItem, position)
    }

}
