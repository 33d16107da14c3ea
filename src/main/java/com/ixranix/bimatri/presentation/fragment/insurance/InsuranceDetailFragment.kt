/*
 * Shows one insurance product: its banner image, its name, a premium price with thousands
 * grouping, and a tabbed pager of detail pages. onCreate reads the product, the optional partner
 * and the history flag from the arguments, and onViewCreated fills the views and builds the tabs.
 * Tab titles come from element 0 of each non-empty list in the first details entry, in the order
 * services, tnc, claim, gtnc. The nested adapter maps each page back to the list its title came
 * from, so titles and pages stay aligned. onDestroyView detaches the mediator and clears the pager
 * adapter before it drops the binding.
 */
package com.ixranix.bimatri.presentation.fragment.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.InsurancePartnerModel
import com.ixranix.bimatri.data.remote.entity.InsuranceProductModel
import com.ixranix.bimatri.databinding.FragmentInsuranceDetailBinding
import com.ixranix.bimatri.external.FragmentNavigation
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class InsuranceDetailFragment : Hilt_InsuranceDetailFragment(), View.OnClickListener {

    private var _binding: FragmentInsuranceDetailBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, which is why onDestroyView checks
     * _binding directly.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only when arguments exist, so the fragment must be built with newInstance;
     * onViewCreated reads it unguarded.
     */
    private lateinit var insuranceData: InsuranceProductModel
    private var partnerDetail: InsurancePartnerModel? = null
    private var mediator: TabLayoutMediator? = null
    private var isFromHistory: Boolean = false

    /**
     * Holds one title per tab. setupTabLayout rebuilds it on every view creation, and its size
     * becomes the adapter's item count.
     */
    val titleArray: MutableList<String> = ArrayList<String>()

    @Inject
    lateinit var navigation: FragmentNavigation

    companion object {
        @JvmStatic
        fun newInstance(data: InsuranceProductModel, partnerDetail: InsurancePartnerModel? = null, isFromHistory : Boolean) =
            InsuranceDetailFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreate and the key the form screen
                    // is given on apply.
                    putParcelable("INSURANCE_DETAIL", data)
                    putParcelable("PARTNER_DETAIL", partnerDetail)
                    putBoolean("IS_FROM_HISTORY", isFromHistory)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The product is required, and the non-null assertion throws if it is missing. The
            // partner is optional and may stay null.
            insuranceData = it.getParcelable("INSURANCE_DETAIL")!!
            partnerDetail = it.getParcelable("PARTNER_DETAIL")
            isFromHistory = it.getBoolean("IS_FROM_HISTORY")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInsuranceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(requireActivity())
            .load(insuranceData.bannerUrl)
            .placeholder(R.drawable.img_placeholder_banner)
            .error(R.drawable.img_placeholder_banner)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.ivPartnerLogo)
        binding.tvProductName.text = insuranceData.productName
        setupTabLayout()
        // The pattern keeps no decimals and rounds half-even, and grouping follows the default
        // locale. For example, 150000 becomes "Rp150,000" and 1250.5 becomes "Rp1,250", or
        // "Rp150.000" where the locale groups with dots.
        val productFormat: NumberFormat = DecimalFormat("#,###")
        val priceProduct = productFormat.format(insuranceData.premiumAmount.toDouble())
        binding.tvPrice.text = String.format("Rp%s", priceProduct)

        if(isFromHistory){
            // Opened from history, the footer is hidden, and the apply button goes with it.
            binding.vwFooter.visibility = View.GONE
        }

        initListener()
    }

    private fun initListener() {
        binding.btnApply.setOnClickListener(this)
        binding.insuranceDetailToolbar.tvToolbarTitle.text = getString(R.string.product_detail)
        binding.insuranceDetailToolbar.imgBack.setOnClickListener(this)
        // The share slot is reused as a history button: its image is cleared, it is made visible,
        // and it is given the history icon. Its click then opens InsuranceHistoryFragment.
        binding.insuranceDetailToolbar.imgShare.setImageResource(0)
        binding.insuranceDetailToolbar.imgShare.visibility = View.VISIBLE
        binding.insuranceDetailToolbar.imgShare.setImageResource(R.drawable.ic_history)
        binding.insuranceDetailToolbar.imgShare.setOnClickListener(this)
    }

    private fun setupTabLayout() {
        titleArray.clear()
        // Only details[0] is used. With an empty list no titles are added, the adapter reports
        // zero pages and createFragment is never called.
        if(insuranceData.details.size > 0) {
            // The order of these checks sets the tab order. For example, if only services and
            // claim are non-empty, the titles are [services[0], claim[0]] and there are two pages.
            if (insuranceData.details[0].services?.any() == true) {
                titleArray.add(insuranceData.details[0].services!![0])
            }
            if (insuranceData.details[0].tnc?.any() == true) {
                titleArray.add(insuranceData.details[0].tnc!![0])
            }
            if (insuranceData.details[0].claim?.any() == true) {
                titleArray.add(insuranceData.details[0].claim!![0])
            }
            if (insuranceData.details[0].gtnc?.any() == true) {
                titleArray.add(insuranceData.details[0].gtnc!![0])
            }
        }
        val adapter = ViewPagerAdapter(this, insuranceData, titleArray.size)
        binding.vpPage.adapter = adapter
        // Each position is a valid index into titleArray because the adapter's item count equals
        // the size of titleArray.
        mediator = TabLayoutMediator(binding.tabLayout, binding.vpPage) { tab, position ->
            tab.text = titleArray[position]
        }
        if (mediator != null) {
            mediator!!.attach()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnApply -> {
                val bundleInsuranceForm = Bundle()
                bundleInsuranceForm.putParcelable("INSURANCE_DETAIL", insuranceData)
                // The form receives the same product under the same "INSURANCE_DETAIL" key.
                navigation.push(requireActivity(), InsuranceFormFragment(), bundleInsuranceForm)
            }
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
            R.id.imgShare -> {
                navigation.push(requireActivity(), InsuranceHistoryFragment(), null)
            }
        }
    }

    private class ViewPagerAdapter(
        fragment: Fragment,
        var data: InsuranceProductModel,
        var size: Int
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return size
        }

        override fun createFragment(position: Int): Fragment {
            // The position is mapped to the list its title came from. Slot 0 and any slot above 3
            // fall back to services. A null list yields an empty string.
            return when (slot(position)) {
                // The page body is element 1 of the matching list, while element 0 supplies the
                // tab's title in setupTabLayout.
                1 -> {
                    InsuranceDetailTabFragment.newInstance(data.details[0].tnc?.get(1).orEmpty())
                }
                2 -> {
                    InsuranceDetailTabFragment.newInstance(data.details[0].claim?.get(1).orEmpty())
                }
                3 -> {
                    InsuranceDetailTabFragment.newInstance(data.details[0].gtnc?.get(1).orEmpty())
                }
                else -> {
                    InsuranceDetailTabFragment.newInstance(data.details[0].services?.get(1).orEmpty())
                }
            }
        }

        /**
         * Applies the same non-empty filter, in the same order as setupTabLayout, and returns the
         * original list index of the kept entry at this position. For example, with services empty
         * and tnc and claim set, the kept indices are [1, 2], so position 0 maps to 1 and position
         * 1 maps to 2. A position past the kept entries is returned as is.
         */
        private fun slot(position: Int): Int {
            val d = data.details[0]
            return listOf(d.services, d.tnc, d.claim, d.gtnc).withIndex()
                .filter { it.value?.any() == true }.getOrNull(position)?.index ?: position
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator is detached while the binding still exists, so it stops syncing the tabs
        // before the views go away.
        if (mediator != null) {
            mediator!!.detach()
            mediator = null
        }
        // Clearing the adapter lets the pager release it even though the fragment outlives its
        // view.
        if (_binding != null) binding.vpPage.adapter = null
        _binding = null
    }
}
