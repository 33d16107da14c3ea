/*
 * Shows a bill screen: it builds a request body from the saved user and device values, asks the
 * presenter to load home biller data on the IO dispatcher, and renders a horizontal banner list
 * and a four-column menu grid from the response. The fragment registers itself with the presenter
 * and implements BillInterface, whose callbacks touch the view binding. Because loading starts in
 * onCreate, before any view exists, those callbacks check the binding first. Banner and menu taps
 * push other fragments through the injected navigation, and the back icon pops the stack.
 */
package com.ixranix.bimatri.presentation.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.DataHomeBiller
import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.HomeBillerResponse
import com.ixranix.bimatri.databinding.FragmentBillBinding
import com.ixranix.bimatri.domain.interfaces.BillInterface
import com.ixranix.bimatri.domain.interfaces.MenuBillClickListener
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.BannerBillAdapter
import com.ixranix.bimatri.presentation.adapter.HomeMenuBillAdapter
import com.ixranix.bimatri.presentation.presenter.BillPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BillFragment : Hilt_BillFragment(), BillInterface, View.OnClickListener, MenuBillClickListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentBillBinding? = null
    /**
     * Throws if read while _binding is null, so callers outside the view lifecycle must check
     * _binding first.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: BillPresenter

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var prefs: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this fragment with the presenter before the load below is launched.
        presenter.initView(this)
        val prefUser = prefs.getUser()
        // Combines the stored user fields with the device manufacturer, model, OS and IMEI from
        // appUtils into a single request body.
        HomeBillerModel(
            callPlan = prefUser.callPlan,
            deviceManufacture = appUtils.productManufacture(),
            deviceModel = appUtils.productModel(),
            deviceOs = appUtils.getOS(),
            imei = appUtils.getImei(),
            language = prefUser.language,
            msisdn = prefUser.msisdn,
            secretKey = prefUser.secretKey,
            subscriberType = prefUser.subscriberType
        ).let { bodies ->
            lifecycleScope.launch(Dispatchers.IO) {
                // Runs in lifecycleScope, so the job is cancelled when the fragment is destroyed;
                // it starts before onCreateView, so results may arrive before the binding exists.
                presenter.getHomeBiller(bodies)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBillBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBill.apply {
            tvToolbarTitle.text = getString(R.string.bill)
            // Push the toolbar below the system bars
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInset ->
                val inset = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                val toolbarRoot = binding.toolbarBill.root
                // Only the top padding is replaced, and the other sides keep their current values,
                // so repeated inset passes set the top padding again instead of adding to it.
                toolbarRoot.setPaddingRelative(
                    toolbarRoot.paddingStart,
                    inset.top,
                    toolbarRoot.paddingEnd,
                    toolbarRoot.paddingBottom
                )
                // Returns the insets unconsumed, so other views still receive them.
                windowInset
            }
        }

        binding.toolbarBill.imgBack.setOnClickListener(this)
    }

    override fun showLoading() {
        // Skips the visibility change when the fragment is detached, its activity is finishing, or
        // its view has been destroyed.
        if(activity != null && !requireActivity().isFinishing && isAdded && _binding != null && binding != null){
            binding.apply {
                svMain.visibility = View.GONE
                pgLoad.visibility = View.VISIBLE
            }
        }
    }

    override fun hideLoading() {
        if(activity != null && !requireActivity().isFinishing && isAdded && _binding != null && binding != null){
            binding.apply {
                svMain.visibility = View.VISIBLE
                pgLoad.visibility = View.GONE
            }
        }
    }

    override fun showHomeData(response: HomeBillerResponse) {
        // Renders each section only when its list is present; a null data object leaves both
        // sections untouched.
        response.data?.topCarousel?.let { showBanner(data = it) }
        response.data?.menuIcons?.let { showMenuBill(data = it) }
    }

    override fun onFailure(msg: String) {
        appUtils.showLongToast(msg = msg, context = requireContext())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> parentFragmentManager.popBackStack()
        }
    }

    private fun showBanner(data: List<DataHomeBiller>) {
        if(_binding != null){
            // Builds a new adapter on each call; a banner tap passes the item's href to
            // WebViewFragment under the key "BILLER_BANNER".
            val bannerAdapter = BannerBillAdapter(data)
            bannerAdapter.onBannerClick = {
                val bundle = Bundle()
                bundle.putString("BILLER_BANNER", it.href)
                navigation.push(requireActivity(), WebViewFragment(), bundle)
            }
            binding.rvBannerLatest.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvBannerLatest.adapter = bannerAdapter
        }
    }

    private fun showMenuBill(data: List<DataHomeBiller>) {
        // Does nothing when the view is gone, so a late response is dropped.
        if(_binding != null) {
            val adapter = HomeMenuBillAdapter(this)
            binding.rvMenu.apply {
                // Lays the menu out four items per row; for example, six items fill one full row
                // and two cells of the next.
                layoutManager = GridLayoutManager(requireContext(), 4)
                this.adapter = adapter
                addItemDecoration(
                    SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.dimens_24dp))
                )
            }
            adapter.setData(data)
        }
    }

    override fun onMenuBillClicked(dataMenu: DataHomeBiller) {
        // Matches the type string exactly; any other value, including a different case, opens
        // nothing.
        when(dataMenu.type){
            "BPJS" -> navigation.push(requireActivity(), BillBPJSFragment(), null)
            "PDAM" -> navigation.push(requireActivity(), BillPDAMFragment(), null)
            "PLN" -> navigation.push(requireActivity(), BillPLNFragment(), null)
            "BILLS" -> navigation.push(requireActivity(), MyBillFragment(), null)
            "HISTORY" -> navigation.push(requireActivity(), BillHistoryFragment(), null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view can be released while the fragment
        // itself lives on.
        _binding = null
    }

    /**
     * Adds the given pixel gap below every item and leaves the top and sides at zero, so only the
     * rows are spaced apart.
     */
    class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            outRect.bottom = space
        }
    }
}
