/*
 * Shows notifications as rows with an optional banner image, a title, a message, a relative date
 * and a read marker, and passes taps and long presses to a NotificationListener. The rows come
 * from listFiltered. setData replaces it, deteleItem removes from it and setAllDataIsRead marks
 * its items, and each of these then redraws every row with notifyDataSetChanged. Each holder gets
 * the listener when it is created. On bind, it picks the row's style from the item's isRead flag
 * and turns notificationAt into "Today", "Yesterday" or a full date.
 */
package com.ixranix.bimatri.presentation.adapter

import android.content.ContentValues
import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.NotificationData
import com.ixranix.bimatri.databinding.ItemListNotificationBinding
import com.ixranix.bimatri.domain.interfaces.NotificationListener
import com.ixranix.bimatri.external.extension.getPhysicalScreenRectPx
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import java.util.Calendar

class NotificationDataListAdapter(helper: NotificationListener) :
    RecyclerView.Adapter<NotificationDataListAdapter.VH>() {

    private lateinit var binding: ItemListNotificationBinding
    private var context: Context? = null
    private var readed: Boolean = false
    /**
     * Supplies both the item count and the bound rows. It is always replaced as a whole, never
     * edited in place, so deteleItem leaves the caller's list unchanged.
     */
    private var listFiltered: List<NotificationData> = ArrayList()

    var dataListresponses: MutableList<NotificationData> = ArrayList()

    fun setData(
        dataListresponse: List<NotificationData>
    ) {
        // Keeps a reference to the caller's list rather than a copy, so later changes to that list
        // appear on the next redraw.
        this.listFiltered = dataListresponse
        notifyDataSetChanged()
    }

    var listener: NotificationListener

    init {
        this.listener = helper
    }

    /**
     * Sets isRead on the item objects themselves, so anything else holding those objects sees the
     * change too. The redraw then hides every unread dot.
     */
    fun setAllDataIsRead() {
        for (data in listFiltered) {
            data.isRead = "1"
        }
        notifyDataSetChanged()
    }

    fun deteleItem(i: Int) {
        // Copies into a mutable list before removing, because listFiltered may be read-only. An
        // index outside 0 until size throws IndexOutOfBoundsException.
        listFiltered = listFiltered.toMutableList().apply { removeAt(i) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Taken from the parent each time a row is created, then passed to every bind.
        context = parent.context
        binding = ItemListNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding, listener)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Every row gets the same readed value, the adapter's own field. The row's look comes from
        // the item's isRead, not from this value.
        holder.onBind(listFiltered[position], readed, context)
    }

    override fun getItemCount(): Int {
        Log.d(ContentValues.TAG, "getItemCount: ${dataListresponses.size}")
        return listFiltered.size
    }

    class VH(
        private val itemBinding: ItemListNotificationBinding,
        nav: NotificationListener
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private lateinit var notificaionDataListResponse: NotificationData
        private var isReaded = true
        var navigation: NotificationListener = nav

        fun onBind(
            notificaionDataListResponse: NotificationData,
            readed: Boolean,
            context: Context?
        ) {
            this.notificaionDataListResponse = notificaionDataListResponse
            isReaded = readed

            // A null or empty image hides the whole banner area. Otherwise the image loads, and
            // the placeholder banner is shown if the load fails.
            if (!notificaionDataListResponse.image.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load(notificaionDataListResponse.image)
                    .apply(
                        RequestOptions()
                            .error(R.drawable.img_placeholder_banner)
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(itemBinding.imageBanner)

                /** Set Top Banner Image Size */
                val layoutParams = itemBinding.viewContent.layoutParams
                // The height follows the physical screen width. On a 1080 px wide screen, 1080 *
                // 0.3293 = 355.6, which is truncated to 355 px.
                layoutParams.height =
                    (itemView.context.getPhysicalScreenRectPx().width() * 0.3293).toInt()
                itemBinding.viewContent.layoutParams = layoutParams

                itemBinding.viewContent.visible()
            } else {
                itemBinding.viewContent.gone()
            }

            itemBinding.tvNotifTitle.text = notificaionDataListResponse.notificationTitle
            itemBinding.tvNotifDescription.text = notificaionDataListResponse.notificationMessage
            val date = getFormattedDate(notificaionDataListResponse.notificationAt.toString())
            itemBinding.tvDate.text = date

            // Read Status If isRead "1" read, else "0" unread
            if (notificaionDataListResponse.isRead != "0") {
                // Any isRead other than "0", including null, gets the read style: no dot and a
                // grey message.
                itemBinding.ivDots.visibility = View.GONE
                itemBinding.tvNotifDescription.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.grey_595959_day_night
                    )
                )
            } else {
                itemBinding.ivDots.visibility = View.VISIBLE
                itemBinding.tvNotifDescription.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black_text_color_day_night
                    )
                )
            }

            // Checks isRead at the moment of the tap. This handler only restyles the row and never
            // changes isRead itself, so marking the item as read is left to the listener.
            itemBinding.constParent.setOnClickListener {
                if (notificaionDataListResponse.isRead == "0") {
                    itemBinding.ivDots.visibility = View.GONE
                    itemBinding.tvNotifDescription.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_595959
                        )
                    )
                }
                navigation.selectedNotification(
                    notificaionDataListResponse
                )
            }

            itemBinding.constParent.setOnLongClickListener {
                // Returning true consumes the long press, so a normal click does not also fire.
                navigation.onLongClickListener(notificaionDataListResponse, position)
                true
            }
        }

        /**
         * Expects the text of a timestamp in milliseconds. Text that is not a number, such as
         * "null", makes toLong throw NumberFormatException.
         */
        private fun getFormattedDate(smsTimeInMilis: String): String {
            val smsTime = Calendar.getInstance()
            smsTime.timeInMillis = smsTimeInMilis.toLong()
            val now = Calendar.getInstance()
            val yesterday = Calendar.getInstance()
            // Subtracting a day through Calendar rolls back the month and year as needed, so on
            // the first of a month "yesterday" is the last day of the previous month.
            yesterday.add(Calendar.DATE, -1)
            return when {
                // Compares day, month and year in the device's default time zone. So a time 30
                // minutes before midnight shows as "Yesterday" a few minutes after midnight, even
                // though it is under an hour old.
                now[Calendar.DATE] == smsTime[Calendar.DATE]
                        && now[Calendar.MONTH] == smsTime[Calendar.MONTH]
                        && now[Calendar.YEAR] == smsTime[Calendar.YEAR] -> {
                    "Today " + DateFormat.format("h:mm aa", smsTime)
                }
                // Matches the previous calendar day, including across month and year boundaries.
                yesterday[Calendar.DATE] == smsTime[Calendar.DATE]
                        && yesterday[Calendar.MONTH] == smsTime[Calendar.MONTH]
                        && yesterday[Calendar.YEAR] == smsTime[Calendar.YEAR] -> {
                    "Yesterday " + DateFormat.format("h:mm aa", smsTime)
                }
                else -> {
                    // Older and future times get the day, the full month name, a four-digit year
                    // and a 12-hour time.
                    DateFormat.format("dd MMMM yyyy, h:mm aa", smsTime).toString()
                }
            }

        }
    }
}
