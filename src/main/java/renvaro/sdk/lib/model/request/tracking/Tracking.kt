/*
 * Holds an app identifier and a log string, both mutable.
 */
package renvaro.sdk.lib.model.request.tracking

class Tracking(var appsId:String,var log:String)
