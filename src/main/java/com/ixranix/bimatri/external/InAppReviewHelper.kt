/*
 * Decides when to show the review bottom sheet to a logged-in user, using dates stored in
 * SharedPrefs: a list of app-use dates and the last-reviewed timestamp. openReviewBottomSheet
 * checks the conditions at once. openReviewBottomSheetScreenType first refreshes the reviewed date
 * from the repository on an IO coroutine, then switches to the main thread and picks either a
 * one-minute timer (home) or a monthly check (payment). Every path ends in
 * openReviewBottomSheetDialog, which skips a destroyed FragmentManager or a sheet already tagged
 * "reviewPopUp". stopInAppReviewTimer cancels a pending home timer.
 */
package com.ixranix.bimatri.external

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.presentation.dialogs.ReviewBottomDialogFragment

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The last app use must be fewer than this many days ago, so 6 passes and 7 fails.
 */
private const val WITHIN_WEEK = 7

class InAppReviewHelper @Inject constructor(var sharePref: SharedPrefs, var appUtils: AppUtils, private val repository: DataRepository) {

    /**
     * Holds at most one pending home-screen task. Each scheduling cancels and replaces the
     * previous Timer.
     */
    private var timer: Timer? = null

    companion object {
        const val HOME_TIMER_SCREEN = "HOME_TIMER_SCREEN"
        const val PAYMENT_SUCCESS_SCREEN = "PAYMENT_SUCCESS_SCREEN"
    }

    private fun isAuthorized(): Boolean {
        return sharePref.getUser().status
    }

    fun openReviewBottomSheet(fragmentManager: FragmentManager) {
        if (isAuthorized() && checkAppReviewCondition()) {
            openReviewBottomSheetDialog(fragmentManager)
        }
    }


    // HOME_TIMER_SCREEN
    // PAYMENT_SUCCESS_SCREEN

