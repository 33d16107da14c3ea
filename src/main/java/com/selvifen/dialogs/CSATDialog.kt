/*
 * Runs a satisfaction survey in a bottom sheet, using the primary button's tag as the step
 * counter: 1 shows the intro banner, 2 the five emoji cards, 3 a follow-up option list with a
 * free-text comment, and 4 the sent state. The caller sets the survey object and listener through
 * setObject and setIDialogListener before the view is created, and the bundle supplies the inbox
 * request id and the comment limit. Each answer is added as a {q, a} entry to castDataArray, which
 * is posted through CastSurveyViewModel at step 3. Observers on that view model either move the
 * sheet to its thank-you state or roll the step back to 3 after a failed request, and events go
 * through the host BaseActivity.
 */
package com.selvifen.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseActivity
import com.selvifen.controls.CustomTextView
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.adapter.CsatAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CSATObject
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.Option
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageCallback
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.CastSurveyViewModel
import com.selvifen.viewmodels.GlobalViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.CsatBottomsheetDialogBinding
import com.ixranix.bimatri.databinding.RowItemCsatDialogHorizontalViewBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONArray
import org.json.JSONObject

/**
 * Clicks from the primary and later buttons, the five emoji cards and the option rows built by
 * CsatAdapter all arrive at onClick, which tells them apart by view id.
 */
class CSATDialog : BaseBottomDialog(), View.OnClickListener {
    /**
     * Receives onOK after the survey is sent and is also handed to the confirmation popup shown on
     * close, so both paths report to the same listener.
     */
    var mCallbacks: IDialogCallbacks? = null
    /**
     * Request id passed to onOK and to the confirmation popup; it is read from the arguments in
     * onCreateView.
     */
    var mCSATInboxDRId = 0
    /**
     * Fixed state name written into every event built by logEvent.
     */
    private var mState = "csat survey page"
    private val mCastSurveyViewModel: CastSurveyViewModel by viewModels()
    private val mGlobalViewModel: GlobalViewModel by viewModels()
    /**
     * Survey definition supplied by setObject; while it is null the banner is not filled, the
     * button tag stays unset and taps on the button match no step.
     */
    private var mDialogObject: CSATObject? = null
    private lateinit var mAdapter: CsatAdapter
    private lateinit var binding: RowItemCsatDialogHorizontalViewBinding
    /**
     * qid of the emoji question; setCardBackground overwrites it with the qid of the question
     * linked from the chosen emoji, which step 2 then looks up.
     */
    var emojiQuestionId: Int = 0
    /**
     * qid of the follow-up question whose answer is sent at step 3.
     */
    var optionQuestionId: Int = 0
    /**
     * Upper bound on the comment length; a comment longer than this disables the primary button.
     */
    var maxLength: Int = 150
    /**
     * Title of the option picked in the follow-up list, sent as the start of the step 3 answer.
     */
    var selectedOptionTitle: String = ""
    /**
     * Answers collected so far: the emoji entry from setCardBackground, then the option entry
     * added at step 3.
     */
    var castDataArray = JSONArray()
    private lateinit var mBinding: CsatBottomsheetDialogBinding
    fun setIDialogListener(aCallbacks: IDialogCallbacks?) {
        mCallbacks = aCallbacks
    }

