package com.selvifen.network.response

/** Failure of a request: its request id, message, HTTP/status code and any data the server sent. */
class APIOnError @JvmOverloads constructor(
    var aRequestId: Int = 0,
    var statusDesc: String = "",
    var statusCode: Int = 0,
    var data: Any? = null
)
