/*
 * Fills the onboarding splash slider from a footer-data response and sets whether the slider is
 * shown. A successful response with a non-empty image list renews the slider and shows it. An
 * empty list hides it.
 */
package com.quarilor.umps.paymentlib.views

import android.view.View
import com.quarilor.umps.paymentlib.data.models.footerdata.FooterData
import com.quarilor.umps.paymentlib.views.adapters.SliderAdapterSplash
import retrofit2.Response

fun setDataToViews(response: Response<FooterData>, sliderAdapterSplash: SliderAdapterSplash, activity: OnboardingActivity) {
    println("response: $response")
    println("response: ${response.body()}")
    if (response.isSuccessful) {
        val data = response.body()!!

        // When the image list is null, or the response was not successful, the slider's visibility
        // is left unchanged.
        if (data.data?.splashScreenData?.splashImageArrayURL != null) {

            val dataSize = data.data?.splashScreenData?.splashImageArrayURL?.size!!
            if (dataSize > 0){
                sliderAdapterSplash.renewItems(data.data!!.splashScreenData?.splashImageArrayURL)
                activity.binding.imageSlider.visibility = View.VISIBLE
            } else{
                activity.binding.imageSlider.visibility = View.GONE
            }

        }
    }
}
