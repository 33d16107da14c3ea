/*
 * Shows one help article and collects yes/no feedback on it. bindData inflates the layout, fills
 * the heading and article title, and renders the HTML subtitle both as text and in a web view. A
 * tap on yes or no stores the choice, shows a progress dialog and posts the feedback through
 * ApiService, with this instance as the response handler. On a response carrying
 * mFeedbackRequestId, onSuccess hides both buttons and styles the feedback panel from the stored
 * choice; onError only closes the dialog. bindData must run before any callback, because the
 * callbacks use the lateinit binding.
 */
package com.selvifen.templates.help.article

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.selvifen.controls.CustomWebView
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dialogs.ProgressDialog
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.BaseTemplate
import com.google.android.gms.ads.MobileAds
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.HelpArticleDetailTemplateBinding

/**
 * Implements IResponseHandler, so the ApiService created in callPartnerAPI reports back to the
 * same instance that owns the binding and the dialog.
 */
class HelpArticleDetailTemplate(aContext: Context) : BaseTemplate(), IResponseHandler {

    /**
     * Assigned only in bindData; onSuccess reads it, so a callback arriving before bindData would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var mBinding: HelpArticleDetailTemplateBinding
    /**
     * A new dialog is created on each tap in showProgressDialog; onSuccess and onError dismiss
     * whichever one is current.
     */
    var processingDialog: ProgressDialog? = null

    var mContext: Context = aContext
    /**
     * Passed to initRequest as the action id and matched in onSuccess; a response with any other
     * id is ignored.
     */
    var mFeedbackRequestId = 100
    /**
     * Written by the click listeners just before the request and read in onSuccess; a value other
     * than "YES" or "NO" leaves the panel's text and styling untouched.
     */
    var mSelectedFeedback: String? = null

