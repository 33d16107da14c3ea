/*
 * Runs a customer satisfaction survey in which the user gives a star rating, picks a feedback
 * category offered for that rating's group, then picks a suggested answer or types one before
 * submitting. onViewCreated builds a rating request from the trigger argument and hands it to the
 * presenter on the IO dispatcher. The presenter answers through the CustomerSurveyInterface
 * callbacks, which fill the category list and wording or, after a submit, open
 * PaymentResultFragment. The string fields userRating, feedbackId and answerValue hold the user's
 * progress, with "" meaning not chosen yet, and validateSurvey turns them into the enabled state
 * of the list, the text field and the save button.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.CSATGroupFeedbackAnswers
import com.ixranix.bimatri.data.remote.entity.CSATGroupFeedbacks
import com.ixranix.bimatri.data.remote.entity.CSATRatingData
import com.ixranix.bimatri.data.remote.entity.CSATRatingRequest
import com.ixranix.bimatri.data.remote.entity.CSATRatingResponse
import com.ixranix.bimatri.data.remote.entity.CSATSubmitRatingRequest
import com.ixranix.bimatri.data.remote.entity.CSATSubmitRatingResponse
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.databinding.FragmentCustomerSurveyBinding
import com.ixranix.bimatri.domain.interfaces.CustomerSurveyInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.adapter.SurveyCategoryAdapter
import com.ixranix.bimatri.presentation.adapter.SurveyCategoryAnswerAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.presenter.CustomerSurveyPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own star-rating listener, click listener and presenter view, so all user input and
 * all server results arrive through methods of this class.
 */
