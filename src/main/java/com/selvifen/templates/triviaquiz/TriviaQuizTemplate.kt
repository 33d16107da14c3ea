/*
 * Renders one trivia question from template data as a card with an optional header title, the
 * question text and a two-column grid of answer options, then places the card in a container at
 * the template's position. bindData reads the title from metadata, keeps the first quiz object,
 * fills a QuizOptionAdapter and routes option taps to onItemClick. onItemClick marks the chosen
 * option, logs analytics, shows that option's response text, icon, colour and description, hides
 * the grid and shows a details link that either deep-links or opens an in-app browser page.
 * bindData must run before any tap, because onItemClick relies on the binding, adapter and quiz
 * object it stores.
 */
package com.selvifen.templates.triviaquiz

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.MainActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.QuizOptions
import com.selvifen.dataclass.QuizSelected
import com.selvifen.dataclass.QuizTemplateObject
import com.selvifen.dataclass.TriviaQuizObject
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlQuizBinding

/**
 * Builds the quiz card and reacts to option taps; the network callbacks only log or do nothing.
 */
class TriviaQuizTemplate(aContext: Context) :
    BaseTemplate(),
    OnItemClickListener, IResponseHandler{

    /**
     * The details link casts this context to MainActivity, so it must be one for that link to
     * work.
     */
    private var mContext: Context = aContext

    var binding: ControlQuizBinding? = null

    private var mOptionAdapter: QuizOptionAdapter? = null
    private var mTriviaQuizObject : TriviaQuizObject? = null
    /**
     * Fallback title for the in-app browser when an option's headertitle is empty; stays "" if
     * metadata has no title.
     */
    private var headerTitle : String? = ""
    private var mFeedBackApiRequestId: Int = 1

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {

        // Nothing is inflated into the container when there is no template data or the quiz array
        // is missing or empty.
        val templateData = getTemplateData()
        if (templateData != null) {
            binding = ControlQuizBinding.inflate(LayoutInflater.from(mContext))

            // The title view is shown only when the metadata parses to an object with a non-null
            // title.
            templateData.metadata?.let { aString ->
                getMetaObject(aString)?.let { it ->
                    if (it?.title != null){
                        val title = it?.title
                        headerTitle = title
                        binding?.tvTittle?.setText(title)
                        binding?.tvTittle?.visibility = View.VISIBLE
                    }
                }
            }

            // Only the first quiz in the array is shown, and the data must be a QuizTemplateObject
            // or the cast throws.
            templateData.data?.let {
                (it as QuizTemplateObject).data?.let { aArray ->
                    if (aArray.isNotEmpty()) {
                        mTriviaQuizObject = aArray[0]
                        binding?.tvQuestion?.setText(aArray[0].title)

                        // getGridLayoutManager ignores the option count, so the grid always has
                        // two columns.
                        binding?.rvQuizAns?.layoutManager = getGridLayoutManager(aArray[0].options.size)

                        val mOptionAdapter = QuizOptionAdapter(mContext)
                        // This value is a pixel size from a dimension resource and is used as
                        // spacing by the item decoration.
                        val spanCount = mContext.resources.getDimensionPixelSize(R.dimen._8dp)
                        binding?.rvQuizAns?.addItemDecoration(HorizontalSpaceItemDecoration(spanCount))

                        // Maps the tapped child view to its adapter position, then passes that
                        // option's optionid and the first quiz to onItemClick.
                        mOptionAdapter.setOnClickListener{ view ->
                            binding?.rvQuizAns?.getChildAdapterPosition(view)
                                ?.let { pos ->
                                    onItemClick(view, (mOptionAdapter.getItems()[pos] as QuizOptions).optionid, aArray[0])
                                }
                        }

                        mOptionAdapter.mItems = aArray[0].options
                        binding?.rvQuizAns?.adapter = mOptionAdapter
                        // The local adapter shadows the field, so it is copied here for
                        // onItemClick to use.
                        this.mOptionAdapter = mOptionAdapter

                        // The root is tagged with the module id before positionTheView inserts it
                        // into llContainer by positionId.
                        binding?.root?.apply {
                            tag = templateData.moduleUniqueId
                        }?.also {
                            binding?.let { selectedTemplateLayout ->
                                positionTheView(llContainer, templateData.positionId, selectedTemplateLayout.root)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns an option id into a list index, which holds only when ids run 1..n in list order; for
     * example optionid 3 gives index 2.
     */
    override fun onItemClick(view: View, selectedId: Int, aObject: Any?, position: Int) {

        // option ids start at 1, list positions at 0
        var pos = selectedId - 1
        // The first pass clears every isSelected flag and the second sets only the one at pos, so
        // exactly one option ends up selected.
        mOptionAdapter?.let { aAdapter ->
            for ((i, aData) in aAdapter.mItems.withIndex()) {
                val data = aData as QuizOptions
                data.isSelected = false;
                (aAdapter.mItems as MutableList<QuizOptions>)[i] = data
            }
            for ((i, aData) in aAdapter.mItems.withIndex()) {
                val data = aData as QuizOptions

                if (i == pos){
                    data.isSelected = true;
                    (aAdapter.mItems as MutableList<QuizOptions>)[i] = data
                }
            }


            // The analytics event carries the trivia id, question title and chosen option text.
            mTriviaQuizObject?.let {
              val quizSelected = QuizSelected(
                    it.triviaid,
                    it.title,
                    aAdapter.mItems[pos].optionText
                )
                logEvent("click_radioDefault", "trivia quiz", 2, pos,
                    /*aURL*/ "partner details news page", /*aItemText*/binding?.tvQuestion?.text.toString(),  /*aAdditionalData*/ quizSelected);
            }

        }


        TraceUtils.logE("triviaPOSITION",pos.toString())
        // Rebinds all rows so they reflect the new isSelected flags.
        mOptionAdapter?.notifyDataSetChanged()
        // aObject must be a TriviaQuizObject, which is the case for calls from bindData, where it
        // is the first quiz.
        val aTriviaQuizObject = aObject as TriviaQuizObject
        binding?.errorView?.visibility = View.VISIBLE
        val options = aTriviaQuizObject.options[pos]
        binding?.errorView?.setText(options.responsetext)
        options?.toastIcon?.let {
            binding?.errorView?.setIconRes(it)
        }
        options?.style?.let {
            binding?.errorView?.setBGColorId(it)
        }
        // When present, the option description replaces the question text and is parsed as
        // legacy-mode HTML.
        options.optdesc?.let {
            binding?.tvQuestion?.text =  HtmlCompat.fromHtml(it.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        binding?.tvSeeDetails?.visibility = View.VISIBLE
        // Hiding the grid after the first answer prevents a second choice.
        binding?.rvQuizAns?.visibility = View.GONE
        binding?.tvSeeDetails?.setText(aTriviaQuizObject.options[pos].actiontitle)
        // The listener keeps pos from this tap, so the link always follows the answered option.
        binding?.tvSeeDetails?.setOnClickListener {
            val aURL = aTriviaQuizObject.options[pos].actionurl
            // A null or empty URL makes the tap do nothing, not even logging.
            if (aURL != null && aURL.length>0) {
                val aBundle = Bundle()
                aBundle.putString("link",aURL)
                // The option's headertitle is used if non-empty, else the header title; a null
                // headertitle puts no title at all.
                aTriviaQuizObject.options[pos].headertitle?.let {
                    if ( it.length > 0)
                        aBundle.putString("title", it)
                    else
                        aBundle.putString("title", headerTitle)
                }
                logEvent("click_btn", "trivia quiz", 1, 0, /*aURL*/aURL, /*aItemText*/aTriviaQuizObject.options[pos].actiontitle,  /*aAdditionalData*/"");
                // Deep links go to processDeepLinking; any other URL opens InAppBrowser with the
                // link and title bundle.
                if (DeeplinkHandler.isDeeplink(aURL)) {
                    DeeplinkHandler.processDeepLinking(mContext as MainActivity, aURL);
                }
                else
                    DeeplinkHandler.redirectToPage(mContext as MainActivity, "InAppBrowser", aBundle)
            }
        }
    }

    override fun onSuccess(requestId: Int, response: Any?, isLoader: Boolean) {
        TraceUtils.logE("MFS Template", "Trivia Template: onSuccess $response")
    }

    override fun onCSATSurvey(aSurvey: String) {

    }

    override fun onError(aOnError: APIOnError) {
    }

    override fun onSessionExpired(aOnError: APIOnError) {
    }

    /**
     * Fixed two-column vertical grid with every item taking one span; aSize is not used.
     */
    private fun getGridLayoutManager(aSize : Int) : RecyclerView.LayoutManager {
        val layoutManager = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        return layoutManager
    }


}
