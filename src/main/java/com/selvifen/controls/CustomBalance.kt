/*
 * Builds a balance row from an inflated layout with a price text, a balance-type label with a
 * leading icon, and an action button. These are first filled from XML attributes and later changed
 * through the public setters. Both constructors run init, which inflates the layout into this view
 * and stores the binding that every setter uses. Clicks on the button or on the whole row reach
 * the registered listener only after a String tag has been set with setButtonClick or
 * setParentClick. The price text can be drawn with a two-colour linear gradient shader.
 */
package com.selvifen.controls

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvifen.base.BaseActivity
import com.ixranix.bimatri.databinding.ControlBalanceBinding

class CustomBalance : LinearLayout {

    /**
     * Assigned at the end of init, so it is set before any constructor returns; the setters below
     * rely on that.
     */
    lateinit var binding:ControlBalanceBinding
    var mContext: Context? = null
    private var mActivity:BaseActivity? = null
    interface OnBalanceButtonClickListener {
        fun onBalanceButtonClick(value:String, tag:String)
    }

    /**
     * Stays null until setOnBalanceButtonClickListener is called, and while it is null both click
     * handlers do nothing.
     */
    var mButtonClickListener:OnBalanceButtonClickListener? = null

    fun setOnBalanceButtonClickListener(aButtonClickListener:OnBalanceButtonClickListener) {
        mButtonClickListener = aButtonClickListener
    }

    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context

