/*
 * A compound view that inflates a consent layout into itself and fills it from a ConsentDataField:
 * icon, optional promo banner, title, message, two buttons and background. The binding exists only
 * after a constructor has run init, so setUserConsentPolicyData must come after construction.
 * Banner and button clicks pass the data's url and title to whichever UserConsentClickCallbacks
 * was last set through setUCPCallbacks. setImage loads String sources through AppImageUtils with a
 * Glide listener that ends the shimmer placeholder, and sets Int sources as drawable resources
 * directly.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.datamodels.ConsentDataField
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.utils.DrawableUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.UserConsentControlBinding

class UserConsentControl : LinearLayout {
    /**
     * Assigned only inside init when a context is present; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: UserConsentControlBinding
    @JvmField
    var mContext: Context? = null
    @JvmField
    var mUCPCallbacks: UserConsentClickCallbacks? = null

    fun setUCPCallbacks(aCallBack: UserConsentClickCallbacks) {
        this.mUCPCallbacks = aCallBack
    }

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * Passes null attrs to super and to init, so XML attributes are not read through this
     * constructor.
     */
    constructor(
        ctx: Context,
        defStyle: Int
    ) : super(ctx, null, defStyle) {
        init(ctx, null)
    }

    private fun init(
        context: Context?,
        attrs: AttributeSet?
    ) {
        // A null context leaves mContext unchanged, which also skips inflation below.
        context?.let { mContext = it }

        mContext?.let {
            // attachToRoot is true, so the inflated views become children of this LinearLayout.
            binding =
                UserConsentControlBinding.inflate(LayoutInflater.from(it), this, true)
        }

    }

    /**
     * Color.parseColor throws IllegalArgumentException for an empty or malformed color string, so
     * each color field used here must hold a parseable value. Click listeners are replaced on
     * every call, so the last data set wins.
     */
    fun setUserConsentPolicyData(userConsentPolicy: ConsentDataField) {

        // Configuring Icon
        if (userConsentPolicy.icon.isNotEmpty())
            setImage(userConsentPolicy.icon, binding.ivIcon, binding.sflIcon)

        // Configuring Banner
        val bannerObj = userConsentPolicy.promo

        // A null promo skips both branches and leaves the banner and title layout as inflated.
        bannerObj?.let { banner ->
            if (banner.image.isNotEmpty()) {
                binding.ivBanner.visibility = VISIBLE
                setImage(banner.image, binding.ivBanner, binding.sflBanner)
                binding.ivIcon.visibility = GONE

                // OnClick
                binding.ivBanner.setOnClickListener {
                    mUCPCallbacks?.onPDPBannerClick(
                        banner.url
                    )
                }
            } else {

                // Replacing the LayoutParams drops tvTitle's XML constraints, and clone below
                // reads the layout after this, so tvTitle keeps only the start connection added
                // here.
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // 0 - Left, 1 - Top, 2 - Right, 3 - Bottom
                params.setMargins(0, 0, 0, 0)

                binding.tvTitle.layoutParams = params

                val constraintLayout = binding.clUserConsent
                val set = ConstraintSet()
                set.clone(constraintLayout)
                // ConstraintSet margins are in pixels, so 12 is 12 px whatever the screen density.
                set.connect(
                    R.id.tvTitle,
                    ConstraintSet.START,
                    R.id.ivIcon,
                    ConstraintSet.END,
                    12
                )
                // Keeps the message's left edge aligned with the title's new start.
                set.connect(
                    R.id.tvMessage,
                    ConstraintSet.START,
                    R.id.tvTitle,
                    ConstraintSet.START
                )
                // Must follow clone and both connects, or the new constraints never reach the
                // layout.
                set.applyTo(constraintLayout)
            }
        }

        // Configuring Title
        binding.tvTitle.apply {
            text = userConsentPolicy.title
            setTextColor(Color.parseColor(userConsentPolicy.titleColor))
        }

        // Configuring Description
        binding.tvMessage.apply {
            text = userConsentPolicy.desc
            setTextColor(Color.parseColor(userConsentPolicy.descColor))
        }

        // Configuring Positive Button
        val positiveBtnObj = userConsentPolicy.positiveButton
        // A null positiveButton leaves the button with its inflated text, colors and no listener
        // from this data.
        positiveBtnObj?.let { positiveBtn ->
            binding.btnPositive.apply {
                text = positiveBtn.title
                setTextColor(Color.parseColor(positiveBtn.buttonTitleColor))
                backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        positiveBtn.bgButtonColor
                    )
                )

                // OnClick
                binding.btnPositive.setOnClickListener {
                    mUCPCallbacks?.onPDPPositiveBtnClick(
                        positiveBtn.url, positiveBtn.title
                    )
                }
            }
        }

        // Configuring Negative Button
        val negativeBtnObj = userConsentPolicy.negativeButton
        // With a null negativeButton, its visibility is not touched here.
        negativeBtnObj?.let { negativeBtn ->
            binding.btnNegative.apply {
                text = negativeBtn.title
                visibility = View.VISIBLE
                setTextColor(Color.parseColor(negativeBtn.buttonTitleColor))
                backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(
                        negativeBtn.bgButtonColor
                    )
                )
                // OnClick
                binding.btnNegative.setOnClickListener {
                    mUCPCallbacks?.onPDPNegativeBtnClick(
                        negativeBtn.title
                    )
                }
            }
        }

        // ---- Drawing Background Color
        if (userConsentPolicy.bgColor.isNotEmpty()) {
            // The background is replaced only when DrawableUtils returns a drawable, so a null
            // result keeps the previous one.
            mContext?.let { ctx ->
                val bgDrawable = DrawableUtils.getUserConsentBgByColor(
                    ctx, userConsentPolicy.bgColor
                )
                bgDrawable?.let {
                    binding.llUserConsent.background = it
                }
            }
        }
    }

    // Method to set the image for ImageView
    fun setImage(
        url: Any?,
        imageView: AppCompatImageView,
        sflIcon: ShimmerFrameLayout
    ) {
        // Only String and Int sources are handled; null or any other type leaves the image view
        // unchanged.
        if (url is String) {
            AppImageUtils().loadImageResource(mContext,
                imageView,
                url,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the shimmer stops and the image is hidden, but the shimmer
                        // layout stays visible; returning false lets Glide carry on with its
                        // normal failure handling.
                        sflIcon.stopShimmer()
                        imageView.visibility = GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On success the shimmer layout is hidden, and returning false lets Glide
                        // place the drawable into the target itself.
                        sflIcon.stopShimmer()
                        sflIcon.visibility = GONE
                        return false
                    }
                })
        } else if (url is Int) {
            // This path never stops or hides the shimmer, so the placeholder keeps running.
            imageView.setImageResource(url)
        }
    }

    // Callback Interface
    interface UserConsentClickCallbacks {
        /**
         * Receives the promo's url when the banner is tapped.
         */
        fun onPDPBannerClick(url: String)
        fun onPDPPositiveBtnClick(url: String, title: String)
        fun onPDPNegativeBtnClick(title: String)
    }
}
