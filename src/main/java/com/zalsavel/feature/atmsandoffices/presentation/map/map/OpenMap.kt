package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.Manifest
import android.location.Location
import androidx.annotation.RequiresPermission

/**
 * Map operations that do not depend on the provider. OpenMapView.getMapAsync hands an
 * implementation to its block.
 */
interface OpenMap {

    val cameraPosition: CameraPosition

    /**
     * A null duration leaves the animation length to the implementation. onFinish defaults to
     * doing nothing.
     */
    fun animateCamera(update: CameraUpdate, duration: Int? = null, onFinish: () -> Unit = {})

    fun moveCamera(update: CameraUpdate)

    fun updateClusters()

    /**
     * Callers must hold coarse or fine location permission first; the annotation lets lint flag
     * calls made without a check.
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun setMyLocationEnabled(enable: Boolean)

    /**
     * This function configures user interface elements on the map.
     *
     * @param isMapToolbarEnabled Indicates whether the navigation bar should be enabled or disabled.
     * @param isCompassEnabled Indicates whether the compass should be enabled or disabled.
     * @param isRotateGesturesEnabled Indicates whether rotating gestures should be enabled or disabled.
     * @param isMyLocationButtonEnabled Indicates whether the MyLocation button should be enabled or disabled.
     * @param isZoomControlsEnabled Indicates whether the zoom button should be enabled or disabled.
     * @param isTiltGesturesEnabled Indicates whether map tilt control should be enabled or disabled.
     * @param isScrollGesturesEnabled Indicates whether scrolling gestures should be enabled or disabled.
     * @param isZoomGesturesEnabled Indicates whether zoom gestures should be enabled or disabled.
     */
    fun setUiSettings(
        isMapToolbarEnabled: Boolean? = null,
        isCompassEnabled: Boolean? = null,
        isRotateGesturesEnabled: Boolean? = null,
        isMyLocationButtonEnabled: Boolean? = null,
        isZoomControlsEnabled: Boolean? = null,
        isTiltGesturesEnabled: Boolean? = null,
        isScrollGesturesEnabled: Boolean? = null,
        isZoomGesturesEnabled: Boolean? = null
    )

    /**
     * This function sets the maximum zoom value of the zoom level for the map camera.
     *
     * @param zoom Maximum zoom value.
     */
    fun setMaxZoomPreference(zoom: Float)

    /**
     * This function sets the minimum zoom value of the zoom level for the map camera.
     *
     * @param zoom Minimum zoom value.
     */
    fun setMinZoomPreference(zoom: Float)

    /**
     * This function sets the listener that is triggered when the camera becomes idle.
     */
    fun setOnCameraIdleListener(listener: () -> Unit)

    /**
     * This function sets the listener that is triggered when the camera moves.
     */
    fun setOnCameraMoveListener(listener: () -> Unit)

    /**
     * This function sets a listener that is triggered when you click on a map.
     */
    fun setOnMapClickListener(listener: (Location) -> Unit)

    /**
     * This function sets a listener that is triggered when you click on a marker.
     */
    fun setOnMarkerClick(listener: (OpenMapItem) -> Boolean)

    /**
     * This function sets a listener that is triggered when you click on a marker cluster.
     */
    fun setOnClusterClickListener(listener: (Location) -> Unit)

    /**
     * Adds marker to a map.
     */
    fun addMarker(item: OpenMapItem): Marker

    /**
     * Adds a batch of markers to a map.
     */
    fun addMarkers(items: List<OpenMapItem>)

    /**
     * Sets an [InfoWindowAdapter] for the marker.
     */
    fun setInfoWindowAdapter(adapter: InfoWindowAdapter)

    /**
     * This function sets a [MarkerRenderer] for the map item.
     */
    fun setRenderer(renderer: MarkerRenderer)

    /**
     * This function hides the current marker selection.
     */
    fun hideSelection()

    /**
     * This function returns the radius, in kilometers, of the visible map area.
     */
    fun getVisibleRadiusKm(): Int

    /**
     * Sealed, so each map backend can handle every kind of camera move exhaustively. A new subtype
     * must be handled everywhere.
     */
    sealed class CameraUpdate {
        /**
         * zoom is an absolute level, while ZoomIn and ZoomOut carry no amount.
         */
        data class NewLatLngZoom(val location: Location, val zoom: Float) : CameraUpdate()
        object ZoomIn : CameraUpdate()
        object ZoomOut : CameraUpdate()
    }

    /**
     * Position of the camera on the map.
     *
     * @param location Geographical location on which the camera should be focused.
     * @param zoom The zoom level near the center of the screen.
     */
    data class CameraPosition(
        val location: Location,
        val zoom: Float
    )
}
