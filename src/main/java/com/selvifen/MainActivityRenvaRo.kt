package com.selvifen

import android.app.Activity
import android.provider.Settings
import com.ixranix.bimatri.BuildConfig
import com.selvifen.datamodels.RenvaroData
import com.selvifen.storage.AppPreference
import renvaro.sdk.lib.RenvaRoSdk

/**
 * MainActivity's wallet SDK entry (openRenvaRoSDK / processRenvaRoDeepLinks): starts the SDK with the wallet data the
 * renvaroAuthCode call left in the shared view model, then opens the page the deep link names.
 */
internal object MainActivityRenvaRo {

    private fun initSdk(aActivity: Activity, lData: RenvaroData?): RenvaRoSdk {
        val lSdk = if (BuildConfig.DEBUG) RenvaRoSdk.runAtDev() else RenvaRoSdk.runAtProduction()
        return lSdk.initSdk(
            aActivity, lData?.auth_code.toString(), BuildConfig.APPLICATION_ID,
            Settings.Secure.getString(aActivity.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            AppPreference.getInstance(aActivity).getFromStore("msisdn") ?: "",
            lData?.key ?: "", "", lData?.access_token ?: ""
        )
    }

    /** [aData]: SharedViewModel.getRenvaroData()?.data. */
    fun open(aActivity: Activity, aData: RenvaroData?, aPage: String) {
        val lSdk = initSdk(aActivity, aData)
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
