/*
 * Collects two different security questions and a twice-typed answer for each, then saves them
 * after a confirmation dialog. onCreateView asks the fragment-scoped view model for questions.
 * handleSuccess fills a master list and one list per spinner, each led by a prompt row at index 0,
 * and binds the spinners. A pick in either spinner rebuilds the other spinner's list without that
 * question, and every edit or pick reruns the validators and enableSaveButton. A verify click runs
 * isDataEntered and opens the dialog. onOK sends the question texts and trimmed answers, and the
 * save result leads to the success page.
 */
package com.selvifen.modules.kios

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.kios.adapter.CustomDropDownAdapter
import com.selvifen.modules.kios.model.QuestionData
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosSecurityQuestionBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Acts as its own dialog callback. The confirmation dialog reports to onOK with securityQuestRID,
 * while error dialogs use request id -1, so onOK ignores them.
 */
class KiosSecurityQuestionFragment : BaseFragment(), IDialogCallbacks {

    lateinit var mBinding: FragmentKiosSecurityQuestionBinding
    /**
     * Scoped to this fragment; carries the question fetch, the save call, and their result and
     * error streams.
     */
    private val mViewModel: KiosViewModel by viewModels()
    /**
     * Shared with the host activity; used here for the help link and for refreshProfile after a
     * successful save.
     */
    private val mShareViewModel: SharedViewModel by activityViewModels()

    private val questions = ArrayList<String>()
    /**
     * Master list: the prompt row at index 0, followed by every server question in reply order.
     * Both per-spinner lists are rebuilt from it.
     */
    private val securityQuestionList = ArrayList<QuestionData>()
    /**
     * Backs the first spinner. After a pick in the second spinner it is the master list minus
     * question 2's choice, so an index here can differ from the master index for the same
     * question.
     */
    private val securityFirstQuestionList = ArrayList<QuestionData>()
    /**
     * Backs the second spinner. After a pick in the first spinner it is the master list minus
     * question 1's choice.
     */
    private val securitySecondQuestionList = ArrayList<QuestionData>()

    private var mFirstQuestionAdapter: CustomDropDownAdapter? = null
    private var mSecondQuestionAdapter: CustomDropDownAdapter? = null
    /**
     * Question text of each pick, not its qid. This text is what gets sent on save and what is
     * compared to check that the two picks differ. Blank means nothing has been picked yet.
     */
    private var selectedQuestion1 = ""
    private var selectedQuestion2 = ""
    /**
     * qid of each pick, used to find the picked row again after a list is rebuilt and its indices
     * shift.
     */
    private var selectedFirstQuestionId = ""
    private var selectedSecondQuestionId = ""

    /**
     * Last spinner position handled by each listener; -1 until the first pick. It lets a listener
     * skip a repeated callback for the same position, which also stops the two spinners from
     * reselecting each other without end.
     */
    private var selectedFirstQuestionPosition = -1
    private var selectedSecondQuestionPosition = -1

