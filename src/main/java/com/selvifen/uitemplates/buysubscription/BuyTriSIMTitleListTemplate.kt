/*
 * Adds a titled horizontal list of Item entries to a container: bindData reads the template data
 * as an Item, inflates the layout, sets the heading and adapter, and positions the root by the
 * template's position id. A row tap stores the tapped position in the adapter, logs a click event
 * and passes the item to the template's item click listener.
 */
package com.selvifen.uitemplates.buysubscription

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.selvifen.dataclass.Item
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.BuyTrisimListBinding

class BuyTriSIMTitleListTemplate constructor(private var mContext: Context) : BaseTemplate() {

    var adapter : BuyTriSIMAdapter? = null
    fun bindData(llContainer: LinearLayout) {
        val data = templateData?.data
        // Nothing is added when the data or its items list is null.
        if (data != null) {
            val items = (data as Item).items
            if (items != null) {
                val binding = BuyTrisimListBinding.inflate(LayoutInflater.from(mContext))
                val metadata = templateData!!.metadata
                if (metadata != null) {
                    val metaObject = getMetaObject(metadata)
                    // The heading is set only when metadata exists and getMetaObject returns
                    // non-null; otherwise this code leaves it unset.
                    if (metaObject != null) {
                        binding.buyTriSimAlready.text = data.title
                    }
                }
                // An empty list still places the view, only without a layout manager or adapter.
                if (items.isNotEmpty()) {
                    binding.buyTriSimList.layoutManager =
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    adapter = BuyTriSIMAdapter()
                    adapter?.setItems(items as ArrayList<Item>)

                    // Reports the item currently selected in the adapter
                    adapter?.setOnClickListener {
                        // The tapped row becomes selectedPosition. The logged position is
                        // one-based, so selectedPosition 2 logs 3 with items[2].
                        adapter?.selectedPosition(binding.buyTriSimList.getChildAdapterPosition(it))
                        // If the adapter is null the position falls back to 0.
                        val pos = adapter?.selectedPosition ?: 0
                        logEvent(
                            "click_btn",
                            "",
                            1,
                            pos + 1,
                            items[pos].title ?: "",
                            items[pos].title ?: "",
                            items[pos]
                        )
                        mItemClickListener?.onItemClick(it, pos, items[pos])
                    }

                    binding.buyTriSimList.adapter = adapter
                }
                // The root is tagged with the module's unique id before it is positioned.
                binding.root.tag = templateData!!.getModuleUniqueId()
                positionTheView(llContainer, templateData!!.positionId, binding.root)
            }
        }
    }
}
