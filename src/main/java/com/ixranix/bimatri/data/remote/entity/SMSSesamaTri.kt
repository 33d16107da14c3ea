/*
 * Pairs a value string with a child typed Any, so any object fits.
 */
package com.ixranix.bimatri.data.remote.entity

data class SMSSesamaTri(val child: Any,
                     val value: String
)
