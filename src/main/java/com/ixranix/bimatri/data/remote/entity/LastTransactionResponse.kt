/*
 * Gives a list of LastTransactionResponseItem its own named type.
 */
package com.ixranix.bimatri.data.remote.entity

class LastTransactionResponse : ArrayList<LastTransactionResponseItem>()
