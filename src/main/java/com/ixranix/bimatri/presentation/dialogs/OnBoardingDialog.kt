/*
 * Displays an onboarding prompt as a DialogFragment with a title, a body and two buttons. The
 * constructor supplies the texts, and learnAction and skipAction supply the behaviour. Before
 * inflating, onCreateView applies the language stored in SharedPrefs. Either button runs its
 * action and then dismisses, so the caller reacts only through those two callbacks.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DialogOnBoardingBinding
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone

class OnBoardingDialog(
    private val title: String? = null,
    private val body: String? = null,
    private val textButtonPositive: String? = null,
    private val textButtonNegative: String? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. Reading it earlier throws because it is lateinit.
     */
    lateinit var binding: DialogOnBoardingBinding

    /**
     * A null action means the button only dismisses the dialog.
     */
    var learnAction: (() -> Unit)? = null
    var skipAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system, it has lost its texts and actions: close it rather than show dead buttons.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation, so whatever language update it applies to the context is in place
        // when the layout's strings load.
        BaseApplication.updateLanguage(requireContext(), SharedPrefs(requireContext()).getLanguage())
        binding = DialogOnBoardingBinding.inflate(inflater, container, false)
        // An empty title hides the view. A null title leaves the layout's title visible with its
        // default text.
        title?.let {
            if (title.isEmpty()) {
                binding.tvTitle.gone()
            }
            binding.tvTitle.text = title
        }
        body?.let { binding.tvDescription.text = body }
        // Null button texts keep the labels the layout defines.
        textButtonPositive?.let { binding.btnLearn.text = textButtonPositive }
        textButtonNegative?.let { binding.btnLater.text = textButtonNegative }

        binding.btnLearn.setOnClickListener(this)
        binding.btnLater.setOnClickListener(this)
        return binding.root
    }


    override fun getTheme(): Int {
        return R.style.OnBoardingDialog
    }

    /**
     * The action runs before dismiss(), while the fragment is still attached.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLearn -> {
                learnAction?.invoke()
                dismiss()
            }
            R.id.btnLater -> {
                skipAction?.invoke()
                dismiss()
            }
            else -> Unit
        }
    }
}
