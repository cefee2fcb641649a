/*
 * Declares the two navigation actions that the product details screen can trigger.
 */
package com.zalsavel.feature.registration.showcase.details.presentation

interface LocalProductDetailsNavigator {
    fun pushCardOrderScreen(title: String, url: String)
    fun pushRemoteRegistrationStepsScreen()
}
