/*
 * Renders one account section for each child of the template's root Item that has a non-empty item
 * list. Each section gets its own inflated layout and an AccountListAdapter fed with that child's
 * items, and is placed into the container at the template's positionId. Tokenization mode is read
 * once from the template metadata by isTokenization. It is passed to every adapter, hides each
 * section's divider view, and keeps the item out of logged events. Row taps go through the
 * adapter's click listener, toggle clicks through onItemClick, and both log a click_btn event
 * before forwarding to mItemClickListener.
 */
package com.selvifen.templates.accountoptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvifen.base.BaseActivity
import com.selvifen.callbacks.ICustomUIUpdater
import com.selvifen.dataclass.Item
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.databinding.TemplateModuleAccountBinding
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel

class AccountOptionsTemplate(aContext: Context, aSharedViewModel: SharedViewModel) :
    BaseTemplate(), ICustomUIUpdater, OnItemClickListener {

    var mContext: Context = aContext
    var mSharedViewModel: SharedViewModel = aSharedViewModel
    var mTitle = ""

    fun bindData(llContainer: LinearLayout) {
        // Returns without rendering when no template data is set; the casts below throw if data is
        // not an Item whose items list is an ArrayList of Item.
        val templateData = templateData ?: return
        // Computed once so that every section and every click handler created below sees the same
        // value.
        val setTokenization = isTokenization()
        val data = templateData.data as Item
        val items = data.items as ArrayList<Item>
        for (item in items) {
            // Children with a null or empty item list produce no view at all.
            if (item.items.isNullOrEmpty().not()) {
                val binding = TemplateModuleAccountBinding.inflate(LayoutInflater.from(mContext))
                // Overwritten for each rendered child; onItemClick looks up the section title of
                // the clicked item and only falls back to this value.
                mTitle = item.title ?: ""

                item.title.isNullOrEmpty().also {
                    if (it) {
                        binding.tvTitle.visibility = View.GONE
                    } else if (it == false) {
                        binding.tvTitle.text = item.title
                    }
                }

                binding.tvTitle.text = item.title
                val rvAccount = binding.rvAccount
                val adapter = AccountListAdapter(mContext, mSharedViewModel)
                adapter.setIsBima(AppUtils.isBima())
                adapter.setItems(item.items as ArrayList<Item>)
                adapter.language = mLanguage
                TraceUtils.logE("setTokenizationIs", "setTokenization $setTokenization")

                adapter.onItemClickListener = this
                adapter.setTokenization(setTokenization)

                adapter.setOnClickListener { view ->
                    val childAdapterPosition = binding.rvAccount.getChildAdapterPosition(view)
                    // The logged position is 1-based: tapping the third row (adapter position 2)
                    // logs 3. The section title is read from tvTitle at click time.
                    logEvent(
                        "click_btn",
                        binding.tvTitle.text.toString(),
                        2,
                        childAdapterPosition + 1,
                        adapter.items[childAdapterPosition].url ?: "",
                        adapter.items[childAdapterPosition].title ?: "",
                        if (setTokenization) {
                            null
                        } else {
                            adapter.items[childAdapterPosition]
                        }
                    )
                    // A local copy lets the null check and the call use the same reference of this
                    // mutable property.
                    val mItemClickListener: OnItemClickListener? = mItemClickListener
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(
                            view,
                            childAdapterPosition,
                            adapter.items[childAdapterPosition]
                        )
                    }
                }

                // Only while dashboard data is still missing, each adapter redraws whenever
                // mDashboard emits. The observer is bound to the activity's lifecycle, so mContext
                // must be a BaseActivity on this path.
                if (mSharedViewModel.dashBoardData == null) {
                    mSharedViewModel.mDashboard.observe(mContext as BaseActivity) {
                        adapter.notifyDataSetChanged()
                    }
                }

                rvAccount.adapter = adapter
                // Tags the section root with the module id, and every section of this template
                // carries the same tag.
                binding.root.tag = templateData.moduleUniqueId

                if (setTokenization) {
                    binding.view.visibility = View.GONE
                }
                positionTheView(llContainer, templateData.positionId, binding.root)
            }
        }
    }

    override fun update(msg: String?) {

        if (msg != null && msg.equals("defaultFail", true)) {
        }
    }

    /**
     * aInt 0 maps to " toggle on" and any other value to " toggle off"; for example, title
     * "Autopay" with aInt 1 logs page "Autopay toggle off". The listener is notified even when
     * aItem is not an Item.
     */
    override fun onItemClick(view: View, i: Int, aItem: Any?, aInt: Int) {
        if (aItem != null && aItem is Item) {
            var page = ""
            page = if (aInt == 0) {
                (aItem.title ?: "").plus(" toggle on")
            } else {
                (aItem.title ?: "").plus(" toggle off")
            }
            logEvent(
                "click_btn",
                sectionTitleOf(aItem),
                2,
                i + 1,
                aItem.url ?: "",
                page,
                if (isTokenization()) {
                    null
                } else aItem
            )
        }

        mItemClickListener?.onItemClick(view, i, aItem, aInt)
    }

    /**
     * Returns the title of the first root child whose item list contains aItem, or an empty string
     * if that child has no title. If no child matches, it falls back to mTitle, which holds the
     * title of the last rendered section.
     */
    private fun sectionTitleOf(aItem: Item): String {
        val section = (templateData?.data as? Item)?.items?.filterNotNull()
            ?.firstOrNull { it.items?.contains(aItem) == true }
        return section?.let { it.title ?: "" } ?: mTitle
    }

    /**
     * Returns true only when the metadata yields a meta object whose template equals
     * "tokenization" ignoring case. Null template data, metadata or meta object all give false.
     */
    private fun isTokenization(): Boolean {
        val templateData = templateData
        var setTokenization = false
        if (templateData != null) {
            val metaObject = templateData.metadata?.let {
                getMetaObject(it)
            }
            if (metaObject != null) {
                setTokenization = metaObject.template.equals("tokenization", true)
            }
        }

        return setTokenization
    }

}
