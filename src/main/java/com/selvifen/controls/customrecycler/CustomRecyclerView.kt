/*
 * Wraps a RecyclerView that it creates in code, together with an optional "no records" view
 * inflated from an XML attribute, inside this FrameLayout, optionally nested in a
 * SwipeRefreshLayout. Construction reads the styled attributes, builds that hierarchy and picks
 * one of four layout managers; recyclerLayoutType and recyclerLayoutTypeGrid rebuild the manager
 * later. setAdapter registers an observer that shows either the list or the empty view depending
 * on the item count, and reports the choice to an optional callback. When lazy loading is on, a
 * scroll listener reports page numbers, and the next page is requested through LazyLoadingCallBack
 * until the configured total is reached. The no-record setters search the views of the inflated
 * empty layout, which are collected once in breadth-first order.
 */
package com.selvifen.controls.customrecycler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvifen.controls.R
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.SpannableUtils

/**
 ** Recycler View Custom View with list type and layout types and decorations Support
 * **/

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The list itself; it is assigned during construction and can be read from outside, but only
     * this class can replace it.
     */
    var rvCustomList: RecyclerView? = null
        private set
    /**
     * Layout code from the layoutType attribute: 1 is a vertical list, 2 a horizontal list, 3 a
     * vertical grid and 4 a horizontal grid.
     */
    private var mLayoutType = 1
    private var mContext: Context? = null
    /**
     * Column or row count, used only by the two grid layout types.
     */
    private var mGridSpanCount = 2
    /**
     * Read only when a layout manager is built, so changing it later takes effect on the next
     * recyclerLayoutType or recyclerLayoutTypeGrid call.
     */
    var addItemDecoration = false
    private var mCustomItemDivider: Drawable? = null
    /**
     * The divider currently attached, kept so that the next layout rebuild can remove it before
     * adding another.
     */
    private var mDividerDecoration: RecyclerView.ItemDecoration? = null
    /**
     * The adapter that emptyObserver is registered on, kept so setAdapter can unregister it when
     * the adapter is replaced.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    private var mRecyclerOnScrollListener: RecyclerOnScrollListener? = null
    private var mLazyLoadingCallBack: LazyLoadingCallBack? = null
    private var iNoRecordsCallback: INoRecordsCallbacks? = null
    /**
     * Like addItemDecoration, this is only consulted when a layout manager is built.
     */
    var isLazyLoadingEnabled = false
    /**
     * Lazy loading stops once mPerPageCount times the current page reaches this value.
     */
    private var mTotalPageRecords = 0
    private var mPerPageCount = 0
    /**
     * Empty-state view; it stays null when no noRecordLayout attribute is given, and then only the
     * list's own visibility changes.
     */
    private var mNoRecordView: View? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Every view of the empty layout, root included, in breadth-first order; all the no-record
     * setters search this list.
     */
    private var noRecordLayoutChilds: ArrayList<View>? = null
    private var mDisableNestedScroll = false
    private var noRecordActionCallBack: NoRecordActionCallBack? = null
    /**
     * Colour resource id for the refresh spinner; 0 keeps the default colours.
     */
    private var swipeRefreshColor = 0
    private var swipeRefreshCallBack: SwipeRefreshCallBack? = null

    init {
        init(context, attrs)
    }

    /**
     * This object is initialised after the init block above runs, so init must not call
     * setAdapter. Range insertions and removals also run onChanged, so they toggle the empty
     * view as notifyDataSetChanged does.
     */
    private val emptyObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        // An item count of zero hides the list, shows the empty view and reports true; any other
        // count does the reverse. With no adapter attached nothing changes. Range changes and
        // moves are not overridden here, so they never toggle visibility.
        override fun onChanged() {
            rvCustomList?.let { customListView ->
                customListView.adapter?.let { adapter ->
                    if (adapter.itemCount == 0) {
                        customListView.visibility = GONE
                        mNoRecordView?.let {
                            it.visibility = VISIBLE
                        }
                        iNoRecordsCallback?.let {
                            it.noRecordLayoutShow(true)
                        }
                    } else {
                        customListView.visibility = VISIBLE
                        mNoRecordView?.let {
                            it.visibility = GONE
                        }
                        iNoRecordsCallback?.let {
                            it.noRecordLayoutShow(false)
                        }
                    }
                }
            }
        }
    }

    fun setLazyLoadingCallBack(mLazyLoadingCallBack: LazyLoadingCallBack?) {
        this.mLazyLoadingCallBack = mLazyLoadingCallBack
    }

    fun setSwipeRefreshCallBack(swipeRefreshCallBack: SwipeRefreshCallBack?) {
        this.swipeRefreshCallBack = swipeRefreshCallBack
    }


    /**
     ** Initialize void and recycler view basic values and required details
     * This init to provide xml attributes and callers view and required
     *
     * **/
    private fun init(context: Context, attributeSet: AttributeSet?) {
        // Kept for SpannableUtils when no-record messages are styled.
        mContext = context
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.CustomRecyclerView, 0, 0
        )
        // Defaults when an attribute is missing: a vertical list, span 2, 10 per page, a total of
        // 100, and lazy loading and swipe refresh off.
        mLayoutType = typedArray.getInteger(R.styleable.CustomRecyclerView_layoutType, 1)
        addItemDecoration = typedArray.getBoolean(R.styleable.CustomRecyclerView_addItemDecoration, false)
        mCustomItemDivider = typedArray.getDrawable(R.styleable.CustomRecyclerView_customItemDivider)
        mGridSpanCount = typedArray.getInteger(R.styleable.CustomRecyclerView_spanCountColumns, 2)
        mPerPageCount = typedArray.getInteger(R.styleable.CustomRecyclerView_lazyLoadingPageCount, 10)
        mTotalPageRecords = typedArray.getInteger(R.styleable.CustomRecyclerView_lazyLoadingTotalParam, 100)
        isLazyLoadingEnabled = typedArray.getBoolean(R.styleable.CustomRecyclerView_lazyLoading, false)
        swipeRefreshColor = typedArray.getResourceId(R.styleable.CustomRecyclerView_swipeRefreshColor, 0)

        val noRecordViewItem = typedArray.getResourceId(R.styleable.CustomRecyclerView_noRecordLayout, 0)
        mDisableNestedScroll = typedArray.getBoolean(R.styleable.CustomRecyclerView_disableNestedScroll, false)
        val swipeRefreshEnabled = typedArray.getBoolean(R.styleable.CustomRecyclerView_swipeRefreshEnabled, false)
        typedArray.recycle()

        if (noRecordViewItem != 0) {
            val newParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val callerLayout: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so its layout params have to be set explicitly below.
            val nativeAdLayout: View? = callerLayout.inflate(
                noRecordViewItem,
                null
            )
            nativeAdLayout?.let {
                it.layoutParams = newParams
                // Collected once here, so any view added to the empty layout later is not seen by
                // the no-record setters.
                this.noRecordLayoutChilds = getAllChildrenBFS(nativeAdLayout)
            }
            mNoRecordView = nativeAdLayout
        }

        val mRecyclerViewCustomList = createRecyclerView()
        rvCustomList = mRecyclerViewCustomList

        if (mDisableNestedScroll) {
            rvCustomList?.let {
                it.isNestedScrollingEnabled = false
            }
        }

        // With swipe refresh the hierarchy is this, then the SwipeRefreshLayout, then one
        // FrameLayout holding the list and the empty view. Without it, both go straight into this
        // FrameLayout. Either way the empty view overlaps the list, and only visibility decides
        // which one shows.
        if (swipeRefreshEnabled) {
            swipeRefreshLayout = createSwipeRefreshLayout()

            val coordinatorLayout = FrameLayout(context)
            coordinatorLayout.addView(rvCustomList)
            mNoRecordView?.let {
                coordinatorLayout.addView(it)
            }

            swipeRefreshLayout?.addView(coordinatorLayout)

            addView(swipeRefreshLayout)
        } else if (!swipeRefreshEnabled) {
            addView(rvCustomList)
            mNoRecordView?.let {
                addView(it)
            }
        }

        // Pins the empty view to the top of its FrameLayout parent; the cast holds because its
        // params were set as FrameLayout params above.
        mNoRecordView?.let {
            (it.layoutParams as LayoutParams).gravity = Gravity.TOP
            this.requestLayout()
        }

        // Runs last, after the list exists and is attached, so the layout manager, divider and
        // lazy-loading listener all have a list to act on.
        recyclerViewLayoutManager(context, mLayoutType, addItemDecoration, mCustomItemDivider, mGridSpanCount)
    }

    /**
     *  Create Swipe Refresh View
     * **/
    private fun createSwipeRefreshLayout(): SwipeRefreshLayout {
        // Stored in the field here as well; the caller then assigns the same instance again.
        swipeRefreshLayout = SwipeRefreshLayout(context)
        // The same colour fills every slot, so the spinner keeps one colour.
        if (swipeRefreshColor != 0) {
            swipeRefreshLayout?.setColorSchemeResources(
                swipeRefreshColor,
                swipeRefreshColor,
                swipeRefreshColor,
                swipeRefreshColor,
                swipeRefreshColor
            )
        }

        // On a pull, the spinner keeps showing and further pulls are disabled until the callback's
        // owner calls onEnableSwipeRefresh, for example with (false, true). A missing
        // SwipeRefreshCallBack raises IllegalArgumentException at that moment.
        swipeRefreshLayout?.setOnRefreshListener {
            onEnableSwipeRefresh(true, false)
            swipeRefreshCallBack?.onSwipeToRefresh() ?: throw IllegalArgumentException("Swipe refresh callback not set")
        }

        return swipeRefreshLayout!!
    }

    /**
     * Swipe refresh enable disable
     * called by swipeRefreshCallBack
     * swipe refresh should off after the function is over
     *
     * **/
    fun onEnableSwipeRefresh(refreshing: Boolean, swipeToRefreshStatus: Boolean) {
        // Does nothing when swipe refresh was not enabled in XML, because no layout was created
        // then.
        swipeRefreshLayout?.let {
            it.isRefreshing = refreshing
            it.isEnabled = swipeToRefreshStatus
        }
    }

    /** Recycler View Create and nested scroll disable **/
    private fun createRecyclerView(): RecyclerView {
        val recyclerView = RecyclerView(context)
        rvCustomList = recyclerView
        // Nested scrolling starts off for every list; updateNestedScrollingEnabled can turn it
        // back on.
        recyclerView.isNestedScrollingEnabled = false
        return recyclerView
    }

    /** Recycyler View Adapter set and get **/
    var adapter: RecyclerView.Adapter<*>?
        @JvmName("adapterValue") get() = getAdapter()
        /**
         * The JvmName annotations give the accessors distinct JVM names, because the default
         * getAdapter and setAdapter names would clash with the explicit functions below.
         */
        @JvmName("adapterSet") set(aAdapter) = setAdapter(aAdapter)

    fun getAdapter(): RecyclerView.Adapter<*>? {
        return rvCustomList?.adapter
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Unregistering first stops a replaced adapter from toggling the empty view afterwards.
        observedAdapter?.unregisterAdapterDataObserver(emptyObserver)
        rvCustomList?.adapter = adapter
        adapter?.registerAdapterDataObserver(emptyObserver)
        observedAdapter = adapter
        // Applies the empty or filled state at once for the new adapter; passing null leaves
        // visibility as it was.
        emptyObserver.onChanged()
    }

    /** Refresh Currennt Page **/
    @SuppressLint("NotifyDataSetChanged")
    fun resetNRefreshList() {
        // Notifies the adapter and then resets the lazy-loading listener's state; the reset does
        // nothing when lazy loading is off.
        val adapter = rvCustomList?.adapter
        adapter?.notifyDataSetChanged()
        this.recyclerViewReset()
    }

    /** Set the current page of lazy loading **/
    fun setCurrentPage(currentPage: Int) {
        // Has an effect only when lazy loading was on at the last layout build, since the listener
        // exists only then.
        mRecyclerOnScrollListener?.setCurrentPage(currentPage)
    }

    /** Refresh Adapter **/
    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        val adapter = rvCustomList?.adapter
        adapter?.notifyDataSetChanged()
    }

    /** Recycler Vier Reset **/
    fun recyclerViewReset() {
        mRecyclerOnScrollListener?.resetValue()
    }

    /**
     * RecyclerView & Linear Layout Static View Scrolling
     * this function to handle the view type on scroll listner view type setup
     * **/

    private fun onLinearLayoutLazyLoading(layoutManager: LinearLayoutManager) {
        // The listener is built around the layout manager passed in; grid managers are accepted
        // here as LinearLayoutManager subclasses.
        mRecyclerOnScrollListener = object : RecyclerOnScrollListener(layoutManager) {
            @SuppressLint("RestrictedApi")
            override fun onScrolled() {
            }

            // With the defaults of 10 per page and 100 in total, page 9 gives 90 < 100 and page 10
            // is requested; page 10 gives 100, so no request follows. Without a
            // LazyLoadingCallBack nothing is requested.
            override fun onLoadMoreData(currentPage: Int) {
                // request the next page only while loaded records are below the total
                if (mPerPageCount * currentPage < mTotalPageRecords) {
                    mLazyLoadingCallBack?.let {
                        it.lazyLoading(currentPage.plus(1))
                    }
                }
            }
        }

        rvCustomList?.addOnScrollListener(mRecyclerOnScrollListener!!)
    }

    /**
     ** RecyclerView Layout view Type Set Void function
     * This function will perform layout types and attributes like adding divider to recycler view
     * assign custom divider drawble
     *
     * **/

    private fun recyclerViewLayoutManager(
        context: Context,
        layoutTypeView: Int,
        itemDecoraction: Boolean,
        customDividerDrawable: Drawable?,
        spanCount: Int
    ) {
        // Removing the stored divider first keeps repeated rebuilds from stacking dividers; the
        // new divider is stored only when decoration is on.
        mDividerDecoration?.let { rvCustomList?.removeItemDecoration(it) }
        mDividerDecoration = null
        // A code other than 1 to 4 keeps the current layout manager and leaves the list without a
        // divider.
        when (layoutTypeView) {
            1 -> {
                val linearLayoutVerical = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                rvCustomList?.layoutManager = linearLayoutVerical
                val dividerItemLinearVertical = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                if (itemDecoraction) {
                    rvCustomList?.addItemDecoration(dividerItemLinearVertical)
                    mDividerDecoration = dividerItemLinearVertical
                }
                // The drawable can be set after the decoration is added, because it is only used
                // when the list draws.
                if (customDividerDrawable != null) {
                    dividerItemLinearVertical.setDrawable(customDividerDrawable)
                }
                if (this.isLazyLoadingEnabled) {
                    onLinearLayoutLazyLoading(linearLayoutVerical)
                }
            }

            2 -> {
                val linearLayoutHorizontal = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvCustomList?.layoutManager = linearLayoutHorizontal
                val dividerItemLinearHorizontal = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                if (itemDecoraction) {
                    rvCustomList?.addItemDecoration(dividerItemLinearHorizontal)
                    mDividerDecoration = dividerItemLinearHorizontal
                }
                if (customDividerDrawable != null) {
                    dividerItemLinearHorizontal.setDrawable(customDividerDrawable)
                }
                if (this.isLazyLoadingEnabled) {
                    onLinearLayoutLazyLoading(linearLayoutHorizontal)
                }
            }

            3 -> {
                // Grid types use spanCount as the number of columns when vertical and of rows when
                // horizontal.
                val linearLayoutGrideVerical = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
                rvCustomList?.layoutManager = linearLayoutGrideVerical
                val dividerItemGrideVertical = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                if (itemDecoraction) {
                    rvCustomList?.addItemDecoration(dividerItemGrideVertical)
                    mDividerDecoration = dividerItemGrideVertical
                }
                if (customDividerDrawable != null) {
                    dividerItemGrideVertical.setDrawable(customDividerDrawable)
                }
                if (this.isLazyLoadingEnabled) {
                    onLinearLayoutLazyLoading(linearLayoutGrideVerical)
                }
            }

            4 -> {
                val linearLayoutGrideHorizontal = GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
                rvCustomList?.layoutManager = linearLayoutGrideHorizontal
                val dividerItemGrideHorizontal = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
                if (itemDecoraction) {
                    rvCustomList?.addItemDecoration(dividerItemGrideHorizontal)
                    mDividerDecoration = dividerItemGrideHorizontal
                }
                if (customDividerDrawable != null) {
                    dividerItemGrideHorizontal.setDrawable(customDividerDrawable)
                }
                if (this.isLazyLoadingEnabled) {
                    onLinearLayoutLazyLoading(linearLayoutGrideHorizontal)
                }
            }
        }
    }

    /** Find Layout Types Functionbased on BFS to find no record layout inflated **/
    private fun getAllChildrenBFS(v: View): ArrayList<View> {
        // Works as a queue: removeAt(0) takes the oldest entry, so the root comes first, then its
        // direct children, then theirs. A view that is not a ViewGroup ends its branch.
        var visited: ArrayList<View> = ArrayList()
        val unProcessed: ArrayList<View> = ArrayList()
        unProcessed.add(v)

        while (unProcessed.isNotEmpty()) {
            val child: View = unProcessed.removeAt(0)
            visited.add(child)
            if (child !is ViewGroup) {
                continue
            }
            val childCount: Int = child.getChildCount()
            for (i in 0 until childCount) {
                unProcessed.add(child.getChildAt(i))
            }
        }
        return visited
    }

    /**
     * A String goes to AppImageUtils and an Int is set as a drawable resource; any other type is
     * ignored.
     */
    fun setNoDataImage(aImage: Any) {
        when (aImage) {
            is String -> {
                setNoRecordImage(aImage)
            }
            is Int -> {
                setNoRecordImage(aImage)
            }
        }
    }

    /**
     * Targets the first AppCompatImageView found breadth-first, and does nothing if there is none.
     */
    private fun setNoRecordImage(aImage: String) {
        noRecordLayoutChilds?.let { listOfChilds ->
            val imageView = listOfChilds.firstOrNull { it is AppCompatImageView } as? AppCompatImageView
            imageView?.let {
                AppImageUtils().loadImageResource(context, it, aImage, null)
            }
        }
    }


    fun setNoRecordImage(aImage: Int) {
        noRecordLayoutChilds?.let { listOfChilds ->
            val imageView = listOfChilds.firstOrNull { it is AppCompatImageView } as? AppCompatImageView
            imageView?.setImageResource(aImage)
        }
    }


    /**
     * Matches any ImageView, AppCompatImageView included, so if a plain ImageView comes first it
     * clears a different view from the one the setters fill.
     */
    fun removeNoRecordImage() {
        noRecordLayoutChilds?.let { listOfChilds ->
            val imageView = listOfChilds.firstOrNull { it is ImageView } as? ImageView
            imageView?.setImageDrawable(null)
        }
    }

    /**
     * Button extends TextView, so buttons in the empty layout are counted and filled here too.
     * With one message, the view with id tvTitle is hidden and the message goes to the first
     * remaining TextView. With more messages, every TextView, tvTitle included, is filled in
     * breadth-first order. TextViews beyond the message count keep their text.
     */
    fun setNoRecordMessages(aRecordMessage: Array<String?>) {
        noRecordLayoutChilds?.let { listOfChilds ->
            val textViews: ArrayList<View> = ArrayList()
            listOfChilds.forEach { view ->
                if (view is TextView) {
                    // For example, ["Nothing here"] on a layout holding tvTitle then tvMessage
                    // hides tvTitle and sets tvMessage, while ["Empty", "Nothing here"] fills
                    // tvTitle and then tvMessage.
                    if (aRecordMessage.size == 1) {
                        if (view.id == R.id.tvTitle) {
                            view.visibility = GONE
                        } else {
                            textViews.add(view)
                        }
                    } else {
                        textViews.add(view)
                    }
                }
            }
            for (index in 0 until textViews.size) {
                val textView = textViews[index] as TextView
                if (index < aRecordMessage.size) {
                    textView.text = aRecordMessage[index]
                    // A message containing "^^" is handed to SpannableUtils, whose clickable span
                    // forwards taps to onRecordButtonClicked.
                    if (aRecordMessage[index]?.contains("^^") == true) {
                        val message = aRecordMessage[index]
                        if (message != null) {
                            val spannableUtils = SpannableUtils()
                            spannableUtils.setUnderlineTextWithClickableSpan(
                                mContext,
                                textView,
                                message,
                                "",
                                2,
                                R.color.pigment_red
                            ) {
                                noRecordActionCallBack?.onRecordButtonClicked()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first Button found breadth-first is shown, labelled and wired to
     * onRecordButtonClicked.
     */
    fun setNoRecordButton(aButtonText: String?) {
        noRecordLayoutChilds?.let { listOfChilds ->
            val button = listOfChilds.firstOrNull { it is Button } as? Button
            button?.let {
                it.visibility = View.VISIBLE
                it.text = aButtonText
                it.setOnClickListener { v ->
                    noRecordActionCallBack?.onRecordButtonClicked()
                }
            }
        }
    }


    /**
     * Every Button whose tag equals the String "2" is shown, labelled and wired to
     * onRecordButtonClicked2; a tag of any other value or type does not match.
     */
    fun setNoRecordButton2(aButtonText: String?) {
        noRecordLayoutChilds?.let { listOfChilds ->
            listOfChilds.forEach {
                val tag = it.tag
                if (tag != null) {
                    if (it is Button && tag == "2") {
                        it.visibility = View.VISIBLE
                        it.text = aButtonText
                        it.setOnClickListener {
                            noRecordActionCallBack?.onRecordButtonClicked2()
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback receives true when the empty view is shown and false when the list is, on every
     * observer run.
     */
    fun setNoRecordsCallback(iNoRecordsCallback: INoRecordsCallbacks?) {
        this.iNoRecordsCallback = iNoRecordsCallback
    }


    fun updateNestedScrollingEnabled(aNestedScrollingEnabled: Boolean) {
        rvCustomList?.let {
            rvCustomList?.isNestedScrollingEnabled = aNestedScrollingEnabled
        }
    }

    /**
     * Read on each load-more check, so a new value applies from the next scroll-triggered request.
     */
    fun setPerPageCount(mPerPageCount: Int) {
        this.mPerPageCount = mPerPageCount
    }

    fun setTotalPageRecords(mTotalPageRecords: Int) {
        this.mTotalPageRecords = mTotalPageRecords
    }


    fun setNoRecordActionCallback(aNoRecordActionCallBack: NoRecordActionCallBack) {
        this.noRecordActionCallBack = aNoRecordActionCallBack
    }


    /** RecyclerView Type Mutiple Times Change Void Function **/
    fun recyclerLayoutType(aLayoutTypeView: Int) {
        // Keeps the current span count and decoration settings. Each call builds a new layout
        // manager and, with lazy loading on, a new scroll listener.
        mLayoutType = aLayoutTypeView
        recyclerViewLayoutManager(context, this.mLayoutType, addItemDecoration, mCustomItemDivider, mGridSpanCount)
    }

    fun recyclerLayoutTypeGrid(aLayoutTypeView: Int, aGridViewSpancount: Int) {
        mLayoutType = aLayoutTypeView
        // The span count matters only for types 3 and 4; the list types ignore it.
        mGridSpanCount = aGridViewSpancount
        recyclerViewLayoutManager(context, this.mLayoutType, addItemDecoration, mCustomItemDivider, mGridSpanCount)
    }

    /** Lazy Loading Interfaces for loading data **/
    interface LazyLoadingCallBack {
        /**
         * Receives the page after the listener's current page, once the total has not yet been
         * reached.
         */
        fun lazyLoading(pageNo: Int)
    }

    interface SwipeRefreshCallBack {
        fun onSwipeToRefresh()
    }

    interface NoRecordActionCallBack {
        fun onRecordButtonClicked()
        fun onRecordButtonClicked2()
    }

    /**
     * Has the same effect as setTotalPageRecords.
     */
    fun setmTotalPageRecords(aTotalPageRecords: Int) {
        this.mTotalPageRecords = aTotalPageRecords
    }


    interface INoRecordsCallbacks {
        fun noRecordLayoutShow(aShowNoRecord: Boolean)
    }
}
