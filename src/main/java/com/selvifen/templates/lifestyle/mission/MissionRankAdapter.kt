/*
 * Binds mission Item entries into rank cards, each showing the item's icon, title and short
 * description, and passes taps to the listener registered with setOnItemClickListener. The card
 * whose position equals selectedPosition gets a white gradient and dark title, and every other
 * card gets a dark gradient and white title. The final position is drawn as a show-all entry
 * instead of a sized mission card. The context is captured when holders are created and then
 * reused while binding.
 */
package com.selvifen.templates.lifestyle.mission

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.Item
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemMissionRankTemplateBinding

class MissionRankAdapter : BaseAdapter<Item>() {
    /**
     * Set in onCreateViewHolder; bind dereferences it with !!, which holds because a holder is
     * created before it is bound.
     */
    private var context: Context? = null
    /**
     * -1 matches no position, so every card uses the unselected style until a caller assigns an
     * index.
     */
    var selectedPosition = -1
    private var mItemClickListener: OnItemClickListener? = null

    fun selectedPosition(position: Int) {
    }

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemMissionRankTemplateBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val binding: ItemMissionRankTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            val data = mItems[position]
            AppImageUtils().loadImageResource(context, binding.ivLogo, data.icon, null, true)
            binding.tvTitle.text = data.title
            binding.tvPointsX.text = data.shortDescription

            // Reports the bind-time position and item; the listener field is read on each tap, so
            // a listener registered after binding still receives clicks.
            binding.clRootView.setOnClickListener {
                mItemClickListener?.onItemClick(it, position, data)
            }

            // The style is chosen only during bind, so a new selectedPosition appears only on rows
            // that are bound again.
            if (selectedPosition == position) {
                binding.clRootView.setBackgroundResource(R.drawable.mfs_trans_gradient_white)
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(context!!, R.color.black1)
                )
            } else {
                binding.clRootView.setBackgroundResource(R.drawable.mfs_trans_gradient_back)
                binding.tvTitle.setTextColor(
                    ContextCompat.getColor(context!!, R.color.white)
                )
            }

            // The last item is the "show all missions" entry
            if (position == mItems.size - 1) {
                // With five items, position 4 shows the show-all view and hides rlMissions, while
                // positions 0 to 3 show sized mission cards.
                binding.showAllMission.root.visibility = View.VISIBLE
                binding.apply { rlMissions.visibility = View.GONE }
            } else {
                binding.showAllMission.root.visibility = View.GONE
                binding.apply { rlMissions.visibility = View.VISIBLE }
                // Sizes are viewport units converted by getSizeByViewport: 132 by 84 for the card
                // and 24 by 24 for the icon; the existing layout params are changed in place
                // rather than replaced.
                binding.clRootView.layoutParams.width =
                    JavaUtils().getSizeByViewport(132, context)
                binding.clRootView.layoutParams.height =
                    JavaUtils().getSizeByViewport(84, context)

                binding.ivLogo.layoutParams.width = JavaUtils().getSizeByViewport(24, context)
                binding.ivLogo.layoutParams.height = JavaUtils().getSizeByViewport(24, context)
            }
        }
    }
}
