/*
 * Shows payment modes as an accordion list in which at most one row is open at a time. Each row
 * shows the mode's title and, when its isSelected flag is set, a rotated arrow and a nested
 * ChildPaymentAdapter list of that mode's steps. Tapping a row changes the isSelected flags on the
 * shared STEPS objects and then rebinds every row, so the open or closed look always comes from
 * those flags.
 */
package com.selvifen.modules.payment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.modules.payment.model.STEPS
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemPaymentModeBinding

import java.util.ArrayList

class PaymentModeAdapter(var mContext: Context) :
        RecyclerView.Adapter<PaymentModeAdapter.ViewHolder>() {
    /**
     * Holds the same STEPS objects the caller passed in, so clicks change the caller's data
     * directly.
     */
    private var mList: List<STEPS> = emptyList()
    private var mViewVisible: Boolean = false
    /**
     * Points at the child adapter made by the latest expanded bind; each such bind replaces it.
     */
    private var mAdapter: ChildPaymentAdapter? = null

    inner class ViewHolder(private val binding: ItemPaymentModeBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentMode: STEPS, i: Int) {
            binding.apply {

                tvAtmTitle.text = paymentMode.title

                // The last row hides view1 and every other row shows it, so with three modes only
                // position 2 hides it.
                if (i == mList.size - 1) view1.visibility =
                        View.GONE else view1.visibility = View.VISIBLE

                // Open state: the arrow turns to -90 degrees over 200 ms and the nested step list
                // is shown.
                if (paymentMode.isSelected) {
                    ivArrow.setImageResource(R.drawable.ic_circle_arrow_red)
                    ivArrow.animate().apply {
                        duration = 200
                        rotation(-90f)
                    }
                    rvItems.visibility = View.VISIBLE
                    if (paymentMode.steps.isNotEmpty()) {
                        // A fresh child adapter is built on each bind of an open row, so steps
                        // added later still show after the rebind.
                        mAdapter = ChildPaymentAdapter(mContext).apply {
                            rvItems.adapter = this.apply {
                                // The cast needs steps to be an ArrayList at runtime; any other
                                // List type throws ClassCastException.
                                setItems(paymentMode.steps as ArrayList<String>)
                            }
                        }
                    } else {
                        // An open mode with no steps gets no adapter, so its visible nested list
                        // stays empty.
                        rvItems.adapter = null
                    }

                } else {
                    // Closed state: the arrow turns to 90 degrees and the nested list is hidden.
                    ivArrow.animate().apply {
                        duration = 200
                        rotation(90f)
                    }
                    ivArrow.setImageResource(R.drawable.ic_circle_arrow_red)
                    rvItems.visibility = View.GONE
                }


                // Tapping an open row closes it. Tapping a closed row first clears every flag and
                // then opens that row, which keeps at most one row open.
                root.setOnClickListener {
                    if (paymentMode.isSelected) paymentMode.isSelected =
                            false else {
                        setAllItemDeselect()
                        paymentMode.isSelected = true
                    }
                    // Rebinds every row, because the previously open row must also redraw as
                    // closed.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
                ItemPaymentModeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.bind(mList[i], i)
    }

    override fun getItemCount() = mList.size

    fun setItems(aItems: ArrayList<STEPS>) {
        mList = aItems
    }

    /**
     * Clears the flag on every mode, and the click handler opens the tapped one only after this
     * runs.
     */
    private fun setAllItemDeselect() {
        for (steps in mList) {
            if (steps.isSelected) steps.isSelected = false
        }
    }

    fun setViewHide(mViewVisible: Boolean) {
        this.mViewVisible = mViewVisible
    }

}
