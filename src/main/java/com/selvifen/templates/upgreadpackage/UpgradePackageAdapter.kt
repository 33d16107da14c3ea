/*
 * Binds CommercialPackage items into rows that are either a single image or a pack card, chosen
 * per item by whether firstImageSquare is null. The default pack and footer backgrounds are set
 * through the setters and read on every bind, so they should be set before the list is shown.
 */
package com.selvifen.templates.upgreadpackage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixranix.bimatri.databinding.ItemUpgreadePackageTemplateBinding
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.uitemplates.BaseAdapter

/**
 * Upgrade-package rows: an item with firstImageSquare is the recommendation image and shows only
 * that image; the others show a pack card (CustomGridCardLayout).
 */
class UpgradePackageAdapter<T>(private val aContext: Context) : BaseAdapter<T>() {

    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""

    /**
     * Exposes the context the adapter was built with.
     */
    fun getAContext(): Context = aContext

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    inner class ViewHolder(val binding: ItemUpgreadePackageTemplateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemUpgreadePackageTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(mClickListener)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as UpgradePackageAdapter<*>.ViewHolder).binding
        // Items that are not CommercialPackage, including null, are not bound.
        val pack = mItems[position] as? CommercialPackage ?: return
        val image = pack.firstImageSquare
        // Only null selects the card; any non-null value, even an empty string, selects the image
        // branch.
        if (image != null) {
            // Both views get an explicit visibility on each bind because a holder can be reused
            // for the other kind of row.
            binding.cglUpgradePackage.visibility = View.GONE
            binding.ivUpgrade.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(aContext, binding.ivUpgrade, image, null)
        } else {
            binding.ivUpgrade.visibility = View.GONE
            binding.cglUpgradePackage.visibility = View.VISIBLE
            val card = binding.cglUpgradePackage
            card.setTopTextDesc(pack.packageName)
            card.setDescription(pack.commercialAttribute?.shortBenefit)
            card.setPriceText(pack.tariffDisplay)
            card.setRibbon(pack.packageRibbon)
            card.setPackCode(pack.pvrCode)
            card.setCvmType(pack.cvmType)
            card.setPackageBackground(mDefaultPackBg)
            // Footer text is set only when the default footer background is non-empty; otherwise
            // setBonusText is not called.
            if (mDefaultFooterBg.isNotEmpty()) {
                card.setBonusText(pack.packageFooterDesc, mDefaultFooterBg)
            }
        }
    }
}
