/*
 * Defines a product card for a shopping grid: a LinearLayout that inflates its own child views and
 * exposes setters that fill in the title, description, prices, discount, ribbon, product image and
 * store logo. Callers build the card, and each setter then writes straight into the inflated
 * binding. Text setters ignore null, and the string "0" marks an absent discount. Remote images
 * show a shimmer while they load, and the shimmer is stopped by the load callbacks. Local resource
 * ids are set directly.
 */
package com.selvifen.modules.hubshopping.template

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.imagemodule.AppImageUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ShoppingGridLayoutBinding

class ShoppingGridLayout : LinearLayout {

    /**
     * Set by init, which both constructors call. Every setter reads it, so none may run before
     * construction finishes.
     */
    private lateinit var binding: ShoppingGridLayoutBinding
    /**
     * Held so the image loader and the color lookup can use the context that created this view.
     */
    private var mContext: Context? = null
    private var mOnClickListener: OnClickListener? = null

    fun init(context: Context) {
        this.mContext = context
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated children to this LinearLayout, so the card's content lives in the
        // bound views and not in a separate root.
        binding = ShoppingGridLayoutBinding.inflate(inflater, this, true)
    }

    constructor(ctx: Context) : super(ctx) {
        init(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx)
    }

    /**
     * Edits the image's existing layout params in place without requesting layout, so the new size
     * applies on the next layout pass.
     */
    fun setImageWidth(scaledWidth: Int)
    {
        binding.ivProductImage.layoutParams.width = scaledWidth
    }
    fun setImageHeight(scaledHeight: Int)
    {
        binding.ivProductImage.layoutParams.height = scaledHeight
    }

    fun setTitle(text: String?) {
        text?.let {
            binding.tvTitle.text = text
        }
    }

    fun setDescription(text: String?) {
        text?.let {
            binding.tvDesc.text = text
        }
    }

    fun setPriceText(text: String?) {
        text?.let {
            binding.tvPrice.text = text
        }
    }

    /**
     * Passing "0" hides both the discount label and the struck-through old price. Any other value
     * shows only the discount label.
     */
    fun setDiscountText(discountText: String) {
        if (discountText == "0") {
            binding.tvDiscount.visibility = View.GONE
            binding.tvDiscountPrice.visibility = View.GONE
        } else {
            binding.tvDiscount.text = discountText
            binding.tvDiscount.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the old price struck through in gray. Paint flags are OR-ed, so repeated calls keep
     * the strike-through. The gray tint is only applied when a context is held.
     */
    fun setDiscountPriceText(text: String?) {
        if (text == "0") {
            binding.tvDiscountPrice.visibility = View.GONE
        } else {
            binding.tvDiscountPrice.text = text
            binding.tvDiscountPrice.visibility = View.VISIBLE
            binding.tvDiscountPrice.paintFlags = binding.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDiscountPrice.setTextColor(mContext?.let {
                ColorStateList.valueOf(ContextCompat.getColor(it, R.color.gray12))
            })
        }
    }

    fun setDefaultProductImage(drawableImage: Int) {
        // Only positive resource ids reach the image. For example, -1 or 0 leaves the current
        // image and its visibility unchanged.
        if (drawableImage != -1) {
            if (drawableImage > 0) {
                binding.ivProductImage.setImageResource(drawableImage)
                binding.ivProductImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Accepts a URL string or a drawable resource id. Values of any other type leave the image
     * untouched.
     */
    fun setImage(image: Any?) {
        if (image is String) {
            // The shimmer runs while the remote load is in flight, and both callbacks below stop
            // and hide it.
            binding.sfl1.startShimmer()
            binding.sfl1.visibility = View.VISIBLE
            val appImageUtils = AppImageUtils()
            // Falls back to the default product drawable on error. The image is made visible
            // whether the load succeeds or fails.
            appImageUtils.loadImageWithError(
                mContext,
                binding.ivProductImage,
                image,
                R.drawable.list_default_product_image,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivProductImage.visibility = View.VISIBLE
                        binding.sfl1.stopShimmer()
                        binding.sfl1.visibility = View.GONE
                        // Returning false leaves the rest of the failure handling to Glide, so the
                        // error drawable is still applied to the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.sfl1.stopShimmer()
                        binding.sfl1.visibility = View.GONE
                        binding.ivProductImage.visibility = View.VISIBLE
                        return false
                    }
                }
            )
        } else if (image is Int) {
            binding.ivProductImage.setImageResource(image)
            binding.ivProductImage.visibility = View.VISIBLE
        }
    }

    /**
     * Store logo: a URL is loaded remotely, and a resource id is set directly. In both cases the
     * icon shimmer is then stopped and hidden.
     */
    fun setLogo(image: Any?) {
        if (image is String) {
            val apiImageUrl = image
            val appImageUtils = AppImageUtils()
            appImageUtils.loadImageResource(
                mContext,
                binding.ivStoreImage,
                apiImageUrl,
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.sflIcon.stopShimmer()
                        binding.sflIcon.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.sflIcon.stopShimmer()
                        binding.sflIcon.visibility = View.GONE
                        // Returning false lets Glide put the loaded drawable into the store image
                        // itself.
                        return false
                    }
                }
            )
        } else if (image is Int) {
            binding.ivStoreImage.setImageResource(image)
            binding.sflIcon.stopShimmer()
            binding.sflIcon.visibility = View.GONE
        }
    }

    /**
     * The listener is both kept and set on the whole card, so a tap anywhere on the card triggers
     * it.
     */
    fun setActionClickListener(l: OnClickListener) {
        mOnClickListener = l
        setOnClickListener(l)
    }

    fun setRibbon(text: String?) {
        if (text.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the ribbon's space, so cards with and without a
            // ribbon keep the same layout.
            binding.tvPackRibbon.visibility = View.INVISIBLE
        } else {
            binding.tvPackRibbon.text = text
            binding.tvPackRibbon.visibility = View.VISIBLE
        }
    }
}
