/*
 * Displays a scrolling list of FAQ entries taken from a FaqInfo passed in the fragment arguments.
 * newInstance stores the FaqInfo, onCreate reads it back, and onViewCreated builds the adapter
 * from its faqList and attaches it to the RecyclerView. If no FaqInfo was supplied, the list is
 * left without an adapter or layout manager.
 */
package com.ixranix.bimatri.presentation.fragment.mabar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.remote.entity.FaqInfo
import com.ixranix.bimatri.databinding.ContentMabarFaqBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.MaBarFaqAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FaqFragment : Hilt_FaqFragment() {

    private var _binding: ContentMabarFaqBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws if it is
     * read outside that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    private lateinit var maBarFaqAdapter: MaBarFaqAdapter

    /**
     * Null when the fragment was created without arguments or without the FAQ_INFO key.
     */
    private var faqInfo: FaqInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            faqInfo = it.getParcelable(KEY_FAQ_INFO)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ContentMabarFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        faqInfo?.let {
            // A new adapter is created each time the view is created, so it always matches the
            // current RecyclerView.
            maBarFaqAdapter = MaBarFaqAdapter(it.faqList)
            binding.rvFaq.apply {
                adapter = maBarFaqAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                // The decoration goes onto the RecyclerView of a freshly inflated binding, so it
                // does not pile up when the view is recreated.
                addItemDecoration(VerticalSpaceItemDecoration(20))
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the old view can be collected while the fragment itself is kept.
        _binding = null
    }

    companion object {
        const val KEY_FAQ_INFO: String = "FAQ_INFO"

        /**
         * Pairs with onCreate through KEY_FAQ_INFO; any other way of building the fragment shows
         * an empty list.
         */
        @JvmStatic
        fun newInstance(faqInfo: FaqInfo): FaqFragment {
            val args = Bundle()
            val fragment = FaqFragment()
            args.putParcelable(KEY_FAQ_INFO, faqInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
