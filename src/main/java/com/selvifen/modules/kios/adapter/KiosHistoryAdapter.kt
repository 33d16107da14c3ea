/*
 * Binds Kios transaction history rows to a RecyclerView. Each row's label, amount text, icon and
 * description are chosen from two inputs: the item's transtype code and the adapter-wide mStatus.
 * Every position uses one row layout, and the inner ViewHolder.bind does all the formatting,
 * reading mContext, mStatus and the click listener from the outer adapter. Amounts go through
 * AppUtils.getAmountWithConversion, and description templates have their [CREDIT] and [NUMBER]
 * placeholders filled before SpannableUtils styles them. Row clicks go to the optional
 * OnItemClickListener with the root view, the position and the item.
 */
package com.selvifen.modules.kios.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.kios.model.TransactionHistory
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowKiosTransHistoryListBinding
import com.ixranix.dynamicstrings.AppStrings

class KiosHistoryAdapter(aContext: Context, mStatus: String) :
    BaseAdapter<TransactionHistory>() {
    /**
     * Used for resources, colours and amount conversion on every bind; some description templates
     * are instead read through binding.tvDescription.resources.
     */
    private val mContext: Context = aContext
    /**
     * Read only inside bind, so a new value shows on a row only after that row is bound again.
     */
    var mStatus: String = mStatus
    /**
     * Nullable and read when the click happens, not at bind time, so a listener set after rows are
     * bound still gets clicks; while it is null, clicks do nothing.
     */
    var mItemClickListener: OnItemClickListener? = null

    // Transaction type codes, also used as status values
    private var mBalance: String = "0"
    private var mTransaction: String = "1"
    /**
     * As a status, mEarnings picks the earnings wording for transtype "1", and mTransaction picks
     * the balance wording for transtype "2".
     */
    private var mEarnings: String = "2"

    /**
     * Has the same effect as assigning the public mItemClickListener property directly.
     */
    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }


    /**
     * viewType is ignored because every position uses the same row layout; attachToRoot is false
     * because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowKiosTransHistoryListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates this inner ViewHolder; the item is
     * taken from BaseAdapter's mItems at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position], position)
    }


    /**
     * Declared inner so that bind can read the outer adapter's context, status codes and listener.
     */
    inner class ViewHolder(private val binding: RowKiosTransHistoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every branch rewrites the amount, icon and description, and the last branch clears them,
         * so a recycled holder never keeps the previous row's values.
         */
        fun bind(transactionHistoryItem: TransactionHistory, position: Int) {
            // Reused in the data branch, first for the amount label and then for the description
            // template.
            var stringNumber: String
            // Reformats transdate from DateUtils.DATE_FORMAT_7 to DateUtils.DATE_FORMAT_19.
            binding.tvDateTime.text = DateUtils().getParsedDate(
                transactionHistoryItem.transdate,
                DateUtils.DATE_FORMAT_7,
                DateUtils.DATE_FORMAT_19
            )

            // The raw type stays on screen only when transtype matches none of the three codes. In
            // that case the date and this text are set and the amount, image and description are cleared.
            binding.tvType.text = transactionHistoryItem.type
            // Assigned only in the two earnings branches.
            var spannableUtils: SpannableUtils
            // For transtype "1", a status of "2" shows earnings based on earningamount; any other
            // status shows a purchase whose label depends on type.
            if (transactionHistoryItem.transtype == mTransaction) {
                if (mStatus == mEarnings) {
                    binding.tvType.text =
                        mContext.resources.getString(R.string.earnings)
                    // Here earningamount is the signed headline figure and amount fills [CREDIT];
                    // the transtype "2" earnings branch uses these two fields the other way round.
                    binding.tvAmount.text = ("+" + AppUtils.getAmountWithConversion(
                        transactionHistoryItem.earningamount.toString(),
                        mContext
                    ))
                    binding.ivImage.setImageResource(R.drawable.ic_kios_earning)
                    binding.tvDescription.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black60
                        )
                    )

                    spannableUtils = SpannableUtils()
                    // [NUMBER] receives toomsisdn unchanged, without getMsisdnZeroAppended, unlike
                    // the purchase and balance descriptions.
                    spannableUtils.setOoredoHeavyBoldTextSpanStyle(
                        mContext, binding.tvDescription,
                        binding.tvDescription.resources.getString(R.string.ftsoct)
                            .replace(
                                "[CREDIT]",
                                "${AppUtils.getAmountWithConversion(
                                    transactionHistoryItem.amount.toString(),
                                    mContext
                                )} "
                            )
                            .replace(
                                "[NUMBER]",
                                transactionHistoryItem.toomsisdn.toString()
                            ), "",
                        R.color.black60
                    )
                } else {
                    binding.tvType.text =
                        mContext.resources.getString(R.string.data_package)
                    // type is lowercased before comparing, so differences in case still match, and
                    // a null type fails both tests and gets the data package label. Example: type
                    // "Purchase Data Package" produces the _package label, amount text made of
                    // that label, a space and the converted amount, and the yhspptn description.
                    stringNumber =
                        if (transactionHistoryItem.type?.lowercase() == "indosat reload") {
                            binding.tvType.text =
                                mContext.getString(R.string.balance)
                            mContext.getString(R.string.balance)
                        } else if (transactionHistoryItem.type?.lowercase() == "purchase data package") {
                            binding.tvType.text =
                                mContext.getString(R.string._package)
                            mContext.getString(R.string._package)
                        } else {
                            binding.tvType.text =
                                mContext.resources.getString(R.string.data_package)
                            mContext.getString(R.string.data_package)
                        }
                    binding.tvAmount.text =
                        stringNumber + " " + AppUtils.getAmountWithConversion(
                            transactionHistoryItem.amount.toString(),
                            mContext
                        )

                    binding.ivImage.setImageResource(R.drawable.ic_kios_data)

                    // Only "purchase data package" has its own template; reloads and unmatched
                    // types share yhstpubton.
                    stringNumber =
                        if (transactionHistoryItem.type?.lowercase() == "indosat reload") {
                            mContext.resources.getString(R.string.yhstpubton)
                        } else if (transactionHistoryItem.type?.lowercase() == "purchase data package") {
                            mContext.resources.getString(R.string.yhspptn)
                        } else {
                            mContext.resources.getString(R.string.yhstpubton)
                        }
                    binding.tvDescription.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black60
                        )
                    )
                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        mContext, binding.tvDescription,
                        stringNumber.replace(
                            "[NUMBER]",
                            AppUtils.getMsisdnZeroAppended(transactionHistoryItem.toomsisdn.toString())
                        ), "",
                        R.color.black60
                    )
                }
            } else if (transactionHistoryItem.transtype == mEarnings) {
                // For transtype "2", a status of "1" shows the row as balance; any other status
                // shows it as earnings.
                if (mStatus == mTransaction) {
                    binding.tvType.text =
                        mContext.resources.getString(R.string.balance)
                    // The prefix is looked up in AppStrings under the key "balance", with
                    // R.string.balance passed alongside it.
                    binding.tvAmount.text =
                        "${AppStrings.getInstance().getString(
                            mContext,
                            "balance",
                            R.string.balance
                        )} ${AppUtils.getAmountWithConversion(
                            transactionHistoryItem.amount.toString(),
                            mContext
                        )}"
                    binding.ivImage.setImageResource(R.drawable.ic_kios_transaction_balance)
                    binding.tvDescription.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black60
                        )
                    )
                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        mContext, binding.tvDescription,
                        binding.tvDescription.resources.getString(R.string.yhstpubton)
                            .replace(
                                "[NUMBER]",
                                AppUtils.getMsisdnZeroAppended(transactionHistoryItem.toomsisdn.toString())
                            ), "",
                        R.color.black60
                    )
                } else {
                    binding.tvType.text =
                        mContext.resources.getString(R.string.earnings)
                    binding.tvAmount.text = ("+" + AppUtils.getAmountWithConversion(
                        transactionHistoryItem.amount.toString(),
                        mContext
                    ))
                    binding.ivImage.setImageResource(R.drawable.ic_kios_earning)
                    binding.tvDescription.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black60
                        )
                    )
                    spannableUtils = SpannableUtils()
                    // [CREDIT] gets the converted earningamount followed by the credit word, while
                    // the first earnings branch appends only a space.
                    spannableUtils.setOoredoHeavyBoldTextSpanStyle(
                        mContext, binding.tvDescription,
                        binding.tvDescription.resources.getString(R.string.ftsoct)
                            .replace(
                                "[CREDIT]",
                                "${AppUtils.getAmountWithConversion(
                                    transactionHistoryItem.earningamount.toString(),
                                    mContext
                                )} ${binding.tvDescription.resources.getString(R.string.credit)}"
                            )
                            .replace(
                                "[NUMBER]",
                                transactionHistoryItem.toomsisdn.toString()
                            ), "",
                        R.color.black60
                    )
                }
            } else if (transactionHistoryItem.transtype == mBalance) {
                // transtype "0" ignores both mStatus and type, and its tkmb template gets no
                // placeholder replacement, so the item's number is not shown.
                binding.tvType.text =
                    mContext.resources.getString(R.string.balance)
                binding.ivImage.setImageResource(R.drawable.ic_kios_balance)
                binding.tvAmount.text =
                    "${AppStrings.getInstance().getString(
                        mContext,
                        "topup",
                        R.string.topup
                    )} ${AppUtils.getAmountWithConversion(
                        transactionHistoryItem.amount.toString(),
                        mContext
                    )}"
                binding.tvDescription.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black60
                    )
                )
                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    mContext, binding.tvDescription,
                    binding.tvDescription.resources.getString(
                        R.string.tkmb
                    ), "", R.color.black60
                )
            } else {
                // Clears whatever an earlier bind set, leaving only the date and the raw type text
                // on screen.
                binding.tvAmount.text = ""
                binding.ivImage.setImageDrawable(null)
                binding.tvDescription.text = ""
            }
            // Each bind replaces the previous click listener with one that captures this bind's
            // position and item.
            binding.clKios.setOnClickListener {
                mItemClickListener?.let {
                    it.onItemClick(
                        binding.root, position,
                        transactionHistoryItem
                    )
                }
            }
        }

    }
}
