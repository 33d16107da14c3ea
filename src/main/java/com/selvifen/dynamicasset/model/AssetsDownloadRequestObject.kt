/*
 * Describes one asset download: its ids, status, server timestamp, links, request body, an
 * optional AssetStatusRefresh callback and arbitrary caller data. Every field is mutable and has a
 * default.
 */
package com.selvifen.dynamicasset.model

import com.selvifen.dynamicasset.callbacks.AssetStatusRefresh

data class AssetsDownloadRequestObject(
        var uniqueId: Int = -1,
        var status:Int=-1,
        var fileName: String="",
        var folderName: String="",
        var zipServerTimeStamp: String="",
        var fullLink: String="",
        var partialLink: String="",
        var assetStatusRefresh: AssetStatusRefresh?=null,
        var customObject: Any?=null,
        var zipTimeStampKey: String = folderName + uniqueId,
        var fileSubPath: String = "",
        var partialDownload: Boolean = false,
        var requestBody: String = ""
)
