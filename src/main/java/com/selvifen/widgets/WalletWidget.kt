package com.selvifen.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.dataclass.WalletObject
import com.ixranix.bimatri.databinding.ControlWalletWidgetBinding

class WalletWidget : LinearLayout {
    /**
     * Set only by init, which every constructor calls.
     */
    lateinit var binding: ControlWalletWidgetBinding
    var mContext: Context? = null

    constructor(ctx: Context) : super(ctx) {
        // Initializing the widget
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {

        // Initializing the widget
        init(ctx, attrs)
    }

    constructor(ctx: Context, defStyleAttr: Int) : super(ctx, null, defStyleAttr) {
        // Initializing the widget
        init(ctx, null)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context

        // Adding attributes from xml
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WalletWidget)
        //type Attributes
        val typeName = typedArray.getString(R.styleable.WalletWidget_wTypeName)
        // The indices are R.styleable.WalletWidget's named positions, so they follow that array's
        // order; -1 marks "no resource".
        val typeIcon = typedArray.getResourceId(R.styleable.WalletWidget_wTypeImage, -1)

        //price Attributes
        val priceName = typedArray.getString(R.styleable.WalletWidget_wPriceName)
        // An unset price colour is null, so the view keeps its default text colour.
        val priceColor = if (typedArray.hasValue(R.styleable.WalletWidget_wPriceTextColor)) typedArray.getColor(R.styleable.WalletWidget_wPriceTextColor, 0) else null

        //description Attribute
        val description = typedArray.getString(R.styleable.WalletWidget_wDescription)

        //Button Attributes
        val buttonName = typedArray.getString(R.styleable.WalletWidget_buttonText)
        val buttonIcon = typedArray.getResourceId(R.styleable.WalletWidget_wButtonImage, -1)
        typedArray.getResourceId(R.styleable.WalletWidget_wButtonBackground, -1)


        // Recycling the resources
        typedArray.recycle()

        // Inflating the control view to this widget
        binding =
            ControlWalletWidgetBinding.inflate(LayoutInflater.from(context), this, true)

        val tvPrice = binding.tvPrice
        tvPrice.text = priceName
        //setting the text color
        if (priceColor != null) tvPrice.setTextColor(priceColor)

        binding.tvTittle.text = typeName
        if (typeIcon != -1) {
            binding.tvTittle.setCompoundDrawablesWithIntrinsicBounds(typeIcon, 0, 0, 0)
        }

        binding.tvDescription.text = description

        binding.btAction.apply {
            text=buttonName

            //setting the image icon
            if (buttonIcon!=-1) setCompoundDrawablesWithIntrinsicBounds(buttonIcon, 0, 0, 0)

        }
    }

    /**
     * Texts are always replaced, but an icon of -1 leaves whatever drawable the view already
     * shows.
     */
    fun walletData(walletObject: WalletObject){
        binding.apply {
            val tvPrice = tvPrice
            tvPrice.text = walletObject.price
            tvDescription.text = walletObject.description
            tvTittle.apply {
                text = walletObject.tittle

                //setting the image icon
                if(walletObject.tittleImage!= -1) setCompoundDrawablesWithIntrinsicBounds(walletObject.tittleImage,0,0,0)
            }
            btAction.apply {
                text=walletObject.buttonText

                //setting the image icon
                if (walletObject.buttonImage!=-1) setCompoundDrawablesWithIntrinsicBounds(walletObject.buttonImage, 0, 0, 0)

            }
        }
    }

    fun priceData(priceName: String){
        binding.apply {
            val tvPrice = tvPrice
            tvPrice.text=priceName
        }
    }

    fun priceTextColor(priceColor: Int){
        binding.apply {
            val tvPrice = tvPrice
            //setting text color
            tvPrice.setTextColor(priceColor)
        }
    }

    /**
     * The icon is applied unchecked; 0 clears the left drawable, while -1 is passed straight
     * through as a resource id.
     */
    fun typeData(typeName:String,typeIcon:Int){
        binding.apply {
            tvTittle.apply {
                text=typeName

                //setting the image icon
                setCompoundDrawablesWithIntrinsicBounds(typeIcon, 0, 0, 0)
            }
        }

    }

    /**
     * Same rule as typeData: 0 removes the button icon, and there is no -1 check.
     */
    fun buttonData(buttonName: String,buttonIcon:Int){
        binding.apply {
            btAction.apply {
                text=buttonName

                //setting the image icon
                setCompoundDrawablesWithIntrinsicBounds(buttonIcon, 0, 0, 0)
            }
        }

    }

    fun description(desc:String){
        binding.apply {
            tvDescription.text=desc
        }
    }
}
