/*
 * Contract the slider widget uses to check and request location permission and settings
 * resolution, with outcomes reported through the registered listener.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation

import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException

interface GeolocationSliderWidgetHelper {

    fun setListener(listener: GeolocationSliderWidgetListener)

    fun clear()

    fun hasLocationPermission(): Boolean

    fun requestLocationPermission()

    fun requestLocationResolving(exception: ResolutionRequiredException)
}
