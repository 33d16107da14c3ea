/*
 * Turns a JSON message from the web page into presenter callbacks for authentication. readRaw
 * parses the message into a WebRequestModel, maps its command string to a numeric status and
 * passes that status to readPayloadData. readPayloadData handles three statuses: 4 sends token
 * values back to a JS method, 6 forwards a key request, and 5 forwards a validation code with its
 * trace id. The presenter must be set before messages arrive. Any exception raised while parsing
 * or handling inside readRaw is caught and dropped.
 */
package renvaro.sdk.lib.webview.processor

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import renvaro.sdk.lib.webview.model.WebRequestModel
import renvaro.sdk.lib.webview.presenter.WebviewAuthPresenterInteractor

class ExpansionAuthProcessor {

    /**
     * When this is null, the "request" branch throws at the !! dereference, and the "key" and
     * "validation" branches quietly do nothing.
     */
    var presenterInterface: WebviewAuthPresenterInteractor? = null

    fun readRaw(raw: String) {
        try {
            val request = ObjectMapper().readValue(raw, WebRequestModel::class.java)
            // Every command has a status, but readPayloadData acts only on 4, 5 and 6, so
            // "method", "call", "finish" and unknown commands (0) have no effect.
            val status: Int = when (request.command) {
                "key" -> 6
                "method" -> 1
                "request" -> 4
                "validation" -> 5
                "call" -> 2
                "finish" -> 3
                else -> 0
            }
            // request.data can be null, and each handled branch dereferences it with !!, so a
            // message without data fails here and is swallowed by the catch below.
            readPayloadData(status, request.data)
        } catch (e: Exception) { }
    }

    /**
     * This is public; when it is called directly rather than through readRaw, its exceptions reach
     * the caller.
     */
    fun readPayloadData(status: Int, node: JsonNode?) {
        when(status) {
            4 -> {
                if (node!!.has("type")){
                    val types = ObjectMapper().convertValue(node["type"], ArrayList::class.java)
                    // Requested values are sent back as one quoted, comma-separated argument list
                    var joinedValues = ""
                    for (ty in types) {
                        // Type names not listed here add nothing. "clientToken" triggers a refresh
                        // but adds no value, and "getKeys" does nothing at all.
                        when(ty.toString()) {
                            "accessToken" -> {
                                val value = presenterInterface!!.accessToken
                                val variable = quoteJs(value)
                                // For example, with types ["accessToken","credential"] and token
                                // abc, the list becomes 'abc','abc', and the trailing comma is
                                // removed when it is sent.
                                joinedValues += "${variable},"
                            }

                            "clientToken" -> {
                                presenterInterface!!.onRefresh(node["method"].asText())
                            }

                            "getKeys" -> {

                            }

                            "credential" -> {
                                val value = presenterInterface!!.accessToken
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }
                        }
                    }

                    // If no requested type added a value, no JS call is made.
                    if (joinedValues.isNotEmpty()) {
                        presenterInterface?.callJsMethod(node["method"].asText(), joinedValues.dropLast(1), false)
                    }
                }
            }

            6 -> {
                if (node!!.has("method")) {
                    val data = node["method"].asText()
                    presenterInterface?.onKeyRequest(data)
                }
            }

            5 -> {
                if (node!!.has("value")) {
                    // A missing "value", "auth_code", "trace_id" or "method" field makes get
                    // return null, so asText throws before the checks below run.
                    val proof = node["value"]["auth_code"].asText()
                    val trace_id = node["value"]["trace_id"].asText()
                    val methodName = node["method"].asText()

                    // The callback runs only when the code, the trace id and the method name are
                    // all non-empty.
                    if (proof != null && proof.isNotEmpty()
                        && trace_id != null && trace_id.isNotEmpty()
                        && methodName != null && methodName.isNotEmpty()) {
                        presenterInterface?.onValidateRequest(proof, trace_id, methodName)
                    }

                }
            }
        }
    }

    /**
     * Wraps value.toString() in single quotes and escapes backslashes, quotes, CR/LF, angle
     * brackets and U+2028/U+2029, so the result can sit inside a JS argument list. A null value
     * becomes 'null'. For example, it's becomes 'it\'s'.
     */
    private fun quoteJs(value: Any?): String {
        val sb = StringBuilder("'")
        for (c in value.toString()) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '<' -> sb.append("\\u003C")
                '>' -> sb.append("\\u003E")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> sb.append(c)
            }
        }
        return sb.append("'").toString()
    }

    /**
     * This has the same effect as assigning presenterInterface directly.
     */
    fun setPresenter(presenter: WebviewAuthPresenterInteractor){
        this.presenterInterface = presenter
    }

}
