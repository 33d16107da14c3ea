/*
 * Declares the callbacks for loading video banners: loading start and stop, then success with the
 * banners and a userEnc string, or error.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.videoslider

import com.ixranix.bimatri.data.entity.home.VideoBannerEntity

interface VideoSliderInterface {
    fun onSuccess(videos: List<VideoBannerEntity>?, userEnc: String?)
    fun onError()
    fun startLoading()
    fun stopLoading()
}
