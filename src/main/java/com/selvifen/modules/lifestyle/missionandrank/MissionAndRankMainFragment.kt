/*
 * Hosts a two-page pager, with a rank page and a missions page, under a tab strip. It picks which
 * page to open once the shared view model's mission-offer request answers. onViewCreated links the
 * tabs to the pager, attaches the success and error observers, fires getMissionOffers and then
 * fills the adapter. On success, the offer's ruleId decides between forcing the first tab and
 * honouring the requested index through selectTab. Two error codes hide the tabs instead.
 */
package com.selvifen.modules.lifestyle.missionandrank

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommonObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.utils.TraceUtils
import com.selvifen.modules.lifestyle.missionandrank.viewmodel.LifeStyleViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentMissionAndRankMainBinding

class MissionAndRankMainFragment : BaseFragment(), OnItemClickListener, IDialogCallbacks {

    lateinit var mBinding: FragmentMissionAndRankMainBinding
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    private val mLifeStyleViewModel by viewModels<LifeStyleViewModel>()
    var mViewPagerAdapter: BaseViewPagerAdapter? = null
    /**
     * Requested starting page as text. Empty means no request, and selectTab clears it after use
     * so the jump happens only once.
     */
    var mIndex: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read as a string with an empty default, so a missing argument leaves no page
            // requested.
            mIndex = it.getString("index", "")
            TraceUtils.logE("indexx", mIndex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMissionAndRankMainBinding.inflate(layoutInflater)

        // Asks the host, when mListener is set, to show the back-arrow header with the rank and
        // missions title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.rank_and_missions),
            -1,
            "",
            true
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.tlMissionAndRank.setViewPager2(mBinding.viewPager)
        mBinding.tlMissionAndRank.createTabs(getTabs())

        // Both observers are attached before getMissionOffers is called, because the response,
        // success or error, is what drives tab selection.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        mSharedViewModel.getMissionOffers(mContext)

        // A tap moves the pager to the same position and asks that page for its rank intro, which
        // only the rank page acts on.
        mBinding.tlMissionAndRank.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager.currentItem = tab.position
                showRankIntro(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mBinding.viewPager.adapter = BaseViewPagerAdapter(childFragmentManager, lifecycle).apply {
            mViewPagerAdapter = this
        }
        // Swiping is disabled, so the page changes only through tab taps or code.
        mBinding.viewPager.isUserInputEnabled = false

        val items = ArrayList<Fragment>()
        items.add(MissionAndRankFragment().apply {
            mActivity = this@MissionAndRankMainFragment.mContext as BaseActivity
        })
        // Item order matches getTabs: position 0 is the rank page and position 1 is the missions
        // page.
        items.add(MissionFragment.newInstance("Main"))
        mViewPagerAdapter?.setItems(items)
    }

    private fun handleFailedAPIResponse() {
        mSharedViewModel.apiError.observe(viewLifecycleOwner) {
            // apiError is shared with other requests, so only errors carrying the mission-offer
            // request id are handled here.
            if (it.aRequestId == mSharedViewModel.mMissionsOfferAPIRId) {
                this.let { frag ->
                    (it.data as CommonObject?)?.let { response ->
                        // These error codes hide the tabs and fall back to the first page
                        if (response.code == "150005" || response.code == "150002") {
                            frag.mBinding.tlMissionAndRank.visibility = View.GONE
                            // The 300 ms delayed post returns to page 0 only when an index was
                            // requested. mIndex is not cleared on this path and the tabs stay
                            // hidden.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (frag.mIndex.isNotEmpty()){
                                    frag.mBinding.viewPager.setCurrentItem(0, true)
                                    frag.mBinding.tlMissionAndRank.getTabAt(0)?.select()
                                }
                            }, 300)
                        }else{
                            // Any other error code still goes through selectTab, which also makes
                            // the tab strip visible again.
                            frag.selectTab()
                        }
                    }
                }
            }
        }
    }

    private fun handleSuccessAPIResponse() {
        mSharedViewModel.missionOfferObject.observe(viewLifecycleOwner) { obj ->
            obj?.let {
                this.let { frag ->

                    val flag = obj.ruleId?.contains(
                        "ALL",
                        true
                    ) == true || obj.ruleId?.contains(
                           frag.mSharedViewModel.mUserClass, false
                        ) == true


                    // With no match, the rank tab is forced and its intro shown. Tab visibility
                    // and mIndex are left untouched.
                    if (!flag) {
                        frag.mBinding.tlMissionAndRank.getTabAt(0)?.select()
                        frag.showRankIntro(0)
                    }else{
                        frag.selectTab()
                    }

                    // Removed after the first non-null offer so later updates do not reselect
                    // tabs.
                    frag.mSharedViewModel.missionOfferObject.removeObservers(viewLifecycleOwner)
                }
            }
        }
    }


    private fun getTabs(): ArrayList<TabObject> {
        val tabObjects = ArrayList<TabObject>()
        tabObjects.add(TabObject(mContext.getString(R.string.rank)))
        tabObjects.add(TabObject(mContext.getString(R.string.missions)))
        return tabObjects
    }


    override fun onItemClick(v: View, position: Int, model: Any?, newValue: Int) {
    }

    override fun onOK(requestCode: Int, bundle: Any?) {

    }

    override fun onCancel(requestCode: Int, bundle: Any?) {

    }

    companion object {
        @JvmStatic
        fun newInstance(data: Category): MissionAndRankMainFragment {
            return MissionAndRankMainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("index", data)
                }
            }
        }
    }

    fun showRankIntro(position: Int) {
        (mViewPagerAdapter?.items?.get(position) as? MissionAndRankFragment)?.showRankIntro()
    }

    fun selectTab() {
        // After 100 ms, a non-empty index is parsed and applied to both pager and tab. For
        // example, "1" opens the missions page, and showRankIntro(1) then does nothing. The tabs
        // are shown and the index is cleared in either branch.
        Handler(Looper.getMainLooper()).postDelayed({
            if (mIndex.isNotEmpty()) {
                mBinding.viewPager.setCurrentItem(mIndex.toInt(), true)
                mBinding.tlMissionAndRank.getTabAt(mIndex.toInt())?.select()
                showRankIntro(mIndex.toInt())
            } else {
                showRankIntro(0)
            }
            mBinding.tlMissionAndRank.visible()
            mIndex = ""
        }, 100)
    }
}
