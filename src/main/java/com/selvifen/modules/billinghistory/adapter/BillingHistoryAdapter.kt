/*
 * Fills each billing-history row from an InvoicesList in the inherited mItems, showing a bill
 * title built from the invoice date, the converted amount, a date and a status badge. The status
 * field picks the branch: "2" shows a green paid badge with the bill date, and any other value
 * shows a red due badge with the due date. Row taps go to the optional item listener along with
 * the bound position and invoice.
 */
package com.selvifen.modules.billinghistory.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.modules.billinghistory.model.InvoicesList
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_27
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_28
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_3
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_30
import com.selvifen.utils.DateUtils.Companion.DATE_FORMAT_6
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowBillingHistoryBinding
import com.ixranix.dynamicstrings.AppStrings

class BillingHistoryAdapter(private val mContext: Context) :
    BaseAdapter<InvoicesList>() {
    /**
     * The listener is read when a row is tapped, so it can be set before or after rows are bound,
     * and taps do nothing while it is null.
     */
    var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener) {
        mItemClickListener = aItemClickListener
    }

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = RowBillingHistoryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        @NonNull holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The position indexes the inherited mItems list directly, so it must be within that
        // list's range.
        val invoiceItem = mItems[position]
        (holder as ViewHolder).bind(invoiceItem,position)

    }

    inner class ViewHolder(private val binding: RowBillingHistoryBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(invoiceItem: InvoicesList, position: Int) {

            // The invoice date is converted from DATE_FORMAT_3 to DATE_FORMAT_27 and passed as the
            // format argument of the bill_payment string.
            binding.tvBillName.text = AppStrings.instance.getString(
                mContext,
                "bill_payment",
                R.string.bill_payment,
                DateUtils().getParsedDate(
                    invoiceItem.invoiceDate, DATE_FORMAT_3, DATE_FORMAT_27
                ).toString()
            )
            // A null amount sets the text to null, which clears any value left over from a
            // recycled row.
            binding.tvPrice.text = invoiceItem.amount?.let { AppUtils.getAmountWithConversion(it,mContext) }
            binding.tvDate.text =
                DateUtils().getParsedDate(
                    invoiceItem.invoiceDate, DATE_FORMAT_3, DATE_FORMAT_6
                ).toString()

            if(invoiceItem.status == "2") {
                // The parsed bill date is shown unless it comes back empty or as the text "null",
                // which is what toString gives for a null result, and either case leaves the field
                // blank.
                binding.tvDate.text = if(DateUtils().getParsedDate(
                        invoiceItem.billDate, DATE_FORMAT_30, DATE_FORMAT_28
                    ).toString().isEmpty() || DateUtils().getParsedDate(
                        invoiceItem.billDate, DATE_FORMAT_30, DATE_FORMAT_28
                    ).toString() == "null") "" else DateUtils().getParsedDate(
                    invoiceItem.billDate, DATE_FORMAT_30, DATE_FORMAT_28
                ).toString()
                binding.tvStatus.text = AppStrings.instance.getString(mContext, "paid", R.string.paid)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                // The badge background is tinted rather than replaced, so its shape stays the same
                // and only its colour changes with the status.
                binding.tvStatus.background.setColorFilter(ContextCompat.getColor(mContext,R.color.light_green),PorterDuff.Mode.SRC_ATOP)
            }
            else{
                // A null parse result or the literal "null" shows an empty date.
                binding.tvDate.text =
                    DateUtils().getParsedDate(
                        invoiceItem.dueDate, DATE_FORMAT_3, DATE_FORMAT_6
                    )?.takeIf { it != "null" } ?: ""
                binding.tvStatus.text = AppStrings.instance.getString(mContext, "billdue", R.string.billdue)
                binding.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                binding.tvStatus.background.setColorFilter(ContextCompat.getColor(mContext,R.color.red10),PorterDuff.Mode.SRC_ATOP)
            }

            binding.constraint.setOnClickListener {
                // The position passed here is the one captured at bind time and is not read again
                // when the tap happens.
                if (mItemClickListener != null) mItemClickListener!!.onItemClick(binding.root, position,invoiceItem)
            }
        }
    }
}
