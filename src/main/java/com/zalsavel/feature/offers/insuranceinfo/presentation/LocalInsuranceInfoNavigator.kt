/*
 * Lets the view model close the screen through pop without depending on NavController.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation

internal interface LocalInsuranceInfoNavigator {

    fun pop()
}
