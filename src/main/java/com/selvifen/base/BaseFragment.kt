/*
 * Base class for fragments that run inside a BaseActivity and talk to it through the same attached
 * context. The host context must also implement OnFragmentInteractionListener and
 * NavigationBarHelper. onAttach stores it under all three types and reapplies the stored language,
 * so the lateinit fields and listeners can only be used after attach. The logEvent overloads build
 * an EventObject, use pageName when no state is given, and forward it to mActivity.logEvent. Most
 * other open methods are empty or delegate to the activity, so subclasses override only the hooks
 * they need.
 */
package com.selvifen.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils

open class BaseFragment : Fragment() {
    /**
     * Assigned in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: BaseActivity

    lateinit var mContext: Context

    /**
     * The property mContext already compiles to a JVM getter named getMContext, so this function
     * is given another JVM name to avoid a platform declaration clash.
     */
    @JvmName("contextValue")
    fun getMContext() = mContext

    /**
     * Fallback state for the logEvent forms when the caller passes no state, and the state of
     * every screen-view event.
     */
    var pageName: String = ""
    var mToobarButtonChangeHelper: NavigationBarHelper? = null
    var lastDisplayedAt: Long = 0
    /**
     * Becomes true once onAttach assigns mContext; hideKeyboard checks it so it does nothing on an
     * unattached fragment.
     */
    val isContextInitialized: Boolean
        get() = ::mContext.isInitialized

    var mListener: OnFragmentInteractionListener? = null
    interface OnFragmentInteractionListener {
        /**
         * Default values may refer to earlier parameters: mainIcon takes whatever level is, so it
         * is -1 when neither is passed and 3 when only level = 3 is passed.
         */
        fun onFragmentInteraction(
            headerType: HeaderTypes,
            titleRes: Int,
            title: String,
            level: Int = -1,
            subtitle: String = "",
            visible: Boolean = false,
            // The inbox's form: the end icon, an end icon given by url, and the footer kept shown.
            mainIcon: Int = level,
            rightIcon: String = "",
            showFragmentBottom: Boolean = false,
            // The complaint pages' form: a postpaid number shown at the end, and the header on
            // the primary background.
            mostRecentPostpaidNumber: String = "",
            showActivePrimaryBg: Boolean = false,
            // The detail pages' form: an end icon, the tag of the page setting the header, and the
            // header on a white background.
            endIcon: Int = -1,
            distinctFragmentTag: String = "",
            bgWhiteHeader: Boolean = false
        )
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TraceUtils.logE("Animation","BaseFragment: "+this)
    }

    /**
     * The attached context is cast to three types, so the host must be a BaseActivity that also
     * implements both interfaces. Otherwise a ClassCastException is thrown during attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as BaseActivity
        mListener = context as OnFragmentInteractionListener
        mToobarButtonChangeHelper = context as NavigationBarHelper
        // The language is read from the "language" preference, falling back to "en", and is
        // applied again on every attach.
        if (isContextInitialized) {
            mActivity.mLanguageId =
                AppPreference.getInstance(mContext).getFromStore("language") ?: "en"
        }
        mActivity.changeLanguage(mActivity.mLanguageId)
    }

    // Delivers only the first value to the observer, then unregisters itself.
    open fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        // The anonymous wrapper is the observer that gets registered, so removeObserver(this)
        // unregisters the wrapper rather than the caller's observer. Passing the same observer
        // twice creates two wrappers, and each delivers one value.
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }

    /**
     * The extension above compiles to the same JVM signature (LiveData, LifecycleOwner, Observer),
     * so this plain-call form needs a different JVM name.
     */
    @JvmName("observeOnceOf")
    fun <T> observeOnce(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, observer: Observer<T>) =
        liveData.observeOnce(lifecycleOwner, observer)

    open fun resetSearchFilter() {
    }

    open fun samePageDeepLinkHandling(aBundle: Bundle) {

    }

    open fun setCurTabPositions() {
    }

    open fun showBg(argBgImg: Int) {
        mActivity.showBg(argBgImg)
    }

    open fun hideBg() {
        mActivity.hideBg()
    }

    open fun onEndIconClick() {
    }

    open fun onEndTextClick() {
    }

    open fun closeAndDisplayTebusDialog() {
    }

    open fun onLikeIconClick(view: View) {
    }

    open fun scrollToUp() {
    }

    open fun scrollToCentre(aview: View, argWithAnimation: Boolean) {

    }

    open fun setSubSubCatId(catId: String) {

    }

    /**
     * By default the start icon navigates back through the activity; subclasses override it to
     * intercept the tap.
     */
    open fun onStartIconClick() {
        mActivity.back()
    }

    open fun back(): Boolean {
        return false
    }

