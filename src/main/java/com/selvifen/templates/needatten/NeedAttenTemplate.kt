/*
 * Builds a horizontal card list of NeedAttenData items inside a LinearLayout from the template
 * data held by BaseTemplate. bindData inflates the binding and sets the header from metadata. It
 * then attaches a NeedAttenTimerAdapter, forwards card clicks to the item click listener and
 * analytics, and deletes cards whose timer finishes. Once no cards remain, the whole view is
 * dropped from the container.
 */
package com.selvifen.templates.needatten

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selvifen.templates.needatten.model.NeedAttenData
import com.selvifen.templates.needatten.model.NeedAttenObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.databinding.OtherHelpTemplateBinding

class NeedAttenTemplate(aContext: Context) : BaseTemplate() {
    var mContext = aContext

    fun bindData(llContainer: LinearLayout) {
        val template = getTemplateData() ?: return
        val data =
            if (template.data != null) (template.data as NeedAttenObject).data else null
        // Nothing is inflated or added when the template, its payload or the item list is missing
        // or empty.
        if (data.isNullOrEmpty()) {
            return
        }
        val binding = OtherHelpTemplateBinding.inflate(LayoutInflater.from(mContext))
        template.metadata?.let {
            getMetaObject(it)?.let { metaData ->
                binding.tvOtherHeaderTitle.text = metaData.title
            }
        }
        val spaceDecoration =
            HorizontalSpaceItemDecoration(mContext.resources.getDimensionPixelSize(com.ixranix.bimatri.R.dimen._12dp))
        binding.rvOtherHelp.addItemDecoration(spaceDecoration)
        val adapter = NeedAttenTimerAdapter(mContext)
        adapter.setItems(data as ArrayList<NeedAttenData>)
        adapter.setOnClickListener {
            val position = binding.rvOtherHelp.getChildAdapterPosition(it)
            // A click on a view with no adapter position (-1) is ignored.
            if (position < 0) return@setOnClickListener
            val item = adapter.items!![position]
            // The stored item's deepLink is overwritten on every click before it reaches the
            // listener.
            item.deepLink = "TRANSDETAILS"
            mItemClickListener?.onItemClick(it, position, adapter.items!![position])
            logEvent(
                "click_card", "activityReminder",
                2, position, "open app flow",
                item.buttonText, item, "Account_Bima"
            )
        }
        binding.rvOtherHelp.adapter = adapter
        adapter.setNeedAttenUpdate(object : NeedAttenTimerAdapter.NeedAttenUpdate {
            override fun onTimerFinish(i: Int) {
                val list = adapter.items as ArrayList<NeedAttenData>
                // The bounds check skips stale indices, for example index 2 when only two items
                // remain.
                if (list.isNotEmpty() && list.size > i) {
                    list.removeAt(i)
                    adapter.notifyItemRemoved(i)
                }
                // Removing the last card also removes the whole inflated template from
                // llContainer.
                if (adapter.items!!.isEmpty()) {
                    llContainer.removeView(binding.root)
                }
            }
        })
        binding.root.tag = template.moduleUniqueId
        val positionId: Int = template.positionId
        positionTheView(llContainer, positionId, binding.root)
    }
}