    fun setObject(aCastObject: CSATObject) {
        mDialogObject = aCastObject
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Base dialog setup runs before the layout is inflated.
        dialogSettings()
        mBinding = CsatBottomsheetDialogBinding.inflate(inflater, container, false)
        // Kept disabled until showStartSurveyBanner finds a non-empty button text.
        mBinding.btnGetStarted.isEnabled = false
        // The default of 400 applies only when there are no arguments at all; a bundle without the
        // key yields 0.
        mCSATInboxDRId = arguments?.getInt("mCSATInboxDRId") ?: 400
        maxLength = arguments?.getInt("maxLength", 150) ?: 150
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Logged with the bonus text, or an empty text when there is no bonus text.
        logEvent(key = "popupview", text = mDialogObject?.voce?.info?.bonusText ?: "")

        mBinding.imClose.setOnClickListener {
            logEvent(key = "click_close", text = "close")
            // Before the survey is sent (any tag other than 4, including an unset one) closing
            // first offers the confirmation popup, which carries the same callbacks and survey
            // object.
            if (mBinding.btnGetStarted.tag != 4) {
                showInboxPopUp()
            }
            closeDialog()
        }

        mBinding.btnGetStarted.setOnClickListener(this)
        mBinding.clVeryDisatisfied.setOnClickListener(this)
        mBinding.clNotSatisfied.setOnClickListener(this)
        mBinding.clNuteral.setOnClickListener(this)
        mBinding.clSatisfied.setOnClickListener(this)
        mBinding.clVerySatisfied.setOnClickListener(this)
        mBinding.btnLater.setOnClickListener(this)

        // The later button is shown only when AppUtils.isBima() is true; otherwise its visibility
        // comes from the layout.
        if (AppUtils.isBima()) {
            mBinding.btnLater.visibility = VISIBLE
        }
        // Sets the tag to 1, so this must run before any tap on the primary button can advance the
        // steps.
        showStartSurveyBanner()

        mBinding.tvMaxCount.text =
            context?.resources?.getString(R.string.min_karakter, maxLength.toString())

        // Both observers are bound to viewLifecycleOwner, so they can only be attached once the
        // view exists.
        handleSuccess()
        handleError()
    }

