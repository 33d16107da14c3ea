/*
 * Binds inbox entries to RecyclerView rows, showing title, summary, type, date, an icon and a read
 * or unread state, and lets the user mark several rows for a group action. A long press puts the
 * adapter into selection mode. After that, taps toggle a row's checkbox. The checkbox listener
 * writes the checked state and background colour into the item and reports it to the
 * multiple-selection callback. Tapped positions are also kept as strings in a list, which
 * removeItem shifts down after a deletion so later rows keep their marks.
 */
package com.selvifen.modules.inbox.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.callbacks.MultipleSelectionCallback
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.inbox.model.InboxListData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DateUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.InboxBimaListItemBinding
import org.json.JSONException

class InboxListAdapter(aContext: Context) : BaseAdapter<InboxListData?>() {

    private var mContext: Context = aContext
    var mItemClickListener: OnItemClickListener? = null
    /**
     * Positions are stored as decimal strings. bind looks them up with position.toString() and
     * removeItem parses them back with toInt, so every entry must stay numeric.
     */
    private val mSelectedPosition: ArrayList<String> = ArrayList()
    var mMultipleSelectionCallback: MultipleSelectionCallback? = null

    private var isMultipleSelctionMode: Boolean = false

    private var isPreviousSectionTitleAdded = false
    private var isLatestSectionTitleAdded = false

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.mItemClickListener = listener
    }

    fun setMultipleSelectionCallback(callback: MultipleSelectionCallback?) {
        this.mMultipleSelectionCallback = callback
    }

    /**
     * Changing the mode resets both section flags. It neither clears the selection list nor
     * notifies the adapter, so rows already on screen keep their look until they are rebound.
     */
    fun setMultipleSelectionMode(isMultipleSelctionMode: Boolean) {
        this.isMultipleSelctionMode = isMultipleSelctionMode
        isLatestSectionTitleAdded=false
        isPreviousSectionTitleAdded=false
    }

    /**
     * Example: with "1", "4" and "6" selected, removing row 4 drops "4" and shifts "6" to "5",
     * leaving "1" and "5". Rows below the removed one are then rebound, because each row stores
     * its position in root.tag and in its listener closures.
     */
    fun removeItem(position: Int) {
        (mItems as ArrayList<InboxListData>).removeAt(position)
        mSelectedPosition.remove(position.toString())
        val shifted = mSelectedPosition.map { if (it.toInt() > position) (it.toInt() - 1).toString() else it }
        mSelectedPosition.clear()
        mSelectedPosition.addAll(shifted)
        notifyItemRemoved(position)
        // The count is taken after the removal. For example, 10 items minus the one at 3 leaves 9,
        // so rows 3 through 8 (six rows) rebind.
        notifyItemRangeChanged(position, mItems.size - position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderBima).bind(position)
    }

    /**
     * The id is the position itself, so an item's id changes whenever an earlier row is removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InboxBimaListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The base adapter's listener is attached once per created holder. The per-item listeners
        // go on itemLayout and are replaced on every bind.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolderBima(binding)
    }

    inner class ViewHolderBima(val mBinding: InboxBimaListItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(position: Int) {
            val data = mItems[position] as InboxListData
            mBinding.apply {
                itemLayout.tag = data
                // The tap handler reads the position back from this tag, so the value follows each
                // rebind.
                root.tag = position
                // This sets the first look from the selection list. The isCheck, colorCode and
                // callback blocks further down can override it.
                if (mSelectedPosition.contains(position.toString())) {
                    root.setBackgroundResource(R.color.bima_inbox)
                    cbSelect.visibility = View.VISIBLE
                    ivIcon.visibility = View.INVISIBLE
                } else {
                    root.setBackgroundResource(R.color.white)
                    cbSelect.visibility = View.INVISIBLE
                    ivIcon.visibility = View.VISIBLE
                }


                itemLayout.setOnClickListener {
                    if (isMultipleSelctionMode) {
                        val pos = root.tag
                        ivUnRead.visibility = View.GONE
                        // Flipping isChecked fires the checked-change listener, which updates the
                        // item and the callback. This handler only keeps the string list in step
                        // with the tap.
                        cbSelect.isChecked = !cbSelect.isChecked
                        if (mSelectedPosition.contains(pos.toString())) {
                            mSelectedPosition.remove(pos.toString())
                        } else mSelectedPosition.add(pos.toString())
                    } else {
                        mItemClickListener?.onItemClick(root, position, data)
                    }
                }

                // The long press only acts outside selection mode. Setting a box that was
                // unchecked fires the change listener. Setting one that was already checked fires
                // nothing, so the callback is called directly in that case. Returning true
                // consumes the press so no click follows.
                itemLayout.setOnLongClickListener {
                    if (!isMultipleSelctionMode) {
                        ivUnRead.visibility = View.GONE
                        val wasChecked = cbSelect.isChecked
                        cbSelect.isChecked = true
                        cbSelect.visibility = View.VISIBLE
                        isMultipleSelctionMode = true
                        isPreviousSectionTitleAdded=false
                        isLatestSectionTitleAdded=false
                        if (wasChecked) mMultipleSelectionCallback?.onMultipleDeleteSelection(
                            data,
                            true,
                            position
                        )
                    }
                    true
                }

                // A new listener is set on every bind because holders are reused. It captures this
                // bind's item and position. Because it is attached before the isChecked
                // assignments at the end of bind, those assignments also run it whenever they
                // change the box's state.
                cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    data.isCheck = isChecked
                    mBinding.cbSelect.tag = isChecked
                    if (isChecked) {
                        data.colorCode = R.color.bima_inbox
                        mBinding.cbSelect.visibility = View.VISIBLE
                        mBinding.ivIcon.visibility = View.INVISIBLE
                        mBinding.ivUnRead.visibility = View.GONE
                    } else {
                        data.colorCode = R.color.white
                        mBinding.cbSelect.visibility = View.INVISIBLE
                        mBinding.ivIcon.visibility = View.VISIBLE
                        // For unchecked items, the unread dot returns unless the status is "V".
                        mBinding.ivUnRead.visibility = if (data.status == "V") View.GONE else View.VISIBLE
                    }
                    data.colorCode?.let {
                        // colorCode holds a colour resource id, such as R.color.white, and is
                        // applied as the row background.
                        root.setBackgroundResource(it.toInt())
                    }
                    mMultipleSelectionCallback?.onMultipleDeleteSelection(
                        data, isChecked,
                        position
                    )

                }

                // isCheck is nullable. When it is null, the visibility set by the selection-list
                // check above is left as it is.
                when (data.isCheck) {
                    true -> {
                        cbSelect.visibility = View.VISIBLE
                        ivIcon.visibility = View.INVISIBLE
                    }
                    false -> {
                        cbSelect.visibility = View.INVISIBLE
                        ivIcon.visibility = View.VISIBLE
                    }
                    else -> {}
                }

                data.colorCode?.let {
                    root.setBackgroundResource(it.toInt())
                }
                itemLayout.visibility = View.VISIBLE
                tvTitle.text = data.title
                tvDesc.text = data.summary
                tvType.text = data.ltitle
                // Converts created_on from one DateUtils format to another for display.
                val dateUtils = DateUtils()
                val date: String? =
                    dateUtils.getParsedDate(
                        data.created_on,
                        DateUtils.DATE_FORMAT_11,
                        DateUtils.DATE_FORMAT_19
                    )

                tvDate.text = date

                // The shimmer placeholder stops on failure but is hidden only on success.
                // Returning false lets Glide carry on with its normal handling of the target.
                AppImageUtils().loadImageResource(mContext, ivIcon, data.icon, object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            mBinding.shimmerViewIcon.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            mBinding.shimmerViewIcon.apply {
                                stopShimmer()
                                visibility = View.GONE
                            }
                            return false
                        }
                    })

                // Status "V" marks an item as read: regular font, no dot and no banner. Any other
                // status gets the medium font and the dot. It also gets the banner when image is
                // non-empty and is not the literal text "null".
                if (data.status == "V") {
                    ivUnRead.visibility = View.GONE
                    tvTitle.setCustomTypeFace(mContext.resources.getInteger(R.integer.font_inter_regular))
                    ivInfoBanner.visibility = View.GONE
                } else {
                    ivUnRead.visibility = View.VISIBLE
                    tvTitle.setCustomTypeFace(mContext.resources.getInteger(R.integer.font_inter_medium))
                    if (!data.image.isNullOrEmpty() && data.image != "null") {
                        ivInfoBanner.visibility = View.VISIBLE
                    }

                    if (!isLatestSectionTitleAdded) {
                        isLatestSectionTitleAdded = true
                    }

                    if (!data.image.isNullOrEmpty() && data.image != "null") {
                        AppImageUtils().loadImageResource(mContext, ivInfoBanner, data.image, object : RequestListener<Drawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    return false
                                }
                            })
                    } else {
                        ivInfoBanner.gone()
                    }
                }


                // This block runs only when a callback is set, and it has the final say on the
                // row's look. In selection mode, isCheck drives the background and the checkbox.
                // Outside it, isCheck is cleared so rows drop their marks once the mode ends.
                if (mMultipleSelectionCallback != null) {
                    if (isMultipleSelctionMode) {
                        root.setBackgroundResource(if (data.isCheck == true) R.color.bima_inbox else R.color.white)
                        cbSelect.visibility = if (data.isCheck == true) View.VISIBLE else View.INVISIBLE
                        cbSelect.isChecked = data.isCheck == true
                    } else {
                        root.setBackgroundResource(R.color.white)
                        try {
                            data.isCheck = false
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        cbSelect.visibility = View.INVISIBLE
                        cbSelect.isChecked = data.isCheck == true
                        ivIcon.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
