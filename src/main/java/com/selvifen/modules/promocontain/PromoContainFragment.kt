/*
 * Shows a promotions screen. On view creation it starts a shimmer, asks PromoViewModel for banners
 * matching the mediatypeId argument, and observes allBanners and apiError. When banners arrive,
 * the "Content" group is bound as a top banner module through TemplateBinding. Every other group
 * becomes a tab after a leading "All" tab. Selecting a tab rebuilds the RecyclerView adapter,
 * either with that group's BannerInfo list or, for "All", with every group's items joined. Item
 * clicks open a login dialog for guest-like users and follow the banner's deeplink for everyone
 * else.
 */
package com.selvifen.modules.promocontain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.BannerInfo
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.EventObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.promocontain.adapter.PromoContainAdapter
import com.selvifen.modules.promocontain.viewmodel.PromoViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPromoContainBinding
import java.util.Locale

class PromoContainFragment : BaseFragment(), IDialogCallbacks, OnItemClickListener, TemplateEvent {
    lateinit var mBinding: FragmentPromoContainBinding
    /**
     * viewModels() scopes the ViewModel to this fragment, so its banner data lives as long as this
     * fragment does.
     */
    private val mViewModel: PromoViewModel by viewModels()
    lateinit var mAdapter: PromoContainAdapter
    var mTemplateBinding: TemplateBinding? = null
    /**
     * Reused backing list for the "All" tab; it is cleared and refilled each time tab 0 is
     * selected.
     */
    var allPromo = arrayListOf<BannerInfo>()
    private var mediatypeId: String = ""
    /**
     * Request id that onOK and onCancel match against to send dialog buttons to the login page or
     * the guest learn-more page.
     */
    private val mGuestLoginDRId = 200
    /**
     * Non-"Content" groups in server order; tab position p above 0 maps to filteredArray[p - 1]
     * because tab 0 is "All".
     */
    private var filteredArray: MutableList<BannersData> = arrayListOf()

    /**
     * Index into filteredArray of the group named by mActivity.mPromoGroupName, or -1 when none
     * matched; tab mTabId + 1 is selected after the tabs are built.
     */
    private var mTabId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any view exists, so bindPromoBanners can use it once data
        // arrives.
        mTemplateBinding = TemplateBinding(mContext, "Promo", this)