        // With no attrs, as from the one-argument constructor, every lookup below falls back to
        // its default: null strings and -1 resource ids.
        val  typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomBalance)

        // Attributes are read by their index names in the R.styleable.CustomBalance array, which
        // follow that array when it changes.
        val price = typedArray.getString(R.styleable.CustomBalance_priceName)
        val priceColor = typedArray.getColor(R.styleable.CustomBalance_priceTextColor, Color.WHITE)
        val balanceIcon = typedArray.getResourceId(R.styleable.CustomBalance_typeImage, -1)
        val balanceType = typedArray.getString(R.styleable.CustomBalance_typeName)
        val bullet = typedArray.getResourceId(R.styleable.CustomBalance_buttonImage, -1)
        val buttonTitle = typedArray.getString(R.styleable.CustomBalance_buttonName)

        // Recycled once every value has been copied out; the array must not be read after this.
        typedArray.recycle()

        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        val binding = ControlBalanceBinding.inflate(LayoutInflater.from(context), this,true)


      with(binding) {
          tvPrice.text = price
          if (priceColor != -1)
              tvPrice.setTextColor(priceColor)
          tvBalance.text = balanceType
          // -1 is the default passed to getResourceId, so an icon is set only when the attribute
          // was given.
          if (balanceIcon != -1)
              tvBalance.setCompoundDrawablesWithIntrinsicBounds(balanceIcon, 0, 0, 0)
          btValue.text = buttonTitle
          if (bullet != -1)
              btValue.setCompoundDrawablesWithIntrinsicBounds(bullet, 0, 0, 0)

          // Reports the button's current text together with its tag; nothing happens while the tag
          // is unset or not a String.
          btValue.setOnClickListener {
              if (it.tag != null && it.tag is String && mButtonClickListener != null) {
                  mButtonClickListener?.onBalanceButtonClick(btValue.text.toString(), it.tag as String)
              }

          }
          // Row clicks report the balance label text instead, with the tag set by setParentClick.
          binding.root.setOnClickListener {
              if (it.tag != null && it.tag is String && mButtonClickListener != null) {
                  mButtonClickListener?.onBalanceButtonClick(binding.tvBalance.text.toString(), it.tag as String)
              }
          }
                  // Published to the field only after the listeners are wired; the listeners
                  // themselves use the local binding.
                  this@CustomBalance.binding = binding
      }
    }

    /**
     * An empty name shows the tryagain string. Any gradient shader set earlier stays on the paint.
     */
    fun priceData(priceName: String) {
        val view = binding.tvPrice

        if (priceName.isEmpty()) {
            view.text = view.resources.getString(com.ixranix.bimatri.R.string.tryagain)
        } else {
            view.text = priceName
        }
    }

    /**
     * Makes the price visible. Empty input clears the shader first, so the tryagain text draws in
     * the plain text colour, then invalidates to redraw. Otherwise the text is set before
     * gradientPrice, because the gradient width is measured from that text.
     */
    fun setBonstriData(aPoints:String) {
        with(binding) {
            val view = tvPrice
            view.visibility = View.VISIBLE
            if (aPoints.isEmpty()) {
                view.paint.shader = null
                view.text = view.resources.getString(com.ixranix.bimatri.R.string.tryagain)
                view.invalidate()
            } else {
                view.text = aPoints
                gradientPrice()
            }
        }
    }

    /**
     * color is a color resource id, resolved through ContextCompat.
     */
    fun priceTextColor(color:Int) {
        binding.tvPrice.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * The tag is what enables button callbacks; the activity is only stored in mActivity.
     */
    fun setButtonClick(aTag:String, mActivity:BaseActivity) {
        binding.btValue.tag = aTag
        this.mActivity = mActivity
    }

    fun setParentClick(aTag:String) {
        binding.root.tag = aTag
    }
    private fun gradientPrice(){
        val view = binding.tvPrice
        gradientText(view,com.ixranix.bimatri.R.color.pigment_red,com.ixranix.bimatri.R.color.blue3)
    }
    /**
     * color1 and color2 are color resource ids, not ARGB values.
     */
    fun gradientPrice(color1:Int,color2:Int){
        val view = binding.tvPrice
        gradientText(view,color1,color2)
    }
    /**
     * An iconId of 0 removes the leading drawable.
     */
    fun typeData(typeName:String, iconId:Int) {
        with(binding) {
            tvBalance.text = typeName
            tvBalance.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
        }
    }

    /**
     * tint and textColor are color resource ids. A bg of 0 keeps the current background and tints
     * it; any other value replaces the background with that drawable. A textColor of -1 leaves the
     * text colour unchanged.
     */
    fun buttonData(buttonName:String, iconId:Int,tint:Int,textColor:Int,bg:Int = 0) {
        with(binding) {
            btValue.text = buttonName
            btValue.icon = ContextCompat.getDrawable(btValue.context, iconId)
            if(bg != 0){
                btValue.background = ContextCompat.getDrawable(btValue.context, bg)
            }else {
                btValue.background.setTint(ContextCompat.getColor(btValue.context, tint))
            }
            if(textColor != -1)
                btValue.setTextColor(ContextCompat.getColor(btValue.context, textColor))
        }
    }

    /**
     * Works like the full overload with the grey14 tint on the existing background and no change
     * to the text colour.
     */
    fun buttonData(buttonName:String, iconId:Int) {
        with(binding) {
            btValue.text = buttonName
            btValue.icon = ContextCompat.getDrawable(btValue.context, iconId)
            btValue.background.setTint(ContextCompat.getColor(btValue.context, com.ixranix.bimatri.R.color.grey14))
        }
    }

    /**
     * Clears all compound drawables and applies the grey14 tint.
     */
    fun buttonData(buttonName:String) {
        with(binding) {
            btValue.text = buttonName
            btValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            btValue.background.setTint(ContextCompat.getColor(btValue.context, com.ixranix.bimatri.R.color.grey14))
        }
    }
    /**
     * Starts the animation before showing the view; hideShimmerLoading undoes both steps in
     * reverse order.
     */
    fun showShimmerLoading() {
        with(binding){
            shimmerView.startShimmer()
            shimmerView.visibility = View.VISIBLE
        }
    }

    fun hideShimmerLoading() {
        with(binding){
            shimmerView.stopShimmer()
            shimmerView.visibility = View.GONE
        }
    }

    /**
     * The gradient runs from the top-left corner to (text width, textSize) and repeats past that.
     * For text 120 px wide at a 40 px size, it spans (0,0) to (120,40). Both colours are resolved
     * from resource ids.
     */
    private fun gradientText(view: CustomTextView,color1:Int,color2:Int){
        val textShader: Shader = LinearGradient(0f, 0f, view.paint.measureText(view.text.toString()), view.textSize,
            intArrayOf(
                ContextCompat.getColor(context, color1),
                ContextCompat.getColor(context, color2)), null, Shader.TileMode.REPEAT)
        view.paint.shader = textShader
    }
}
