/*
 * Renders the template's commercial packages as a list, inflated from
 * UpgreadePackageTemplateBinding, and places it in the given container at the template's position.
 * Callers must set the default pack and footer backgrounds before bindData, because bindData
 * copies them into a new UpgradePackageAdapter when it runs. The header title and the see-all
 * controls come from the template metadata. A recommendation image, when present, becomes an extra
 * item at index 0. A click on a package opens the pack details destination, while a click on the
 * image item or on a see-all control goes out as a DeeplinkObject through the item click listener.
 */
package com.selvifen.templates.upgreadpackage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.PackagesObject
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.UpgreadePackageTemplateBinding

class UpgradePackageTemplate(
    val aContext: Context
) : BaseTemplate() {
    private var mAdapter: UpgradePackageAdapter<CommercialPackage>? = null
    /**
     * Both backgrounds stay "" unless their setters run before bindData; later changes do not
     * reach an adapter that already exists.
     */
    private var mDefaultPackBg: String = ""
    private var mDefaultFooterBg: String = ""
    private var mDurationAutoBg: Int = -1

    fun setDurationAutoBg(mDurationAutoBg: Int) {
        this.mDurationAutoBg = mDurationAutoBg
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        mDefaultFooterBg = aDefaultFooterBg
    }

    fun bindData(llContainer: LinearLayout) {
        // No view is added when the template data is null, or when the package list is null or
        // empty.
        getTemplateData()?.let { template ->
            val mPackages = template.data as PackagesObject?
            val commercialPackage = mPackages?.data?.commercialPackage
            if (!commercialPackage.isNullOrEmpty()) {
                val binding = UpgreadePackageTemplateBinding.inflate(LayoutInflater.from(aContext))

                template.metadata?.let { metaData ->
                    getMetaObject(metaData)?.let { metaAttributes ->
                        binding.tvUpgreadHeaderTitle.text = metaAttributes.title
                        // setSeeAll runs once here; a mcvSeeAll click follows the moreURL deeplink.
                        // setSeeAll only touches the views when moreTitle is non-empty.
                        setSeeAll(binding, metaAttributes)
                        binding.mcvSeeAll.setOnClickListener {
                            // A null moreURL makes this click do nothing, but an empty one is
                            // still sent. The image-item path below skips empty URLs as well.
                            metaAttributes.moreURL?.let { str ->
                                getMItemClickListener()?.onItemClick(
                                    it,
                                    0,
                                    DeeplinkObject(str, metaAttributes.webTitle)
                                )
                            }
                        }
                    }
                }

                val adapter = UpgradePackageAdapter<CommercialPackage>(aContext)
                adapter.apply {
                    setDefaultPackBg(this@UpgradePackageTemplate.mDefaultPackBg)
                    setDefaultFooterBg(this@UpgradePackageTemplate.mDefaultFooterBg)
                }

                // The recommendation image is shown as an extra first item
                var imagePackage: CommercialPackage? = null
                val mImage = mPackages?.data?.commercialAttribute?.recommendationImageSquare
                if (mImage != null)
                    imagePackage = CommercialPackage(firstImageSquare = mImage)

                (commercialPackage as ArrayList).apply {
                    imagePackage?.let {
                        add(0, it)
                    }
                }

                adapter.setItems(commercialPackage)
                binding.rvUpgread.adapter = adapter
                mAdapter = adapter

                adapter.setOnClickListener {
                    // The adapter position of the tapped child view indexes the item list, which
                    // includes the image item. With an image present, tapping the second package
                    // gives position 2.
                    val itemCount = binding.rvUpgread.getChildAdapterPosition(it)
                    val commercialPack = adapter.getItems()[itemCount]

                    // An item without firstImageSquare is treated as a package and passed as a
                    // parcelable under "packDetails". Any other item takes the metadata deeplink
                    // path.
                    if (commercialPack.firstImageSquare == null) {
                        (adapter.getAContext() as BaseActivity)
                            .navController
                            ?.navigate(R.id.navigate_packs_v2_details,
                                Bundle().apply {
                                    putParcelable("packDetails", commercialPack)
                                }
                            )
                    }

                    else {
                        template.metadata?.let { metaData ->
                            getMetaObject(metaData)?.let { metaAttributes ->
                                if (!metaAttributes.moreURL.isNullOrEmpty()) {
                                    getMItemClickListener()?.onItemClick(
                                        it,
                                        0,
                                        DeeplinkObject(
                                            metaAttributes.moreURL ?: "",
                                            metaAttributes.webTitle
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                positionTheView(llContainer, template.positionId, binding.root)
            }
        }
    }

    private fun setSeeAll(binding: UpgreadePackageTemplateBinding, metaAttributes: MetaAttributes) {
        if (!metaAttributes.moreTitle.isNullOrEmpty()) {
            binding.tvShowAll.apply {
                visibility = View.VISIBLE
                text = metaAttributes.moreTitle
                setOnClickListener {
                    metaAttributes.moreURL?.let { str ->
                        getMItemClickListener()?.onItemClick(
                            it,
                            0,
                            DeeplinkObject(str, metaAttributes.webTitle)
                        )
                    }
                }
            }

            // customTextView shows the same title as tvShowAll. tvShowAll's click above behaves
            // like the mcvSeeAll click in bindData.
            binding.customTextView.text = metaAttributes.moreTitle
        }
    }

}
