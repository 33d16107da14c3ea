/*
 * Acts as the bridge between JSON messages from a web view and native presenter actions. readRaw
 * strips newlines, logs the raw text and the command, and maps the command to a numeric status for
 * readPayloadData. Status 1 calls a named JS method. Status 4 collects the requested values from
 * the hosting BaseActivity, the presenter's data and a device identifier, then returns them in one
 * JS call. Status 3 closes the activity, status 2 runs a native action chosen by "called", and
 * status 5 hands the data JSON to doPayment. The presenter must be set first, and for status 4 its
 * context must be a BaseActivity.
 */
package renvaro.sdk.lib.webview.processor

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import renvaro.sdk.lib.base.BaseActivity
import renvaro.sdk.lib.webview.model.WebRequestModel
import renvaro.sdk.lib.webview.presenter.WebviewBasePresenterInterface
import renvaro.sdk.lib.webview.util.RenvaroUtil
import renvaro.sdk.lib.webview.util.IndentifierUtil
import java.util.ArrayList

class Processor {

    /**
     * When this is null, most branches do nothing through ?., but the status 4 cast, the
     * "identifier" lookup and the payment branch throw instead.
     */
    var presenterInterface: WebviewBasePresenterInterface? = null

    fun readRaw(raw: String) {
        try {
            // A period is appended to the logged value, so the end of the raw text stays visible
            // in the log.
            RenvaroUtil.setLog("value_raw", "$raw.")
            // Newlines are removed before parsing, so a raw line break inside a JSON string value
            // is dropped rather than making the parse fail.
            val request = ObjectMapper().readValue(raw.replace("\n", ""), WebRequestModel::class.java)
            RenvaroUtil.setLog("value_command", "${request.command}.")
            // There is no "key" or "validation" command here; anything not listed maps to 0, which
            // readPayloadData ignores.
            when (request.command) {
                "request" -> readPayloadData(4, request.data)
                "call" -> readPayloadData(2, request.data)
                "finish" -> readPayloadData(3, request.data)
                "payment" -> readPayloadData(5, request.data)
                "method" -> readPayloadData(1, request.data)
                else -> readPayloadData(0, request.data)
            }
        } catch (je: Exception) { }
    }

    fun readPayloadData(status: Int, node: JsonNode?) {
        when(status) {
            1 -> {
                // "item" is optional; without it, the named JS method is called with a null
                // argument.
                if (node!!.has("item")){
                    presenterInterface?.callJsMethod(node["method"].asText(), node["item"].asText(), false)
                } else {
                    presenterInterface?.callJsMethod(node["method"].asText(), null, false)
                }
            }

            4 -> {
                if (node!!.has("type")){
                    val types = ObjectMapper().convertValue(node["type"], ArrayList::class.java)
                    // Casting a null or non-BaseActivity context throws, which aborts the whole
                    // request.
                    val activity = presenterInterface?.context as BaseActivity

                    // All five activity values are read for every request, even when the type list
                    // asks for none of them.
                    val accessToken = activity.getAccessToken()
                    val refreshToken = activity.getRefreshToken()
                    val clientId = activity.getClientId()
                    val clientSecret = activity.getClientSecret()
                    val appId = activity.getAppId()

                    // Requested values are sent back as one quoted, comma-separated argument list
                    var joinedValues = ""
                    RenvaroUtil.setLog("jsiReq1", "")
                    // Values are added in the order the types are listed. A repeated type adds its
                    // value again, and an unknown type adds nothing.
                    for (ty in types) {
                        when (ty.toString()) {
                            "refreshToken" -> {
                                val value = refreshToken
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "clientKey" -> {
                                val value = clientId
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "clientSecret" -> {
                                val value = clientSecret
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "fullName" -> {
                                // If the presenter's data or this field is null, quoteJs turns it
                                // into the text 'null' rather than skipping the value.
                                val value = presenterInterface?.data?.fullName
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "userToken" -> {
                                val value = accessToken
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "appId" -> {
                                val value = appId
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "token" -> {
                                val value = presenterInterface?.data?.token
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "deviceId" -> {
                                val value = presenterInterface?.data?.deviceId
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "expiresIn" -> {
                                val value = presenterInterface?.data?.expiredIn
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "identifier" -> {
                                // Unlike the other types, this one dereferences the presenter with
                                // !!, so a null presenter throws here.
                                val value = IndentifierUtil.getDeviceId(presenterInterface!!.context)
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "balance" -> {
                                val value = presenterInterface?.data?.balance
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "phoneNumber" -> {
                                val value = presenterInterface?.data?.phoneNumber
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "ktpNum" -> {
                                val value = presenterInterface?.data?.ktpNum
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "gender" -> {
                                val value = presenterInterface?.data?.gender
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "versionCode" -> {
                                // versionCode and versionName read nothing at runtime; they return
                                // the literal strings shown.
                                val value = "28"
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "versionName" -> {
                                val value = "1.1.18"
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "emailAddress" -> {
                                val value = presenterInterface?.data?.email
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "address" -> {
                                val value = presenterInterface?.data?.address
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "additionalData" -> {
                                val value = presenterInterface?.data?.additionalData
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "actionid" -> {
                                val value = presenterInterface?.data?.actionId
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "kycStat" -> {
                                // quoteJs uses toString, so a non-string value such as a Boolean
                                // is sent as 'true' or 'false'.
                                val value = presenterInterface?.data?.isKyc
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }

                            "dob" -> {
                                val value = presenterInterface?.data?.dob
                                val variable = quoteJs(value)
                                joinedValues += "${variable},"
                            }
                        }

                        // This logs every requested type name, including ones that matched no
                        // branch.
                        RenvaroUtil.setLog("jsiReq", ty.toString())
                    }

                    // If nothing was added, no JS call is made; otherwise dropLast removes the
                    // trailing comma, so 'a','b', is sent as 'a','b'.
                    if (joinedValues.isNotEmpty()) {
                        presenterInterface?.callJsMethod(node["method"].asText(), joinedValues.dropLast(1), false)
                    }
                }
            }

            3 -> {
                // The payload is ignored; "finish" only closes the activity.
                presenterInterface?.killActivity()
            }

            2 -> {
                // Each action reads its own fields: mail, browser, dial and snackbar read "item";
                // gallery, camera and contact read "callBack"; additional reads "command" and
                // "value". A missing field makes get return null, so asText throws. An unknown
                // "called" value does nothing.
                if (node!!.has("called")) {
                    val method = node["called"].asText()
                    when (method) {
                        "mail" -> {
                            presenterInterface?.sendEmail(node["item"].asText())
                        }

                        "gallery" -> {
                            presenterInterface?.browseGallery(node["callBack"].asText())
                        }

                        "browser" -> {
                            presenterInterface?.openNativeBrowser(node["item"].asText())
                        }

                        "dial" -> {
                            presenterInterface?.dialNumber(node["item"].asText())
                        }

                        "snackbar" -> {
                            presenterInterface?.showSnackbar(node["item"].asText())
                        }

                        "camera" -> {
                            presenterInterface?.openCamera(node["callBack"].asText())
                        }

                        "additional" -> {
                            presenterInterface?.doAdditionals(node["command"].asText(), node["value"].asText())
                        }

                        "contact" -> {
                            presenterInterface?.browseContact(node["callBack"].asText())
                        }
                    }
                }
            }

            5 -> {
                // The whole data node is serialized back to a JSON string; a message without data
                // throws at node!!.
                presenterInterface!!.doPayment(node!!.toString())
            }
        }
    }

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
    fun setPresenter(presenter: WebviewBasePresenterInterface){
        this.presenterInterface = presenter
    }

}
