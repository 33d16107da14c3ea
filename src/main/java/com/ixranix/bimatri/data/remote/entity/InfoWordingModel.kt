/*
 * Pairs a header text with its description; both can be changed.
 */
package com.ixranix.bimatri.data.remote.entity

class InfoWordingModel (
    var descHdr:String,
    var desc:String
)
