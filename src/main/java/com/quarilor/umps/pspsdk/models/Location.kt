/*
 * Holds a latitude and longitude pair as strings, each empty until set.
 */
package com.quarilor.umps.pspsdk.models

class Location {

    var lat :String = ""
    var lng :String = ""
}
