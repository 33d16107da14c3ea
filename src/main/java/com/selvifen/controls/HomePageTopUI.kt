/*
 * A header view with two groups of icon, title and value, plus two tappable action icons. Each
 * slot starts under a shimmer placeholder that its setter stops and hides once content is in
 * place. Every constructor goes through init, which inflates the layout into this view and makes
 * this view the click listener for both action icons. onClick routes taps by view id to the
 * callback given to setListener. Icon setters take either a drawable resource Int, applied at
 * once, or a String handed to AppImageUtils with a Glide RequestListener that ends the shimmer
 * when loading finishes.
 */
package com.selvifen.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.imagemodule.AppImageUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.HomePageTopUiBinding

/**
 * The view is its own OnClickListener, so one onClick serves both action icons and tells them
 * apart by id.
 */
class HomePageTopUI : LinearLayout, View.OnClickListener {

    /**
     * Receives taps on the two action icons only; the plain icons, titles and values report
     * nothing.
     */
    interface ActionClickCallBack {

        fun onActionIcon1Click()

        fun onActionIcon2Click()
    }

    /**
     * lateinit and set in init; using any setter before a constructor has run init would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HomePageTopUiBinding
    /**
     * Set from the constructor's context in init and passed as the context for every String image
     * load.
     */
    @JvmField
    var mContext: Context? = null
    /**
     * Stays null until setListener is called, so taps made before then are dropped by the safe
     * calls in onClick.
     */
    @JvmField
    var mCallBack: ActionClickCallBack? = null

    /**
     * Keeps a single callback; a second call replaces the first.
     */
    fun setListener(callBack: ActionClickCallBack) {

        mCallBack = callBack
    }

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    // Inflates the layout the same way as the other constructors
    constructor(ctx: Context, defStyle: Int) : super(ctx, null, defStyle) {
        // binding is assigned by init, which every setter and the click wiring rely on.
        init(ctx, null)
    }

    /**
     * attrs is accepted but never read, so XML attributes beyond those the LinearLayout super
     * constructor handles have no effect here.
     */
    private fun init(context: Context?, attrs: AttributeSet?) {

        mContext = context

        // attachToRoot is true, so the inflated views become children of this LinearLayout rather
        // than a separate tree.
        binding = HomePageTopUiBinding.inflate(LayoutInflater.from(context), this, true)
        // Only the two action icons get listeners, which is why onClick needs no other ids.
        binding.ivActionIcon1.setOnClickListener(this)
        binding.ivActionIcon2.setOnClickListener(this)

    }

    /**
     * Int is treated as a drawable resource id and String goes through AppImageUtils; null or any
     * other type matches no branch, so the shimmer keeps running.
     */
    fun setIcon1(icon: Any?) {
        when (icon) {
            is Int -> {
                binding.ivIcon1.setImageResource(icon)
                binding.sflIcon1.stopShimmer()
                binding.sflIcon1.visibility = View.GONE

            }
            is String -> {
                AppImageUtils().loadImageResource(
                    mContext, binding.ivIcon1, icon, object : RequestListener<Drawable> {
                        // On failure the shimmer stops animating but stays visible, so its
                        // placeholder still covers the slot; returning false leaves Glide to do
                        // its default failure handling on the target.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.sflIcon1.stopShimmer()
                            return false
                        }

                        // Returning false lets Glide still set the drawable on the ImageView; the
                        // shimmer is hidden only after a successful load.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.sflIcon1.stopShimmer()
                            binding.sflIcon1.visibility = View.GONE
                            return false
                        }

                    })
            }

        }
    }

    /**
     * Same flow as setIcon1, but for the second group's icon and shimmer.
     */
    fun setIcon2(icon: Any?) {

        when (icon) {
            is Int -> {
                binding.ivIcon2.setImageResource((icon))
                binding.sflIcon2.stopShimmer()
                binding.sflIcon2.visibility = View.GONE
            }
            is String -> {
                AppImageUtils().loadImageResource(
                    mContext, binding.ivIcon2, icon, object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.sflIcon2.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.sflIcon2.stopShimmer()
                            binding.sflIcon2.visibility = View.GONE
                            return false
                        }

                    })
            }
        }
    }

    /**
     * String icons go through loadCircularImageResource here rather than loadImageResource, unlike
     * the two plain icons.
     */
    fun setActionIcon1(icon: Any?) {
        when (icon) {
            is Int -> {
                binding.ivActionIcon1.setImageResource((icon))
                binding.sflActionIcon1.stopShimmer()
                binding.sflActionIcon1.visibility = View.GONE
            }
            is String -> {
                AppImageUtils().loadCircularImageResource(
                    mContext, binding.ivActionIcon1, icon, object : RequestListener<Drawable> {
                        // As with the other icons, a failed load freezes the shimmer without
                        // removing it.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.sflActionIcon1.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.sflActionIcon1.stopShimmer()
                            binding.sflActionIcon1.visibility = View.GONE
                            return false
                        }

                    })
            }
        }
    }

    /**
     * Mirrors setActionIcon1 for the second action icon.
     */
    fun setActionIcon2(icon: Any?) {

        when (icon) {
            is Int -> {
                binding.ivActionIcon2.setImageResource((icon))
                binding.sflActionIcon2.stopShimmer()
                binding.sflActionIcon2.visibility = View.GONE
            }
            is String -> {

                AppImageUtils().loadCircularImageResource(
                    mContext, binding.ivActionIcon2, icon, object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.sflActionIcon2.stopShimmer()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.sflActionIcon2.stopShimmer()
                            binding.sflActionIcon2.visibility = View.GONE
                            return false
                        }

                    })
            }
        }

    }

    /**
     * Sets the text, then stops and removes the shimmer; repeated calls only replace the text.
     */
    fun setTitle1(title1: String) {

        binding.tvTitle1.text = title1
        binding.sflTitle1.stopShimmer()
        binding.sflTitle1.visibility = View.GONE
    }

    /**
     * Same steps as setTitle1, for the second group.
     */
    fun setTitle2(title2: String) {

        binding.tvTitle2.text = title2
        binding.sflTitle2.stopShimmer()
        binding.sflTitle2.visibility = View.GONE
    }

    /**
     * Same pattern for the first value text and its shimmer.
     */
    fun setValue1(value1: String) {

        binding.tvValue1.text = value1
        binding.sflValue1.stopShimmer()
        binding.sflValue1.visibility = View.GONE
    }

    /**
     * Same pattern for the second value text and its shimmer.
     */
    fun setValue2(value2: String) {

        binding.tvValue2.text = value2
        binding.sflValue2.stopShimmer()
        binding.sflValue2.visibility = View.GONE
    }

    /**
     * Passing false does nothing, so this can hide cLayout2 but never show it again.
     */
    fun hideSecondlayout(isHide: Boolean) {
        if (isHide) binding.cLayout2.visibility = View.GONE
    }

    /**
     * A null view gives a null id, which matches neither branch, so nothing is called.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivActionIcon1 -> {
                mCallBack?.onActionIcon1Click()
            }
            R.id.ivActionIcon2 -> {
                mCallBack?.onActionIcon2Click()
            }
        }
    }


}
