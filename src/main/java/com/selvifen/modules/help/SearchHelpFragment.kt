/*
 * Runs a help-article search screen that keeps up to ten past queries in app preferences as a JSON
 * string array, most recent first. A keyboard submit, or a tap on a history entry, fills the query
 * and asks the view model for results. The observer registered in onViewCreated then does one of
 * two things: it fills the result list and the count label, or it redirects to the help-articles
 * page in its empty-search mode. Clearing the field brings the history list back. A tap on a
 * result or a history entry leads to the same "helparticles" redirect, with a Bundle of arguments.
 */
package com.selvifen.modules.help

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.dataclass.CommercialPackage
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.help.adapter.SearchHintAdapter
import com.selvifen.modules.help.viewmodel.SearchHelpViewModel
import com.selvifen.modules.kios.model.CategoryDataPack
import com.selvifen.storage.AppPreference
import com.selvifen.templates.help.article.SearchHelpAdapter
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentSearchHelpBinding

/**
 * <h1>SearchHelpFragment</h1>
 */
class SearchHelpFragment : BaseFragment(), CustomRecyclerView.NoRecordActionCallBack, OnItemClickListener {
    lateinit var mBinding: FragmentSearchHelpBinding
    private val mViewModel: SearchHelpViewModel by viewModels()

    var mTemplateBinding: TemplateBinding? = null
    var mAdapter: SearchHelpAdapter? = null
    var mTitle = ""
    var mHintList: ArrayList<String> = ArrayList()

