package com.ixranix.bimatri.presentation.activity

import android.app.Activity
import android.provider.Settings
import com.ixranix.bimatri.BuildConfig
import com.ixranix.bimatri.data.remote.entity.RenvaroClientTokenResponse
import com.ixranix.bimatri.external.SharedPrefs
import renvaro.sdk.lib.RenvaRoSdk

/**
 * Body of MainActivity.initRenvaroSDK (MainActivityInterface): starts the wallet SDK with the partner client token
 * that profile/tokens/renvaro answered, for the logged-in number.
 */
internal fun initRenvaroSdk(activity: Activity, preferences: SharedPrefs, response: ArrayList<RenvaroClientTokenResponse>): RenvaRoSdk {
    val sdk = if (BuildConfig.DEBUG) RenvaRoSdk.runAtDev() else RenvaRoSdk.runAtProduction()
    return sdk.initSdk(
        activity, "", BuildConfig.APPLICATION_ID,
        Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
        preferences.getUser().msisdn ?: "", "", "", response.firstOrNull()?.token ?: ""
    )
}
