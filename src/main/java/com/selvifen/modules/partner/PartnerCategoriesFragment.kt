/*
 * Renders groups of partner items as template modules on one screen. The host calls setData or
 * setData1 and setType before the view is created. onViewCreated then picks a map by mType: type 4
 * reads partnerData1 and skips the "tv" key, and every other type reads partnerData. Each map
 * entry becomes a TemplateData with module id 3366 and the key as both the en and id titles, and
 * it is passed with llContainer to the shared TemplateBinding. Clicks open a deeplink for regular
 * users and go to the activity's lifestyle handler for guest or telco users.
 */
package com.selvifen.modules.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.uitemplates.R
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.ixranix.bimatri.databinding.FragmentPartnerCategoriesBinding

class PartnerCategoriesFragment : BaseFragment(), IDialogCallbacks, OnItemClickListener,
    TemplateEvent {

    lateinit var mBinding: FragmentPartnerCategoriesBinding
    var mTemplateBinding: TemplateBinding? = null
    var mType: Int = 0
    /**
     * Read only when mType is not 4; if it was never set, onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partnerData: Map<String, List<NCItem>>
    /**
     * Read only when mType is 4, so it too must be set before the view is created.
     */
    lateinit var partnerData1: Map<String, List<NCItem>>
    /**
     * Screen name sent with the screen-view analytics call in onCreateView.
     */
    var mState: String = "partner_categories_page_bima"
    /**
     * Stays -1 unless the arguments hold "accessControl"; copied into every TemplateData built
     * here.
     */
    var mAccessControl: Int = -1

    /**
     * Called to do initial creation of a fragment.  This is called after
     * [.onAttach] and before
     * [.onCreateView].
     *
     * @param savedInstanceState If the fragment is being re-created from
     * a previous saved state, this is the state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so that language, pack/footer backgrounds and the duration border are
        // set before any module is bound.
        mTemplateBinding =
            TemplateBinding(mContext, "PartnerCategories", this)
        mActivity.mLanguageId.let {
            mTemplateBinding?.setLanguage(it)
        }
        mActivity.getDefaultPackNFooterBgColor().let {
            mTemplateBinding?.setDefaultPackBg(it.first)
            mTemplateBinding?.setDefaultFooterBg(it.second)
        }

        mTemplateBinding?.setDurationAutoBg(mActivity.getDurationNAutoBorder())

        // arguments is null when the fragment is built without newInstance, and then
        // mAccessControl keeps -1.
        arguments?.let {
            mAccessControl = it.getInt("accessControl", -1)
        }
    }

    /**
     * This method is used to inflate the layout of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container; the fragment framework
        // attaches the returned root.
        mBinding = FragmentPartnerCategoriesBinding.inflate(layoutInflater)
        mContext.let {
            AppAnalytics.getAnalyticsInstance(it)
                .logScreenView(it, mState, mActivity.getMUserType())
        }

        return mBinding.root
    }

    /**
     * This method is used to create the structure of the view
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, setType(4) renders partnerData1, while the default mType of 0 renders
        // partnerData.
        if (mType == 4) {
            showCategories1()
        } else {
            showCategories()
        }

    }

    private fun showCategories() {
        partnerData.forEach {
            // Entries whose list is null are skipped, so they add no module.
            if (it.value != null) {
                val data = TemplateData()
                data.positionId = 1
                data.moduleId = 3366
                data.data = it.value
                data.sourceId = mType

                data.metadata = Metadata(
                    en = MetaAttributes(
                        moreTitle = getString(R.string.showall),
                        title = it.key
                    ),
                    id = MetaAttributes(
                        moreTitle = getString(R.string.showall),
                        title = it.key
                    )
                )

                data.accessControl = mAccessControl

                // If mTemplateBinding is null, nothing is bound and no error is raised.
                mTemplateBinding?.bindModule(mBinding.llContainer, data, this, null)
            }
        }
    }

    private fun showCategories1() {
        partnerData1.forEach {
            // With keys "movies" and "tv", only "movies" gets a module.
            if (it.key != "tv" && it.value != null) {
                val data = TemplateData()
                data.positionId = 1
                data.moduleId = 3366
                data.data = it.value
                data.sourceId = mType

                data.metadata = Metadata(
                    en = MetaAttributes(
                        moreTitle = getString(R.string.showall),
                        title = it.key
                    ),
                    id = MetaAttributes(
                        moreTitle = getString(R.string.showall),
                        title = it.key
                    )
                )

                data.accessControl = mAccessControl

                mTemplateBinding?.bindModule(mBinding.llContainer, data, this, null)
            }
        }
    }

    /**
     * Dialog results are ignored by this screen.
     */
    override fun onOK(requestCode: Int, data: Any?) {}

    override fun onCancel(requestCode: Int, data: Any?) {}
    override fun logEvent(aEventObject: EventObject, index: Int, item: Any?) {
        // Template events are forwarded only for type 4, tagged with category "bimatv"; for other
        // types they are dropped.
        if (mType == 4) {
            aEventObject.category = "bimatv"
            mActivity.logEvent(aEventObject, index, item)
        }
    }

    /**
     * This method is called when an item is clicked
     */
    override fun onItemClick(view: View, position: Int, item: Any?, moduleId: Int) {
        // Guest and telco users get an empty DeeplinkObject, so the clicked item is not passed on
        // to onItemClickForLifeStyle.
        if (!mActivity.isGuestUser && !mActivity.isTelCoUser)
            DeeplinkHandler.redirectToPage(mActivity, item)
        else
            mActivity.onItemClickForLifeStyle(position, DeeplinkObject(), moduleId)
    }

    fun setData(data: Map<String, List<NCItem>>) {
        this.partnerData = data
    }

    fun setData1(data: Map<String, List<NCItem>>) {
        this.partnerData1 = data
    }

    /**
     * A null type leaves mType unchanged.
     */
    fun setType(type: Int?) {
        type?.let {
            mType = it
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment PartnerCategoriesFragment.
         */
        @JvmStatic
        fun newInstance(accessControl: Int = -1): PartnerCategoriesFragment {
            // The access control travels in the arguments bundle, but the partner data and the
            // type must still be set through the setters.
            val fragment = PartnerCategoriesFragment()
            fragment.arguments = Bundle().apply {
                putInt("accessControl", accessControl)
            }

            return fragment
        }
    }
}
