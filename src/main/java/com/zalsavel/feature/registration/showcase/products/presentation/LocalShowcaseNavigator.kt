/*
 * Declares the navigation the showcase can trigger: product details, a web page, or remote
 * registration steps.
 */
package com.zalsavel.feature.registration.showcase.products.presentation

interface LocalShowcaseNavigator {

    fun pushProductDetailsScreen(code: String, isRemoteRegistrationEnabled: Boolean)

    fun pushWebViewScreen(url: String, title: String)

    fun pushRemoteRegistrationStepsScreen()
}
