/*
 * Shows a grid of interest categories, lets the user toggle them, and saves the selection once at
 * least three are chosen. onCreate reads the "navFrom" and "name" arguments. onViewCreated sizes
 * the grid, shows the shimmer and asks InterestViewModel for the category list, then registers
 * observers for its results. When navFrom is null (the in-app edit flow), the list's arrival
 * triggers a fetch of the user's saved interests to preselect them, and a save navigates up. When
 * navFrom is "profile" (the onboarding flow), a save or skip launches MainActivity and finishes
 * the activity.
 */
package com.selvifen.modules.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.selvifen.MainActivity
import com.selvifen.analytics.AppUserJourneyAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.UserJourneyStages
import com.selvifen.modules.interest.adapter.InterestAdapter
import com.selvifen.modules.interest.viewmodel.InterestViewModel
import com.selvifen.uitemplates.GridSpacingItemDecoration
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentInterestBinding
import java.util.Locale
import kotlin.math.floor

class InterestFragment : BaseFragment(), View.OnClickListener {
    lateinit var mBinding: FragmentInterestBinding

    /**
     * Scoped to this fragment; it supplies the category list, the user's saved ids and the save
     * result.
     */
    private val mViewModel: InterestViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with other screens; here it is read only for the
     * profile name.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    var mName: String? = null
    /**
     * Null selects the edit flow; "profile", compared case-insensitively, selects the onboarding
     * flow; any other value makes saving and skipping do nothing.
     */
    var mNavFrom: String? = null
    var mAdapter: InterestAdapter? = null


