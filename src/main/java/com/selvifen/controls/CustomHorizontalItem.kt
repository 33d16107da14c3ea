/*
 * Shows a horizontally scrollable row of tabs built from a list of Category items. The tab at
 * index 0 is a fixed lifestyle tab, and the later tabs map to caller positions shifted by one.
 * setItems inflates one tab view per item into a single horizontal LinearLayout created by
 * initViews, and both clicks and setCurrentItem go through updateTab. updateTab scrolls the
 * neighbouring tabs into view, shrinks the old tab's label to zero width and grows the new one,
 * sharing state through selectedItemPosition, isAlreadySelectedPosition and isAnimationInProgress.
 * setItems must be called before any selection, because dataList is lateinit and updateTab indexes
 * it.
 */
package com.selvifen.controls

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.selvifen.dataclass.Category
import com.selvifen.imagemodule.AppImageUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TabLayoutItemBinding

class CustomHorizontalItem : CustomHorizontalScrollView {

    lateinit var mContext: Context
    private var mCallbacks: CustomHorizontalControlCallbacks? = null
    private var llAddDynamicLayout: LinearLayout? = null
    private lateinit var dataList: ArrayList<Category>
    /**
     * Index, in both dataList and the tab views, of the currently selected tab; it starts at 0, so
     * the lifestyle tab is drawn as selected on the first setItems.
     */
    private var selectedItemPosition = 0
    /**
     * True while a collapse or expand animation runs; the end callback of either animator sets it
     * back to false.
     */
    private var isAnimationInProgress: Boolean = false
    /**
     * Set alongside selectedItemPosition in updateTab; updateTab returns early when asked for this
     * index, so a repeat click on the selected tab does not replay the animation.
     */
    var isAlreadySelectedPosition = 0
    /**
     * The apply block sets mContext during property initialization because Kotlin runs property
     * initializers before any constructor body, and the two drawable initializers below read
     * mContext; without it they would hit an uninitialized lateinit.
     */
    var selectedTextColor = ContextCompat.getColor(getContext().apply {
        mContext = this
    }, R.color.blackshade1)
    private var selectedBackgroundImage =
        ContextCompat.getDrawable(mContext, R.drawable.selected_tab_back)
    private var selectedBackgroundImageWorld =
        ContextCompat.getDrawable(mContext, R.drawable.selected_tab_back_myim3world)

    constructor(ctx: Context) : super(ctx) {
        mContext = ctx
        initViews()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        mContext = ctx
        val styledAttributes: TypedArray = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.CustomHorizontalItem
        )

        // The selected_drawable attribute of the CustomHorizontalItem styleable replaces the default
        // selected background, but only when the layout sets it.
        if (styledAttributes.hasValue(R.styleable.CustomHorizontalItem_selected_drawable)) {
            selectedBackgroundImage =
                styledAttributes.getDrawable(R.styleable.CustomHorizontalItem_selected_drawable)
        }

