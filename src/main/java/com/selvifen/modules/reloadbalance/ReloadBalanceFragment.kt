/*
 * The loading and selection state lives in mSelectedDenom, which several paths share.
 * loadDenominations sends the list request, and the denominationObject observer fills both
 * adapters and clears the choice. A tap on a listed or recommended item sets the choice. Each
 * typed change goes through checkDenomTextChange, which clears the choice and, for an amount
 * inside the limits, asks the server; a good answer sets the choice again. onClick hands on only
 * what mSelectedDenom holds at that moment, and a pending request is cancelled when the view is
 * destroyed.
 */
package com.selvifen.modules.reloadbalance

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.CustomTextWatcher
import com.selvifen.modules.reloadbalance.adapter.ReloadAmountAdapter
import com.selvifen.modules.reloadbalance.adapter.ReloadRecommendedAdapter
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.modules.reloadbalance.viewmodel.ReloadBalanceViewModel
import com.selvifen.utils.AppUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentReloadBalanceBinding
import kotlin.jvm.internal.Ref

/**
 * Top-up screen (RELOADBALANCE): the recipient number, the recommended and listed credit
 * denominations and a typed amount. The typed amount is checked with the server
 * (getCheckDenomination) before it can be bought; the chosen denomination goes to the activity's
 * processDenoms together with the transaction id of the last denomination answer.
 */
class ReloadBalanceFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentReloadBalanceBinding
    private val mViewModel: ReloadBalanceViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    private lateinit var mAmountAdapter: ReloadAmountAdapter
    private lateinit var mRecommendedAdapter: ReloadRecommendedAdapter
    /**
     * The denomination the buttons buy. Null means nothing is chosen, and onClick then does
     * nothing.
     */
    private var mSelectedDenom: DenomsItem? = null
    private var mMsisdn: String? = null
    /**
     * These are the typed-amount limits from the last list answer, and 0 when the answer had none.
     * A max of 0 means no upper limit in checkDenomTextChange.
     */
    private var mMinDenom = 0
    private var mMaxDenom = 0

    /**
     * Typed-amount state, driven by TopUpAmountTextCallback.
     */
    var showDynamicTopUpTotalView = false
    /**
     * The last typed amount, digits only; a tap on a listed denomination resets it to 0.
     */
    var customReloadInputValue = 0
    var textWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = "reloadBalance"
        // A number picked from the contact book replaces the recipient and reloads the list.
        setFragmentResultListener("requestKey") { _, bundle: Bundle ->
            val msisdn = bundle.getString("selectedMSISDN", "")
            // Results are delivered only once the fragment is started, and by then onCreateView
            // has set binding. An empty number leaves the current recipient and list unchanged.
            if (msisdn.isNotEmpty()) {
                mMsisdn = msisdn
                binding.cDenomRecipient.setUserNumber(msisdn)
                binding.cDenomRecipient.setUserName(bundle.getString("selectedName", ""))
                binding.cDenomRecipient.updateSelectedNumberUI(1)
                loadDenominations()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReloadBalanceBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.reloadbalance),
            -1,
            "",
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A number from the arguments wins and the dashboard's number is the fallback. Without
        // either, mMsisdn stays null and the list request gets null.
        mMsisdn = arguments?.getString("msisdn")
        binding.cDenomRecipient.setOrigin("reload")
        mSharedViewModel.dashBoardData?.let {
            binding.cDenomRecipient.setUserDetails(it)
            if (mMsisdn.isNullOrEmpty()) mMsisdn = it.packData.msisdn
        }

        mRecommendedAdapter = ReloadRecommendedAdapter(mContext)
        mRecommendedAdapter.setOnClickListener { v -> onDenomClick(binding.rvRecommendedList, v) }
        binding.rvRecommendedList.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommendedList.adapter = mRecommendedAdapter

        mAmountAdapter = ReloadAmountAdapter(mContext)
        // If the custom list has no inner RecyclerView, taps on it are ignored.
        mAmountAdapter.setOnClickListener { v ->
            binding.rvOtherList.rvCustomList?.let { onDenomClick(it, v) }
        }
        binding.rvOtherList.recyclerLayoutTypeGrid(3, 2)
        binding.rvOtherList.setAdapter(mAmountAdapter)

        // The holder lets the callback keep the previous text between change events.
        val previousText = Ref.ObjectRef<String>().apply { element = "" }
        textWatcher = CustomTextWatcher(
            binding.ctilEnterAmount,
            TopUpAmountTextCallback(previousText, this)
        )
        binding.etAmount.addTextChangedListener(textWatcher)

        binding.cbContinue.setOnClickListener(this)
        binding.cbReload.setOnClickListener(this)

        observeResponses()
        loadDenominations()
    }

    private fun loadDenominations() {
        binding.shimmerView.visibility = View.VISIBLE
        binding.shimmerView.startShimmer()
        // The view model puts the number into the JSON body as it is, so it goes in quoted.
        mViewModel.getDenominationList(mContext, mMsisdn?.let { "\"$it\"" })
    }

    private fun observeResponses() {
        mViewModel.denominationObject.observe(viewLifecycleOwner) { response ->
            binding.shimmerView.stopShimmer()
            binding.shimmerView.visibility = View.GONE
            val data = response?.data
            // An empty answer keeps the limits and choice of any earlier answer and shows the
            // empty state instead.
            if (data == null || data.denominationResponse.isNullOrEmpty()) {
                mViewModel.showEmptyData()
                return@observe
            }
            mMinDenom = data.minDenom ?: 0
            mMaxDenom = data.maxDenom ?: 0
            data.reloadButtonText?.let { binding.cbReload.text = it }
            // A new list drops any earlier choice and hides the buy buttons until a new tap or
            // check.
            mSelectedDenom = null
            mAmountAdapter.setItems(data.denominationResponse)
            val recommendations = data.recommendations
            binding.llRecommendation.visibility =
                if (recommendations.isNullOrEmpty()) View.GONE else View.VISIBLE
            recommendations?.let { mRecommendedAdapter.setItems(it) }
            binding.clBottomActions.visibility = View.GONE
        }

        mViewModel.customReloadDenominationObject.observe(viewLifecycleOwner) { response ->
            binding.clProgressView.visibility = View.GONE
            val denom = response?.data
            if (denom == null) {
                binding.clCustomReloadFailed.visibility = View.VISIBLE
                return@observe
            }
            binding.clCustomReloadFailed.visibility = View.GONE
            // A checked typed amount becomes the choice, so the buy buttons act on it like a
            // tapped item.
            mSelectedDenom = denom
            showDynamicTopUpTotalView = true
            binding.tvTotalValue.text =
                AppUtils.getAmountWithConversion(denom.normalPrice, mContext)
            handleCustomReloadBottomView(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE)
            binding.clBottomActions.visibility = View.VISIBLE
        }

        mViewModel.apiError.observe(viewLifecycleOwner) {
            binding.shimmerView.stopShimmer()
            binding.shimmerView.visibility = View.GONE
            binding.clProgressView.visibility = View.GONE
            // Only an error on the typed-amount check shows the failed note with the server's
            // text. Other errors just stop the loading views.
            if (it != null && it.aRequestId == mViewModel.mCheckDenominationRID) {
                binding.tvFailedTitle.text = it.statusDesc
                binding.clCustomReloadFailed.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A tap on a listed or recommended denomination selects it (and clears the typed amount).
     */
    private fun onDenomClick(list: RecyclerView, view: View) {
        val position = list.getChildAdapterPosition(view)
        val items = (list.adapter as? com.selvifen.uitemplates.BaseAdapter<*>)?.getItems()
        // A tap on a row whose position is gone or past the end of the list is ignored.
        if (position == RecyclerView.NO_POSITION || items == null || position >= items.size) return
        val denom = items[position] as DenomsItem
        // The choice is exclusive across both lists, so every flag in both adapters is cleared
        // before the tapped item is set.
        mAmountAdapter.getItems().forEach { it.isSelected = false }
        mRecommendedAdapter.getItems().forEach { it.isSelected = false }
        denom.isSelected = true
        mSelectedDenom = denom
        customReloadInputValue = 0
        binding.etAmount.setText("")
        mAmountAdapter.notifyDataSetChanged()
        mRecommendedAdapter.notifyDataSetChanged()
        binding.tvTotalValue.text = AppUtils.getAmountWithConversion(denom.normalPrice, mContext)
        binding.clBottomActions.visibility = View.VISIBLE
    }

    /**
     * Checks the typed amount against the limits of the denomination answer; an amount inside
     * them is sent for checking, one outside shows the limits.
     */
    fun checkDenomTextChange() {
        // Only digits are kept, so "25.000" gives 25000. No digits, or a number too large for Int,
        // gives 0.
        val amount = binding.etAmount.text?.toString()?.filter { it.isDigit() }?.toIntOrNull() ?: 0
        customReloadInputValue = amount
        mSelectedDenom = null
        binding.clBottomActions.visibility = View.GONE
        // With min 5000 and max 0, an amount of 100000 passes; with max 1000000, an amount of
        // 2000000 fails. An empty field gives 0, which fails whenever min is above 0.
        val outOfRange = amount < mMinDenom || (mMaxDenom > 0 && amount > mMaxDenom)
        if (outOfRange) {
            showDynamicTopUpTotalView = false
            binding.clAlert.visibility = View.VISIBLE
            binding.amountErrorView.text = mContext.getString(R.string.minmax)
                .replace("[MIN]", AppUtils.getAmountWithConversion(mMinDenom.toString(), mContext))
                .replace("[MAX]", AppUtils.getAmountWithConversion(mMaxDenom.toString(), mContext))
            binding.ctilEnterAmount.boxStrokeColor =
                ContextCompat.getColor(mActivity, R.color.pigment_red)
            // An amount outside the limits hides every bottom part, including any total from an
            // earlier check.
            handleCustomReloadBottomView(View.GONE, View.GONE, View.GONE, View.GONE)
        } else {
            binding.clAlert.visibility = View.GONE
            binding.ctilEnterAmount.boxStrokeColor = ContextCompat.getColor(mActivity, R.color.blue)
            binding.clProgressView.visibility = View.VISIBLE
            // The answer arrives in customReloadDenominationObject or in apiError, and either one
            // hides the progress view.
            mViewModel.getCheckDenomination(mContext, mMsisdn, amount)
        }
    }

    /**
     * Visibility of the typed-amount bottom parts: the total row, the failed note, the progress
     * and the custom denomination card.
     */
    fun handleCustomReloadBottomView(total: Int, failed: Int, progress: Int, customDenoms: Int) {
        binding.clTotalView.visibility = total
        binding.clCustomReloadFailed.visibility = failed
        binding.clProgressView.visibility = progress
        binding.clCustomDenomsLayout.visibility = customDenoms
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cbContinue, R.id.cbReload -> {
                // Both buttons buy the same choice, and mTransId is read at tap time.
                mSelectedDenom?.let { mActivity.processDenoms(it, mViewModel.mTransId) }
            }
        }
    }

    override fun onDestroyView() {
        // The pending request is cancelled before the view goes; a new view sends its own list
        // request in onViewCreated.
        mViewModel.cancelPendingRequest()
        super.onDestroyView()
    }
}
