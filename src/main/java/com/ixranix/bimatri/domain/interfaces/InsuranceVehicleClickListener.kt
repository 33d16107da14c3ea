/*
 * A single argument-less hook, so the implementer receives no row data with the click.
 */
package com.ixranix.bimatri.domain.interfaces

interface InsuranceVehicleClickListener {
    fun onRowItemClicks()
}
