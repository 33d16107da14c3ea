/*
 * A titled group of question and answer entries.
 */
package com.selvifen.modules.kios.model

import java.util.ArrayList

/**
 * The title may be null. The list itself is not nullable.
 */
data class FAQs(
    var list: ArrayList<FaqData>,
    var title: String?
)
