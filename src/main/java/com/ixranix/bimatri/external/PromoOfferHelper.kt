/*
 * Runs once-per-second countdowns on the main thread for promo, teaser and games offers. Each tick
 * pushes the remaining days, hours and minutes, plus seconds except for games, into a view
 * interface. startTeaserTimer and startPromoTimer only start when now is within a window opening
 * five minutes before the start date, then hand off to a counter that builds a self-rescheduling
 * Runnable on a main-looper Handler. Teaser ticks use the teaser fields, while counterPromo and
 * counterSplitGames share the promo fields. Once now passes the end time, a tick stops its loop
 * and tells the view to drop its element; a parse error stops the loop without any view call.
 */
package com.ixranix.bimatri.external

import android.os.Handler
import android.os.Looper
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.domain.interfaces.ProductDetailInterface
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.GamesInterface
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.WelcomeOfferSplitInterface
import java.text.SimpleDateFormat
import java.util.Date

class PromoOfferHelper {
    /**
     * Lateinit, so the remove methods must check isInitialized before touching it; both
     * counterPromo and counterSplitGames assign it.
     */
    private lateinit var promoRunnable: Runnable
    /**
     * Null until a counter starts, so a remove call before then does nothing.
     */
    private var promoHandler: Handler? = null
    private var teaserHandler: Handler? = null
    private lateinit var teaserRunnable: Runnable


    /**
     * Does nothing when either date is null or AppUtils reports now outside the shifted window;
     * with a start of 12:00:00 the loop can begin from 11:55:00 and ticks without view updates
     * until 12:00:00.
     */
    fun startTeaserTimer(appUtils: AppUtils,view: HomeInterface?,startDate: String?,endDate: String?) {
        if(startDate != null && endDate != null){
            val teaserStartDateCurrent =  appUtils.addMinutesToDate(startDate, -5, "yyyy-MM-dd HH:mm:ss")

            if(appUtils.isCurrentDateInBetweenOfTwoDates(teaserStartDateCurrent, endDate, "yyyy-MM-dd HH:mm:ss")){
                // endDate is the target and startDate goes in as currentDate, the time after which
                // counts become visible.
                counterTeaser(view, endDate, startDate)
            }
        }
    }

    fun startPromoTimer(appUtils: AppUtils,view: HomeInterface?,startDate: String?,endDate: String?) {
        if(startDate != null && endDate != null){
            val promoStartDateCurrent =  appUtils.addMinutesToDate(startDate, -5, "yyyy-MM-dd HH:mm:ss")

            if(appUtils.isCurrentDateInBetweenOfTwoDates(promoStartDateCurrent, endDate, "yyyy-MM-dd HH:mm:ss")){
                // A null productDetailView and type "home" route every update to view.
                counterPromo(view, null, "home", endDate, startDate)
            }
        }
    }

