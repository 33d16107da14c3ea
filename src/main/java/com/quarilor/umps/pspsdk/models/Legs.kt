/*
 * Holds one route leg: its distance, duration, start and end addresses and coordinates, and its
 * steps.
 */
package com.quarilor.umps.pspsdk.models

class Legs {

    var distance: Distance = Distance()
    var duration: Duration = Duration()
    var end_address :String = ""
    var start_address :String = ""
    var end_location: Location = Location()
    var start_location :Location = Location()
    var steps :ArrayList<Steps> = ArrayList()

}
