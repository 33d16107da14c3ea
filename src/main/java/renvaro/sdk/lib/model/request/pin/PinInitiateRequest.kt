/*
 * Request model holding only a trace id as a mutable string.
 */
package renvaro.sdk.lib.model.request.pin

class PinInitiateRequest(var trace_id: String)
