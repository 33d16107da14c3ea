/*
 * Fetches a page of active voucher campaigns through RewardViewModel and shows them in a
 * RecyclerView with a shimmer placeholder. When the view is created it sends the request, then
 * observes the view model's activeVoucher LiveData. A non-null response hides the shimmer and
 * passes the campaign list to an ActiveVoucherAdapter, or to the empty state when the list is null
 * or empty. getItems reads the latest response from the same LiveData.
 */
package com.selvifen.modules.rewards.activevouchers.bima

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.dataclass.Campaign
import com.selvifen.modules.rewards.activevouchers.adapter.ActiveVoucherAdapter
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.ixranix.bimatri.databinding.FragmentActiveVoucherBimaListBinding
import org.json.JSONObject

class ActiveVoucherBimaListFragment : BaseFragment() {

    lateinit var mBinding: FragmentActiveVoucherBimaListBinding
    private val mViewModel: RewardViewModel by viewModels()

    @JvmField
    var status: String? = null

    /**
     * Inclusive page bounds sent as strings, so the default request asks for items 1 to 20.
     */
    var startIndex = 1
    var endIndex = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentActiveVoucherBimaListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getVoucherCount()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    private fun handleFailedAPIResponse() {

    }

    private fun handleSuccessAPIResponse() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. The latest
        // value still arrives even though the request was sent before observing.
        mViewModel.activeVoucher.observe(viewLifecycleOwner) {
            if (it != null) {
                with(mBinding.shimmerView)
                {
                    stopShimmer()
                    visibility = View.GONE
                }

                // A response without data leaves the list untouched, although the shimmer is
                // already hidden.
                it.data?.let { data -> showDataOnUi(data.campaigns) }
            }
        }
        mViewModel.showEmptyData()
    }

    fun showDataOnUi(data: List<Campaign>) {
        setAdapter(data)
    }

    private fun setAdapter(list: List<Campaign>) {
        // Null and empty lists both take the empty-state path.
        if (isEmpty(list)) {
            mViewModel.showEmptyData()
        } else {
            mBinding.rvActiveVoucher.setAdapter(
                ActiveVoucherAdapter<Campaign>(mContext).apply {
                    setItems(list as ArrayList<Campaign>)
                }
            )
        }
    }

    fun setStatus(status: String) {
        this.status = status
    }

    private fun getVoucherCount() {
        mViewModel.getActiveVoucher(
            mContext, JSONObject().apply {
                // String concatenation turns the Int into text, for example 1 becomes "1".
                put("start", "" + startIndex)
                put("end", "" + endIndex)
                put("status", "")
                put("info", true)
            }
        )
    }

    fun isEmpty(list: List<*>?): Boolean {
        return list.isNullOrEmpty()
    }

    /**
     * Returns null until the first response with data has been stored.
     */
    fun getItems(): List<Campaign>? {
        mViewModel.activeVoucher.value?.data?.let {
            return it.campaigns
        }

        return null
    }

    companion object {
        @JvmStatic
        fun newInstance() = ActiveVoucherBimaListFragment().apply {
            arguments = Bundle()
        }
    }
}
