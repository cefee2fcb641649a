/*
 * Slider widget that prompts the user for location access. Its visibility is recomputed on refresh
 * and on resume. Any location update, a finished location update after the permission is granted,
 * or a negative tap hides it. A positive tap checks location settings. On success it emits
 * DialogShown and asks the helper for the permission. A ResolutionRequiredException is passed to
 * the helper, which reports back through onLocationResolvingEnabled, and that leads to the same
 * permission request. Helper results arrive through the listener registered in init. Every
 * subscription is passed to autoDispose.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.geolocation.R
import com.zalsavel.feature.geolocation.domain.CheckLocationSettingsInteractor
import com.zalsavel.feature.geolocation.domain.GetCurrentLocationLiveInteractor
import com.zalsavel.feature.geolocation.domain.UpdateCurrentLocationInteractor
import com.zalsavel.feature.geolocation.domain.exception.ResolutionRequiredException
import com.zalsavel.feature.geolocation.sliderwidget.domain.ShouldShowGeolocationAlertInteractor
import com.zalsavel.feature.geolocation.sliderwidget.presentation.view.GeolocationSlideViewModel_
import com.zalsavel.feature.geolocation.sliderwidget.presentation.view.GeolocationSlideViewNewDesignModel_
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.GeolocationAlertModel
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

internal class GeolocationSliderWidget @Inject constructor(
    private val checkLocationSettings: CheckLocationSettingsInteractor,
    private val updateCurrentLocation: UpdateCurrentLocationInteractor,
    private val getCurrentLocationLive: GetCurrentLocationLiveInteractor,
    private val shouldShowGeolocationAlert: ShouldShowGeolocationAlertInteractor,
    private val geolocationSliderWidgetHelper: GeolocationSliderWidgetHelper,
    private val geolocationAlertModel: GeolocationAlertModel
) : SliderWidget(), GeolocationSliderWidgetListener {

    /**
     * Starts hidden until updateVisibility assigns the computed value.
     */
    override var isVisible: Boolean by requestingUpdate(defaultValue = false)

    /**
     * Location observation starts as soon as the widget is built. The helper is cleared before
     * this widget registers as its listener, so keep that order; swapping it would call clear
     * after the registration.
     */
    init {
        observeLocation()
        geolocationSliderWidgetHelper.clear()
        geolocationSliderWidgetHelper.setListener(this)
    }

    /**
     * onErrorComplete swallows any error thrown while computing visibility, so refresh completes
     * and isVisible keeps its previous value.
     */
    override fun refresh(forceRefresh: Boolean): Completable =
        Completable
            .fromAction(::updateVisibility)
            .onErrorComplete()

    override fun addTo(widgetsContainer: EpoxyController) {
        // The feature flag only chooses the model class. Both branches set the same id, texts and
        // click handlers.
        if (flipperPointIsEnabled(Features.sliderWidgetsRedesignFeature)) {
            with(widgetsContainer) {
                add(
                    GeolocationSlideViewNewDesignModel_()
                        .id("geolocation_slide_view")
                        .positiveText(R.string.slide_geolocation_alert_grant)
                        .onPositiveClickListener(::onPositiveClick)
                        .negativeText(
                            when (geolocationAlertModel.isLastAlertShowing) {
                                // When the alert model reports its last alert as showing, the
                                // negative button reads deny; otherwise it reads defer.
                                true -> R.string.slide_geolocation_alert_deny
                                false -> R.string.slide_geolocation_alert_defer
                            }
                        )
                        .onNegativeClickListener(::onNegativeClick)
                )
            }
        } else {
            with(widgetsContainer) {
                add(
                    GeolocationSlideViewModel_()
                        .id("geolocation_slide_view")
                        .positiveText(R.string.slide_geolocation_alert_grant)
                        .onPositiveClickListener(::onPositiveClick)
                        .negativeText(
                            when (geolocationAlertModel.isLastAlertShowing) {
                                true -> R.string.slide_geolocation_alert_deny
                                false -> R.string.slide_geolocation_alert_defer
                            }
                        )
                        .onNegativeClickListener(::onNegativeClick)
                )
            }
        }
    }

    override fun onEvent(event: Widget.Event) {
        offerEvent(event)
    }

    /**
     * Re-evaluates visibility, so a permission or setting changed while paused is picked up.
     */
    override fun onResume() {
        super.onResume()
        updateVisibility()
    }

    private fun updateVisibility() {
        isVisible = shouldShowGeolocationAlert()
    }

    /**
     * A resolution error is handed to the helper, which may later call onLocationResolvingEnabled.
     * Any other failure simply hides the widget.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is ResolutionRequiredException ->
                geolocationSliderWidgetHelper.requestLocationResolving(error)

            else -> hide()
        }
    }

    private fun hide() {
        isVisible = false
    }

    private fun onNegativeClick() {
        // The dismissal is recorded on the shared alert model, which
        // ShouldShowGeolocationAlertInteractor also consults, before the widget hides.
        geolocationAlertModel.onAlertDismiss()
        hide()
    }

    private fun onPositiveClick() {
        // Only a successful settings check leads to the permission request; failures go to
        // handleError.
        checkLocationSettings()
            .subscribe(
                ::showPermissionDialog,
                ::handleError
            )
            .autoDispose()
    }

    private fun showPermissionDialog() {
        // DialogShown is emitted before the helper requests the permission.
        offerEvent(Widget.Event.DialogShown)
        geolocationSliderWidgetHelper.requestLocationPermission()
    }

    /** @see GeolocationSliderWidgetListener */

    override fun onLocationPermissionGranted() {
        updateLocationAndHide()
    }

    override fun onLocationResolvingEnabled() {
        // Once location resolving is enabled, the flow continues to the same permission request as
        // a successful settings check.
        showPermissionDialog()
    }

    private fun observeLocation() {
        // Any emitted location hides the widget. Errors are only logged and leave visibility
        // unchanged.
        getCurrentLocationLive()
            .subscribe(
                { hide() },
                { error -> Timber.e(error) }
            )
            .autoDispose()
    }

    private fun updateLocationAndHide() {
        // The widget hides whether the update succeeds or fails; a failure is also logged.
        updateCurrentLocation()
            .subscribe(
                ::hide,
                { error ->
                    Timber.e(error)
                    hide()
                }
            )
            .autoDispose()
    }
}
