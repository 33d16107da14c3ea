/*
 * Renders the overview part of the mabar data. newInstance parcels an OverviewInfo into the
 * arguments, onCreate reads it back, and onViewCreated shows its message as HTML along with its
 * highlight text. A tap on layoutTnC opens a bottom sheet that renders highlightDetail through
 * HtmlSpanner after some tags are rewritten. When the arguments hold no OverviewInfo, the views
 * keep their layout defaults and no click listener is attached.
 */
package com.ixranix.bimatri.presentation.fragment.mabar

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.OverviewInfo
import com.ixranix.bimatri.databinding.ContentMabarOverviewBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.SharedPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.nightwhistler.htmlspanner.HtmlSpanner

@AndroidEntryPoint(Fragment::class)
class OverviewFragment : Hilt_OverviewFragment(), View.OnClickListener {
    private var _binding: ContentMabarOverviewBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var appUtils: AppUtils

    /**
     * Null when the arguments lack KEY_OVERVIEW_INFO; every use is guarded by ?.let.
     */
    private var overviewInfo: OverviewInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            overviewInfo = it.getParcelable(KEY_OVERVIEW_INFO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ContentMabarOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        overviewInfo?.let {
            // Html.fromHtml(String, int) exists only from API 24 (N); older devices fall back to
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvDescription.text = Html.fromHtml(it.message, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
            } else {
                binding.tvDescription.text = Html.fromHtml(it.message)
            }

            binding.tvTermAndCondtion.text = it.highlightText
            // The listener is attached only when data exists, so otherwise taps on layoutTnC do
            // nothing.
            binding.layoutTnC.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutTnC -> showInfoWording()
        }
    }

    private fun showInfoWording() {
        overviewInfo?.let {
            // A new dialog is built on every tap; no reference to it is kept.
            val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
            // Inflated with a null parent because setContentView on the dialog supplies the
            // container.
            val view = layoutInflater.inflate(R.layout.info_wording_layout, null)

            // Despite its name, imgClose is the rdo_tnc checkbox. It and the submit button are
            // hidden below, which leaves a read-only title and description sheet.
            val imgClose = view.findViewById<MaterialCheckBox>(R.id.rdo_tnc)
            val tvTitle = view.findViewById<AppCompatTextView>(R.id.lbl_title)
            val tvDescription = view.findViewById<AppCompatTextView>(R.id.lbl_description)
            val btnSubmit = view.findViewById<AppCompatButton>(R.id.btn_submit)

            tvTitle.text = getString(R.string.terms_and_conditions)

            // Rewrites the tags before parsing, for example "<ul><li><strong>A</strong></li></ul>"
            // becomes "<ol><li><b>A</b></li></ol>", so list items come out numbered and strong
            // text bold.
            tvDescription.text = HtmlSpanner().fromHtml(
                it.highlightDetail
                    .replace("<ul>", "<ol>")
                    .replace("</ul>", "</ol>")
                    .replace("<li>", "<li>")
                    .replace("<strong>", "<b>")
                    .replace("</strong>", "</b>")
            )

            imgClose.visibility = View.GONE
            btnSubmit.visibility = View.GONE

            // The content is set only after its views are filled, and the dialog is shown at once.
            dialog.setContentView(view)
            dialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept.
        _binding = null
    }

    companion object {
        const val KEY_OVERVIEW_INFO = "OVERVIEW_INFO"

        @JvmStatic
        fun newInstance(overview: OverviewInfo) =
            OverviewFragment().apply {
                // Stored in the arguments so the OverviewInfo survives recreation; onCreate reads
                // it back under KEY_OVERVIEW_INFO.
                arguments = Bundle().apply {
                    putParcelable(KEY_OVERVIEW_INFO, overview)
                }
            }
    }
}
