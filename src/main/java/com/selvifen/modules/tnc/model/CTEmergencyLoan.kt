package com.selvifen.modules.tnc.model

import com.selvifen.dataclass.CommonObject

/** The emergency-credit terms answer: eligibility texts, notice and terms under data. */
data class CTEmergencyLoan(val data: Data) : CommonObject()
