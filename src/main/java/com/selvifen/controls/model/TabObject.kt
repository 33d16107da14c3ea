package com.selvifen.controls.model

/** One tab of the custom tab layouts: title, icon (active/inactive or a drawable), count badge and the rule it filters by. */
class TabObject @JvmOverloads constructor(
    var title: String = "",
    var image: String? = null,
    var count: String? = null,
    var tabRule: String? = null,
    var inActiveImage: String? = null,
    var position: Int? = null,
    // The tab as some screens give it: its value (the rule it filters by) and its count as text.
    value: String? = null,
    countText: String? = null
) {
    var customImage: Int = 0

    init {
        if (tabRule == null) tabRule = value
        if (count == null) count = countText
    }

    constructor(title: String, image: String?, count: String?, customImage: Int) : this(title, image, count) {
        this.customImage = customImage
    }
}
