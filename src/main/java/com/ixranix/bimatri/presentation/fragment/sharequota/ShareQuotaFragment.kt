/*
 * Shows one shared-quota package: the parent's remaining and allocated quota, its validity, the
 * member count, and a list of members. The package arrives as a Parcelable argument. onViewCreated
 * builds a BaseRequestModel from the stored user and device data, then asks the presenter for the
 * profile on the IO dispatcher. The fragment passes itself to the presenter as its
 * ShareQuotaInterface. updateInfo swaps in the matching product from the new profile and redraws
 * the screen. Adding a member opens AddMemberFragment, and removing one needs a confirmation
 * before presenter.removeMember is called with the same request.
 */
package com.ixranix.bimatri.presentation.fragment.sharequota

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.customsview.VerticalSpaceItemDecoration
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.PackageProductGroup
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.databinding.FragmentShareQuotaBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ShareQuotaInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.adapter.ShareQuotaMemberAdapter
import com.ixranix.bimatri.presentation.dialogs.ConfirmationDialog
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.presenter.sharequota.ShareQuotaPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ShareQuotaFragment : Hilt_ShareQuotaFragment(), ShareQuotaInterface, View.OnClickListener {
    private var _binding: FragmentShareQuotaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    @Inject lateinit var repository: DataRepository
    @Inject lateinit var navigation: FragmentNavigation
    @Inject lateinit var preferences: SharedPrefs
    @Inject lateinit var appUtils: AppUtils

    private lateinit var loadingDialog: LoadingDialog

    /**
     * Starts as the argument package, and updateInfo replaces it with the profile entry that has
     * the same productId. If no entry matches, it becomes null and stays null, because later
     * matches compare against a null productId.
     */
    internal var packageProductGroup: PackageProductGroup? = null
    internal lateinit var presenter: ShareQuotaPresenter
    /**
     * Built in onViewCreated and reused for both the profile fetch and member removal.
     */
    internal lateinit var request: BaseRequestModel

    private lateinit var shareQuotaMemberAdapter: ShareQuotaMemberAdapter

    companion object {
        const val KEY_BUNDLE_PACKAGE = "PACKAGE"

        @JvmStatic
        fun newInstance(data: PackageProductGroup): ShareQuotaFragment {
            // Putting the package in the arguments Bundle lets it survive fragment recreation;
            // onCreate reads it back under the same key.
            return ShareQuotaFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE_PACKAGE, data)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate because the injected repository is needed here.
        presenter = ShareQuotaPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())
        arguments?.let {
            packageProductGroup = it.getParcelable(KEY_BUNDLE_PACKAGE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentShareQuotaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarShareQuota.tvToolbarTitle.text = getString(R.string.share_quota)
        binding.toolbarShareQuota.imgBack.setOnClickListener(this)
        binding.btnAddMember.setOnClickListener(this)

        //Build request
        val user = preferences.getUser()
        val msisdn = user.msisdn
        val secretKey = user.secretKey
        val subscriberType = user.subscriberType
        val callPlan = user.callPlan
        val language = user.language
        val imei = appUtils.getImei()
        val os = appUtils.getOS()
        val manufacture = appUtils.productManufacture()
        val model = appUtils.productModel()
        // Arguments are positional, and model comes before os and manufacture, so this order must
        // follow BaseRequestModel's constructor.
        request = BaseRequestModel(msisdn, secretKey, subscriberType, callPlan, language, imei, model, os, manufacture)

        // The request is still rebuilt, but the fetch and the screen event are both skipped.
        // Resetting the flag means only one view creation is skipped.
        if (skipFirstLoad) {
            skipFirstLoad = false
            return
        }
        // Launched in lifecycleScope, so the fetch is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchProfileInfo(request)
        }

        // Logged only on passes that actually fetched the profile.
        AppsFlyerService.viewScreenEvent(requireContext(), "share quota", preferences.getEncryptedMSISDN())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The header button opens AddMemberFragment with the package alone, while the
            // adapter's add click also passes the clicked member.
            R.id.btnAddMember -> navigation.push(
                requireActivity(),
                AddMemberFragment.newInstance(packageProductGroup)
            )
            R.id.imgBack -> activity?.onBackPressed()
        }
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun onFailure(message: String?) {
        appUtils.showShortToast(message, requireContext())
    }

    // When set, the next onViewCreated skips fetching the profile
    private var skipFirstLoad = false
    override fun updateInfo(data: ProfileResponse) {
        // The fresh copy is found by the previous productId. For example, if productId was 5 and
        // the new list has no entry with id 5, the result is null.
        packageProductGroup = data.packageProductGroupList.firstOrNull {
            it.productId == packageProductGroup?.productId
        }
        updateMember()
    }

    private fun updateMember() {
        // Profile results can arrive after onDestroyView has cleared the binding. Without this
        // guard, binding!! would throw.
        if (_binding == null) return
        // Only the first entry typed "PARENT" drives the header. If there is no such entry,
        // nothing on screen changes.
        packageProductGroup?.let { group ->
            group.shareQuota?.firstOrNull { it.type == "PARENT" }?.let { info ->

                val content = group.content?.firstOrNull { it.productId == group.productId }

                binding.tvParentRemainingQuota.text = info.quotaRemainingStr
                binding.tvParentAllocatedQuota.text = " / ${info.quotaAllocationStr}"
                binding.tvParentValidity.text = content?.validity
                binding.tvMember.text = "${group.currChildCount}/${group.maxChildCount}"
                // Hidden only on an exact match. For example, 3/3 hides the button and 2/3 shows
                // it.
                binding.btnAddMember.visibility = if (group.currChildCount == group.maxChildCount) View.GONE else View.VISIBLE

                // The maximum is the allocation and the progress is what remains, so 3 remaining
                // of 10 allocated fills 30% of the bar.
                binding.pbParentPackageValue.max = info.quotaAllocation.toInt()
                binding.pbParentPackageValue.progress = info.quotaRemaining.toInt()

                // Every entry that is not the parent counts as a member.
                val member = group.shareQuota?.filter { it.type != "PARENT" }
                if (!member.isNullOrEmpty()) {
                    // A new adapter is built on each update. Its click handlers read
                    // packageProductGroup at click time, not at build time.
                    shareQuotaMemberAdapter = ShareQuotaMemberAdapter(member, content?.validity)
                    shareQuotaMemberAdapter.onAddClick = {
                        navigation.push(requireActivity(), AddMemberFragment.newInstance(packageProductGroup, it))
                    }
                    shareQuotaMemberAdapter.onRemoveClick = {
                        val dialog = ConfirmationDialog(
                            requireActivity(),
                            getString(R.string.shared_quota_confirm_qemove_title),
                            getString(R.string.shared_quota_confirm_remove_desc),
                            getString(R.string.yes_i_am_sure),
                            getString(R.string.no)
                        )
                        dialog.setOnClickListener(object : ConfirmationDialog.OnClickListener {
                            override fun onPositiveClick() {
                                dialog.dismiss()
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // Removes by the clicked member's msisdn and the current
                                    // product id, reusing the request built in onViewCreated.
                                    presenter.removeMember(
                                        it.msisdn,
                                        packageProductGroup?.productId,
                                        request
                                    )
                                }
                            }

                            override fun onNegativeClick() {
                                dialog.dismiss()
                            }

                        })
                        dialog.show()
                    }
                    // The adapter and layout manager are reassigned each time updateMember finds
                    // members, and a new item decoration is added on each such pass.
                    binding.rvMember.adapter = shareQuotaMemberAdapter
                    binding.rvMember.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    binding.rvMember.addItemDecoration(VerticalSpaceItemDecoration(-40))

                    binding.rvMember.visible()
                    binding.tvMessage.visibility = View.GONE
                } else {
                    // An empty or missing member list shows the message in place of the list.
                    binding.tvMessage.visibility = View.VISIBLE
                    binding.rvMember.gone()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views, and any later updateMember call returns early.
        _binding = null
    }
}
