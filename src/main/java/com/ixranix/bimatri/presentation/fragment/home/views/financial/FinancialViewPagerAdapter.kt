/*
 * Shows one banner card per financial partner in a RecyclerView, and when a partner's messages are
 * not empty it also fills a nested pager with those messages. The two-argument addItem records
 * every partner in allItems and shows only those in the chosen category; updateItemBasedOnCategory
 * later rebuilds the shown list from allItems. A holder may run a Timer whose ticks post page
 * changes to the main thread; the timer is cancelled when the holder is recycled or before
 * setAdapter starts a new one. Taps on the card report the partner with a null message, while taps
 * inside the nested pager pass the tapped message.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.financial

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.FinancialPartner
import com.ixranix.bimatri.data.remote.entity.Messages
import com.ixranix.bimatri.databinding.ItemHomeFinancialViewpagerBinding
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import java.util.Timer
import java.util.TimerTask

class FinancialViewPagerAdapter (private val isFromFinancial: Boolean) : RecyclerView.Adapter<FinancialViewPagerAdapter.VH>() {

    /**
     * The list actually displayed; adapter positions and notifyItemInserted indexes refer to it.
     */
    var items = ArrayList<FinancialPartner>()
    /**
     * Filled only by the two-argument addItem, so partners added with the one-argument addItem are
     * lost when a category filter is applied.
     */
    var allItems = ArrayList<FinancialPartner>()
    var context: Context? = null
    /**
     * Card taps pass a null message; taps in the nested pager pass the message that was tapped.
     */
    var onClick: ((FinancialPartner,Messages?) -> Unit)? = null
    var onMessageClick: ((FinancialPartner,Messages?) -> Unit)? = null
    @JvmName("setOnClickListener") fun setOnClick(listener: (FinancialPartner, Messages?) -> Unit) { onClick = listener }
    @JvmName("setOnMessageClickListener") fun setOnMessageClick(listener: (FinancialPartner, Messages?) -> Unit) { onMessageClick = listener }
    /**
     * Holds only the most recently inflated binding; each holder keeps its own reference.
     */
    private var binding: ItemHomeFinancialViewpagerBinding?= null

    fun addItem(item: FinancialPartner) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * The category is compared by its string form, so a category of 3 matches "3". Partners that
     * don't match stay in allItems for later filters.
     */
    fun addItem(item: FinancialPartner,partnerCategory: String) {
        allItems.add(item)
        if (partnerCategory == item.category.toString()){
            items.add(item)
            notifyItemInserted(items.size - 1)
        }
    }

    fun updateItemBasedOnCategory(partnerCategory: String){
        items.clear()
        items.addAll(getFinancialPartnerListBasedOnPartnerCategory(partnerCategory))
        notifyDataSetChanged()
    }

    private fun getFinancialPartnerListBasedOnPartnerCategory(category: String): ArrayList<FinancialPartner>{

        val data: ArrayList<FinancialPartner> = ArrayList()
        if (allItems.isNotEmpty()){
            data.addAll(allItems.filter {
                it.category.toString() == category
            })
        }
        return data
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // Overwritten with the parent's context on every view creation.
        context = parent.context
        binding = ItemHomeFinancialViewpagerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VH(binding!!)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Stops the timer so that a reused view does not keep advancing a pager that now shows another
     * partner.
     */
    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.stopSlider()
    }

    inner class VH(private val itemBinding: ItemHomeFinancialViewpagerBinding): RecyclerView.ViewHolder(itemBinding.root){

        /**
         * Must be set by onBind before any of the click listeners below can use it.
         */
        lateinit var partner: FinancialPartner
        private var sliderTimer: Timer? = null
        private var sliderMessage: Messages? = null

        fun stopSlider() {
            sliderTimer?.cancel()
            sliderTimer = null
            // Clearing the flag lets a later bind of the same message list start a slider again.
            sliderMessage?.sideTimeSet = false
            sliderMessage = null
        }

        init {

            // The listeners read partner when the click happens, so they report whichever partner
            // was bound last.
            itemView.setOnClickListener{
                onClick?.invoke(partner,null)
            }

            itemBinding.viewpager.setOnClickListener{
                onClick?.invoke(partner,null)
            }

            itemBinding.relViewPager.setOnClickListener{
                onClick?.invoke(partner,null)
            }

            itemBinding.imageBanner.setOnClickListener{
                onClick?.invoke(partner,null)
            }

        }

        fun onBind(partner: FinancialPartner) {

            // Any exception during binding is printed and not rethrown.
            try {

                this.partner = partner

                Glide.with(itemView.context)
                    .load(partner.bannerUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.img_placeholder_banner)
                            .error(R.drawable.img_placeholder_banner)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemBinding.imageBanner)

                // A null message list does not count as empty, so the pager is shown and
                // setAdapter runs, but the adapter gets no data.
                if(partner.messages?.isEmpty() == true){
                    itemBinding.relViewPager.gone()
                }else{
                    itemBinding.relViewPager.visible()
                    setAdapter()
                }

            } catch (e: Exception) {

                e.printStackTrace()
            }

        }

        private fun setAdapter(){

            val adapter =  FinancialItemViewpagerAdapter()
            itemBinding.viewpager.adapter = adapter
            this.partner.messages?.let {
                adapter.setData(it, this.partner.partnerName ?: "")
            }

            adapter.setOnClick {
                onClick?.invoke(this.partner,it)
            }

            adapter.setOnMessageClick {
                onMessageClick?.invoke(this.partner,it)
            }

            itemBinding.viewpager.clipToPadding = false
            itemBinding.viewpager.clipChildren = false
            itemBinding.viewpager.offscreenPageLimit = 2

            // Picks the partnerConfigs entry, matched case-insensitively on page, whose
            // messageSlideTimer sets the slide interval.
            val from = if (isFromFinancial){
                "financial"
            }else{
                "home"
            }

            // Start the auto slider only once per partner's message list
            stopSlider()
            partner.partnerDetail?.partnerConfigs?.find {
                it.page.lowercase() == from
            }?.let {
                // The flag lives on the first message object, so any other holder bound to the
                // same partner sees it set and does not start a second timer. sliderMessage
                // records whose flag to clear later.
                if (partner.messages?.isNotEmpty() == true && !partner.messages!![0].sideTimeSet){
                    partner.messages!![0].sideTimeSet = true
                    sliderMessage = partner.messages!![0]
                    autoSlider(partner.messages!!, it.messageSlideTimer)
                }
            }

            itemBinding.indicator.setupWithViewPager(itemBinding.viewpager)

        }

        // Advances the pager every slideTimer ms on the main thread, wrapping to the first page
        private fun autoSlider(
            data: List<Messages>,
            slideTimer: Long
        ) {
            // TimerTask runs on the timer's background thread, so page changes are posted to the
            // main looper.
            val handler = Handler(Looper.getMainLooper())
            val update = Runnable {
                var currentItem = itemBinding.viewpager.currentItem
                currentItem++
                if (currentItem >= data.size) {
                    currentItem = 0
                }
                itemBinding.viewpager.currentItem = currentItem
            }

            val timer = Timer()
            sliderTimer = timer
            // The first tick comes after slideTimer ms and then repeats every slideTimer ms. A
            // value of zero or less makes schedule throw, and onBind's catch prints it.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    handler.post(update)
                }
            }, slideTimer, slideTimer)
        }

    }

}
