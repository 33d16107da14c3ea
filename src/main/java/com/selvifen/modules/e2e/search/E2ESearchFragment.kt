/*
 * Shows a search field above four status tabs, and each tab is an E2ESearchListFragment page in a
 * ViewPager2. onViewCreated builds the tab list first, then the pager and its TabLayout, and only
 * then wires the search field. Typed text goes through setFilter to whichever page is current.
 * Each tab title is also the status argument its page receives.
 */
package com.selvifen.modules.e2e.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.google.android.material.tabs.TabLayoutMediator
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentE2ESearchBinding

class E2ESearchFragment : BaseFragment(), View.OnClickListener {

    lateinit var viewPagerAdapter: BaseViewPagerAdapter
    lateinit var mBinding: FragmentE2ESearchBinding
    /**
     * Set once by getTabs in onViewCreated, and it must be filled before setUpViewPager reads it
     * for pages and titles.
     */
    var tabNames: List<TabObject>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and does
        // not attach to container.
        mBinding = FragmentE2ESearchBinding.inflate(layoutInflater)

        // Asks the host for HeaderTypes.NONE, and this screen supplies its own back button through
        // ivBack.
        mListener?.onFragmentInteraction(HeaderTypes.NONE, -1, "-1", -1, "", true)
        return mBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.run {
            ivBack.setOnClickListener(this@E2ESearchFragment)

            tabNames = getTabs()
            setUpViewPager()

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    setFilter(s.toString())
                }
            })

            // Tapping the end drawable clears the search text
            etSearch.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // Index 2 of compoundDrawablesRelative is the end drawable. A tap counts only
                    // if it lands within that drawable's width from the end edge.
                    if (if (v.layoutDirection == View.LAYOUT_DIRECTION_RTL) event.x <= mBinding.etSearch.compoundDrawablesRelative.get(2).bounds.width()
                        else event.x >= (v.width - mBinding.etSearch.compoundDrawablesRelative.get(2).bounds.width())
                    ) {
                        // Example: in a 400 px wide left-to-right field with a 48 px drawable, a
                        // release at x of 352 or more clears the text. Clearing also fires
                        // afterTextChanged, so the current page is refiltered with an empty
                        // string.
                        mBinding.etSearch.text?.clear()
                        // Returning true consumes the release, so the field does not also act on
                        // it.
                        return@OnTouchListener true
                    }
                }
                // Any other touch is left to the field, so focus and cursor placement work as
                // usual.
                false
            })
        }
    }

    private fun setUpViewPager() {
        viewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
        mBinding.vpSearch.adapter = viewPagerAdapter

        val fg: ArrayList<Fragment> = arrayListOf()
        tabNames?.forEach { tabObject ->
            val bundle = Bundle()
            // The displayed title, read from string resources, is what the page receives as its
            // status.
            bundle.putString("status", tabObject.title)
            fg.add(E2ESearchListFragment.newInstance(bundle))
            viewPagerAdapter.items = fg
        }

        mBinding.vpSearch.apply {
            // Keeps up to two pages on each side of the current one, so from the first tab only
            // the fourth page is outside that range.
            offscreenPageLimit = 2
            // Swiping is turned off, so pages change only through the tabs.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
        }

        // Titles are looked up by position in tabNames, which matches the order the pages were
        // added.
        TabLayoutMediator(mBinding.tlSearch, mBinding.vpSearch) { tab, position ->
            tab.text = tabNames?.get(position)?.title
        }.attach()
    }

    /**
     * Filters only the page showing now, so the other pages are not changed by this call.
     */
    fun setFilter(str: String) {
        val selectedFragment: E2ESearchListFragment =
            viewPagerAdapter.items[mBinding.vpSearch.currentItem] as E2ESearchListFragment
        selectedFragment.searchFilterData(str)
    }

    private fun getTabs(): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        // The order here fixes the page positions 0 to 3.
        tabs.add(TabObject(mContext.resources.getString(R.string.all)))
        tabs.add(TabObject(mContext.resources.getString(R.string.e2e_new)))
        tabs.add(TabObject(mContext.resources.getString(R.string.e2e_in_progress)))
        tabs.add(TabObject(mContext.resources.getString(R.string.e2e_completed)))
        return tabs
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> mActivity.back()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): E2ESearchFragment {
            // Takes no arguments, because the tabs are built from resources in onViewCreated.
            return E2ESearchFragment()
        }
    }
}
