/*
 * Supplies one titled section of a sectioned bank list. The header shows the title, and each item
 * row shows one bank from the given list with its logo, an optional promo text and an optional
 * partner icon. The Section base class gets the row and header layouts, asks getContentItemsTotal
 * for the row count, creates holders from inflated views, and calls the bind methods with
 * positions counted within this section. Taps on a row go to the listener as that same in-section
 * index.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.R
import com.quarilor.umps.paymentlib.data.models.banklistmodels.AllBank
import com.quarilor.umps.paymentlib.views.interfaces.clickListeners.OnQuariLorItemClickListener
import com.squareup.picasso.Picasso
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class AllBankSection(
    private val title: String, private val list: ArrayList<AllBank>,
    private val listener: OnQuariLorItemClickListener
) :
    Section(
        SectionParameters.builder().itemResourceId(R.layout.quarilor_bank_list_view)
            .headerResourceId(R.layout.quarilor_header_bank_list).build()
    ) {

    override fun getContentItemsTotal(): Int {
        return list.size
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        // A null view is swapped for a bare View built from PaymentLib.context, so the holder
        // constructor always gets a non-null argument.
        return ItemViewHolder(if (view != null) view else View(PaymentLib.context))
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = viewHolder as ItemViewHolder
        val data = list[position]
        itemHolder.tvItem.text = data.name

        Picasso.get()
            .load(data.logo)
            .into(itemHolder.imgItem)

        itemHolder.chipPreferredPaymentMethodPromo.visibility = View.GONE
        // Both the promo chip and the divider are set in each branch because rows are recycled.
        // For example, a promoText of "" hides both, while "5% off" shows both with that text.
        if (data.bankPromoDetails?.promoText != null && data.bankPromoDetails!!.promoText!!.isNotEmpty()) {
            itemHolder.chipPreferredPaymentMethodPromo.visibility = View.VISIBLE
            itemHolder.dividerVertical.visibility = View.VISIBLE
            itemHolder.chipPreferredPaymentMethodPromo.text =
                data.bankPromoDetails!!.promoText
        } else {
            itemHolder.chipPreferredPaymentMethodPromo.visibility = View.GONE
            itemHolder.dividerVertical.visibility = View.GONE
        }

        // The partner icon is shown only when promoIcon is non-null and non-empty, and Picasso
        // fills it in asynchronously after the row is bound.
        if (data.bankPromoDetails?.promoIcon != null && data.bankPromoDetails!!.promoIcon!!.isNotEmpty()) {
            Picasso.get().load(data.bankPromoDetails!!.promoIcon).into(itemHolder.partnerLogo)
            itemHolder.partnerLogo.visibility = View.VISIBLE
        } else {
            itemHolder.partnerLogo.visibility = View.GONE
        }

        // The listener gets the position within this section, captured at bind time, so the
        // receiver must index this section's list rather than use the adapter's overall position.
        itemHolder.itemView.setOnClickListener {
            listener.onQuariLorItemClick(position)
        }

    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as HeaderViewHolder
        // The background, full width and black text are applied on every header bind, so they
        // override whatever the header layout sets.
        headerHolder.tvTitle.text = title
        headerHolder.tvTitle.setBackgroundColor(Color.parseColor("#F4F4F4"))
        headerHolder.tvTitle.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        headerHolder.tvTitle.setTextColor(Color.BLACK)
    }


    class HeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvBankHeader)

    }

    /**
     * These IDs must exist in quarilor_bank_list_view. Each lookup runs once per holder, not per
     * bind.
     */
    class ItemViewHolder constructor(private val rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        val imgItem: ImageView = rootView.findViewById(R.id.ivBankLogo)
        val tvItem: TextView = rootView.findViewById(R.id.tvBankName)
        val chipPreferredPaymentMethodPromo: TextView =
            rootView.findViewById(R.id.chipPreferredPaymentMethodPromoTextView)
        var dividerVertical: View = rootView.findViewById(R.id.dividerVertical)

        var partnerLogo: ImageView = rootView.findViewById(R.id.partnerLogoIV)

    }


}
