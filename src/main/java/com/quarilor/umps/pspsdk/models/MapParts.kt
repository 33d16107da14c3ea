/*
 * Route parts with mutable fields that all start non-null: empty text, 0, fresh objects or an
 * empty list.
 */
package com.quarilor.umps.pspsdk.models

class Distance {
    var text = ""
    var value = 0
}

class Duration {
    var text = ""
    var value = 0
}

class Steps {
    var distance: Distance = Distance()
    var duration: Duration = Duration()
    var end_location: Location = Location()
    var start_location: Location = Location()
    var polyline: Polyline = Polyline()
    var travel_mode = ""
}

class Routes {
    var legs: ArrayList<Legs> = ArrayList()
}
