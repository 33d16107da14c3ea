/*
 * Adapts a list of VerticalPagerObject items into RecyclerView rows, drawn either as a compact
 * mini-dashboard row or as a full row with action, reload and balance controls, chosen by one
 * adapter-wide flag. setData copies items into the adapter's list and redraws every row; each
 * holder's bind first sets shimmer, error and content visibility from isLoading and isFailed, then
 * fills texts, colors and buttons. Click handling is shared: the one listener is attached to every
 * clickable view, and each view's tag carries the ButtonObject or URL that the listener reads. The
 * listener and the mini flag must be set before rows are created, since both are read only when
 * holders are inflated.
 */
package com.selvifen.controls.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.MainActivity
import com.selvifen.controls.CustomMaterialButton
import com.selvifen.controls.CustomTextView
import com.selvifen.datamodels.ButtonObject
import com.selvifen.datamodels.VerticalPagerObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.ResourceUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowCustomVerticalPagerControlBinding
import com.ixranix.bimatri.databinding.RowVerticalMiniDashboardBinding

/**
 * mContext supplies colors and drawables for binding and, when a balance frame is handled, must be
 * a MainActivity.
 */
class PagerV2Adapter(var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Attached to views when holders are created, so a listener set later reaches only new holders
     * and the balance frame, which is re-attached on each bind.
     */
    var mClickListener: View.OnClickListener? = null
    /**
     * Read in both onCreateViewHolder and onBindViewHolder; no view type is reported per item, so
     * holders made under one setting may be handed back after it changes.
     */
    private var isMiniDashboardEnabled: Boolean = false

    fun setOnClickListener(clickListener: View.OnClickListener?) {
        mClickListener = clickListener
    }

    fun setMiniDashboard(isMiniDashBoard: Boolean) {
        isMiniDashboardEnabled = isMiniDashBoard
    }

    private var data = ArrayList<VerticalPagerObject>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row gets the same layout, picked by isMiniDashboardEnabled rather than by item.
        return if (isMiniDashboardEnabled) {
            val binding =
                RowVerticalMiniDashboardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // In the mini row only the whole container is clickable; its tag is set during bind.
            binding.clMiniDashboard.setOnClickListener(mClickListener)
            ViewMinDashboardHolder(binding)
        } else {
            val binding =
                RowCustomVerticalPagerControlBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            binding.tvTitle.setOnClickListener(mClickListener)
            binding.tvValue.setOnClickListener(mClickListener)
            // The three action buttons share the width computed once into mButtonWidth.
            binding.btAction1.layoutParams.width = mButtonWidth
            binding.btAction1.setOnClickListener(mClickListener)
            binding.btReload.layoutParams.width = mButtonWidth
            binding.btReload.setOnClickListener(mClickListener)
            binding.btRenvaroReload.setOnClickListener(mClickListener)
            binding.btAction2.layoutParams.width = mButtonWidth
            binding.btAction2.setOnClickListener(mClickListener)
            ViewFullDashboardHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A bind that throws, such as a holder cast that does not match the current mode, is
        // logged and leaves the row as it was last bound.
        try {
            if (isMiniDashboardEnabled) {
                (holder as ViewMinDashboardHolder).bind(data[position])
            } else {
                (holder as ViewFullDashboardHolder).bind(data[position])
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun getItemCount() = data.size

    /**
     * Returns the live backing list, not a copy, so changes made through it reach no row until the
     * adapter is notified.
     */
    fun getItems() = data

    fun setData(dataList: List<VerticalPagerObject>) {
        // The items are copied before the backing list is cleared, so passing getItems() back keeps
        // them; the backing list stays the adapter's own, never the caller's list.
        val items = ArrayList(dataList)
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()

    }

    /*
    * Full Dashboard Holder Class
    * */
    inner class ViewFullDashboardHolder(val binding: RowCustomVerticalPagerControlBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * extracted runs first so that the visibility it sets can be overridden for the title,
         * value and balance frame by the button binding below.
         */
        fun bind(data: VerticalPagerObject) {
            extracted(binding, data)
            binding.apply {
                ivIcon.setImageResource(data.icon)
                tvTitle.text = data.title
                tvValue.text = data.desc
                // The same title and description feed the plain, the MD and the imkas text pairs,
                // so only visibility decides which pair is seen.
                tvMDHeader.text = data.title
                tvMDDesc.text = data.desc
                tvimkasHeader.text = data.title
                tvimkasDesc.text = data.desc
                ivRenvaroIcon.setImageResource(data.descIcon)
                // Recycled rows may still carry an earlier gradient or color, so both are reset
                // before this item's styling is applied.
                tvValue.paint.shader = null
                tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                // The gradient is built after tvValue's text is set, because its width is measured
                // from that text.
                if (data.tierLevel != null) {
                    ResourceUtils.getImPoinTierBgColor(data.tierLevel).apply {
                        gradientText(tvValue, first, second)
                    }
                }
                // A descColor of -1 keeps the default color; any other value is used as a color
                // resource.
                if (data.descColor != -1) tvValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        data.descColor
                    )
                )

                data.buttonOne?.let {
                    // The title and value carry the button's url, replaced by pUrl whenever pUrl
                    // is non-null, so tapping the text opens the same target as the button.
                    tvTitle.tag = it.url
                    tvValue.tag = it.url
                    if (it.pUrl != null) {
                        tvTitle.tag = it.pUrl
                        tvValue.tag = it.pUrl
                    }

                    // Hidden here; handlingRedoDot shows it again only when the item is not
                    // loading.
                    this@ViewFullDashboardHolder.binding.flCustomBalance.visibility =
                        View.GONE

                    // A failed RENVARO item binds its own reload button with the balance frame;
                    // any other failed item binds btReload as a retry, tagged with the URL and
                    // without touching the frame.
                    if (data.isFailed) {
                        if (data.type.isNotEmpty() && data.type == "RENVARO") {
                            bindButton(
                                it,
                                btRenvaroReload,
                                this@ViewFullDashboardHolder.binding,
                                data.isLoading,
                                false
                            )
                        } else {
                            bindButton(it, btReload, isRetry = true)
                        }
                    } else {
                        bindButton(
                            it,
                            btAction1,
                            this@ViewFullDashboardHolder.binding,
                            data.isLoading,
                            false
                        )
                    }
                }

                // The second button gets no binding, so only its tag, text, icon and colors
                // change; when the item failed its tag becomes the URL.
                data.buttonTwo?.let {
                    bindButton(
                        it,
                        binding.btAction2,
                        isRetry = data.isFailed
                    )
                }
            }
        }

        /**
         * Three states: loading shows and starts all four shimmers and hides content, failed shows
         * the error panel matching the type, loaded shows content; both non-loading states stop
         * and hide every shimmer.
         */
        private fun extracted(
            binding: RowCustomVerticalPagerControlBinding,
            data: VerticalPagerObject
        ) {
            if (data.isLoading) {
                binding.sfl1.visibility = View.VISIBLE
                binding.sfl2.visibility = View.VISIBLE
                binding.sfl3.visibility = View.VISIBLE
                binding.sfl4.visibility = View.VISIBLE
                binding.sfl1.startShimmer()
                binding.sfl2.startShimmer()
                binding.sfl3.startShimmer()
                binding.sfl4.startShimmer()
                // INVISIBLE keeps the buttons' space during loading, unlike GONE in the failed
                // state.
                binding.btAction1.visibility = View.INVISIBLE
                binding.btAction2.visibility = View.INVISIBLE
                binding.clMiniDashboardError.visibility = View.GONE
                binding.clMiniRenvaroError.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
                binding.tvValue.visibility = View.GONE
            } else {
                if (data.isFailed) {
                    binding.btAction1.visibility = View.GONE
                    binding.btAction2.visibility = View.GONE
                    if (data.type.isNotEmpty() && data.type == "RENVARO") {
                        binding.clMiniRenvaroError.visibility = View.VISIBLE
                        binding.clMiniDashboardError.visibility = View.GONE
                    } else {
                        binding.clMiniRenvaroError.visibility = View.GONE
                        binding.clMiniDashboardError.visibility = View.VISIBLE
                    }
                    binding.tvTitle.visibility = View.GONE
                    binding.tvValue.visibility = View.GONE
                    binding.vLine.visibility = View.GONE
                } else {
                    binding.btAction1.visibility = View.VISIBLE
                    binding.btAction2.visibility = View.VISIBLE
                    binding.clMiniDashboardError.visibility = View.GONE
                    binding.clMiniRenvaroError.visibility = View.GONE
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvValue.visibility = View.VISIBLE
                    binding.vLine.visibility = View.VISIBLE
                }
                binding.sfl1.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                binding.sfl2.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                binding.sfl3.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                binding.sfl4.apply {
                    stopShimmer()
                    visibility = View.GONE
                }

            }
        }
    }

    /*
    * Mini Dashboard Holder
    * */
    inner class ViewMinDashboardHolder(val binding: RowVerticalMiniDashboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same state order as the full row, but it uses the mini title and description and has no
         * buttons, only the container tag and an error icon.
         */
        fun bind(data: VerticalPagerObject) {
            extracted(binding, data)
            binding.apply {
                ivIcon.setImageResource(data.icon)
                tvTitle.text = data.miniDashboardTitle
                tvValue.text = data.miniDashboardDesc
                tvValue.paint.shader = null
                tvValue.paint.shader = null
                tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                if (data.tierLevel != null) {
                    ResourceUtils.getImPoinTierBgColor(data.tierLevel).apply {
                        gradientText(tvValue, first, second)
                    }
                }
                if (data.descColor != -1) tvValue.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        data.descColor
                    )
                )

                data.buttonOne?.let {
                    // The error icon is hidden by default and shown only when miniIconError is not
                    // -1.
                    ivError.visibility = View.GONE
                    if (it.miniIconError != -1){
                        ivError.setImageResource(it.miniIconError)
                        ivError.visibility = View.VISIBLE
                    }
                }

                // A failed row tags the container with the button's url, a loaded row with the
                // ButtonObject itself, so the listener must handle both tag types.
                if (data.isFailed){
                    this@ViewMinDashboardHolder.binding.clMiniDashboardError.visible()
                    this@ViewMinDashboardHolder.binding.clMiniDashboardView.gone()
                    data.buttonOne?.let {
                        binding.clMiniDashboard.tag = it.url
                    }
                } else {
                    this@ViewMinDashboardHolder.binding.clMiniDashboardError.gone()
                    this@ViewMinDashboardHolder.binding.clMiniDashboardView.visible()
                    data.buttonOne?.let {
                        binding.clMiniDashboard.tag = it
                    }
                }
            }
        }

        /**
         * Unlike the full row, this runs two shimmers and has a single error panel regardless of
         * type.
         */
        private fun extracted(
            binding: RowVerticalMiniDashboardBinding,
            data: VerticalPagerObject
        ) {
            if (data.isLoading) {
                binding.sfl1.visibility = View.VISIBLE
                binding.sfl2.visibility = View.VISIBLE
                binding.sfl1.startShimmer()
                binding.sfl2.startShimmer()
                binding.clMiniDashboardError.visibility = View.GONE
                binding.tvTitle.visibility = View.GONE
                binding.tvValue.visibility = View.GONE
            } else {
                if (data.isFailed) {
                    binding.clMiniDashboardError.visibility = View.VISIBLE
                    binding.tvTitle.visibility = View.GONE
                    binding.tvValue.visibility = View.GONE
                } else {
                    binding.clMiniDashboardError.visibility = View.GONE
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvValue.visibility = View.VISIBLE
                }
                binding.sfl1.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                binding.sfl2.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
            }
        }
    }

    //Regards for responsive purpose
    private var mButtonWidth: Int = JavaUtils().getSizeByViewport(88, mContext)

    /**
     * The tag starts as the ButtonObject and becomes its url when isRetry is true; an icon of -1
     * removes the icon, and textColor and bgColor are color resources.
     */
    private fun bindButton(
        buttonObject: ButtonObject,
        button: CustomMaterialButton,
        binding: RowCustomVerticalPagerControlBinding? = null,
        isLoading: Boolean? = null,
        isRetry: Boolean? = false
    ) {
        button.tag = buttonObject
        button.text = buttonObject.text
        button.icon =
            if (buttonObject.icon == -1) null else ContextCompat.getDrawable(
                mContext,
                buttonObject.icon
            )

        button.setTextColor(ContextCompat.getColor(mContext, buttonObject.textColor))
        button.background.setTint(ContextCompat.getColor(mContext, buttonObject.bgColor))

        if (isRetry == true) {
            button.tag = buttonObject.url
        }
        // Passing no binding, as the retry and second-button calls do, leaves all visibility
        // untouched.
        handlingRedoDot(binding, button, isLoading, buttonObject)
    }

    /**
     * The horizontal gradient runs from x 0 to the measured text width and from y 0 to the text
     * size; with 120 px of text and a 40 px size, the vector goes from (0, 0) to (120, 40),
     * repeating past its end.
     */
    private fun gradientText(view: CustomTextView, first: Int, second: Int) {
        val textShader: Shader = LinearGradient(
            0f, 0f, view.paint.measureText(view.text.toString()),
            view.textSize, intArrayOf(
                ContextCompat.getColor(mContext, first),
                ContextCompat.getColor(mContext, second)
            ), null, Shader.TileMode.REPEAT
        )
        view.paint.shader = textShader
    }

    private fun handlingRedoDot(
        binding: RowCustomVerticalPagerControlBinding?,
        button: CustomMaterialButton,
        isLoading: Boolean?,
        buttonObject: ButtonObject
    ) {
        // The MainActivity cast is reached only when a binding is passed, and the frame gets the
        // ButtonObject as its tag so it acts like the button.
        binding?.let { b ->
            (mContext as MainActivity).showReloadRedDot(button, b.flCustomBalance)
            b.flCustomBalance.tag = buttonObject
            b.flCustomBalance.layoutParams.width = mButtonWidth
            b.flCustomBalance.setOnClickListener(mClickListener)
            isLoading?.let {
                // Loading: button INVISIBLE, title, value and frame GONE; loaded: all four
                // VISIBLE, overriding what extracted set.
                if (isLoading) {
                    handleButton(b, button, View.INVISIBLE, View.GONE, View.GONE, View.GONE)
                } else {
                    handleButton(
                        b,
                        button,
                        View.VISIBLE,
                        View.VISIBLE,
                        View.VISIBLE,
                        View.VISIBLE
                    )
                }
            } ?: run {
                button.visibility = View.INVISIBLE
                b.flCustomBalance.visibility = View.GONE
            }
        }
    }

    /**
     * The last parameter sets the balance frame's visibility.
     */
    private fun handleButton(
        b: RowCustomVerticalPagerControlBinding,
        button: CustomMaterialButton,
        buttonVisibility: Int,
        textTileVisibility: Int,
        textValueVisibility: Int,
        shimmmerLayoutVisibility: Int
    ) {
        button.visibility = buttonVisibility
        b.tvTitle.visibility = textTileVisibility
        b.tvValue.visibility = textValueVisibility
        b.flCustomBalance.visibility = shimmmerLayoutVisibility
    }
}
