/*
 * Builds a Kios banner for the home screen, places it in a container and adapts it to the user's
 * Kios registration state held in SharedViewModel. bindData is the entry point: it registers
 * LiveData observers on the view model, inflates the binding, and either uses cached profile data
 * or requests it. Profile data flows into checkUserProfile, which picks the banner's click route
 * from p2pStatus and p2pStep and, for registered users, loads Kios data into bindKios. An error on
 * the profile request hides the banner instead. The binding, context and view model fields are
 * shared by the callbacks, and mContext must be a BaseActivity because it is cast for lifecycle
 * ownership and navigation.
 */
package com.selvifen.templates.kios

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.modules.kios.model.KiosObject
import com.selvifen.modules.profile.model.ProfileData
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.KiosBannerTemplateBinding

class HomeKiosTemplate(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    private var mContext: Context? = aContext
    /**
     * Null until bindData inflates it; handlers that run earlier find it null and skip their view
     * updates.
     */
    private var mBinding: KiosBannerTemplateBinding? = null
    private var mSharedViewModel: SharedViewModel? = aSharedViewModel

    /**
     * Does nothing when templateData is null. The title comes from the metadata's MetaAttributes
     * when present, and the profile is taken from the view model's cache if set, or fetched
     * otherwise, with the fetched result arriving later through the mProfileObject observer.
     */
    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData
        if (templateData != null) {
            handleSuccessResponse()
            handleFailureResponse()
            mBinding = KiosBannerTemplateBinding.inflate(LayoutInflater.from(mContext))
            val metadata = templateData.metadata
            if (metadata != null) {
                val metaObject: MetaAttributes? =
                    getMetaObject(metadata)
                if (metaObject != null) {
                    mBinding?.tvTitle?.text = metaObject.title
                }
            }
            if (mBinding != null) {
                mBinding!!.root.tag = templateData.moduleId
                if (mContext != null && mSharedViewModel != null) {
                    if (mSharedViewModel!!.profileData != null) {
                        // Cached profile: the click route and Kios data are set up right away
                        // without a new request.
                        checkUserProfile(mSharedViewModel!!.profileData!!)
                    } else {
                        // No cached profile: getProfile's result reaches checkUserProfile through
                        // the mProfileObject observer, and an error on that request hides the
                        // banner through apiError.
                        mContext?.let { mSharedViewModel!!.getProfile(it) }
                    }
                }
            }
            if (mBinding != null) {
                // Replaces the moduleId tag set above, so the view handed to positionTheView
                // carries moduleUniqueId.
                mBinding!!.root.tag = templateData.moduleUniqueId
                positionTheView(llContainer, templateData.positionId, mBinding!!.root)
            }
        }
    }

    /**
     * Binds cached Kios data at once and returns; if there is no cached object or no binding yet,
     * it asks the view model to load it, and the result is delivered through the mKiosObject
     * observer set in handleSuccessResponse.
     */
    private fun getKiosData() {
        if (mContext != null && mSharedViewModel != null) {
            if (mSharedViewModel!!.kiosObject != null && mBinding != null) {
                mBinding?.let {
                    bindKios(it, mSharedViewModel!!.kiosObject!!)
                    return
                }
            }
            mContext?.let { mSharedViewModel!!.getKios(it) }
        }
    }

    /**
     * A null p2pStatus leaves the banner with no click route. With p2pStatus true, Kios data is
     * loaded and the root click follows p2pStep, though bindKios later replaces that root
     * listener; with false the card is shown and a tap opens the registration terms.
     */
    private fun checkUserProfile(data: ProfileData) {
        data.p2pStatus?.let { p2pStatus ->
            when (p2pStatus) {
                true -> {
                    getKiosData()
                    // The registration step decides where a tap on the banner leads
                    data.p2pStep?.let { step ->
                        when (step) {
                            "1",
                            "2",
                            -> {
                                // Steps 1 and 2 send the user to PIN setup in register mode,
                                // reading the msisdn from the view model's profile data at tap
                                // time.
                                mBinding?.root?.setOnClickListener {
                                    DeeplinkHandler.redirectToPage(mContext as BaseActivity, "KIOSPIN", Bundle().apply {
                                        putString("msisdn", mSharedViewModel?.profileData?.msisdn)
                                        putString("action", "register")
                                    })
                                }
                            }
                            "3" -> {
                                mBinding?.let { binding ->
                                    binding.root.setOnClickListener {
                                        mItemClickListener?.onItemClick(
                                            binding.root, 0,
                                            DeeplinkObject("KIOSSECURITYQUESTION")
                                        )
                                    }
                                }
                            }
                            else -> {
                                mBinding?.let { binding ->
                                    binding.root.setOnClickListener {
                                        mItemClickListener?.onItemClick(
                                            binding.root, 0,
                                            DeeplinkObject("KIOS")
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                false -> {
                    // This branch never calls getKiosData, so unregistered users get the card
                    // shown without any Kios data being requested.
                    mBinding?.kiosCard?.visibility = View.VISIBLE
                    mBinding?.root?.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("page", "kiosTnC")
                        DeeplinkHandler.redirectToPage(mContext as BaseActivity, "KIOS_REGISTRATION", bundle)
                    }
                }
            }
        }

    }

    private fun handleSuccessResponse() {
        TraceUtils.logE("KIOS____++_===-=-=-=-1 handleSuccessResponse", "handleSuccessResponse")
        if (mContext != null && mSharedViewModel != null) {
            // Casting to BaseActivity makes the activity the lifecycle owner, so updates stop once
            // it is destroyed; a Context of any other type throws ClassCastException here.
            mSharedViewModel!!.mProfileObject.observe(mContext as BaseActivity) { data: ProfileData? ->
                data?.let { checkUserProfile(it) }
            }
            mSharedViewModel!!.mKiosObject.observe(
                mContext as BaseActivity
            ) { kiosObject: KiosObject? ->
                if (mBinding != null) {
                    TraceUtils.logE("KIOS____++_===-=-=-=-1 mBinding", "mBinding------")
                    // Each Kios update rebinds the listeners and the amount layout on the current
                    // binding.
                    bindKios(mBinding!!, kiosObject!!)
                } else {
                    mBinding?.root?.visibility = View.GONE
                    TraceUtils.logE(
                        "KIOS____++_===-=-=-=-1 amount",
                        "mKiosObject" + mSharedViewModel!!.mKiosObject.value
                    )
                }
            }
        }
    }

    /**
     * Listens to the shared error stream but reacts only to errors whose request id equals the
     * profile request's id; errors from other requests leave the banner as it is.
     */
    private fun handleFailureResponse() {
        if (mSharedViewModel != null) {
            mSharedViewModel!!.apiError.observe(
                mContext as BaseActivity
            ) { errorObject: APIOnError ->
                if (errorObject.aRequestId == mSharedViewModel!!.mGetProfileAPIRId) {
                    if (mBinding != null) {
                        bindKiosError(mBinding!!)
                    }
                }
            }
        }
    }

    /**
     * Sets click handling for the sell buttons, the root, and the more and join texts, then
     * switches to the amount layout when the Kios data carries an amount; with null data or a null
     * amount the default layout stays. Does nothing if the context is null.
     */
    private fun bindKios(binding: KiosBannerTemplateBinding, kiosObject: KiosObject) {
        if (mContext != null) {
            with(binding) {
                @Suppress("FoldInitializerAndIfToElvis")
                val data = kiosObject.data
                // Sell Pulsa and Sell Data log their label and pass a kiosType to handleClick,
                // which forwards it to KIOS_MAIN only for steps other than 1, 2 and 3; for example
                // step "4" opens KIOS_MAIN with kiosType=sellPulsa, while step "2" opens PIN setup
                // and drops the bundle.
                llSellPulsa.setOnClickListener {
                    if (mContext != null) {
                        logEvent(
                            "click_banner",
                            "kiosCard",
                            2,
                            1,
                            "",
                            "Sell Pulsa",
                            this@HomeKiosTemplate
                        )
                        val bundle = Bundle()
                        bundle.putString("kiosType", "sellPulsa")
                        handleClick(bundle, "KIOS_MAIN")
                    }
                }
                llSellData.setOnClickListener {
                    if (mContext != null) {
                        logEvent(
                            "click_banner",
                            "kiosCard",
                            2,
                            1,
                            "",
                            "Sell Data Quota",
                            this@HomeKiosTemplate
                        )
                        val bundle = Bundle()
                        bundle.putString("kiosType", "sellData")
                        handleClick(bundle, "KIOS_MAIN")
                    }
                }
                // A view holds a single click listener, so this replaces any listener that
                // checkUserProfile set on root. It routes steps 1, 2 and 3 the same way.
                root.setOnClickListener {
                    // A null profile or step falls to the else branch. For steps 1 to 3
                    // handleClick chooses its own target, so the "KIOS" page passed here is not
                    // used on those steps.
                    when (mSharedViewModel?.profileData?.p2pStep) {
                        "1", "2", "3" -> handleClick(Bundle(), "KIOS")
                        else -> mItemClickListener?.onItemClick(
                            root,
                            0,
                            DeeplinkObject("KIOS")
                        )
                    }
                    logEvent(
                        "click_banner",
                        "kiosCard",
                        2,
                        1,
                        "",
                        "Join now",
                        this@HomeKiosTemplate
                    )
                }
                // The more text and the join label only log analytics; neither navigates.
                tvMoreText.setOnClickListener {
                    logEvent(
                        "click_banner",
                        "kiosCard",
                        2,
                        1,
                        "",
                        "More about Kios myIM3",
                        this@HomeKiosTemplate
                    )
                }
                tvJoin.setOnClickListener {
                    logEvent(
                        "click_jointitle",
                        "kiosCard",
                        2,
                        1,
                        "",
                        "Join",
                        this@HomeKiosTemplate
                    )
                }

                // A present amount swaps the default join layout for the amount layout and clears
                // the more text's drawables; nothing here switches back if a later update has no
                // amount.
                val amount = data?.amount
                if (amount != null) {
                    TraceUtils.logE("KIOS____++_===-=-=-=-1 amount", "amount------")
                    kiosCard.visibility = View.VISIBLE
                    tvJoinNow.visibility = View.GONE
                    tvJoin.visibility = View.GONE
                    mBinding?.clDefaultLayout?.visibility = View.GONE
                    moreIcon2.visibility = View.VISIBLE
                    tvMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    mBinding?.clAmountLayout?.visibility = View.VISIBLE
                    // AppUtils formats the amount using the context; the non-null assertion relies
                    // on the mContext check at the top of this method.
                    tvDesc2.text = AppUtils.getAmountWithConversion(amount, mContext!!)
                }
            }
        }
    }

    /**
     * Hides the whole banner rather than showing an error state; no method in this class makes the
     * root visible again.
     */
    private fun bindKiosError(binding: KiosBannerTemplateBinding) {
        if (mContext != null) {
            binding.root.visibility = View.GONE
            TraceUtils.logE("KIOS____++_===-=-=-=-1 amount", "bindKiosError")
        }
    }

    /**
     * Routes a tap by the current profile's p2pStep: steps 1 and 2 open PIN setup in register
     * mode, step 3 asks the item click listener for the security question, and any other step
     * opens page with bundle. With no profile data or no step, the tap does nothing.
     */
    private fun handleClick(bundle: Bundle, page: String) {
        mSharedViewModel?.profileData?.let {
            it.p2pStep?.let { step ->
                when (step) {
                    "1",
                    "2",
                    -> {
                        DeeplinkHandler.redirectToPage((mContext as BaseActivity), "KIOSPIN", Bundle().apply {
                            putString("msisdn", mSharedViewModel?.profileData?.msisdn)
                            putString("action", "register")
                        } )
                    }
                    "3" -> {
                        mBinding?.let { binding ->
                            mItemClickListener?.onItemClick(
                                binding.root, 0,
                                DeeplinkObject("KIOSSECURITYQUESTION")
                            )
                        }
                    }
                    else -> {
                        DeeplinkHandler.redirectToPage(
                            (mContext as BaseActivity), page, bundle
                        )
                    }
                }
            }
        }
    }
}
