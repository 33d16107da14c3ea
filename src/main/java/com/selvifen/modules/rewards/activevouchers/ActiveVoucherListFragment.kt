package com.selvifen.modules.rewards.activevouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.Campaign
import com.selvifen.modules.rewards.activevouchers.adapter.ActiveVoucherAdapter
import com.selvifen.modules.rewards.activevouchers.bima.ActiveVoucherBimaFragment
import com.selvifen.modules.rewards.model.CategoriesModelData
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.ixranix.bimatri.databinding.FragmentActiveVoucherListBinding
import org.json.JSONObject

/**
 * One page of the my-vouchers pager: the claimed vouchers of one tab. Inside
 * ActiveVoucherBimaFragment the parent loads the vouchers (and the next window when the list is
 * scrolled to endIndex); on any other parent the page loads its own window for its status.
 */
class ActiveVoucherListFragment : BaseFragment(), OnItemClickListener {

    lateinit var mBinding: FragmentActiveVoucherListBinding
    private val mViewModel: RewardViewModel by viewModels()
    lateinit var activeVoucherBimaFragment: ActiveVoucherBimaFragment

    var type: Int = 0
    var status: String? = null

    /**
     * The window of vouchers asked for; maxRecords is the window size.
     */
    val maxRecords = 20
    var startIndex = 0
    var endIndex = 20
    var hasMoreRecords = false

    /**
     * The vouchers of the last response, or null until one has arrived.
     */
    var items: List<Campaign>? = null
    private var mAdapter: ActiveVoucherAdapter<Any>? = null
    private var mCategories: List<CategoriesModelData>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentActiveVoucherListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding.shimmerView) {
            visibility = View.VISIBLE
            startShimmer()
        }
        mAdapter?.let { mBinding.recyclerview.setAdapter(it) }
        mCategories?.let { initFilter(it) }
        val parent = parentFragment
        val source = if (parent is ActiveVoucherBimaFragment) {
            activeVoucherBimaFragment = parent
            (mBinding.recyclerview.rvCustomList?.layoutManager as? LinearLayoutManager)?.let {
                mBinding.recyclerview.rvCustomList?.addOnScrollListener(
                    ActiveVoucherListScrollListener(it, this)
                )
            }
            parent.mViewModel
        } else if (type == 1) {
            // The IMPoin page lists the rewards redeemed with points (/lms/myvouchers).
            mViewModel.mImpoinVoucher.observe(viewLifecycleOwner) { it?.let { vouchers -> setVoucherList(vouchers) } }
            mViewModel.getIMPoinVoucher(mContext, JSONObject().apply {
                put("start", "" + startIndex)
                put("end", "" + endIndex)
            })
            return
        } else {
            mViewModel.getActiveVoucher(mContext, JSONObject().apply {
                put("start", "" + startIndex)
                put("end", "" + endIndex)
                put("status", status ?: "")
                put("info", true)
            })
            mViewModel
        }
        source.activeVoucher.observe(viewLifecycleOwner) {
            it?.data?.campaigns?.let { campaigns ->
                // A full window means the server may hold more vouchers after endIndex.
                hasMoreRecords = campaigns.size >= maxRecords
                items = campaigns
                setVoucherList(campaigns)
            }
        }
    }

    /**
     * Shows the given vouchers in place of the current rows.
     */
    fun setVoucherList(list: List<Any>) {
        if (!::mBinding.isInitialized) return
        with(mBinding.shimmerView) {
            stopShimmer()
            visibility = View.GONE
        }
        val adapter = mAdapter ?: ActiveVoucherAdapter<Any>(mContext).also {
            it.setOnItemClickListener(this)
            mAdapter = it
            mBinding.recyclerview.setAdapter(it)
        }
        adapter.setItems(ArrayList(list))
    }

    /**
     * Keeps the voucher categories and shows the filter bar once there are any.
     */
    fun initFilter(list: List<CategoriesModelData>) {
        mCategories = list
        if (!::mBinding.isInitialized) return
        mBinding.clFilter.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemClick(view: View, position: Int, item: Any?, parentPosition: Int) {
        (item as? Campaign)?.let {
            DeeplinkHandler.redirectToPage(mActivity, "VOUCHER DETAILS", Bundle().apply {
                putString("promotionid", it.promotionid.toString())
            })
        }
    }
}
