/*
 * Shows a two-tab insurance screen. A ViewPager2 adapter builds the product list page at position
 * 0 and the help page at position 1, and a TabLayoutMediator gives each tab a title. The toolbar
 * back icon pops the back stack, and the share icon, reused as a history icon, pushes the history
 * screen through the injected navigation. A vehicle row click adds the detail screen. The binding
 * and mediator exist only between onCreateView and onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentInsuranceBinding
import com.ixranix.bimatri.domain.interfaces.InsuranceVehicleClickListener
import com.ixranix.bimatri.external.FragmentNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class InsuranceFragment : Hilt_InsuranceFragment(), View.OnClickListener, InsuranceVehicleClickListener {
    private var _binding: FragmentInsuranceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    private var mediator: TabLayoutMediator? = null
    @Inject lateinit var navigation: FragmentNavigation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentInsuranceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListener()
        binding.vpPage.adapter = ViewPagerAdapter(this)

        // Titles are indexed by pager position, so their order must match createFragment: pos 0 is
        // products and pos 1 is help. Two titles cover getItemCount of 2.
        val titleArray = arrayOf(getString(R.string.insurance_products), getString(R.string.help))
        mediator = TabLayoutMediator(binding.tabLayoutInsurance, binding.vpPage) {tab, pos ->
            tab.text = titleArray[pos]
        }
        mediator?.attach()
    }

    private fun initListener() {

        binding.toolbarLayout.tvToolbarTitle.text = getString(R.string.insurance)
        binding.toolbarLayout.imgBack.setOnClickListener(this)

        // Clears any earlier image before the history icon is set and the view is made visible.
        binding.toolbarLayout.imgShare.setImageResource(0)
        binding.toolbarLayout.imgShare.visibility = View.VISIBLE
        binding.toolbarLayout.imgShare.setImageResource(R.drawable.ic_history)
        binding.toolbarLayout.imgShare.setOnClickListener(this)
    }

    /**
     * Insurance Fragment Click Event Handling
     * */
    override fun onClick(v: View?) {
        // Both toolbar icons share this fragment as their listener, so the view id picks the
        // action. Any other id, or a null view, does nothing.
        when(v?.id) {
            R.id.imgBack -> parentFragmentManager.popBackStack()
            R.id.imgShare -> navigation.push(requireActivity(), InsuranceHistoryFragment(), null)
        }
    }

    /**
     * On Insurance Vehicle List Clicked Event
     * */
    override fun onRowItemClicks() {
        navigation.add(requireActivity(), InsuranceDetailFragment(), null)
    }

    /**
     * Detaches the tab mediator and releases the pager adapter and view binding
     * */
    override fun onDestroyView() {
        super.onDestroyView()
        mediator?.detach()
        mediator = null
        if (_binding != null && binding != null) {
            // Detaching the pager from its adapter while the binding still exists lets the adapter
            // be released along with the view.
            binding.vpPage.adapter = null
        }
        _binding = null
    }


    /**
     * View Page Adapter Holder
     * */
    class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Any position other than 0 gives the help page.
         */
        override fun createFragment(position: Int): Fragment =
            if(position == 0) InsuranceProductListFragment()
            else InsuranceHelpFragment()

        override fun getItemCount(): Int = 2
    }
}
