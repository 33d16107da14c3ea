/*
 * A horizontal carousel card shows one home-page module, and the module id picks the list adapter
 * and what a tap opens. Call setModule with the content object to fill the card. Any exception it
 * raises is logged, and the shimmer always stops. Item taps, the "more" link and package taps come
 * back to onItemClick or packClick. Those methods read the moduleId saved during setModule and
 * redirect through DeeplinkHandler. The hosting context must be a BaseActivity for taps, and a
 * MainActivity for the default package layout.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.adapter.HpeVoucherAdapter
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.HPContentItemObject
import com.selvifen.dataclass.HPContentObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.templates.hyperpersonalization.adapters.HPGamesAdapter
import com.selvifen.templates.hyperpersonalization.adapters.HPMoviesAdapter
import com.selvifen.templates.hyperpersonalization.adapters.HPNewsAdapter
import com.selvifen.templates.hyperpersonalization.adapters.HPPodcastAdapter
import com.selvifen.templates.linearrect.LinearRectAdapter
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.pulsaotherthings.PulsaOtherThingsAdapter
import com.selvifen.utils.AppUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.CustomTimeBaseControlBinding

class CustomTimeBasedControl : LinearLayout, OnItemClickListener, IPackageItemClickHandler {

    /**
     * Every constructor sets this. It is later cast to BaseActivity or MainActivity, so it must be
     * the hosting activity.
     */
    private var mContext: Context? = null
    /**
     * Null when the defStyleAttr constructor was used, so every use goes through a safe call.
     */
    var mBinding: CustomTimeBaseControlBinding? = null
    /**
     * Set only when setModule receives a non-empty item list. onItemClick switches on it, and
     * while it is still 0 taps take the generic redirect branch.
     */
    private var moduleId: Int = 0
    /**
     * Only the value "id" changes the result of getMetaObject; anything else, including the empty
     * default, selects English.
     */
    private var mLanguage = ""
    private var mItemClickListener: OnItemClickListener? = null
    private var mPageModulesViewModel: PageModulesViewModel? = null

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx)
    }

    constructor(ctx: Context) : super(ctx) {
        init(ctx)
    }

    // Does not inflate the layout; only keeps the context.
    constructor(ctx: Context, defStyleAttr: Int) : super(ctx, null, defStyleAttr) {
        mContext = ctx
    }

    fun setOnItemClickListener(aClickListener: OnItemClickListener) {
        mItemClickListener = aClickListener
    }

    fun setLanguage(aLanguage: String) {
        mLanguage = aLanguage
    }

    fun setPageViewModel(aPageModulesViewModel: PageModulesViewModel) {
        mPageModulesViewModel = aPageModulesViewModel
    }

    /**
     * Inflates with attachToRoot true, so the binding's views become children of this
     * LinearLayout.
     */
    private fun init(context: Context) {
        mContext = context
        mBinding = CustomTimeBaseControlBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only the first entry of hpContentData is used. Its commercialPackages, campaigns or items
     * list is picked by moduleId. A wrong runtime type for either list fails the cast and ends in
     * the catch block.
     */
    fun setModule(moduleData: HPContentObject) {
        try {
            mBinding?.apply {

                llcMainView.visible()

                mContext?.let { context ->
                    var space = 0
                    // When metadata is null the title, texts, background and icon keep their
                    // previous values, but the list is still built.
                    moduleData.metadata?.let { data ->
                        tvTitle.text = data.title
                        tvMessage.text = data.description
                        tvActionText.text = data.moreTitle
                        // The drawable resource is used only when the gradient helper returns
                        // null.
                        cvMain.background = AppUtils.getDynamicGradientBackground(data.bgColor, "#EFFEFF", "#DBFFFB")
                            ?: context.getDrawable(com.selvifen.uitemplates.R.drawable.bg_hp_movie_reverse_curve)
                        // The tap sends a DeeplinkObject, which onItemClick redirects before it
                        // looks at moduleId.
                        data.moreURL?.let {
                            tvActionText.setOnClickListener { view ->
                                onItemClick(view, 0, DeeplinkObject(it))
                            }
                        }
                        data.icon?.let {
                            imgIcon.visibility = VISIBLE
                            // Returning false from both callbacks lets Glide go on with its normal
                            // handling, putting the image into imgIcon on success.
                            AppImageUtils().loadImageResource(mContext, imgIcon, it, object : RequestListener<Drawable?> {
                                // The icon is hidden only when an exception is supplied; a failure
                                // with a null exception leaves it visible.
                                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                                    if(e!=null){
                                        imgIcon.gone()
                                        TraceUtils.logException(e)
                                    }
                                    return false
                                }
                                override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    imgIcon.visible()
                                    return false
                                }
                            })
                        }
                    }
                    rvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    (moduleData.hpContentData as List<HPContentItemObject>).let { data ->

                        if (data.isNotEmpty()) {
                            // Only the first item is shown; the other entries in the list are
                            // ignored.
                            val item = data[0]
                            // Stored here so that later taps, which arrive without the module, can
                            // be routed by module.
                            this@CustomTimeBasedControl.moduleId = moduleData.moduleId
                            // Only the branches for 3265 and the default layout set space, so
                            // every other module gets an item decoration with zero spacing.
                            val recyclerViewAdapter: BaseAdapter<*> = when (moduleData.moduleId) {
                                3265 -> {
                                    PulsaOtherThingsAdapter<CommercialPackage>(context, moduleData.moduleId).also {
                                        it.setItems(item.commercialPackages as ArrayList<CommercialPackage>)
                                        setOnItemClickListener(this@CustomTimeBasedControl)
                                        space = context.resources.getDimensionPixelSize(R.dimen._8dp)
                                    }

                                }

                                3267 -> {
                                    context.run {
                                        HpeVoucherAdapter(context).also {
                                            // These design sizes go through getSizeByViewport
                                            // before the adapter gets them. The surrounding run
                                            // makes the context the receiver for that call.
                                            val width = 156
                                            val hGT = 178
                                            it.setMWidth(JavaUtils().getSizeByViewport(width,this))
                                            it.setMHeight(JavaUtils().getSizeByViewport(hGT,this))

                                            it.setItems(item.campaigns as ArrayList<Campaign>)
                                            // Voucher taps come back as Campaign objects, which
                                            // onItemClick handles under module 3267.
                                            it.setOnItemClickListener(this@CustomTimeBasedControl)
                                        }
                                    }

                                }

                                3266 -> {
                                    HPPodcastAdapter(context).also {
                                        it.setItems(item.items as ArrayList<NCItem>)
                                        setOnItemClickListener(this@CustomTimeBasedControl)
                                    }
                                }

                                3268 -> {
                                    HPMoviesAdapter(context).apply {
                                        setItems(item.items as ArrayList<NCItem>)
                                    }
                                }

                                3282 -> {
                                    HPNewsAdapter(context).apply {
                                        setItems(item.items as ArrayList<NCItem>)
                                    }
                                }


                                3421 -> {
                                    HPGamesAdapter(context).apply {
                                        setItems(item.items as ArrayList<NCItem>)
                                    }
                                }

                                else -> {
                                    // The default layout for any other module id reads its colours
                                    // from MainActivity, so a different context type fails the
                                    // cast and ends in the catch block.
                                    LinearRectAdapter<CommercialPackage>(context).also {
                                        (context as MainActivity).let { context ->
                                            it.setType(2)
                                            it.setDurationAutoBg(context.durationNAutoBorder)
                                            context.getDefaultPackNFooterBgColor().let { pair ->
                                                it.setDefaultPackBg(pair.first)
                                                it.setDefaultFooterBg(pair.second)
                                            }

                                            space = context.resources.getDimensionPixelSize(R.dimen._8dp)
                                        }

                                        it.setItems(item.commercialPackages as ArrayList<CommercialPackage>)
                                        // Package taps from this adapter arrive in packClick,
                                        // which looks the package up by its pvrCode.
                                        it.setPackClickHelper(this@CustomTimeBasedControl)
                                    }
                                }
                            }

                            // The adapter position of the tapped view picks the item, and that
                            // item is passed on as roomData.
                            recyclerViewAdapter.setOnClickListener { view ->
                                val position = rvContent.getChildAdapterPosition(view)
                                onItemClick(view, 0, recyclerViewAdapter.items?.get(position))
                            }

                            rvContent.addItemDecoration(HorizontalSpaceItemDecoration(space))
                            rvContent.adapter = recyclerViewAdapter
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are only logged; the card may then show partly filled views.
            TraceUtils.logE("Time base issue", e.toString())
        } finally {
            // Runs on success and on failure, so the loading placeholder is always hidden once
            // setModule returns.
            stopShimmer()
        }
    }

    /**
     * A DeeplinkObject is always redirected as it is. Any other object is routed by the moduleId
     * stored by the last setModule call, and id and viewType are not read.
     */
    override fun onItemClick(view: View, id: Int, roomData: Any?, viewType: Int) {
        if (roomData is DeeplinkObject) {
            DeeplinkHandler.redirectToPage(mContext as BaseActivity, roomData)
            return
        }

        when (moduleId) {

            3266 -> {
                // The cast assumes module 3266 only sends NCItem values. Any other type would
                // throw a ClassCastException here.
                roomData as NCItem
                DeeplinkHandler.redirectToPage(mContext as BaseActivity, "PODCASTDETAILS",
                        Bundle().apply {
                            // The item id goes under the key "action" and the category under
                            // "catId" for the podcast details page.
                            putInt("action", roomData.id)
                            putString("catId", roomData.catId)
                        })
            }
            3267 -> {
                roomData as Campaign
                DeeplinkHandler.redirectToPage(mContext as BaseActivity, "voucher details",
                    Bundle().apply {
                        // promotionid is sent as text. A null value becomes the string "null".
                        putString("promotionid", roomData.promotionid.toString())
                    })
            }

            else -> {
                // All other modules, including the media and package ones, hand the tapped object
                // straight to DeeplinkHandler.
                DeeplinkHandler.redirectToPage(mContext as BaseActivity, roomData)
                return
            }
        }
    }

    /**
     * Starts the animation and shows the placeholder; stopShimmer undoes both.
     */
    fun startShimmer() {
        mBinding?.shimmerFrameLayout?.startShimmer()
        mBinding?.shimmerFrameLayout?.visible()
    }

    fun stopShimmer() {
        mBinding?.shimmerFrameLayout?.stopShimmer()
        mBinding?.shimmerFrameLayout?.gone()
    }

    /**
     * Example: with mLanguage "id" the Indonesian attributes come back. With "en" or "" the
     * English ones do, and null comes back if that field is unset.
     */
    fun getMetaObject(aMetadata: Metadata): MetaAttributes? {
        return if (mLanguage == "id") aMetadata.id else aMetadata.en
    }

    /**
     * Only acts when the list holds a LinearRectAdapter. It takes the first package whose pvrCode
     * equals id, and when no package matches nothing happens. cvmType is taken from the package
     * found, not from the argument.
     */
    override fun packClick(view: View, id: String, cvmType: String) {
        mBinding?.apply {
            rvContent.apply {
                adapter.also {
                    when(it){
                        is LinearRectAdapter<*> -> {
                            (it.items as Iterable<CommercialPackage>)
                                .firstOrNull { it.pvrCode == id }?.also { cp ->
                                    DeeplinkHandler.redirectToPage(mContext as BaseActivity, "PACKAGESDETAILS",
                                        Bundle().apply {
                                            // The category name can be null when the package has
                                            // no commercial attribute.
                                            putString("catName", cp.commercialAttribute?.categoryName)
                                            putString("cvmType", cp.cvmType)
                                            putString("pvrCode", cp.pvrCode)
                                        })
                                }
                        }
                    }
                }
            }
        }


    }

    override fun priceClick(view: View, id: String, cvmType: String) {

    }
}
