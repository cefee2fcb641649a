/*
 * Declares one navigation call that opens a location screen, passing the address, latitude and
 * longitude as strings.
 */
package com.zalsavel.app.finelocation

interface FineLocationNavigator {

    fun pushFineLocationScreen(
        address: String,
        latitude: String,
        longitude: String,
    )

}
