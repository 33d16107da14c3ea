/*
 * Lists postpaid invoices, each showing the period end, a payment status tinted by a status code,
 * and the total due. The listener given at construction is handed to every view holder, so a row
 * tap calls its onClicked with that row's invoice. setData replaces the whole list and redraws;
 * the list starts empty. Any exception while filling a row is caught and printed.
 */
package com.ixranix.bimatri.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BillPaymentInvoiceData
import com.ixranix.bimatri.databinding.ItemBillPaymentBinding
import com.ixranix.bimatri.domain.interfaces.BillPaymentListener

class BillPaymentPostpaidAdapter(helper: BillPaymentListener) :
    RecyclerView.Adapter<BillPaymentPostpaidAdapter.VH>() {

    private lateinit var binding: ItemBillPaymentBinding

    var postpaidListresponse: List<BillPaymentInvoiceData> = ArrayList()

     /**
      * Read when each holder is created, so replacing it later leaves holders already made on the
      * old listener.
      */
     var listener: BillPaymentListener = helper

    fun setData(postpaidListresponse: ArrayList<BillPaymentInvoiceData>) {
        this.postpaidListresponse = postpaidListresponse
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        binding =
            ItemBillPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // VH is a nested class, not an inner one, so it cannot reach the adapter's fields and
        // takes the listener as an argument.
        return VH(binding,listener)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        holder.onBind(postpaidListresponse[position])
    }

    override fun getItemCount(): Int {
        return postpaidListresponse.size
    }



    class VH(
        private val itemBinding: ItemBillPaymentBinding,
         nav: BillPaymentListener
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Fixed per holder when it is created.
         */
        var navigation:BillPaymentListener = nav

        fun onBind(
            billPayementInvoiceDataListresponse: BillPaymentInvoiceData
        ) {
            try {

                itemBinding.tvDate.text = billPayementInvoiceDataListresponse.endperiod
                itemBinding.tvStatus.text = billPayementInvoiceDataListresponse.paymentStatus
                //StatusColor
                var finaltintColor = R.color.orange_FF4500
                // Codes "0" and "1" give red; "2", any other value and null give orange. For
                // example, "1" turns the status red.
                when (billPayementInvoiceDataListresponse.statusColor) {
                    "0" -> finaltintColor = R.color.red_2
                    "1" -> finaltintColor = R.color.red_2
                    "2" -> finaltintColor = R.color.orange_FF4500
                    else -> finaltintColor = R.color.orange_FF4500
                }

                // finaltintColor is a colour resource ID, so it is resolved to an actual colour
                // value here before being applied.
                itemBinding.tvStatus.setTextColor(
                    itemView.rootView.context.resources.getColor(
                        finaltintColor
                    )
                )

                // Set after the text and colour, so it is replaced only when those steps finish
                // without throwing.
                itemView.setOnClickListener {
                    navigation.onClicked(billPayementInvoiceDataListresponse)
                }

                //amount
                itemBinding.tvAmount.text = billPayementInvoiceDataListresponse.totaldue.toString()

            } catch (e: Exception) {

                // The exception is only printed; the row stays on screen with whatever fields were
                // set before the failure.
                e.printStackTrace()
            }
        }
    }
}
