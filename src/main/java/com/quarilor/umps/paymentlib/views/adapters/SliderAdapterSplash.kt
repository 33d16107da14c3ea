/*
 * Keeps a list of image URL strings for an ImageSlider. Every change (replace, add or remove)
 * rebuilds the slider's entire image list with FIT scaling, so the slider always mirrors
 * sliderItems.
 */
package com.quarilor.umps.paymentlib.views.adapters

import android.content.Context
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel

class SliderAdapterSplash(
    private val context: Context,
    private val sliderView: ImageSlider
) {
    private val sliderItems = mutableListOf<String>()

    fun renewItems(images: List<String>?) {
        sliderItems.clear()
        // A null list leaves the slider empty.
        images?.let { sliderItems.addAll(it) }
        updateSlider()
    }

    fun deleteItem(position: Int) {
        // Out-of-range positions are ignored, and the slider is not refreshed.
        if (position in sliderItems.indices) {
            sliderItems.removeAt(position)
            updateSlider()
        }
    }

    fun addItem(sliderItem: String) {
        sliderItems.add(sliderItem)
        updateSlider()
    }

    private fun updateSlider() {
        val slideModels = sliderItems.map { imageUrl ->
            SlideModel(imageUrl, ScaleTypes.FIT)
        }
        sliderView.setImageList(slideModels, ScaleTypes.FIT)
    }
}
