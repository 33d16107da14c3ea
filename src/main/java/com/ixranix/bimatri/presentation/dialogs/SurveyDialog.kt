/*
 * Shows a full-screen survey prompt that cannot be cancelled and offers two choices: open the
 * customer survey screen, or skip it. Its button labels and banner come from optional popup data
 * in the arguments. onCreate reads the arguments and builds the presenter and the skip request
 * once, then onViewCreated wires the clicks and fills the view. Skipping calls presenter.skipCSAT
 * on an IO coroutine. The presenter gets this dialog as its SurveyDialogInterface, and a
 * successful skip shows an info dialog and refreshes notifications in MainActivity before this
 * dialog closes 500 ms later.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.CSATPopupData
import com.ixranix.bimatri.data.remote.entity.CSATSkipReqeust
import com.ixranix.bimatri.data.remote.entity.CSATSkipResponse
import com.ixranix.bimatri.databinding.SurveyDialogBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.fragment.CustomerSurveyFragment
import com.ixranix.bimatri.presentation.presenter.SurveyDialogPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class SurveyDialog : Hilt_SurveyDialog(), View.OnClickListener, SurveyDialogInterface {

    companion object {
        /**
         * Argument key for the trigger; both factories write it and onCreate reads it back.
         */
        private const val surveyTrigger = "SURVEY_TRIGGER"
        fun newInstance(trigger: String): SurveyDialog {
            val surveyDialog = SurveyDialog()
            val bundle = Bundle()
            bundle.putString(surveyTrigger, trigger)
            surveyDialog.arguments = bundle

            return surveyDialog
        }

        /**
         * This variant also stores the popup data under "csat_popup_detail"; without it, setData
         * leaves the layout's default labels and banner untouched.
         */
        fun newInstance(csatPopupData: CSATPopupData, trigger: String): SurveyDialog {
            val surveyDialog = SurveyDialog()
            val bundle = Bundle()
            bundle.putParcelable("csat_popup_detail", csatPopupData)
            bundle.putString(surveyTrigger, trigger)
            surveyDialog.arguments = bundle

            return surveyDialog
        }
    }

    private lateinit var binding: SurveyDialogBinding
    private var loadingDialog : LoadingDialog? = null

    @Inject
    lateinit var navigation : FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var repository: DataRepository

    private lateinit var presenter : SurveyDialogPresenter

    private var csatPopupData: CSATPopupData? = null
    /**
     * onCreate replaces this with the stored argument; when it is null, the skip request falls
     * back to an empty string.
     */
    private var trigger: String? = ""

    /**
     * Built once in onCreate, which runs before the view exists, so it is ready by the time the
     * Later button can be tapped.
     */
    private lateinit var skipRequest : CSATSkipReqeust

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only before the dialog is created, which is why it is called here
        // rather than in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.full_screen_dialog)
        loadingDialog = LoadingDialog(requireActivity())
        arguments?.let {
            csatPopupData = it.getParcelable("csat_popup_detail")
            trigger = it.getString(surveyTrigger)
        }

        presenter = SurveyDialogPresenter(repository, this)

        // Nullable ids from preferences default to empty strings, so the request is always built
        // with non-null values.
        skipRequest = CSATSkipReqeust(
            preferences.getAdidIdfa() ?: "",
            preferences.getAppsflyerId() ?: "",
            trigger?: "",
            appUtils.getCurrentVersion(),
            appUtils.getImei(),
            appUtils.productManufacture()
        )

        skipRequest.init(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SurveyDialogBinding.inflate(inflater,container,false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog; it closes only through the join
        // path or after the skip response.
        dialog?.setCancelable(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setData()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSurveyContent -> {
                // The dialog is dismissed first, and the survey fragment is pushed only while the
                // fragment is still attached to an activity.
                dismiss()
                val customerSurveyFragment = CustomerSurveyFragment.newInstance(trigger!!)
                if (activity != null && isAdded) {
                    AppsFlyerService.csatEvent(requireContext(),preferences.getEncryptedMSISDN(),"Join Survey","popup")
                    navigation.push(requireActivity(),customerSurveyFragment)
                }
            }
            R.id.btnLater -> {
                AppsFlyerService.csatEvent(requireContext(),preferences.getEncryptedMSISDN(), "Later","popup")
                // The skip request runs on an IO coroutine tied to this fragment's lifecycle, off
                // the main thread.
                lifecycleScope.launch(Dispatchers.IO){
                    presenter.skipCSAT(skipRequest)
                }
            }
        }
    }

    override fun showLoading() {
        // Showing is skipped once the fragment is detached, when there is no live activity window
        // to show it in.
        if (loadingDialog != null && activity != null && isAdded){
            loadingDialog?.show()
        }
    }

    override fun hideLoading() {
        if (loadingDialog != null && activity != null && isAdded){
            loadingDialog?.dismiss()
        }
    }

    override fun onCSATSkipSuccess(response: CSATSkipResponse) {
        // status is compared with true, so both false and null skip the info dialog but still
        // reach the delayed dismissal below.
        if (response.status == true){
            // If subject or body is null, toString passes the literal text "null" to the info
            // dialog.
            showInfoDialog(response.data?.subject.toString(),response.data?.body.toString())
            (activity as MainActivity).updateNotification()
        }

        // Dismissal happens in every case, half a second later, after any info dialog has been
        // shown.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog?.dismiss()
        }, 500)
    }

    /**
     * A failure only shows a toast; the dialog stays open, so the user can try again or join the
     * survey.
     */
    override fun onFailure(msg: String?) {
        appUtils.showShortToast(msg,requireContext())
    }

    private fun initListeners(){
        binding.btnSurveyContent.setOnClickListener(this)
        binding.btnLater.setOnClickListener(this)
    }

    /**
     * Each label overrides the layout default only when it is non-empty; the banner shows a
     * placeholder while loading and when loading fails.
     */
    private fun setData(){
        csatPopupData?.let {
            if (!it.submitLabel.isNullOrEmpty()){
                binding.btnSurveyContent.text = it.submitLabel
            }

            if (!it.skipLabel.isNullOrEmpty()){
                binding.btnLater.text = it.skipLabel
            }

            Glide.with(requireContext())
                .load(it.bannerUrl)
                .apply(
                    RequestOptions
                        .placeholderOf(R.drawable.img_placeholder_banner)
                        .error(R.drawable.img_placeholder_banner)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivPopUpBanner)
        }
    }

    /**
     * The info dialog is built on the host activity rather than this dialog's view, and its close
     * button dismisses only itself.
     */
    private fun showInfoDialog(title : String, body : String){
        val dialog = InfoDialog(requireActivity(), title, body)
        dialog.setOnClickListener(object : InfoDialog.OnClickListener{
            override fun onCloseClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }
}
