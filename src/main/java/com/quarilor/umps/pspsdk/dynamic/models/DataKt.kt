package com.quarilor.umps.pspsdk.dynamic.models

fun parseParamString(paramString: String): List<Param> {
    // Matches the toString() text of Param with its nested Desc, so values must not hold commas or
    // ")". "true" in any case maps to true, anything else to false. A non-numeric length such as
    // "null" (a length the bank left out) gives null. Text that does not match is skipped, so empty
    // input gives an empty list.
    val pattern = "Param\\(step=([^,]+), name=([^,]+), desc=Desc\\(en=([^,]+), id=([^)]+)\\), type=([^,]+), isMasked=([^,]+), minLength=([^,]+), maxLength=([^,]+), isMandatory=([^)]+)\\)".toRegex()
    val paramList = mutableListOf<Param>()

    val matchResults = pattern.findAll(paramString)
    for (matchResult in matchResults) {
        val (step, name, descEn, descId, type, isMasked, minLength, maxLength, isMandatory) = matchResult.destructured

        val param = Param(
            step = step,
            name = name,
            desc = Desc(en = descEn, id = descId),
            type = type,
            isMasked = isMasked.toBoolean(),
            minLength = minLength.toLongOrNull(),
            maxLength = maxLength.toLongOrNull(),
            isMandatory = isMandatory.toBoolean()
        )
        paramList.add(param)
    }

    return paramList
}
