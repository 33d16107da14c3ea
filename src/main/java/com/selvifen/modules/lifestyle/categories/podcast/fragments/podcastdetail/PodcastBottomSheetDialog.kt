/*
 * Shows a bottom sheet with two sort choices, latest and oldest, and reports the one the user
 * picks. onCreateView inflates the binding, disables Apply and reads the title and button texts
 * from the arguments. onViewCreated then calls setAdapter, which fills the list and wires the
 * buttons. Tapping a row stores its index and text, checks only that row and enables Apply. Apply
 * sends the index and text to mItemClickListener and dismisses the sheet. Reset clears every check
 * and disables Apply again.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selvifen.common.audioplayer.ISortDialogCallBack
import com.selvifen.common.audioplayer.PocastBottomSheet
import com.selvifen.dialogs.BaseBottomDialog
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.adapter.PodcastSortAdapter
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.PodcastBottomSheetDialogBinding

/**
 * Bottom sheet dialog for choosing the sort order of podcasts.
 */
class PodcastBottomSheetDialog : BaseBottomDialog() {

    /**
     * Index of the tapped row in list; it is 0 at the start and after Reset, which is also the
     * index of the latest row.
     */
    private var mSelectedIndex = 0
    private lateinit var mBinding: PodcastBottomSheetDialogBinding
    /**
     * Like the other texts read from arguments, this is only assigned when arguments is non-null;
     * newInstance(null) leaves it unset, and reading it would then throw.
     */
    private lateinit var mPositiveBtnText: String
    private lateinit var mNegativeBtnText: String
    /**
     * The sort adapter's mItems points at this same list, so check flags changed through either
     * one are seen by both.
     */
    private var list: MutableList<PocastBottomSheet> = mutableListOf()
    /**
     * Stays empty until the first tap; Reset does not clear it.
     */
    private var mSelectedText = ""


    /**
     * If this is null, Apply only dismisses the sheet.
     */
    var mItemClickListener: ISortDialogCallBack? = null
    private lateinit var mTitle: String

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): PodcastBottomSheetDialog {
             return PodcastBottomSheetDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogSettings()
        mBinding = PodcastBottomSheetDialogBinding.inflate(inflater, container, false)
        // Apply stays disabled until a row is tapped, so onApplySorting cannot fire before a
        // selection exists.
        mBinding.btnApply.isEnabled = false
        arguments?.let {
            // The "" defaults mean missing keys give empty strings rather than null.
            mTitle = it.getString("title", "")
            mNegativeBtnText = it.getString("negativeBtnText", "")
            mPositiveBtnText = it.getString("positiveBtnText", "")
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter()
    }

    /**
     * Appends two rows on each call because list is never cleared; onViewCreated calls it once per
     * created view.
     */
    fun setAdapter() {
        list.add(
            PocastBottomSheet(
                getString(R.string.podcast_latest), 0.0f,
                false
            )
        )
        list.add(
            PocastBottomSheet(
                getString(R.string.podcast_oldest), 1.0f,
                false
            )
        )
        mBinding.btnApply.setOnClickListener {
            mItemClickListener?.onApplySorting(
                mSelectedIndex, mSelectedText
            )
            this.dismiss()
        }
        mBinding.btnClose.setOnClickListener {
            this.dismiss()
        }

        // mSelectedText keeps the last tapped text even after Reset.
        mBinding.btnReset.setOnClickListener {
            run {
                list.forEach { item ->
                    item.isChecked = false
                }
                mSelectedIndex = 0
                mBinding.btnApply.isEnabled = false
                mBinding.btnApply.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey18))
                mBinding.rvSortList.adapter?.notifyDataSetChanged()
            }
        }
        val adapter = PodcastSortAdapter(requireContext()).apply {
            mItems = list
            setOnClickListener(View.OnClickListener {
                // Adapter position of the tapped row view, for example 1 for the oldest row.
                mSelectedIndex = mBinding.rvSortList.getChildAdapterPosition(it)
                // Matches rows by text, so only one row ends up checked when the texts differ.
                // Tapping row 1 sets latest to false and oldest to true.
                mItems.forEach { option ->
                    option.isChecked = option.text.equals(mItems[mSelectedIndex].text)
                }
                mSelectedText = mItems[mSelectedIndex].text
                mBinding.btnApply.isEnabled = true
                mBinding.btnApply.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                // Rebinds every row so the adapter redraws each row's checked or unchecked style.
                notifyDataSetChanged()
            })
        }
        mBinding.rvSortList.adapter = adapter
    }

    /**
     * Another way to set mItemClickListener; it must be called before Apply is pressed, or the
     * choice is lost.
     */
    fun setIDialogCallBack(iDialogCallBack: ISortDialogCallBack) {
        this.mItemClickListener = iDialogCallBack
    }
}