    companion object {
        @JvmStatic
        fun newInstance() =
            InterestFragment().apply {
                // The bundle is left empty, so a fragment made here has null mNavFrom and mName
                // and runs the edit flow.
                arguments = Bundle().apply {

                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments both fields stay null.
        arguments?.let {
            mNavFrom = it.getString("navFrom")
            mName = it.getString("name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentInterestBinding.inflate(layoutInflater)
        // It stays disabled until enableGetStartedButton counts three selections.
        mBinding.btnGetStarted.isEnabled = false
        // The edit flow gets a back arrow and title, while onboarding gets an uppercase skip text
        // at the end, handled by onEndTextClick.
        if (mNavFrom == null) {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT,
                R.drawable.ic_arrow_left,
                mActivity.getString(R.string.myinterest),
                -1,
                "",
                true
            )
        } else {
            mListener?.onFragmentInteraction(
                HeaderTypes.END_TEXT,
                -1,
                "",
                -1,
                mContext.getString(R.string.skip).uppercase(Locale.ROOT),
                true
            )
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUserJourneyAnalytics.getAnalyticsInstance()
            .logUserJourneyStage(
                mContext,
                UserJourneyStages.InterestInIt.stage
            )

        val profileData = mSharedViewModel.getProfileData()
        if (profileData != null) {
            // Missing parts become empty strings, so a profile with only a last name yields a
            // leading space.
            var name = ""
            name += profileData.firstName ?: ""
            name += " "
            name += profileData.lastName ?: ""
            mBinding.tvHelloUser.text = mContext.getString(R.string.replace_hello, name)
        } else {
            mBinding.tvHelloUser.text = mName
        }

        mBinding.btnGetStarted.setOnClickListener(this)

        val itemSpacingInPx = resources.getDimensionPixelSize(R.dimen.dimen_16dp)

        // The full screen width is used, not the RecyclerView's own width.
        val canvasWidthInPx = mBinding.rvInterest.context.resources.displayMetrics.widthPixels

        val minimumSpanWidth = 110
        val densityScale = mBinding.rvInterest.context.resources.displayMetrics.density

        // The division is done in floating point and then floored. For example, 1080 px at density
        // 3.0 gives 1080 / 330 ≈ 3.27, which becomes 3 columns. A narrow screen can make this 0,
        // which the clamp below raises.
        val atLeastOneColumn =
            floor(
                canvasWidthInPx / (minimumSpanWidth * densityScale)
            ).toInt()

        // Span count is kept between 3 and 5 columns
        var turboSpanCount = atLeastOneColumn
        TraceUtils.logE("The total span is--", turboSpanCount.toString())
        // For example, 1440 px at density 2.0 gives 6, which is lowered to 5.
        if (turboSpanCount < 3) {
            turboSpanCount = 3
        } else if (turboSpanCount > 5) {
            turboSpanCount = 5
        }

        // The decoration gets the same span count as the layout manager, so the spacing lines up
        // with the columns.
        mBinding.rvInterest.addItemDecoration(
            GridSpacingItemDecoration(
                turboSpanCount,
                itemSpacingInPx,
                false
            )
        )

        mAdapter = InterestAdapter(mContext).apply {
            setOnClickListener(this@InterestFragment)
        }
        mBinding.rvInterest.adapter = mAdapter

        // The cast needs the layout XML to declare a GridLayoutManager; any other manager throws a
        // ClassCastException here.
        val layManager = mBinding.rvInterest.layoutManager as GridLayoutManager
        layManager.spanCount = turboSpanCount

        // Shimmer Start Animation
        showShimmerLoading()

        mViewModel.getInterest(mContext)

        if (mNavFrom == null) {
            mBinding.btnGetStarted.text = mActivity.getString(R.string.updatenow)
        }

        handleSuccessResponse()
        handleFailedResponse()
    }

    private fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
        mBinding.btnGetStarted.visibility = View.GONE
        mBinding.tvHelloUser.visibility = View.GONE
        mBinding.tvMsg.visibility = View.GONE
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
        mBinding.btnGetStarted.visibility = View.VISIBLE
        mBinding.tvHelloUser.visibility = View.VISIBLE
        mBinding.tvMsg.visibility = View.VISIBLE
    }

    private fun handleSuccessResponse() {

        // The item list is replaced and the whole grid redrawn. Only after that are saved
        // interests fetched in the edit flow, so there are items to mark.
        mViewModel.mGetInterest.observe(viewLifecycleOwner, { interestObject ->

            hideShimmerLoading()

            mAdapter?.let {
                it.setItems(interestObject.data)
                it.notifyDataSetChanged()

                if (mNavFrom == null) {
                    mViewModel.getUserInterests(mContext)
                }
            }
        })

        // In onboarding, a save logs completion before MainActivity replaces this activity.
        mViewModel.mSaveInterest.observe(viewLifecycleOwner, {
            if (mNavFrom == null) {
                mActivity.navController?.navigateUp()
            } else {
                if (mNavFrom.equals("profile", true)) {
                    AppUserJourneyAnalytics.getAnalyticsInstance()
                        .logUserJourneyStage(
                            mContext,
                            UserJourneyStages.InterestCompleted.stage
                        )
                    mActivity.launchActivity(MainActivity::class.java)
                    mActivity.finish()
                }
            }

        })

        // The observed value is a collection of category id strings. Each item whose trimmed id is
        // in it is selected. Items already selected are never cleared, and the button state is
        // then recomputed.
        mViewModel.mGetUserInterestsData.observe(viewLifecycleOwner, {
            mAdapter?.let { adp ->

                val iterator = adp.items.indices
                for (i in iterator) {
                    if (it.contains(adp.items[i].categoryId.trim().toString())) {
                        adp.items[i].isSelected = true
                        adp.notifyItemChanged(i)
                    }
                }
                enableGetStartedButton(adp)
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llInterest -> {
                // The clicked view must be an item root inside rvInterest for this to map to an
                // adapter index.
                val position = mBinding.rvInterest.getChildAdapterPosition(v)
                mAdapter?.let {
                    it.items[position].isSelected =
                        !it.items[position].isSelected
                    it.notifyItemChanged(position)
                    enableGetStartedButton(it)
                }

            }
            R.id.btnGetStarted -> {
                mAdapter?.let {
                    val list = arrayListOf<String>()
                    for (obj in it.items) {
                        if (obj.isSelected) {
                            // Each id is wrapped in literal double quotes, so id 12 is sent as
                            // "12" with its quotes, in adapter order.
                            list.add("\"${obj.categoryId}\"")
                        }
                    }
                    mViewModel.saveUserInterest(mContext, list)
                }
            }
        }
    }

    /**
     * Returns as soon as a third selected item is found, enabling the button and hiding the toast.
     * With fewer than three, for example two, the toast shows and the button stays disabled.
     */
    private fun enableGetStartedButton(adapter: InterestAdapter) {
        var count = 0
        adapter.items.forEach {

            if (it.isSelected) {
                count += 1
            }
            if (count >= 3) {
                mBinding.customToastView.visibility = View.GONE
                mBinding.btnGetStarted.isEnabled = true

                return
            }
        }
        mBinding.customToastView.visibility = View.VISIBLE
        mBinding.btnGetStarted.isEnabled = false

    }

    private fun handleFailedResponse() {
    }

    /**
     * In the edit flow, skipping just goes back without saving. In onboarding, skipping logs a
     * skip stage and opens MainActivity without saving any selection.
     */
    override fun onEndTextClick() {
        if (mNavFrom == null) {
            mActivity.back()
        } else {
            if (mNavFrom.equals("profile", true)) {
                AppUserJourneyAnalytics.getAnalyticsInstance()
                    .logUserJourneyStage(
                        mContext,
                        UserJourneyStages.InterestSkip.stage
                    )
                mActivity.launchActivity(MainActivity::class.java)
                mActivity.finish()
            }
        }
    }
}
