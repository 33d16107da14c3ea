/*
 * Adds an optional beneficiary list to the fields that CommonResponse supplies; the list is null
 * when none is given.
 */
package com.quarilor.umps.pspsdk.models

import java.util.ArrayList

data class BeneficiaryListResponse (
    val beneDetails: ArrayList<BeneDetail>? = null
): CommonResponse()
