/*
 * Adds a games section to a container at the template's position and shows a web page in it.
 * bindData inflates the layout, reads moreURL from the template metadata and passes it to
 * processWebUrls. processWebUrls waits until the wrapper reports a web view is ready. A link that
 * carries the geturl=t marker first goes to an API, which returns the final address. Other links
 * load right away. loadWebView applies setSetting before each load.
 */
package com.selvifen.templates.lifestylegames

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.LinearLayout
import com.selvifen.controls.CustomWebView
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.datamodels.WebRedirectionObject
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.WebViewUtils
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.h5.H5AdsWebViewClient
import com.ixranix.bimatri.databinding.ControlLifestyleGameBinding
import java.util.Locale

class LifestyleGameTemplate (aContext: Context): BaseTemplate() {

    /**
     * Set only in bindData; processWebUrls and setSetting read it, so they must run after bindData
     * has inflated it.
     */
    lateinit var binding: ControlLifestyleGameBinding

    private var mContext: Context = aContext

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout){
        val templateData = getTemplateData()
        // If there is no template data, nothing is inflated or added to the container.
        templateData?.let {
            binding = ControlLifestyleGameBinding.inflate(LayoutInflater.from(mContext))
            // If metadata, the meta object or moreURL is missing, the view is still placed but no
            // page is loaded.
            it.metadata?.let { metadata ->
                getMetaObject(metadata)?.let { ottContentMetaData ->
                    ottContentMetaData.moreURL?.let { webUrl ->
                        processWebUrls(webUrl)
                    }
                }
            }
            binding.root.tag = it.moduleUniqueId
            positionTheView(llContainer, it.positionId, binding.root)
        }
    }

    private fun processWebUrls(aLink:String){
        // Loading waits for onWebViewAvailable; the other two callbacks do nothing.
        binding.cvw.setCustomWebViewWrapperCallbacks(object: CustomWebViewWrapper.CustomWebViewWrapperCallbacks {
            override fun onWebViewAvailable() {
                // If the wrapper has no web view, no page is loaded.
                binding.cvw.customWebView?.let { lWebView ->
                    var lWebURl = aLink
                    lWebView.setProgressBar(binding.pbBrowser)
                    // Links marked with geturl=t are resolved to their final address through the API first
                    if (lWebURl.lowercase(Locale.ROOT).contains("geturl=t")){
                        // The marker is removed before the link is put into the request body.
                        val dataObj = "{\"url\":\"${WebViewUtils.removeGetUrlMarker(lWebURl)}\"}"
                        ApiService(mContext, object : IResponseHandler {
                            override fun onSuccess(reqCode: Int, response: Any?, isSuccess: Boolean) {
                                // The cast relies on initRequest having been given
                                // WebRedirectionObject as the response class; if redirectURL is
                                // null, nothing loads.
                                val objStructure = (response as WebRedirectionObject)
                                objStructure.data?.redirectURL?.let { url ->
                                    lWebURl = url
                                    loadWebView(lWebView, lWebURl)
                                }
                            }

                            override fun onSessionExpired(aOnError: APIOnError) {}

                            override fun onError(aOnError: APIOnError) {}

                            override fun onCSATSurvey(aSurvey: String) {}
                        }).apply {
                            disableProgress()
                            initRequest(1001, "bimaWebViewURL", dataObj, WebRedirectionObject::class.java, "")
                        }
                    } else {
                        loadWebView(lWebView, lWebURl)
                    }
                }
            }

            override fun onWebViewNoAvailable() {
            }

            override fun onSettingsUpdate() {
            }
        })
    }

    /**
     * Colour 0 is fully transparent; the cache is cleared on every call; a null url still applies
     * the settings but loads nothing.
     */
    internal fun loadWebView(view: CustomWebView, url: String?){
        // setSetting works on binding.cvw.customWebView, which is the same view that
        // processWebUrls passes in here.
        setSetting()
        view.setBackgroundColor(0)
        view.clearCache(true)
        if (url!=null) {
            view.loadPage(url)
        }
    }

    private fun setSetting() {
        binding.cvw.customWebView?.let { webView ->
            webView.setInitialScale(1)
            // Third-party cookies are accepted for this web view only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.databaseEnabled = true
            webView.settings.useWideViewPort = true
            webView.settings.loadWithOverviewMode = true
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Along with clearCache in loadWebView, this makes every load fetch fresh content from
            // the network.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Media can start without a user tap.
            webView.settings.mediaPlaybackRequiresUserGesture = false
            // Registers the view with the Google Mobile Ads SDK so ads inside the page can be
            // served.
            MobileAds.registerWebView(webView)
            webView.setPadding(0, 0, 0, 0)
            H5AdsWebViewClient(mContext, webView)

        }
    }

}
