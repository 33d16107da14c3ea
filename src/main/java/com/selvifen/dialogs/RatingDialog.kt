/*
 * Shows a bottom-sheet app rating prompt built from a CSATObject: five tappable star images, a
 * category dropdown and comment box for low ratings, and a submit button. Star state lives in each
 * star's view tag. setFillAppRatingBar and setUnFillAppRatingBar rewrite those tags, then pass the
 * new 1–5 rating to handleBottomButtonColor, which stores it and reshapes the form. Submitting
 * builds a JSON body and passes it to CastSurveyViewModel.appRating; handleSuccess and
 * handleFailed observe that view model's LiveData to swap in a success popup or show an error
 * toast. setObject has to be called before the view is created, because initView reads the object
 * only once, in onViewCreated.
 */
package com.selvifen.dialogs

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CSATObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageCallback
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.CastSurveyViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RatingBottomsheetDialogBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself, so every clickable child registered in onViewCreated is
 * routed through the single onClick switch on view id.
 */
class RatingDialog : BaseBottomDialog(), View.OnClickListener {

    private lateinit var mBinding: RatingBottomsheetDialogBinding
    /**
     * Source of every text, image and category shown. It is null until setObject is called; in
     * that case the text views get empty text and the spinner holds only the placeholder.
     */
    private var mDialogObject: CSATObject? = null
    var mCallbacks: IDialogCallbacks? = null

    /**
     * Scoped to this fragment through viewModels(), so the rating request and the LiveData
     * observed in handleSuccess and handleFailed share one instance for the dialog's lifetime.
     */
    private val mCastSurveyViewModel by viewModels<CastSurveyViewModel>()

    /**
     * Setting listener
     * */
    fun setIDialogListener(callback: IDialogCallbacks?) {
        mCallbacks = callback
    }

    /**
     * Dialog object
     * */
    fun setObject(aCastObject: CSATObject) {
        mDialogObject = aCastObject
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialogSettings()


        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = RatingBottomsheetDialogBinding.inflate(inflater, container, false)

        // Submit stays disabled until a star tap reaches handleBottomButtonColor with a non-zero
        // rating.
        mBinding.btnGetStarted.isEnabled = false

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // All these views share onClick, which dispatches on id; a clickable view added to the
        // layout needs both a line here and a branch there.
        mBinding.imClose.setOnClickListener(this)
        mBinding.tvLater.setOnClickListener(this)
        mBinding.ivClosePopup.setOnClickListener(this)
        mBinding.btnClose.setOnClickListener(this)
        mBinding.btnGetStarted.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivROne.setOnClickListener(this)
        mBinding.ivRTwo.setOnClickListener(this)
        mBinding.ivRThree.setOnClickListener(this)
        mBinding.ivRFour.setOnClickListener(this)
        mBinding.ivRFive.setOnClickListener(this)

        // Observing with viewLifecycleOwner ties both subscriptions to the view, so they end when
        // the view is destroyed.
        handleSuccess()
        handleFailed()
    }


    private fun setCloseIcon(success: Boolean) {
        mBinding.imClose.visibility = if (success) View.VISIBLE else View.GONE
    }

    /**
     * Set up UI
     * */
    // The info banner shows once its image is loaded and is hidden when it cannot be loaded.
    private fun imageResourceListener() = object : ImageCallback {
        override fun onImageLoaded(view: View) { mBinding.ivInfo.visibility = View.VISIBLE }
        override fun onError() { mBinding.ivInfo.visibility = View.GONE }
    }