    /**
     * Question-answer pairs handed to the confirmation dialog; cleared and refilled on every
     * verify click.
     */
    private var questionList = ArrayList<KeyValueData>()
    /**
     * Request id for the confirmation dialog; onOK saves only when it receives this id.
     */
    private val securityQuestRID: Int = 1
    private var hasMap = HashMap<String, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the container argument
        // is not used.
        mBinding = FragmentKiosSecurityQuestionBinding.inflate(layoutInflater)
        // Stays disabled until enableSaveButton finds two distinct questions and two matching
        // answer pairs.
        mBinding.btnVerify.isEnabled = false
        // Asks the host for a header with a left arrow, the security-question title and a help
        // icon.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.security_question),
            R.drawable.ic_help, "", true
        )
        // Starts the question fetch. The reply is observed by handleSuccess and errors by
        // handleFailure, both registered later in onViewCreated.
        mViewModel.getSecurityQuestions(mContext)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs first to set labels and listeners; the observers then fill the spinners
        // and react to save results.
        initView()
        handleSuccess()
        handleFailure()
    }

    /**
     * Sets static labels and hints and attaches the four text watchers and the verify click.
     * Spinner listeners are attached later, in handleSuccess, once the questions exist.
     */
    private fun initView() {
        mBinding.question1.tvTitle.text = resources.getString(R.string.your_question)
        mBinding.answer1.tvTitle.text = resources.getString(R.string.your_answer)
        mBinding.answer1.editText.hint =
            resources.getString(R.string.type_your_answer_here)
        mBinding.retypeAnswer1.tvTitle.text = resources.getString(R.string.retype_your_answer)
        mBinding.retypeAnswer1.editText.hint =
            resources.getString(R.string.retype_your_answer_here)
        mBinding.question2.tvTitle.text = resources.getString(R.string.your_question)
        mBinding.answer2.tvTitle.text = resources.getString(R.string.your_answer)
        mBinding.answer2.editText.hint =
            resources.getString(R.string.type_your_answer_here)
        mBinding.retypeAnswer2.tvTitle.text = resources.getString(R.string.retype_your_answer)
        mBinding.retypeAnswer2.editText.hint =
            resources.getString(R.string.retype_your_answer_here)

        // Static note card reminding the user to remember the answers.
        mBinding.cToastView.setIcon(renvaro.sdk.lib.R.drawable.ic_info)
        mBinding.cToastView.setText(resources.getString(R.string.notes))
        mBinding.cToastView.setDescText(resources.getString(R.string.please_remember_your_answer))
        mBinding.cToastView.setBGColorId(R.color.grey16)

        // Each of the four text fields reruns its own validator and then enableSaveButton after
        // every edit, so the button state follows the current text.
        mBinding.answer1.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                validateAnswer1()
                enableSaveButton()
                // Once the first answer has non-blank text, the red border and label left by a
                // failed mandatory check are cleared.
                if (s?.trim().toString().trim().length > 0) {
                    mBinding.answer1.editText.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.input_default,
                        null
                    )
                    mBinding.answer1.tvError.visibility = View.GONE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Retyping is where a mismatch with the first answer is flagged; see
        // validateRetypeAnswer1.
        mBinding.retypeAnswer1.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateRetypeAnswer1();
                enableSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        mBinding.answer2.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateAnswer2();
                enableSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        mBinding.retypeAnswer2.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validateRetypeAnswer2()
                enableSaveButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // A click does not save yet. It validates, records the pairs and asks for confirmation;
        // the save happens in onOK.
        mBinding.btnVerify.setOnClickListener {
            // Set security question
            hasMap.clear()
            // Only the first missing field gets an error, because isDataEntered stops at it.
            if (isDataEntered()) {
                questionList.clear()
                // Keys are question texts, not qids, and answers are trimmed, the same values onOK
                // later sends.
                questionList.add(
                    KeyValueData(
                        selectedQuestion1,
                        mBinding.answer1.editText.text?.trim().toString()
                    )
                )
                questionList.add(
                    KeyValueData(
                        selectedQuestion2,
                        mBinding.answer2.editText.text?.trim().toString()
                    )
                )
                hasMap.put(
                    selectedQuestion1,
                    mBinding.answer1.editText.text?.trim().toString()
                )
                hasMap.put(
                    selectedQuestion2,
                    mBinding.answer2.editText.text?.trim().toString()
                )
                // The dialog reports back through this fragment's IDialogCallbacks with
                // securityQuestRID.
                DialogUtils.showSecurityQuestionDialog(
                    securityQuestRID,
                    mActivity,
                    questionList,
                    this
                )
            }
        }
    }

    /**
     * Every API error from the view model is shown as a bottom dialog with its status description.
     */
    private fun handleFailure() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            showErrorMessage(it.statusDesc)
        }
    }

    fun showErrorMessage(message: String) {
        val data = CommonDialogObject()
        // -1 never equals securityQuestRID, so pressing OK on this dialog does not trigger a save.
        data.aRequestId = -1
        data.aImage = R.drawable.ic_failed
        data.aMessage = message
        val ob = PositiveButtonObject()
        ob.aText = AppStrings.getInstance().getString(mContext, "ok", R.string.ok)
        data.aPositiveButton = ob
        DialogUtils.showBottomMessageDialog(mActivity, data, this, null)
    }

    /**
     * Registers both success observers: the question list that feeds the spinners, and the save
     * result that leaves the screen.
     */
    private fun handleSuccess() {
        // Clears and rebuilds all four lists on each reply, so a repeated emission cannot
        // duplicate rows. For example, three server questions give lists of four rows each, where
        // spinner position 1 maps to securityQuestion[0].
        mViewModel.mSecurityQuestionLiveData.observeOnce(viewLifecycleOwner) {
            // Handle Success
            questions.clear()
            securityQuestionList.clear()
            securityFirstQuestionList.clear()
            securitySecondQuestionList.clear()
            questions.add(resources.getString(R.string.select_question))
            // The prompt row carries a blank qid. The length checks in updatingQuestionAdapter
            // keep it from ever matching a pick.
            securityQuestionList.add(
                QuestionData(
                    resources.getString(R.string.select_question),
                    ""
                )
            )
            securityFirstQuestionList.add(
                QuestionData(
                    resources.getString(R.string.select_question),
                    ""
                )
            )
            securitySecondQuestionList.add(
                QuestionData(
                    resources.getString(R.string.select_question),
                    ""
                )
            )
            for (i in 0 until it.securityQuestion.size) {
                questions.add(it.securityQuestion[i].question)
            }
            for (i in 0 until it.securityQuestion.size) {
                securityQuestionList.add(
                    QuestionData(
                        it.securityQuestion[i].question,
                        it.securityQuestion[i].qid
                    )
                )
                securityFirstQuestionList.add(
                    QuestionData(
                        it.securityQuestion[i].question,
                        it.securityQuestion[i].qid
                    )
                )
                securitySecondQuestionList.add(
                    QuestionData(
                        it.securityQuestion[i].question,
                        it.securityQuestion[i].qid
                    )
                )
            }
            // The adapters receive the per-spinner lists. Later code clears and refills these same
            // list objects rather than replacing them.
            mFirstQuestionAdapter = CustomDropDownAdapter(mActivity, securityFirstQuestionList)
            mSecondQuestionAdapter = CustomDropDownAdapter(mActivity, securitySecondQuestionList)
            mBinding.question1.spinner.adapter = mFirstQuestionAdapter
            mBinding.question2.spinner.adapter = mSecondQuestionAdapter

            // Listeners are attached only after the adapters exist, so no selection is handled
            // before the questions arrive.
            mBinding.question1.spinner.onItemSelectedListener = spinnerOneListener
            mBinding.question2.spinner.onItemSelectedListener = spinnerSecondQuestionListener

        }

        // On each save result, the question texts and the untrimmed answer texts go into a bundle
        // under q1, a1, q2 and a2. They are passed to DeeplinkHandler with the page key
        // KIOSREGISTRATIONSUCCESS, and then refreshProfile is called on the shared view model.
        mViewModel.mSecQuesUpdateLiveData.observe(viewLifecycleOwner) {
            val bundle = Bundle()
            bundle.putString("q1", selectedQuestion1)
            bundle.putString("a1", mBinding.answer1.editText.text.toString())
            bundle.putString("q2", selectedQuestion2)
            bundle.putString("a2", mBinding.answer2.editText.text.toString())

            DeeplinkHandler.redirectToPage(
                mActivity,
                "KIOSREGISTRATIONSUCCESS",
                bundle
            )
            mShareViewModel.refreshProfile(mContext)
        }
    }

    /**
     * Handles a pick in the first spinner. It stores the text, qid and position, rebuilds the
     * second list, and calls hideOnlySoftKeyboard. Then it rechecks for a duplicate pick and
     * rechecks the button.
     */
    var spinnerOneListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                try {
                    // Ignores the prompt row at 0 and a callback for the position already handled.
                    // The initial -1 state always passes the position test.
                    if (!(position > 0 && position <= securityFirstQuestionList.size && (selectedFirstQuestionPosition == -1 || selectedFirstQuestionPosition != position))) {
                        return
                    }
                    TraceUtils.logE("SELCTD_QUESTION_NAME----111111----", "==$position")

                    // Indexed directly by spinner position, because this spinner's adapter shows
                    // this list.
                    selectedQuestion1 = securityFirstQuestionList[position].question
                    selectedFirstQuestionId = securityFirstQuestionList[position].qid
                    selectedFirstQuestionPosition = position
                    securityFirstQuestionList.forEachIndexed { index, questionData ->
                        securityFirstQuestionList[index] = questionData
                    }
                    securityFirstQuestionList[position] = QuestionData(
                        securityFirstQuestionList[position].question,
                        securityFirstQuestionList[position].qid
                    )
                    // Rebuilding the second list may call setSelection on the second spinner and
                    // bring in its listener. The position guard there ends the chain when the
                    // index did not move.
                    updatingQuestionAdapter(1)
                    mActivity.hideOnlySoftKeyboard()
                    validateSameQuestionsSelected(1)
                    enableSaveButton()
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * Mirror of spinnerOneListener for the second spinner. Here validateSameQuestionsSelected runs
     * before hideOnlySoftKeyboard, the reverse of the first listener's order.
     */
    var spinnerSecondQuestionListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                try {
                    // Same guard as the first listener, checked against
                    // selectedSecondQuestionPosition.
                    if (!(position > 0 && position <= securitySecondQuestionList.size && (selectedSecondQuestionPosition == -1 || selectedSecondQuestionPosition != position))) {
                        return
                    }
                    TraceUtils.logE("SELCTD_QUESTION_NAME----222222222----", "==$position")

                    selectedQuestion2 = securitySecondQuestionList[position].question
                    selectedSecondQuestionId = securitySecondQuestionList[position].qid

                    selectedSecondQuestionPosition = position
                    securitySecondQuestionList.forEachIndexed { index, questionData ->
                        securitySecondQuestionList[index] = questionData
                    }
                    securitySecondQuestionList[position] = QuestionData(
                        securitySecondQuestionList[position].question,
                        securitySecondQuestionList[position].qid
                    )
                    // Removes this pick from the first list and reselects question 1 at its new
                    // index.
                    updatingQuestionAdapter(2)
                    validateSameQuestionsSelected(2)
                    mActivity.hideOnlySoftKeyboard()
                    enableSaveButton()
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * Validate same questions selected or not
     */
    fun validateSameQuestionsSelected(lastSelected: Int) {
        // Both spinners must be off the prompt row and hold the same text. The error goes only on
        // the spinner picked last, 1 or 2; any other value of lastSelected shows nothing.
        if (mBinding.question1.spinner.selectedItemPosition != 0
            && mBinding.question2.spinner.selectedItemPosition != 0
            && selectedQuestion1 == selectedQuestion2
        ) {
            when (lastSelected) {
                1 -> {
                    mBinding.question1.tvError.text = AppStrings.getInstance()
                        .getString(mContext, "question_same", R.string.question_same)
                    mBinding.question1.tvError.visibility = View.VISIBLE
                    mBinding.question1.spinner.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_custom_dropdown_error,
                        null
                    )
                }
                2 -> {
                    mBinding.question2.tvError.text = AppStrings.getInstance()
                        .getString(mContext, "question_same", R.string.question_same)
                    mBinding.question2.tvError.visibility = View.VISIBLE
                    mBinding.question2.spinner.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.bg_custom_dropdown_error,
                        null
                    )
                    // Rechecked so the second retype field's state is refreshed whenever question
                    // 2 changes.
                    validateRetypeAnswer2()
                }
            }
        } else {
            // This path clears both question errors, including a mandatory error from
            // isDataEntered, and restores the normal dropdown backgrounds.
            mBinding.question1.tvError.visibility = View.GONE
            mBinding.question2.tvError.visibility = View.GONE
            mBinding.question1.spinner.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_custom_dropdown,
                null
            )
            mBinding.question2.spinner.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_custom_dropdown,
                null
            )
            validateRetypeAnswer2()
        }
    }

    /**
     * To validate retype answer 1
     */
    fun validateRetypeAnswer1(): Boolean {
        // Returns false only when the retype field has non-blank text that differs from the first
        // answer after trimming; an empty retype field counts as valid. For example, the answer "
        // cat " and the retype "cat" match.
        if (mBinding.retypeAnswer1.editText.text?.trim().toString().length > 0) {
            if (mBinding.answer1.editText.text?.trim().toString()
                != mBinding.retypeAnswer1.editText.text?.trim().toString()
            ) {
                mBinding.retypeAnswer1.editText.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.input_error_default,
                    null
                )
                mBinding.retypeAnswer1.tvError.text =
                    resources.getString(R.string.your_answer_does_not_match)
                mBinding.retypeAnswer1.tvError.visibility = View.VISIBLE
                return false
            }
        }
        // The valid path also hides the first answer's error label, so a stale mandatory error
        // there disappears as well.
        mBinding.retypeAnswer1.editText.background = ResourcesCompat.getDrawable(
            resources, R.drawable.input_default,
            null
        )
        mBinding.answer1.tvError.visibility = View.GONE
        mBinding.retypeAnswer1.tvError.visibility = View.GONE
        return true
    }

    /**
     * Only clears errors. When both first-answer fields are non-blank and equal after trimming,
     * both lose their error state. Otherwise nothing changes, so a mismatch shown by
     * validateRetypeAnswer1 stays.
     */
    fun validateAnswer1() {
        if (mBinding.answer1.editText.text?.trim().toString().length > 0
            && mBinding.retypeAnswer1.editText.text?.trim().toString().length > 0
            && mBinding.answer1.editText.text?.trim()
                .toString() == mBinding.retypeAnswer1.editText.text?.trim().toString()
        ) {
            mBinding.answer1.tvError.visibility = View.GONE
            mBinding.retypeAnswer1.tvError.visibility = View.GONE
            mBinding.answer1.editText.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_default,
                null
            )
            mBinding.retypeAnswer1.editText.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_default,
                null
            )
        }

    }

    /**
     * To validate retype answer 2
     */
    fun validateRetypeAnswer2(): Boolean {
        // Same mismatch rule as validateRetypeAnswer1, applied to the second pair.
        if (mBinding.retypeAnswer2.editText.text?.trim().toString().length > 0) {
            if (mBinding.answer2.editText.text?.trim().toString()
                != mBinding.retypeAnswer2.editText.text?.trim().toString()
            ) {
                mBinding.retypeAnswer2.editText.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.input_error_default,
                    null
                )
                mBinding.retypeAnswer2.tvError.text =
                    resources.getString(R.string.your_answer_does_not_match)
                mBinding.retypeAnswer2.tvError.visibility = View.VISIBLE
                return false
            }
        }
        // Unlike the first pair, an empty retype field is marked when question 2 is picked and the
        // second answer has text. This branch sets no label text, so the label shows what it last
        // held. The result is still true.
        if (mBinding.retypeAnswer2.editText.text?.trim().toString().length > 0) {
            mBinding.retypeAnswer2.editText.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_default,
                null
            )
            mBinding.retypeAnswer2.tvError.visibility = View.GONE
        } else {
            if (selectedQuestion2.length > 0 && mBinding.answer2.editText.text.toString().length > 0) {
                mBinding.retypeAnswer2.editText.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.input_error_default,
                    null
                )
                mBinding.retypeAnswer2.tvError.visibility = View.VISIBLE
            }
        }

        return true
    }

    /**
     * Clearing counterpart of validateAnswer1 for the second pair; it never sets an error.
     */
    fun validateAnswer2() {
        if (mBinding.answer2.editText.text?.trim().toString().length > 0
            && mBinding.retypeAnswer2.editText.text?.trim().toString().length > 0
            && mBinding.answer2.editText.text?.trim()
                .toString() == mBinding.retypeAnswer2.editText.text?.trim().toString()
        ) {
            mBinding.answer2.tvError.visibility = View.GONE
            mBinding.retypeAnswer2.tvError.visibility = View.GONE
            mBinding.answer2.editText.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_default,
                null
            )
            mBinding.retypeAnswer2.editText.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_default,
                null
            )
        }

    }

    /**
     * Checks the fields top to bottom and flags only the first gap. These checks are untrimmed, so
     * spaces count as text here. enableSaveButton trims, though, and keeps the button disabled for
     * blank answers.
     */
    fun isDataEntered(): Boolean {
        // Position 0 is the prompt row, so it means no question has been picked.
        if (mBinding.question1.spinner.selectedItemPosition == 0) {
            mBinding.question1.tvError.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.question1.tvError.visibility = View.VISIBLE
            return false
        } else if (mBinding.answer1.editText.text.toString().isEmpty()) {
            mBinding.answer1.tvError.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.answer1.tvError.visibility = View.VISIBLE
            return false
        } else if (mBinding.retypeAnswer1.editText.text.toString().isEmpty()) {
            mBinding.retypeAnswer1.tvError.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.retypeAnswer1.tvError.visibility = View.VISIBLE
            return false
        } else if (mBinding.question2.spinner.selectedItemPosition == 0) {
            mBinding.question2.tvError.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.question2.tvError.visibility = View.VISIBLE
            return false
        } else if (mBinding.answer2.editText.text.toString().isEmpty()) {
            mBinding.answer2.tvError.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.answer2.tvError.visibility = View.VISIBLE
            return false
        } else if (mBinding.retypeAnswer2.editText.text.toString().isEmpty()) {
            mBinding.retypeAnswer2.tvError.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.retypeAnswer2.tvError.visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Runs when a dialog is accepted. The answers are read again from the fields at this moment
     * and trimmed; the questions are sent as text, not qid.
     */
    override fun onOK(requestId: Int, data: Any?) {
        // Any other request id, such as -1 from showErrorMessage, is ignored.
        if (requestId == securityQuestRID) {
            mViewModel.setSecurityQuestions(
                mContext, selectedQuestion1,
                mBinding.answer1.editText.text?.trim().toString(),
                selectedQuestion2,
                mBinding.answer2.editText.text?.trim().toString()
            )
        }
    }

    /**
     * Declining the confirmation leaves the form as it is.
     */
    override fun onCancel(requestId: Int, data: Any?) {}

    /**
     * Marks every empty part of the second set at once, unlike isDataEntered, which stops at the
     * first. Question 2 counts as empty while selectedQuestion2 is blank.
     */
    fun showSecondQuestionMandatoryError() {
        if (selectedQuestion2.length == 0) {
            mBinding.question2.spinner?.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_error_default,
                null
            )
            mBinding.question2.tvError?.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.question2.tvError?.visibility = View.VISIBLE
        }
        // The length check is untrimmed, so an answer made only of spaces is not marked.
        if (mBinding.answer2.editText?.text.toString().length == 0) {
            mBinding.answer2.editText?.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_error_default,
                null
            )
            mBinding.answer2.tvError?.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.answer2.tvError?.visibility = View.VISIBLE
            mBinding.answer2.tvError?.setHintTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(mActivity, R.color.black1)
                )
            )
        }
        if (mBinding.retypeAnswer2.editText?.text.toString().length == 0) {
            mBinding.retypeAnswer2.editText?.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_error_default,
                null
            )
            mBinding.retypeAnswer2.tvError?.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.retypeAnswer2.tvError?.visibility = View.VISIBLE
            mBinding.retypeAnswer2.tvError?.setHintTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(mActivity, R.color.black1)
                )
            )
        }
    }

    /**
     * Flags the first set only once the second set is filled in. Question 1 is flagged when
     * question 2, its answer and its retype all have text. Answer 1 is flagged when both
     * second-set answers have text, and retype 1 when the second retype has text.
     */
    fun showFirstQuestionMandatoryError() {
        if (selectedQuestion1.isEmpty() && selectedQuestion2.length > 0 && mBinding.answer2.editText.text.toString().length > 0 && mBinding.retypeAnswer2.editText.text.toString().length > 0) {
            mBinding.question1.spinner?.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_error_default,
                null
            )
            mBinding.question1.tvError?.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.question1.tvError?.visibility = View.VISIBLE
        }
        if (mBinding.answer1.editText?.text.toString().isEmpty() && mBinding.answer2.editText.text.toString().length > 0 && mBinding.retypeAnswer2.editText.text.toString().length > 0
        ) {
            mBinding.answer1.editText?.background = ResourcesCompat.getDrawable(
                resources, R.drawable.input_error_default,
                null
            )
            mBinding.answer1.tvError?.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.answer1.tvError?.visibility = View.VISIBLE
            mBinding.answer1.tvError?.setHintTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(mActivity, R.color.black1)
                )
            )

        }
        if (mBinding.retypeAnswer1.editText?.text.toString().isEmpty() && mBinding.retypeAnswer2.editText.text.toString().length > 0
        ) {
            mBinding.retypeAnswer1.editText?.background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.input_error_default,
                    null
                )
            mBinding.retypeAnswer1.tvError?.text =
                resources.getString(R.string.this_field_is_mandatory)
            mBinding.retypeAnswer1.tvError?.visibility = View.VISIBLE
            mBinding.retypeAnswer1.tvError?.setHintTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(mActivity, R.color.black1)
                )
            )

        }

    }

    /**
     * Disables the button first. It is re-enabled only when two different questions are chosen and
     * all four fields are non-blank, with each pair equal after trimming. For example, questions A
     * and B with answers " x "/"x" and "y"/"y" enable it, while picking A twice keeps it off.
     */
    fun enableSaveButton() {
        mBinding.btnVerify.isEnabled = false
        if (selectedQuestion1.length > 0 && selectedQuestion2.length > 0 && selectedQuestion1 != selectedQuestion2) {
            mBinding.btnVerify.isEnabled =
                mBinding.answer1.editText.text?.trim().toString().length > 0 &&
                        mBinding.retypeAnswer1.editText.text?.trim().toString().length > 0 &&
                        mBinding.answer2.editText.text?.trim().toString().length > 0 &&
                        mBinding.retypeAnswer2.editText.text?.trim().toString().length > 0 &&
                        mBinding.answer1.editText.text?.trim()
                    .toString() == mBinding.retypeAnswer1.editText.text?.trim().toString() &&
                        mBinding.answer2.editText.text?.trim()
                    .toString() == mBinding.retypeAnswer2.editText.text?.trim().toString()
            // An enabled button means the form is complete, so every error and red border is
            // wiped.
            if (mBinding.btnVerify.isEnabled) {
                clearError()
            }

            // Reached only with two distinct picks, so question 2's error label and red background
            // are cleared here.
            if (selectedQuestion2.length > 0 && selectedQuestion1 != selectedQuestion2) {
                mBinding.question2.spinner.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_custom_dropdown,
                    null
                )
                mBinding.question2.tvError.visibility = View.GONE
            }
            // Clears the second answer's error as soon as it holds any text, spaces included.
            if (mBinding.answer2.editText.text.toString().length > 0) {
                mBinding.answer2.editText.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.input_default,
                    null
                )
                mBinding.answer2.tvError.visibility = View.GONE
            } else {
                if (mBinding.answer2.editText.text.toString().length > 0) {
                    mBinding.answer2.editText.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.input_error_default,
                        null
                    )
                    mBinding.answer2.tvError.visibility = View.VISIBLE

                    mBinding.answer2.tvError.text =
                        resources.getString(R.string.this_field_is_mandatory)
                    mBinding.btnVerify.isEnabled = false
                }

            }
        }
    }

    /**
     * Passes the help link from the shared web links, with the help title, to openInAppBrowser. It
     * does nothing when either the links or the help entry is null.
     */
    override fun onEndIconClick() {
        mShareViewModel.mWebLinks?.let {
            it.kioshelp?.let { link ->
                mActivity.openInAppBrowser(
                    mContext.getString(R.string.help),
                    link
                )
            }
        }
    }

    /**
     * Resets all six error labels and the six field backgrounds to their normal look. Called only
     * from enableSaveButton, once the button is enabled.
     */
    private fun clearError() {
        mBinding.question1.tvError.visibility = View.GONE
        mBinding.question2.tvError.visibility = View.GONE
        mBinding.answer1.tvError.visibility = View.GONE
        mBinding.answer2.tvError.visibility = View.GONE
        mBinding.retypeAnswer1.tvError.visibility = View.GONE
        mBinding.retypeAnswer2.tvError.visibility = View.GONE
        mBinding.question1.spinner.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_custom_dropdown,
            null
        )
        mBinding.question2.spinner.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_custom_dropdown,
            null
        )
        mBinding.retypeAnswer1.editText.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.input_default,
            null
        )
        mBinding.retypeAnswer2.editText.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.input_default,
            null
        )
        mBinding.answer1.editText.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.input_default,
            null
        )
        mBinding.answer2.editText.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.input_default,
            null
        )
    }

    /**
     * Rebuilds the other spinner's list without the question picked in the given spinner
     */
    fun updatingQuestionAdapter(spinnerPosition: Int) {
        // Example with the master list [prompt, A, B, C]: picking B in spinner 1 makes the second
        // list [prompt, A, C]. If question 2 was C, it moves from index 3 to 2, so spinner 2 is
        // reselected at 2.
        try {
            if (spinnerPosition == 1) {
                // Removal is by qid, compared ignoring case, and only the last matching row is
                // removed.
                var removeIndex = -1;
                securitySecondQuestionList.clear()
                // Refilled from the master list, so a question removed earlier comes back once
                // spinner 1 no longer has it picked.
                securityQuestionList.forEach {
                    securitySecondQuestionList.add(it)
                }
                securitySecondQuestionList.forEachIndexed { index, questionData ->
                    if (selectedFirstQuestionId.length > 0 && selectedFirstQuestionId.equals(
                            questionData.qid,
                            true
                        )
                    ) {
                        removeIndex = index
                    }
                }
                if (removeIndex != -1) {
                    securitySecondQuestionList.removeAt(removeIndex)
                }
                // Despite its name, this holds an index in the rebuilt second list, or -1 when
                // question 2 is unset or not found.
                var selected2Qid = -1;
                securitySecondQuestionList.forEachIndexed { index, questionData ->
                    if (selectedSecondQuestionId.length > 0 && selectedSecondQuestionId.equals(
                            questionData.qid,
                            true
                        )
                    ) {
                        selected2Qid = index
                    }
                }
                TraceUtils.logE(
                    "securitySecondQuestionList",
                    "${securitySecondQuestionList}" + "=========" + selected2Qid + "---ID--" + selectedSecondQuestionId
                )
                // Reselecting keeps the spinner on the same question after the indices shift; this
                // may call spinnerSecondQuestionListener.
                if (selected2Qid != -1) {
                    mBinding.question2.spinner.setSelection(selected2Qid)
                }
            }
            // The first list is rebuilt without question 2's choice. Question 1's choice is then
            // found again by qid and reselected.
            if (spinnerPosition == 2) {
                var removeIndex = -1;
                securityFirstQuestionList.clear()
                securityQuestionList.forEach {
                    securityFirstQuestionList.add(it)
                }
                securityFirstQuestionList.forEachIndexed { index, questionData ->
                    if (selectedSecondQuestionId.length > 0 && selectedSecondQuestionId.equals(
                            questionData.qid,
                            true
                        )
                    ) {
                        removeIndex = index
                    }
                }
                if (removeIndex != -1) {
                    securityFirstQuestionList.removeAt(removeIndex)
                }
                // indexOfLast gives the same index as the loop used for the second spinner.
                val selected1Qid = securityFirstQuestionList.indexOfLast {
                    selectedFirstQuestionId.length > 0 && selectedFirstQuestionId.equals(it.qid, true)
                }
                if (selected1Qid != -1) {
                    mBinding.question1.spinner.setSelection(selected1Qid)
                }
            }

            // Both adapters are told their lists changed, whichever spinner triggered the rebuild.
            mFirstQuestionAdapter?.notifyDataSetChanged()
            mSecondQuestionAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            // Errors are logged and swallowed, so the lists may be left partly rebuilt.
            TraceUtils.logException(e)
        }
    }

    companion object {
        /**
         * Arguments are an empty bundle, and onCreate reads nothing from them.
         */
        @JvmStatic
        fun newInstance() = KiosSecurityQuestionFragment().apply {
            arguments = Bundle()
        }
    }
}
