package com.selvifen.controls.splitoffer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selvifen.controls.databinding.TemplateCustomToastBinding

class CustomSplitOfferLayout : LinearLayout {
    @JvmField
    var mLayoutBinding: TemplateCustomToastBinding? = null
    @JvmField
    var mContext: Context? = null

    /**
     * Class constructor taking only a context. Use this constructor to create
     * [CustomSplitOfferLayout] objects from your own code.
     *
     * @param ctx The current context.
     */
    constructor(ctx: Context) : super(ctx) {
        init(ctx, null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx, attrs)
    }

    /**
     * Both constructors call this; attrs is null when the view is built from code, and only the
     * context is kept.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
    }

}
