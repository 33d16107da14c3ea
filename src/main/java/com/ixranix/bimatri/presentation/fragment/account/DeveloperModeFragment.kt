/*
 * Developer screen for changing the stored API endpoint and for forcing a crash. The text field is
 * prefilled from the arguments bundle read in onCreate. Save writes the entered text through
 * SharedPrefs.saveDefaultEndpoint and then calls recreate, which restarts the host activity with
 * its original intent. The toolbar's top padding follows the system bar inset, and the back button
 * pops this fragment off the parent manager's stack.
 */
package com.ixranix.bimatri.presentation.fragment.account

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentDeveloperModeBinding
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.interfaces.ChangeLanguageInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DeveloperModeFragment : Hilt_DeveloperModeFragment(), View.OnClickListener, ChangeLanguageInterface {

    private var _binding: FragmentDeveloperModeBinding? = null
    private val binding get() = _binding!!

    private var isEditted: Boolean = false
    private var defaultEndpoint: String? = null

    @Inject
    lateinit var preferences: SharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The argument key is whatever preferences.getDefaultEndpoint() currently holds, not a
            // fixed constant. Callers must store the endpoint under that same value.
            defaultEndpoint = it.getString(preferences.getDefaultEndpoint())
            Log.d("DeveloperModeFragment", "onCreate: ${defaultEndpoint}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentDeveloperModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarDevMode.tvToolbarTitle.text = "Developer Mode"

        Log.d("TAG", "onViewCreated: ${isEditted}")

        // A null endpoint leaves the field empty, since TextView treats null text as empty.
        binding.editApiEndpoint.setText(defaultEndpoint)

        binding.btnSave.setOnClickListener(this)
        binding.btnCrash.setOnClickListener(this)
        binding.toolbarDevMode.imgBack.setOnClickListener(this)

        // getInsetsIgnoringVisibility reports the system bar size even while the bars are hidden,
        // so the padding does not jump. For example, a 24-pixel status bar sets the top padding to
        // 24 and keeps the other three sides; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarDevMode.root) { v, insets ->
            val systemBarsInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            val params = binding.toolbarDevMode.root
            params.setPaddingRelative(params.paddingStart, systemBarsInsets.top, params.paddingEnd, params.paddingBottom)
            insets
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSave -> {
                editBaseEndpoint(binding.editApiEndpoint.text.toString())
            }

            R.id.btnCrash -> {
                // The error is thrown from the click handler on the main thread and is not caught
                // here, so it ends the app process.
                throw ExceptionInInitializerError()
            }

            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }

            else -> {}
        }
    }

    private fun editBaseEndpoint(text: String?) {
        // toString() never returns null, so this block always runs, and an empty field is saved as
        // an empty endpoint.
        text?.let {
            preferences.saveDefaultEndpoint(text)
            recreate()
        }
    }

    /**
     * Finishing and then starting the same intent gives a fresh activity instance, and a
     * transition of 0,0 turns off the enter and exit animations. With no attached activity every
     * step is skipped, but true is still returned.
     */
    override fun recreate(): Boolean {
        // finish activity
        activity?.finish()

        // start activity
        activity?.startActivity(activity?.intent)

        // no animation
        activity?.overridePendingTransition(0, 0)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