    open fun logEvent(
        aState: String? = "",
        aEventName: String,
        aNextState: String? = "",
        aLabel: String = "",
        aCategoryName: String,
        requestCode: Int,
        data: Any? = null,
        count: Int = 1
    ) {

        // A null or empty state falls back to pageName: with aState = null and pageName = "home",
        // the event's state is "home".
        var lState = aState ?: ""

        if (lState.isEmpty()) {
            lState = pageName
        }
        // Events are sent only while the fragment is added, visible and not detached. Calls from a
        // hidden fragment are dropped without notice.
        if (isAdded && isVisible && !isDetached) {
            // The msisdn comes from preferences, or "" when none is stored, and is attached to
            // every event's properties.
            val lMsisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
            val lEventProperties = EventProperties(nextState = aNextState ?: "", msisdn = lMsisdn, label = aLabel)
            val lEventObject =
                EventObject(
                    state = lState,
                    category = aCategoryName,
                    eventName = aEventName,
                    properties = lEventProperties
                )
            mActivity.logEvent(lEventObject, requestCode, data)
        }
    }
    open fun logEvent(
        aEventName: String,
        aNextState: String = "",
        aLabel: String = "",
        aCategoryName: String,
        requestCode: Int,
        data: Any? = null,
        count: Int = 1,
        aState: String = "",
        subCategory: String = "",
        page_title: String = "",
        source: String = "",
        screenName: String = "",
        action: String = "",
        previousPageCategory: String = "",
        visitedPageCategory: String = "",
        tabname: String = "",
        menuHierarchy: String = "",
        currentTab: String = "",
        newsMode: String = ""
    ) {
        // Unlike the first form, aState is non-null here, so only the empty-string check is
        // needed.
        var lState = aState
        TraceUtils.logE("hhjjhkshkshdksh","pageName $pageName")
        if (lState.isEmpty()) {
            lState = pageName
        }
        if (isAdded && isVisible && !isDetached) {
            val lMsisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
            val lEventProperties = EventProperties(nextState = aNextState, msisdn = lMsisdn, label = aLabel)
            val lEventObject =
                EventObject(
                    state = lState,
                    category = aCategoryName,
                    subCategory = subCategory,
                    eventName = aEventName,
                    properties = lEventProperties
                )
            // The named extras go out as event params under their own names.
            val lExtras = hashMapOf<String, Any?>(
                "page_title" to page_title, "source" to source, "screenName" to screenName,
                "action" to action, "previousPageCategory" to previousPageCategory,
                "visitedPageCategory" to visitedPageCategory, "tabname" to tabname,
                "menuHierarchy" to menuHierarchy, "currentTab" to currentTab, "newsMode" to newsMode
            ).filterValues { it != "" }

            // Empty extras are filtered out, and an empty map becomes null. A non-null data
            // replaces the extras entirely. With source = "push", everything else empty and data =
            // null, the third argument is {"source": "push"}.
            mActivity?.logEvent(lEventObject, requestCode, data ?: lExtras.ifEmpty { null })
        }
    }

    /**
     * The event-object form: the event's name, category, action and screen go into their own
     * EventObject fields, and [eventType] is passed on as the request code.
     */
    /**
     * The form a screen logs a tapped element with: the element's category and label, the page
     * category and the request code; bill screens hand in the bill the event is about. The unused
     * trailing defaults keep plain positional calls on the first form.
     */
    open fun logEvent(
        aState: String?,
        aEventName: String,
        eventCategory: String,
        eventLabel: String,
        aCategoryName: String,
        requestCode: Int,
        data: Any? = null,
        count: Int = 1,
        billAnalyticsParam: Any? = null
    ) {
        // Same fallback as the other forms: a null or empty aState takes pageName.
        var lState = aState ?: ""
        if (lState.isEmpty()) {
            lState = pageName
        }
        if (isAdded && isVisible && !isDetached) {
            val lMsisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
            // eventLabel is written to both label and eventLabel in the properties, and no
            // nextState is set.
            val lEventObject = EventObject(
                state = lState,
                category = aCategoryName,
                eventName = aEventName,
                eventCategory = eventCategory,
                properties = EventProperties(msisdn = lMsisdn, label = eventLabel, eventLabel = eventLabel)
            )
            // A non-null billAnalyticsParam takes precedence over data as the third argument.
            mActivity.logEvent(lEventObject, requestCode, billAnalyticsParam ?: data)
        }
    }

    open fun logEvent(
        eventType: Int,
        eventName: String,
        eventCategory: String,
        eventAction: String,
        screenName: String
    ) {
        // Unlike the other forms, this one always uses pageName as the state, attaches no msisdn
        // and sends no data.
        if (isAdded && isVisible && !isDetached) {
            val lEventObject = EventObject(
                state = pageName,
                eventName = eventName,
                eventCategory = eventCategory,
                eventAction = eventAction,
                screenName = screenName
            )
            mActivity.logEvent(lEventObject, eventType)
        }
    }

    /**
     * The form the onboarding pages log with: the event, its action (the next state), label and
     * category, and the request code as value; the arguments stand in the order of the form above.
     */
    open fun logEvent(event: String, action: String, lable: String, category: String, value: Int) =
        logEvent(aEventName = event, aNextState = action, aLabel = lable, aCategoryName = category, requestCode = value)

    /**
     * Screen views skip the added, visible and detached check, so they are sent even from a hidden
     * fragment. A null category becomes "".
     */
    open fun logScreenViewEvent(requestCode: Int, data: Any?, categoryName: String? = "") {
        val lEventObject = EventObject(
            state = pageName,
            category = categoryName ?: "",
            eventName = "screenview"
        )
        mActivity.logEvent(lEventObject, requestCode, data)
    }

    open fun filterByOtherOptions(aFilterData: Any?) {

    }
    open fun filterReset() {

    }

    open fun filterByText(aInput: String) {

    }

    /**
     * The soft keyboard is hidden through the window token of the given view with no flags. The
     * view must be attached to a window for the token to be non-null.
     */
    fun hideKeyboard(focusedView: View) {
        if (isContextInitialized) {
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getHistoryList(aStatus: String) : Any? {
        return null
    }
    /**
     * Implemented by the host activity and stored in mToobarButtonChangeHelper during onAttach.
     */
    interface NavigationBarHelper {
        fun changeBackButton(value: Int)
    }
}
