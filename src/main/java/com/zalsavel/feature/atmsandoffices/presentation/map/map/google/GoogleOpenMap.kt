/*
 * Implements OpenMap over a GoogleMap in one of two modes chosen by setRenderer: a
 * ClusterMarkerRenderer creates a ClusterManager that owns the markers and groups them with a
 * screen-sized algorithm, while any other renderer leads to plain markers tracked in markerItems.
 * Marker taps in either mode reach onMarkerClick, which records the selection and returns the
 * caller's listener result. Cluster taps go through onMapClick, which hides the selection and
 * reports the cluster position. Because the mode and click wiring are fixed in setRenderer, it
 * must run before markers are added.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.google

import android.Manifest
import android.content.Context
import android.location.Location

import androidx.annotation.RequiresPermission

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker as GMarker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.zalsavel.feature.atmsandoffices.presentation.map.map.ClusterMarkerRenderer
import com.zalsavel.feature.atmsandoffices.presentation.map.map.InfoWindowAdapter
import com.zalsavel.feature.atmsandoffices.presentation.map.map.Marker
import com.zalsavel.feature.atmsandoffices.presentation.map.map.MarkerRenderer
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMap
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapItem
import com.zalsavel.feature.atmsandoffices.presentation.map.map.SelectableOpenMapItem
import com.zalsavel.legacy.util.location.toLocation
import com.zalsavel.library.presentation.system.screenSize
import kotlin.math.roundToInt

internal class GoogleOpenMap(
        private val context: Context,
        private val map: GoogleMap
) : OpenMap {

    /**
     * Non-null only after setRenderer received a ClusterMarkerRenderer; every method checks it to
     * pick the clustered or the plain path.
     */
    private var clusterManager: ClusterManager<ClusterItemWrapper>? = null
    private var renderer: MarkerRenderer? = null

    /**
     * Defaults to true, so a tap is consumed and the map skips its default centering and info
     * window until a listener is set.
     */
    private var markerClickListener: (OpenMapItem) -> Boolean = { true }
    private var clusterClickListener: (Location) -> Unit = { }
    /**
     * Set only by onMarkerClick and never cleared here, so hideSelection can run again on the same
     * marker.
     */
    private var selectedMarker: GMarker? = null
    private var selectedItem: SelectableOpenMapItem? = null

    /**
     * The renderer, if set, writes into the wrapped options before the marker exists, so the
     * marker's look is fixed at creation; with no renderer the default options are used.
     */
    override fun addMarker(item: OpenMapItem): Marker {
        val markerOptions = GoogleMarkerOptions(MarkerOptions())
        renderer?.renderItem(item, markerOptions)


        val googleMarker = map.addMarker(markerOptions.options)

        // Keys by the map's marker so click handling and hideSelection can look the item up again.
        markerItems[googleMarker] = item

        return GoogleMarker(googleMarker)
    }

    override fun addMarkers(items: List<OpenMapItem>) {
        // In clustered mode the cluster manager replaces all items and reclusters; markerItems is
        // left untouched.
        clusterManager?.let { clusterManager ->
            clusterManager.setItems(items)
        } ?: run {
            // Plain mode removes every marker from the map before re-adding, so a call replaces
            // rather than appends.
            markerItems.keys.forEach { marker ->
                marker.remove()
            }
            markerItems.clear()

            items.forEach { item ->
                addMarker(item)
            }
        }
    }

    override fun animateCamera(update: OpenMap.CameraUpdate, duration: Int?, onFinish: () -> Unit) {
        val callback = AnimateCameraCallback(onFinish)
        // A null duration leaves the animation length to the map's default.
        if (duration != null) {
            map.animateCamera(update.toCameraUpdate(), duration, callback)
        } else {
            map.animateCamera(update.toCameraUpdate(), callback)
        }
    }

    override val cameraPosition: OpenMap.CameraPosition
        get() {
            val location = map.cameraPosition.target.toLocation()
            val zoom = map.cameraPosition.zoom
            return OpenMap.CameraPosition(location, zoom)
        }

    // Distance in km from the camera target to the far-left corner of the visible region
    override fun getVisibleRadiusKm(): Int {
        // distanceTo yields metres, so 2499 m becomes 2.499 and rounds to 2, while 2500 m rounds
        // to 3.
        return (map.projection.visibleRegion.farLeft
                .toLocation()
                .distanceTo(map.cameraPosition.target.toLocation()) / 1000).roundToInt()
    }

    override fun hideSelection() {
        selectedMarker?.let { marker ->
            val item = if (clusterManager != null) selectedItem else markerItems[marker]

            if (item !is SelectableOpenMapItem) return
            renderer?.setSelected(item, GoogleMarker(marker), false)
        }
    }

    override fun moveCamera(update: OpenMap.CameraUpdate) {
        map.moveCamera(update.toCameraUpdate())
    }

    override fun setInfoWindowAdapter(adapter: InfoWindowAdapter) {
        map.setInfoWindowAdapter(GoogleInfoWindowAdapterProxy(adapter))
    }

    override fun setMaxZoomPreference(zoom: Float) {
        map.setMaxZoomPreference(zoom)
    }

    override fun setMinZoomPreference(zoom: Float) {
        map.setMinZoomPreference(zoom)
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION])
    override fun setMyLocationEnabled(enable: Boolean) {
        map.isMyLocationEnabled = enable
    }

    override fun setOnCameraIdleListener(listener: () -> Unit) {
        map.setOnCameraIdleListener {
            // The cluster manager reclusters for the new viewport before the caller's listener
            // sees the idle event.
            clusterManager?.onCameraIdle()
            listener()
        }
    }

    override fun setOnCameraMoveListener(listener: () -> Unit) {
        map.setOnCameraMoveListener {
            listener()
        }
    }

    override fun setOnClusterClickListener(listener: (Location) -> Unit) {
        clusterClickListener = listener
    }

    override fun setOnMapClickListener(listener: (Location) -> Unit) {
        map.setOnMapClickListener { position -> listener(position.toLocation()) }
    }

    override fun setOnMarkerClick(listener: (OpenMapItem) -> Boolean) {
        markerClickListener = listener
    }

    override fun setRenderer(renderer: MarkerRenderer) {
        this.renderer = renderer

        if (renderer is ClusterMarkerRenderer) {
            // The view-based algorithm is sized to the screen in pixels, so clustering only covers
            // the area the screen can show.
            val screenSize = context.screenSize
            val clusterManager = ClusterManager<ClusterItemWrapper>(context, map)
            val clusterRenderer = GoogleClusterRenderer(map, clusterManager, context, renderer)

            clusterManager.setAlgorithm(
                    NonHierarchicalViewBasedAlgorithm<ClusterItemWrapper>(
                            screenSize.widthPx, screenSize.heightPx))
            clusterManager.renderer = clusterRenderer

            clusterRenderer.setOnClusterItemClick(::onMarkerClick)

            // A cluster tap is routed like a map tap: the selection is hidden and the cluster
            // position goes to the cluster click listener.
            clusterManager.setOnClusterClickListener { cluster -> onMapClick(cluster.position) }
            // The cluster manager now receives every marker tap and forwards item taps to
            // onMarkerClick through the cluster renderer.
            map.setOnMarkerClickListener(clusterManager)

            this.clusterManager = clusterManager
        } else {
            map.setOnMarkerClickListener { marker ->
                val item = markerItems[marker]
                if (item != null) {
                    onMarkerClick(item, marker)
                } else {
                    // Taps on markers not added through addMarker are consumed without reaching
                    // the listener.
                    true
                }
            }
        }
    }

    override fun setUiSettings(isMapToolbarEnabled: Boolean?, isCompassEnabled: Boolean?,
                               isRotateGesturesEnabled: Boolean?,
                               isMyLocationButtonEnabled: Boolean?, isZoomControlsEnabled: Boolean?,
                               isTiltGesturesEnabled: Boolean?, isScrollGesturesEnabled: Boolean?,
                               isZoomGesturesEnabled: Boolean?) {
        val uiSettings = map.uiSettings
        // A null argument keeps the setting's current value; only non-null ones change the map.
        uiSettings.isMyLocationButtonEnabled =
                isMyLocationButtonEnabled ?: uiSettings.isMyLocationButtonEnabled
        uiSettings.isZoomControlsEnabled =
                isZoomControlsEnabled ?: uiSettings.isZoomControlsEnabled
        uiSettings.isCompassEnabled = isCompassEnabled ?: uiSettings.isCompassEnabled
        uiSettings.isRotateGesturesEnabled =
                isRotateGesturesEnabled ?: uiSettings.isRotateGesturesEnabled
        uiSettings.isTiltGesturesEnabled =
                isTiltGesturesEnabled ?: uiSettings.isTiltGesturesEnabled
        uiSettings.isMapToolbarEnabled = isMapToolbarEnabled ?: uiSettings.isMapToolbarEnabled
        uiSettings.isScrollGesturesEnabled = isScrollGesturesEnabled ?: uiSettings.isScrollGesturesEnabled
        uiSettings.isZoomGesturesEnabled = isZoomGesturesEnabled ?: uiSettings.isZoomGesturesEnabled
    }

    override fun updateClusters() {
        // Does nothing in plain mode.
        clusterManager?.cluster()
    }

    private fun ClusterManager<ClusterItemWrapper>.setItems(items: List<OpenMapItem>) {
        // Clearing first makes the new list replace the old one, and cluster() redraws at once
        // instead of waiting for camera idle.
        clearItems()
        addItems(items.map { item -> ClusterItemWrapper(item) })
        cluster()
    }

    private fun onMapClick(position: LatLng): Boolean {
        hideSelection()
        this.clusterClickListener(position.toLocation())
        // Returning true consumes the tap, so the map does not run its default cluster-tap
        // behaviour.
        return true
    }

    private fun onMarkerClick(item: OpenMapItem, marker: GMarker): Boolean {
        // Taps on non-selectable items leave the previous selection recorded and highlighted.
        if (item is SelectableOpenMapItem) {
            selectedMarker = marker
            selectedItem = item
            renderer?.setSelected(item, GoogleMarker(marker), true)
        }
        return markerClickListener.invoke(item)
    }

    private val markerItems = mutableMapOf<GMarker, OpenMapItem>()

    private fun OpenMap.CameraUpdate.toCameraUpdate(): CameraUpdate {
        // The when has no else, so adding a CameraUpdate subtype forces a new branch here.
        return when (this) {
            is OpenMap.CameraUpdate.ZoomIn -> CameraUpdateFactory.zoomIn()
            is OpenMap.CameraUpdate.ZoomOut -> CameraUpdateFactory.zoomOut()
            is OpenMap.CameraUpdate.NewLatLngZoom -> CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(this.location.toLatLng(), this.zoom))
        }
    }

    private fun Location.toLatLng(): LatLng {
        return LatLng(this.latitude, this.longitude)
    }
}
