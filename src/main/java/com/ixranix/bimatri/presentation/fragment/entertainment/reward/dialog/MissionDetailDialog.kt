/*
 * Shows a mission's title, how-to heading, description and action button in a bottom sheet, and
 * decides what that button does. newInstance packs every value into the fragment's arguments
 * Bundle, and onViewCreated reads them back into the views and into the link, isComplete and
 * cancelable fields. onClick uses only those fields to either close the sheet, run a deeplink
 * through MainActivity, or push a WebViewFragment through the injected FragmentNavigation. The
 * arguments must be read before any click, because until then the fields hold no link and both
 * flags are false.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.BottomSheetMissionDetailBinding
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class MissionDetailDialog : Hilt_MissionDetailDialog(), View.OnClickListener {

    /**
     * Hilt fills this when the fragment attaches, and onClick uses it only for links that are not
     * deeplinks.
     */
    @Inject
    lateinit var navigation: FragmentNavigation

    private var btmDialog: BottomSheetDialog? = null
    private lateinit var binding: BottomSheetMissionDetailBinding

    /**
     * Stays null when no URL argument was stored, which makes the non-closing branch of onClick do
     * nothing.
     */
    private var link: String? = null
    private var isComplete: Boolean = false
    private var cancelable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btmDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMissionDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            binding.tvMissionTitle.text = it.getString(TITLE)
            // The heading is overwritten only when a title description was stored, so a null keeps
            // whatever text the layout already has.
            it.getString(TITLE_DESCRIPTION)?.let { text ->
                binding.tvHowToTitle.text = text
            }
            binding.tvHowToDescription.text = it.getString(DESCRIPTION)
            binding.btnGoTo.text = it.getString(BUTTON_TEXT)
            isComplete = it.getBoolean(IS_COMPLETE)
            cancelable = it.getBoolean(CANCELABLE)
            link = it.getString(URL)
        }

        // For a completed mission the heading is passed to gone, even if a title description was
        // set just above.
        if (isComplete) binding.tvHowToTitle.gone()

        binding.btnGoTo.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnGoTo -> {
                // A completed mission, a cancelable sheet or a "close" link only dismisses the dialog
                if (isComplete || cancelable || link == "close") {
                    dismiss()
                } else {
                    // Example: with link null and both flags false, let skips its block, so the
                    // click neither navigates nor dismisses and the sheet stays open.
                    link?.let { url ->
                        if (MainActivity.isDeeplink(url)) {
                            (activity as MainActivity).executeDeeplink(url)
                        } else {
                            navigation.push(
                                requireActivity(),
                                WebViewFragment.newInstance(url)
                            )
                        }
                        // Runs after either branch, so the sheet closes once navigation has been
                        // started.
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val TITLE_DESCRIPTION = "TITLE_DESCRIPTION"

        private const val DESCRIPTION = "DESCRIPTION"

        private const val BUTTON_TEXT = "BUTTON_TEXT"

        private const val URL = "URL"

        private const val IS_COMPLETE = "IS_COMPLETE"

        private const val CANCELABLE = "CANCELABLE"

        @JvmStatic
        fun newInstance(
            title: String, description: String, buttonText: String, link: String? = null,
            isComplete: Boolean = false, titleDescription: String? = null,
            // subtitle is the rank screen's name for titleDescription; cancelable makes the
            // button only close the sheet.
            subtitle: String? = null, cancelable: Boolean = false
        ) =
            MissionDetailDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    // titleDescription wins over subtitle: if both are given, subtitle is dropped,
                    // and if both are null a null is stored and the heading keeps its layout text.
                    putString(TITLE_DESCRIPTION, titleDescription ?: subtitle)
                    putString(DESCRIPTION, description)
                    putString(BUTTON_TEXT, buttonText)
                    // A null link is stored as is and read back as null in onViewCreated.
                    putString(URL, link)
                    putBoolean(IS_COMPLETE, isComplete)
                    putBoolean(CANCELABLE, cancelable)
                }
            }
    }
}
