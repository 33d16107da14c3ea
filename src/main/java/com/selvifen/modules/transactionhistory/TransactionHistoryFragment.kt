package com.selvifen.modules.transactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.modules.transactionhistory.viewmodel.TransactionHistoryViewModel
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTransactionHistoryBinding

/**
 * Hosts one TransactionHistoryListFragment page per tab that the view model returns, with a tab
 * strip kept in step with the pager.
 */
class TransactionHistoryFragment : BaseFragment() {

    private lateinit var binding: FragmentTransactionHistoryBinding
    private val mViewModel by viewModels<TransactionHistoryViewModel>()
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    var status = ""
    private var mState = "Transaction history page"

    /**
     * Called to do initial creation of a fragment.  This is called after {@link #onAttach(Activity)}
     * and before {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     *
     *
     * <p>Note that this can be called while the fragment's activity is still in the
     * process of being created.  As such, you can not rely on things like the
     * activity's content view hierarchy being initialized at this point.  If you want
     * to do work once the activity itself is created, see
     * { Activity.onCreate(Bundle)}.
     *
     * @param savedInstanceState If the fragment is being re-created from
     * a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between
     * { #onCreate(Bundle)} and { #onActivityCreated(Bundle)}.
     *
     *
     * <p>If you return a View from here, you will later be called in
     * { #onDestroyView} when the view is being released.
     *
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return Return the View for the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionHistoryBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.transaction_history),
            -1,
            "",
            true
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        binding.vpTransaction.adapter = mPagerAdapter
        // Swiping is turned off, so the page changes only when a tab is selected.
        binding.vpTransaction.isUserInputEnabled = false
        // This relies on ViewPager2 holding its RecyclerView as child 0. If the cast fails, the
        // exception is logged and the pager keeps its default prefetching.
        try {
            (binding.vpTransaction.getChildAt(0) as RecyclerView).let {
                val manager = it.layoutManager as LinearLayoutManager
                // With prefetch off, neighbouring list fragments are not built before their tab is
                // shown.
                manager.isItemPrefetchEnabled = false
                manager.initialPrefetchItemCount = 0
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }

        // The tabs are requested before the observers are attached. LiveData still delivers the
        // latest value once observing starts, so no result is lost.
        mViewModel.getTabs()
        handleSuccessResponse()
        handleFailedResponse()
    }

    private fun handleFailedResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
        }
    }

    private fun handleSuccessResponse() {
        mViewModel.mTabs.observe(viewLifecycleOwner) { tabs ->
            if (tabs != null) {
                mPagerAdapter?.items?.clear()
                mPagerAdapter?.objects?.clear()
                tabs.forEach {
                    val fragment =
                        TransactionHistoryListFragment.newInstance(it.id)
                    // items and objects are appended in the same order. onPageSelected reads
                    // objects[position], so both lists must stay index-aligned with the pages.
                    mPagerAdapter?.items?.add(fragment)
                    mPagerAdapter?.objects?.add(
                        TabObject(
                            it.name,
                            "",
                            ""
                        )
                    )
                    mPagerAdapter?.notifyDataSetChanged()
                }
                // The previous callback is removed before a new one is added on each non-null emission of mTabs.
                mPageChangeCallback?.let { binding.vpTransaction.unregisterOnPageChangeCallback(it) }
                mPageChangeCallback = object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
                        mPagerAdapter?.let {
                            val title = (it.objects[position] as TabObject).title
                            // serial_number and tab_id are 1-based. For example, the third tab
                            // (position 2) logs 3 for both.
                            logEvent(title, position + 1, position + 1, aLabel = title)
                        }
                    }
                }
                mPageChangeCallback?.let { binding.vpTransaction.registerOnPageChangeCallback(it) }

                binding.tabLayout.setViewPager2(binding.vpTransaction)
                // Tab titles come from the adapter's TabObject entries, so this runs after all
                // tabs are added.
                mPagerAdapter?.let { binding.tabLayout.setTabsFromAdapter(it) }
            }
        }

        // Only a result code of 0 triggers a fresh tab request. Null and other codes are ignored.
        mViewModel.mRequestSuccess.observe(viewLifecycleOwner) { code ->
            if (code != null && code == 0) {
                mViewModel.getTabs()
            }
        }


    }


    /**
     * The msisdn is read from stored preferences and falls back to "" when absent.
     */
    fun logEvent(
        aSubCategory: String,
        serial_number: Int = 1,
        tab_id: Int = 1,
        aNextState: String = "",
        aLabel: String = ""
    ) {
        mActivity.logEvent(
            aEventObject = EventObject(
                state = mState,
                category = "transactionHistory",
                sub_category = aSubCategory,
                action = "click_tabOutline",
                properties = EventProperties(
                    next_state = aNextState,
                    msisdn = AppPreference.getInstance(requireContext())
                        .getFromStore("msisdn", ""),
                    serial_number = serial_number,
                    tab_id = tab_id,
                    label = aLabel
                )
            ),
            2,
            null
        )
    }

    /**
     * Logs the tab that is showing now, with "transaction detail page" as the next state. It
     * expects objects to already hold an entry for the current page.
     */
    fun logEventClick(){
        mPagerAdapter?.let {
            val mTabPosition = binding.vpTransaction.currentItem
            val title = (it.objects[mTabPosition] as TabObject).title
            logEvent(
                title, mTabPosition + 1, mTabPosition + 1,
                "transaction detail page", title
            )
        }
    }

}
