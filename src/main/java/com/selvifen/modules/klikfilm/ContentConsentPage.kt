/*
 * Shows a consent screen for film content: it fetches terms from KlikFilmViewModel, renders them
 * as numbered rows, and on agreement sends a consent update and posts the consent through a
 * KlikFilm helper. onCreate reads the fragment arguments and onCreateView logs a screenview.
 * onViewCreated then sizes the banner, shows a shimmer placeholder, starts the terms request and
 * registers the success and error observers. The success observer fills the views and stores the
 * consent key, which the button click later sends. Only an "S" reply to that update leads to
 * postConsentGiven.
 */
package com.selvifen.modules.klikfilm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.functional.KlikFilm
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.klikfilm.model.KlikFilmProfileData
import com.selvifen.modules.klikfilm.model.KlikFilmTerms
import com.selvifen.modules.klikfilm.viewmodel.KlikFilmViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ContentConsentPageShimmerLayoutBinding
import com.ixranix.bimatri.databinding.FragmentContentConsentPageBinding
import com.ixranix.bimatri.databinding.RowPromoLongDescBinding

/**
 * Only the agree button uses this fragment as its click listener; both IDialogCallbacks methods do
 * nothing.
 */
class ContentConsentPage : BaseFragment(), View.OnClickListener, IDialogCallbacks {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentContentConsentPageBinding

    /**
     * Built anew in handleApiSuccess on each view creation; onPause and onDestroy use safe calls
     * because it is null until then.
     */
    var mKlikFilmInstance: KlikFilm? = null
    /**
     * Kept so hideShimmer can detach the placeholder; while it is null, hideShimmer does nothing.
     */
    private var fullPageShimmerView: View? = null

    /**
     * Comes from the "movieurl" argument and is empty if that is missing; it is sent as link_url
     * on click and inside KlikFilmProfileData.
     */
    private var movieUrl: String = ""
    /**
     * Set from the terms response; if the response had no consentKey, the click sends an empty
     * key.
     */
    private var updateConsentKey = ""
    private var updateConsentApi = ""
    /**
     * A non-empty value makes onResume call showBg again, since onPause calls hideBg.
     */
    private var pageBgUl = ""

