/*
 * Builds a two-column grid of short videos inside a given container and loads further pages as the
 * user scrolls. bindData takes the method and first page from getTemplateData, fills
 * MyTVShortsAdapter, and attaches click and scroll listeners. callAPI posts a page number to the
 * domain plus method, and onSuccess appends the returned shorts to both the adapter and the stored
 * VideoShort, so a click hands on the full list. The scroll listener and the two callbacks share
 * currentPage, totalPage and isLoading, and bindData must run first because the adapter and
 * binding exist only after it.
 */
package com.selvifen.templates.mytv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.dataclass.ShortData
import com.selvifen.dataclass.VideoShort
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.MyTvShortTemplateBinding
import com.selvifen.uitemplates.mytv.MyTVShortsAdapter
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R

/**
 * Serves as its own IResponseHandler, so the responses to callAPI's page requests come back to
 * onSuccess and onError here.
 */
class MyTVShortsTemplate(val mContext: Context) : BaseTemplate(), IResponseHandler {
    var binding: MyTvShortTemplateBinding? = null
    private var mAdapter: MyTVShortsAdapter? = null
    private var videoShortObject: VideoShort? = null
    private var methodUrl: String? = null
    private var sourceId: Int? = -1
    /**
     * Page 1 is the one supplied with the template data, and the scroll listener increments this
     * before each request.
     */
    private var currentPage  = 1
    /**
     * Every page request uses this same request id.
     */
    private var mAPIRId = 1
    /**
     * Zero means the page count is still unknown, and while it stays zero any scroll state change
     * requests another page.
     */
    private var totalPage = 0
    /** Set while a page request is out; the scroll listener asks for no other page meanwhile. */
    private var isLoading = false

