/*
 * Shows a terms-and-conditions page for an offer picked by the "bankType" argument, then runs that
 * offer's join action once the user ticks the consent checkbox. onCreate reads the arguments, puts
 * the user data into the activity-scoped SharedViewModel and starts watching consent data.
 * onCreateView sets up the header and calls initView, which fills the texts and image from the
 * terms. When the consent data becomes non-null, the profile is fetched again, stored in the view
 * model, and the page closes.
 */
package com.selvifen.modules.ucanallbank

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.modules.profile.model.ProfileObject
import com.selvifen.modules.ucanallobank.Data
import com.selvifen.modules.ucanallobank.Terms
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AllowBankUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.UcanUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentTcUcanAllowBinding
import com.ixranix.dynamicstrings.AppStrings

class UcanAlloBankTCFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentTcUcanAllowBinding
    var terms: Terms? = null
    val sharedViewModel: SharedViewModel by activityViewModels()
    var bankType = ""
    var aState = "terms and conditions page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes the text "null" through toString(), which matches no branch
        // in onClick.
        bankType = arguments?.getString("bankType").toString()
        // API 33 and later use the typed getParcelable, and older versions use the deprecated
        // untyped one. Because the view model is activity-scoped, other fragments of the same
        // activity see this value.
        sharedViewModel.mUcanAlloBankObject.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("userData", Data::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("userData")
        }
        terms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("terms", Terms::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("terms")
        }
        // Set before handleSuccessResponse and onCreateView, so every logged event carries this
        // page name.
        pageName = aState
        handleSuccessResponse()
    }

    private fun handleSuccessResponse() {
        // The fragment is the lifecycle owner, and every non-null emission starts a new profile
        // request.
        sharedViewModel.mConsentDataObject.observe(this) {
            if (it != null) {
                sharedViewModel.getConsentProfile(mContext, object : IDataHandler {
                    override fun onDataSuccess(code: Int, o: Any?) {
                        // Throws ClassCastException if the handler passes anything other than a
                        // ProfileObject.
                        val responseData = o as ProfileObject
                        val mProfileDataObject: ProfileData? = responseData.data
                        with(sharedViewModel) {
                            mProfileObject.value = null
                            mProfileObject.value = mProfileDataObject
                        }
                        // Both success and error leave this page; only success refreshes the
                        // profile and calls initQuarilorV2 first.
                        mActivity.initQuarilorV2()
                        mActivity.back()
                    }

                    override fun onDataError(aOnError: APIOnError) {
                        mActivity.back()
                    }
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTcUcanAllowBinding.inflate(layoutInflater)
        // Stays disabled until the checkbox listener in initView enables it.
        binding.tvJoinAllowBank.isEnabled = false
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                AppStrings.getInstance().getString(mActivity, "tac", R.string.tac), -1, "", true)
        initView()
        logEvent("screenview", "", "", "", 2, aState = aState)
        return binding.root
    }

    fun initView() {
        // Terms inside the user data win over the "terms" argument. If both are null, no text is
        // filled and no image is loaded.
        val mAllowBankData = sharedViewModel.mUcanAlloBankObject.value?.terms ?: terms
        // Stores the text "null" when there is no user data.
        AppPreference.getInstance(mActivity).addToStore("ALLOW_BANK_USER_ID", sharedViewModel.mUcanAlloBankObject.value?.userId.toString())
        mAllowBankData?.let {
            binding.shimmerView.startShimmer()
            AppImageUtils().loadImageResource(mActivity, binding.ivAllowBank, it.top_icon,
                    object : RequestListener<Drawable> {
                        // Returning false leaves Glide's own failure handling in place. The
                        // shimmer stops but stays visible, and the image keeps its visibility.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            binding.shimmerView.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            // The image is shown and the shimmer hidden only after a successful
                            // load.
                            binding.ivAllowBank.visibility = View.VISIBLE
                            binding.shimmerView.stopShimmer()
                            binding.shimmerView.visibility = View.GONE
                            return false
                        }
                    })

            binding.tvTopTitle.text = it.top_title
            binding.tvFirstTitleDesc.text = it.title1
            binding.tvFirstDesc.text = it.description1
            binding.tvTermsConditionTitle.text = it.title2
            // Replaces "(MSISDN)" with the profile number and styles "Partner X", then turns
            // newlines into <br> because HTML ignores raw line breaks. Example: "Hi (MSISDN)\nok"
            // with msisdn 812 gives "Hi 812<br>ok". A null description2 gives empty text, and a
            // missing profile inserts "null".
            binding.tvTermsCondition.text = Html.fromHtml((it.description2?.replace("(MSISDN)", sharedViewModel.mProfileObject.value?.msisdn.toString(), false)?.replace("Partner X", "<font color='#EE0000'><b>Partner X</b></font>")
                    ?: "").replace("\n", "<br>"))
            binding.tvTermsConditions.text = it.bottom_title
            binding.tvJoinAllowBank.text = it.button_title
        }
        // Width and height use the same computed value, so the icon is square.
        binding.ivAllowBank.layoutParams.width = JavaUtils().getSizeByViewport(64, mActivity)
        binding.ivAllowBank.layoutParams.height = JavaUtils().getSizeByViewport(64, mActivity)

        // Only checking the box is logged. Unchecking it disables the join button again.
        binding.cbTermsConditions.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) logEvent("click_checkbox_active", "", "", "", -1, aState = aState)
            binding.tvJoinAllowBank.isEnabled = isChecked
        }

        binding.tvJoinAllowBank.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tvJoinAllowBank) {
            logEvent("click_btn_primary", "", binding.tvJoinAllowBank.text.toString(), "", -1, aState = aState)
            // Lowercasing lets "UCAN" or "AlloBank" match. Any other type only logs the click.
            when (bankType.lowercase()) {
                "quarilor" -> {
                    // Nothing here closes the page; closing happens only in the consent observer
                    // set up in handleSuccessResponse.
                    sharedViewModel.updateConsentStatus(mContext)
                }
                "ucan" -> {
                    // Does nothing without user data. The msisdn passes as "null" when no profile
                    // is loaded.
                    sharedViewModel.mUcanAlloBankObject.value?.let { UcanUtils(mActivity).handleUcanClickAction(mActivity, it, sharedViewModel.mProfileObject.value?.msisdn.toString(), true) }
                }
                "allobank" -> {
                    sharedViewModel.mUcanAlloBankObject.value?.let { AllowBankUtils(mActivity).handleAlloBankClickAction(mActivity, it, sharedViewModel.mProfileObject.value?.msisdn.toString(), true) }
                }
            }
        }
    }

    override fun onEndIconClick() {
        // Logs only; there is no other help action here.
        logEvent("click_help", "", "", "", 2)
    }

    override fun onStartIconClick() {
        // Logs before delegating so the event is recorded before the base class handles back
        // navigation.
        logEvent("click_back", "", "back button", "", 2)
        super.onStartIconClick()
    }

}
