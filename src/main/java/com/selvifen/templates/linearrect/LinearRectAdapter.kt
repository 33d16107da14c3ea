/*
 * Displays commercial packages as cards in a RecyclerView, each bound through a
 * CustomGridCardV2Layout with the adapter's stored footer and pack backgrounds and click helper.
 * Callers configure the adapter through its setters. mModuleId and mClickHelper are read in
 * onCreateViewHolder, so they must be set before rows are created, while bind reads the current
 * values each time a row is bound. Type 1 caps the row count at five.
 */
package com.selvifen.templates.linearrect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvifen.controls.CustomGridCardV2Layout
import com.selvifen.controls.IPackageItemClickHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.uitemplates.BaseAdapter
import com.selvifen.uitemplates.databinding.ItemRowLinearRectTemplateBinding

import kotlin.math.min

class LinearRectAdapter<T : Any>(val aContext: Context) : BaseAdapter<T>() {
    private var mClickHelper: IPackageItemClickHandler? = null
    var mModuleId = 0
    var mType = 0
    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    private var mDurationAutoBg = -1

    override fun getItemCount(): Int {
        // Type 1 shows at most five rows: with 8 items the count is 5, with 3 items it is 3.
        return if (mType == 1) {
            min(mItems.size, 5)
        } else {
            mItems.size
        }
    }

    fun setType(aType: Int) {
        mType = aType
    }

    fun setDurationAutoBg(aDurationAutoBg: Int) {
        mDurationAutoBg = aDurationAutoBg
    }

    inner class ViewHolder(val binding: ItemRowLinearRectTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // The item must be a CommercialPackage whatever T is; any other item type makes this
            // cast throw.
            val commercialPackage = mItems[position] as CommercialPackage
            val linearRectTemp: CustomGridCardV2Layout = binding.cglLinearRect
            linearRectTemp.setPackDetail(commercialPackage, mDefaultFooterBg)
            linearRectTemp.setPackageClickHelper(mClickHelper)
            linearRectTemp.setPackageBackground(mDefaultPackBg)
            // Only module ids 3391 and 3392 get these two extra calls after the common setup
            // above.
            if (mModuleId == 3391 || mModuleId == 3392) {
                linearRectTemp.setDescription(commercialPackage.commercialAttribute?.shortBenefit)
                linearRectTemp.setShortBenefit(
                    commercialPackage.commercialAttribute?.familyName, ""
                )
            }
        }
    }

    fun setPackClickHelper(helper: IPackageItemClickHandler) {
        mClickHelper = helper
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = ItemRowLinearRectTemplateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // These modules use a fixed card size of 158x237 dp
        if (mModuleId == 3390 || mModuleId == 3391 || mModuleId == 3392) {
            // With a density of 2.0 the card becomes 316 by 474 pixels; the cast to Int drops any
            // fraction.
            val layoutParams = v.root.layoutParams
            val density = aContext.resources.displayMetrics.density
            layoutParams.width = (158 * density).toInt()
            layoutParams.height = (237 * density).toInt()
            v.root.layoutParams = layoutParams
        }

        // The base listener is attached only if no helper was set at creation time, so a helper
        // set later leaves rows already created with that listener.
        if (mClickHelper == null) {
            v.root.setOnClickListener(mClickListener)
        }
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LinearRectAdapter<T>.ViewHolder).bind(position)
    }

    fun setModuleId(aModuleId: Int) {
        mModuleId = aModuleId
    }
}
