/*
 * Runs the profile screen: it shows and edits the user's name, birth date and picture, shows the
 * linked Google, Facebook, Twitter and email accounts, and lists personalization topics.
 * onViewCreated builds a BaseRequestModel from the stored user and asks ProfilePresenter to fetch
 * data on an IO coroutine. The screen fills in only when the presenter calls back through the
 * ProfileInterface overrides such as showProfileInfo and showSocialAccount. Most clicks go through
 * onClick, which toggles edit mode, starts sign-in flows, unlinks accounts or pushes other
 * fragments. Sign-in results arrive through callbacks set up in onCreate, are posted with
 * requestShare, and then open a satisfaction survey.
 */
package com.ixranix.bimatri.presentation.fragment.account

import com.ixranix.bimatri.presentation.fragment.BaseFragment
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues.TAG
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse
import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.data.remote.entity.SocialAccountResponse
import com.ixranix.bimatri.databinding.FragmentProfileBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ProfileInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.BrowseImageHelper
import com.ixranix.bimatri.external.CSATSurveyHelper
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.SurveyTrigger
import com.ixranix.bimatri.external.services.FacebookService
import com.ixranix.bimatri.external.services.GoogleService
import com.ixranix.bimatri.external.services.OnResponseListener
import com.ixranix.bimatri.external.services.TwitterService
import com.ixranix.bimatri.presentation.adapter.account.ProfilePersonalizationAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.CloseAccountFragment
import com.ixranix.bimatri.presentation.fragment.PersonalizationFragment
import com.ixranix.bimatri.presentation.presenter.account.ProfilePresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment(), ProfileInterface, View.OnClickListener {

    /**
     * The binding exists only between onCreateView and onDestroyView. Callbacks that can arrive
     * after the view is gone go through _binding?. instead, because binding asserts non-null and
     * would throw.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var csatSurveyHelper: CSATSurveyHelper

    /**
     * Created in onCreate with this fragment as its view callback, so presenter results come back
     * through the ProfileInterface overrides below.
     */
    internal lateinit var presenter: ProfilePresenter
    /**
     * Assigned in onViewCreated and shared by every presenter call, including sign-in posts,
     * unlinking and removing topics. Reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var request: BaseRequestModel

    private lateinit var googleService: GoogleService
    /**
     * Registered in onCreate, since the Activity Result API requires registration before the
     * fragment is started. It is then handed to GoogleService.
     */
    private lateinit var activityResult: ActivityResultLauncher<Intent>
    private lateinit var facebookService: FacebookService
    private lateinit var twitterService: TwitterService

    internal lateinit var profilePersonalizationAdapter: ProfilePersonalizationAdapter

    private lateinit var loadingDialog: LoadingDialog
    /**
     * The latest social-account response. While it is still null, each connect* guard lets its
     * sign-in start, and the edit-email screen gets a null email.
     */
    private var responseSocialAccount: SocialAccountResponse? = null

    /**
     * Holds the picked birth date between picker openings, so the next DatePickerDialog opens on
     * it. It starts at the current date and is not parsed from the loaded birthDate text.
     */
    private val myCalendar = Calendar.getInstance()

    /**
     * Set from showProfileInfo, and name is also updated on save.
     */
    private var name = ""
    private var image = ""

    /**
     * The bitmap picked in onActivityResult from the gallery or camera. When it is non-null, Save
     * sends it shrunk to 150 by 150 and base64 encoded; otherwise Save sends a null picture.
     */
    private var imageProfile: Bitmap? = null

    /**
     * Flipped only by setUpEditing and read by the date-field focus listener. onDestroyView resets
     * it to false, so a recreated view starts outside edit mode.
     */
    private var isProfileEdit = false

    /**
     * The trigger name passed to the CSAT popup after a save and after each successful sign-in.
     */
    private val trigger = SurveyTrigger.UPDATE_PROFILE_SOCIAL_CONNECT.displayName


    companion object {
        /**
         * Supplies an empty arguments bundle; the fragment reads no arguments.
         */
        @JvmStatic
        fun newInstance() = ProfileFragment().apply { arguments = Bundle() }
    }

    /**
     * Builds everything that must exist before the view: presenter, loading dialog, topic adapter,
     * the Google result launcher, and the three sign-in services with their listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = ProfilePresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())

        profilePersonalizationAdapter = ProfilePersonalizationAdapter()
        profilePersonalizationAdapter.setOnClickListener(object :
            ProfilePersonalizationAdapter.OnClickListener {
            override fun onRemoveClicked(id: Int) {
                // Removal runs off the main thread with the shared request, so a tap before
                // onViewCreated has assigned request would fail.
                lifecycleScope.launch(Dispatchers.IO) {
                    presenter.onRemovePersonalization(id, request)
                }
            }
        })

        activityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        val account: GoogleSignInAccount? =
                            task.getResult(ApiException::class.java)
                        // The server auth code is what gets posted. An account without one posts
                        // nothing and opens no survey.
                        if (account != null && !account.serverAuthCode.isNullOrEmpty()) {

                            lifecycleScope.launch(Dispatchers.IO) {
                                presenter.postGoogle(requestShare(accessToken = account.serverAuthCode!!))
                            }
                            // The survey opens right after the post is launched, without waiting
                            // for the post to finish.
                            getCsatPopopData()
                        }



                    } catch (e: ApiException) {
                        Log.e(TAG, "onActivityResult: ${e.message}")
                    }
                }
            }

        // GoogleService gets the launcher registered above, and connectGoogle later calls its
        // login().
        googleService = GoogleService(requireActivity(), activityResult)

        // Facebook results come back through onActivityResult, which forwards every result to
        // facebookService.result first.
        facebookService = FacebookService(this)
        facebookService.setOnResponseListener(object : OnResponseListener {
            override fun onSuccess(token: String, tokenSecret: String?) {
                // Facebook supplies only a token; an empty token is ignored, and tokenSecret is
                // not used on this path.
                if (token.isNotEmpty()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        presenter.postFacebook(requestShare(accessToken = token))
                    }
                    getCsatPopopData()
                }
            }

            override fun onFailure() {
                appUtils.showShortToast(
                    getString(R.string.unable_to_connect_try_again),
                    requireContext()
                )
            }
        })

        twitterService = TwitterService(requireContext(), lifecycleScope)
        twitterService.setOnResponseListener(object : OnResponseListener {
            // Twitter passes both token and secret, which requestShare puts into the request as
            // oAuthToken and oAuthSecret.
            override fun onSuccess(token: String, tokenSecret: String?) {
                if (token.isNotEmpty()) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        presenter.postTwitter(
                            requestShare(
                                oAuthToken = token,
                                oAuthSecret = tokenSecret
                            )
                        )
                    }
                    getCsatPopopData()
                }
            }

            override fun onFailure() {
                appUtils.showShortToast(
                    getString(R.string.unable_to_connect_try_again),
                    requireContext()
                )
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarProfile.tvToolbarTitle.text = getString(R.string.profile)

        // getInsetsIgnoringVisibility returns the system-bar height even while the bars are
        // hidden, so the toolbar's top padding does not change when they hide. Returning
        // windowInset unconsumed lets other views receive the insets too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarProfile.root) { _, windowInset ->
            val insets = windowInset.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            binding.toolbarProfile.root.setPaddingRelative(
                binding.toolbarProfile.root.paddingStart,
                insets.top,
                binding.toolbarProfile.root.paddingEnd,
                binding.toolbarProfile.root.paddingBottom
            )
            windowInset
        }

        binding.toolbarProfile.imgBack.setOnClickListener {
            activity?.onBackPressed()

        }

        binding.rvPersonalization.adapter = profilePersonalizationAdapter
        binding.rvPersonalization.overScrollMode = View.OVER_SCROLL_NEVER
        // The list is laid out inside the page and does not scroll on its own
        val myLinearLayoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvPersonalization.layoutManager = myLinearLayoutManager

        // These views share onClick, which switches on the view id; a view that gets no listener
        // here never reaches it.
        binding.btnEdit.setOnClickListener(this)
        binding.imgEditImageProfile.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)


        binding.btnGoogle.setOnClickListener(this)
        binding.tvUnlinkGoogle.setOnClickListener(this)

        binding.btnFacebook.setOnClickListener(this)
        binding.tvUnlinkFacebook.setOnClickListener(this)

        binding.btnTwitter.setOnClickListener(this)
        binding.tvUnlinkTwitter.setOnClickListener(this)

        binding.btnEmail.setOnClickListener(this)
        binding.tvEditEmail.setOnClickListener(this)

        binding.tvChangePersonalization.setOnClickListener(this)
        binding.btnCloseAccount.setOnClickListener(this)

        // monthOfYear is zero-based like Calendar.MONTH, so it is stored as given. For example,
        // picking 5 March 1990 stores month 2 and, in an English locale, shows "05 March 1990".
        val date =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DATE] = dayOfMonth
                binding.etDateOfBirth.setText(
                    myCalendar.time.toString("dd MMMM yyyy")
                )
            }

        // The field works as a picker button. Focus is cleared at once so the next tap can take
        // focus and open the picker again. The picker opens only in edit mode; outside it,
        // setUpEditing makes the field unfocusable anyway.
        binding.etDateOfBirth.setOnFocusChangeListener { v, isFocused ->
            if (isFocused) {
                v.clearFocus()
                appUtils.hideKeyboard(v)

                if (isProfileEdit) {
                    DatePickerDialog(
                        requireActivity(),
                        date,
                        myCalendar[Calendar.YEAR],
                        myCalendar[Calendar.MONTH],
                        myCalendar[Calendar.DAY_OF_MONTH]
                    ).show()
                }
            }
        }

        // The stored user's fields plus device details from appUtils make up the one request used
        // for the whole screen.
        preferences.getUser().apply {
            request = BaseRequestModel(
                msisdn = this.msisdn,
                secretKey = this.secretKey,
                subscriberType = this.subscriberType,
                callPlan = this.callPlan,
                language = this.language,
                imei = appUtils.getImei(),
                firebaseId = appUtils.getOS(),
                manufactureInfo = appUtils.productManufacture(),
                deviceInfo = appUtils.productModel()
            )
        }

        // The fetch runs on an IO coroutine tied to the fragment's lifecycle, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.fetchData(request)
        }

        // Logs a "profile" screen view with the encrypted MSISDN; the remaining arguments are left
        // empty.
        AppsFlyerService.viewScreenEvent(
            requireContext(), "profile",
            preferences.getEncryptedMSISDN(), null, "profile",
            null, null, null, null, null,
            null, null, null, 0, null
        )

    }

    /**
     * The Twitter flow returns to the activity with oauth_token and oauth_verifier in its intent
     * data, and both must be non-empty. The data is cleared before the exchange so a later resume
     * does not send the same pair again.
     */
    override fun onResume() {
        super.onResume()
        val intent = requireActivity().intent
        val queries = intent?.data
        val token: String? = queries?.getQueryParameter("oauth_token")
        val verifier: String? = queries?.getQueryParameter("oauth_verifier")
        if (!token.isNullOrEmpty() && !verifier.isNullOrEmpty()) {
            intent?.data = null
            twitterService.requestAuthToken(token, verifier)
        }
    }

    /**
     * Every result is passed to Facebook first. After that, request code 2 is the gallery pick
     * started in openGallery and code 1 is the camera capture started in
     * dispatchTakePictureIntent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookService.result(requestCode, resultCode, data)
        try {
            if (requestCode == 2 && resultCode == RESULT_OK) {
                if (data != null && data.data != null) {
                    val uri: Uri? = data.data
                    // The picked image is decoded at full size from the content URI; use closes
                    // the stream even if decoding fails.
                    imageProfile = requireActivity().contentResolver.openInputStream(uri!!)
                        ?.use { BitmapFactory.decodeStream(it) }
                    _binding?.imgProfile?.setImageBitmap(imageProfile)
                }
            } else if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.extras != null) {
                val bundle = data.extras
                // ACTION_IMAGE_CAPTURE without an output URI returns only a small thumbnail bitmap
                // under the "data" extra.
                imageProfile = bundle?.get("data") as Bitmap
                _binding?.imgProfile?.setImageBitmap(imageProfile)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The analytics event fires only when entering edit mode. The same button then reads
            // Cancel and just toggles back, keeping whatever text is in the fields.
            R.id.btnEdit -> {
                if (!isProfileEdit) {
                    sendAppsflyerEditEvent("edit profile")
                }
                setUpEditing()
            }
            R.id.imgEditImageProfile -> {
                showDialogPictureOptions()
            }
            // Save leaves edit mode at once through setUpEditing and does not wait for the update
            // to finish.
            R.id.btnSave -> {
                sendAppsflyerEditEvent("save profile")
                lifecycleScope.launch(Dispatchers.IO) {
                    val image = if (imageProfile != null) {
                        appUtils.encodeTobase64(appUtils.resize(imageProfile!!, 150, 150)!!)
                    } else null

                    presenter.updateProfileInfo(
                        name = binding.etName.text.toString(),
                        birthday = binding.etDateOfBirth.text.toString(),
                        request = request,
                        picture = image
                    )
                    getCsatPopopData()
                }
                name = binding.etName.text.toString()
                setUpEditing()
            }
            // Each connect button logs "link account" even when its account is already linked and
            // connect* returns early.
            R.id.btnGoogle -> {
                sendAppsflyerEditEvent("link account")
                connectGoogle()
            }
            R.id.btnFacebook -> {
                sendAppsflyerEditEvent("link account")
                connectFacebook()
            }
            R.id.btnTwitter -> {
                sendAppsflyerEditEvent("link account")
                connectTwitter()
            }
            R.id.btnEmail -> {
                sendAppsflyerEditEvent("link account")
                connectEmail()
            }
            // Passes the current email, which is null before the social-account response arrives
            // or when none is linked.
            R.id.tvEditEmail -> {
                navigation.push(
                    requireActivity(), EditEmailFragment.newInstance(
                        responseSocialAccount?.email
                    )
                )
            }
            // The lowercase service name is the unlink type sent to the presenter.
            R.id.tvUnlinkGoogle -> removeSocialAccount("google")
            R.id.tvUnlinkFacebook -> removeSocialAccount("facebook")
            R.id.tvUnlinkTwitter -> removeSocialAccount("twitter")
            R.id.tvChangePersonalization -> {
                sendAppsflyerEditEvent("edit topic")
                navigation.push(
                    requireActivity(),
                    PersonalizationFragment.newInstance(true)
                )
            }
            R.id.btnCloseAccount -> {
                navigation.push(requireActivity(), CloseAccountFragment())
            }
        }

    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }


    /**
     * Uses _binding?.apply, so a response that arrives after the view is destroyed changes
     * nothing. The picture is loaded only for a non-empty URL, so an empty one leaves the current
     * image in place.
     */
    override fun showProfileInfo(response: ProfileResponse) {

        _binding?.apply {
            TransitionManager.beginDelayedTransition(
                layoutProfile,
                AutoTransition()
            )

            binding.etName.setText(response.profileName)
            binding.etDateOfBirth.setText(response.birthDate)

            if (response.profilePicture.isNotEmpty()) {
                Glide.with(requireContext())
                    .load(response.profilePicture)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgProfile)
            }

            name = response.profileName
            image = response.profilePicture
        }
    }

    /**
     * The response is stored before the view check, so the connect* guards still use it after the
     * view is gone. A row counts as connected when its field is non-null, except email, which also
     * needs isSecured true.
     */
    override fun showSocialAccount(response: SocialAccountResponse) {
        responseSocialAccount = response
        _binding?.apply {
            TransitionManager.beginDelayedTransition(
                layoutSocialAccount,
                AutoTransition()
            )
            if (response.google != null) {
                tvConnectGoogle.text = getString(R.string.connected)
                imgGoogleConnected.visibility = View.VISIBLE
                tvUnlinkGoogle.visibility = View.VISIBLE
            } else {
                tvConnectGoogle.text = getString(R.string.connect_with_google)
                imgGoogleConnected.visibility = View.GONE
                tvUnlinkGoogle.visibility = View.GONE
            }

            if (response.facebook != null) {
                tvConnectFacebook.text = getString(R.string.connected)
                imgFacebookConnected.visibility = View.VISIBLE
                tvUnlinkFacebook.visibility = View.VISIBLE
            } else {
                tvConnectFacebook.text = getString(R.string.connect_with_facebook)
                imgFacebookConnected.visibility = View.GONE
                tvUnlinkFacebook.visibility = View.GONE
            }

            if (response.twitter != null) {
                tvConnectTwitter.text = getString(R.string.connected)
                imgTwitterConnected.visibility = View.VISIBLE
                tvUnlinkTwitter.visibility = View.VISIBLE
            } else {
                tvConnectTwitter.text = getString(R.string.connect_with_twitter)
                imgTwitterConnected.visibility = View.GONE
                tvUnlinkTwitter.visibility = View.GONE
            }

            // An email with status true but isSecured false is shown as not connected.
            // connectEmail still lets that case through to registration.
            if (response.email?.isSecured == true) {
                tvConnectEmail.text = getString(R.string.connected)
                imgEmailConnected.visibility = View.VISIBLE
                tvEditEmail.visibility = View.VISIBLE
            } else {
                tvConnectEmail.text = getString(R.string.connect_with_email)
                imgEmailConnected.visibility = View.GONE
                tvEditEmail.visibility = View.GONE
            }
        }
    }

    override fun showPersonalization(response: PersonalizationResponse) {
        // Hands the topic list to the adapter unchanged.
        profilePersonalizationAdapter.setData(response.data)
    }

    /**
     * Falls back to the generic retry message when the presenter passes a null message.
     */
    override fun onFailure(message: String?) {
        appUtils.showShortToast(
            message ?: getString(R.string.unable_to_connect_try_again),
            requireActivity()
        )
    }

    /**
     * Flips the edit flag, then sets every affected view for the new mode. It runs for Edit, for
     * Cancel, and after Save.
     */
    private fun setUpEditing() {
        _binding?.apply {
            isProfileEdit = !isProfileEdit

            TransitionManager.beginDelayedTransition(
                cvProfileInfo,
                AutoTransition()
            )

            btnEdit.text = if (isProfileEdit) getString(R.string.cancel) else getString(R.string.edit)
            imgEditImageProfile.visibility =
                if (isProfileEdit) View.VISIBLE else View.GONE

            // A bias of 0 aligns the labels to the start edge in edit mode; 0.5 centres them
            // otherwise.
            val bias = if (isProfileEdit) 0F else 0.5F
            val set = ConstraintSet()
            set.clone(layoutProfile)
            set.setHorizontalBias(tvTitleName.id, bias)
            set.setHorizontalBias(tvDateOfBirth.id, bias)
            set.applyTo(layoutProfile)

            // Labels use the regular weight while editing and the bold weight when only
            // displaying.
            val typeface = ResourcesCompat.getFont(
                requireContext(),
                if (isProfileEdit) R.font.helvetica_neue_lt_pro_roman else R.font.helvetica_neue_lt_pro_bd
            )
            tvTitleName.typeface = typeface
            tvDateOfBirth.typeface = typeface

            // In edit mode the fields fill the row to give room for typing; outside it they wrap
            // their text.
            val width = if (isProfileEdit) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else ViewGroup.LayoutParams.WRAP_CONTENT

            val nameParams = binding.etName.layoutParams
            nameParams.width = width
            binding.etName.layoutParams = nameParams
            binding.etName.background = ContextCompat.getDrawable(
                requireContext(),
                if (isProfileEdit) R.drawable.bg_border_edit_text
                else android.R.color.transparent
            )
            // TYPE_NULL, combined with turning off focus and clicks, makes the fields read-only
            // outside edit mode.
            binding.etName.inputType =
                if (isProfileEdit) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
            binding.etName.isFocusable = isProfileEdit
            binding.etName.isClickable = isProfileEdit
            binding.etName.isFocusableInTouchMode = isProfileEdit

            val dateParams = binding.etDateOfBirth.layoutParams
            dateParams.width = width
            binding.etDateOfBirth.layoutParams = dateParams
            binding.etDateOfBirth.background = ContextCompat.getDrawable(
                requireContext(),
                if (isProfileEdit) R.drawable.bg_border_edit_text
                else android.R.color.transparent
            )
            binding.etDateOfBirth.inputType =
                if (isProfileEdit) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
            binding.etDateOfBirth.isFocusable = isProfileEdit
            binding.etDateOfBirth.isClickable = isProfileEdit
            binding.etDateOfBirth.isFocusableInTouchMode = isProfileEdit

            binding.btnSave.visibility = if (!isProfileEdit) View.GONE else View.VISIBLE
        }
    }

    /**
     * An already linked account returns without starting sign-in. A null responseSocialAccount
     * lets sign-in start.
     */
    private fun connectGoogle() {
        if (responseSocialAccount?.google != null) return
        googleService.login()
    }

    private fun connectFacebook() {
        if (responseSocialAccount?.facebook != null) return
        facebookService.login()
    }

    private fun connectTwitter() {
        if (responseSocialAccount?.twitter != null) return
        // The token exchange finishes later in onResume, when the OAuth callback intent brings the
        // user back.
        twitterService.requestToken()
    }

    private fun connectEmail() {
        // An unverified or unsecured email may still be registered; any other linked email stops here
        if (responseSocialAccount?.email?.status == false) {
        } else if (responseSocialAccount?.email?.status == true && responseSocialAccount?.email?.isSecured == false) {
        } else if (responseSocialAccount?.email != null) return
        // With no email at all, all three tests fail and registration opens with a null email.
        navigation.push(requireActivity(), RegisterEmailFragment.newInstance(responseSocialAccount?.email))
    }

    /**
     * Logs the unlink, then asks the presenter on an IO coroutine to remove the given account
     * type.
     */
    private fun removeSocialAccount(type: String) {
        sendAppsflyerEditEvent("unlink account")
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.removeSocialAccount(type, request)
        }
    }

    /**
     * The dialog offers camera or gallery. Each option starts its flow first and then dismisses
     * the dialog.
     */
    private fun showDialogPictureOptions() {

        val alert = AlertDialog.Builder(requireContext())
        val view: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_camera_option, null)

        alert.setView(view)
        alert.setCancelable(true)
        alert.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, _ -> dialog.dismiss() }

        val dialog = alert.create()

        view.findViewById<TextView>(R.id.tvCamera).setOnClickListener {
            openCamera()
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tvGallery).setOnClickListener {
            openGallery()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun openCamera() {
        // The helper asks for permission, and the capture starts only when it reports the
        // permission granted.
        BrowseImageHelper.pickImageWithCamera(this) { isGranted ->
            if (isGranted) {
                dispatchTakePictureIntent()
            } else {
                print("need permission")
            }
        }
    }

    private fun openGallery() {
        try {
            // Request code 2 is what onActivityResult checks to decode the picked image.
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), 2
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun dispatchTakePictureIntent() {
        try {
            // Request code 1 is what onActivityResult checks to read the thumbnail from the
            // extras.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1)
        } catch (e: ActivityNotFoundException) {
            print(e.toString())
        }
    }

    /**
     * Formats a date with the given pattern in the default locale. The pattern parameter keeps it
     * apart from Date's own toString().
     */
    private fun Date.toString(format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view. Later callbacks then see _binding as
        // null.
        _binding = null
        isProfileEdit = false
    }

    /**
     * A sign-in's token with this screen's request, for the presenter's post* calls: accessToken
     * for Google and Facebook, oAuthToken and oAuthSecret for Twitter.
     */
    private fun requestShare(
        accessToken: String? = null,
        oAuthToken: String? = null,
        oAuthSecret: String? = null
    ) = ProfilePresenter.SocialShareRequest(request, accessToken ?: oAuthToken ?: "", oAuthSecret)

    /**
     * Sends a profile-detail event with the encrypted MSISDN and the given action name.
     */
    private fun sendAppsflyerEditEvent(actionType: String) {
        AppsFlyerService.profileDetailEvent(
            requireContext(), preferences.getEncryptedMSISDN(), actionType
        )
    }

    private fun getCsatPopopData() {
        // Uses parentFragmentManager and the UPDATE_PROFILE_SOCIAL_CONNECT trigger name.
        csatSurveyHelper.openCSATPopup(requireContext(), parentFragmentManager, trigger)
    }

}
