/*
 * Holds a connect or disconnect reply's reference number, response code and message, each as
 * PackData.
 */
package com.selvifen.modules.tokenisation.model

import com.selvifen.datamodels.PackData

data class ConnectDisconnectData(
    val referenceNo: PackData,
    val responseCode: PackData,
    val responseMessage: PackData
)
