/*
 * Shows a list of legal-policy items and opens the one the user taps. The list arrives as the
 * parcelable "items" argument, is read in onCreate, and is handed to the adapter in onViewCreated.
 * The fragment registers itself as the adapter's click listener, so onClick maps the tapped row to
 * its adapter position. It then logs a click event, may set a stored flag, and passes the item to
 * DeeplinkHandler. Logged events carry mState, which onCreateView replaces with the host
 * activity's getState result.
 */
package com.selvifen.modules.legalpolicies

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.Item
import com.selvifen.modules.siminformation.adapter.SIMInformationAdapter
import com.selvifen.storage.AppPreference
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLegalPoliciesBinding
import java.util.ArrayList

class LegalPoliciesFragment : BaseFragment(), View.OnClickListener {
    /**
     * Default event state; onCreateView passes it to the activity's getState, and the returned
     * value tags every logged event.
     */
    private var mState: String = "legal_policies"
    private lateinit var mBinding: FragmentLegalPoliciesBinding
    private var mAdapter: SIMInformationAdapter? = null
    private var mItems: ArrayList<Item>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mItems = when {
                // From API 33 the class-typed overload is used; older releases fall back to the
                // untyped call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    it.getParcelableArrayList("items", Item::class.java)
                }
                else -> it.getParcelableArrayList("items")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLegalPoliciesBinding.inflate(layoutInflater)
        mState = mActivity.getState(mState)

        mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mContext.getString(R.string.legal_policies), -1, "", true)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SIMInformationAdapter(mContext)
        // With the fragment as listener, onClick receives the clicked row view rather than an
        // item.
        adapter.setOnClickListener(this)
        mItems?.let {
            adapter.setItems(it)
        }
        // Kept for onClick; while it is still null, clicks do nothing.
        mAdapter = adapter
        mBinding.rvLegalPolicies.adapter = adapter
    }


    override fun onClick(v: View?) {
        if (v == null) return
        mAdapter?.let {
            // Converts the clicked child view into its index in the adapter's item list.
            val pos = mBinding.rvLegalPolicies.getChildAdapterPosition(v)
            // A null url or title is logged as an empty string.
            logEvent(
                "click_btn",
                (it.items[pos] as Item).url ?: "",
                (it.items[pos] as Item).title ?: ""
            )
            // Opening this item marks the legal policies dot as seen
            if ((it.items[pos] as Item).itemId == "5342") {
                AppPreference.getInstance(mContext)
                    .addBooleanToStore("userLegalPoliciesDot", true)
            }
            DeeplinkHandler.redirectToPage(mActivity, it.items[pos])
        }
    }

    /**
     * Wraps the name, url and title in an EventObject keyed by mState and passes it to the
     * activity's logEvent.
     */
    private fun logEvent(
        eventName: String = "",
        url: String = "",
        title: String = ""
    ) {
        val event = EventObject(
            mState,
            eventName = eventName,
            eventProperties = EventProperties(
                url = url,
                title = title
            )
        )
        mActivity.logEvent(event, 2, null)
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ) =
            LegalPoliciesFragment().apply {
                // The Bundle gets no entries, so onCreate finds no "items" and the adapter's list
                // is never set.
                arguments = Bundle().apply {
                }
            }
    }
}