    private val mKlikFilmViewModel: KlikFilmViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * STATE FOR ANALYTICS
     */
    var mState = "consent_page"
    /**
     * Taken from the "partner" argument and attached as a "partner" pair to every event logEvent
     * sends.
     */
    var mPartner = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both values keep their empty defaults.
        arguments?.let {
            movieUrl = it.getString("movieurl", "")
            mPartner = it.getString("partner", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentContentConsentPageBinding.inflate(layoutInflater)

        // Replaced before the first logEvent, so the screenview already carries the activity's
        // value.
        mState = mActivity.getState(mState)
        logEvent("screenview")

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageDimensions()
        // The placeholder goes in before the request starts, so it is present whatever the
        // response time.
        showShimmer()
        mKlikFilmViewModel.getTermsAndCondition(mContext)

        mBinding.btnIAgree.setOnClickListener(this)

        // LiveData hands its latest value to a newly registered observer, so a result posted
        // before this line is not lost.
        handleApiSuccess()
        handleApiFailure()
    }

    private fun handleApiSuccess() {

        mKlikFilmInstance = KlikFilm(mActivity, mSharedViewModel)

        mKlikFilmViewModel.termsAndConditionsLivedata.observe(viewLifecycleOwner) {
            // A null value is ignored, and the shimmer stays until a real value or an error
            // arrives.
            it?.let { data ->
                hideShimmer()
                var name = data.terms?.navigationTitle.orEmpty()
                // An empty or missing navigationTitle falls back to the klikfilm string resource.
                if (name.isEmpty()) name = mContext.resources.getString(R.string.klikfilm)

                mListener?.onFragmentInteraction(
                    HeaderTypes.IMAGE_TEXT,
                    R.drawable.ic_arrow_left,
                    name,
                    -1, "",
                    true
                )

                setTCDetails(data.terms)

                // Each field is overwritten only when the response carries it, so a missing value
                // keeps the previous one.
                data.consentApi?.let { updateConsentApi = it }
                data.consentKey?.let { updateConsentKey = it }
                mBinding.btnIAgree.visibility = View.VISIBLE
            }
        }
    }

    private fun handleApiFailure() {
        mKlikFilmViewModel.apiError.observe(viewLifecycleOwner) {

            // Shimmers are hidden only for errors from the terms request; errors from other
            // requests still show the dialog but leave the shimmers running.
            if (it.aRequestId == mKlikFilmViewModel.mTermsAndConditionAPIRId) {
                hideBannerShimmer()
                hideShimmer()
            }

            showCommonErrorDialog(it.statusDesc)
        }
    }

    private fun showCommonErrorDialog(message: String?) {
        val dialog = CommonDialogObject()
            .apply {
                aImage = R.drawable.ic_failed
                // A null description yields an error dialog with an empty message.
                aMessage = message ?: ""
                aPositiveButton =
                    PositiveButtonObject().apply {
                        aText = getString(R.string.ok)
                    }
            }

        DialogUtils.showBottomMessageDialog(mActivity, dialog, null, null)
    }

    private fun hideShimmer() {
        // removeView on a view that is not a child of the layout has no effect, so repeated calls
        // are harmless.
        fullPageShimmerView?.let { mBinding.llTermsAndCondition.removeView(it) }
    }

    private fun hideBannerShimmer() {
        val metroBannerShimmer = mBinding.shimmerView
        metroBannerShimmer.stopShimmer()
        metroBannerShimmer.visibility = View.GONE
    }

    private fun showShimmer() {
        // A fresh placeholder is inflated on each call and the reference is replaced, so only the
        // newest one can be removed by hideShimmer.
        fullPageShimmerView = ContentConsentPageShimmerLayoutBinding
            .inflate(layoutInflater).root
            .also { shimmerLayoutBinding ->
                mBinding.llTermsAndCondition.removeView(shimmerLayoutBinding)
                mBinding.llTermsAndCondition.addView(shimmerLayoutBinding)
            }
    }

    private fun imageDimensions() {
        // The existing layout params are changed in place; width and height come from
        // getSizeByViewport with 294 and 166.
        val constraintParam = (mBinding.sivImage.layoutParams)
            .apply {
                width = JavaUtils().getSizeByViewport(
                    294,
                    mActivity
                )
                height =
                    JavaUtils().getSizeByViewport(
                        166,
                        mActivity
                    )
            }
    }

    private fun setTCDetails(values: KlikFilmTerms?) {
        // A null terms object changes nothing, and the title stays as the layout defines it.
        values?.let {
            mBinding.tvTncTitle.visibility = View.VISIBLE
            val title: String? = values.title
            title?.let { mBinding.tvTncTitle.text = it }

            val button: String? = values.buttonTitle
            button?.let { mBinding.btnIAgree.text = button }

            val bgImage: String? = values.bgImage
            bgImage?.let {
                pageBgUl = bgImage
                showBg(7)
            }

            val topIcon: String? = values.topIcon
            // The icon URL is trimmed before loading, so surrounding spaces or newlines do not
            // reach the loader.
            topIcon?.let { showBanner(topIcon.trim()) }

            val termsAndCondition: String? = values.termsAndConditions

            // For "A\n\nB\n": trim gives "A\n\nB", the split gives ["A", "", "B"], and the filter
            // leaves ["A", "B"], which become rows "1." A and "2." B. A line of spaces only is
            // kept, because only empty strings are dropped.
            termsAndCondition?.let { termsAndConditions ->
                val textStrArray =
                    termsAndConditions.trim().splitToSequence("\n")
                        .filter { it.isNotEmpty() }
                        .toList()
                if (textStrArray.isNotEmpty()) {
                    for (x in textStrArray.indices) {
                        setTypeDetailsLayout(x, textStrArray[x])
                    }
                }
            }
        }
    }

    /**
     * Rows are appended to tvTnc, so running setTCDetails twice on the same view would list every
     * term twice.
     */
    private fun setTypeDetailsLayout(index: Int, text: String) {
        TraceUtils.logE("asdfghjkl", text)
        val tncView = RowPromoLongDescBinding.inflate(layoutInflater)
        tncView.ivDot.visibility = View.GONE
        tncView.tvBullet.apply {
            // setMargins takes raw pixels, so these values do not scale with screen density.
            setMarginExtensionFunction(
                0, 10,
                4, 10
            )
            val inString = "${index.plus(1)}."
            this.text = inString
            this.setTextColor(ContextCompat.getColor(mContext, R.color.black_ligth))
            setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_san_regular))
            this.visibility = View.VISIBLE
        }
        tncView.tvDesc.apply {
            setMarginExtensionFunction(
                0, 10,
                0, 10
            )
            this.text = text
            setCustomTypeFace(mContext.resources.getInteger(R.integer.noto_san_regular))
            this.setTextColor(ContextCompat.getColor(mContext, R.color.black_ligth))
        }
        // The row was just inflated and has no parent, so the removeView before addView has no
        // effect.
        mBinding.tvTnc.removeView(tncView.root)
        mBinding.tvTnc.addView(tncView.root)
    }

    /**
     * The cast throws ClassCastException if the view's layout params are not MarginLayoutParams.
     */
    private fun View.setMarginExtensionFunction(left: Int, top: Int, right: Int, bottom: Int) {
        this.layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams)
            .apply { setMargins(left, top, right, bottom) }
    }

    private fun showBanner(url: String) {
        AppImageUtils().loadImageResource(
            mContext,
            mBinding.sivImage,
            url,
            object : RequestListener<Drawable> {
                // Both outcomes hide the banner shimmer; returning false lets Glide go on with its
                // default handling of the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideBannerShimmer()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideBannerShimmer()
                    return false
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The background comes back after a pause only if the terms response supplied a bgImage.
        if (pageBgUl.isNotEmpty()) showBg(7)
    }

    override fun onPause() {
        super.onPause()
        hideBg()
        // Connectivity listening stops on every pause, and onDestroy stops it again.
        mKlikFilmInstance?.unregisterListenerForInternetConnectivity()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnIAgree -> {
                // The event records the movie URL and the button's current label, which may have
                // come from buttonTitle.
                logEvent("click_btn", movieUrl, mBinding.btnIAgree.text.toString())
                mKlikFilmViewModel.updateContentConsent(mContext, updateConsentKey, object : IDataHandler{
                    override fun onDataError(aOnError: APIOnError) {
                        showCommonErrorDialog(aOnError.statusDesc)
                    }

                    override fun onDataSuccess(requestId: Int, aObj: Any?) {
                        // A null aObj gives a null string, which does not equal "S"; only "S" or
                        // "s", in either case, posts the consent.
                        if (aObj?.toString().equals("S", true)){
                            mKlikFilmInstance?.
                            postConsentGiven(KlikFilmProfileData(true, true, movieUrl,"",mState))
                        }
                    }
                })
            }
        }
    }

    override fun onOK(aRequestCode: Int, aObj: Any?) {
    }

    override fun onCancel(aRequestCode: Int, aObj: Any?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mKlikFilmInstance?.unregisterListenerForInternetConnectivity()
    }

    /**
     * Every event uses the "user_consent" category and the current mState; requireActivity plus
     * the cast throws if the fragment is detached or its host is not a BaseActivity.
     */
    private fun logEvent(action: String, movie: String = "", label: String = "") {
        val mFAEventObject =
            EventObject(
                mState,
                "user_consent",
                action = action,
                properties = EventProperties(
                    link_url = movie,
                    label = label
                )
            )
        (requireActivity() as BaseActivity).logEvent(
            mFAEventObject,
            2,
            Pair("partner", mPartner)
        )
    }
}
