// Stand-in for ImageSlideshow's ScaleTypes (JitPack, not served): how a slide's image fills the slider.
package com.denzcoskun.imageslider.constants

enum class ScaleTypes {
    CENTER_CROP,
    CENTER_INSIDE,
    FIT
}