        styledAttributes.recycle()
        initViews()
    }


    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        mContext = ctx
        val styledAttributes: TypedArray = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.CustomHorizontalItem
        )

        if (styledAttributes.hasValue(R.styleable.CustomHorizontalItem_selected_drawable)) {
            selectedBackgroundImage =
                styledAttributes.getDrawable(R.styleable.CustomHorizontalItem_selected_drawable)
        }

        styledAttributes.recycle()
        initViews()
    }

    private fun addDynamicView(model: Category, position: Int) {
        // Tabs are appended in list order, so each child index of llAddDynamicLayout equals its
        // dataList index, which updateTab relies on.
        val tabXML = TabLayoutItemBinding.inflate(LayoutInflater.from(mContext), null, false)
        tabXML.apply {
            tabText.text = model.title
            if (position == selectedItemPosition) {
                if (position == 0) {
                    tabIcon.setImageResource(R.drawable.ic_lifestyle_white)
                } else {
                    setImage(tabIcon, model.icon ?: "", position)
                }
                tabText.setTextColor(selectedTextColor)
                // The background is chosen by a case-insensitive match of categoryId against
                // "3067"; every other id gets selectedBackgroundImage, which the selected_drawable
                // attribute may have replaced.
                tabRoot.background =
                    if (model.categoryId.equals(
                            "3067",
                            true
                        )
                    ) {
                        selectedBackgroundImageWorld
                    } else {
                        selectedBackgroundImage
                    }
                tabText.visibility = View.VISIBLE
            } else {
                setImage(tabXML.tabIcon, model.inActiveIcon ?: "", position)
                tabXML.tabText.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
                tabXML.tabRoot.background = null
                tabXML.tabText.visibility = View.GONE
                // Inactive tabs show only their icon: the label is zero width and GONE until
                // updateTab expands it.
                tabXML.tabText.layoutParams.width = 0
            }
        }
        llAddDynamicLayout?.addView(tabXML.root)
        // The lambda captures position, so each tab reports its own index; id here is this
        // control's view id, passed to the callbacks as layoutId.
        tabXML.tabRoot.setOnClickListener {

            if (position == 0) {
                updateTab(position)
                mCallbacks?.onLifeStyleClick(id)

            } else {
                // A tab whose categoryId is exactly "3047" still reports the click but leaves the
                // current selection unchanged.
                if (dataList[position].categoryId != "3047") {
                    updateTab(position)
                }
                // Subtracts one so callers see positions that ignore the lifestyle tab, e.g. the
                // tab at view index 3 is reported as 2.
                mCallbacks?.onItemClick(position - 1, dataList[position], id)
            }
        }
    }

    /**
     * scroll to the desired tab
     */


    fun updateTab(position: Int) {
        // Scrolling runs before the early return, so even an ignored or repeated selection brings
        // the neighbouring tabs into view.
        scrollToNextItemIfNotVisible(position)
        scrollToPreviousItemIfNotVisible(position)

        // Selections requested while an animation runs are dropped, not queued.
        if (isAnimationInProgress || isAlreadySelectedPosition == position) return

        isAnimationInProgress = true

        // Collapse the previously selected tab
        if (selectedItemPosition != -1 && selectedItemPosition < llAddDynamicLayout!!.childCount) {
            // The guard above skips the collapse when the old index is past the current child
            // count, for example after setItems with a shorter list.
            val previousTabRoot = llAddDynamicLayout!!.getChildAt(selectedItemPosition)
            val previousTabIcon =
                previousTabRoot.findViewById<AppCompatImageView>(R.id.tabIcon)
            val previousTabText =
                previousTabRoot.findViewById<TextView>(R.id.tabText)

            // The old tab's inactive icon URL is read here and loaded only once its label has
            // finished shrinking.
            collapseTabText(
                tabText = previousTabText,
                previousTabIcon = previousTabIcon,
                previousTabText = previousTabText,
                previousTabRoot = previousTabRoot.findViewById(R.id.tabRoot),
                textWidth = -1,
                imageUrl = dataList[selectedItemPosition].inActiveIcon ?: "",
                aPosition = selectedItemPosition
            )
        }

        // Select the current tab
        selectedItemPosition = position
        isAlreadySelectedPosition = position

        // Assumes position is a valid child index; no bounds check is made on the new tab.
        val currentTabRoot = llAddDynamicLayout!!.getChildAt(selectedItemPosition)
        val selectedTextView = currentTabRoot.findViewById<TextView>(R.id.tabText)
        selectedTextView.setTextColor(selectedTextColor)
        val itemRoot = currentTabRoot.findViewById<LinearLayout>(R.id.tabRoot)
        itemRoot.background = if (dataList[position].categoryId.equals(
                "3067",
                true
            )
        ) {
            selectedBackgroundImageWorld
        } else {
            selectedBackgroundImage
        }
        selectedTextView.visibility = View.VISIBLE
        // The expansion starts at the same moment as the collapse, and both run for 200 ms.
        expandTabText(selectedTextView, position)

        val currentTabIcon =
            currentTabRoot.findViewById<AppCompatImageView>(R.id.tabIcon)
        if (position == 0) {
            currentTabIcon.setImageResource(R.drawable.ic_lifestyle_white)
        } else {
            setImage(currentTabIcon, dataList[selectedItemPosition].icon ?: "", position)
        }


    }

    private fun scrollToNextItemIfNotVisible(position: Int) {
        val n = position + 1
        // Example: scrollX 100 and width 400 make the visible right edge 500; if the next tab's
        // right edge is 620, the view scrolls right by 120.
        if (n < llAddDynamicLayout!!.childCount) {
            val childView = llAddDynamicLayout?.getChildAt(n)?.right
            val currentScrollX = scrollX + width
            if (childView != null && childView > currentScrollX) {
                smoothScrollBy(
                    childView - currentScrollX,
                    0
                )
            }
        }
    }

    private fun scrollToPreviousItemIfNotVisible(position: Int) {
        val n = position - 1
        // Example: scrollX 100 with the previous tab's left edge at 50 scrolls by -50, exposing
        // that tab fully.
        if (n >= 0) {
            val childView = llAddDynamicLayout?.getChildAt(n)?.left
            val currentScrollX = scrollX
            if (childView != null && childView < currentScrollX) {
                smoothScrollBy(
                    childView - currentScrollX,
                    0
                )
            }
        }
    }


    /**
     * Called from every constructor; the single LinearLayout becomes the only direct child, as
     * HorizontalScrollView requires.
     */
    private fun initViews() {
        llAddDynamicLayout = LinearLayout(mContext).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        this.addView(llAddDynamicLayout)
    }


    /**
     * Set dynamic data to item
     */
    fun setItems(
        mdataList: ArrayList<Category>
    ) {
        // Replaces all tab views; selectedItemPosition is not reset, so the tab at the old
        // selected index is drawn as selected.
        this.dataList = mdataList
        llAddDynamicLayout?.removeAllViews()
        (0 until dataList.size).forEach {
            addDynamicView(dataList[it], it)
        }
    }


    /**
     * It will set current selected item tab
     */
    fun setCurrentItem(position: Int) {
        // Takes a caller position that excludes the lifestyle tab, so setCurrentItem(2) selects
        // view index 3.
        updateTab(position + 1)
    }


    interface CustomHorizontalControlCallbacks {
        fun onItemClick(position: Int, tabHeader: Category, layoutId: Int)
        fun onLifeStyleClick(layoutId: Int)

    }

    private fun collapseTabText(
        tabText: TextView,
        previousTabIcon: AppCompatImageView,
        previousTabText: TextView,
        previousTabRoot: LinearLayout,
        textWidth: Int,
        imageUrl: String,
        aPosition: Int
    ) {
        // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the label's natural width,
        // which becomes the animation's start value.
        tabText.measure(0, 0)
        val collapseAnimation = ValueAnimator.ofInt(tabText.measuredWidth, 0)
        collapseAnimation.duration = 200
        // Each frame writes the animated width into the label's layout params and requests layout,
        // shrinking it towards zero.
        collapseAnimation.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = tabText.layoutParams
            layoutParams.width = value
            tabText.layoutParams = layoutParams
            tabText.requestLayout()
        }

        collapseAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The icon, colour and background are swapped only after the label has shrunk;
            // clearing isAnimationInProgress here lets the next selection through.
            override fun onAnimationEnd(animation: Animator) {
                setImage(previousTabIcon, imageUrl, aPosition)
                previousTabText.setTextColor(selectedTextColor)
                previousTabRoot.background = null
                isAnimationInProgress = false
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        collapseAnimation.start()
    }

    private fun expandTabText(tabText: TextView, position: Int) {
        tabText.measure(0, 0)
        val animator = ValueAnimator.ofInt(0, tabText.measuredWidth)
        animator.duration = 200

        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = tabText.layoutParams
            layoutParams.width = value
            tabText.layoutParams = layoutParams
            tabText.requestLayout()
        }

        // The delayed scroll fires at 170 ms, shortly before the 200 ms expansion ends, and pins
        // the row to its start or end when the first or last tab is selected.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (position == 0) {
                // Scroll to start for position 0
                fullScroll(FOCUS_LEFT)
            } else if (position == llAddDynamicLayout!!.childCount - 1) {
                // Scroll to end for the last position
                fullScroll(FOCUS_RIGHT)
            }
        }, 170)

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {

                isAnimationInProgress = false
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }


    /**
     * Index 0 always gets the local lifestyle drawable and ignores url; other positions load url
     * through AppImageUtils, which receives an empty string when the category has no icon.
     */
    private fun setImage(image: AppCompatImageView, url: String, position: Int) {
        if (position == 0) {
            image.setImageResource(R.drawable.ic_lifestyle_selected)

        } else {
            AppImageUtils().loadImageResource(mContext, image, url, null)
        }
    }

    fun setCustomHorizontalControlCallbacks(mCallbacks: CustomHorizontalControlCallbacks?) {
        this.mCallbacks = mCallbacks
    }
}
