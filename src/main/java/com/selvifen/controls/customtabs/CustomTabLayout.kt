/*
 * Turns a list of TabObject items into a row of custom tab views, using one of fourteen layouts
 * chosen by an integer type. init reads the type and a few flags from XML attributes. The setters
 * store a ViewPager2, a click listener, a minimum width, padding, alpha and colour options.
 * createTabs then removes the old tabs, builds the selection listener that matches the type, hands
 * it those stored values, and inflates one binding per item. The stored values are read only while
 * createTabs runs, so the setters must be called before it; calling them later has no effect until
 * the next build.
 */
package com.selvifen.controls.customtabs

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.callbacks.TabItemClickListener
import com.selvifen.controls.customtabs.callbacks.CustomTabNine
import com.selvifen.controls.customtabs.callbacks.CustomTabTypeEight
import com.selvifen.controls.customtabs.callbacks.CustomTabTypeFive
import com.selvifen.controls.customtabs.callbacks.CustomTabTypeFour
import com.selvifen.controls.customtabs.callbacks.CustomTabTypeSix
import com.selvifen.controls.customtabs.callbacks.CustomTabTypeThirteen
import com.selvifen.controls.customtabs.callbacks.CustomTabTypeThree
import com.selvifen.controls.customtabs.callbacks.CustomTabTypeTwelve
import com.selvifen.controls.databinding.TemplateCustomtabActiveVoucherBinding
import com.selvifen.controls.databinding.TemplateCustomtabBimaVoucherBinding
import com.selvifen.controls.databinding.TemplateCustomtabBinding
import com.selvifen.controls.databinding.TemplateCustomtabCounterBinding
import com.selvifen.controls.databinding.TemplateCustomtabElevenLeftImageBinding
import com.selvifen.controls.databinding.TemplateCustomtabLeftImageBinding
import com.selvifen.controls.databinding.TemplateCustomtabSevenLeftImageBinding
import com.selvifen.controls.databinding.TemplateCustomtabThirteenBinding
import com.selvifen.controls.databinding.TemplateCustomtabThreeBinding
import com.selvifen.controls.databinding.TemplateCustomtabTopImageBinding
import com.selvifen.controls.model.TabObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

/**
 * [CustomTabLayout] is extended Class of [com.google.android.material.tabs.TabLayout] :
 * Based on the supplied Integer id, will create the tab layout.
 */
class CustomTabLayout : TabLayout, TabLayout.OnTabSelectedListener {
    /**
     * Set by init from every constructor. Most binders inflate through it, and types 8 and 9 skip
     * a tab entirely if it is null.
     */
    private var mContext: Context? = null
    private var mViewPager2: ViewPager2? = null
    private var mTabItemClickListener: TabItemClickListener? = null
    /**
     * Holds the listener from the last type 6 build, so that type 6 and type 7 builds can remove
     * it. It is not kept in mCreatedTabListener, so other types leave it registered unless type 5
     * clears every listener.
     */
    private var mCustomTabTypeSixListener: CustomTabTypeSix? = null
    private var mCustomTabTypeFourListener: CustomTabTypeSix? = null
    /**
     * The listener registered by addCreatedTabListener. createTabs removes it at the start of the
     * next build so listeners do not pile up.
     */
    private var mCreatedTabListener: OnTabSelectedListener? = null
    /**
     * Read from the isCountBgRed attribute and passed only to the type 4 listener.
     */
    private var mIsCountBgRed = false
    /**
     * Read from the mIndicator attribute and passed to the type 4, 5 and 12 listeners.
     */
    private var mIsIndicator = false
    /**
     * When false, a count of exactly "0" hides the badge in bindTypeFourTabs; when true, it shows
     * "0".
     */
    private var showZeroTabCount = false
    /**
     * -1 means off. Any other value gives the counter tab a fixed horizontal padding of 20 on each
     * side; the stored number itself is not used as the padding.
     */
    private var customPadding = -1
    /**
     * -1 leaves the inflated layout's minimum width as it is; any other value becomes llTab's
     * minimum width in bindTypeFourTabs.
     */
    internal var minTabWidth = -1
    /**
     * -1 means off. Any other value makes counter tabs draw their title at 0.5 alpha in white1,
     * and the value is also passed to the type 4 listener.
     */
    private var mApplyAlpha = -1

    /**
     * Selects the branch in createTabs. It defaults to 1 here and in init, and values outside 0 to
     * 13 build no tabs.
     */
    private var mType: Int = 1

