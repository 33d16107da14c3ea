/*
 * Shows mission items as fixed-size cards, each with the same icon, its title, and its points
 * text. A click forwards the view, position and item to the listener set through
 * setOnItemClickListener. The context is captured in onCreateViewHolder and later used during
 * binding. The icon URL is shared by every row and is set through setIcon or the public field.
 */
package com.selvifen.templates.lifestyle.mission

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.lifestyle.missionandrank.model.MissionsItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemMissionRankTemplateBinding

class MissionRank1044Adapter : BaseAdapter<MissionsItem>() {

    private var context: Context? = null
    private var mItemClickListener: OnItemClickListener? = null
    @JvmField
    var icon : String =""

    /**
     * Method to set the OnItemClickListener
     */
    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        this.mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Stored here for bind to use. Binding always follows holder creation, so context is set
        // by the time bind dereferences it.
        context = parent.context
        val binding = ItemMissionRankTemplateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Each card is sized to 132 by 88 viewport units, and the logo to 24 by 24, overriding the
        // layout sizes.
        val marginSize = JavaUtils().getSizeByViewport(132, parent.context)
        binding.clRootView.layoutParams.width= marginSize
        val marginSize1 = JavaUtils().getSizeByViewport(88, parent.context)
        binding.clRootView.layoutParams.height= marginSize1
        val marginSize2 = JavaUtils().getSizeByViewport(24, parent.context)
        binding.ivLogo.layoutParams.width= marginSize2
        val marginSize3 = JavaUtils().getSizeByViewport(24, parent.context)
        binding.ivLogo.layoutParams.height= marginSize3
        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ViewHolder).bind(position)

    fun setIcon(challengesItem: String){
        // No refresh is triggered here, so rows already bound keep the old icon until they are
        // bound again.
        icon = challengesItem
    }

    inner class ViewHolder(val binding: ItemMissionRankTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // mItems comes from BaseAdapter and is read null-safely, so a missing item leaves the
            // title and points empty.
            val item = mItems?.get(position)
            AppImageUtils().loadImageResource(context, binding.ivLogo, icon,
            null, true)
            binding.tvTitle.text =item?.title
            // The xp_replace string is formatted with the item's totalPoints.
            binding.tvPointsX.text =(context?.getString(R.string.xp_replace,item?.totalPoints))

            binding.clRootView.setOnClickListener {
                // The position captured at bind time is sent with the item, not a position looked
                // up at click time.
                mItemClickListener?.onItemClick(it, position, item)
            }

            // The background and the white title colour are reapplied on every bind, so recycled
            // views look the same.
            binding.clRootView.setBackgroundResource(R.drawable.mfs_trans_gradient_back)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        }
    }
}
