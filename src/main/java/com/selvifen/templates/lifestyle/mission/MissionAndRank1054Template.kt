/*
 * Builds a missions card with header texts from the metadata and a horizontal list of entries
 * taken from the first group of the data. It also shows a banner image for the currently selected
 * entry. bindData inflates and sizes the view, fills the adapter, and picks the first entry as
 * mSelectedPartner. A card tap (onItemClick) replaces that selection, and a banner tap (onClick)
 * redirects to it through DeeplinkHandler. Guest users go to the MISSIONSONBOARDING page from both
 * handlers. bindData must run before the handlers or loadBannerImage, because they dereference
 * mBinding with !!.
 */
package com.selvifen.templates.lifestyle.mission

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Item
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateMissionRank1054Binding

class MissionAndRank1054Template(
    aContext: Context,
    val mSharedViewModel: SharedViewModel?
) : BaseTemplate(), View.OnClickListener, OnItemClickListener {

    private var mContext: Context = aContext
    /**
     * The context must be a MainActivity; any other Context makes construction throw
     * ClassCastException.
     */
    private var mActivity: MainActivity = aContext as MainActivity
    var mBinding: TemplateMissionRank1054Binding? = null
    var items: List<Item>? = null
    var adapter: MissionRankAdapter? = null
    private var mSelectedPartner: Item? = null
    /**
     * Read once at construction with "" as the default, so a later change to the stored user type
     * is not seen by this instance.
     */
    private val mUserType : String = AppPreference.getInstance(mActivity.application).getFromStore(
        "userType", ""
    )

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { postTemplate ->
            if (postTemplate.data != null) {
                // The data is one Item whose items are groups, and each group holds its own entry
                // items.
                val postData = postTemplate.data as Item
                mBinding = TemplateMissionRank1054Binding.inflate(
                    LayoutInflater.from(mContext)
                )
                val sheight = 366
                // The root height becomes JavaUtils' viewport-scaled size for 366 units, replacing
                // the height from the layout.
                val marginSize = JavaUtils().getSizeByViewport(sheight, mContext)
                mBinding!!.clMainRoot.layoutParams.height = marginSize
                items = postData.items

                postTemplate.metadata?.let { it ->
                    val metaObject = getMetaObject(it)
                    metaObject?.let { meta ->
                        mBinding?.let { binding ->
                            meta.description?.let {
                                binding.tvMFSHeaderTitle.text = meta.title
                                binding.tvMFSTitle.text = meta.description
                            } ?:run {
                                binding.tvMFSHeaderTitle.visibility = View.GONE
                                binding.tvMFSTitle.text = meta.title
                            }

                            binding.tvMore.text= meta.moreTitle
                            // The show-all listener is attached only when moreURL is present. It
                            // reports through the inherited mItemClickListener rather than
                            // DeeplinkHandler, passing position 0 and a DeeplinkObject of moreUrl
                            // and webTitle.
                            meta.moreURL?.let {moreUrl->
                                binding.tvMore.setOnClickListener {view->
                                    logEvent("click_showalltitle",1,"missions_onboarding",binding.tvMore.text.toString())
                                    mItemClickListener?.onItemClick(view, 0, DeeplinkObject(moreUrl, meta.webTitle), 0)
                                }
                            }
                        }
                    }
                }

                mBinding!!.ivMfs.setOnClickListener(this)

                mBinding!!.rvItems.layoutManager =
                    LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

                val adapter = MissionRankAdapter()
                // The adapter gets a copy of the first group's entries, or an empty list when
                // there are no groups or the first group has none.
                adapter.setItems(ArrayList(items?.firstOrNull()?.items.orEmpty()))
                adapter.setOnItemClickListener(this)
                // The local adapter shadows the property, so it is stored here to stay reachable
                // after bindData returns.
                this.adapter = adapter

                if (!items.isNullOrEmpty() &&
                    !items!![0].items.isNullOrEmpty()
                ) {

                    // The default selection is the first entry of the first group, and that
                    // group's shortDescription becomes the category label.
                    mSelectedPartner = items!![0].items!![0]
                    mBinding!!.tvMFSCategory.text = items!![0].shortDescription
                }
                mSelectedPartner?.let {
                    // The banner is loaded at bind only when the entry's method is null, empty, or
                    // the text "null" in any case. For example, "NULL" loads it and "web" does
                    // not.
                    if (it.method.isNullOrEmpty() || it.method.equals("null",true)) {
                        val banner = items?.get(0)?.items?.get(0)?.banner
                        banner?.let { image ->
                            loadBannerImage(image)
                        }
                    }
                }

                // The adapter is attached only after the default selection is made.
                mBinding!!.rvItems.adapter = adapter

                mBinding?.root?.tag = postTemplate.moduleUniqueId

                positionTheView(
                    llContainer,
                    postTemplate.positionId,
                    mBinding!!.root
                )
            }
        }
    }

    /**
     * The analytics position is 1-based, so a tap on the first card (position 0) is logged as 1.
     */
    override fun onItemClick(view: View, position: Int, data: Any?, extra: Int) {
        /**
         * handle from the this onItem click
         * when select particular data then we will pass the data to the deeplink handler
         * to the redirect to the correct page
         */
        logEvent("click_card",position.plus(1),"missions_onboarding",(data as? Item)?.title?:"")
        // A card tap replaces the selection, so a later banner tap redirects to this entry and the
        // banner switches to its image.
        mSelectedPartner = data as Item
        val banner = (data as Item).banner
        loadBannerImage(mSelectedPartner?.banner)
        // Guests, and taps on the show-all card (the card showing its show-all view), always go to
        // MISSIONSONBOARDING whatever item was tapped.
        if(mUserType == "GUEST" || view.findViewById<View>(R.id.showAllMission)?.visibility == View.VISIBLE){
            DeeplinkHandler.redirectToPage(mActivity,"MISSIONSONBOARDING",null)
        }
        else{
            // Otherwise the tapped Item itself is passed to DeeplinkHandler.
            DeeplinkHandler.redirectToPage(mActivity,data)
        }
    }

    override fun onClick(view: View?) {
        /**
         * handle to click listener of the mission banner
         * when click the banner details will be passed to the deeplink handler
         * to the redirection of page
         */
        when(view?.id){
            // Only ivMfs is registered with this listener, in bindData.
            R.id.ivMfs->{
                // If nothing has been selected yet, the log label falls back to an empty title.
                logEvent("click_banner",1,"missions_onboarding",mSelectedPartner?.title?:"")
                if(mUserType == "GUEST")
                    DeeplinkHandler.redirectToPage(mActivity,"MISSIONSONBOARDING",null)
                else DeeplinkHandler.redirectToPage(mActivity,mSelectedPartner)
            }
        }
    }

    private fun loadBannerImage(banner: String?) {
        // A null banner does nothing, so the previous image and shimmer state stay as they are.
        if (banner != null){
            // The shimmer is started and shown before the request, and each listener callback
            // below stops it.
            mBinding!!.sflBanner.startShimmer()
            mBinding!!.sflBanner.visible()
            AppImageUtils().loadImageResource(
                mContext,
                mBinding!!.ivMfs,
                banner,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On failure, the exception is logged and the shimmer stops but stays
                        // visible. Returning false lets Glide continue its normal failure handling
                        // on the target.
                        e?.let { TraceUtils.logException(it) }
                        mBinding!!.sflBanner.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // On success, the shimmer is stopped and hidden. Returning false lets
                        // Glide put the drawable into ivMfs.
                        mBinding!!.sflBanner.apply {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        return false
                    }
                }
            )
        }
    }

    private fun logEvent(
        action: String = "",
        position: Int = 1,
        category: String = "",
        label: String = "",
    ) {

        // Every event from this template goes to the inherited overload with "rank mission", 1 and
        // null fixed, and only action, position, category and label vary.
        logEvent(
            action,
            "rank mission",
            1,
            position,
            category,
            label,
            null,
        )
    }
}