    /**
     * Does nothing when there is no template data or its data is null. The view is added to
     * llContainer only when contents is non-null, and an empty list shows the no-data message
     * instead of a grid.
     */
    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData->
            this.methodUrl = templateData.method
            this.sourceId = templateData.sourceId
            val data = templateData.data
            if (data != null) {

                binding = MyTvShortTemplateBinding.inflate(LayoutInflater.from(mContext))
                binding?.shimmerView?.let {
                    it.gone()
                }
                // Template data of any other type throws ClassCastException here.
                this.videoShortObject = data as VideoShort

                    videoShortObject?.data?.contents?.let {
                        if (it.isNotEmpty()) {
                            // GridLayoutManager extends LinearLayoutManager, which is why the
                            // casts in the scroll listener succeed.
                            binding?.rvMyTvShort?.layoutManager = GridLayoutManager(mContext,2,GridLayoutManager.VERTICAL,false)
                            binding?.rvMyTvShort?.apply {
                                val params = this.layoutParams as ViewGroup.MarginLayoutParams
                                params.setMargins(0,0,0,0)
                                this.layoutParams = params
                            }
                            val adapter = MyTVShortsAdapter(mContext)
                            adapter.mWidth = JavaUtils().getSizeByViewport(156,mContext)
                            adapter.mHeight = JavaUtils().getSizeByViewport(260,mContext)
                            // mItemClickListener must be set before bindData, or this throws
                            // NullPointerException.
                            adapter.setOnItemClickListener(mItemClickListener!!)
                            binding?.rvMyTvShort?.adapter = adapter
                            mAdapter =adapter
                            adapter.items = (adapter.items + it) as ArrayList<ShortData>
                            adapter.notifyDataSetChanged()
                            adapter.setOnClickListener { view ->
                                binding?.rvMyTvShort?.let { recyclerView ->
                                    try {
                                        // A detached view gives position -1, and the resulting
                                        // index failure is caught and logged below.
                                        val pos = recyclerView.getChildAdapterPosition(view)
                                        var title = adapter.items[pos].title
                                        logEvent("click_content","Highlight/shorts",1,1,"play",title?:"shorts",adapter.items[pos])
                                        // The access control is copied onto the object so the
                                        // listener gets it together with the whole list.
                                        videoShortObject?.accessControl = templateData.accessControl
                                        mItemClickListener?.onItemClick(view,pos,this.videoShortObject,templateData.accessControl)
                                    }catch (e : Exception){
                                        TraceUtils.logE("Error",e.message.toString())
                                    }
                                }

                            }
                            binding?.rvMyTvShort?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    TraceUtils.logE("ScrollState", "onScrolled")
                                }


                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    TraceUtils.logE("ScrollState", "onScrollStateChanged")
                                    if (isLoading) return
                                    // This holds the adapter's item count. For example, with 10
                                    // items and position 9 visible, 9 + 1 >= 10 counts as reaching
                                    // the end.
                                    val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)!!.itemCount
                                    val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
                                    val isLastItemReached = lastVisibleItem + 1 >= firstVisibleItem

                                    // With totalPage 3 and currentPage 2 at the bottom, page 3 is
                                    // requested. Once currentPage reaches 3, the end layout is
                                    // shown instead.
                                    if ((totalPage > currentPage && isLastItemReached) || totalPage == 0) {
                                        // Bottom reached or page count still unknown: load the next page
                                        currentPage++
                                        callAPI(currentPage)
                                    } else if (isLastItemReached) {
                                        // No page is left and the last short is in view
                                        binding?.reachedToEndLayout?.let {
                                            it.visible()
                                        }
                                    }
                                }
                            })
                        }else{
                            val string = mContext.resources.getString(R.string.nodatafound)
                            showEmptyData(string)
                        }
                        binding?.root?.tag = templateData.moduleUniqueId
                        positionTheView(llContainer, templateData.positionId,binding?.root!!)
                    }
            }
        }


    }

    /**
     * Shows the shimmer and disables the service's own progress indicator. The body sends the page
     * as a string, for example {"page":"2"}.
     */
    private fun callAPI(page:Int) {
        isLoading = true
        binding?.shimmerView?.let {
            it.visible()
        }
        val mDomain = AppSettings.getInstance().getPropertyValue("domain")
        var mAPIUrl = mDomain + methodUrl
        val json = "{\"page\":\"$page\"}"
        val apiService = ApiService(mContext, this)
        apiService.disableProgress()
        apiService.initRequest(
            mAPIRId,
            mAPIUrl,
            json,
            VideoShort::class.java,
            ""
        )
    }

    /**
     * Clears isLoading first so the next scroll can ask again. A missing pageTotal sets totalPage
     * to 0, which makes every later scroll state change request another page.
     */
    override fun onSuccess(requestId: Int, response: Any?, fromCache: Boolean) {
        isLoading = false
        binding?.shimmerView?.let {
            it.gone()
        }
        val videoShortPageObject = response as VideoShort
        videoShortPageObject.data?.let { videoShootPage->
            totalPage = videoShootPage.pageTotal ?: 0
            videoShootPage.contents?.let { contents ->
                videoShortObject?.let { videoShort ->
                    this.methodUrl?.let { videoShort.highlightUrl = it }
                    // Keeps the stored object's paging fields in step with the latest response.
                    videoShort.data?.page = videoShootPage.page
                    videoShort.data?.pageTotal = videoShootPage.pageTotal
                    // Built from the adapter items before they are extended below, so each short
                    // appears once in the stored list.
                    videoShort.data?.contents = ((mAdapter?.items as ArrayList<ShortData>) + contents) as ArrayList<ShortData>
                }
                if (contents.isNotEmpty()) {
                    mAdapter?.let {
                        // Only non-empty pages touch the adapter, but the stored contents above
                        // are updated either way.
                        it.items = (it.items + contents) as ArrayList<ShortData>
                        it.notifyDataSetChanged()
                    }

                }
            }
        }

    }

    /**
     * Stepping currentPage back lets the next scroll request the same page again. The no-data
     * message appears only if nothing has been loaded yet.
     */
    override fun onError(aOnError: APIOnError) {
        isLoading = false
        // The page that failed is asked for again by the next scroll; the shorts shown stay.
        currentPage--
        binding?.shimmerView?.gone()
        val string = mContext.resources.getString(R.string.nodatafound)
        if (mAdapter?.items.isNullOrEmpty()) showEmptyData(string)
    }

    override fun onCSATSurvey(aSurvey: String) {

    }

    override fun onSessionExpired(aOnError: APIOnError) {

    }

    /**
     * Shows the no-data layout with its fixed icon and the given message. The grid itself is left
     * as it is.
     */
    private fun showEmptyData(msg : String){
        binding?.noDataFoundLayout?.root?.visibility = View.VISIBLE
        binding?.noDataFoundLayout?.ivNoRecord?.setImageResource(R.drawable.ic_no_data_found)
        binding?.noDataFoundLayout?.tvMessage?.text = msg
    }
}
