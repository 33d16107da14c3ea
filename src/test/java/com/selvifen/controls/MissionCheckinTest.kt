/*
 * Robolectric test of the check-in row in MnRCustomCheckin, run on a plain Application wrapped in
 * AppTheme. The icons helper binds every adapter position and reads the drawable resource each
 * slot's ImageView was created from. This lets the test compare green and grey ticks slot by slot
 * after setting the slot count and the checked count.
 */
package com.selvifen.controls

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ixranix.bimatri.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mission challenge card: the check-in row has one slot per possible check-in, the done ones ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MissionCheckinTest {
    /**
     * Wrapping the application context in AppTheme lets the views resolve theme attributes without
     * an activity.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)

    /**
     * Each position gets its own holder, created with a FrameLayout parent and view type 0.
     * Because no holder is reused, a later bind cannot overwrite the result read for an earlier
     * slot.
     */
    private fun icons(checkin: MnRCustomCheckin): List<Int?> {
        val list = checkin.findViewById<RecyclerView>(R.id.checkInList)
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
            adapter.onBindViewHolder(holder, i)
            shadowOf(holder.itemView.findViewById<ImageView>(R.id.ivImage).drawable).createdFromResId
        }
    }

    @Test
    fun checkingInTicksTheNextSlotUpToTheMaximum() {
        val checkin = MnRCustomCheckin(context)
        checkin.setCheckinViews(4)
        checkin.setChecked(2)
        // The fragment's check-in adds one to what is shown.
        checkin.setChecked(checkin.getCheckedCount() + 1)
        val green = R.drawable.ic_check_green
        val grey = R.drawable.ic_check_grey
        // Starting from 2 checked and adding one gives 3 of the 4 slots green and the last one
        // grey.
        assertEquals(listOf(green, green, green, grey), icons(checkin))
        // 9 is more than the 4 slots, and the count reads back as 4, so the test expects the
        // setter to stop at the slot count.
        checkin.setChecked(9)
        assertEquals(4, checkin.getCheckedCount())
    }
}
