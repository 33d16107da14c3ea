package com.ixranix.bimatri.data.remote.entity

/** One FAQ question with its answer. */
data class FaqList(val question: String? = null, val answer: String? = null)
