// Stand-in for ImageSlideshow's SlideModel (JitPack, not served): one slide's image URL and scale type.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(
    var imageUrl: String? = null,
    var scaleType: ScaleTypes? = null
)
