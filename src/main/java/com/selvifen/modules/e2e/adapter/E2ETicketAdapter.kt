/*
 * Lists help tickets, with one row per Record, and colors each row by its status. Rows are
 * inflated in onCreateViewHolder. Bind fills in the case number, a date line built from
 * createdDate and origin, and the type, then picks a label and a color set from the status string.
 * Taps reach mItemClickListener together with the row view, its bound position and the record. The
 * listener is read when the tap happens, so callers can set it at any time, either directly or
 * through setOnItemClickListener.
 */
package com.selvifen.modules.e2e.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.modules.e2e.model.Record
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.ItemHelpTicketStatusBinding
import com.selvifen.utils.DateUtils
import com.ixranix.bimatri.R

class E2ETicketAdapter(aContext: Context) : BaseAdapter<Record>() {

    /**
     * Read inside the row's click lambda at tap time; while it is null, taps on bound rows do
     * nothing.
     */
    var mItemClickListener: OnItemClickListener? = null
    private var mContext: Context = aContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemHelpTicketStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // bind replaces this listener with its own lambda, so mClickListener only sees taps on a
        // row that has been created but not yet bound.
        binding.root.setOnClickListener(mClickListener)

        return ViewHolder(binding)
    }


    /**
     * Has the same effect as assigning mItemClickListener directly; passing null turns row taps
     * into no-ops.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position)
    }

    inner class ViewHolder(private val mBinding: ItemHelpTicketStatusBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(position: Int) {
            val item = (mItems[position]) as Record

            // position and item are captured when the row is bound, so the callback reports the
            // row as it was last bound.
            mBinding.root.setOnClickListener {
                mItemClickListener?.onItemClick(
                    mBinding.root,
                    position,
                    item
                )
            }

            mBinding.tvNoteUserTicketId.text = item.caseNumber

            // If parsing throws, the exception is dropped and the date line is cleared.
            try {
                // getParsedDate reformats createdDate using DATE_FORMAT_17 and DATE_FORMAT_15, and
                // the result is joined to origin with a bullet, giving text of the form "<date> •
                // <origin>".
                mBinding.tHelpNoteDate.text =
                    DateUtils().getParsedDate(
                        item.createdDate,
                        DateUtils.DATE_FORMAT_17,
                        DateUtils.DATE_FORMAT_15
                    ) + " • " + item.origin
            } catch (_: Exception) {
                mBinding.tHelpNoteDate.text = ""
            }
            mBinding.tvNoteTitle.text = item.type
            mBinding.tvHelpNoteCount.visibility = View.VISIBLE
            // Matching is exact and case-sensitive. "New" and "Open" share one look, but "open" or
            // any unlisted status runs no branch, which leaves the label, tints and filters that
            // the recycled row last showed. Each branch sets the same five things: the label text,
            // the card's background filter, the icon tint, the label's background filter and the
            // label's text color.
            when (item.status) {
                "New", "Open" -> {
                    mBinding.tvTicketStatus.text = mContext.resources.getString(R.string.e2e_new)
                    // SRC_ATOP paints the color over the drawable's existing pixels, so the
                    // background keeps its shape and transparency but takes on the status color.
                    mBinding.llHelpNote.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(mContext, R.color.pink1),
                            BlendModeCompat.SRC_ATOP
                        )
                    // setTint is the extension at the bottom of this class; it takes a color
                    // resource id, not a resolved color int.
                    mBinding.ivHelpNote.setTint(R.color.magenta)
                    mBinding.tvTicketStatus.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                mContext,
                                R.color.pink1
                            ),
                            BlendModeCompat.SRC_ATOP
                        )
                    mBinding.tvTicketStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.magenta
                        )
                    )
                }

                "In Progress", "InProgress" -> {
                    // Both spellings of in-progress map to the same label.
                    mBinding.tvTicketStatus.text =
                        mContext.resources.getString(R.string.e2e_in_progress)
                    // Only this branch hides the count; it is made visible again before each bind.
                    mBinding.tvHelpNoteCount.visibility = View.GONE
                    // The light yellow comes from the controls module's R rather than this app's
                    // R, so the id is fully qualified.
                    mBinding.llHelpNote.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                mContext,
                                com.selvifen.controls.R.color.light_yellow
                            ),
                            BlendModeCompat.SRC_ATOP
                        )
                    mBinding.ivHelpNote.setTint(R.color.yellow1)
                    mBinding.tvTicketStatus.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                mContext,
                                com.selvifen.controls.R.color.light_yellow
                            ),
                            BlendModeCompat.SRC_ATOP
                        )
                    mBinding.tvTicketStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.yellow1
                        )
                    )
                }

                "Resolved", "Completed", "Closed" -> {
                    // Three server values share one completed look.
                    mBinding.tvTicketStatus.text =
                        mContext.resources.getString(R.string.e2e_completed)
                    mBinding.llHelpNote.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(mContext, R.color.green_primary),
                            BlendModeCompat.SRC_ATOP
                        )
                    mBinding.ivHelpNote.setTint(R.color.green)
                    mBinding.tvTicketStatus.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                mContext,
                                R.color.green_primary
                            ),
                            BlendModeCompat.SRC_ATOP
                        )
                    mBinding.tvTicketStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.green
                        )
                    )
                }

                "Cancelled" -> {
                    mBinding.tvTicketStatus.text =
                        mContext.resources.getString(R.string.e2e_cancelled)
                    mBinding.llHelpNote.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black10
                            ),
                            BlendModeCompat.SRC_ATOP
                        )
                    // Cancelled rows use black10 for both backgrounds and black40 for the icon and
                    // the label text.
                    mBinding.ivHelpNote.setTint(R.color.black40)
                    mBinding.tvTicketStatus.background.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black10
                            ),
                            BlendModeCompat.SRC_ATOP
                        )
                    mBinding.tvTicketStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black40
                        )
                    )
                }
            }
        }
    }

    /**
     * As a member extension, this can only be called inside this adapter. It resolves the resource
     * through the image view's own context and wraps it in ColorStateList.valueOf, which gives
     * every view state the same tint. For example, setTint(R.color.magenta) tints the icon magenta
     * whether it is pressed, enabled or neither.
     */
    fun AppCompatImageView.setTint(@ColorRes i: Int) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, i)))
    }
}
