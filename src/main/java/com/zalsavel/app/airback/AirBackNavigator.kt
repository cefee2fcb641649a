/*
 * Navigation contract with two entries: the AirBack screen and its open-card screen.
 */
package com.zalsavel.app.airback

interface AirBackNavigator {

    fun pushAirBackScreen()

    fun pushAirBackOpenCardScreen()

}
