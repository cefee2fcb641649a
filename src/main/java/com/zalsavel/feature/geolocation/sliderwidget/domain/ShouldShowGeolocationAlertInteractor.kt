/*
 * Decides whether the geolocation prompt should be shown. It requires location services to be off
 * or the permission to be missing, and the shared alert model must still allow an alert.
 */
package com.zalsavel.feature.geolocation.sliderwidget.domain

import com.zalsavel.feature.geolocation.data.repository.GeolocationRepository
import com.zalsavel.feature.geolocation.sliderwidget.presentation.GeolocationSliderWidgetHelper
import com.zalsavel.legacy.model.GeolocationAlertModel
import javax.inject.Inject

internal class ShouldShowGeolocationAlertInteractor @Inject constructor(
    private val geolocationRepository: GeolocationRepository,
    private val geolocationAlertModel: GeolocationAlertModel,
    private val geolocationSliderWidgetHelper: GeolocationSliderWidgetHelper
) {
    operator fun invoke(): Boolean {
        val needShow = !geolocationRepository.isLocationEnabled() ||
                !geolocationSliderWidgetHelper.hasLocationPermission()
        // Example: with services on and the permission missing, needShow is true and the result
        // equals shouldShowAlert(). With services on and the permission granted, it returns false
        // without consulting the model, because && short-circuits.
        return needShow && geolocationAlertModel.shouldShowAlert()
    }
}
