/*
 * Captures the nullable `SplashScreenData` type so Gson can deserialize into it.
 */
package com.quarilor.umps.paymentlib.views

import com.google.gson.reflect.TypeToken
import com.quarilor.umps.paymentlib.data.models.footerdata.SplashScreenData

class OnboardingSplashDataTypeToken : TypeToken<SplashScreenData?>()
