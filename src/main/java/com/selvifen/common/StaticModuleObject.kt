/*
 * Holds plain mutable data for one module: an id, optional titles and link, and an access control
 * value that defaults to -1 when not given.
 */
package com.selvifen.common

class StaticModuleObject {

    var moduleId = 0
    var title: String? = null
    var moreTitle: String? = null
    var accessControl = -1
    var moreUrl: String? = null

    constructor(moduleId: Int, title: String? = null, moreTitle: String? = null, accessControl: Int = -1, moreUrl: String? = null) {
        this.moduleId = moduleId
        this.title = title
        this.moreTitle = moreTitle
        this.accessControl = accessControl
        this.moreUrl = moreUrl
    }
}
