/*
 * Wraps ContractRenewalJsonData under a data property, alongside whatever CommonObject carries.
 */
package com.selvifen.modules.contractrenewal.model

import com.selvifen.dataclass.CommonObject

data class ContractRenewalJsonObject(val data: ContractRenewalJsonData) : CommonObject()
