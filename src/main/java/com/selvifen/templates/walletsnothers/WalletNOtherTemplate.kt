/*
 * Builds the wallets list of a module. bindData reads the template data and turns each Module
 * found in its data into a VerticalPagerObject through walletOf, then shows them in a vertical
 * RecyclerView under an optional title. A module with no such sub-modules falls back to one card
 * made from its own meta object, and with neither, nothing is inflated. Taps come back through the
 * adapter's click listener and are logged with a 1-based position; they reach mItemClickListener
 * as a DeeplinkObject only when the card has a url. The root is handed to positionTheView with the
 * module's positionId.
 */
package com.selvifen.templates.walletsnothers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Module
import com.selvifen.datamodels.VerticalPagerObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R

/**
 * Wallets and other balances (module 3233): the module title and one wallet card a sub-module
 * (title, description, sub-title); a module without sub-modules shows its own meta object as the
 * one card. A tap on a card or its button hands the card's url on as a deeplink.
 */
open class WalletNOtherTemplate(aContext: Context, aSharedViewModel: SharedViewModel) : BaseTemplate() {

    var mContext: Context = aContext
    var mSharedViewModel: SharedViewModel = aSharedViewModel

    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let { templateData ->
            val metaObject = templateData.metadata?.let { getMetaObject(it) }
            // A data value that is not a list gives null, and list elements that are not Module
            // are dropped, so a list holding no Module counts as having no sub-modules.
            val subModules = (templateData.data as? List<*>)?.filterIsInstance<Module>()
            val wallets = if (!subModules.isNullOrEmpty()) {
                // A sub-module without a position takes its index, so the third one with a null
                // position gets 2.
                subModules.mapIndexed { index, module ->
                    walletOf(module.metadata?.let { getMetaObject(it) }, module.name, module.position ?: index, module.moduleId)
                }
            } else if (metaObject != null) {
                listOf(walletOf(metaObject, templateData.title, 0, templateData.moduleId))
            } else {
                // let is inline, so this returns from bindData itself, before any view is
                // inflated.
                return
            }

            val root = LayoutInflater.from(mContext).inflate(R.layout.template_wallets, llContainer, false)
            val tvTitle = root.findViewById<TextView>(R.id.tvWalletsTitle)
            val rvWallets = root.findViewById<RecyclerView>(R.id.rvWallets)
            // The header shows only above sub-modules. For the single fallback card the title is
            // null and the header is GONE, since it would repeat the card's own title.
            val title = if (subModules.isNullOrEmpty()) null else metaObject?.title ?: templateData.title
            tvTitle.text = title
            tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

            val adapter = WalletNOtherAdapter(mContext)
            adapter.setItems(ArrayList(wallets))
            adapter.setOnClickListener { view ->
                val pos = (view.tag as? Int) ?: rvWallets.getChildAdapterPosition(view)
                val wallet = wallets.getOrNull(pos) ?: return@setOnClickListener
                // Logged before the url check, so taps on cards without a url are still recorded.
                logEvent("click_btn", tvTitle.text.toString(), -1, pos + 1, wallet.url, wallet.title, null)
                if (wallet.url.isNotEmpty()) {
                    mItemClickListener?.onItemClick(view, pos, DeeplinkObject(wallet.url, wallet.title), templateData.accessControl)
                }
            }
            rvWallets.layoutManager = LinearLayoutManager(mContext)
            rvWallets.isNestedScrollingEnabled = false
            rvWallets.adapter = adapter

            root.tag = templateData.moduleUniqueId
            positionTheView(llContainer, templateData.positionId, root)
        }
    }

    /**
     * Never yields null fields: for example, a null meta with name "Cash" gives title "Cash" and
     * empty description, message and url.
     */
    private fun walletOf(meta: MetaAttributes?, aName: String?, aPosition: Int, aModuleId: Int) =
        VerticalPagerObject(
            position = aPosition,
            title = meta?.title ?: aName ?: "",
            desc = meta?.description ?: "",
            msg = meta?.subTitle ?: "",
            moduleId = aModuleId,
            url = meta?.url ?: ""
        )
}
