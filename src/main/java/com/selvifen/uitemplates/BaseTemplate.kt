/*
 * Holds the state that every UI template shares (template data, language, screen name, layout id
 * and two listeners) and turns template actions into analytics events. Callers set the screen name
 * and template data before logging. Every logEvent variant does nothing while the data is null,
 * and each one stamps the event's state with the screen name. Setting the name first also puts it
 * in the trace written by setTemplateData. getEventData builds each event from the data's module
 * fields, and it goes to the log listener with a position and a message. Subclasses use
 * positionTheView to keep a container ordered and getMetaObject to pick metadata for the current
 * language.
 */
package com.selvifen.uitemplates

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.TraceUtils

open class BaseTemplate {

    var mLayout: Int = 0
    private var mData: TemplateData? = null
    var mLanguage: String = ""
    var mItemClickListener: OnItemClickListener? = null
    /**
     * Receives every event built by the logEvent methods; while it is null, events are built but
     * dropped.
     */
    var mLogEventListener: TemplateEvent? = null

    /**
     * Copied into the state of every logged event, replacing the state that getEventData set.
     */
    private var mScreenName: String = ""

    fun setScreenName(aScreenName: String) {
        mScreenName = aScreenName
    }

    fun getScreenName(): String {
        return mScreenName
    }

    fun getTemplateData(): TemplateData? {
        return mData
    }

    fun setTemplateData(aData: TemplateData) {
        mData = aData
        // Writes an error-level trace on every set, with the module id, the title and whatever
        // screen name is current at that moment.
        TraceUtils.logE(
            "Base Template",
            "Base Template: M.Id: ${mData?.moduleId}, name: ${mData?.title}, class: ${this}, from: $mScreenName"
        )
    }

    fun setLanguage(aLang: String) {
        mLanguage = aLang
    }

    var templateData: TemplateData?
        @JvmName("templateDataValue") get() = mData
        @JvmName("templateDataSet") set(aData) {
            // A null assignment clears the data without the trace that setTemplateData writes.
            if (aData != null) setTemplateData(aData) else mData = null
        }

    var language: String
        @JvmName("languageValue") get() = mLanguage
        @JvmName("languageSet") set(aLang) = setLanguage(aLang)

    var screenName: String
        @JvmName("screenNameValue") get() = mScreenName
        @JvmName("screenNameSet") set(aScreenName) = setScreenName(aScreenName)

    @JvmName("languageOf")
    fun getMLanguage(): String = mLanguage

    @JvmName("itemClickListenerOf")
    fun getMItemClickListener(): OnItemClickListener? = mItemClickListener

    open fun setLayout(mLayout: Int) {
        this.mLayout = mLayout
    }

    open fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    open fun setOnLogEventListener(aLogEventListener: TemplateEvent) {
        mLogEventListener = aLogEventListener
    }

    var onItemClickListener: OnItemClickListener?
        @JvmName("onItemClickListenerValue") get() = mItemClickListener
        @JvmName("onItemClickListenerSet") set(aListener) {
            mItemClickListener = aListener
        }

    var onLogEventListener: TemplateEvent?
        @JvmName("onLogEventListenerValue") get() = mLogEventListener
        @JvmName("onLogEventListenerSet") set(aLogEventListener) {
            mLogEventListener = aLogEventListener
        }

    fun getMetaObject(aMetadata: Metadata): MetaAttributes? {
        // Only the exact code "id" selects the id attributes; any other value, including the empty
        // default, selects en.
        return if (mLanguage == "id")
            aMetadata.id
        else
            aMetadata.en
    }

    /** The same attributes as getMetaObject(aMetadata), called on the metadata. */
    @JvmName("metaObjectOfReceiver")
    fun Metadata.getMetaObject(): MetaAttributes? = getMetaObject(this)

    // Inserts the view before the first child with a larger id, so children stay ordered by position.
    fun positionTheView(llContainer: LinearLayout, viewId: Int, aChildView: View) {
        // The id doubles as the sort key. Example: with children whose ids are 1, 3 and 5, a
        // viewId of 4 puts the view at index 2, before 5. A child with an equal id stays ahead,
        // since the test is strictly greater.
        aChildView.id = viewId
        if (llContainer.childCount > 0) {
            for (index in 0 until llContainer.childCount) {
                val childAt = llContainer.getChildAt(index)
                if (childAt.id > viewId) {
                    llContainer.addView(aChildView, index)
                    return
                }
            }
        }
        // Reached for an empty container or when no child has a larger id, so the view goes last.
        llContainer.addView(aChildView)
    }

