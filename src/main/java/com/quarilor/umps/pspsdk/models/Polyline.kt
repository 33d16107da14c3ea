/*
 * Carries a single mutable string of points for a polyline.
 */
package com.quarilor.umps.pspsdk.models

class Polyline {
    /**
     * Initialised to an empty string.
     */
    var points = ""
}
