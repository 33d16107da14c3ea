package com.selvifen.modules.authentication.fragments

const val USER_TYPE = "usertype"
/**
 * Uppercase literals compare case-sensitively, so matching text must be identical.
 */
const val GUEST = "GUEST"
const val AGNOSTIC = "AGNOSTIC"
const val MYIM3 = "MYIM3"