    override fun onSuccess(aActionId: Int, aResponse: Any?, isCached: Boolean) {
        when (aActionId) {
            mFeedbackRequestId -> {
                // The buttons are hidden rather than disabled, so after a successful answer no
                // second feedback can be sent from this view.
                mBinding.tvYes.gone()
                mBinding.tvNo.gone()
                mBinding.clFeedback.visible()
                processingDialog?.dismiss()
                // The one view tvFullYes serves both answers; its text, icon and colour are
                // switched here by the stored choice.
                when (mSelectedFeedback) {
                    "YES" -> {
                        mBinding.tvFbDesc.text = mContext.getString(R.string.article_feedback_yes)
                        mBinding.clFeedback.background =
                            mContext.getDrawable(R.drawable.bg_thick_light_green_solid_curve)
                        mBinding.tvFullYes.text = mContext.getString(R.string.yes)
                        // The thumb icon goes in the start (left) slot, and the zeros mean no
                        // drawable at the top, right or bottom.
                        mBinding.tvFullYes.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_thumb_yes,
                            0,
                            0,
                            0
                        )
                        mBinding.tvFullYes.setTextColor(
                            ContextCompat.getColor(
                                mContext, R.color.green
                            )
                        )
                    }

                    "NO" -> {
                        mBinding.tvFbDesc.text = mContext.getString(R.string.article_feedback_no)
                        mBinding.clFeedback.background =
                            mContext.getDrawable(R.drawable.bg_solid_light_red_round)
                        mBinding.tvFullYes.text = mContext.getString(R.string.no1)
                        mBinding.tvFullYes.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_thumb_no,
                            0,
                            0,
                            0
                        )
                        mBinding.tvFullYes.setTextColor(
                            ContextCompat.getColor(
                                mContext, R.color.red
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCSATSurvey(aSurvey: String) {
    }

    /**
     * Only the dialog is closed; the yes and no buttons stay visible, so the user can tap again.
     */
    override fun onError(aOnError: APIOnError) {
        processingDialog?.dismiss()
    }

    override fun onSessionExpired(aOnError: APIOnError) {
    }

    /**
     * Nothing is inflated when the template data or its payload is null, and nothing is added to
     * llContainer when the metadata is null.
     */
    fun bindData(llContainer: LinearLayout) {
        val templateData = getTemplateData()
        if (templateData != null && templateData.data != null) {
            mBinding = HelpArticleDetailTemplateBinding.inflate(LayoutInflater.from(mContext))
            val metadata = templateData.metadata
            if (metadata != null) {
                val metaObj = getMetaObject(metadata)
                if (metaObj != null) {
                    // The heading is taken from the metadata's description, whereas
                    // HelpArticleTemplate uses its title.
                    mBinding.tvTitle.text = metaObj.description
                }
                // The payload is expected to be a CommercialPackage; any other type throws
                // ClassCastException here.
                val commercialPackage: CommercialPackage = templateData.data as CommercialPackage
                if (commercialPackage != null) {
                    mBinding.tvArticleTitle.text = commercialPackage.packageName
                    // A null subtitle shows as empty text, but then no web view load happens,
                    // because the let below skips null.
                    mBinding.tvArticleDescription.text =
                        HtmlCompat.fromHtml(commercialPackage.packageSubTitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    commercialPackage.let { pkg ->
                        pkg.packageSubTitle?.let { data ->
                            mBinding.wvPackInfo.let {
                                loadWebView(it, data)
                            }
                        }
                    }
                    // Both listeners send the package's pvrCode with the answer; the !! holds
                    // because the field was set on the line before.
                    mBinding.tvYes.setOnClickListener {
                        mSelectedFeedback = "YES"
                        showProgressDialog()
                        callPartnerAPI(commercialPackage.pvrCode, mSelectedFeedback!!)
                    }

                    mBinding.tvNo.setOnClickListener {
                        mSelectedFeedback = "NO"
                        showProgressDialog()
                        callPartnerAPI(commercialPackage.pvrCode, mSelectedFeedback!!)
                    }
                    // The tag carries moduleUniqueId, and positionTheView places the root in
                    // llContainer by positionId.
                    mBinding.root.tag = templateData.moduleUniqueId
                    positionTheView(llContainer, templateData.positionId, mBinding.root)
                }
            }
        }
    }

    /**
     * Prepares the web view before loading. Its background is made transparent, its cache is
     * cleared including disk files, third-party cookies are accepted, JavaScript and DOM storage
     * are on, media may play without a tap, and the view is registered with Mobile Ads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(webView: CustomWebView, htmlText: String?) {
        webView.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.clearCache(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(it, true)
            it.settings.useWideViewPort = false
            it.settings.loadWithOverviewMode = true
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
            it.settings.mediaPlaybackRequiresUserGesture = false
            MobileAds.registerWebView(it)
            // The caller passes only a non-null subtitle, so this check never skips a load from
            // bindData.
            if (htmlText != null) {
                loadText(webView, htmlText)
            }
        }
    }

    // Full documents get their font names mapped to bundled fonts; fragments get wrapped in a styled page.
    private fun loadText(webView: CustomWebView, htmlText: String) {
        webView.loadDataWithBaseURL(
            "file:///android_res/",
            (
                if (htmlText.contains("<html>") || htmlText.contains("font-face")) htmlText.replace(
                    Regex("Ooredoo-Heavy.otf"),
                    "font/ooredoo_heavy.otf"
                ).replace(
                    Regex("NotoSan-Regular.ttf"),
                    "font/notosans_regular.ttf"
                ).replace(
                    Regex("NotoSans-Regular.ttf"),
                    "font/notosans_regular.ttf"
                ).replace(
                    Regex("Notosans-Bold.ttf"),
                    "font/notosans_bold.ttf"
                ).replace(
                    Regex("Notosans-Italic.ttf"),
                    "font/notosans_italic.ttf"
                ).replace(
                    Regex("Notosans-Bolditalic.ttf"),
                    "font/notosans_bolditalic.ttf"
                ).replace(
                    Regex("Notosans-Light.ttf"),
                    "font/notosans_light.ttf"
                ).replace(
                    Regex("Notosans-Lightitalic.ttf"),
                    "font/notosans_lightitalic.ttf"
                ) else "<html><head>" + "<style type=\"text/css\">" + "@font-face {" + "font-family: Notosan-Regular;" + "src: url(\"font/notosans_regular.ttf\")" + "}" + "body {" + "font-family: Notosan-Regular;" + "font-size: 14;" + "text-align: justify;" + "}" + "</style></head>" + "<body>" + htmlText + "</body></html>"
            ).trimIndent(),
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * For id "P1" and answer YES the body is {"category":"help","id":"P1","feedback":"YES"}. The
     * URL comes from the "feedback" property in AppSettings, and the reply is parsed as APIObject.
     */
    private fun callPartnerAPI(aId: String, aValue: String) {
        val wsUrl: String =
            AppSettings.getInstance().getPropertyValue("feedback")
        val requestJson =
            "{\"category\":\"help\",\"id\":\"$aId\",\"feedback\":\"${aValue}\"}"
        val apiService = ApiService(mContext, this)
        // ApiService's own progress is switched off, since showProgressDialog already shows one.
        apiService.disableProgress()
        apiService.initRequest(
            mFeedbackRequestId,
            wsUrl,
            requestJson,
            APIObject::class.java,
            ""
        )
    }

    /**
     * Overwrites any earlier dialog reference. mContext is non-null, so the let block always runs.
     */
    private fun showProgressDialog() {
        mContext?.let {
            processingDialog = ProgressDialog(it)
            processingDialog?.setMessage(it.getString(R.string.pwwwpyt))
            processingDialog?.show()
        }
    }
}
