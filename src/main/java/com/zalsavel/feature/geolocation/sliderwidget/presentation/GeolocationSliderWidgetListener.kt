/*
 * Callbacks the helper uses to report a granted permission, enabled location services and widget
 * events such as messages.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation

import com.zalsavel.domain.entity.products.Widget

interface GeolocationSliderWidgetListener {
    fun onLocationPermissionGranted()
    fun onLocationResolvingEnabled()
    fun onEvent(event: Widget.Event)
}
