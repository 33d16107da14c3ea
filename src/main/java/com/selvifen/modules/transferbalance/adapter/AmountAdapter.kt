/*
 * Shows a list of transfer amounts in a RecyclerView, using one row layout for the whole list,
 * chosen by setLayoutType. getItemViewType hands that layout number to onCreateViewHolder, which
 * inflates the matching binding. onBindViewHolder then casts the holder by the same number, so the
 * two must agree. Each row reads the item's product name as an amount and checks it against the
 * balance and remaining limit given at construction. Rows that cannot be chosen are greyed out and
 * disabled.
 */
package com.selvifen.modules.transferbalance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.transferbalance.model.DenomsItem
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowAmountListBinding
import com.ixranix.bimatri.databinding.RowBimaAmountListBinding

/**
 * Both limits are plain Int amounts, compared against each item's product name after it is parsed
 * as an Int.
 */
class AmountAdapter(
    aContext: Context,
    private val mBalance: Int,
    private val mUserReaming: Int
) : BaseAdapter<DenomsItem>() {

    /**
     * 1 gives the normal row and 2 the Bima row; the list starts with the normal row.
     */
    private var mLayoutType: Int = 1
    private val mContext = aContext

    /**
     * Creates the view holder for the given view type
     *
     * @param parent ViewGroup
     * @param viewType Int
     * @return RecyclerView.ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any value other than 1 builds the Bima row, and either way the base adapter's shared
        // click listener is attached to the row root.
        return if (viewType == 1) {
            val binding = RowAmountListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding.root.setOnClickListener(mClickListener)
            ViewHolderNormal(binding)
        } else {
            val binding = RowBimaAmountListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding.root.setOnClickListener(mClickListener)
            ViewHolderBima(binding)
        }
    }

    /**
     * Whenever each item is called for binding
     *
     * @param holder ViewHolder
     * @param position View position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder was created for the same mLayoutType; the item is taken from
        // the base adapter's mItems by position.
        if (mLayoutType == 2)
            (holder as ViewHolderBima).bind(mItems[position] as DenomsItem)
        else if (mLayoutType == 1)
            (holder as ViewHolderNormal).bind(mItems[position] as DenomsItem)
    }

    /**
     * Only stores the value; it takes effect through getItemViewType when rows are next created.
     */
    fun setLayoutType(type: Int) {
        mLayoutType = type
    }

    /**
     * Returns the same type for every position, so the list never mixes the two layouts.
     */
    override fun getItemViewType(position: Int): Int {
        try {
            return mLayoutType
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return 1
    }

    /**
     * View holder for each item
     *
     * @constructor
     *
     * @param binding RowAmountListBinding
     */
    inner class ViewHolderNormal(val binding: RowAmountListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind an item with the view
         *
         */
        fun bind(item: DenomsItem) {
            with(binding) {
                // Tags the card with its item so the item can be read back from the view.
                cvRow.tag = item
                AppUtils.setAmountStyle(
                    mContext,
                    tvProductName,
                    item.productName,
                    1f
                )
                // Normal rows show the fee added to the normal price, e.g. fee "1000" and price
                // "25000" give "26000" before conversion; if either string is not a whole number,
                // toInt throws.
                tvPrice.text = AppUtils.getAmountWithConversion(
                    (item.fee.toInt() + item.normalPrice.toInt()).toString(),
                    mContext
                )

                // The product name holds the amount, and a row is disabled when the balance does
                // not exceed it, e.g. balance 50000 and amount 50000 disables it.
                if (mBalance <= item.productName.toInt()) {
                    binding.constraintLayout.setBackgroundResource(R.drawable.bg_gradient_gray)
                    binding.tvProductName.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black18
                        )
                    )
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black18
                        )
                    )
                    binding.cvRow.isEnabled = false
                    binding.ivMore.visibility = View.INVISIBLE
                } else if (mUserReaming < item.productName.toInt()) {
                    binding.constraintLayout.setBackgroundResource(R.drawable.bg_gradient_gray)
                    binding.tvProductName.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black18
                        )
                    )
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black18
                        )
                    )
                    binding.cvRow.isEnabled = false
                    binding.ivMore.visibility = View.INVISIBLE
                } else {
                    binding.constraintLayout.setBackgroundResource(com.selvifen.uitemplates.R.drawable.bg_gradient_yellow)
                    binding.tvProductName.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black7
                        )
                    )
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black2
                        )
                    )
                    binding.cvRow.isEnabled = true
                    binding.ivMore.visibility = View.VISIBLE
                }
            }
        }
    }

    inner class ViewHolderBima(private val binding: RowBimaAmountListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind an item with the view
         *
         */
        fun bind(item: DenomsItem) {
            with(binding) {
                cvRowBima.tag = item
                // Bima rows show only the normal price, without the fee.
                tvPrice.text = AppUtils.getAmountWithConversion(
                    item.normalPrice.toInt().toString(),
                    mContext
                )

                // Same balance rule as the normal row: the card is greyed and disabled.
                if (mBalance <= item.productName.toInt()) {
                    binding.cvRowBima.setCardBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.grey17
                        )
                    )
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black18
                        )
                    )
                    binding.cvRowBima.isEnabled = false
                } else {
                    // Below the remaining amount the card is greyed, and the enabled flag at the
                    // end of this branch is cleared.
                    if (mUserReaming < item.productName.toInt()) {
                        binding.cvRowBima.setCardBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.grey17
                            )
                        )
                        binding.tvPrice.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.black18
                            )
                        )
                    } else {
                        binding.cvRowBima.setCardBackgroundColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.bima_pink
                            )
                        )
                        binding.tvPrice.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.night_black
                            )
                        )
                    }
                    // Equal amounts stay enabled: remaining 10000 and amount 10000 give true.
                    binding.cvRowBima.isEnabled = mUserReaming >= item.productName.toInt()
                }
            }
        }
    }
}
