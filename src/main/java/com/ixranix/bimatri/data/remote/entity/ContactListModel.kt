/*
 * Holds a contact's name and msisdn as two mutable, non-null strings.
 */
package com.ixranix.bimatri.data.remote.entity

class ContactListModel(
    var name: String,
    var msisdn: String
)
