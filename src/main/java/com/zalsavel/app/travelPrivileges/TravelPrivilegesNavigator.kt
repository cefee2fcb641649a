/*
 * Declares a single call that opens the travel privileges screen.
 */
package com.zalsavel.app.travelPrivileges

interface TravelPrivilegesNavigator {

    fun pushTravelPrivilegesScreen()
}
