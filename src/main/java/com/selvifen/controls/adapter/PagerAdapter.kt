package com.selvifen.controls.adapter

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.controls.CustomMaterialButton
import com.selvifen.controls.CustomTextView
import com.selvifen.datamodels.ButtonObject
import com.selvifen.datamodels.VerticalPagerObject
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.ResourceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.RowCustomVerticalPagerControlBinding

/**
 * Adapter class for binding data to RecyclerView.
 * @param mContext there value to provide context
 */
class PagerAdapter(var mContext: Context) :
    RecyclerView.Adapter<PagerAdapter.ViewHolder>() {

    private var data: ArrayList<VerticalPagerObject> = ArrayList()
    var mClickListener: View.OnClickListener? = null
    /**
     * Computed once from a viewport size of 88, then reused for both action buttons in every row.
     */
    private val mButtonWidth: Int

    init {
        this.mButtonWidth = JavaUtils().getSizeByViewport(88, mContext)
    }

    /**
     * Method use to associate outside click event to control item.
     * @param mClickListener Reference to View.OnClickListener.
     */
    fun setOnClickListener(mClickListener: View.OnClickListener?) {
        this.mClickListener = mClickListener
    }

    /**
     * Required method override for [RecyclerView.Adapter].
     * @param parent Reference to ViewGroup.
     * @param viewType Integer
     * @return ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Click listeners are attached only when a holder is created, so setOnClickListener must
        // run before the list is first laid out. Holders that already exist keep the old listener.
        val binding = RowCustomVerticalPagerControlBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvTitle.setOnClickListener(mClickListener)
        binding.tvValue.setOnClickListener(mClickListener)
        val btAction1 = binding.btAction1
        val btAction2 = binding.btAction2
        btAction1.layoutParams.width = mButtonWidth
        btAction1.setOnClickListener(mClickListener)
        btAction2.layoutParams.width = mButtonWidth
        btAction2.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    /**
     * Required method override for [RecyclerView.Adapter].
     * @param holder Reference to [ViewHolder].
     * @param position Integer
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model: VerticalPagerObject = data[position]
        holder.bind(model)
    }

    /**
     * Required method override for [RecyclerView.Adapter].
     * @return Integer
     */
    override fun getItemCount(): Int = data.size

    /**
     * Use to get data array list.
     * @return ArrayList<VerticalPagerObject>
     */
    fun getItems(): ArrayList<VerticalPagerObject> = data

   /**
    * Method use to set data in adapter pojo class.
    * @param dataList there is java list of verticalPagerObject.
    */
    fun setData(dataList: List<VerticalPagerObject>) {
        // The passed list becomes the backing list without being copied. At runtime it must be an
        // ArrayList, or the cast throws.
        data = dataList as ArrayList<VerticalPagerObject>
        notifyDataSetChanged()
    }

    /**
     * Method is use to bind data to button view of an item.
     * @param buttonObject Reference to [ButtonObject].
     * @param button Reference to associated button view for [ButtonObject].
     */
    private fun bindButton(
        buttonObject: ButtonObject,
        button: CustomMaterialButton
    ) {
        // The tag carries the button's url so the shared click listener can read it.
        button.tag = buttonObject.url
        button.text = buttonObject.text
        // An icon or iconTint of -1 means no icon or tint.
        button.icon =
            if (buttonObject.icon == -1) null
            else ContextCompat.getDrawable(mContext, buttonObject.icon)
        button.iconTint =
            if (buttonObject.iconTint != -1)
                ContextCompat.getColorStateList(mContext, buttonObject.iconTint)
            else null
        button.setTextColor(ContextCompat.getColor(mContext, buttonObject.textColor))
        button.background.setTint(ContextCompat.getColor(mContext, buttonObject.bgColor))
    }

    /**
     * Method is use to apply linear gradient on a text value.
     * @param view View
     * @param startColor Integer
     * @param endColor Integer
     */
    private fun gradientText(view: CustomTextView, startColor: Int, endColor: Int) {
        // The gradient runs from x 0 to the measured text width and from y 0 to textSize. The text
        // must already be set, or the span will not match it.
        val length = view.paint.measureText(view.text.toString())
        val textShader: Shader = LinearGradient(
            0f, 0f, length, view.textSize,
            intArrayOf(
                ContextCompat.getColor(mContext, startColor),
                ContextCompat.getColor(mContext, endColor)
            ),
            null, Shader.TileMode.REPEAT
        )
        view.paint.shader = textShader
    }

    /**
     * ViewHolder for rendering row of data.
     * @property binding Reference to RowCustomVerticalPagerControlBinding
     */
    inner class ViewHolder(val binding: RowCustomVerticalPagerControlBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind object data to required view.
         * @param data Reference to VerticalPagerObject
         */
        fun bind(data: VerticalPagerObject) {
            binding.apply {
                binding.extracted(data)
                ivIcon.setImageResource(data.icon)
                tvTitle.text = data.title
                tvValue.text = data.desc
                // Holders are recycled, so the shader and color are reset first. Without this, a
                // gradient or colour from an earlier row would carry over.
                tvValue.paint.shader = null
                tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                // The tier gradient is applied after the text is assigned, because gradientText
                // measures the current text.
                if (data.tierLevel != null) {
                    val (startColor, endColor) =
                        ResourceUtils.getImPoinTierBgColor(data.tierLevel)
                    gradientText(tvValue, startColor, endColor)
                }
                // A descColor of -1 keeps the default black1 colour.
                if (data.descColor != -1) {
                    tvValue.setTextColor(ContextCompat.getColor(mContext, data.descColor))
                }
                // Title and value share buttonOne's target. pUrl, when present, replaces url as
                // their tag.
                data.buttonOne?.let {
                    tvTitle.tag = it.url
                    tvValue.tag = it.url
                    if (it.pUrl != null) {
                        tvTitle.tag = it.pUrl
                        tvValue.tag = it.pUrl
                    }
                    bindButton(it, btAction1)
                } ?: run {
                    tvTitle.tag = null
                    tvValue.tag = null
                    btAction1.tag = null
                    btAction1.text = ""
                    btAction1.icon = null
                }
                data.buttonTwo?.let {
                    bindButton(it, btAction2)
                } ?: run {
                    btAction2.tag = null
                    btAction2.text = ""
                    btAction2.icon = null
                }
            }
        }

        private fun RowCustomVerticalPagerControlBinding.extracted(
            item: VerticalPagerObject
        ) {
            // While loading, the shimmer placeholders show and the buttons become INVISIBLE, so
            // they keep their layout space.
            if (item.isLoading) {
                sfl1.visibility = View.VISIBLE
                sfl2.visibility = View.VISIBLE
                sfl3.visibility = View.VISIBLE
                sfl4.visibility = View.VISIBLE
                sfl1.startShimmer()
                sfl2.startShimmer()
                sfl3.startShimmer()
                sfl4.startShimmer()
                btAction1.visibility = View.INVISIBLE
                btAction2.visibility = View.INVISIBLE
            } else {
                btAction1.visibility = View.VISIBLE
                btAction2.visibility = View.VISIBLE
                sfl1.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                sfl2.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                sfl3.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
                sfl4.apply {
                    stopShimmer()
                    visibility = View.GONE
                }
            }
        }
    }
}
