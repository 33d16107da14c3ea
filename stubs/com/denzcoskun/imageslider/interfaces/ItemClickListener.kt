// Stand-in for ImageSlideshow's ItemClickListener (JitPack, not served): told which slide was tapped.
package com.denzcoskun.imageslider.interfaces

fun interface ItemClickListener {
    fun onItemSelected(position: Int)
}