    open fun getDynamicGradientBackground(
        startColor: String?,
        startDefaultColor: String,
        endDefaultColor: String?
    ): GradientDrawable? {
        // The defaults are parsed outside the try, so an unparsable default throws to the caller
        // instead of being caught.
        var colors = intArrayOf(Color.parseColor(startDefaultColor), Color.parseColor(endDefaultColor))
        try{
            if (startColor != null){
                // startColor is expected as "start|end". A value without "|" makes gradientColors[1]
                // throw, and the defaults are kept.
                val gradientColors: List<String> = startColor.split("|")
                if(gradientColors.isNotEmpty()){
                    // For "#000000|#FFFFFF" the first part becomes the left colour and the second
                    // the right one; any parts after the second are ignored.
                    colors = intArrayOf(Color.parseColor(gradientColors[0]), Color.parseColor(gradientColors[1]))
                }
            }
        }catch (e: Exception){
            // colours that can't be parsed fall back to the defaults
        }finally {
            // Because it is built and returned in finally, a drawable comes back even when parsing
            // failed, holding whichever colours were last assigned.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            )
            // Android reads these eight values as x/y radius pairs for top-left, top-right,
            // bottom-right and bottom-left, so only the bottom-left corner is rounded, with radius
            // 80 px.
            gd.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 80f, 80f)
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            gd.shape = GradientDrawable.RECTANGLE
            return gd
        }
    }

    /**
     * Default for templates that build no single view; callers must handle null.
     */
    open fun getView(): View? {
        return null
    }

    open fun getEventData(
        aTemplateData: TemplateData,
        aEvent: String,
        value: Int,
        aNextState: String,
        aLabel: String
    ): EventObject {
        // moduleId is sent as a string, and the module's original position becomes the destination
        // position.
        val eventProperties = EventProperties(
            moduleId = aTemplateData.moduleId.toString(),
            destinationPosition = aTemplateData.moduleOriginalPosition,
            nextState = aNextState,
            value = value,
            label = aLabel
        )
        // The logEvent methods set state again after this call.
        return EventObject(
            state = mScreenName,
            event = aEvent,
            eventProperties = eventProperties
        )
    }

    open fun logEvent(
        aEvent: String = "",
        aCategory: String = "",
        aPosition: Int = -1,
        value: Int = 0,
        aNextState: String = "",
        aLabel: String = "",
        aMessage: Any? = null,
        state: String = ""
    ) {
        // With no template data there is no event, and the listener is not called at all.
        mData?.let {
            val eventObj: EventObject = getEventData(it, aEvent, value, aNextState, aLabel)
            eventObj.category = aCategory
            eventObj.state = mScreenName
            // The listener gets the position and the message separately from the event object.
            mLogEventListener?.logEvent(eventObj, aPosition, aMessage)
        }
    }

    /** Form naming the clicked content and its item: they go out as the event's label and data. */
    fun logEvent(
        aEvent: String,
        aCategory: String,
        aPosition: Int,
        value: Int,
        aNextState: String,
        contentName: String,
        item: Any?
    ) = logEvent(aEvent, aCategory, aPosition, value, aNextState, aLabel = contentName, aMessage = item)

    /**
     * aMessage has no default here, so a call that omits it resolves to the first logEvent.
     */
    open fun logEvent(
        aEvent: String = "",
        aCategory: String = "",
        aSubCategory: String = "",
        aPosition: Int = -1,
        value: Int = 0,
        aNextState: String = "",
        aLabel: String = "",
        aMessage: Any?
    ) {
        mData?.let {
            val eventObj: EventObject = getEventData(it, aEvent, value, aNextState, aLabel)
            eventObj.category = aCategory
            // Only this logEvent variant sets subCategory.
            eventObj.subCategory = aSubCategory
            eventObj.state = mScreenName
            mLogEventListener?.logEvent(eventObj, aPosition, aMessage)
        }
    }

    open fun logEventWithState(
        aState: String,
        aEvent: String,
        aCategory: String,
        aPosition: Int,
        value: Int,
        aNextState: String,
        aLabel: String,
        aMessage: Any?
    ) {
        mData?.let {
            val eventObj: EventObject = getEventData(it, aEvent, value, aNextState, aLabel)
            eventObj.state = mScreenName
            eventObj.category = aCategory
            mLogEventListener?.logEvent(eventObj, aPosition, aMessage)
        }
    }

    open fun logEventWithStateAndSubCategory(
        aEvent: String,
        aCategory: String,
        aSubCategory: String = "",
        aState: String,
        aPosition: Int,
        value: Int,
        aNextState: String,
        aLabel: String,
        aMessage: Any?
    ) {
        mData?.let {
            val eventObj: EventObject = getEventData(it, aEvent, value, aNextState, aLabel)
            eventObj.state = mScreenName
            eventObj.category = aCategory
            eventObj.subCategory = aSubCategory
            mLogEventListener?.logEvent(eventObj, aPosition, aMessage)
        }
    }

    open fun logEventWithState(
        aState: String,
        aEvent: String,
        aCategory: String,
        aSubCategory: String,
        aNextState: String,
        aPosition: Int,
        aLabel: String
    ) {
        mData?.let {
            // The value is fixed at 1, and no message is passed to the listener.
            val eventObj: EventObject = getEventData(it, aEvent, 1, aNextState, aLabel)
            eventObj.state = mScreenName
            eventObj.category = aCategory
            eventObj.subCategory = aSubCategory
            mLogEventListener?.logEvent(eventObj, aPosition, null)
        }
    }
}