    private var mSelectedFontId: Int = -1
    private var mUnSelectedFontId: Int = -1
    /**
     * Used only by type 11: by the listener and by bindTypeElevenTabs for the colour of the
     * initial text.
     */
    private var isUnselectedTextWhite = false

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet, i: Int) : super(ctx, attrs, i) {
        init(ctx, attrs)
    }

    /**
     * Reads the CustomTabLayout1 styleable. Defaults are type 1 and both booleans false. The
     * TypedArray is recycled before returning, so any attribute read added later must come before
     * recycle. Passing null to setTabRippleColor removes the ripple drawn on touch.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout1)
        val selectedFontId = R.styleable.CustomTabLayout1_selectedFontId
        mSelectedFontId = typedArray.getInteger(selectedFontId, com.selvifen.common.R.integer.noto_san_regular)

        val unSelectedFontId = R.styleable.CustomTabLayout1_unSelectedFontId
        mUnSelectedFontId = typedArray.getInteger(unSelectedFontId, com.selvifen.common.R.integer.noto_san_regular)

        mType = typedArray.getInteger(R.styleable.CustomTabLayout1_tabType, 1)
        mIsCountBgRed = typedArray.getBoolean(R.styleable.CustomTabLayout1_isCountBgRed, false)
        mIsIndicator = typedArray.getBoolean(R.styleable.CustomTabLayout1_mIndicator, false)

        typedArray.recycle()
        mContext?.run {
            setTabRippleColor(null)
        }
    }

    /**
     * Takes effect only at the next createTabs; tabs already built keep their layout.
     */
    fun setType(mType: Int) {
        this.mType = mType
    }

    /**
     * Like setType, this is read only during the next build of a type 0 or type 4 row.
     */
    fun setAlphaType(aType: Int) {
        this.mApplyAlpha = aType
    }

    fun createTabs(aTabs: ArrayList<TabObject>) {
        // Clears existing tabs first so repeated calls rebuild the row rather than append.
        // Listeners are not all cleared. Type 5 clears every listener. Types 6 and 7 remove only
        // the listener stored by the last type 6 build. Every other type replaces the listener
        // added by the previous build.
        mCreatedTabListener?.let {
            this@CustomTabLayout.removeOnTabSelectedListener(it)
        }
        mCreatedTabListener = null
        removeAllTabs()
        when (mType) {
            // Type 0 pairs a DefaultTabLayout listener with the counter layout that type 4 also
            // uses, so minTabWidth, customPadding, mApplyAlpha and showZeroTabCount all affect it.
            0 -> {
                val defaultTabLayout = DefaultTabLayout()
                this@CustomTabLayout.setAlphaType(mApplyAlpha)
                // The pager is handed over only if setViewPager2 ran before this call; otherwise
                // the listener gets none.
                this@CustomTabLayout.mViewPager2?.run {
                    defaultTabLayout.setViewPager(this)
                }
                addCreatedTabListener(defaultTabLayout)
                aTabs.forEach {
                    bindTypeFourTabs(it)
                }
            }
            // Types 1 and 2 register no listener. After the removal above, a rebuild into these
            // types leaves no listener from createTabs, except a type 6 one if it was left
            // registered.
            1 -> {
                aTabs.forEach {
                    bindTypeOneTabs(it)
                }
            }
            2 -> {
                aTabs.forEach {
                    bindTypeTwoTabs(it)
                }
            }
            3 -> {
                val customTabTypeThree = CustomTabTypeThree()
                this@CustomTabLayout.mViewPager2?.run {
                    customTabTypeThree.setViewPager(this)
                }
                addCreatedTabListener(customTabTypeThree)
                aTabs.forEach {
                    bindTypeThreeTabs(it)
                }
            }
            4 -> {
                // Type 4 passes the most options of any type: alpha, pager, red count background
                // and indicator. All are copied from fields at this moment.
                val customTabTypeFour = CustomTabTypeFour()
                customTabTypeFour.setAlphaType(mApplyAlpha)
                this@CustomTabLayout.mViewPager2?.run {
                    customTabTypeFour.setViewPager(this)
                }
                customTabTypeFour.setCountBgRed(mIsCountBgRed)
                addCreatedTabListener(customTabTypeFour)
                customTabTypeFour.setIndicator(mIsIndicator)
                aTabs.forEach {
                    bindTypeFourTabs(it)
                }
            }
            // Type 5 calls clearOnTabSelectedListeners, which removes every listener, including
            // any added by outside callers and the stored type 6 one. It also registers its own
            // listener without recording it, so a later build of another type does not remove it.
            5 -> {
                val customTabTypeFive = CustomTabTypeFive()
                // id is this view's own id, given to the listener.
                customTabTypeFive.setId(id)
                customTabTypeFive.setTabItemClickListener(mTabItemClickListener)
                this@CustomTabLayout.clearOnTabSelectedListeners()
                this@CustomTabLayout.addOnTabSelectedListener(customTabTypeFive)
                customTabTypeFive.setIndicator(mIsIndicator)
                aTabs.forEach {
                    bindTypeFiveTabs(it)
                }
            }
            // The previous type 6 listener is removed here by its own field, because it was never
            // recorded in mCreatedTabListener.
            6 -> {
                mCustomTabTypeSixListener?.let {
                    this@CustomTabLayout.removeOnTabSelectedListener(it)
                }

                // Uses the non-null assertion, which relies on init having set mContext. The
                // listener also receives the whole tab list, not just the pager.
                val customTabTypeSix = CustomTabTypeSix(mContext!!)
                customTabTypeSix.arrayListTabObject(aTabs)
                customTabTypeSix.setId(id)
                this@CustomTabLayout.mViewPager2?.run {
                    customTabTypeSix.setViewPager(this)
                }
                customTabTypeSix.setTabItemClickListener(mTabItemClickListener)
                this@CustomTabLayout.addOnTabSelectedListener(customTabTypeSix)
                this@CustomTabLayout.mCustomTabTypeSixListener = customTabTypeSix


                // Both sizes come from the same call with 86, so each tab's llView frame is
                // square, sized relative to the viewport.
                val frameParamSize =
                    JavaUtils().getSizeByViewport(86, mContext!!)
                val frameParamSize2 =
                    JavaUtils().getSizeByViewport(86, mContext!!)

                aTabs.forEach {
                    bindTypeSixTabs(it, frameParamSize, frameParamSize2)
                }
            }
            // Type 7 also removes a leftover type 6 listener before adding its own through
            // addCreatedTabListener.
            7 -> {
                mCustomTabTypeSixListener?.let {
                    this@CustomTabLayout.removeOnTabSelectedListener(it)
                }
                val customTabTypeSeven = CustomTabTypeSeven()
                this@CustomTabLayout.mViewPager2?.run {
                    customTabTypeSeven.setViewPager(this)
                }
                addCreatedTabListener(customTabTypeSeven)
                aTabs.forEach {
                    bindTypeSevenTabs(it)
                }
            }
            8 -> {
                val customTabTypeEight = CustomTabTypeEight()
                customTabTypeEight.setId(id)
                this@CustomTabLayout.mViewPager2?.run {
                    customTabTypeEight.setViewPager(this)
                }
                customTabTypeEight.setTabItemClickListener(mTabItemClickListener)
                addCreatedTabListener(customTabTypeEight)
                aTabs.forEach {
                    bindTypeEightTabs(it)
                }
            }
            9 -> {
                val customTabNine = CustomTabNine()
                customTabNine.setId(id)
                this@CustomTabLayout.mViewPager2?.run {
                    customTabNine.setViewPager(this)
                }
                customTabNine.setTabItemClickListener(mTabItemClickListener)
                addCreatedTabListener(customTabNine)
                aTabs.forEach {
                    bindTypeNineTabs(it)
                }
            }
            10 -> {
                val customTabTen = CustomTabTen()
                customTabTen.setId(id)
                this@CustomTabLayout.mViewPager2?.run {
                    customTabTen.setViewPager(this)
                }
                customTabTen.setTabItemClickListener(mTabItemClickListener)
                addCreatedTabListener(customTabTen)
                aTabs.forEach {
                    bindTypeTenTabs(it)
                }
            }
            // Type 11 gives its listener no pager, so selecting a tab does not move pages through
            // this listener. isUnselectedTextWhite must be set before this call, because both the
            // listener and bindTypeElevenTabs read it here.
            11 -> {
                val customTabTypeEleven = CustomTabTypeEleven()
                customTabTypeEleven.setId(id)
                customTabTypeEleven.isUnselectedTextWhiteColor(isUnselectedTextWhite)
                customTabTypeEleven.setTabItemClickListener(mTabItemClickListener)
                addCreatedTabListener(customTabTypeEleven)
                aTabs.forEach {
                    bindTypeElevenTabs(it)
                }
            }
            12 -> {
                val customTabTypeTwelve = CustomTabTypeTwelve()
                customTabTypeTwelve.setId(id)
                customTabTypeTwelve.setTabItemClickListener(mTabItemClickListener)
                addCreatedTabListener(customTabTypeTwelve)
                customTabTypeTwelve.setIndicator(mIsIndicator)
                aTabs.forEach {
                    bindTypeTwelveTabs(it)
                }
            }
            // Type 13 passes its listener no id, pager or click listener.
            13 -> {
                val customTabTypeThirteen = CustomTabTypeThirteen()
                addCreatedTabListener(customTabTypeThirteen)
                aTabs.forEach {
                    bindTypeThirteenTabs(it)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Builds the row from the adapter's objects list, with the same rules and stored settings as
     * createTabs.
     */
    fun setTabsFromAdapter(adapter: BaseViewPagerAdapterNew) {
        createTabs(adapter.objects)
    }

    /**
     * Recording the listener lets the next createTabs remove it. Without that, each rebuild would
     * add one more listener and a single selection would fire several of them.
     */
    private fun addCreatedTabListener(listener: OnTabSelectedListener) {
        mCreatedTabListener = listener
        this@CustomTabLayout.addOnTabSelectedListener(listener)
    }

    /**
     * The custom view is llTab, not the binding root. llView is resized to the given pixel width
     * and height, and the icon is tinted the ff505050 grey.
     */
    private fun bindTypeSixTabs(tabObject: TabObject, frameParamSize: Int, frameParamSize2: Int) {
        val t = TemplateCustomtabTopImageBinding.inflate(LayoutInflater.from(mContext))
        val layoutParam = t.llView.layoutParams
        layoutParam.width = frameParamSize
        layoutParam.height = frameParamSize2
        val linearParams = t.llTab
        t.tvTabText.text = tabObject.title

        // For example, a null or "" inActiveImage falls back to image; "x.png" is used as it
        // stands.
        val imageVal = if (tabObject.inActiveImage?.isNotEmpty() == true) {
            tabObject.inActiveImage
        } else {
            tabObject.image // any default image
        }
        ImageViewCompat.setImageTintList(
            t.tvTabImage,
            ColorStateList.valueOf(ContextCompat.getColor(linearParams.context, R.color.ff505050))
        )
        AppImageUtils().loadImageResource(mContext, t.tvTabImage, imageVal, null)

        this.addTab(this.newTab().setCustomView(linearParams))
    }

    /**
     * Returns without adding a tab when mContext is null, so the row can end up with fewer tabs
     * than the list. The rounded background goes on the root, while the tab shows llTab.
     */
    private fun bindTypeEightTabs(tabObject: TabObject) {
        val context = mContext ?: return
        val t = TemplateCustomtabLeftImageBinding.inflate(LayoutInflater.from(context))
        t.root.background = ContextCompat.getDrawable(
            context,
            R.drawable.tab_f4f4f4_stroke_white_solid_c40
        )

        val linearParams = t.llTab
        t.tvTabText.text = tabObject.title

        AppImageUtils().loadImageResource(context, t.tvTabImage, tabObject.image, null)
        this.addTab(this.newTab().setCustomView(linearParams))
    }

    /**
     * The badge is hidden for "" and "0" no matter what showZeroTabCount says. Any other string,
     * such as "3", is shown as it is.
     */
    private fun bindTypeTenTabs(tabObject: TabObject) {
        val t = TemplateCustomtabBimaVoucherBinding.inflate(LayoutInflater.from(mContext))
        val linearParams = t.llTab
        t.tvTab.text = tabObject.title

        val count = tabObject.count
        if (count.equals("") || count.equals("0")) {
            t.tvCount.visibility = View.GONE
        } else {
            t.tvCount.visibility = View.VISIBLE
            t.tvCount.text = tabObject.count
        }
        this.addTab(this.newTab().setCustomView(linearParams))
    }

    /**
     * Each tab loads the heavy font itself and shows only the title; no image or count is bound.
     */
    private fun bindTypeNineTabs(tabObject: TabObject) {
        val context = mContext ?: return
        val t = TemplateCustomtabActiveVoucherBinding.inflate(LayoutInflater.from(context))
        t.root.background = ContextCompat.getDrawable(context, R.drawable.tab_bgunsel_gray_border)
        val linearParams = t.llTab
        val font = ResourcesCompat.getFont(context, com.selvifen.utils.R.font.ooredoo_heavy)
        t.tvTabText.typeface = font
        t.tvTabText.text = tabObject.title

        this.addTab(this.newTab().setCustomView(linearParams))
    }



    /**
     * Loads customImage into the icon with Glide, tied to llTab, instead of going through
     * AppImageUtils like the other image tabs.
     */
    private fun bindTypeSevenTabs(tabObject: TabObject) {
        val t = TemplateCustomtabSevenLeftImageBinding.inflate(LayoutInflater.from(mContext))
        val linearParams = t.llTab
        t.tvTabText.text = tabObject.title

        Glide.with(linearParams).asDrawable()
            .load(tabObject.customImage).into(t.tvTabImage)
        this.addTab(this.newTab().setCustomView(linearParams))
    }


    /**
     * Title and icon tint are both fixed to black_2, whatever the image's own colours.
     */
    private fun bindTypeFiveTabs(tabObject: TabObject) {
        val t = TemplateCustomtabLeftImageBinding.inflate(LayoutInflater.from(this.mContext))
        val linearParams = t.llTab
        t.tvTabText.text = tabObject.title
        t.tvTabText.setTextColor(ContextCompat.getColor(linearParams.context,R.color.black_2))
        ImageViewCompat.setImageTintList(
            t.tvTabImage, ColorStateList.valueOf(ContextCompat.getColor(linearParams.context,R.color.black_2)))
        AppImageUtils().loadImageResource(mContext, t.tvTabImage, tabObject.image, null)

        this.addTab(this.newTab().setCustomView(linearParams))
    }

    /**
     * Reuses the type 11 layout but, unlike bindTypeElevenTabs, keeps the image visible and loads
     * image into it.
     */
    private fun bindTypeTwelveTabs(tabObject: TabObject) {
        val t = TemplateCustomtabElevenLeftImageBinding.inflate(LayoutInflater.from(this.mContext))
        val linearParams = t.llTab
        t.tvTabText.text = tabObject.title

        AppImageUtils().loadImageResource(mContext, t.tvTabImage, tabObject.image, null)
        this.addTab(this.newTab().setCustomView(linearParams))
    }

    /**
     * The TextView itself is the custom view, with a white rounded-stroke background and white1
     * text.
     */
    private fun bindTypeThirteenTabs(tabObject: TabObject) {
        val t = TemplateCustomtabThirteenBinding.inflate(LayoutInflater.from(mContext))
        val textViews = t.tvTab
        val linearParams = textViews.apply {
            background = ContextCompat.getDrawable(this@CustomTabLayout.context,R.drawable.tab_white_stroke_radius_40)
            setTextColor(ContextCompat.getColor(this@CustomTabLayout.context,R.color.white1))
            text = tabObject.title
        }
        this.addTab(this.newTab().setCustomView(linearParams))
    }

    /**
     * Shared by types 0 and 4. Width, padding and alpha are applied only when their fields are not
     * -1.
     */
    private fun bindTypeFourTabs(tabObject: TabObject) {
        val t = TemplateCustomtabCounterBinding.inflate(LayoutInflater.from(mContext))
        if (minTabWidth != -1) {
            t.llTab.minimumWidth = minTabWidth
        }

        if (customPadding != -1) {
            t.llTab.setPadding(20, 0, 20, 0)
        }

        val linearParams = t.llTab
        t.tvTab.text = tabObject.title

        if (mApplyAlpha != -1) {
            // Looks up tvTab inside llTab to dim it and turn it white1.
            linearParams.findViewById<CustomTextView>(R.id.tvTab).alpha = 0.5f
            linearParams.findViewById<CustomTextView>(R.id.tvTab).setTextColor(
                ContextCompat.getColor(linearParams.context, R.color.white1)
            )
        }

        when {
            tabObject.count == "" -> {
                t.tvCount.visibility = View.GONE
            }
            tabObject.count == "0" -> {
                if (showZeroTabCount) {
                    t.tvCount.visibility = View.VISIBLE
                    t.tvCount.text = tabObject.count
                } else
                    t.tvCount.visibility = View.GONE
            }
            else -> {
                t.tvCount.visibility = View.VISIBLE
                t.tvCount.text = tabObject.count
            }
        }
        this.addTab(this.newTab().setCustomView(linearParams))
    }

    /**
     * Produces the same view as bindTypeTwoTabs: a TextView from TemplateCustomtabBinding showing
     * only the title.
     */
    private fun bindTypeOneTabs(tabObject: TabObject) {
        val t = TemplateCustomtabBinding.inflate(LayoutInflater.from(mContext))
        val textViews = t.tvTab

        textViews.text = tabObject.title
        this.addTab(this.newTab().setCustomView(textViews))
    }

    private fun bindTypeTwoTabs(tabObject: TabObject) {
        val t = TemplateCustomtabBinding.inflate(LayoutInflater.from(mContext))
        val textViews = t.tvTab

        textViews.text = tabObject.title
        this.addTab(this.newTab().setCustomView(textViews))
    }

    /**
     * Uses the type 3 template and shows only the title, like types 1 and 2.
     */
    private fun bindTypeThreeTabs(tabObject: TabObject) {
        val t = TemplateCustomtabThreeBinding.inflate(LayoutInflater.from(mContext))
        val textViews = t.tvTab

        textViews.text = tabObject.title
        this.addTab(this.newTab().setCustomView(textViews))
    }

    override fun onTabReselected(tab: Tab?) {

    }

    /**
     * Applies only if this instance has been added as a listener, since createTabs never registers
     * it. It gives the tab's tvTab a red stroke and pigment_red text, then moves the pager to the
     * tab's position when a pager is set.
     */
    override fun onTabSelected(tab: Tab?) {
        TraceUtils.logE("on tab selected", "on tab selected common: ${tab?.position}")

        tab?.run {
            customView?.let {
                val textViews = it.findViewById<CustomTextView>(R.id.tvTab)
                val context = textViews.context
                textViews.background = ContextCompat.getDrawable(
                    context, R.drawable.tab_red_stroke_white_solid
                )
                textViews.setTextColor(ContextCompat.getColor(context, R.color.pigment_red))
            }

            this@CustomTabLayout.mViewPager2?.run {
                this.currentItem = tab.position
            }
        }
    }

    /**
     * Undoes the selected look with a grey stroke and white1 text. The pager is left alone.
     */
    override fun onTabUnselected(tab: Tab?) {
        tab?.run {
            customView?.let {
                val textViews = it.findViewById<CustomTextView>(R.id.tvTab)
                val context = textViews.context
                textViews.background = ContextCompat.getDrawable(
                    context, R.drawable.tab_gray_stroke_white_solid
                )
                textViews.setTextColor(ContextCompat.getColor(context, R.color.white1))
            }
        }
    }

    /**
     * Must be called before createTabs, because listeners get the pager only while the row is
     * built. onTabSelected reads it at each selection.
     */
    fun setViewPager2(mViewPager2: ViewPager2?) {
        this@CustomTabLayout.mViewPager2 = mViewPager2
    }

    /**
     * Passed to the listeners of types 5, 6, 8, 9, 10, 11 and 12 at build time.
     */
    fun setTabItemClickListener(mTabItemClickListener: TabItemClickListener?) {
        this.mTabItemClickListener = mTabItemClickListener
    }

    /**
     * Affects only tabs built by bindTypeFourTabs, that is types 0 and 4.
     */
    fun setMinTabWidth(minWidth: Int) {
        this.minTabWidth = minWidth
    }


    /**
     * Hides the icon. With the flag set, the title is white1; otherwise it is white.
     */
    private fun bindTypeElevenTabs(tabObject: TabObject) {
        val t = TemplateCustomtabElevenLeftImageBinding.inflate(LayoutInflater.from(this.mContext))
        val linearParams = t.llTab
        t.tvTabText.text = tabObject.title

        if (isUnselectedTextWhite) {
            mContext?.apply {
                t.tvTabText.setTextColor(ContextCompat.getColor(this,R.color.white1))
            }
        } else {
            t.tvTabText.setTextColor(ContextCompat.getColor(linearParams.context,R.color.white))
        }

         t.tvTabImage.visibility = View.GONE
        this.addTab(this.newTab().setCustomView(linearParams))

    }

    /**
     * Only whether the value is -1 matters; the number passed is not used as the padding.
     */
    fun setCustomPadding(width: Int) {
        this.customPadding = width
    }

    /**
     * Changes only how a count of "0" is shown in counter tabs built afterwards.
     */
    fun showZeroTabCount(boolean: Boolean) {
        this.showZeroTabCount = boolean
    }

    /**
     * Must be set before a type 11 createTabs to take effect.
     */
    fun isUnselectedTextWhiteColor(boolean: Boolean) {
      this.isUnselectedTextWhite = boolean
    }
}