    private fun counterTeaser(view: HomeInterface?, targetDate: String, currentDate: String) {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // Handler and Runnable for periodic counter update
        removeTeaserTimerCallback()
        teaserHandler = Handler(Looper.getMainLooper())
        teaserRunnable = object : Runnable {
            override fun run() {
                try {
                    // The next tick is posted before any work, so a removeTeaserTimerCallback
                    // later in this run (on expiry or exception) cancels that pending post and
                    // ends the loop.
                    teaserHandler?.postDelayed(this, 1000)

                    // Both strings are parsed again on every tick in the device's default time
                    // zone; a malformed string throws into the catch, which stops the loop.
                    val currentTime = sdf.parse(currentDate)
                    val targetTime = sdf.parse(targetDate)
                    val currentTimeNow = Date()

                    // The comparisons are strict: before the start nothing is shown but ticking
                    // continues, and at exactly the target neither branch runs, so the next tick
                    // ends it.
                    if (currentTimeNow.after(currentTime) && currentTimeNow.before(targetTime)) {
                        val diff = targetTime.time - currentTimeNow.time

                        // For example, diff 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1
                        // second.
                        val days1 = diff / (24 * 60 * 60 * 1000)
                        val hours1 = diff / (60 * 60 * 1000) % 24
                        val minutes1 = diff / (60 * 1000) % 60
                        val seconds1 = diff / 1000 % 60

                        if (view != null) {
                            var days = String.format("%02d", days1)


                            // A count of one day shows as "1", while other counts keep two digits,
                            // such as "00", "02" or "10".
                            if (days1.toInt() == 1) {
                                days = String.format("%01d", days1)
                            }

                            val hours = String.format("%02d", hours1)
                            val minutes = String.format("%02d", minutes1)
                            val seconds = String.format("%02d", seconds1)

                            view.teaserTimer(days, hours, minutes, seconds)
                        }
                    } else {
                        // Only a time past the end stops the loop; before the start it keeps
                        // ticking.
                        if (currentTimeNow.after(targetTime)) {
                            removeTeaserTimerCallback()
                            view?.removeTeaser()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    removeTeaserTimerCallback()
                }
            }
        }
        // A zero delay posts the first tick to the main queue at once instead of a second later.
        teaserHandler?.postDelayed(teaserRunnable, 0)
    }

    fun removeTeaserTimerCallback() {
        // Reading an uninitialized lateinit throws, so this guard lets the method be called before
        // any teaser has started.
        if (::teaserRunnable.isInitialized) {
            teaserHandler?.removeCallbacks(teaserRunnable)
        }
    }

    /**
     * A type of "home" updates view. Any other value updates productDetailView.
     */
    fun counterPromo(view: HomeInterface?, productDetailView: ProductDetailInterface?,type: String, endDate: String, startDate: String) {
        // Product detail screens call this directly with a type other than "home" and their own
        // view.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // Handler and Runnable for periodic counter update
        removePromoTimerCallback()
        promoHandler = Handler(Looper.getMainLooper())
        promoRunnable = object : Runnable {
            override fun run() {
                try {
                    // Posted first for the same reason as in the teaser loop:
                    // removePromoTimerCallback below can cancel it.
                    promoHandler?.postDelayed(this, 1000)

                    val currentTime = sdf.parse(startDate)
                    val targetTime = sdf.parse(endDate)
                    val currentTimeNow = Date()

                    if (currentTimeNow.after(currentTime) && currentTimeNow.before(targetTime)) {
                        val diff = targetTime.time - currentTimeNow.time

                        val days1 = diff / (24 * 60 * 60 * 1000)
                        val hours1 = diff / (60 * 60 * 1000) % 24
                        val minutes1 = diff / (60 * 1000) % 60
                        val seconds1 = diff / 1000 % 60

                        // When the chosen view is null, the loop still ticks but shows nothing.
                        if(type == "home"){
                            if(view != null){
                                var days = String.format("%02d", days1)


                                if(days1.toInt() == 1){
                                    days = String.format("%01d", days1)
                                }

                                val hours = String.format("%02d",hours1)
                                val minutes = String.format("%02d", minutes1)
                                val seconds = String.format("%02d", seconds1)

                                view.promoTimer(days, hours, minutes, seconds)

                            }

                        }else {
                            if(productDetailView != null){
                                var days = String.format("%02d", days1)

                                if(days1.toInt() == 1){
                                    days = String.format("%01d", days1)
                                }
                                val hours = String.format("%02d",hours1)
                                val minutes = String.format("%02d", minutes1)
                                val seconds = String.format("%02d", seconds1)

                                productDetailView.promoTimer(days, hours, minutes, seconds)
                            }
                        }
                    } else {
                        // On expiry only the view matching type gets removePromo.
                        if(currentTimeNow.after(targetTime)){
                            removePromoTimerCallback()
                            if(type == "home"){
                                view?.removePromo()
                            }else{
                                productDetailView?.removePromo()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Clearing the callback first cancels the tick already posted at the top of
                    // run.
                    removePromoTimerCallback()
                    e.printStackTrace()
                }
            }
        }
        promoHandler?.postDelayed(promoRunnable, 0)
    }
    /**
     * A type of "games" updates view. Any other value updates welcomeOfferView. The games tab
     * names its dates: it counts from fromDate until offerEndTime (in place of startDate and
     * endDate); countDownDate, like currDate, is not read.
     */
    fun counterSplitGames(view: GamesInterface?,welcomeOfferView: WelcomeOfferSplitInterface?,type :String, endDate: String = "", startDate: String = "",currDate : String = "",
                          fromDate: String? = null, countDownDate: String? = null, offerEndTime: String? = null) {
        // The caller must pass either fromDate/offerEndTime or startDate/endDate; if neither is
        // given, the empty defaults fail to parse and the first tick stops the loop.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // Handler and Runnable for periodic counter update
        promoHandler = Handler(Looper.getMainLooper())
        promoRunnable = object : Runnable {
            override fun run() {
                try {
                    promoHandler?.postDelayed(this, 1000)

                    // A non-null fromDate or offerEndTime takes priority over startDate or
                    // endDate.
                    val currentTime = sdf.parse(fromDate ?: startDate)
                    val targetTime = sdf.parse(offerEndTime ?: endDate)
                    val currentTimeNow = Date()

                    if (currentTimeNow.after(currentTime) && currentTimeNow.before(targetTime)) {
                        val diff = targetTime.time - currentTimeNow.time

                        val days1 = diff / (24 * 60 * 60 * 1000)
                        val hours1 = diff / (60 * 60 * 1000) % 24
                        var minutes1 = diff / (60 * 1000) % 60
                        val seconds1 = diff / 1000 % 60

                        // Rounds the shown minutes up within the last minute: diff 30,000 ms gives
                        // minutes 0 and seconds 30, which shows as "01". Because minutes is a
                        // remainder, 1 h 0 m 30 s also shows "01".
                        if(minutes1 == 0L && seconds1>0){
                            minutes1 = 1
                        }

                        // Any type other than "games" routes to welcomeOfferView.
                        if(type == "games"){
                            if(view != null){
                                var days = String.format("%02d", days1)


                                if(days1.toInt() == 1){
                                    days = String.format("%01d", days1)
                                }

                                val hours = String.format("%02d",hours1)
                                val minutes = String.format("%02d", minutes1)

                                view.offerClaimCounter(days, hours,minutes)

                            }

                        }else {
                            if(welcomeOfferView != null){
                                var days = String.format("%02d", days1)

                                if(days1.toInt() == 1){
                                    days = String.format("%01d", days1)
                                }
                                val hours = String.format("%02d",hours1)
                                val minutes = String.format("%02d", minutes1)

                                welcomeOfferView.offerClaimCounter(days, hours, minutes)
                            }
                        }
                    } else {
                        if(currentTimeNow.after(targetTime)){
                            removePromoTimerCallback()
                            if(type == "games"){
                                // Zeros are pushed before removeCounter so the display ends at 00.
                                view?.offerClaimCounter("00", "00", "00")
                                view?.removeCounter()
                            }else{
                                welcomeOfferView?.offerClaimCounter("00", "00", "00")
                                welcomeOfferView?.removeCounter()
                            }
                        }
                    }
                } catch (e: Exception) {
                    removePromoTimerCallback()
                    e.printStackTrace()
                }
            }
        }
        promoHandler?.postDelayed(promoRunnable, 0)
    }

    /**
     * Cancels only the runnable now stored in the shared promo fields; the guard avoids reading an
     * uninitialized lateinit.
     */
    fun removePromoTimerCallback() {
        if (::promoRunnable.isInitialized) {
            promoHandler?.removeCallbacks(promoRunnable)
        }
    }
}
