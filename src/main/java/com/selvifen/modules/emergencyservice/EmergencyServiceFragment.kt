/*
 * Shows emergency service packs passed in through the fragment arguments and lets the user pick
 * one and continue to a confirmation page. onCreate reads the pack list and notice. onViewCreated
 * sets up the adapter and asks the view model for tabs. onResume observes those tabs, builds the
 * TabLayout, and only then calls createServiceList. That method splits the packs into a balance
 * list and a quota list and restores any earlier selection. The selected item is tracked in the
 * adapter's shared selectedId. The tab, item and checkbox state are kept in the view model by
 * maintainSelectedData before leaving the page, so createServiceList and onResume can read them
 * back.
 */
package com.selvifen.modules.emergencyservice

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.model.TabObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonTabsData
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.modules.emergencyservice.adapter.EmergencyServiceAdapter
import com.selvifen.modules.emergencyservice.model.EmergencyServices
import com.selvifen.modules.emergencyservice.model.Notice
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.emergencyservice.viewmodel.EmergencyServiceViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.SpannableUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentEmergencyServiceBinding

class EmergencyServiceFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    OnItemClickListener {
    private lateinit var binding: FragmentEmergencyServiceBinding
    /**
     * Null when there are no arguments or the key is absent; createServiceList then shows the
     * empty state.
     */
    private var mServiceList: ArrayList<ServiceList>? = null
    private var importantNotice: Notice? = null
    private val mViewModel by viewModels<EmergencyServiceViewModel>()
    private lateinit var mAdapter: EmergencyServiceAdapter
    /**
     * Packs whose productType matches the BALANCE id; this list and quotaServiceList are rebuilt
     * from scratch on each createServiceList call.
     */
    private var ecServiceList: ArrayList<ServiceList> = arrayListOf()
    private var quotaServiceList: ArrayList<ServiceList> = arrayListOf()
    private var mTabs: ArrayList<TabObject>? = null
    /**
     * Item last clicked in the list, passed to the confirmation page; it stays null until an item
     * is clicked.
     */
    private var emegenecyServiceList: ServiceList? = null
    /**
     * Position of the selected tab in mTabs, used to look up the tab title for logging and to pass
     * to the confirmation page.
     */
    private var selectedTab = 0
    /**
     * Adapter position of the last clicked item, saved by maintainSelectedData and later read back
     * as mSelectionItemPosition in createServiceList.
     */
    private var mSelectionItemPosition = 0
    private var mState = "emergency_service_bima"
    /**
     * Id of the selected tab's CommonTabsData; it is compared with TabObject.tabRule when the
     * saved tab is restored.
     */
    private var mSelectedTab = "1"
    /**
     * Mirrors the terms checkbox so its state can be saved in the view model.
     */
    private var isRadioButtonEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "emergency service"
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
        arguments?.let {
            // API 33 and above use the typed getters; older versions fall back to the untyped
            // ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mServiceList = it.getParcelableArrayList("serviceData", ServiceList::class.java)
                importantNotice = it.getParcelable("serviceNotice", Notice::class.java)
            } else {
                mServiceList = it.getParcelableArrayList("serviceData")
                importantNotice = it.getParcelable("serviceNotice")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyServiceBinding.inflate(layoutInflater)
        // Continue stays disabled until the terms checkbox is checked (see the listener in
        // onViewCreated).
        binding.cbContinue.isEnabled = false
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.emergencyservice), -1,
            "",
            true
        )
        logEvent(
            mState,
            "screenview",
            "",
            "Emergency Screen",
            "",
            -1
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showShimmerLoading()
        binding.rvEmergency.also {
            mAdapter = EmergencyServiceAdapter(mContext).apply {
                setOnItemClickListener(this@EmergencyServiceFragment)
            }
            it.adapter = mAdapter
        }
        // selectedId is read and written through the class rather than the instance, so it is
        // reset here; -1 means no item is selected.
        EmergencyServiceAdapter.selectedId = -1
        binding.cbTC.setOnCheckedChangeListener { compoundButton, _ ->
            with(binding) {
                cbContinue.isEnabled = compoundButton.isChecked
            }
            isRadioButtonEnabled = compoundButton.isChecked
        }
        binding.cbContinue.setOnClickListener(this)
        setTermsCondition()
        // Only starts loading; the result arrives through the mTabs observer registered in
        // onResume.
        mViewModel.getTabs()
    }

    private fun showShimmerLoading() {
        binding.shimmerView.startShimmer()
        binding.shimmerView.visibility = View.VISIBLE
        binding.rvEmergency.visibility = View.GONE
    }

    private fun hideShimmerLoading() {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
        binding.rvEmergency.visibility = View.VISIBLE
    }

    /**
     * Splits packs case-insensitively on productType: for example, types [BALANCE id, x, y] give
     * one balance pack and two quota packs. Because both lists then have items, the tab layout
     * stays visible.
     */
    private fun createServiceList() {
        ecServiceList = arrayListOf()
        quotaServiceList = arrayListOf()
        // A null list calls showEmptyData here and again in the both-empty branch below.
        mServiceList?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    if (it[i].productType.equals(EmergencyServices.BALANCE.getId(), true))
                        ecServiceList.add(it[i])
                    else
                        quotaServiceList.add(it[i])
                }
            }
        } ?: mViewModel.showEmptyData()

        // The tab layout is hidden unless both lists have items; with one non-empty list, that
        // list is shown directly.
        if (ecServiceList.isEmpty() && quotaServiceList.isEmpty()) {
            binding.tlEmergencyService.gone()
            mViewModel.showEmptyData()
        } else if (ecServiceList.isEmpty()) {
            binding.tlEmergencyService.gone()
            showQuotaServiceList()
        } else if (quotaServiceList.isEmpty()) {
            binding.tlEmergencyService.gone()
            showEmergencyServiceList()
        } else {
            // The first tab's rule picks the initial list, using the same QUOTA-to-balance mapping
            // as onTabSelected.
            val rule = mTabs?.get(0)?.tabRule
            if (rule == EmergencyServices.QUOTA.getId()) showEmergencyBalance()
            else showEmergencyQuota()
            // Restore the tab and item that were selected before leaving the page
            mViewModel.selectedEmergencyTab.value?.let { tabName ->
                if (tabName.isNotBlank()) {
                    // indexOfFirst gives -1 when no tab matches, and getTabAt then returns null,
                    // so no tab is selected.
                    val position = mTabs?.indexOfFirst { it.tabRule == tabName }
                    if (position != null) {
                        val tabAt = binding.tlEmergencyService.getTabAt(position)
                        // Selecting a tab fires onTabSelected, which swaps the list and resets
                        // selectedId to -1. That is why the saved item is applied after this call.
                        tabAt?.select()
                    }
                    mViewModel.mSelectionItemPosition.value?.let { selectedItem ->
                        binding.rvEmergency.rvCustomList?.let {
                            val layoutManager = it.layoutManager
                            layoutManager?.scrollToPosition(selectedItem)
                        }
                        EmergencyServiceAdapter.selectedId = selectedItem
                        // The terms row is shown only when a saved item position exists.
                        binding.llTermsCondition.isVisible = selectedItem != -1
                    }
                }
            }

        }
          // Notice texts may be null when no notice was passed.
          binding.tvTittle.text = importantNotice?.title
        binding.tvDescription.text = importantNotice?.desc
        hideShimmerLoading()
        // Empty-state data from the view model is drawn as the list's no-record message and image.
        mViewModel.emptyDataObject.observe(
            viewLifecycleOwner
        ) {
            showEmptyData(it)
        }
    }
    private fun showEmergencyServiceList() {
        mAdapter.setItems(ecServiceList)
        mAdapter.notifyDataSetChanged()
    }

    private fun showQuotaServiceList() {
        mAdapter.setItems(quotaServiceList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the balance list with no selection and the terms row hidden; unlike
     * showEmergencyQuota, it leaves the checkbox as it is.
     */
    private fun showEmergencyBalance() {
        binding.llTermsCondition.visibility = View.GONE
        EmergencyServiceAdapter.selectedId = -1
        showEmergencyServiceList()
    }

    /**
     * Unchecks the terms checkbox, which through its listener also disables Continue, then shows
     * the quota list with no selection.
     */
    private fun showEmergencyQuota() {
        binding.cbTC.isChecked = false
        binding.llTermsCondition.visibility = View.GONE
        EmergencyServiceAdapter.selectedId = -1
        showQuotaServiceList()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.mainConstraintGrid -> {
                logEvent(
                    "product_click",
                    "",
                    "main page",
                    "",
                    2,
                    null,
                    selectedTab,
                    mState
                )

                // The clicked view's tag must be an Int holding the item position, or this cast
                // throws.
                EmergencyServiceAdapter.selectedId = view.tag as Int
                mAdapter.notifyDataSetChanged()
                // A negative id hides the terms row, keeping it hidden while nothing is selected.
                if (EmergencyServiceAdapter.selectedId >= 0)
                    binding.llTermsCondition.visibility = View.VISIBLE
                else
                    binding.llTermsCondition.visibility = View.GONE
            }

            R.id.cbContinue -> {
                logEvent(
                    "click_btn_primary",
                    "emergency pack confirmation",
                    binding.cbContinue.text.toString(),
                    mTabs?.get(selectedTab)?.title ?: "",
                    2,
                    emegenecyServiceList,
                    selectedTab,
                    mState
                )

                // emegenecyServiceList is null here if no item was clicked since the page opened.
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "EMERGENCYCONFIRMATION",
                    Bundle().apply {
                        putParcelable("servicelist", emegenecyServiceList)
                        putInt("selectedtab", selectedTab)
                        putParcelable("importantNotice", importantNotice)
                    }
                )
                // Saved after starting navigation so that the selection can be restored when the
                // user comes back.
                maintainSelectedData()
                logEvent(
                    mState,
                    "screenview",
                    "",
                    binding.cbContinue.toString(), "confirmation page", -1)
            }
        }
    }

    /**
     * Shows the empty-state description and icon inside the list view.
     */
    private fun showEmptyData(item: CommonNoDataDisplayData) {
        binding.rvEmergency.setNoRecordMessages(arrayOf(item.desc))
        binding.rvEmergency.setNoDataImage(item.icon)
    }

    override fun onOK(requestId: Int, data: Any?) {
    }

    override fun onCancel(requestId: Int, data: Any?) {

    }

    /**
     * The clicked position becomes the adapter's selected item; notifyDataSetChanged redraws every
     * row so the old highlight clears.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, clickType: Int) {
        when (view.id) {
            R.id.mainConstraintGrid -> {
                EmergencyServiceAdapter.selectedId = position
                this.mSelectionItemPosition = position
                mAdapter.notifyDataSetChanged()
                if (EmergencyServiceAdapter.selectedId >= 0)
                    binding.llTermsCondition.visibility = View.VISIBLE
                else
                    binding.llTermsCondition.visibility = View.GONE
                // The item must be a ServiceList, or this cast throws.
                val itemObj = item as ServiceList
                logEvent(
                    "product_click",
                    "",
                    itemObj.name,
                    mTabs?.get(selectedTab)?.title ?: "",
                    2, itemObj,
                    0,
                    mState
                )
                emegenecyServiceList = itemObj
            }
        }
    }

    /**
     * Formats the terms string and replaces its [TERMSANDCONDITIONS] placeholder. The result is
     * passed to SpannableUtils with a pigment_red color and a listener that opens the terms page
     * and saves the current selection.
     */
    private fun setTermsCondition() {
        val termsConditionsText = mContext.resources.getString(R.string.advpaymentterms, mContext.resources.getString(R.string.tustese))

        binding.tvtc.apply {
            val newTermsCondition = termsConditionsText.replace("[TERMSANDCONDITIONS]", resources.getString(R.string.terms_amp_condition))
            SpannableUtils().setUnderlineTextWithClickableSpan(context, this, newTermsCondition, "", 1, R.color.pigment_red, listener = {
                DeeplinkHandler.redirectToPage(mActivity,
                    "TERMSCONDITIONS",
                    Bundle().apply { putString("page", "EMERGENCY LOAN") })
                maintainSelectedData()
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The view outlives a pause, so the observer added at the last resume is removed first;
        // otherwise each resume adds one more, and each builds the tabs and adds a tab listener.
        mViewModel.mTabs.removeObservers(viewLifecycleOwner)
        mViewModel.mTabs.observe(viewLifecycleOwner) { list ->
            list?.let { commonTabsData ->
                mTabs = getTabs(commonTabsData)
                with(binding.tlEmergencyService) {
                    // mTabs is non-null here because it was assigned on the line above.
                    createTabs(mTabs!!)
                    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // A null tab is ignored, which leaves selectedTab unchanged.
                            tab ?: return

                            selectedTab = tab.position

                            // Indexing by tab position relies on getTabs keeping the list order.
                            // An index past the end throws, and a null element skips the update.
                            commonTabsData[tab.position]?.let {
                                logEvent(
                                    "click_tab",
                                    "",
                                    it.name,
                                    pageName,
                                    2,
                                    null,
                                    it.order,
                                    mState
                                )
                                mSelectedTab = it.id
                                // A tab whose id equals the QUOTA id shows the balance list; any
                                // other id shows the quota list.
                                if(it.id==EmergencyServices.QUOTA.getId())
                                    showEmergencyBalance()
                                else
                                    showEmergencyQuota()
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            // Returns the unselected tab's label to the primary text color.
                            tab?.customView?.findViewById<CustomTextView>(R.id.tvTab)
                                ?.also {
                                    it.setTextColor(
                                        ContextCompat.getColor(
                                            it.context,
                                            R.color.primary_text_color
                                        )
                                    )
                                }
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    })
                }
                // Runs after the tabs exist, because createServiceList reads mTabs and selects
                // tabs when restoring.
                createServiceList()
            }

        }

        // Restores the saved checkbox state once. Checking the box fires its listener, which
        // enables Continue and updates isRadioButtonEnabled.
        mViewModel.isRatioButtonEnabled.observeOnce(viewLifecycleOwner) {
            binding.cbTC.isChecked = it == true
        }
    }

    // Keeps the current selection in the view model so it can be restored on return
    private fun maintainSelectedData() {
        mViewModel.selectedEmergencyTab.value = mSelectedTab
        mViewModel.mSelectionItemPosition.value = mSelectionItemPosition
        mViewModel.isRatioButtonEnabled.value = isRadioButtonEnabled
    }

    /**
     * Maps each CommonTabsData to a TabObject in order, with tabRule set to the data's id so saved
     * tab ids can be matched later.
     */
    private fun getTabs(list: List<CommonTabsData>): ArrayList<TabObject> {
        return list.mapTo(ArrayList()) {
            TabObject(
                it.name, "", "", tabRule = it.id
            )
        }
    }
}
