/*
 * Shows a closable floating icon inside a container. bindData inflates the layout, keeps the
 * template Item's child items and asks the server for a mission record. onSuccess matches that
 * record's mappingKey against the child items, loads the matching icon into the image view and
 * makes the icon open its url as a deeplink. On an error or an expired session the inflated view
 * is taken back out of the container. bindData must run before any response arrives, because it
 * sets binding, items and mainView.
 */
package com.selvifen.templates.missionfloating

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Item
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.MissionFloatingLayoutBinding

class MissionFloatingTemplate(var mContext: Context) : BaseTemplate(), IDialogCallbacks,
    IResponseHandler {

    var mainView: LinearLayout? = null
    var items: ArrayList<Item>? = null
    private var mAdapter: MissionFloatingAdapter? = null
    private lateinit var binding: MissionFloatingLayoutBinding

    /**
     * Does nothing unless getTemplateData() returns a wrapper whose data is a non-null Item; in
     * that case nothing is inflated and no request is sent.
     */
    fun bindData(llContainer: LinearLayout) {
        mainView = llContainer
        getTemplateData()?.let { dataWrapper ->
            (dataWrapper.data as Item?)?.let { data ->

                binding =
                    MissionFloatingLayoutBinding.inflate(LayoutInflater.from(mContext))

                // Metadata, when present, goes to the inherited getMetaObject before the request
                // is sent.
                dataWrapper.metadata?.let {
                    getMetaObject(it)
                }

                // Kept for onSuccess, which searches these items by mappingKey.
                items = data.items as ArrayList<Item>
                // With no method name no request is made, so onSuccess never runs and ivImage is
                // never loaded.
                data.method?.let { methodName ->
                    callClamAPICall(methodName)
                }

                // The close button detaches the inflated root from the container passed to
                // bindData.
                binding.ivClose.setOnClickListener {
                    llContainer.removeView(binding.root)
                }

                positionTheView(llContainer, dataWrapper.positionId, binding.root)
            }
        }

    }

    /**
     * The URL is the "domain" setting followed by the method name, so "base/" plus "getMission"
     * gives "base/getMission". The body is an empty JSON object, the progress UI is off and the
     * reply is parsed as MissionFloatingObject. The request is tagged with mMissionFloatingAPIRId.
     */
    private fun callClamAPICall(methidName: String) {
        val url: String = AppSettings.instance.getPropertyValue("domain") + methidName
        TraceUtils.logE("methidsss", methidName)
        val apiManager = ApiService(mContext, this)
        apiManager.disableProgress()
        apiManager.initRequest(
            mMissionFloatingAPIRId,
            url,
            "{}",
            MissionFloatingObject::class.java,
            ""
        )
    }

    /**
     * Shared by the request and onSuccess; replies with any other id are ignored.
     */
    private var mMissionFloatingAPIRId: Int = 1
    override fun onSuccess(requestId: Int, response: Any?, flag: Boolean) {
        if (requestId == mMissionFloatingAPIRId) {
            response?.let {
                TraceUtils.logE("floating icon", items?.toString() ?: "")

                (it as MissionFloatingObject).let { floatingImage ->
                    floatingImage.data?.let {
                        // Takes the first child item whose mappingKey equals the server's. If none
                        // matches, no image loads and no click handler is set.
                        var Icon = items?.firstOrNull { data ->
                            data.mappingKey == it.mappingKey
                        }

                        TraceUtils.logE("floating icon11", "${Icon?.icon}")
                        Icon?.let { icon ->

                            AppImageUtils().loadImageResource(
                                mContext,
                                binding.ivImage,
                                icon.icon,
                                object : RequestListener<Drawable?> {
                                    // Returning true tells Glide the failure is handled, so it
                                    // sets no error drawable. The shimmer stops but stays visible.
                                    override fun onLoadFailed(
                                        e: GlideException?, model: Any,
                                        target: Target<Drawable?>, flag: Boolean
                                    ): Boolean {
                                        binding.sflIcon.stopShimmer()
                                        return true
                                    }

                                    // Returning false lets Glide put the drawable into ivImage;
                                    // the shimmer is then hidden.
                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any,
                                        target: Target<Drawable?>,
                                        dataSource: DataSource,
                                        flag: Boolean
                                    ): Boolean {
                                        binding.sflIcon.stopShimmer()
                                        binding.sflIcon.visibility = View.GONE
                                        return false
                                    }
                                })
                            // A tap logs the click event, then passes position 0 and the icon's
                            // url as a DeeplinkObject to mItemClickListener. When the url is null,
                            // null is passed instead.
                            binding.ivImage.setOnClickListener {

                                logEvent(
                                    "click_floating",
                                    "cvm mission",
                                    1, 1,
                                    "mission and rank page",
                                    "floating icon", null
                                )
                                mItemClickListener?.onItemClick(
                                    it, 0,
                                    icon.url?.let { data ->
                                        DeeplinkObject(data)
                                    })

                            }
                        }

                        TraceUtils.logE("mappingKeyh", it.mappingKey)
                    }
                }


            }
        }

    }

    /**
     * Any API failure removes the floating view from the container held in mainView.
     */
    override fun onError(aOnError: APIOnError) {
        mainView?.removeView(binding.root)

    }


    /**
     * This callback, like onOK and onCancel below, does nothing in this template.
     */
    override fun onCSATSurvey(aSurvey: String) {
    }

    /**
     * An expired session is handled like an error: the view is removed.
     */
    override fun onSessionExpired(aOnError: APIOnError) {

        mainView?.removeView(binding.root)
    }

    override fun onOK(requestId: Int, response: Any?) {

    }

    override fun onCancel(requestId: Int, response: Any?) {

    }

}