    /**
     * Adds one suggestion chip under the comment field; tapping it appends the chip text and a
     * space to the comment, so several chips can be combined.
     */
    private fun setSuggestionList(aSuggestion: String) {
        val inflater = LayoutInflater.from(context)
        val parent: ViewGroup? = null
        val suggestionView = inflater.inflate(
            R.layout.row_item_csat_dialog_horizontal_view,
            parent,
            false
        )
        val textView = suggestionView.findViewById<View>(R.id.tvSuggestion) as CustomTextView
        textView.text = aSuggestion
        textView.setOnClickListener {
            mBinding.etComment.text?.append("${textView.text} ")
        }

        // A new watcher is attached with every chip, and each one applies the same rule on every
        // edit.
        mBinding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // Keeps the cursor at the end after a chip appends text, and keeps focus on the
                // field.
                mBinding.etComment.setSelection(s.toString().length)
                mBinding.etComment.requestFocus()
                // For example with maxLength 150, 150 characters keep the button enabled and 151
                // disable it; an empty comment also enables it.
                mBinding.btnGetStarted.isEnabled = s!!.length <= maxLength

            }
        })
        mBinding.llItems.addView(suggestionView)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnGetStarted -> {
                logEvent(
                    key = "click_btn_primary",
                    sValue = "next level page",
                    text = mBinding.btnGetStarted.text.toString()
                )
                // Advances the step stored in the button tag; see showEmojiQuestion.
                showEmojiQuestion()
            }
            // The sheet is closed before the later popup opens, and that popup is shown only when
            // a survey object is set; the activity must be a BaseActivity for the cast.
            R.id.btnLater -> {
                closeDialog()
                mDialogObject?.let {
                    DialogUtils.showCasteLaterPopup(
                        activity as BaseActivity,
                        it,
                        mGlobalViewModel
                    )
                }
            }
            // Cards get their Option tag only in setEmojiTitle, so a card without one (before step
            // 2, or the fifth card when only four options exist) ignores taps through the early
            // return.
            R.id.clVeryDisatisfied, R.id.clNotSatisfied, R.id.clNuteral, R.id.clSatisfied, R.id.clVerySatisfied -> {
                // Set Emoji Background
                val aOption = view.getTag(R.string.cast_key2) as? Option ?: return
                // Position string "1" to "5" set by setEmojiTitle, which picks the card to
                // highlight.
                val aOptionId = view.getTag(R.string.cast_key1).toString()
                setCardBackground(aOptionId, aOption)
            }

            // Rows built by CsatAdapter, which carry the option id and Option in castQues_key1 and
            // castQues_key2.
            R.id.constraintCsat -> {

                val aOptionId = view.getTag(R.string.castQues_key1) as Int
                val aOption = view.getTag(R.string.castQues_key2) as Option
                logEvent(
                    key = "click_csat_satisfaction",
                    text = aOption.title,
                    databit = aOption.title
                )
                // selectedId lives in the adapter's companion object, so every CsatAdapter shares
                // it; it is reset to -1 after the answers are sent.
                CsatAdapter.selectedId = aOptionId
                mAdapter.notifyItemChanged(CsatAdapter.selectedId)
                mBinding.llEntryField.visibility = VISIBLE
                mBinding.btnGetStarted.isEnabled = true
                mBinding.llItems.removeAllViews()
                // The chips are rebuilt for each picked option from its predefined texts, after
                // the old ones are removed.
                for (aPreOs in aOption.predefined) {
                    setSuggestionList(aPreOs)
                }
                selectedOptionTitle = aOption.title
                // Clearing the comment fires the watchers, which leave the button enabled because
                // an empty text is within maxLength.
                mBinding.etComment.text?.clear()
                mAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Wraps the fields in EventProperties and EventObject under the "Survey" category and hands
     * them to the host activity; requireActivity throws when the fragment is not attached, and the
     * cast needs a BaseActivity host.
     */
    private fun logEvent(
        key: String, sValue: String = "", text: String = "", lAmount: Int = -1,
        iMiddleNumber: Int = -1,
        databit: String = ""
    ) {
        val eventProperties =
            EventProperties(
                iMiddleNumber = iMiddleNumber,
                lAmount = lAmount,
                sValue = sValue,
                sAction = text
            )

        val eventObject =
            EventObject(
                state = mState,
                category = "Survey",
                databit = databit,
                event = key,
                gobjectData = eventProperties
            )

        (requireActivity() as BaseActivity).logDialogEvent(eventObject)
    }

    /**
     * Fills the intro step from the survey info: banner image, title, bonus text and button text,
     * then marks step 1.
     */
    private fun showStartSurveyBanner() {
        mDialogObject?.let {
            loadSurveyBanner(it.voce.info?.startSurvey ?: "")
            mBinding.tvDesc.text = it.voce.info?.title
            // A bonus text that is null, empty or only spaces hides the confirmation line.
            if (it.voce.info?.bonusText?.trim().isNullOrEmpty()) {
                mBinding.tvMessageConfirm.gone()
            } else {
                mBinding.tvMessageConfirm.visible()
            }
            mBinding.tvMessageConfirm.text = it.voce.info?.bonusText
            // A null button text leaves the button blank, so the check below keeps it disabled.
            mBinding.btnGetStarted.text =
                it.voce.info?.buttonText?.let { buttonText -> AppUtils.capitalizeWords(buttonText) }
            mBinding.btnGetStarted.tag = 1

            if (!mBinding.btnGetStarted.text.isEmpty())
                mBinding.btnGetStarted.isEnabled = true
        }


    }

    /**
     * Moves one step per call based on the button tag; a tag other than 1 to 4, such as an unset
     * one, does nothing.
     */
    private fun showEmojiQuestion() {

        // Step 1 to 2: shows the emoji cards and hides the option list and the later button; the
        // button stays disabled until a card is picked in setCardBackground.
        if (mBinding.btnGetStarted.tag == 1) {
            mBinding.btnGetStarted.tag = 2
            mBinding.clEmoji.visibility = VISIBLE
            mBinding.tvFeedbackMsg.visibility = VISIBLE
            mBinding.btnGetStarted.isEnabled = false
            mBinding.rvCsatOption.visibility = GONE
            mBinding.btnLater.visibility = GONE
            try {
                // Each question of type 0 is applied in turn, so with several such questions the
                // last one sets the cards, title and button text.
                mDialogObject?.voce?.questions?.forEach { question ->
                    if (question.type == 0) {
                        emojiQuestionId = question.qid
                        // Options are sorted by optId, so the card order follows the ids, not the
                        // list order.
                        setEmojiTitle(question.options.sortedBy { it.optId })

                        mBinding.tvFeedbackMsg.text = question.title
                        // Button text comes from the first option; an empty options list throws
                        // here, which is caught below.
                        mBinding.btnGetStarted.text =
                            AppUtils.capitalizeWords(question.options[0].button)


                    }
                }

            } catch (e: Exception) {
                // Any failure while building the emoji step is reported with the question list,
                // and the sheet is closed.
                TraceUtils.logCrashlytics(
                    e,
                    "cast dialog exception",
                    System.currentTimeMillis(),
                    -1,
                    mDialogObject?.voce?.questions
                )
                closeDialog()
            }
        } else if (mBinding.btnGetStarted.tag == 2) {
            // Step 2 to 3: shows the option list built by setCardBackground; the first question's
            // title and button text are defaults, replaced below when a question matches
            // emojiQuestionId.
            mBinding.btnGetStarted.tag = 3
            mBinding.clEmoji.visibility = GONE
            mBinding.btnGetStarted.isEnabled = false
            mBinding.rvCsatOption.visibility = VISIBLE
            mBinding.tvFeedbackMsg.text = mDialogObject?.voce?.questions?.get(0)?.title ?: ""
            mBinding.btnGetStarted.text = AppUtils.capitalizeWords(
                mDialogObject?.voce?.questions?.get(0)?.options?.get(0)?.button ?: ""
            )

            mBinding.btnGetStarted.isEnabled = false
            // emojiQuestionId was set by setCardBackground to the question linked from the chosen
            // emoji, so this finds the follow-up question; if no link matched, it finds the emoji
            // question itself.
            mDialogObject?.voce?.questions?.forEachIndexed { index, question ->
                if (question.qid == emojiQuestionId) {
                    optionQuestionId = question.qid
                    mBinding.tvFeedbackMsg.text =
                        mDialogObject?.voce?.questions?.get(index)?.title ?: ""
                    mBinding.btnGetStarted.text = AppUtils.capitalizeWords(
                        mDialogObject?.voce?.questions?.get(index)?.options?.get(0)?.button ?: ""
                    )
                }
            }


        } else if (mBinding.btnGetStarted.tag == 3) {
            // Step 3 to 4: adds the option answer and sends everything collected.
            val json = JSONObject()
            json.put("q", optionQuestionId)
            // The answer is the option title, followed by "||" and the trimmed comment when one
            // was typed; for example title "Slow" and comment " late " give "Slow||late".
            val save =
                selectedOptionTitle + (if ((mBinding.etComment.text == null || mBinding.etComment.text?.isEmpty() == true)) "" else ("||" + mBinding.etComment.text.toString().trim()))
            json.put("a", save)
            castDataArray.put(json)

            // Tag 4 is set before the request returns. An error sets it back to 3 and drops this
            // answer, so the next tap sends again.
            mBinding.btnGetStarted.tag = 4
            mBinding.btnGetStarted.isEnabled = false
            val jObject = JSONObject()

            // Payload shape: {"event": info name or "updateprofile", "voceid": survey id, "data":
            // [emoji answer, option answer]}.
            jObject.put("event", mDialogObject?.voce?.info?.name ?: "updateprofile")
            jObject.put("voceid", mDialogObject?.voce?.info?.voceId)
            jObject.put("data", castDataArray)
            // The request is sent, and the shared selection reset, only while the fragment has a
            // context.
            context?.let {
                mCastSurveyViewModel.updateCastSurvey(it, jObject.toString())
                CsatAdapter.selectedId = -1
            }
        } else if (mBinding.btnGetStarted.tag == 4) {
            // Step 4 is reached after a successful send, when handleSuccess re-enables the button.
            mCallbacks?.onOK(mCSATInboxDRId, mDialogObject)
            closeDialog()
        }
    }

    /**
     * Fills the cards in order from up to five options, tagging each with its position string "1"
     * to "5" and its Option; options past the fifth are ignored and unfilled cards stay untagged.
     */
    private fun setEmojiTitle(questions: List<Option>) {
        if (questions.isNotEmpty()) {
            mBinding.tvVeryDisatisfied.text = questions[0].title
            mBinding.clVeryDisatisfied.setTag(R.string.cast_key1, "1")
            mBinding.clVeryDisatisfied.setTag(R.string.cast_key2, questions[0])
            // Card height comes from JavaUtils.getSizeByViewport with 82, the same value for all
            // five cards.
            mBinding.clVeryDisatisfied.layoutParams.height = JavaUtils()
                .getSizeByViewport(82, context)
        }
        if (questions.size > 1) {
            mBinding.tvNotSatisfied.text = questions[1].title
            mBinding.clNotSatisfied.setTag(R.string.cast_key1, "2")
            mBinding.clNotSatisfied.setTag(R.string.cast_key2, questions[1])
            mBinding.clNotSatisfied.layoutParams.height = JavaUtils()
                .getSizeByViewport(82, context)
        }
        if (questions.size > 2) {
            mBinding.tvNuteral.text = questions[2].title
            mBinding.clNuteral.setTag(R.string.cast_key1, "3")
            mBinding.clNuteral.setTag(R.string.cast_key2, questions[2])
            mBinding.clNuteral.layoutParams.height = JavaUtils()
                .getSizeByViewport(82, context)
        }
        if (questions.size > 3) {
            mBinding.tvSatisfied.text = questions[3].title
            mBinding.clSatisfied.setTag(R.string.cast_key1, "4")
            mBinding.clSatisfied.setTag(R.string.cast_key2, questions[3])
            mBinding.clSatisfied.layoutParams.height = JavaUtils()
                .getSizeByViewport(82, context)
        }
        if (questions.size > 4) {
            mBinding.tvVerySatisfied.text = questions[4].title
            mBinding.clVerySatisfied.setTag(R.string.cast_key1, "5")
            mBinding.clVerySatisfied.setTag(R.string.cast_key2, questions[4])
            mBinding.clVerySatisfied.layoutParams.height =
                JavaUtils().getSizeByViewport(82, context)
        }
    }

    /**
     * The survey object and listener are not in the bundle, so callers set them on the returned
     * dialog; the bundle supplies mCSATInboxDRId and maxLength.
     */
    companion object {
        @JvmStatic
        fun newInstance(aArgs: Bundle?): CSATDialog {
            val aDialog = CSATDialog()
            val aExtra = aArgs
            aDialog.arguments = aExtra
            return aDialog
        }
    }

    /**
     * Resets all five cards to the grey look with black text, then marks the one matching
     * aOptionId in red; an id outside "1" to "5" leaves every card reset.
     */
    private fun setCardBackground(aOptionId: String?, aOption: Option) {
        context?.let { mContext ->
            mBinding.clVeryDisatisfied.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_grey_stroke_solid_white
            )
            mBinding.llEmoji1.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_white_gray_stroke_curve
            )
            mBinding.clNotSatisfied.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_grey_stroke_solid_white
            )
            mBinding.llEmoji2.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_white_gray_stroke_curve
            )
            mBinding.clNuteral.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_grey_stroke_solid_white
            )
            mBinding.llEmoji3.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_white_gray_stroke_curve
            )
            mBinding.clSatisfied.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_grey_stroke_solid_white
            )
            mBinding.llEmoji4.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_white_gray_stroke_curve
            )
            mBinding.clVerySatisfied.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_grey_stroke_solid_white
            )
            mBinding.llEmoji5.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.bg_white_gray_stroke_curve
            )
            mBinding.tvVeryDisatisfied.setTextColor(
                ContextCompat.getColor(
                    mBinding.tvVeryDisatisfied.context,
                    renvaro.sdk.lib.R.color.black
                )
            )
            mBinding.tvSatisfied.setTextColor(
                ContextCompat.getColor(
                    mBinding.tvSatisfied.context,
                    renvaro.sdk.lib.R.color.black
                )
            )
            mBinding.tvNuteral.setTextColor(
                ContextCompat.getColor(
                    mBinding.tvNuteral.context,
                    renvaro.sdk.lib.R.color.black
                )
            )
            mBinding.tvNotSatisfied.setTextColor(
                ContextCompat.getColor(
                    mBinding.tvNotSatisfied.context,
                    renvaro.sdk.lib.R.color.black
                )
            )
            mBinding.tvVerySatisfied.setTextColor(
                ContextCompat.getColor(
                    mBinding.tvVerySatisfied.context,
                    renvaro.sdk.lib.R.color.black
                )
            )


            when (aOptionId) {
                "1" -> {
                    mBinding.clVeryDisatisfied.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_light_red_stroke_solid_red
                    )
                    mBinding.llEmoji1.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_white_red_stroke_curve
                    )
                    mBinding.tvVeryDisatisfied.setTextColor(
                        ContextCompat.getColor(mBinding.tvVeryDisatisfied.context, R.color.red)
                    )
                }
                "2" -> {
                    mBinding.clNotSatisfied.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_light_red_stroke_solid_red
                    )
                    mBinding.llEmoji2.background =
                        ContextCompat.getDrawable(mContext, R.drawable.bg_white_red_stroke_curve)
                    mBinding.tvNotSatisfied.setTextColor(
                        ContextCompat.getColor(mBinding.tvNotSatisfied.context, R.color.red)
                    )
                }
                "3" -> {
                    mBinding.clNuteral.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_light_red_stroke_solid_red
                    )
                    mBinding.llEmoji3.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_white_red_stroke_curve
                    )
                    mBinding.tvNuteral.setTextColor(
                        ContextCompat.getColor(mBinding.tvNuteral.context, R.color.red)
                    )
                }
                "4" -> {
                    mBinding.clSatisfied.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_light_red_stroke_solid_red
                    )
                    mBinding.llEmoji4.background =
                        ContextCompat.getDrawable(mContext, R.drawable.bg_white_red_stroke_curve)
                    mBinding.tvSatisfied.setTextColor(
                        ContextCompat.getColor(mBinding.tvSatisfied.context, R.color.red)
                    )
                }
                "5" -> {
                    mBinding.clVerySatisfied.background = ContextCompat.getDrawable(
                        mContext,
                        R.drawable.bg_light_red_stroke_solid_red
                    )
                    mBinding.llEmoji5.background =
                        ContextCompat.getDrawable(mContext, R.drawable.bg_white_red_stroke_curve)
                    mBinding.tvVerySatisfied.setTextColor(
                        ContextCompat.getColor(mBinding.tvVerySatisfied.context, R.color.red)
                    )
                }
            }

        }

        // Picking an emoji enables the button for the step 2 to 3 move.
        mBinding.btnGetStarted.isEnabled = true
        // A new array drops any earlier emoji answer, so re-picking a card keeps a single emoji
        // entry.
        castDataArray = JSONArray()
        // The chosen option's actionLink names the follow-up question by qid; a match replaces the
        // option list adapter and mAdapter.
        mDialogObject?.voce?.questions?.forEach { question ->
            if (question.qid.toString() == aOption.actionLink) {
                emojiQuestionId = question.qid
                mBinding.rvCsatOption.layoutManager =
                    FlexboxLayoutManager(mBinding.rvCsatOption.context, FlexDirection.ROW).apply {
                        justifyContent = JustifyContent.FLEX_START
                        flexWrap = FlexWrap.WRAP
                    }
                val adapter = CsatAdapter(mBinding.rvCsatOption.context)
                adapter.setOnClickListener(this)
                adapter.setItems(question.options)
                mAdapter = adapter
                mBinding.rvCsatOption.adapter = adapter
            }
        }
        // The emoji entry uses emojiQuestionId as the loop left it, so when a follow-up question
        // matched, q is that question's qid; a is the option id.
        val jsonObject = JSONObject()
        jsonObject.put("q", emojiQuestionId)
        jsonObject.put("a", aOption.optId)
        castDataArray.put(jsonObject)

    }

    /**
     * Every emission from mSurveyUpdateObject, whatever its value, switches the sheet to the
     * thank-you state.
     */
    fun handleSuccess() {
        mCastSurveyViewModel.mSurveyUpdateObject.observe(
            viewLifecycleOwner,
            {
                mBinding.clEmoji.visibility = GONE
                // Re-enabled at tag 4, so the next tap calls onOK and closes.
                mBinding.btnGetStarted.isEnabled = true
                mBinding.rvCsatOption.visibility = GONE
                mBinding.llEntryField.visibility = GONE
                mBinding.tvFeedbackMsg.visibility = GONE
                mBinding.tvDesc.visibility = GONE
                mBinding.tvFeedback.visibility = VISIBLE
                mBinding.tvFeedback.text = context?.resources?.getText(R.string.tyfyf)
                mDialogObject?.let { dVsObject ->
                    mBinding.tvMessageConfirm.text = dVsObject.voce.info?.endBonusText
                    // Hidden only when the end bonus text is empty; a null text still leaves the
                    // line visible.
                    mBinding.tvMessageConfirm.visibility =
                        if (dVsObject.voce.info?.endBonusText?.isEmpty() == true) GONE else VISIBLE
                    loadSurveyBanner(dVsObject.voce.info?.endSurvey ?: "")
                }
            }
        )
    }

    /**
     * Only errors for the mCastUpdate request are handled; any other error from apiSession is
     * ignored.
     */
    private fun handleError() {
        mCastSurveyViewModel.apiSession.observe(
            viewLifecycleOwner,
            { error ->
                if (error.aRequestId == mCastSurveyViewModel.mCastUpdate) {
                    if (mBinding.btnGetStarted.tag == 4) {
                        mBinding.btnGetStarted.tag = 3
                        // Drops the last entry, the option answer added at step 3, leaving the
                        // emoji answer in place for the resend.
                        castDataArray.remove(castDataArray.length() - 1)
                    }
                    mBinding.btnGetStarted.isEnabled = true
                }
            }
        )
    }

    /**
     * Loads the image named by aVideoId into ivInfo; callers pass an empty string when the survey
     * info has no image.
     */
    private fun loadSurveyBanner(aVideoId: String) {
        AppImageUtils()
            .loadImageResource(context, mBinding.ivInfo, aVideoId, LoadSurveyBannerCallback())
    }

    // The banner shows once its image is loaded and is hidden when it cannot be loaded.
    private inner class LoadSurveyBannerCallback : ImageCallback {
        override fun onImageLoaded(view: View) { mBinding.ivInfo.visibility = View.VISIBLE }
        override fun onError() { mBinding.ivInfo.visibility = View.GONE }
    }

    /**
     * Shows the confirmation popup with mCSATInboxDRId as its request id and no close button,
     * passing mCallbacks and mDialogObject so its buttons reach the same listener, then closes
     * this sheet.
     */
    private fun showInboxPopUp() {
        context?.let {
            DialogUtils.showBottomMessageDialog(
                context as BaseActivity,
                CommonDialogObject().apply {
                    aImage = R.drawable.ic_confirmation
                    aRequestId = mCSATInboxDRId
                    isCloseRequired = false
                    // Each text is looked up by key through AppStrings, with the matching string
                    // resource passed alongside.
                    aTitle = AppStrings.getInstance().getString(it, "ays", R.string.ays)
                    aMessage = AppStrings.getInstance()
                        .getString(it, "ycttsagyfftlaiyi", R.string.ycttsagyfftlaiyi)
                    aPositiveButton = PositiveButtonObject().apply {
                        aText = AppStrings.getInstance().getString(it, "yes1", R.string.yes1)
                    }
                    aNegativeButton = NegativeButtonObject().apply {
                        aText = AppStrings.getInstance().getString(it, "cancel", R.string.cancel)
                        aTextColor = R.color.black1
                        aBgColor = renvaro.sdk.lib.R.color.grey
                    }
                }, mCallbacks, mDialogObject
            )
        }
        closeDialog()
    }

}
