package com.selvifen.controls.model

/** One tab of the custom tab layouts: title, icon (active/inactive or a drawable), count badge and the rule it filters by. */
class TabObject @JvmOverloads constructor(
    var title: String = "",
    var image: String? = null,
    var count: String? = null,
    var tabRule: String? = null,
    var inActiveImage: String? = null,
    var position: Int? = null
) {
    var customImage: Int = 0

    constructor(title: String, image: String?, count: String?, customImage: Int) : this(title, image, count) {
        this.customImage = customImage
    }
}
