/*
 * Inflates a category list section from the template's data and metadata and places it in the
 * given container. bindData reads catId, a description and a title from the metadata object. It
 * fills a DirectHelpAdapter with the categories, narrowed to one category's sub-categories when
 * catId is set. Item clicks go to mItemClickListener as a Bundle of help-article arguments, whose
 * content depends on whether the clicked row has sub-categories. mTitle is set during binding and
 * read later inside the click handler.
 */
package com.selvifen.templates.help.choosecategory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.dataclass.Category
import com.selvifen.templates.help.directhelp.DirectHelpAdapter
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.CategoryTemplateBinding

/** Category template
 */
class CategoryTemplate(val mContext: Context) : BaseTemplate() {
    /**
     * Holds the metadata title, or an empty string when that title is null; leaf-row clicks send
     * it as "title".
     */
    var mTitle = ""
    //Bind data in template
    fun bindData(llContainer: LinearLayout){
        // With no data, nothing is inflated or positioned.
        if (templateData?.data==null)
            return
        val binding = CategoryTemplateBinding.inflate(LayoutInflater.from(mContext))
        // Both stay null when metadata or its meta object is missing. A null catId keeps the full
        // list, and a null desc makes "desc" just the clicked row's title.
        var catId: String? = null
        var desc: String? = null
        templateData?.metadata?.let {
            val metaObject = getMetaObject(it)
            catId =  metaObject?.catId
            desc = metaObject?.description
            metaObject?.let {
                binding.tvCategoryTitle.text = it.title
                mTitle = it.title ?: ""
            }
        }
        binding.rvCategory.isNestedScrollingEnabled = false
        binding.rvCategory.adapter = DirectHelpAdapter<Category>(mContext).also { _adapter ->
            _adapter.items =
                ArrayList((templateData?.data as List<Category>).toList())

            // Show only the sub-categories of the configured category
            catId?.let { catId ->
               ArrayList<Category>().also { lst->
                   _adapter.items.find { it.categoryId==catId }?.let {
                       it.categories?.let {
                           lst.addAll (it.toList())
                       }
                   }
                   // Assigned even when empty, so an unmatched catId, or a match without
                   // sub-categories, leaves the list with no rows.
                   _adapter.items = lst
               }
            }
            _adapter.setOnClickListener { view ->
                val childAdapterPosition =
                    binding.rvCategory.getChildAdapterPosition(view)
                // The clicked view's adapter position selects the row, and that row's
                // sub-categories decide which bundle is sent.
                val lstCategories = (_adapter.items[childAdapterPosition] as Category).categories

                // A row with no sub-categories is a leaf: "title" carries the section title,
                // "templateTitle" the row title, and hasItems is false. The other branch puts the
                // row title in "title", sets hasItems to true and sends no "templateTitle".
                if (lstCategories.isNullOrEmpty()){
                    mItemClickListener?.onItemClick(view, -1, Bundle().also {
                        it.putString("contentType", "helparticles")
                        it.putString("title", mTitle)
                        it.putString("catId", (_adapter.items[childAdapterPosition] as Category).categoryId)
                        it.putString("templateTitle", (_adapter.items[childAdapterPosition] as Category).title)
                        if(desc!=null)
                            // For example, desc "Payments" and row title "Refunds" give "Payments
                            // >  Refunds", with two spaces on each side of the arrow.
                            it.putString("desc", desc+"  >  "+(_adapter.items[childAdapterPosition] as Category).title)
                        else
                            it.putString("desc", (_adapter.items[childAdapterPosition] as Category).title)
                        it.putBoolean("hasItems", false)
                    })
                }else{
                    mItemClickListener?.onItemClick(view, -1, Bundle().also {
                        it.putString("contentType", "helparticles")
                        it.putString("title", (_adapter.items[childAdapterPosition] as Category).title)
                        it.putString("catId", (_adapter.items[childAdapterPosition] as Category).categoryId)
                        if(desc!=null)
                            it.putString("desc", desc+"  >  "+(_adapter.items[childAdapterPosition] as Category).title)
                        else
                            it.putString("desc", (_adapter.items[childAdapterPosition] as Category).title)
                        it.putBoolean("hasItems", true)
                    })
                }
            }
        }
        // The root is tagged with moduleUniqueId, and positionTheView runs only when positionId is
        // non-null.
        binding.root.tag = templateData?.moduleUniqueId
        templateData?.positionId?.let { positionTheView(llContainer, it, binding.root) }
    }

}
