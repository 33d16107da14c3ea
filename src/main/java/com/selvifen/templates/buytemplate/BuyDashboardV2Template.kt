/*
 * Builds the buy dashboard from templateData. bindData turns each sub-module, or failing that the
 * module's own metadata, into a VerticalPagerObject card. It shows the first card as the mini
 * dashboard and loads all cards into the pager. The binding is kept in mBinding so that showPager,
 * called from the arrow, the mini dashboard and update, can switch between the two views. Calling
 * update before bindData does nothing.
 */
package com.selvifen.templates.buytemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.TemplateBuyV2DashboardBinding
import com.selvifen.callbacks.ICustomUIUpdater
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Module
import com.selvifen.datamodels.ButtonObject
import com.selvifen.datamodels.VerticalPagerObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel

/**
 * Buy page dashboard (module 3294): one vertical pager card a sub-module (title, description and
 * its link as the button), with a one-line mini dashboard (the first card) that the drop-down
 * arrow opens into the pager. BuyFragment drives it through update: "0" folds it to the mini
 * dashboard, "1" opens the pager.
 */
class BuyDashboardV2Template(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate(), ICustomUIUpdater {

    private var mContext: Context = aContext
    private var mSharedViewModel: SharedViewModel = aSharedViewModel
    private var mBinding: TemplateBuyV2DashboardBinding? = null

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        val metaObject = templateData.metadata?.let { getMetaObject(it) }
        // Entries in the data list that are not a Module are dropped.
        val subModules = (templateData.data as? List<*>)?.filterIsInstance<Module>()
        val cards = if (!subModules.isNullOrEmpty()) {
            subModules.mapIndexed { index, module ->
                cardOf(module.metadata?.let { getMetaObject(it) }, module.name, module.position ?: index, module.moduleId)
            }
        } else if (metaObject != null) {
            listOf(cardOf(metaObject, templateData.title, 0, templateData.moduleId))
        } else {
            // No sub-modules and no metadata leave the container unchanged.
            return
        }

        val binding = TemplateBuyV2DashboardBinding.inflate(LayoutInflater.from(mContext))
        mBinding = binding
        // cards[0] always exists here, because both branches that reach this line give at least
        // one card.
        binding.tvHeader.text = cards[0].title
        binding.tvDesc.text = cards[0].desc
        binding.cvpcBuy.setDataList(cards)
        binding.cvpcBuy.setControlClickListener { view ->
            val url = (view.tag as? ButtonObject)?.url ?: view.tag as? String ?: return@setControlClickListener
            // A url that matches no card gives -1, so the event logs position 0 and an empty
            // title.
            val position = cards.indexOfFirst { it.url == url }
            logEvent("click_btn", templateData.title ?: "", 2, position + 1, url, cards.getOrNull(position)?.title ?: "")
            mItemClickListener?.onItemClick(view, position, DeeplinkObject(url, cards.getOrNull(position)?.title))
        }
        // The dashboard starts folded to the mini dashboard.
        showPager(false)
        // The arrow toggles: it opens the pager when it is hidden and folds it when it shows.
        binding.ivDropDown.setOnClickListener { showPager(binding.cvpcBuy.visibility != View.VISIBLE) }
        binding.clMiniDashboard.setOnClickListener { showPager(true) }

        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)
    }

    private fun showPager(aShow: Boolean) {
        mBinding?.let {
            it.cvpcBuy.visibility = if (aShow) View.VISIBLE else View.GONE
            it.clMiniDashboard.visibility = if (aShow) View.GONE else View.VISIBLE
            // The arrow points up (180) while the pager is open.
            it.ivDropDown.rotation = if (aShow) 180f else 0f
        }
    }

    override fun update(msg: String?) {
        // Any other message, null included, is ignored.
        when (msg) {
            "0" -> showPager(false)
            "1" -> showPager(true)
        }
    }

    /**
     * A card gets a button only when it has both a moreTitle and a url. For example, moreTitle
     * "More" with an empty url gives no button.
     */
    private fun cardOf(meta: MetaAttributes?, aName: String?, aPosition: Int, aModuleId: Int): VerticalPagerObject {
        val url = meta?.url ?: ""
        return VerticalPagerObject(
            position = aPosition,
            title = meta?.title ?: aName ?: "",
            desc = meta?.description ?: "",
            moduleId = aModuleId,
            url = url,
            buttonOne = if (meta?.moreTitle.isNullOrEmpty() || url.isEmpty()) null else ButtonObject(text = meta?.moreTitle ?: "", textColor = R.color.black1, bgColor = R.color.grey14, url = url)
        )
    }
}
