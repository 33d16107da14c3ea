/*
 * Shows the notification inbox, split into "Activity" and "Update" tabs when AppUtils.isBima() is
 * true. onCreateView inflates the binding and asks the host listener to set up the toolbar.
 * onViewCreated then, only in the Bima case, shows the tab strip and builds a pager with one
 * InboxFragment per tab name. Tab selection updates tabId and the pager page, and onEndIconClick
 * passes the toolbar tap to the page at tabId.
 */
package com.selvifen.modules.inbox.bima

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.callbacks.TabItemClickListener
import com.selvifen.modules.inbox.InboxFragment
import com.selvifen.modules.inbox.viewmodel.InboxViewModel
import com.selvifen.utils.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentInboxBimaBinding

class InboxBimaFragment : BaseFragment(), TabItemClickListener {
    lateinit var mBinding: FragmentInboxBimaBinding
    private val mViewModel by viewModels<InboxViewModel>()
    /**
     * Index of the selected tab. It starts at 0, the first tab, and onEndIconClick uses it to pick
     * the page.
     */
    var tabId = 0
    lateinit var viewPagerAdapterBima: BaseViewPagerAdapterNew
    /**
     * Its size sets how many pages are built, and each entry becomes the title of the tab at the
     * same position.
     */
    var tabsName = listOf("Activity", "Update")

    companion object {
        @JvmStatic
        fun newInstance() =
            InboxBimaFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentInboxBimaBinding.inflate(layoutInflater)
        // Sets the header to a back arrow, the notification title and a more icon.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.notification),
            R.drawable.ic_toolbar_more,
            "",
            true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppUtils.isBima()) {
            mBinding.tlNotification.visibility = View.VISIBLE
            setUpTabs()
        }
    }


    private fun setUpTabs() {
        val tabBinding = mBinding.vpInboxBima
        // Pages belong to the child fragment manager and follow this fragment's lifecycle.
        viewPagerAdapterBima = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        tabBinding.adapter = viewPagerAdapterBima
        val fragmentArray: ArrayList<Fragment> = ArrayList()
        // One inbox page per tab
        tabsName.forEach { _ ->
            val fragment = InboxFragment()
            fragmentArray.add(fragment)
            // setItems gets the growing list after each add, so after the loop it holds one page
            // per tab name.
            viewPagerAdapterBima.setItems(fragmentArray)
        }
        // With two tabs, a limit of 2 keeps both pages alive while switching.
        mBinding.vpInboxBima.offscreenPageLimit = 2
        // Swiping is disabled, so pages change only when the tab listener sets currentItem.
        mBinding.vpInboxBima.isUserInputEnabled = false
        TabLayoutMediator(
            mBinding.tlNotification,
            mBinding.vpInboxBima
        ) { tab, position ->
            tab.text = tabsName[position]
        }.attach()
        mBinding.tlNotification.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                this@InboxBimaFragment.onTabSelected(tab.position, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                this@InboxBimaFragment.onTabUnselected(tab.position, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onEndIconClick() {
        // viewPagerAdapterBima is assigned only in setUpTabs, so this needs isBima() to have been
        // true. With tabId 1, the "Update" page handles the tap.
        val fragment = viewPagerAdapterBima.items[tabId]
        (fragment as InboxFragment).onEndIconClick()
    }


    override fun onTabSelected(position: Int, tab: TabLayout.Tab?) {
        // A null tab leaves both tabId and the page unchanged.
        tab?.let {
            tabId = position
            mBinding.vpInboxBima.currentItem = position
        }
    }

    override fun onTabUnselected(position: Int, tab: TabLayout.Tab?) {
    }
}