        arguments?.let {
            // A missing key yields an empty string, which is passed unchanged to
            // getPromotionBanner.
            mediatypeId = it.getString("mediatypeId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentPromoContainBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showShimmerLoading()
        // The request starts before the observers below attach; an observer registered later still
        // receives the latest value held by the observed data.
        mViewModel.getPromotionBanner(mContext, mediatypeId)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        tabClickListener()
        if (AppUtils.isBima()) {
            mBinding.tvLSRedeem.visibility = View.VISIBLE
            mBinding.divider3.visibility = View.VISIBLE
        }
    }

    /// common banner for promo
    private fun bindPromoBanners() {
        // Only the first group named "Content" is used; without one, data is null and the module
        // is bound with null data.
        val data = mViewModel.allBanners.value?.data?.find { t -> t.groupName == "Content" }
        val obj = TemplateData()
        obj.positionId = 1
        obj.moduleId = 3248
        obj.data = data
        obj.metadata = null
        mBinding.llPromoBanners.visibility = View.VISIBLE
        mTemplateBinding?.bindModule(
            mBinding.llPromoBanners, obj,
            this, null
        )
    }

    private fun tabClickListener() {
        mBinding.tabAllPromo.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    allPromo.clear()
                    // Concatenates every group's banners in tab order; groups with null bannerInfo
                    // add nothing.
                    filteredArray.forEachIndexed { _, it ->
                        it.bannerInfo?.let { info -> allPromo.addAll(info) }
                    }
                    setDataOnAdapter(allPromo)
                } else {
                    // The tab at position 3 reads filteredArray[2]; a group with no bannerInfo
                    // shows an empty list.
                    val promoObj = tab?.let { filteredArray[it.position.minus(1)] }
                    setDataOnAdapter((promoObj?.bannerInfo ?: arrayListOf<BannerInfo>()) as ArrayList<BannerInfo>)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setDataOnAdapter(data: ArrayList<BannerInfo>) {
        mBinding.rvPromo.apply {
            // Each tab selection builds a fresh adapter instead of updating mAdapter, with item
            // size derived from 328 and 160 by getSizeByViewport.
            val adapter = PromoContainAdapter(mContext).apply {
                setOnItemClickListener(this@PromoContainFragment)
                setItems(data)
                mWidth = JavaUtils().getSizeByViewport(328, mContext)
                mHeight = JavaUtils().getSizeByViewport(160, mContext)
            }
            mAdapter = adapter
            adapter.notifyDataSetChanged()
            setAdapter(adapter)
        }
    }

    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    private fun handleSuccessAPIResponse() {
        mViewModel.allBanners.observe(viewLifecycleOwner) { banners ->
            hideShimmerLoading()
            bindPromoBanners()
            // getTabs runs before createTabs and also rewrites filteredArray and mTabId, so the
            // tab listener's indexes match the newly created tabs.
            banners.data?.let { getTabs(it) }?.let { mBinding.tabAllPromo.createTabs(it) }

            try {
                if (mTabId != -1) {
                    // Deferred to the view's message queue so the new tabs exist before selection.
                    // With mTabId = 2, tab 3 is selected, because the "All" tab shifts positions
                    // by one.
                    mBinding.tabAllPromo.post {
                        mBinding.tabAllPromo.getTabAt(mTabId + 1)?.select()
                    }
                }
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }

    private fun getTabs(data: ArrayList<BannersData>): ArrayList<TabObject> {
        filteredArray =
            data.filter { t -> t.groupName != "Content" }.toMutableList()
        val array = ArrayList<TabObject>()
        array.add(TabObject(mContext.resources.getString(R.string.all)))
        for ((index, value) in filteredArray.withIndex()) {
            array.add(TabObject(value.title))
            // The match ignores case. Clearing mPromoGroupName means only the first matching group
            // is chosen, and the request is consumed once.
            if (mActivity.mPromoGroupName?.equals(value.title, true) == true) {
                mTabId = index
                mActivity.mPromoGroupName = null
            }
        }
        return array
    }

    private fun showErrorDialog(e: APIOnError) {

        val obj = CommonDialogObject()
        obj.aImage = R.drawable.ic_failed
        obj.aTitle = mContext.getString(R.string.message)
        obj.aMessage = e.statusDesc
        val btn = PositiveButtonObject()
        btn.aText = getString(R.string.ok)
        obj.aPositiveButton = btn

        DialogUtils.showBottomMessageDialog(mActivity, obj, this, null)
    }

    override fun onOK(requestId: Int, data: Any?) {
        if (requestId == mGuestLoginDRId) {
            DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
        }
    }

    override fun onCancel(requestId: Int, data: Any?) {
        if (requestId == mGuestLoginDRId) {
            mActivity.openGuestUserLearnMore()
        }
    }

    override fun onItemClick(view: View, position: Int, data: Any?, index: Int) {
        if (data is BannerInfo) {
            // Locale.ROOT keeps the comparison independent of the device's language settings.
            val userType = mActivity.mUserType.uppercase(Locale.ROOT)
            if ((userType == "TELCOAGNOSTIC") || (userType == "GUEST")) {
                // Passing this as the callback makes the dialog's buttons arrive at onOK and
                // onCancel.
                mActivity.getLoginDialogData(this)
            } else {
                DeeplinkHandler.redirectToPage(mActivity, data)
            }
        }
    }

    private fun showShimmerLoading() {
        mBinding.shimmerView.apply {
            startShimmer()
            visibility = View.VISIBLE
        }
        mBinding.nsvPromo.visibility = View.GONE
    }

    private fun hideShimmerLoading() {

        mBinding.shimmerView.apply {
            stopShimmer()
            visibility = View.GONE
        }
        mBinding.nsvPromo.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = PromoContainFragment().apply {
            arguments = bundle
        }

    }

    override fun logEvent(aEventObject: EventObject, location: Int, data: Any?) {

    }
}
