/*
 * Keeps every created holder in mHolders so that it can reach all running timers at once. Binding
 * a card cancels the card's old timer and starts a CountDownTimer running from today's date to the
 * item's expiresOn, which redraws the time text on each tick of one minute. Timers are cancelled
 * when a holder is recycled, when the list leaves the window and when the adapter leaves its
 * RecyclerView. When the list returns to the window, each holder that still has a position is
 * rebound, which restarts its timer.
 */
package com.selvifen.templates.needatten

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.templates.needatten.model.NeedAttenData
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ItemPaymentReminderBinding

import java.text.SimpleDateFormat

/**
 * Payment reminder cards (product, total, payment method, recipient) with the time left until the
 * reminder expires, counted down by the minute. When a card's time runs out, NeedAttenUpdate
 * gets the card's position so the template can drop it.
 */
class NeedAttenTimerAdapter(val mContext: Context) : BaseAdapter<NeedAttenData>() {

    /**
     * Null until setNeedAttenUpdate is called; until then, finished timers report to no one.
     */
    private var mNeedAttenUpdate: NeedAttenUpdate? = null
    /**
     * The form expiresOn must have; text in any other form throws and leaves the card without a
     * timer.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Holders are added when created and removed only all together in onDetachedFromRecyclerView,
     * so recycled holders stay in the set.
     */
    private val mHolders = HashSet<ViewHolder>()

    fun setNeedAttenUpdate(aCallBack: NeedAttenUpdate) {
        mNeedAttenUpdate = aCallBack
    }

    interface NeedAttenUpdate {
        fun onTimerFinish(index: Int)
    }

    inner class ViewHolder(val binding: ItemPaymentReminderBinding) : RecyclerView.ViewHolder(binding.root) {
        var timer: CountDownTimer? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPaymentReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        val viewHolder = ViewHolder(binding)
        mHolders.add(viewHolder)
        return viewHolder
    }

    /**
     * A pooled holder's timer is cancelled so it stops ticking and cannot report a finish for a
     * card it no longer shows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.timer?.cancel()
    }

    // Leaving the screen detaches the list from the window: the timers stop there, and a list
    // shown again rebinds its cards, which starts them anew.
    private val mWindowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            for (h in mHolders) {
                // Holders with NO_POSITION are bound to no item and are skipped.
                if (h.bindingAdapterPosition != RecyclerView.NO_POSITION) onBindViewHolder(h, h.bindingAdapterPosition)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            for (h in mHolders) h.timer?.cancel()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(mWindowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(mWindowListener)
        for (h in mHolders) h.timer?.cancel()
        mHolders.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.binding
        val item = mItems[position]
        // The old timer is cancelled before a new one starts, so a rebind never leaves two timers
        // writing the same tvTimer or reporting the same finish.
        viewHolder.timer?.cancel()
        viewHolder.timer = null
        binding.tvTimer.visibility = View.GONE
        try {
            val today = DateUtils().getJakartaTodayDate(DateUtils.DATE_FORMAT_10, false)
            val expire = dateFormat.parse(item.expiresOn)
            if (expire != null && today != null) {
                // An expiry that has already passed gives a length of zero or less, which
                // CountDownTimer ends at once through onFinish.
                viewHolder.timer = object : CountDownTimer(expire.time - today.time, 60000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: 93,784,000 ms left gives 93784 s, which is 1 day; the 7384 s
                        // left after that day give 2 hours, and the remaining 184 s give 3
                        // minutes, shown as 01, 02 and 03 with the seconds dropped.
                        val secs = (millisUntilFinished / 1000).toInt()
                        binding.tvTimer.visibility = View.VISIBLE
                        binding.tvTimer.text =
                            "${String.format("%02d", secs / 86400)}${mContext.getString(R.string.day)} : " +
                                "${String.format("%02d", secs % 86400 / 3600)} ${mContext.getString(R.string.hh)} : " +
                                "${String.format("%02d", secs % 86400 % 3600 / 60)} ${mContext.getString(R.string.mn)}"
                    }

                    override fun onFinish() {
                        // The position is read when the timer ends, so it follows cards that have
                        // moved; NO_POSITION means the card has left the list, and nothing is
                        // reported.
                        val index = viewHolder.bindingAdapterPosition
                        if (index != RecyclerView.NO_POSITION) mNeedAttenUpdate?.onTimerFinish(index)
                    }
                }.start()
            }
        } catch (e: Exception) {
            // When parsing or the date lookup fails, the timer stays hidden, and the fields below
            // are still bound.
            TraceUtils.logException(e)
        }
        binding.tvTittle.text = item.productName
        binding.tvTotal.text = AppUtils.getAmountWithConversion(item.price, mContext)
        binding.tvPaymentName.text = item.paymentMethod
        binding.tvPayment.text = item.buttonText
        binding.tvContact.text = AppUtils.getMsisdnZeroAppended(item.tomsisdn)
        AppImageUtils().loadImageResource(mContext, binding.ivPaymentMethodIcon, item.cicon, null)
    }
}
