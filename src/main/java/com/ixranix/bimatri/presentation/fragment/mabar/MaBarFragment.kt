/*
 * Shows a three-tab screen built from a parcelled MaBarResponse. onCreate reads the response from
 * the arguments and builds one child fragment per tab from its detail quota, overview and faq
 * parts. onViewCreated sets up the toolbar, the tab click listeners and the banner image, then
 * opens tab 0 and logs a screen-view event. changeTabView resets all tab labels and selectors,
 * highlights the chosen tab and swaps its fragment into mainContainerMabar through the parent
 * fragment manager. The binding is only valid between onCreateView and onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment.mabar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.MaBarResponse
import com.ixranix.bimatri.databinding.FragmentMabarBinding
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class MaBarFragment: Hilt_MaBarFragment(), View.OnClickListener {

    private var _binding: FragmentMabarBinding? = null
    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView, so
     * use it only while the view exists.
     */
    private val binding get() = _binding!!

    private var maBarResponse: MaBarResponse? = null

    @Inject
    lateinit var preferences: SharedPrefs

    /**
     * The three tab fragments are created once in onCreate and reused on every tab switch. They
     * stay null when no response was passed, and then changeTabView highlights a tab but swaps
     * nothing in.
     */
    private var fragmentAddFriend: AddFriendFragment ?= null
    private var fragmentOverview: OverviewFragment ?= null
    private var fragmentFaq: FaqFragment ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            maBarResponse = it.getParcelable(KEY_MABAR_INFO)
        }

        if (maBarResponse != null)
        {
            fragmentAddFriend = AddFriendFragment.newInstance(maBarResponse!!.detail.quota)
            fragmentOverview = OverviewFragment.newInstance(maBarResponse!!.detail.overview)
            fragmentFaq = FaqFragment.newInstance(maBarResponse!!.detail.faq)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the soft input mode on the host activity's window, not just this fragment's view,
        // so the window pans instead of resizing when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMabarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarMaBar.tvToolbarTitle.text = "Kuota Teman"
        binding.toolbarMaBar.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.tvTabMaBar.setOnClickListener(this)
        binding.tvTabOverview.setOnClickListener(this)
        binding.tvTabFaq.setOnClickListener(this)

        // Loads the first banner's value into the banner image with a cross-fade. It needs
        // maBarResponse to be set and banners to be non-empty.
        Glide.with(requireContext()).load(maBarResponse!!.banners.get(0).value)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.vwItemBanner.imgNoTitleBanner)

        // Opens the first tab so a child fragment is shown as soon as the screen appears.
        changeTabView(0)

        AppsFlyerService.viewScreenEvent(requireContext(), "kuota teman", preferences.getEncryptedMSISDN())
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            // Maps each tab label's id to its position; clicks from any other view are ignored.
            R.id.tvTabMaBar-> changeTabView(0)
            R.id.tvTabOverview-> changeTabView(1)
            R.id.tvTabFaq-> changeTabView(2)
        }
    }

    private fun changeTabView(position: Int) {
        try {
            // Starts the transition before the changes below so that the selector visibility
            // switches are animated together on the next frame.
            TransitionManager.beginDelayedTransition(binding.root, AutoTransition())

            // Every tab is reset first, so exactly one label and one selector end up highlighted,
            // whatever was selected before.
            binding.tvTabMaBar.setTextColor(Color.parseColor("#B4B4B4"))
            binding.tvTabOverview.setTextColor(Color.parseColor("#B4B4B4"))
            binding.tvTabFaq.setTextColor(Color.parseColor("#B4B4B4"))

            binding.selectorTabMaBar.visibility = View.GONE
            binding.selectorTabOverview.visibility = View.GONE
            binding.selectorTabFaq.visibility = View.GONE

            // Example: a tap on tvTabOverview calls changeTabView(1). All three tabs are reset,
            // the Overview label is recoloured and its selector shown, and fragmentOverview
            // replaces the fragment in mainContainerMabar. A position outside 0..2 leaves every
            // tab reset and the container unchanged.
            when(position) {
                0-> {
                    binding.tvTabMaBar.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_text_color_day_night))
                    binding.selectorTabMaBar.visibility = View.VISIBLE

                    fragmentAddFriend?.let {
                        // replace removes the fragment currently in the container. There is no
                        // addToBackStack call, so pressing back does not return to the previous
                        // tab.
                        parentFragmentManager
                            .beginTransaction()
                            .replace(R.id.mainContainerMabar, it)
                            .commit()
                    }

                }
                1-> {
                    binding.tvTabOverview.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_text_color_day_night))
                    binding.selectorTabOverview.visibility = View.VISIBLE

                    fragmentOverview?.let {
                        parentFragmentManager
                            .beginTransaction()
                            .replace(R.id.mainContainerMabar, it)
                            .commit()
                    }

                }
                2-> {
                    binding.tvTabFaq.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_text_color_day_night))
                    binding.selectorTabFaq.visibility = View.VISIBLE

                    fragmentFaq?.let {
                        parentFragmentManager
                            .beginTransaction()
                            .replace(R.id.mainContainerMabar, it)
                            .commit()
                    }
                }
            }
        }
        catch (exc: Exception) {
            // Any exception is printed and swallowed, so a failed switch leaves the tab bar in
            // whatever state it had reached.
            exc.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept; binding throws from here
        // until the next onCreateView.
        _binding = null
    }

    companion object {
        const val KEY_MABAR_INFO = "MABAR_INFO"

        @JvmStatic
        fun newInstance(maBarInfoResponse: MaBarResponse) =
            MaBarFragment().apply {
                // The response travels in the arguments so it survives recreation; onCreate reads
                // it back under KEY_MABAR_INFO.
                arguments = Bundle().apply {
                    putParcelable(KEY_MABAR_INFO, maBarInfoResponse)
                }
            }
    }
}
