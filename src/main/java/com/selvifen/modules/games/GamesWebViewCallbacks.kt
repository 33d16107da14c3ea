/*
 * Handles CustomWebViewWrapper events for the games screen. A settings update reloads the web
 * view. Once the view exists, it is wired to the fragment's result handlers and to an AdMobActions
 * bridge exposed to JavaScript. Then the view opens the game URL from the view model.
 */
package com.selvifen.modules.games

import com.selvifen.common.ContainerScriptInterface
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.ad_mob.AdMobActions
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.datamodels.GameSwipeLeftDisplayData

class GamesWebViewCallbacks(
    private val wrapper: CustomWebViewWrapper,
    private val gamesFragment: GamesFragment
): CustomWebViewWrapper.CustomWebViewWrapperCallbacks {

    override fun onSettingsUpdate() {
        wrapper.loadWebView(gamesFragment.mContext)
    }

    override fun onWebViewAvailable() {
        wrapper.customWebView?.let { view ->
            gamesFragment.mActivity.disableMainSwipe()
            gamesFragment.mPermissionLauncher?.let {
                // Each handler is attached only if the fragment has already created it; a null
                // launcher is skipped silently.
                view.setCustomActivityResultRHandler1(it)
            }
            gamesFragment.mActivityResultHandler?.let {
                view.setCustomActivityResultRHandler2(it)
            }
            // The view is set on the bridge before initialize runs, and the JavaScript interface
            // below shares this same instance.
            val adMobActions = AdMobActions(gamesFragment.mActivity)
            adMobActions.setWebView(view)
            adMobActions.initialize()
            view.addJavascriptInterface(
                ContainerScriptInterface(gamesFragment.mActivity, adMobActions, gamesFragment),
                "jsInterface")
            (gamesFragment.mViewModel.gameObject.value as? GameSwipeLeftDisplayData)?.url?.let {
                // A deeplink is handed to the handler and the app then returns to the main page.
                // Any other URL is loaded by the fragment.
                if (DeeplinkHandler.isDeeplink(it)) {
                    DeeplinkHandler.processDeepLinking(gamesFragment.mActivity, it)
                    gamesFragment.mActivity.goToMainPage()
                } else {
                    gamesFragment.processWebUrls(it)
                }
            }
            view.webViewClient = GamesWebViewClient()
        }
    }

    /**
     * An unavailable web view is ignored.
     */
    override fun onWebViewNoAvailable() {}
}
