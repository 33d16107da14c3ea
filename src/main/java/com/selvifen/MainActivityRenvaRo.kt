package com.selvifen

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.ixranix.bimatri.BuildConfig
import com.selvifen.datamodels.RenvaroData
import com.selvifen.storage.AppPreference
import renvaro.sdk.lib.RenvaRoSdk
import renvaro.sdk.lib.util.DataSession
import renvaro.sdk.lib.webview.presenter.WebviewAuthPresenter
import java.lang.ref.WeakReference

/**
 * MainActivity's wallet SDK entry (openRenvaRoSDK / processRenvaRoDeepLinks): starts the SDK with the wallet data the
 * renvaroAuthCode call left in the shared view model, then opens the page the deep link names.
 */
internal object MainActivityRenvaRo {

    private fun initSdk(aActivity: Activity, lData: RenvaroData?): RenvaRoSdk {
        val lSdk = if (BuildConfig.DEBUG) RenvaRoSdk.runAtDev() else RenvaRoSdk.runAtProduction()
        return lSdk.initSdk(
            aActivity, lData?.auth_code ?: "", BuildConfig.APPLICATION_ID,
            Settings.Secure.getString(aActivity.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            AppPreference.getInstance(aActivity).getFromStore("msisdn") ?: "",
            lData?.key ?: "", "", lData?.access_token ?: ""
        )
    }

    // the SharedPreferences keep their listeners weakly: the one waiting for the wallet session is held here
    private var mSessionListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * [aData]: SharedViewModel.getRenvaroData()?.data. A wallet with the server's auth code but no session yet has the
     * code validated first (the SDK's own auth-code validation, as its web bridge and widget do), then the page opens.
     */
    fun open(aActivity: Activity, aData: RenvaroData?, aPage: String) {
        val lSdk = initSdk(aActivity, aData)
        val lAuthCode = aData?.auth_code
        if (DataSession(aActivity).accessToken.isEmpty() && !lAuthCode.isNullOrEmpty() && lAuthCode != "null") {
            val lPrefs = aActivity.getSharedPreferences("renvaro", Context.MODE_PRIVATE)
            mSessionListener?.let { lPrefs.unregisterOnSharedPreferenceChangeListener(it) }
            val lActivityRef = WeakReference(aActivity)
            mSessionListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                if (key == "access_token" && !prefs.getString(key, "").isNullOrEmpty()) {
                    prefs.unregisterOnSharedPreferenceChangeListener(mSessionListener)
                    mSessionListener = null
                    val lActivity = lActivityRef.get()
                    if (lActivity != null && !lActivity.isFinishing) openPage(lActivity, lSdk, aPage)
                }
            }
            lPrefs.registerOnSharedPreferenceChangeListener(mSessionListener)
            WebviewAuthPresenter(aActivity, RenvaRoSdk).onValidateRequest(lAuthCode, "", "")
            return
        }
        openPage(aActivity, lSdk, aPage)
    }

    private fun openPage(aActivity: Activity, lSdk: RenvaRoSdk, aPage: String) {
        when (aPage.uppercase()) {
            "PLN" -> lSdk.openElectricity(aActivity)
            "BPJS" -> lSdk.openBPJS(aActivity)
            "WATER" -> lSdk.openWater(aActivity)
            "LOAN" -> lSdk.openLoan(aActivity)
            "QRIS" -> lSdk.openQRCode(aActivity)
            "TELCO" -> lSdk.openTelco(aActivity)
            "DONATION" -> lSdk.openDonation(aActivity)
            "VOUCHERGAMES" -> lSdk.openVoucherGames(aActivity)
            "INVESTMENT" -> lSdk.openInvestment(aActivity)
            "MULTIFINANCE" -> lSdk.openMultiFinance(aActivity)
            "TOPUP" -> lSdk.openHowToUp(aActivity)
            "IMGOLD" -> lSdk.openImGold(aActivity)
            "SAKUMAS" -> lSdk.openSakumas(aActivity)
            "MYGADGET" -> lSdk.openMyGadget(aActivity)
            else -> lSdk.openSdkHome(aActivity) // "home", "renvaro", the dashboard keys
        }
    }
}
