/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.quarilor.umps.pspsdk.dynamic

class DynamicApiBindingApiModelOutline0
