/*
 * Shows a list of Messages as financial cards and picks which of three layout groups (linNew,
 * linNormal, linBillReadyOverdue) is visible from the partner name and each message's status.
 * setData stores the list and the partner name together and redraws everything, so the partner has
 * to be passed along with the data. Every position reports the same view type and gets a NewVH,
 * which keeps the bound message so the adapter-level callbacks receive it. The callbacks are read
 * when a click happens, so they can be assigned before or after binding.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.financial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.Messages
import com.ixranix.bimatri.databinding.ItemHomeFinancialCardNewBinding
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible

class FinancialItemViewpagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Messages> = listOf()
    private var binding: ItemHomeFinancialCardNewBinding? = null

    /**
     * Lowercased in onBind to choose the branch; any name other than allobank or ucan gets the
     * default card.
     */
    private var partnerName: String = ""

    var onClick: ((Messages) -> Unit)? = null
    var onMessageClick: ((Messages) -> Unit)? = null
    /**
     * The var onClick already produces a JVM setter named setOnClick with this same parameter
     * type, so the JVM name is changed to avoid a platform declaration clash; the same applies to
     * setOnMessageClick below.
     */
    @JvmName("setOnClickListener") fun setOnClick(listener: (Messages) -> Unit) { onClick = listener }
    @JvmName("setOnMessageClickListener") fun setOnMessageClick(listener: (Messages) -> Unit) { onMessageClick = listener }

    /**
     * Replaces the list and partner and triggers a full rebind, because a partner change can alter
     * the layout of every card.
     */
    fun setData(items: List<Messages>, partner: String) {
        this.items = items
        partnerName = partner
        notifyDataSetChanged()
    }

    /**
     * Always the same type, so onCreateViewHolder ignores viewType and every holder can be reused
     * for any position.
     */
    override fun getItemViewType(position: Int): Int {
        return FinancialCardLayout.NEW.ordinal
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeFinancialCardNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewVH(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns NewVH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewVH).onBind(items[position])
    }

    override fun getItemCount() = items.size


    inner class NewVH(private val itemBinding: ItemHomeFinancialCardNewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Set on each bind; the click listeners read it at click time, so a recycled holder
         * reports the message it currently shows.
         */
        private lateinit var itemGroup: Messages
        /**
         * Captured from the inflated layout before any bind, so the original text colours can be
         * restored later.
         */
        private val defaultValueColors = itemBinding.textValue.textColors

        init {
            itemView.setOnClickListener {
                onClick?.invoke(itemGroup)
            }
            itemBinding.mainProductView.setOnClickListener {
                onMessageClick?.invoke(itemGroup)
            }
        }

        fun onBind(itemGroup: Messages) {
            this.itemGroup = itemGroup

            itemBinding.apply {

                // A recycled holder may still carry the red tint from a ucan overdue card, so the
                // default colours are reset before each bind.
                textValue.setTextColor(defaultValueColors)

                when (partnerName.lowercase()) {

                    "allobank" -> {
                        // Status is compared with the enum constant's name, e.g. "NORMAL" or
                        // "BILL_READY".
                        if (itemGroup.status == FinancialCardLayout.NORMAL.toString()) {

                            textHeaderNormal.text = itemGroup.message
                            textValueNormal.text = itemGroup.message2

                            linNormal.visible()
                            linNew.gone()
                            linBillReadyOverdue.gone()
                        } else if (itemGroup.status == FinancialCardLayout.BILL_READY.toString()) {

                            textHeaderOverdue.text = itemGroup.message
                            textValueOverdue.text = itemGroup.message2
                            textOverdueDate.text = itemGroup.message3

                            // With no third message (null or empty) the date box is hidden instead
                            // of showing empty.
                            if (itemGroup.message3.isNullOrEmpty()) relOverDueDate.gone() else relOverDueDate.visible()

                            // Bill ready uses a grey date on a light box; the overdue branch below
                            // uses red on a pink box.
                            textOverdueDate.setTextColor(ContextCompat.getColor(root.context, R.color.grey_666666_day_night))
                            relOverDueDate.setBackgroundResource(R.drawable.rounded_eeeeee_4)

                            linBillReadyOverdue.visible()
                            linNormal.gone()
                            linNew.gone()
                        } else if (itemGroup.status == FinancialCardLayout.BILL_OVERDUE.toString()) {

                            textHeaderOverdue.text = itemGroup.message
                            textValueOverdue.text = itemGroup.message2
                            textOverdueDate.text = itemGroup.message3

                            if (itemGroup.message3.isNullOrEmpty()) relOverDueDate.gone() else relOverDueDate.visible()

                            textOverdueDate.setTextColor(ContextCompat.getColor(root.context, R.color.red_b3261e))
                            relOverDueDate.setBackgroundResource(R.drawable.rounded4_f0d4d2)

                            linBillReadyOverdue.visible()
                            linNormal.gone()
                            linNew.gone()
                        } else {
                            textHeader.text = itemGroup.message
                            textValue.text = itemGroup.message2

                            linNew.visible()
                            linNormal.gone()
                            linBillReadyOverdue.gone()
                        }
                    }

                    "ucan" -> {
                        if (itemGroup.status == FinancialCardLayout.BILL_OVERDUE.toString()) {

                            textHeader.text = itemGroup.message
                            textValue.text = itemGroup.message2

                            linNew.visible()
                            linNormal.gone()
                            linBillReadyOverdue.gone()

                            textValue.setTextColor(ContextCompat.getColor(root.context, R.color.red_b3261e))
                        } else {

                            textHeader.text = itemGroup.message
                            textValue.text = itemGroup.message2

                            linNew.visible()
                            linNormal.gone()
                            linBillReadyOverdue.gone()
                        }
                    }

                    else -> {
                        textHeader.text = itemGroup.message
                        textValue.text = itemGroup.message2

                        linNew.visible()
                        linNormal.gone()
                        linBillReadyOverdue.gone()
                    }
                }

            }
        }
    }
}