    /**
     * Reads everything from mDialogObject?.voce?.appRating through safe calls, so a missing object
     * or field gives empty text rather than a crash. Everything after the image and texts runs
     * only while a context is attached.
     */
    private fun initView() {
        // Info banner
        AppImageUtils().loadImageResource(
            context,
            mBinding.ivInfo,
            mDialogObject?.voce?.appRating?.image,
            imageResourceListener(),
        )

        // Heading
        mBinding.tvHeading.text = mDialogObject?.voce?.appRating?.title

        // Description
        mBinding.tvDesc.text = mDialogObject?.voce?.appRating?.desc

        // Button text
        val button = mDialogObject?.voce?.appRating?.button
        // A null button text becomes an empty string so capitalizeWords always gets a non-null
        // value; handleBottomButtonColor repeats this each time the rating changes.
        val btText = button ?: ""
        mBinding.btnGetStarted.text = AppUtils.capitalizeWords(btText)

        context?.let {

            mBinding.tvLater.text = AppStrings.instance.getString(
                it,
                "maybe_later",
                R.string.maybe_later
            )

            // Formats the maxcharacters resource with the literal 150; this sets only the label,
            // and nothing in this class limits the comment length.
            val maxCharacters = context?.resources?.getString(R.string.maxcharacters, "150")
            mBinding.tvMaxCount.text = maxCharacters

            // Category Dropdown List
            val selectOneItem = mDialogObject?.voce?.appRating?.selectOneItem
                ?: AppStrings.instance.getString(
                    it,
                    "chooseone",
                    R.string.chooseone
                )

            // Index 0 is always the placeholder; the spinner listener treats position 0 as no
            // category chosen.
            categoryList.add(0, selectOneItem)

            // Splits on commas with no trimming, so "Speed, Price" adds "Speed" and " Price" with
            // its leading space; a null categories string adds nothing.
            mDialogObject?.voce?.appRating?.categories?.split(",")?.forEach { item ->
                categoryList.add(item)
            }


            // The same multiline row layout serves both the closed spinner and its dropdown, with
            // tvSpinner as the text view the adapter fills.
            val categoryAdapter =
                ArrayAdapter(
                    it,
                    R.layout.row_spinner_multiline,
                    R.id.tvSpinner,
                    categoryList
                )
            categoryAdapter.setDropDownViewResource(R.layout.row_spinner_multiline)
            mBinding.spCategory.adapter = categoryAdapter
            mBinding.spCategory.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View, position: Int, id: Long
                    ) {
                        try {
                            // When the placeholder is picked, its text is greyed via the first
                            // tvSpinner found in the fragment's view and any earlier choice is
                            // cleared, so submit then sends an empty category.
                            if (position == 0) {
                                this@RatingDialog.view?.findViewById<TextView>(R.id.tvSpinner)
                                    ?.setTextColor(ContextCompat.getColor(it, R.color.black3))
                                selectedCategory = ""
                            }
                            // The range check guards the list lookup; for example, categories
                            // "A,B" give the list [placeholder, A, B], and position 2 stores "B".
                            if (position in 1 until categoryList.size) {
                                selectedCategory = categoryList[position].toString()
                            }
                        } catch (e: Exception) {
                            // Any exception from recolouring or the lookup is logged instead of
                            // escaping the selection callback.
                            TraceUtils.logException(e)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }

            // Comment
            mBinding.etComment.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, moving the caret to the end and keeping focus, so
                    // text typed mid-string leaves the caret at the end.
                    mBinding.etComment.setSelection(s.toString().length)
                    mBinding.etComment.requestFocus()
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * Current star rating: 0 until a star is tapped, then 1–5 as passed to
     * handleBottomButtonColor; read on submit and by handleSuccess.
     */
    private var ratingCount = 0
    /**
     * Spinner backing list filled in initView: the placeholder first, then the categories.
     */
    private val categoryList: ArrayList<String> = arrayListOf()
    /**
     * Chosen category text; empty when the placeholder is selected or nothing has been picked.
     */
    private var selectedCategory = ""

    /**
     * Dispatches every registered click by view id; a star tap compares the star's tag with its
     * odd fill value to choose between filling and unfilling.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // Close
            R.id.imClose -> {
                closeDialog()
                return
            }
            // Submit
            R.id.btnGetStarted -> {
                // Always sends "rate"; category and feedback are added only for 1–3 stars,
                // matching when handleBottomButtonColor shows the category block. For example, 2
                // stars, category "Speed" and comment "  slow " give
                // {"rate":2,"category":"Speed","feedback":"slow"}, while 4 stars give just
                // {"rate":4}.
                val jsonObject = JSONObject()
                jsonObject.put("rate", ratingCount)
                if (ratingCount <= 3) {
                    jsonObject.put("category", selectedCategory)
                    jsonObject.put("feedback", mBinding.etComment.text?.trim().toString())
                }
                // Nothing is sent when the fragment has no context.
                context?.let {
                    mCastSurveyViewModel.appRating(it, jsonObject.toString())
                }
            }
            // Later
            R.id.tvLater,
            // Close Button
            R.id.ivClosePopup,
            R.id.btnClose -> closeDialog()
            // Close
            R.id.ivClose -> mBinding.clMessageConfirm.visibility = View.GONE

            // Rating First
            R.id.ivROne -> {
                // Star k holds tag 2k-1 when tapping it should fill up to it, and 2k once filled;
                // for star one that is "1" or "2". Any other tag, including null (whose toString
                // is "null"), matches no branch in setUnFillAppRatingBar, and the tap does
                // nothing.
                if (mBinding.ivROne.tag.toString().equals("1", true)) {
                    setFillAppRatingBar(mBinding.ivROne.tag.toString())
                } else {
                    setUnFillAppRatingBar(mBinding.ivROne.tag.toString())
                }
            }

            // Rating Second
            R.id.ivRTwo -> {
                // Star two's fill value is "3"; tag "4" goes to setUnFillAppRatingBar, which sets
                // the rating to 2.
                if (mBinding.ivRTwo.tag.toString().equals("3", true)) {
                    setFillAppRatingBar(mBinding.ivRTwo.tag.toString())
                } else {
                    setUnFillAppRatingBar(mBinding.ivRTwo.tag.toString())
                }
            }

            // Rating Third
            R.id.ivRThree -> {
                if (mBinding.ivRThree.tag.toString().equals("5", true)) {
                    setFillAppRatingBar(mBinding.ivRThree.tag.toString())
                } else {
                    setUnFillAppRatingBar(mBinding.ivRThree.tag.toString())
                }
            }

            // Rating Fourth
            R.id.ivRFour -> {
                if (mBinding.ivRFour.tag.toString().equals("7", true)) {
                    setFillAppRatingBar(mBinding.ivRFour.tag.toString())
                } else {
                    setUnFillAppRatingBar(mBinding.ivRFour.tag.toString())
                }
            }

            // Rating Fifth
            R.id.ivRFive -> {
                // Same pattern for the last star, with fill value "9" and filled value "10".
                if (mBinding.ivRFive.tag.toString().equals("9", true)) {
                    setFillAppRatingBar(mBinding.ivRFive.tag.toString())
                } else {
                    setUnFillAppRatingBar(mBinding.ivRFive.tag.toString())
                }
            }
        }
    }

    /**
     * Stores the rating and reshapes the form. A rating of 1–3 shows the category block for
     * feedback; 4–5 hides it, shows clMessageConfirm and swaps the button label to storeButton.
     * Everything, including storing ratingCount, is skipped when no context is attached.
     */
    private fun handleBottomButtonColor(ratingCount: Int) {
        context?.let {
            this.ratingCount = ratingCount
            // Callers in this class pass only 1 to 5, so the submit button becomes enabled on the
            // first star tap.
            mBinding.btnGetStarted.isEnabled = ratingCount != 0
            // Hidden first so a drop from 4–5 back to 1–3 removes the message; the 4–5 branch
            // shows it again.
            mBinding.clMessageConfirm.visibility = View.GONE

            // The label is reset to the normal button text on each call, so going from 4 stars to
            // 2 undoes the storeButton label.
            var btText = mDialogObject?.voce?.appRating?.button ?: ""

            mBinding.btnGetStarted.text = AppUtils.capitalizeWords(btText)

            if (ratingCount == 0) mBinding.llCategory.visibility = View.GONE
            else {
                val orange = R.color.orange
                val white = R.color.white1
                val maroon = R.color.brightMaroon
                val grey = R.color.grey19
                val black = R.color.black7
                val greyLight = R.color.light_grey1
                val grayDark = R.color.grey5

                // Within this branch ratingCount is 1–3, so each colour choice below resolves to
                // its second option: orange and maroon for tvLater, maroon and white for the
                // button.
                if (ratingCount <= 3) {
                    mBinding.llCategory.visibility = View.VISIBLE

                    mBinding.tvLater.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it, if (ratingCount == 0) grey else orange
                            )
                        )
                    mBinding.tvLater.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it, if (ratingCount == 0) black else maroon
                            )
                        )
                    )
                    mBinding.btnGetStarted.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it, if (ratingCount == 0) greyLight else maroon
                            )
                        )
                    mBinding.btnGetStarted.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it, if (ratingCount == 0) grayDark else white
                            )
                        )
                    )
                } else {
                    // High ratings relabel submit with storeButton, yet submit still sends only
                    // "rate".
                    mBinding.btnGetStarted.text = AppUtils.capitalizeWords(
                        mDialogObject?.voce?.appRating?.storeButton ?: ""
                    )
                    mBinding.llCategory.visibility = View.GONE
                    mBinding.clMessageConfirm.visibility = View.VISIBLE
                    mBinding.tvLater.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it,
                            orange
                        )
                    )
                    mBinding.tvLater.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                maroon
                            )
                        )
                    )
                    mBinding.btnGetStarted.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it,
                            maroon
                        )
                    )
                    mBinding.btnGetStarted.setTextColor(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                white
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Fills the stars up to the tapped one and updates the rating.
     * */
    private fun setFillAppRatingBar(rateFlag: String) {
        // rateFlag is a star's odd fill value 2k-1. Stars 1..k get the filled image and even tags,
        // the rest get the unfilled image and odd tags, and the rating becomes k. For example, "5"
        // fills three stars, leaves tags 2,4,6,7,9 and sets rating 3.
        when (rateFlag) {
            "1" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "3"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRThree.tag = "5"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFour.tag = "7"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_unfilled)

                handleBottomButtonColor(1)
            }
            "3" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "4"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRThree.tag = "5"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFour.tag = "7"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_unfilled)

                handleBottomButtonColor(2)
            }
            "5" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "4"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRThree.tag = "6"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFour.tag = "7"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_unfilled)

                handleBottomButtonColor(3)
            }
            "7" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "4"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRThree.tag = "6"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFour.tag = "8"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_unfilled)

                handleBottomButtonColor(4)
            }
            "9" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "4"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRThree.tag = "6"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFour.tag = "8"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFive.tag = "10"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_filled)


                handleBottomButtonColor(5)
            }
        }
    }

    /**
     * Takes a filled star's even tag 2k and keeps stars 1..k filled: star k's tag goes back to its
     * odd value 2k-1, lower stars keep even tags, higher stars are unfilled, and the rating
     * becomes k. Tapping a lower filled star therefore lowers the rating; for example, tag "4"
     * with four stars leaves two. Tapping the top filled star keeps the rating but flips its tag,
     * so the next tap on it goes to setFillAppRatingBar.
     */
    private fun setUnFillAppRatingBar(rateFlag: String) {
        when (rateFlag) {
            "10" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "4"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRThree.tag = "6"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFour.tag = "8"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_filled)

                handleBottomButtonColor(5)
            }
            "8" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "4"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRThree.tag = "6"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFour.tag = "7"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_unfilled)

                handleBottomButtonColor(4)
            }
            "6" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "4"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRThree.tag = "5"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRFour.tag = "7"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_unfilled)

                handleBottomButtonColor(3)
            }
            "4" -> {
                mBinding.ivROne.tag = "2"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "3"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRThree.tag = "5"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFour.tag = "7"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_unfilled)

                handleBottomButtonColor(2)
            }
            "2" -> {
                mBinding.ivROne.tag = "1"
                mBinding.ivROne.setImageResource(R.drawable.ic_rating_star_filled)

                mBinding.ivRTwo.tag = "3"
                mBinding.ivRTwo.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRThree.tag = "5"
                mBinding.ivRThree.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFour.tag = "7"
                mBinding.ivRFour.setImageResource(R.drawable.ic_rating_star_unfilled)

                mBinding.ivRFive.tag = "9"
                mBinding.ivRFive.setImageResource(R.drawable.ic_rating_star_unfilled)

                handleBottomButtonColor(1)
            }
        }
    }

    /**
     * Success status.
     */
    fun handleSuccess() {
        // Any emission counts as success: the form, info banner and close icon are hidden, and the
        // success popup appears only for ratings above 3. Because it uses viewLifecycleOwner,
        // calling this before the fragment has a view throws.
        mCastSurveyViewModel.mRatingObject.observe(viewLifecycleOwner) {
            mBinding.customBottom.visibility = View.GONE
            mBinding.ivInfo.visibility = View.GONE
            mBinding.imClose.visibility = View.GONE

            mBinding.llSuccessPopup.visibility = if (ratingCount > 3) View.VISIBLE else View.GONE
        }
    }

    /**
     * Handling error of field in api.
     * Shows a custom toast for a failed app rating request.
     */
    private fun handleFailed() {
        // apiSession can carry errors for any request of the view model; the id comparison picks
        // out the app rating call.
        mCastSurveyViewModel.apiSession.observe(viewLifecycleOwner) {
            // Only errors of the app rating request are handled here.
            if (it.aRequestId == mCastSurveyViewModel.mCastAppRating) {
                // Shows the server's statusDesc in the ctRating toast, with an error icon and red
                // background and text colours.
                mBinding.ctRating.apply {
                    setText(it.statusDesc)
                    setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                    setBGColorId(R.color.red_FFDCDD)
                    setMessageColorId(R.color.red_842226)
                    show()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): RatingDialog {
            // Only stores the bundle as fragment arguments; the dialog object and listener are
            // still supplied through setObject and setIDialogListener after this returns.
            val fragment = RatingDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
