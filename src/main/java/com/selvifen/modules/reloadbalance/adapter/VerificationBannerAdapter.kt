/*
 * Serves a ViewPager with a fixed count of three banner pages, each freshly inflated from
 * RowAppBannerBinding with no data depending on position. When setWidthHeight has given a positive
 * width, getPageWidth returns that width as a fraction of a 360-unit viewport size.
 */
package com.selvifen.modules.reloadbalance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.databinding.RowAppBannerBinding

class VerificationBannerAdapter(aContext: Context): PagerAdapter() {

    private var mContext: Context = aContext
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var mType: Int = 0

    fun setWidthHeight(aWidth: Int, aHeight: Int) {
        mWidth = aWidth
        mHeight = aHeight
    }

    fun setType(aType: Int) {
        mType = aType
    }

    override fun getPageWidth(position: Int): Float {
        try {
            if (mWidth > 0) {
                // If the 360-unit size comes back as 720, a width of 360 gives a page width of
                // 0.5, so two pages fit side by side. Any exception is logged and the default
                // width is used instead.
                return (mWidth).toFloat() / JavaUtils().getSizeByViewport(360, mContext)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
        return super.getPageWidth(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = RowAppBannerBinding.inflate(LayoutInflater.from(mContext))
        // Index 0 puts the page at the front of the container's children; the same root view is
        // returned as the page key.
        container.addView(binding.root, 0)
        return binding.root
    }

    override fun destroyItem(view: ViewGroup, position: Int, obj: Any) {
        view.removeView(obj as View)
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getItemPosition(`object`: Any): Int {
        return 3
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are matched by identity, since instantiateItem returns the root view itself.
        return view === obj
    }

    fun onDestroy() {
    }

}
