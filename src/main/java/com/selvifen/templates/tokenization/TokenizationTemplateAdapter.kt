/*
 * Binds TokenizationTemplateObject items to payment-method card views in a RecyclerView.
 * onCreateViewHolder inflates the widget binding and attaches the click listener, and
 * onBindViewHolder hands the item at that position to ViewHolder.bind. bind first resets
 * everything a recycled view may still carry, then takes one of two paths: shimmer placeholders
 * while isLoading, or real content styled by the item's status, maintenance and retry flags. Card
 * sizes and the default text colour are computed once from aContext and read again on every bind.
 * loadCardBg and setCardBackGround are the two ways the inner card's background gets set: a loaded
 * image or a fixed drawable.
 */
package com.selvifen.templates.tokenization

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.tokenisation.model.TokenizationTemplateObject
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlPaymentMethodWidgetBinding

class TokenizationTemplateAdapter(var aContext: Context) :
    BaseAdapter<TokenizationTemplateObject>() {
    private val mJavaUtils = JavaUtils()
    /**
     * These sizes are public vars that bind reads on every call, so changing one affects rows
     * bound after the change. Each is scaled from a fixed number (124, 92, 156) through
     * getSizeByViewport.
     */
    var mCardHeight: Int = mJavaUtils.getSizeByViewport(124, aContext)
    var mInnerCardHeight: Int = mJavaUtils.getSizeByViewport(92, aContext)
    var mDefaultTextColor: Int = ContextCompat.getColor(aContext, R.color.gray12)
    var mCardWidth: Int = mJavaUtils.getSizeByViewport(156, aContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ControlPaymentMethodWidgetBinding =
            ControlPaymentMethodWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same mClickListener instance is set on the root of every row created here.
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }


    /**
     * The cast to ViewHolder holds because onCreateViewHolder is the only place holders are made.
     * The item is also cast to TokenizationTemplateObject before binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(mItems[position] as TokenizationTemplateObject)

    }

    inner class ViewHolder(val mBinding: ControlPaymentMethodWidgetBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(tokenizationObject: TokenizationTemplateObject) {

            // Sizes are reapplied on each bind because the not_connected and maintenance branches
            // change ivPartnerBg and clMain heights, and a recycled view would otherwise keep
            // those values.
            mBinding.mcvPaymentMethod.layoutParams.height = mCardHeight
            mBinding.clMain.layoutParams.height =mInnerCardHeight
            mBinding.mcvPaymentMethod.layoutParams.width = mCardWidth
            val lp: ViewGroup.LayoutParams = mBinding.ivPartnerBg.layoutParams
            lp.width = mCardWidth
            lp.height = mInnerCardHeight
            // Cancels any Glide request still targeting ivPartnerBg, so a card background from the
            // item previously bound here cannot arrive after rebinding.
            Glide.with(aContext).clear(mBinding.ivPartnerBg)

            // Undoes the colour, drawable, padding and line-count changes the status branches
            // below may have applied to this view for an earlier item.
            mBinding.tvDetails.setTextColor(mDefaultTextColor)
            mBinding.tvPrice.setTextColor(ContextCompat.getColor(aContext,R.color.primary_text_color))
            mBinding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mBinding.tvPrice.compoundDrawablePadding = 0
            mBinding.tvValidity.maxLines = 2
            mBinding.tvValidity.setPadding(0, 0, 0, 0)
            // While loading, sflView3 and sflArrow shimmer in every case. A non-empty title hides
            // sflView1 and sflView2 and blanks the texts. An empty title shows those two
            // placeholders as well.
            if (tokenizationObject.isLoading) {
                mBinding.sflView3.visibility = View.VISIBLE
                mBinding.sflView3.startShimmer()
                mBinding.sflArrow.visibility = View.VISIBLE
                mBinding.sflArrow.startShimmer()

                if ((tokenizationObject.title).isNotEmpty()) {
                    mBinding.sflView1.visibility = View.GONE
                    mBinding.sflView2.visibility = View.GONE
                    mBinding.tvPrice.text = ""
                    mBinding.tvValidity.text = ""
                    mBinding.tvDetails.text = ""
                } else {
                    mBinding.sflView1.visibility = View.VISIBLE
                    mBinding.sflView1.startShimmer()
                    mBinding.sflView2.visibility = View.VISIBLE
                    mBinding.sflView2.startShimmer()
                }

            } else {
                // Stops every placeholder shimmer before real content is shown, since a recycled
                // view may have been bound in the loading state.
                disableShimmer(mBinding)
                mBinding.tvTitle.apply {
                    text = tokenizationObject.title
                    visibility = View.VISIBLE
                }
                mBinding.tvValidity.visibility = View.VISIBLE

                // A non-blank amount limits tvValidity to one line. Otherwise the two-line limit
                // from the reset above stays.
                if (tokenizationObject.amount.trim().isNotEmpty()) {
                    mBinding.tvValidity.maxLines = 1
                }

                // Status is lowercased before matching, so "Connected" and "CONNECTED" both take
                // the connected branch. Each branch styles the card and returns the button text
                // shown in tvDetails. Any unknown status clears tvValidity and shows empty button
                // text.
                mBinding.tvDetails.text = when (tokenizationObject.status.lowercase()) {
                    "failed" -> {
                        mBinding.tvPrice.text = ""
                        mBinding.tvPrice.visibility = View.GONE
                        mBinding.tvValidity.text = tokenizationObject.retryDesc
                        setCardBackGround(mBinding.clMain)
                        // Color.parseColor throws IllegalArgumentException when the colour string
                        // cannot be parsed, so buttonConnectedBgColor must hold a valid colour
                        // string here and in the connected branch.
                        mBinding.mcvConnectDetail.setCardBackgroundColor(
                            ColorStateList.valueOf(Color.parseColor(tokenizationObject.buttonConnectedBgColor))
                        )
                        mBinding.tvDetails.setTextColor(
                            ContextCompat.getColor(
                                aContext,
                                R.color.gray12
                            )
                        )
                        tokenizationObject.buttonRetryText
                    }

                    "not_connected" -> {
                        mBinding.tvPrice.text = ""
                        mBinding.tvPrice.visibility = View.GONE
                        // Adds top padding from the _4dp dimension resource. The reset in bind
                        // sets this padding back to zero on the next bind.
                        mBinding.tvValidity.setPadding(
                            0,
                            aContext.resources.getDimension(R.dimen._4dp).toInt(),
                            0,
                            0
                        )

                        mBinding.tvValidity.text = tokenizationObject.desc
                        mBinding.mcvConnectDetail.setCardBackgroundColor(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    tokenizationObject.buttonNotConnectedBgColor
                                )
                            )
                        )
                        mBinding.tvDetails.setTextColor(
                            ContextCompat.getColor(
                                aContext,
                                R.color.white4
                            )
                        )
                        // Stretches ivPartnerBg to the full card height. loadCardBg then puts the
                        // item's cardBg image on clMain once it loads. This branch does not call
                        // setCardBackGround.
                        mBinding.ivPartnerBg.layoutParams.height = mCardHeight
                        loadCardBg(mBinding, tokenizationObject.cardBg)



                        tokenizationObject.buttonNotConnectedText
                    }

                    "connected" -> {
                        mBinding.tvPrice.text = tokenizationObject.amount
                        mBinding.tvPrice.visibility = View.VISIBLE
                        mBinding.tvValidity.text = tokenizationObject.connectedTitleText
                        mBinding.mcvConnectDetail.setCardBackgroundColor(
                            ColorStateList.valueOf(
                                Color.parseColor(tokenizationObject.buttonConnectedBgColor)
                            )
                        )
                        mBinding.tvDetails.setTextColor(
                            ContextCompat.getColor(
                                aContext,
                                R.color.gray12
                            )
                        )
                        setCardBackGround(mBinding.clMain)
                        tokenizationObject.buttonConnectedText
                    }

                    "low_balance" -> {
                        // The title moves into tvValidity. INVISIBLE, unlike GONE, keeps the
                        // title's space in the layout.
                        mBinding.tvTitle.apply {
                            text = ""
                            visibility = View.INVISIBLE
                        }

                        mBinding.tvValidity.text = tokenizationObject.title
                        mBinding.tvPrice.text = tokenizationObject.amount
                        mBinding.tvPrice.visibility = View.VISIBLE
                        // The error icon is placed left of the amount, and the amount is drawn in
                        // red1. These changes are undone by the reset at the start of the next
                        // bind.
                        mBinding.tvPrice.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_error,
                            0,
                            0,
                            0
                        )
                        mBinding.tvPrice.setTextColor(ContextCompat.getColor(aContext, R.color.red1))
                        mBinding.tvPrice.compoundDrawablePadding = 10


                        // This branch passes a resolved colour int, while the other branches pass
                        // a ColorStateList from parseColor.
                        mBinding.mcvConnectDetail.setCardBackgroundColor(
                            ContextCompat.getColor(
                                aContext,
                                R.color.red1
                            )
                        )
                        mBinding.tvDetails.setTextColor(
                            ContextCompat.getColor(
                                aContext,
                                R.color.white1
                            )
                        )
                        setCardBackGround(mBinding.clMain)
                        tokenizationObject.buttonConnectedText
                    }

                    else -> {
                        mBinding.tvValidity.text = ""
                        setCardBackGround(mBinding.clMain)
                        ""
                    }
                }
                // The icon is cleared first, so tvDetails shows an icon only when the condition
                // below matches on this bind.
                mBinding.tvDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mBinding.tvDetails.compoundDrawablePadding = 0
                // Matching is case-insensitive. For example, channelId "BALANCE" with status
                // "Connected" matches, as does any item with status "low_balance" whatever its
                // channel. A buttonConnectedIcon of -1 means no icon is added.
                if ((tokenizationObject.channelId.equals(
                        "balance",
                        true
                    ) && tokenizationObject.status.equals("connected", true)) || tokenizationObject.status.equals(
                        "low_balance",
                        true
                    )
                ) {
                    if (tokenizationObject.buttonConnectedIcon != -1) {
                        mBinding.tvDetails.setCompoundDrawablesWithIntrinsicBounds(
                            tokenizationObject.buttonConnectedIcon, 0, 0, 0
                        )
                        mBinding.tvDetails.compoundDrawablePadding = 10
                    }
                }

                mBinding.ivArrow.visibility = View.VISIBLE
                mBinding.tvDefault.visibility = if (tokenizationObject.isDefault) View.VISIBLE else View.GONE
                // Both listener callbacks hide and stop sflIcon, so the icon placeholder goes away
                // whether the load succeeds or fails. Returning false lets Glide carry on with its
                // usual handling of the target. A blank icon clears ivIcon and leaves sflIcon as
                // it is.
                if (tokenizationObject.icon.trim().isNotEmpty()) {
                    AppImageUtils().loadImageResource(aContext,mBinding.ivIcon,tokenizationObject.icon.trim(),
                        object: RequestListener<Drawable>{
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {

                                mBinding.sflIcon.apply {
                                    stopShimmer()
                                    visibility = View.GONE
                                }
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {

                                mBinding.sflIcon.apply {
                                    stopShimmer()
                                    visibility = View.GONE
                                }
                                return false
                            }

                        })
                } else {
                    Glide.with(aContext).clear(mBinding.ivIcon)
                }
                // Puts the detail area back and hides the maintenance text, because a recycled
                // view may still show the maintenance layout.
                mBinding.clPaymentDetailView.visibility = View.VISIBLE
                mBinding.tvMaintainence.text = ""
                mBinding.tvMaintainence.visibility = View.GONE
                // Under maintenance only the maintenance text and background are shown
                if (tokenizationObject.isMaintenance) {
                    mBinding.tvPrice.text = ""
                    mBinding.tvPrice.visibility = View.GONE
                    mBinding.tvValidity.visibility = View.GONE
                    mBinding.clPaymentDetailView.visibility = View.GONE
                    // Under maintenance, clMain fills its parent instead of the mInnerCardHeight
                    // set at the start of bind.
                    mBinding.clMain.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    mBinding.tvMaintainence.apply {
                        text = tokenizationObject.maintenanceDesc
                        visibility = View.VISIBLE
                    }
                    // The maintenance background is loaded only when it is non-blank. Otherwise
                    // the background chosen by the status branch stays.
                    if (tokenizationObject.cardMaintenanceBg.trim().isNotEmpty()) {
                        loadCardBg(mBinding, tokenizationObject.cardMaintenanceBg)
                    }
                }
                // Runs after the maintenance block, so for a retrying item validity and price are
                // hidden in either case and the loading animation shows.
                if (tokenizationObject.retryLoading) {
                    mBinding.lAVLoad.visibility = View.VISIBLE
                    mBinding.tvValidity.visibility = View.GONE
                    mBinding.tvPrice.visibility = View.GONE
                } else
                    if (tokenizationObject.retryLoading.not()) {
                        mBinding.lAVLoad.visibility = View.GONE

                    }
            }
        }

        /**
         * Stops and hides sflView1, 2, 3, 5 and sflArrow. sflIcon is not handled here; the icon
         * load listener hides it.
         */
        private fun disableShimmer(binding: ControlPaymentMethodWidgetBinding) {
            binding.sflView1.let {
                it.stopShimmer()
                it.visibility = View.GONE
            }
            binding.sflView2.let {
                it.stopShimmer()
                it.visibility = View.GONE
            }
            binding.sflView3.let {
                it.stopShimmer()
                it.visibility = View.GONE
            }
            binding.sflView5.let {
                it.stopShimmer()
                it.visibility = View.GONE
            }

            binding.sflArrow.let {
                it.stopShimmer()
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing for a blank or whitespace-only s. The trimmed value is loaded through
     * ivPartnerBg, but on success the drawable becomes clMain's background and ivPartnerBg is
     * hidden. On failure, views are left unchanged.
     */
    private fun loadCardBg(binding: ControlPaymentMethodWidgetBinding, s: String) {
        if (s.trim().isNotEmpty()) {
            AppImageUtils().loadImageResource(
                aContext,
                binding.ivPartnerBg,
                s.trim(),
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.clMain.background = resource
                        binding.ivPartnerBg.visibility = View.GONE
                        return false
                    }

                })
        }
    }

    /**
     * Puts the fixed white drawable on the inner card. The failed, connected, low_balance and
     * unknown branches call this; not_connected uses loadCardBg instead.
     */
    private fun setCardBackGround(layout: ConstraintLayout) {
        layout.background = ContextCompat.getDrawable(
            aContext,
            R.drawable.bg_without_outline_solid_white_16_bottom_left_corner
        )
    }
}
