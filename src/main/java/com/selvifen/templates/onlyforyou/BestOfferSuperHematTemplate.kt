/*
 * Builds a tabbed offer section from the template data. bindData inflates the layout, fills the
 * header and see-all link from the template metadata, then hands the modules to showFragments and
 * places the root view in the container at the template's position. showFragments creates one
 * fragment page and one tab entry for each module that has a method, and wires the tab strip to
 * the pager. On each page change it logs an event and resizes the pager to that page's measured
 * height. The adapter is kept in a field so updateViewPagerHeight can reach the current fragment,
 * and the context must be an AppCompatActivity because its fragment manager and lifecycle back the
 * pager.
 */
package com.selvifen.templates.onlyforyou

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Module
import com.selvifen.uitemplates.BaseTemplate
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.databinding.OfferHematTemplateBinding

class BestOfferSuperHematTemplate(val aContext : Context) : BaseTemplate() {

    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private var mDefaultPackBg = ""

    fun setDefaultPackBg(aDefaultPackBg : String){
        mDefaultPackBg = aDefaultPackBg
    }

    private var mDefaultFooterBg = ""

    fun setDefaultFooterBg(aDefaultFooterBg : String){
        mDefaultFooterBg = aDefaultFooterBg
    }

    /**
     * Set only when the header metadata parses; a null title becomes empty. It is passed as the
     * category to every page and logged on each tab change.
     */
    private var mCategory = ""

    fun bindData(llContainer: LinearLayout) {
        val template = getTemplateData()
        // When the template or its data is missing, nothing is inflated or added to the container.
        if (template != null && template.data != null) {
            val modules = template.data as List<Module>
            val binding = OfferHematTemplateBinding.inflate(LayoutInflater.from(aContext))
            val metaData = template.metadata?.let { getMetaObject(it) }
            if (metaData != null) {
                binding.tvHeaderDesc.text = metaData.title
                mCategory = metaData.title ?: ""
                // Runs only when the metadata parses; otherwise the see-all view keeps the
                // visibility it has in the layout.
                setSeeAll(binding, metaData)
            }
            showFragments(modules, binding, mCategory)
            positionTheView(llContainer, template.positionId, binding.root)
        }
    }

    private fun setSeeAll(binding: OfferHematTemplateBinding, attributes: MetaAttributes) {

        binding.tvSeeAll.visibility = View.VISIBLE
        binding.tvSeeAll.text = attributes.moreTitle

        binding.tvSeeAll.setOnClickListener { view ->

            logEvent("click_showalltitle", "special for you", 2, 1, "configured link page", attributes.moreTitle ?: "", null)

            val link = attributes.moreURL
            // Without moreURL the click is still logged but nothing is dispatched; the listener
            // always gets position 0.
            if (link != null) {
                mItemClickListener?.onItemClick(
                    view,
                    0,
                    DeeplinkObject(link, attributes.webTitle)
                )
            }
        }
    }

    private fun showFragments(
        modules: List<Module>,
        binding: OfferHematTemplateBinding,
        category: String
    ) {
        mPagerAdapter = BaseViewPagerAdapterNew(
            (aContext as AppCompatActivity).supportFragmentManager,
            (aContext as AppCompatActivity).lifecycle
        )

        for (module in modules) {
            // Modules without a method get no page. A tab entry is added for each page, blank when
            // the module's metadata does not parse.
            if (module.method != null) {

                val best = BestOfferHematFragment.newInstance(module, category)
                    mPagerAdapter?.items?.add(best)

                val metaData = module.metadata?.let { getMetaObject(it) }
                mPagerAdapter?.objects?.add(
                    TabObject(
                        metaData?.title ?: "",
                        metaData?.icon ?: "",
                        ""
                    )
                )
            }
        }
        // One page hides the tab strip, two split its width, and three or more make it scroll.
        when (mPagerAdapter?.items?.size) {
            1 -> {
                binding.tlCategory.visibility = View.GONE
            }
            2 -> {
                binding.tlCategory.tabMode = TabLayout.MODE_FIXED
            }
            else -> {
                // Zero pages also land here, because only sizes 1 and 2 are matched.
                binding.tlCategory.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }

        binding.vpOffer.adapter = mPagerAdapter
        // Swiping is off, so pages change only through the tab strip.
        binding.vpOffer.isUserInputEnabled = false
        binding.vpOffer.offscreenPageLimit = 2
        binding.vpOffer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tlCategory.selectTab(binding.tlCategory.getTabAt(position))

                // The page index matches this filtered list because pages were added in the same
                // order. For example, modules [A with method, B without, C with method] give pages
                // A and C, so position 1 maps to C.
                modules.filter { it.method != null }[position].metadata?.let {
                    val metaData = getMetaObject(it)

                    logEvent("click_taboutline", category, metaData?.title ?: "", 2, (position + 1), "", metaData?.title ?: "", null)
                }

                // The 100 ms delay, plus the post inside updateViewPagerHeight, moves the
                // measurement past the current main-thread work so the selected page can lay out
                // first.
                Handler(Looper.getMainLooper()).postDelayed({
                    updateViewPagerHeight(binding)
                }, 100)
            }
        })

        binding.tlCategory.setViewPager2(binding.vpOffer)
        mPagerAdapter?.let {
            binding.tlCategory.setTabsFromAdapter(
                it
            )
        }

    }

    // Resizes the pager to the measured height of the current page
    fun updateViewPagerHeight(mBinding: OfferHematTemplateBinding) {
        val viewPager = mBinding.vpOffer
        val current = viewPager.currentItem
        mPagerAdapter?.let {
            val currentFragment = it.items[current]

            mBinding.vpOffer.post {
                // The fragment's view is null until it is created, and in that case the height is
                // left unchanged.
                val view = currentFragment.view
                view?.let { view ->
                    view.measure(View.MeasureSpec.makeMeasureSpec(
                        viewPager.width,
                        View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED))
                    val h = view.measuredHeight
                    val layoutParams = viewPager.layoutParams
                    // Layout params are reassigned only on a change, which avoids requesting a
                    // layout when the height already matches.
                    if (layoutParams.height != h) {
                        layoutParams.height = h
                        viewPager.layoutParams = layoutParams
                    }
                }
            }
        }

    }
}
