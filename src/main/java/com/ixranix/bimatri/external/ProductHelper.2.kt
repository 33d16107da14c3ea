package com.ixranix.bimatri.external

import com.ixranix.bimatri.data.remote.entity.ProductDetail

/**
 * Redirects only when the flag is set and the link is non-empty and not "-".
 */
fun ProductDetail.isRedirectLink(): Boolean {
    return isRedirectToLink && !redirectLink.isNullOrEmpty() && !redirectLink.equals("-")
}
