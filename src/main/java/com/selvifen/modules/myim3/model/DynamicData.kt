/*
 * Carries a list of PinnedPage and an ArrayList of RuleModuleResp; both are var, so they can be
 * reassigned.
 */
package com.selvifen.modules.myim3.model

data class DynamicData(
    var pinnedPages: List<PinnedPage>,
    var ruleModuleResp: ArrayList<RuleModuleResp>
)
