/*
 * Builds a two-row, horizontally scrolling grid of categories and inserts it into a container.
 * bindData reads the templateData inherited from BaseTemplate and wraps its list in a
 * LifeStyleCategoryAdapter. It then hands the inflated root to positionTheView. When templateData
 * or its data is null, nothing is inflated or added.
 */
package com.selvifen.templates.lifestyle.category

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.selvifen.dataclass.Category
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.LifestyleCategoryTemplateBinding

class LifeStyleCategoryTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext
    private var mAdapter: LifeStyleCategoryAdapter<Category>? = null

    /*recycler view data bind*/
    fun bindData(llContainer: LinearLayout) {
        templateData?.let { postTemplate ->
            if (postTemplate.data != null) {
                // Only the List type is checked at runtime, not the element type, so this cast
                // throws only when data is not a list at all.
                val postData = postTemplate.data as List<Category>

                /*view binding with inflate*/
                val mBinding = LifestyleCategoryTemplateBinding.inflate(LayoutInflater.from(mContext))

                /*binding recycler view*/
                val mRecyclerView = mBinding.rvLifeStyleCategory

                /*set adapter*/
                val adapter = LifeStyleCategoryAdapter<Category>(mContext)

                /*for grid layout recycler view*/
                val gLayoutManager = GridLayoutManager(adapter.context, 2, GridLayoutManager.HORIZONTAL, false)
                mBinding.rvLifeStyleCategory.layoutManager = gLayoutManager

                /*set postDatas as adapter's list*/
                adapter.mItems = postData
                mAdapter = adapter
                mRecyclerView.adapter = adapter
                // The module id is set as the tag before positionTheView runs, so the view carries
                // it from the moment it is placed.
                mBinding.root.tag = postTemplate.moduleUniqueId

                /*code to display the views according to the position*/
                positionTheView(
                    llContainer,
                    postTemplate.positionId,
                    mBinding.root
                )
            }
        }
    }
}
