/*
 * Gathers Android helpers around an injected Context: device and OS details, phone and email
 * checks, rupiah formatting and amount parsing, date parsing, formatting and time differences,
 * connectivity and permission checks, bitmap encoding and scaling, clickable text and window
 * insets. The only state is the injected context and a compiled phone regex, so calls can be made
 * in any order. Phone input is cleaned by trimPhoneNumberValidation before the private regex
 * matcher sees it, and the string date helpers delegate to their Date overloads. Each date helper
 * builds a new SimpleDateFormat per call, and many catch exceptions and fall back to an empty
 * string, zero, false or the current date.
 */
package com.ixranix.bimatri.external

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.ixranix.bimatri.external.extension.priceToInt
import com.ixranix.bimatri.external.interfaces.GlobalListenerInterface

import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.ReplaceWith

/**
 * helper for calling android Utils
 */
class AppUtils @Inject constructor(private val context: Context) {

    /**
     * Accepts a 62 or 0 prefix, then 89, then a digit from 5 to 9, then two groups of two or three
     * digits (each optionally followed by a hyphen), then three to five digits. For example,
     * 6289512345678 matches as 62, 89, 5, then 12, 345, 678.
     */
    private val regexPhoneNumber: Regex =
        Regex("^(62|0)(89)([5-9])(\\d{2,3}-?){2}\\d{3,5}\$")

