/*
 * Shows a list of Kios commercial packs, marks each as available or not by comparing its rounded
 * tariff with the Kios balance, and lets the user open a pack's details. The host builds the
 * fragment through newInstance, which sets the pack list, subscriber and balance fields directly;
 * onViewCreated then fills the list or shows an empty state. Tapping an available pack navigates
 * to the details screen with the pack and subscriber. Tapping an unavailable pack opens a dialog
 * whose OK button deep-links to Kios top-up. A header control switches the list between two
 * layouts, with the view's tag tracking which one is shown.
 */
package com.selvifen.modules.kios

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.adapter.KiosQuotaPackListAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DialogUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosQuotaPackListBinding
import com.ixranix.dynamicstrings.AppStrings

class KiosSubcategoryResultListFragment : BaseFragment(), OnItemClickListener,
    View.OnClickListener, IDialogCallbacks {
    private var tabName: String? = ""
    var list: List<CommercialPackage?>? = null
    private var parent: BaseFragment? = null
    private var mSelectedMSISDN: String = ""
    private var mSelectedName: String = ""
    private var mKiosBalance: String = ""
    private lateinit var mBinding: FragmentKiosQuotaPackListBinding
    /**
     * Request id given to the insufficient-balance dialog; onOK reacts only when it receives this
     * id.
     */
    private val REDIRECT_TO_TOPUP = 4
    private lateinit var kiosPackAdapter: KiosQuotaPackListAdapter

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When an arguments bundle exists, each field takes its entry or the given default,
        // replacing any value newInstance set earlier.
        arguments?.let {
            tabName = it.getString("tabName", "")
            mSelectedMSISDN = it.getString("selectedMSISDN","") ?: ""
            mSelectedName = it.getString("selectedName","") ?: ""
            mKiosBalance = it.getString("KiosBalance","0")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentKiosQuotaPackListBinding.inflate(layoutInflater)
        mBinding.llViewType.setOnClickListener(this)
        // The tag records the current layout: 1 is the list view, 2 the alternate view; onClick
        // reads it and flips it.
        mBinding.llViewType.tag = 1
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is only assigned through the public property or newInstance, so a null list
        // shows the empty-data message instead.
        if (list != null) {
            populateList()
        } else {
            showEmptyData()
        }
    }

    override fun onItemClick(
        view: View,
        position: Int,
        item: Any?,
        id: Int
    ) {
        if(item is CommercialPackage){
            if(item.isAvailable){
                mActivity.navController?.let {
                    val bundle = Bundle()
                    // Reads the pack from the adapter at the clicked position and passes it as a
                    // Parcelable to the details destination.
                    bundle.putParcelable("packDetails",kiosPackAdapter.items[position] as Parcelable)
                    bundle.putString("selectedMSISDN",mSelectedMSISDN)
                    bundle.putString("selectedName",mSelectedName)
                    it.navigate(R.id.navigate_kios_pack_details, bundle)
                }
            }else{
                val obj = CommonDialogObject()
                obj.aRequestId = REDIRECT_TO_TOPUP
                obj.aImage = R.drawable.ic_information_red
                obj.aTitle = mActivity.resources.getString(R.string.sybinsftt)
                obj.aMessage =
                    mActivity.resources.getString(R.string.ptuykmbtbatctt)

                val positiveBtnObj = PositiveButtonObject()
                positiveBtnObj.aText = AppStrings.getInstance().getString(mContext, "tun", R.string.tun)
                obj.aPositiveButton = positiveBtnObj

                // Passing this fragment as the callback routes the OK press to onOK with
                // REDIRECT_TO_TOPUP.
                DialogUtils.showBottomMessageDialog(mActivity, obj, this, null)
            }
        }
    }

    private fun showEmptyData() {
        mBinding.rvList.setNoRecordMessages(arrayOf(getString(R.string.nodatafound)))
        mBinding.rvList.setNoRecordImage(R.drawable.ic_no_data_found)
    }

    fun populateList() {
        // A digits-only balance is parsed as an integer, anything else as a double and rounded,
        // e.g. "150" gives 150 and "12.6" gives 13.
        val balance = if(TextUtils.isDigitsOnly(mKiosBalance.trim()))  mKiosBalance.trim().toInt() else Math.round(mKiosBalance.trim().toDouble()).toInt()
        mBinding.rvList.apply {
            val itemAdapter = KiosQuotaPackListAdapter(mActivity)
            // A pack is available only when the Kios balance covers its tariff
            list?.forEachIndexed { index, any ->
                val item = any as CommercialPackage
                // The tariff is rounded before comparing, e.g. balance 13 and tariff 12.4 round to
                // 13 >= 12, so the pack is available; an equal amount also counts as available.
                item.isAvailable = balance >= if(item.tariff.toString() != null) Math.round(item.tariff).toInt() else 0
            }

            // The adapter keeps the same list whose items were just flagged, so the flags drive
            // both rendering and onItemClick.
            itemAdapter.items = list as ArrayList<CommercialPackage>
            mActivity.getDefaultPackNFooterBgColor().run {
                itemAdapter.setDefaultPackBg(first)
                itemAdapter.setDefaultFooterBg(second)
            }
            itemAdapter.setDurationAutoBg(mActivity.getDurationNAutoBorder())
            itemAdapter.setOnItemClickListener(this@KiosSubcategoryResultListFragment)

            // Kept in a field so onItemClick and onClick can reach the adapter after it is
            // installed.
            kiosPackAdapter = itemAdapter
            adapter = itemAdapter
        }

        // The string's "[]" placeholder is replaced with the pack count, or "null" when there is
        // no list.
        mBinding.tvPackages.text =
            resources.getString(R.string.showingpackages).replace("[]", list?.size.toString())

    }

    override fun onClick(view: View?) {
        view?.let {
            if(it.id == R.id.llViewType){
                val currentNightMode =
                    it.tag as Int
                // Adapter layout type and recycler layout type change together: tag 1 switches to
                // adapter type 2 with recycler type 3, tag 2 returns to type 1 for both; the icon
                // updates to match.
                when (currentNightMode) {
                    1 -> {
                        kiosPackAdapter.setLayoutType(2)
                        mBinding.rvList.recyclerLayoutType(3)
                        it.tag = 2
                        mBinding.ivLayoutType.setImageResource(R.drawable.ic_grid)
                    }
                    2 -> {
                        kiosPackAdapter.setLayoutType(1)
                        mBinding.rvList.recyclerLayoutType(1)
                        it.tag = 1
                        mBinding.ivLayoutType.setImageResource(R.drawable.ic_list)
                    }
                }

            }
        }

    }

    override fun onOK(requestId: Int, data: Any?) {
        if (requestId == REDIRECT_TO_TOPUP) {
            // Opens the Kios top-up page by its deep-link key.
            DeeplinkHandler.redirectToPage(mActivity, "KIOSTOPUP", null)
        }
    }

    override fun onCancel(requestId: Int, data: Any?) {
    }
    /**
     * Builds the fragment by setting fields directly rather than through an arguments bundle, so
     * these values are not written into a saved state by this code.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            tabName: String?,
            list: List<CommercialPackage?>?,
            msisdn: String,
            name: String,
            mKBalance: String,
            kiosFragment: BaseFragment
        ) =
            KiosSubcategoryResultListFragment().apply {
                // A null list leaves the field null, which leads to the empty-data state in
                // onViewCreated.
                list?.let {
                    this.list = it
                }
                parent = kiosFragment
                this.tabName = tabName
                this.mSelectedMSISDN = msisdn
                this.mSelectedName = name
                this.mKiosBalance = mKBalance
            }
    }
}