@AndroidEntryPoint(BaseFragment::class)
class CustomerSurveyFragment : Hilt_CustomerSurveyFragment(), RatingBar.OnRatingBarChangeListener, View.OnClickListener,
    CustomerSurveyInterface {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding : FragmentCustomerSurveyBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: CustomerSurveyPresenter

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var navigation: FragmentNavigation

    private var surveyCategoryAdapter: SurveyCategoryAdapter? = null
    private var surveyCategoryAnswerAdapter: SurveyCategoryAnswerAdapter? = null

    private var loadingDialog: LoadingDialog? = null
    private var csatRatingData : CSATRatingData? = null
    private val user: LoginEmailResponse? get() = preferences.getUser()

    /**
     * Built in onViewCreated from the trigger argument and the context, then sent to the presenter
     * once per view creation.
     */
    private var request : CSATRatingRequest? = null

    companion object {
        private const val SURVEY_TRIGGER = "SURVEY_TRIGGER"
        private const val NOTIF_ID = "NOTIF_ID"

        /**
         * The trigger argument is required because onViewCreated and submitSurvey read it with !!;
         * notifId defaults to "" and is passed unchanged into the submit request.
         */
        fun newInstance(
            trigger : String,
            notifId : String? = ""
        ): CustomerSurveyFragment {
            val fragment = CustomerSurveyFragment()
            val args = Bundle()
            args.putString(SURVEY_TRIGGER, trigger)
            args.putString(NOTIF_ID, notifId)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * csatGroupId selects which group's categories and wording are shown, filled from the rating
     * data rather than by the user.
     */
    private var csatGroupId = ""
    /**
     * Holds the server's csatRatingId for the chosen star value, not the star count itself, and is
     * what the submit request sends as the rating.
     */
    private var userRating = ""
    private var feedbackId = ""
    /**
     * Kept equal to the feedback text by the text watcher, so clearing the field also clears this
     * value.
     */
    private var answerValue = ""
    private var answerId = ""
    private var trigger : String? = ""
    private var notifId : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the presenter's view before any request is made, so results
        // have a target.
        presenter.onInitView(this@CustomerSurveyFragment)
        loadingDialog = LoadingDialog(requireActivity())
        arguments?.let {
           trigger = arguments?.getString(SURVEY_TRIGGER)
            notifId = arguments?.getString(NOTIF_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCustomerSurveyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initListeners()
        initCategoryAdapter()
        initCategoryAnswerAdapter()

        // Throws if the fragment was created without a SURVEY_TRIGGER argument.
        request = CSATRatingRequest(this.trigger!!)
        request?.init(requireContext())

        // The presenter call runs on the IO dispatcher in the fragment's lifecycleScope, so it is
        // cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO){
            presenter.getCSATRatingDetails(request!!)
        }

        // With nothing chosen yet this disables the category list, the feedback field and the save
        // button until a rating arrives.
        validateSurvey()

    }

    private fun initViews(){
        binding.toolbarSurvey.tvToolbarTitle.text = getString(R.string.customer_satisfaction)
        binding.toolbarSurvey.imgBack.setImageResource(R.drawable.ic_close)
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Also fires on programmatic setText calls, such as the resets in onRatingChanged and
            // the category click, so every text change re-runs validation.
            override fun afterTextChanged(s: Editable?) {
                answerValue = binding.etFeedback.text.toString()
                validateSurvey()
            }
        })

        // Makes the window pan instead of resize when the keyboard opens, so the layout keeps its
        // size while the feedback field is edited.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun initListeners(){
        binding.ratingBar.setOnRatingBarChangeListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.toolbarSurvey.imgBack.setOnClickListener(this)
    }

    private fun initCategoryAdapter() {
        if (_binding != null) {
            surveyCategoryAdapter = SurveyCategoryAdapter()
            // Choosing a category discards any earlier answer, both id and text, and replaces the
            // answer list with that category's suggested answers.
            surveyCategoryAdapter?.onItemClick = { item ->
                feedbackId = item.csatGroupFeedbacksId.toString()
                answerId = ""
                binding.etFeedback.setText("")
                answerValue = ""
                setCategoryAnswerList(item.csatGroupFeedbackAnswers)
                validateSurvey()
            }

            // Lays the category items out left to right, aligned to the start on both axes.
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.alignItems = AlignItems.FLEX_START

            binding.rvSurveyCategory.layoutManager = layoutManager
            binding.rvSurveyCategory.adapter = surveyCategoryAdapter
        }
    }

    private fun initCategoryAnswerAdapter() {
        if (_binding != null) {
            surveyCategoryAnswerAdapter = SurveyCategoryAnswerAdapter()
            // Copies the suggested answer into the feedback field; the text watcher already
            // updates answerValue and validates, and this block repeats both after setting
            // answerId.
            surveyCategoryAnswerAdapter?.onItemClick = { item ->
                binding.etFeedback.setText(item.answer)
                answerId = item.csatGroupFeedbackAnswerId.toString()
                answerValue = binding.etFeedback.text.toString()
                validateSurvey()
            }

            // Shows the suggested answers in one horizontally scrolling row.
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            binding.rvSurveyCategoryAnswer.layoutManager = layoutManager
            binding.rvSurveyCategoryAnswer.adapter = surveyCategoryAnswerAdapter
        }
    }

    /**
     * A null list leaves the adapter's current items untouched; only a non-null list replaces
     * them.
     */
    private fun setCategoryList(data : ArrayList<CSATGroupFeedbacks>? = arrayListOf()){
        data?.let { surveyCategoryAdapter?.setData(it) }
    }

    private fun setCategoryAnswerList(data : ArrayList<CSATGroupFeedbackAnswers>? = arrayListOf()){
        data?.let { surveyCategoryAnswerAdapter?.setData(it) }
    }

    private fun setSurveyWording(surveyTitle : String?, answerTitle : String?){
        binding.tvCsatTitle.text = surveyTitle
        binding.tvFeedbackTitle.text = answerTitle
    }

    /**
     * Gates each step on the one before: the category list needs a rating, the feedback field
     * needs a category, and the button needs all three values. For example, a rating and category
     * with an empty field leave the button disabled.
     */
    private fun validateSurvey(){
        if (userRating != ""){
            binding.rvSurveyCategory.isEnabled = true
            binding.rvSurveyCategory.isClickable = true
            binding.rvSurveyCategory.isFocusable = true
        }else{
            binding.rvSurveyCategory.isEnabled = false
            binding.rvSurveyCategory.isClickable = false
            binding.rvSurveyCategory.isFocusable = false
        }

        binding.etFeedback.isEnabled = feedbackId != ""

        when {
            userRating != "" && feedbackId != "" && answerValue != "" -> enableButton(true)
            else -> enableButton(false)
        }
    }

    /**
     * Switches the save button between the orange enabled look with white text and the grey
     * disabled look.
     */
    private fun enableButton(enable: Boolean) {
        if (enable) {
            with(binding.btnSave) {
                isEnabled = true
                background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_orange_ff4500)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        } else {
            with(binding.btnSave) {
                isEnabled = false
                setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_C2C2C2))
                background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_grey_disable)
            }
        }
    }

    private fun submitSurvey(){
        // Reads the field once more so the submitted text matches what is on screen.
        answerValue = binding.etFeedback.text.toString()

        // Requires both ids to be stored in preferences already, since !! throws when either is
        // null.
        val adidIfa = preferences.getAdidIdfa()!!
        val afId = preferences.getAppsflyerId()!!
        val trigger = this.trigger!!
        val appVersion = appUtils.getCurrentVersion()
        val imei = appUtils.getImei()
        val phoneModel = appUtils.productManufacture()

        // Arguments are positional, so their order must match the CSATSubmitRatingRequest
        // constructor.
        val category = CSATSubmitRatingRequest(userRating, feedbackId, answerValue, adidIfa, afId, trigger, appVersion, imei, phoneModel, notifId)
        category.init(requireContext())

        lifecycleScope.launch(Dispatchers.IO) {
            presenter.submitCSATRatingAndFeedback(category)
        }
    }

    /**
     * Also called when the rating is set in code, since fromUser is not checked. Ratings up to 3
     * show the worried icon and higher ones the smile, so 3.0 shows worried and 4.0 shows smile.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        if (rating <= 3){
            binding.ivEmojiIcon.setImageResource(R.drawable.ic_worried_star)
        }else{
            binding.ivEmojiIcon.setImageResource(R.drawable.ic_smile_star)
        }

        // A new rating may map to a different group, so the chosen category and answer are
        // cleared; setText("") clears answerValue through the watcher.
        feedbackId = ""
        answerId = ""
        binding.etFeedback.setText("")
        surveyCategoryAdapter?.isEnable = true
        // This runs before userRating is reassigned below, so it checks the previous rating value;
        // the check runs again once the new rating is set.
        validateSurvey()
        setCategoryAnswerList(arrayListOf())

        // The star value is truncated, so 3.5 matches entries with rating 3. The last match wins,
        // and with no match csatGroupId and userRating keep their previous values.
        csatRatingData?.csatRatings?.let { ratings ->
            val list = ratings.filter { it.rating == rating.toInt() }
            list.forEach {
                csatGroupId = it.csatGroupId.toString()
                userRating = it.csatRatingId.toString()
            }
        }
        // Now sees the new userRating and so enables the category list.
        validateSurvey()

        // Shows the categories, title and answer heading of the rating's group; if several groups
        // match, the last one's wording stays.
        csatRatingData?.csatGroups?.let { groups ->
            val list = groups.filter { it.csatGroupId == csatGroupId }
            list.forEach {
                it.csatGroupFeedbacks?.let { setCategoryList(it) }
                setSurveyWording(it.title, it.answer)
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnSave -> submitSurvey()
            R.id.imgBack -> {
                // Goes back only while the fragment is attached, because requireActivity throws
                // otherwise.
                if (activity != null && isAdded){
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    override fun showLoading() {
        // Shows the dialog only while the fragment is attached to an activity.
        if (loadingDialog != null && activity != null && isAdded){
            loadingDialog?.show()
        }
    }

    override fun hideLoading() {
        if (loadingDialog != null && activity != null && isAdded){
            loadingDialog?.dismiss()
        }
    }

    /**
     * A response whose status is not true is ignored and the screen keeps its current state.
     */
    override fun onCSATRatingDetailSuccess(response: CSATRatingResponse) {
        if (response != null){
            if (response.status == true){

                response.data.also {
                    csatRatingData = it
                }

                // Preselects the group of the entry with rating 1 so categories and wording appear
                // before the user taps a star; userRating stays "", so the list remains disabled.
                csatRatingData?.csatRatings?.let { ratings ->
                    val list = ratings.filter { it.rating == 1 }
                    list.forEach {
                        csatGroupId = it.csatGroupId.toString()
                    }
                }

                csatRatingData?.csatGroups?.let { groups ->
                    val list = groups.filter { it.csatGroupId == csatGroupId }
                    list.forEach {
                        it.csatGroupFeedbacks?.let { setCategoryList(it) }
                        setSurveyWording(it.title, it.answer)
                    }
                }
            }
        }
    }

    override fun onCSATSubmitRatingSuccess(response: CSATSubmitRatingResponse) {
        if (response != null){
            if (response.status == true){

                // On a true status the response data is required (!! throws if it is null) and is
                // passed to the result screen pushed by navigation.
                response.data!!.also { data ->
                    data.let {
                        val paymentResultFragment = PaymentResultFragment.newInstance(it)
                        navigation.push(requireActivity(), paymentResultFragment)
                    }
                }
            }
        }
    }

    override fun onFailure(msg: String?) {
        // Any failure from either request is shown only as a short toast; no survey state is
        // reset.
        appUtils.showShortToast(msg, requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not kept; binding must not be used after
        // this point.
        _binding = null
    }

}