    /**
     * hide keyboard if opened
     * @param view that call keyboard
     */
    fun hideKeyboard(view: View) {
        // Uses the view's own context to get the input method service, and its window token to say
        // which window's keyboard to hide. A flags value of 0 asks for no special hide behaviour.
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Matches the whole string against the phone regex, so any leftover spaces or plus signs make
     * it fail; callers clean the input first.
     */
    private fun phoneNumberValidation(number: String): Boolean = regexPhoneNumber.matches(number)

    /**
     * get os & os version
     * @return string os version
     */
    fun getOSVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun emailValidation(email: String): Boolean {
        // Uses the platform's built-in email address pattern and requires the whole string to
        // match.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * get OS integer
     * @return os int
     */
    fun osVersion(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * get OS version
     * @return os version
     */
    fun osVersionNumber(): String {
        var os = Build.VERSION.RELEASE
        // Keeps only the first major.minor pair, so "8.1.0" becomes "8.1". A release with no dot,
        // such as "13", does not match and is returned unchanged.
        os = os.replace(Regex("(\\d+[.]\\d+)(.*)"), "$1")
        return os
    }

    /**
     * get product manufacture
     * @return product manufacture
     */
    fun productManufacture(): String {
        return Build.MANUFACTURER
    }

    /**
     * get product model
     * @return product model
     */
    fun productModel(): String {
        return Build.MODEL
    }

    /**
     * get device OS & version
     * @return device OS & version
     */
    fun getOsVersionName(): String {
        return "${getOS()} ${Build.VERSION.RELEASE}"
    }

    /**
     * get device identifier
     * @return OS name followed by the Android ID
     */
    fun getImei(): String {
        // Returns "Android " followed by the Secure ANDROID_ID, or just "Android " with a trailing
        // space when the content resolver is null.
        return "${getOS()} " + if (context.contentResolver != null)
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ) else ""
    }

    /**
     * create toast
     * @param msg with msg
     */
    @Deprecated(message = "Use the new context.showToast() method",
        replaceWith = ReplaceWith("context.showToast(message, Toast.LENGTH_SHORT)",
            "com.ixranix.bimatri.external.extension.showToast",
            "android.widget.Toast"))
    /**
     * Null or empty messages show nothing. The application context keeps the toast from holding
     * the caller's context, and any exception is printed instead of thrown.
     */
    fun showShortToast(msg: String?, context: Context) {
        try {
            if (context.applicationContext != null) {
                if (!msg.isNullOrEmpty()) {
                    Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Deprecated(message = "Use the new context.showToast() method",
        replaceWith = ReplaceWith("context.showToast(message, Toast.LENGTH_LONG)",
            "com.ixranix.bimatri.external.extension.showToast",
            "android.widget.Toast"))
    fun showLongToast(msg: String, context: Context) {
        // Posts to the main looper so callers on background threads can still show the toast.
        // Unlike the short variant, it does not skip empty messages.
        Handler(Looper.getMainLooper()).post {
            if (context.applicationContext != null) {
                Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * triNumberValidation - will validate number against the operator's number pattern
     * @param msisdn
     * @return true if valid false if not valid
     */
    fun triNumberValidation(msisdn: String): Boolean =
        phoneNumberValidation(trimPhoneNumberValidation(msisdn))

    /**
     * Removes surrounding whitespace, then every plus sign, hyphen and space. For example, "+62
     * 895-1234-5678" becomes "6289512345678", which triNumberValidation then passes to the regex.
     */
    fun trimPhoneNumberValidation(msisdn: String): String =
        msisdn.trim().replace("+", "").replace("-", "").replace(" ", "")

    /**
     * convert double to rupiah
     * @return rupiah currency
     */
    fun doubleToCurrency(price: Long): String {
        // The pattern uses the default locale's grouping separator. For example, 1500000 gives
        // "Rp1,500,000" under an English locale.
        val formatter: DecimalFormat = DecimalFormat("#,###")
        return "Rp" + formatter.format(price)
    }

    fun toAmount(amount: String?): Long? {
        try {
            if (amount.isNullOrEmpty()) {
                return 0L
            }

            // Removes "idr" and "rp", then any remaining "r", and then every dot and comma, so
            // both act only as grouping marks. For example, "Rp 10.000" becomes "10000" and "IDR
            // 5,500" becomes 5500. Null or empty input and unparsable text both return 0, never
            // null.
            return amount.lowercase(Locale.ROOT).replace("idr", "").replace("rp", "")
                .replace("r", "").replace(".", "").replace(",", "").trim().toLong()
        } catch (e: Exception) {
            return 0L
        }
    }

    /**
     * dayDateFormatter
     * @return day
     */
    fun dayDateFormatter(str: String, lang: Int): String {
        // Expects input such as "dd/MM/yyyy HH:mm:ss". A bad string makes parse throw, and this
        // method does not catch it.
        val sdf: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val parsedDate: Date = sdf.parse(str)
        // A lang of 0 gives the Indonesian weekday name and any other value gives the English one.
        // The month abbreviation below uses the default locale.
        val day: SimpleDateFormat =
            if (lang == 0) SimpleDateFormat("EEEE", Locale("ID")) else SimpleDateFormat("EEEE",
                Locale("EN"))
        val date: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy")
        val dayName = day.format(parsedDate)
        val dateText = date.format(parsedDate)
        return "$dayName, $dateText"
    }

    fun timeFormatter(str: String): String {
        // Parses the full date-time and keeps only hours and minutes, so a time of 14:30:05 gives
        // "14:30". Parse errors are not caught.
        val sdf: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val parsedDate: Date = sdf.parse(str)
        val time: SimpleDateFormat = SimpleDateFormat("HH:mm")
        return time.format(parsedDate)
    }


    /**
     * The input and output patterns are supplied by the caller. A mismatch between the string and
     * inputformat throws from parse.
     */
    fun timeFormatter(str: String, inputformat: String, outputFormat: String): String {
        val sdf: SimpleDateFormat = SimpleDateFormat(inputformat)
        val parsedDate: Date = sdf.parse(str)
        val time: SimpleDateFormat = SimpleDateFormat(outputFormat)
        return time.format(parsedDate)
    }


    fun timeFormatter(str: String, inputFormat: String): Date {
        return try {
            val sdf: SimpleDateFormat = SimpleDateFormat(inputFormat)
            sdf.parse(str)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any parse failure, returns the current moment instead of throwing, so callers
            // cannot tell a failure from a real value equal to now.
            Date()
        }
    }

    fun getDateFromTimestamp(timestamp: Long?): Date? {
        var newDate: Date? = null
        try {
            // Treats null, -1 and 0 as "no timestamp" and returns null for them. Any other value
            // is taken as epoch milliseconds.
            if (timestamp != null && timestamp != -1L && timestamp != 0L) {
                newDate = Date(timestamp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newDate
    }

    /**
     * days elapsed since the given date
     * @return number of whole days
     */
    fun getDaysDifferenceFromCurrentDate(fistDate: Date): Long {
        // Integer division truncates toward zero, so 36 hours ago gives 1, and a date 36 hours
        // ahead gives -1.
        return (Calendar.getInstance().time.time - fistDate.time) / 1000 / 60 / 60 / 24
    }

    fun getDaysDifferenceFromLastDate(startDate: Date, endDate: Date): Long {
        // Gives end minus start in whole days, truncated toward zero. It is negative when endDate
        // is earlier.
        return (endDate.time - startDate.time) / 1000 / 60 / 60 / 24
    }

    fun getSecondsDifferenceFromLastDate(startDate: Date, endDate: Date): Long {
        // Gives end minus start in whole seconds. Leftover milliseconds are dropped.
        return (endDate.time - startDate.time) / 1000
    }

    fun getSecondsDifferenceFromCurrentDate(fistDate: Date): Long {
        // Gives now minus the date, so a date in the past gives a positive value. Compare the
        // String overload further down, which gives the opposite sign.
        return (Calendar.getInstance().time.time - fistDate.time) / 1000
    }

    /**
     * get OS
     * @return Os name
     */
    fun getOS(): String {
        return "Android"
    }

    companion object {
        /**
         * Lives in the companion object, so it is called without an injected instance. It counts
         * only Wi-Fi, cellular and Ethernet as available, and returns true if the check itself
         * throws.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            return try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On Android 6 and above, a missing active network or missing capabilities
                    // gives false. Older versions fall back to the active NetworkInfo type.
                    val network = connectivityManager.activeNetwork ?: return false
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(network) ?: return false

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_ETHERNET
                            )
                } else {
                    val network = connectivityManager.activeNetworkInfo ?: return false
                    when (network.type) {
                        ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }
    }

    /**
     * encode bitmap to base64 for uploading
     */
    fun encodeTobase64(image: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 100 has no alpha channel, so transparent pixels are not kept. NO_WRAP
        // gives one base64 line with no newline breaks, suitable for a request body.
        image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val jpegBytes = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(jpegBytes, Base64.NO_WRAP)
    }

    /**
     * Fits the bitmap inside maxWidth by maxHeight while keeping its aspect ratio. For example,
     * 1000x500 into 400x400 gives 400x200, because the box's ratio (1) is not above the bitmap's
     * (2), so the height becomes 400/2. A 500x1000 bitmap gives 200x400 instead. Non-positive
     * limits or any scaling error return the original bitmap.
     */
    fun resize(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var newWidth: Int = maxWidth
        var newHeight: Int = maxHeight

        if (maxHeight > 0 && maxWidth > 0) {
            try {
                val ratioBitmap = bitmap.width.toFloat() / bitmap.height.toFloat()
                val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

                if (ratioMax > ratioBitmap) {
                    newWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
                } else {
                    newHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
                }
                return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
            } catch (e: Exception) {
                return bitmap
            }
        } else {
            return bitmap
        }
    }

    /**
     * make link text
     */
    fun makeTextLink(
        targetTextView: TextView,
        completeString: String,
        partToClick: String,
        clickableAction: ClickableSpan?,
    ): TextView {
        val spannableString = SpannableString(completeString)

        // The span runs from the first occurrence of partToClick to the end of its last
        // occurrence, so a repeated part also covers the text in between. INCLUSIVE_EXCLUSIVE
        // extends the span over text inserted at its start.
        spannableString.setSpan(
            clickableAction,
            completeString.indexOf(partToClick),
            completeString.lastIndexOf(partToClick) + partToClick.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        targetTextView.text = spannableString
        // Without LinkMovementMethod, a TextView does not pass taps to its ClickableSpans.
        targetTextView.movementMethod = LinkMovementMethod.getInstance()

        return targetTextView
    }

    /**
     * set transparent color of status bar
     */
    fun setStatusBarTransparent(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        // Lets content draw behind the system bars. The insets listener below then keeps content
        // clear of the navigation bar only.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false)
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView, { root, windowInset ->
            val navigationbarHeight =
                windowInset.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Sets the bottom padding to the current navigation bar height rather than adding to
            // it, so repeated inset passes do not stack. The insets are returned unconsumed, so
            // child views still receive them.
            root.setPadding(
                root.paddingLeft,
                root.paddingTop,
                root.paddingRight,
                navigationbarHeight
            )
            windowInset
        })
    }

    fun getHtmlWebContent(
        originalText: String,
        fontFamily: String,
        isDarkMode: Boolean = false,
    ): String {

        // Loads the font from the app's assets as fontFamily plus ".otf", sets white text in dark
        // mode and black otherwise, and inserts originalText into the body as is, so it may carry
        // its own markup.
        return "<html><head>" +
                "<style type=\"text/css\">@font-face {" +
                "font-family: MyFont;" +
                "src: url(\"file:///android_asset/${fontFamily}.otf\")" +
                "}" +
                "body{" +
                "font-family: MyFont;" +
                "color: ${if (isDarkMode) "#FFFFFF" else "#000000"};" +
                "font-size:15px;" +
                "}" +
                "</style>" +
                "</head><body>" +
                originalText +
                "</body></html>"
    }

    /**
     * make global layout listener
     * for modal bottom sheet
     * @param globalInterface for call back
     */
    fun addOneShotGlobalLayoutListener(view: View, globalInterface: GlobalListenerInterface) {
        try {
            // The listener removes itself on the first layout pass and then calls back. If
            // registering throws, the callback fires at once, so it fires once either way.
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    globalInterface?.removeGlobalListenerSuccess()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            globalInterface.removeGlobalListenerSuccess()
        }
    }

    /**
     * return debugable mode
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getDebuggableMode(context: Context): Boolean {
        val applicationInfo: ApplicationInfo =
            context.packageManager.getApplicationInfo(context.packageName, 0);
        // Tests the FLAG_DEBUGGABLE bit of the installed application's flags. An unknown package
        // name throws NameNotFoundException to the caller.
        return (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0);
    }

    /**
     * check whether the active network is wifi
     */
    fun isNetworkAvailableFromWifi(context: Context): Boolean {
        // Same structure as isNetworkAvailable but accepts only Wi-Fi transport. A missing network
        // gives false, and an exception gives true.
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val capabilities =
                    connectivityManager.getNetworkCapabilities(network) ?: return false

                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    fun getCurrentVersion(): String {
        return "4.4.3"
    }

    // get date string format from Date object with certain dateFormatStr
    fun getStringFormatDateFromDate(date: Date?, dateFormatStr: String): String {
        try {
            if (date != null && dateFormatStr.isNotEmpty()) {
                val format = SimpleDateFormat(dateFormatStr)
                // Passes epoch milliseconds, which DateFormat.format accepts as a Number. A null
                // date, an empty pattern or an invalid pattern gives an empty string.
                return format.format(date.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun addMinutesToDate(dateStr: String, minutes: Int, dateFormatStr: String): String {
        try {
            if (dateStr.isNotEmpty() && dateFormatStr.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                val format = SimpleDateFormat(dateFormatStr)
                val date = format.parse(dateStr)
                calendar.time = date
                // Calendar carries overflow into the larger fields, so adding 15 minutes to 23:50
                // gives 00:05 of the next day when the pattern includes the day. A negative value
                // subtracts. Parse failures give an empty string.
                calendar.add(Calendar.MINUTE, minutes)
                return format.format(calendar.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun addSecondToDate(dateStr: String, second: Int, dateFormatStr: String): String {
        try {
            if (dateStr.isNotEmpty() && dateFormatStr.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                val format = SimpleDateFormat(dateFormatStr)
                val date = format.parse(dateStr)
                calendar.time = date
                // Works like addMinutesToDate but in seconds; with seconds in the pattern, 59
                // seconds plus 2 gives 01 seconds of the next minute.
                calendar.add(Calendar.SECOND, second)
                return format.format(calendar.time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun isCurrentDateInBetweenOfTwoDates(
        startDateStr: String?,
        endDateStr: String?,
        dateFormatStr: String?,
    ): Boolean {
        try {
            if (!startDateStr.isNullOrEmpty() && !endDateStr.isNullOrEmpty() && !dateFormatStr.isNullOrEmpty()) {
                val formatter = SimpleDateFormat(dateFormatStr)

                val startDate = formatter.parse(startDateStr)
                val endDate = formatter.parse(endDateStr)
                val now = Date()

                // A start after the end counts as outside the range rather than being swapped.
                if (startDate.after(endDate)) return false
                // Both ends are inclusive: now counts as inside when it equals either parsed bound
                // exactly. Missing or unparsable inputs fall through to false.
                if ((now.after(startDate) && now.before(endDate)) || now == startDate || now == endDate) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    //startDate should early date
    fun getSecondsDifferenceFromLastDate(
        startDateStr: String?,
        endDateStr: String?,
        dateFormatStr: String?,
    ): Long {
        try {
            if (!startDateStr.isNullOrEmpty() && !endDateStr.isNullOrEmpty() && !dateFormatStr.isNullOrEmpty()) {
                val formatter = SimpleDateFormat(dateFormatStr)

                val startDate = formatter.parse(startDateStr)
                val endDate = formatter.parse(endDateStr)

                // Parses both strings with the same pattern and delegates to the Date overload, so
                // the result is negative when the start is later. Bad or missing input gives 0.
                return getSecondsDifferenceFromLastDate(startDate, endDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    fun getSecondsDifferenceFromCurrentDate(endDateStr: String?, dateFormatStr: String?): Long {
        try {
            if (!endDateStr.isNullOrEmpty() && !dateFormatStr.isNullOrEmpty()) {
                val formatter = SimpleDateFormat(dateFormatStr)
                val endDate = formatter.parse(endDateStr)
                val nowDate = Calendar.getInstance().time
                // Gives end minus now, so a future end time is positive, the reverse of the Date
                // overload above. Bad or missing input gives 0.
                return (endDate.time - nowDate.time) / 1000
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    fun getDpAsPixels(context: Context, sizeInDp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 2.625 is 7.875, plus 0.5 is 8.375, which gives 8.
        return (sizeInDp * scale + 0.5f).toInt()
    }

    /**
     * check for multiple permissions
     * has permission granted or not
     * @return true all permission granted, false not yet
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // Every permission must be granted. An empty array gives true.
        return permissions.all { it ->
            ActivityCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * check multiple permission rationale
     * has multiple permission denied
     * @return true all permission denied once, false not yet
     */
    fun hasPermissionsRationale(context: Activity, permissions: Array<String>): Boolean {
        // True only when the system says a rationale should be shown for every permission. An
        // empty array gives true.
        return permissions.all { it ->
            ActivityCompat.shouldShowRequestPermissionRationale(context, it)
        }
    }

    /**
     * check location permission
     * for ACCESS_COARSE_LOCATION & ACCESS_FINE_LOCATION
     * has permission granted or not
     * @return on Android 12+ true if any permission granted, below that true if all granted
     */
    fun hasLocationPermissions(context: Context, permissions: Array<String>): Boolean {
        // From Android 12, granting only the coarse permission is accepted, so one grant is enough
        // there. Below that, every listed permission must be granted. With an empty array, Android
        // 12 and above give false and older versions give true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.any {
                ActivityCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            permissions.all { it ->
                ActivityCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    /**
     * check permission rationale
     * for ACCESS_COARSE_LOCATION & ACCESS_FINE_LOCATION
     * @return on Android 12+ true if any rationale should be shown, below that true if all should
     */
    fun hasLocationPermissionsRationale(context: Activity, permissions: Array<String>): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Mirrors hasLocationPermissions: any one rationale is enough from Android 12, and all
            // are needed before that.
            permissions.any { it ->
                ActivityCompat.shouldShowRequestPermissionRationale(context, it)
            }
        } else {
            permissions.all { it ->
                ActivityCompat.shouldShowRequestPermissionRationale(context, it)
            }
        }
    }

    // check if there's enough balance to buy the product
    fun isBalanceAvailable(totalBalance: String?, productPrice: String?): Boolean {
        return try {
            // Gives false only when both values are null or empty. Otherwise both go through
            // priceToInt and are compared, and any exception gives false.
            if (totalBalance.isNullOrEmpty() && productPrice.isNullOrEmpty()) {
                false
            } else {
                val balance = totalBalance.priceToInt()
                val price = productPrice.priceToInt()

                price <= balance
            }

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
