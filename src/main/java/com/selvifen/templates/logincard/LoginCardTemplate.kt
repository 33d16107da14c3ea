/*
 * Reads the template data as LoginData and returns with nothing added when it is not LoginData. It
 * fills the card, wires the login button, builds the options pager only when there are options,
 * then tags the root with moduleUniqueId and passes it to positionTheView. Button taps and option
 * taps are both logged and reach mItemClickListener as a DeeplinkObject.
 */
package com.selvifen.templates.logincard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.myim3.model.LoginData
import com.selvifen.modules.myim3.model.Option
import com.selvifen.modules.transactionhistory.model.ActionButton
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.databinding.LoginCardTemplateBinding

/**
 * Login card shown to guest and telco-agnostic users (module 2798). The data is the LoginData of
 * the user's language: title, description, logo, the login button and the options pager.
 */
class LoginCardTemplate(aContext: Context) : BaseTemplate() {

    private var mContext: Context = aContext

    fun bindData(llContainer: LinearLayout) {
        val templateData = templateData ?: return
        val loginData = templateData.data as? LoginData ?: return
        val binding = LoginCardTemplateBinding.inflate(LayoutInflater.from(mContext))

        binding.tvLoginCardTitle.text = loginData.title
        binding.tvLoginCardDesc.text = loginData.desc
        AppImageUtils().loadImageResource(mContext, binding.ivLoginLogo, loginData.icon) { _ -> }

        // Gson leaves a missing "actionbutton" null whatever the declared type says.
        val actionButton: ActionButton? = loginData.actionButton
        // Without a title, the button keeps the text from its layout.
        actionButton?.title?.let { binding.btnLogin.text = it }
        binding.btnLogin.setOnClickListener {
            // With no action button, both the log and the deeplink use "LOGIN" as the URL and an
            // empty or null title, and the click is reported at position 0.
            logEvent("click_btn", templateData.title ?: "", 1, 1, actionButton?.url ?: "LOGIN", actionButton?.title ?: "")
            mItemClickListener?.onItemClick(it, 0, DeeplinkObject(actionButton?.url ?: "LOGIN", actionButton?.title))
        }

        val options: List<Option>? = loginData.options
        // With no options, the pager is hidden and gets no adapter.
        if (options.isNullOrEmpty()) {
            binding.vpLoginCard.visibility = View.GONE
        } else {
            val adapter = LoginCardAdapter<Option>(mContext)
            adapter.setItems(ArrayList(options))
            adapter.setOnClickListener {
                // The tapped option is taken from the pager's current page, not from a position
                // looked up through the tapped view.
                val position = binding.vpLoginCard.currentItem
                val option = adapter.getItems()[position]
                logEvent("click_banner", templateData.title ?: "", 2, position + 1, option.url, option.title)
                mItemClickListener?.onItemClick(it, position, DeeplinkObject(option.url, option.title))
            }
            binding.vpLoginCard.adapter = adapter
        }

        binding.root.tag = templateData.moduleUniqueId
        positionTheView(llContainer, templateData.positionId, binding.root)
    }
}
