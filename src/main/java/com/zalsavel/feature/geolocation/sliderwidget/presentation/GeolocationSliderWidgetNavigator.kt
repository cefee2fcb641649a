/*
 * Single navigation action, used when location permission was denied with never-ask-again.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation

interface GeolocationSliderWidgetNavigator {
    fun showLocationNeverAskAgainDialog()
}