    fun openReviewBottomSheetScreenType(fragmentManager: FragmentManager, screenType: String) {
        if (isAuthorized()) {
            // Records now as the pending date when a month has passed since the last review or no
            // review date exists. This happens before the network call.
            if (checkAppReviewConditionForMonth()) {
                sharePref.saveCSATPendingDate(System.currentTimeMillis().toString())
            }

            // The scope is not tied to any lifecycle, so the callback may arrive after the screen
            // is gone. The isDestroyed check in openReviewBottomSheetDialog covers that case.
            CoroutineScope(Dispatchers.IO).launch {
                try {

                    val userLogin = sharePref.getUser()

                    val map = hashMapOf<String, String>()
                    // A missing msisdn or secretKey throws NullPointerException, and the catch
                    // still opens the sheet using only local data.
                    map["msisdn"] = userLogin.msisdn!!
                    map["secretKey"] = userLogin.secretKey!!

                    val reviewResponse = repository.getReview(map)

                    // Showing a dialog commits a fragment transaction, which has to happen on the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        reviewResponse.data?.let {
                            if (reviewResponse.status) {
                                // Only a successful response with a non-empty lastUpdated replaces
                                // the stored reviewed date, as epoch millis.
                                if (!it.lastUpdated.isNullOrEmpty()) {
                                    appUtils.timeFormatter(it.lastUpdated, "yyyy-MM-dd HH:mm:ss")?.let { date ->
                                        sharePref.saveAppReviewedDate(date.time)
                                    }

                                }
                            }
                        }

                        // Runs whatever the response said, so the local date checks make the final
                        // decision.
                        openSheetByScreenType(fragmentManager, screenType)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                    withContext(Dispatchers.Main) {
                        openSheetByScreenType(fragmentManager, screenType)
                    }
                }
            }
        }
    }

    private fun openSheetByScreenType(fragmentManager: FragmentManager, screenType: String) {
        // Any other screenType opens nothing.
        if (screenType == HOME_TIMER_SCREEN) {
            openReviewBottomSheetWithTimer(fragmentManager)
        } else if (screenType == PAYMENT_SUCCESS_SCREEN) {
            openReviewBottomSheetForPaymentScreen(fragmentManager)
        }
    }

    private fun openReviewBottomSheetWithTimer(fragmentManager: FragmentManager) {
        if (isAuthorized() &&  checkAppReviewCondition()) {
            // This is one minute in milliseconds. The task runs on the Timer's own thread and
            // hands the sheet to the main thread only if the app is visible at that moment.
            val delay: Long = 60000

            // A cancelled Timer cannot be scheduled again, so a fresh one is created after
            // cancelling the old one.
            timer?.cancel()
            timer = Timer()

            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // Visibility is checked when the task fires, not when it was scheduled. If the
                    // app is hidden then, the sheet is skipped and not retried.
                    if (BaseApplication.activityVisible)
                        // The TimerTask runs on the Timer's thread, so the dialog is posted to the
                        // main looper.
                        Handler(Looper.getMainLooper()).post { openReviewBottomSheetDialog(fragmentManager) }
                }
            }, delay)
        }
    }

    /**
     * Cancelling drops the pending task. The field keeps the dead Timer, which the next scheduling
     * replaces.
     */
    fun stopInAppReviewTimer() {
        try {
            if (timer != null) {
                timer?.cancel()
                timer?.purge()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun openReviewBottomSheetForPaymentScreen(fragmentManager: FragmentManager) {
        if (isAuthorized() && checkAppReviewConditionForMonth()) {
            openReviewBottomSheetDialog(fragmentManager)
        }
    }

    /**
     * Returns true only when exactly three use dates are stored, the last one is within a week,
     * and the review date is missing, unparseable or at least a month old. Any exception yields
     * false.
     */
    private fun checkAppReviewCondition(): Boolean {
        try {
            val appUsedList = sharePref.getAppUsedDate()

            if (appUsedList.isNotEmpty() && appUsedList.size == 3) {
                val lastUsedDate = appUsedList.last()

                val lastUsed = appUtils.getDateFromTimestamp(lastUsedDate)

                lastUsed?.let {
                    val daysLasted = appUtils.getDaysDifferenceFromCurrentDate(it)
                    if (daysLasted < WITHIN_WEEK) {

                        val reviewedTimestamp = sharePref.getAppReviewedDate()
                        val reviewedDate = appUtils.getDateFromTimestamp(reviewedTimestamp)

                        reviewedDate?.let {
                            val calendar = GregorianCalendar()
                            calendar.time = it

                            calendar.add(Calendar.MONTH, 1)

                            val monthLater = calendar.time
                            // This is the gap from the review date to the same date one month
                            // later. For 10 March to 10 April that is 31 days if counted in whole
                            // days. GregorianCalendar clamps 31 January to the end of February.
                            val totalDays = appUtils.getDaysDifferenceFromLastDate(it, monthLater)

                            val reviewLastUsed = appUtils.getDaysDifferenceFromCurrentDate(it)

                            // For example, a review 20 days ago with totalDays 31 returns false,
                            // while 31 or more days falls through to true.
                            if (reviewLastUsed < totalDays.toLong()) {
                                return false
                            }
                        }
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }

    /**
     * The same monthly test without the app-use requirement. A missing or unparseable review date
     * gives true.
     */
    private fun checkAppReviewConditionForMonth(): Boolean {
        try {
            val reviewedDate = appUtils.getDateFromTimestamp(sharePref.getAppReviewedDate())

            reviewedDate?.let {
                val calendar = GregorianCalendar()
                calendar.time = it

                calendar.add(Calendar.MONTH, 1)

                val monthLater = calendar.time
                val totalDays = appUtils.getDaysDifferenceFromLastDate(it, monthLater)

                val reviewLastUsed = appUtils.getDaysDifferenceFromCurrentDate(it)

                if (reviewLastUsed < totalDays.toLong()) {
                    return false
                }
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun openReviewBottomSheetDialog(fragmentManager: FragmentManager) {
        try {
            // A late callback from the coroutine or the timer can arrive after the activity was
            // destroyed, and showing the dialog then would throw.
            if (fragmentManager.isDestroyed) return

            if (!hasOpenedDialogs(fragmentManager)) {
                val reviewDialog = ReviewBottomDialogFragment.newInstance()
                // show commits a transaction, which throws if state is already saved; the catch
                // absorbs that. The tag must match the one hasOpenedDialogs looks for.
                reviewDialog.show(fragmentManager, "reviewPopUp")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks only at fragments directly in this manager, matching a BottomSheetDialogFragment
     * tagged "reviewPopUp". It returns false on any exception.
     */
    private fun hasOpenedDialogs(fragmentManager: FragmentManager): Boolean {
        try {

            val fragments = fragmentManager.fragments

            for (fragment in fragments) {
                if (fragment is BottomSheetDialogFragment) {
                    if (fragment.tag.equals("reviewPopUp")) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
