/*
 * Declares the navigation actions the travel privileges list screen can request.
 */
package com.zalsavel.feature.travelprivileges.presentation

internal interface LocalTravelPrivilegesNavigator {

    fun navigateBack()

    fun pushTravelPrivilegesDetailsScreen(travelPrivilegesCode: String)
}