    companion object {

        @JvmStatic
        fun newInstance(): SearchHelpFragment {
            return SearchHelpFragment().apply {}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The title comes only from the "title" argument; newInstance attaches no arguments,
            // so a fragment built there keeps an empty title.
            mTitle = it.getString("title", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentSearchHelpBinding.inflate(layoutInflater)
        // Asks the host, through mListener when it is set, for a header with a left-arrow icon and
        // this title.
        mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mTitle, -1, "", true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Five IME actions count as a submit, and empty text is ignored. Submitting shows the
        // shimmer, hides both lists and puts a placeholder in the count label until the observer
        // answers.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
            ) {
                if (!mBinding.etSearch.text.isNullOrEmpty()) {
                    mBinding.shimmerView.visible()
                    mBinding.crvSearchHelp.gone()
                    mBinding.tvSearchCount.text = "Searching results..."
                    // The query is saved to history before the request is made, so searches that
                    // later turn out empty are still stored.
                    saveHelpSearchHint(mBinding.etSearch.text.toString())
                    mBinding.crvSearchHint.gone()
                    mViewModel.getSearchResult(mContext, mBinding.etSearch.text.toString())
                }
            }
            // Returning false leaves the action unconsumed, so the editor still applies its
            // default handling for it.
            return@setOnEditorActionListener false
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only the transition to empty text does anything here; typing a non-empty query
                // leaves the current lists as they are.
                if (s.isNullOrEmpty()) {
                    mBinding.crvSearchHint.visible()
                    mBinding.crvSearchHelp.gone()
                    mBinding.tvSearchCount.text = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The observer is bound to viewLifecycleOwner, so it must be registered from onViewCreated
        // or later; it reaches the result adapter through mAdapter?.let rather than capturing it.
        handleSuccessAPIResponse()
        mAdapter = SearchHelpAdapter(mContext)
        mAdapter!!.setOnClickListener {
            // The tapped row's adapter position picks the item, which is then put in the arguments
            // as a Parcelable article.
            val position = mBinding.crvSearchHelp.getChildAdapterPosition(it)
            val args = Bundle()
            args.putString("contentType", "helparticles")
            args.putString("title", mTitle)
            args.putString("desc", mTitle)
            args.putParcelable("article", mAdapter!!.items[position] as Parcelable)
            args.putBoolean("hasItems", false)
            DeeplinkHandler.redirectToPage(mActivity, "helparticles", args)
        }
        mBinding.crvSearchHelp.adapter = mAdapter
        val mHintAdapter = SearchHintAdapter(mContext)

        // Each read of hintList re-parses preferences, so this check and the next line each load
        // the stored history separately.
        if (hintList != null) {
            mBinding.crvSearchHint.visible()
            mHintAdapter.setItems(hintList ?: arrayListOf())
        } else {
            mBinding.crvSearchHint.gone()
        }

        // Delivers hint-row callbacks to onItemClick, where a String with typeCode -1 removes that
        // entry from history.
        mHintAdapter.mItemClickListerner = this
        mHintAdapter.setOnClickListener {
            val position = mBinding.crvSearchHint.getChildAdapterPosition(it)
            // Picking a hint searches directly, without saveHelpSearchHint and without the
            // shimmer, so the entry keeps its place in history.
            mBinding.etSearch.setText(mHintAdapter.items[position]!!.toString())
            mBinding.crvSearchHint.gone()
            mViewModel.getSearchResult(mContext, mBinding.etSearch.text.toString())

        }
        mHintAdapter.notifyDataSetChanged()
        mBinding.crvSearchHint.adapter = mHintAdapter

    }

    /**
     * Yields null when nothing, or an empty string, is stored. Otherwise each read builds a fresh
     * ArrayList, so callers can change it and then write it back.
     */
    private val hintList: ArrayList<String>?
        get() {
            val jsonString = AppPreference.getInstance(mContext).getFromStore("HELP_SEARCH_HINT")
            if (!jsonString.isNullOrEmpty()) {
                return Gson().fromJson(jsonString, Array<String>::class.java).toCollection(ArrayList())
            }
            return null
        }

    private fun handleSuccessAPIResponse() {
        mViewModel.apiSearchResult.observe(viewLifecycleOwner, androidx.lifecycle.Observer { liveData ->
            liveData?.let {
                mBinding.shimmerView.gone()
                liveData.commercialDataPackList.let {
                    val list: List<CommercialPackage>? =
                        if (!it.isNullOrEmpty()) (it[0] as CategoryDataPack).commercialPackage else null
                    if (!list.isNullOrEmpty()) {
                        mAdapter?.let { adapter ->
                            adapter.setItems(list as ArrayList<CommercialPackage>)
                            mBinding.crvSearchHint.gone()
                            mBinding.crvSearchHelp.visible()
                            mBinding.tvSearchCount.text =
                                mContext.resources.getString(R.string.showing_result, list.size)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // An empty or missing result list does not show an in-place empty state;
                        // it redirects instead.
                        showEmptyData()
                    }
                }
            }
        })
    }

    private fun showEmptyData() {
        val args = Bundle()
        args.putString("title", mTitle)
        args.putBoolean("isEmptySearch", true)
        // The current query is passed on as "searchhint" so the redirected page can show what was
        // searched.
        args.putString("searchhint", mBinding.etSearch.text.toString())
        DeeplinkHandler.redirectToPage(mActivity, "helparticles", args)
    }

    private fun handleFailedAPIResponse() {
        mBinding.shimmerView.gone()
    }

    override fun onRecordButtonClicked() {

    }

    override fun onRecordButtonClicked2() {

    }

    /**
     * Results open as articles with the same arguments as the result-list click handler. A String
     * deletes its history entry only when typeCode is -1; any other type or code is ignored.
     */
    override fun onItemClick(view: View, typeCode: Int, data: Any?, position: Int) {
        when (data) {
            is CommercialPackage -> {
                val args = Bundle()
                args.putString("contentType", "helparticles")
                args.putString("title", mTitle)
                args.putString("desc", mTitle)
                args.putParcelable("article", data)
                args.putBoolean("hasItems", false)
                DeeplinkHandler.redirectToPage(mActivity, "helparticles", args)
            }
            is String -> {
                if (typeCode == -1)
                    deleteHelpSearchHint(data)
            }
        }
    }

    private fun saveHelpSearchHint(hint: String) {
        // With history [a, b, c], searching b gives [b, a, c]. With ten entries and a new query k,
        // the tenth is dropped and k goes first, so the list stays at ten.
        val history = hintList ?: arrayListOf()
        if (history.contains(hint)) {
            history.remove(hint)
            history.add(0, hint)
        } else {
            // The contains check above keeps entries unique, so removing by the value at index 9
            // removes exactly the last entry.
            if (history.size == 10) history.remove(history[9])
            history.add(0, hint)
        }
        AppPreference.getInstance(mContext).addToStore("HELP_SEARCH_HINT", Gson().toJson(history))
    }

    private fun deleteHelpSearchHint(hint: String) {
        // The adapter is refreshed only when the entry was found, but the list is written back to
        // preferences in either case.
        val history = hintList ?: arrayListOf()
        if (history.contains(hint)) {
            history.remove(hint)
            val adapter: SearchHintAdapter = mBinding.crvSearchHint.adapter as SearchHintAdapter
            adapter.setItems(history)
            adapter.notifyDataSetChanged()
        }
        AppPreference.getInstance(mContext).addToStore("HELP_SEARCH_HINT", Gson().toJson(history))
    }
}
