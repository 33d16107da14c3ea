/*
 * Groups a list of Modules under a page name; both properties can be reassigned.
 */
package com.selvifen.modules.myim3.model

data class PinnedPage(
    var modules: List<Modules>,
    var page: String
)
