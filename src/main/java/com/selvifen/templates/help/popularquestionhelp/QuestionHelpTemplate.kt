/*
 * Builds the popular questions section from a PackagesObject's commercial packages. It sets the
 * header and see-all text from metadata, lists the packages in a QuestionHelpAdapter and passes
 * the tagged root to positionTheView. Both click paths send mItemClickListener a Bundle with
 * contentType helparticles. See-all sends every package under categories with isFromPopular set,
 * while a row sends its single package under article. mTitle links the two steps: it is set while
 * metadata is read and read later on each row click.
 */
package com.selvifen.templates.help.popularquestionhelp

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.PackagesObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.QuestionHelpTemplateBinding

import java.util.ArrayList

class QuestionHelpTemplate(aContext: Context) : BaseTemplate() {

    var aContext: Context
    private var mContext: Context
    private var mTitle: String = ""

    init {
        this.aContext = aContext
        this.mContext = aContext
    }

    fun bindData(llContainer: LinearLayout) {
        templateData?.let { templateData ->
            (templateData.data as PackagesObject?)?.data?.let { data ->
                val commercialPackages = data.commercialPackage
                // Inline let makes this return leave bindData, so a null or empty list builds
                // nothing.
                if (commercialPackages.isNullOrEmpty())
                    return

                val mBinding = QuestionHelpTemplateBinding.inflate(LayoutInflater.from(aContext))

                templateData.metadata?.let { metadata ->
                    getMetaObject(metadata)?.let { attributes ->

                        mBinding.tvQuestionHeaderTitle.text = attributes.title

                        mBinding.tvQuestionSeeAll.text = attributes.moreTitle
                        // This is kept for row clicks. If metadata or attributes are null, this
                        // block is skipped and rows send an empty title.
                        mTitle = attributes.title ?: ""
                        mBinding.tvQuestionSeeAll.setOnClickListener {
                            mItemClickListener?.onItemClick(
                                mBinding.mainLayout,
                                0,
                                Bundle().apply {
                                    putString("contentType", "helparticles")
                                    putString("title", attributes.title)
                                    putBoolean("isFromPopular", true)
                                    // The cast needs an ArrayList at run time; putParcelable below
                                    // shows that CommercialPackage is Parcelable.
                                    putParcelableArrayList("categories", commercialPackages as ArrayList<out Parcelable>)
                                }
                            )
                        }
                    }
                }

                val mAdapter = QuestionHelpAdapter(mContext)
                mAdapter.setItems(commercialPackages as ArrayList<CommercialPackage>)
                mAdapter.setOnClickListener {
                    val pos: Int = mBinding.rvQuestionHelp.getChildAdapterPosition(it)
                    // Row clicks pass -1 as the position, unlike see-all's 0, and pos is used only
                    // to pick the article.
                    mItemClickListener?.onItemClick(
                        it, -1, Bundle().apply {
                            putString("contentType", "helparticles")
                            putString("title", mTitle)
                            putParcelable("article", mAdapter.getItems()[pos])
                        }
                    )
                }
                mAdapter.notifyDataSetChanged()

                mBinding.rvQuestionHelp.adapter = mAdapter

                mBinding.root.tag = templateData.moduleUniqueId
                positionTheView(llContainer, templateData.positionId, mBinding.root)
            }
        }
    }
}
