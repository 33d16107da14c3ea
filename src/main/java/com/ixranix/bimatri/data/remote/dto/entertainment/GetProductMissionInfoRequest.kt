/*
 * Carries a product id on top of BaseRequest; it is not a data class, so it compares by reference.
 */
package com.ixranix.bimatri.data.remote.dto.entertainment

import com.ixranix.bimatri.data.remote.entity.BaseRequest

class GetProductMissionInfoRequest (
    var productId : String,
        ) : BaseRequest()
