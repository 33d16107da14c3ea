/*
 * Binds a list of menu widgets into a RecyclerView using a row layout chosen by the caller, and
 * forwards row taps to a listener. onCreateViewHolder inflates mLayout. The ViewHolder then looks
 * up tv_title, iv_icon and item_layout, so that layout needs all three ids or building the holder
 * fails. onBindViewHolder fills in the text and icon, then attaches a click handler that passes
 * the bound position and item to OnClickListener.
 */
package renvaro.sdk.lib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import renvaro.sdk.lib.R
import renvaro.sdk.lib.model.Item

import java.util.ArrayList

class MainMenuAdapter(
    private var mDataset: ArrayList<Item.ItemWidget>,
    private val mLayout: Int,
    var context: FragmentActivity?,
    private var mOnClickListener: OnClickListener
) :
    RecyclerView.Adapter<MainMenuAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return if (mDataset.size == 0) 0 else mDataset.size
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var mTvMenu: TextView = v.findViewById(R.id.tv_title)
        var mImgIcon: ImageView = v.findViewById(R.id.iv_icon)
        var mItemLayout: View = v.findViewById(R.id.item_layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDataset[position]

        holder.mTvMenu.text = item.name
        // A null icon sets no image, so a recycled row keeps the image it showed before.
        item.icon?.let { holder.mImgIcon.setImageResource(it) }

        // Each bind resets the clickable area's width and height to wrap content, replacing the
        // sizes set in the inflated layout.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        holder.mItemLayout.layoutParams = params
        holder.mItemLayout.setOnClickListener {
            mOnClickListener.onClickMenu(
                position,
                item
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(mLayout, parent, false)
        return ViewHolder(v)
    }

    interface OnClickListener {
        fun onClickMenu(position: Int, item: Item.ItemWidget)
    }
}
