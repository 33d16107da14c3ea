/*
 * Shows a grid of interest topics, tracks which interest ids the user has picked, and submits them
 * through the presenter. onCreate reads the isFromProfile flag and registers this fragment with
 * the presenter. onViewCreated wires the buttons and asks for the list once the lifecycle is
 * started. The presenter answers through showInterest, onSuccessSubmit or onFailure. The id list
 * is shared state: showInterest seeds it from preselected items, the adapter's bubble callbacks
 * change it, and the save button sends it, while its size decides whether saving is enabled.
 */
package com.ixranix.bimatri.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.InterestData
import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse
import com.ixranix.bimatri.data.remote.entity.SubmitInterestEntity
import com.ixranix.bimatri.databinding.FragmentPersonalizationBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.PersonalizationInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.PersonalizationPickerListener
import com.ixranix.bimatri.presentation.adapter.PersonalizationAdapter
import com.ixranix.bimatri.presentation.presenter.PersonalizationPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves both as the presenter's view callback target and as the adapter's bubble listener, so the
 * adapter writes straight into this fragment's selection state.
 */
@AndroidEntryPoint(BaseFragment::class)
class PersonalizationFragment : Hilt_PersonalizationFragment(), PersonalizationInterface,
    PersonalizationPickerListener {

    private lateinit var adapter: PersonalizationAdapter
    /**
     * Throws if used before onCreateView or after onDestroyView, which is why showInterest checks
     * _binding first.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPersonalizationBinding? = null
    /**
     * Holds interest ids in the order they were picked; the size of this list drives enableButton.
     */
    private val selectedInterests = ArrayList<Int>()
    private var isFromProfile: Boolean = false
    /**
     * Set only in showInterest, so getInterestId throws an uninitialized-property exception if a
     * bubble callback arrives before the first response.
     */
    private lateinit var convertedData: PersonalizationResponse

    @Inject
    lateinit var presenter: PersonalizationPresenter

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var repository: DataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as false, which selects the onboarding flow.
            isFromProfile = it.getBoolean("isFromProfile")
        }
        presenter.initView(this)
        // The first-time and popup flags are only touched on the onboarding path and are left
        // unchanged when the screen is opened from the profile.
        if (!isFromProfile) {
            BaseApplication.setFirstTime(false)
            BaseApplication.setPopupProgress(1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPersonalizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvIgnore.setOnClickListener {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            requireActivity().finish()
            startActivity(intent)
        }

        // The request model is built once per view creation from the stored user and device
        // values.
        val user = preferences.getUser()
        val model = HomeDataModel(
            user.callPlan, appUtils.productManufacture(),
            appUtils.productModel(), appUtils.getOS(), appUtils.getImei(), preferences.getAppMode(),
            user.language, user.msisdn, null, user.secretKey, user.subscriberType,
            null, osVersion = appUtils.getOSVersion()
        )

        // This runs after onCreate set popup progress to 1, so on onboarding it ends at 0 once the
        // view exists.
        if (!isFromProfile) {
            BaseApplication.setPopupProgress(0)
            BaseApplication.setFirstTime(false)
        }
        // The skip link is only offered during onboarding.
        binding.tvIgnore.visibility = if (isFromProfile) View.GONE else View.VISIBLE
        if (isFromProfile) {

            // Both branches submit the same entity, but only the profile branch also logs an
            // analytics event.
            binding.btnSave.setOnClickListener {
                val entityModel = SubmitInterestEntity(
                    user.callPlan, appUtils.getImei(), selectedInterests, user.language,
                    user.msisdn, user.secretKey
                )
                // The submit runs on the IO dispatcher, and its outcome returns through
                // onSuccessSubmit or onFailure.
                lifecycleScope.launch(Dispatchers.IO) {
                    presenter.submitInterest(entityModel)
                }
                AppsFlyerService.profileDetailEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "save topic"
                )
            }
        } else binding.btnSave.setOnClickListener {
            val entityModel = SubmitInterestEntity(
                user.callPlan, appUtils.getImei(), selectedInterests, user.language,
                user.msisdn, user.secretKey
            )
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.submitInterest(entityModel)
            }
        }

        // launchWhenStarted delays the fetch until the view's lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            presenter.getPersonalization(model)
        }

    }


    /**
     * Example: a size of 0 disables the button and greys it out, while a size of 1 or more enables
     * it with the orange style.
     */
    private fun enableButton(interestSize: Int) {
        if (interestSize > 0) {
            binding.btnSave.isEnabled = true
            binding.btnSave.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
            binding.btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            binding.btnSave.isEnabled = false
            binding.btnSave.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
            binding.btnSave.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_969696
                )
            )

        }

    }

    /**
     * Matches titles case-sensitively and returns the first match, or 0 when no title matches, so
     * callers would add or remove 0.
     */
    private fun getInterestId(title: String): Int {
        convertedData.data.forEach { item ->
            if (title.equals(item.title, false)) {
                return item.id
            }
        }
        return 0
    }

    override fun showInterest(
        response: PersonalizationResponse,
        responseConfiguration: ConfigurationResponse
    ) {
        // A response can arrive after onDestroyView, and this guard skips the UI work in that
        // case.
        if (_binding != null) {
            convertedData = response
            var selectedInterest = 0
            adapter = PersonalizationAdapter(response.data, this)
            // The grid has three rows and scrolls sideways.
            binding.rvPersonalization.layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
            binding.rvPersonalization.adapter = adapter
            // Clearing here lets a repeated load replace earlier ids instead of adding to them.
            selectedInterests.clear()
            // Example: items A (selected, id 4), B (unselected) and C (selected, id 9) give [4, 9]
            // and a count of 2, which enables the button.
            response.data.forEach { item ->
                if (item.selected) {
                    selectedInterests.add(item.id)
                    selectedInterest++
                    getInterestId(item.title)
                }
            }

            responseConfiguration?.let {
                // The configuration is saved to preferences along with each interest response.
                preferences.saveConfiguration(it)
            }

            enableButton(selectedInterest)
        }

    }

    override fun onSuccessSubmit(response: BaseResponse) {
        // When status is true, the app restarts into MainActivity; when it is false, the server's
        // message is shown.
        if (response.status) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            requireActivity().finish()
            startActivity(intent)
        } else appUtils.showShortToast(response.message, requireContext())
    }

    override fun onFailure(msg: String?) {
        appUtils.showShortToast(msg, requireContext())
    }

    override fun onBubbleDeselected(item: InterestData) {
        // Removes the first occurrence of the matched id from the list.
        selectedInterests.remove(getInterestId(item.title))
        enableButton(selectedInterests.size)
    }

    override fun onBubbleSelected(item: InterestData) {
        // Appends the id without checking whether it is already in the list.
        selectedInterests.add(getInterestId(item.title))
        enableButton(selectedInterests.size)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views beyond their lifecycle.
        _binding = null
    }

    companion object {


        @JvmStatic
        fun newInstance(isProfile: Boolean = false): PersonalizationFragment {
            return PersonalizationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isFromProfile", isProfile)
                }
            }
        }
    }
}
