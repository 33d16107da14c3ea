/*
 * Marks the chosen tab with a gradient stroke and gradient-painted text, and flattens the text
 * back to one colour when the tab loses selection. Selection and reselection behave the same way.
 * Each gives llTab the gradient stroke drawable, paints tvTabText from tick_color to loader_blue,
 * moves the ViewPager2 to the tab and reports onTabSelected to the listener. Unselection removes
 * the background and repaints the text with a single-colour gradient, white1 or ff505050 depending
 * on isUnselectedTextWhite. Text colour here lives in the paint shader rather than in
 * setTextColor, so every state change installs a fresh shader through gradientText.
 */
package com.selvifen.controls.customtabs

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.R
import com.selvifen.controls.callbacks.TabItemClickListener
import com.google.android.material.tabs.TabLayout

class CustomTabTypeEleven : TabLayout.OnTabSelectedListener {

    var mViewPager2: ViewPager2? = null
    var mId = 1
    var mTabItemClickListener: TabItemClickListener? = null
    /**
     * Read at each unselection, so changing it through isUnselectedTextWhiteColor only affects
     * tabs unselected afterwards.
     */
    var isUnselectedTextWhite: Boolean = false

    fun setId(mId: Int) {
        this.mId = mId
    }

    fun setTabItemClickListener(mTabItemClickListener: TabItemClickListener?) {
        this.mTabItemClickListener = mTabItemClickListener
    }

    fun setViewPager(aViewPager2: ViewPager2) {
        mViewPager2 = aViewPager2
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    background =
                        ContextCompat.getDrawable(customView.context, R.drawable.bg_tab_graident_strok)
                    val tvTab = findViewById<TextView>(R.id.tvTabText)
                    gradientText(tvTab,R.color.tick_color,R.color.loader_blue,customView.context)
                }
            }
            // The one-argument setCurrentItem lets ViewPager2 use its default smooth scroll.
            mViewPager2?.setCurrentItem(it.position)
            mTabItemClickListener?.onTabSelected(mId, it)
        }
    }

    // Paints the tab text with a horizontal gradient between the two colour resources
    private fun gradientText(
        tvTab: TextView,
        startColorId: Int,
        endColorId: Int,
        context: Context
    ) {
        val paint: Paint = tvTab.paint
        // The gradient spans the measured width of the current text. For example, a label
        // measuring 120 px gets colours spread from x=0 to x=120, so the shader must be rebuilt
        // whenever the text changes.
        val width = paint.measureText(tvTab.text.toString())
        // Runs from (0,0) to (width, textSize), so the blend is slightly diagonal. The null
        // positions spread the two colours evenly, and REPEAT cycles them again past the measured
        // width.
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            width,
            tvTab.textSize,
            intArrayOf(
                ContextCompat.getColor(context, startColorId),
                ContextCompat.getColor(context, endColorId)
            ), null,
            Shader.TileMode.REPEAT
        )

        // The shader overrides the paint's solid colour when text is drawn; passing the same
        // colour twice, as unselection does, gives flat text.
        tvTab.paint.shader = textShader
    }

    /**
     * Reselection repeats the full selection styling and reports onTabSelected again, so the
     * listener cannot tell a reselect from a first selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    background =
                        ContextCompat.getDrawable(customView.context, R.drawable.bg_tab_graident_strok)
                    val tvTab = findViewById<TextView>(R.id.tvTabText)

                    gradientText(tvTab,R.color.tick_color,R.color.loader_blue,customView.context)
                }
            }
            mViewPager2?.setCurrentItem(it.position)
            mTabItemClickListener?.onTabSelected(mId, it)
        }
    }

    fun isUnselectedTextWhiteColor(isWhiteColorText: Boolean) {
        isUnselectedTextWhite = isWhiteColorText
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    // Only the background is cleared; the text keeps a shader, replaced below.
                    background = null

                    if (isUnselectedTextWhite) {
                        val tvTab = findViewById<TextView>(R.id.tvTabText)
                        gradientText(tvTab,R.color.white1,R.color.white1,customView.context)
                    } else {
                        val tvTab = findViewById<TextView>(R.id.tvTabText)
                        gradientText(tvTab,R.color.ff505050,R.color.ff505050,customView.context)
                    }
                }
            }
            // No pager move on unselection; the selection callback for the new tab handles that.
            mTabItemClickListener?.onTabUnselected(mId, it)
        }
    }
}
