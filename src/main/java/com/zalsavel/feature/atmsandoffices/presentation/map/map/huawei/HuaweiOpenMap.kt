/*
 * Implements OpenMap on a HuaweiMap, converting between Location and LatLng, translating camera
 * updates and forwarding listeners. Each marker made by addMarker is recorded against its item, so
 * the click listener installed in init can route a tap. A tap on a recorded marker goes to the
 * item, and selectable items are marked selected through the renderer. A tap on an unrecorded
 * marker goes to the cluster listener. Call setRenderer before adding markers, because only the
 * renderer fills marker options and it does not restyle markers that already exist.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.huawei

import android.location.Location
import android.location.LocationManager
import androidx.annotation.RequiresPermission
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.zalsavel.feature.atmsandoffices.presentation.map.map.ClusterMarkerRenderer
import com.zalsavel.feature.atmsandoffices.presentation.map.map.InfoWindowAdapter
import com.zalsavel.feature.atmsandoffices.presentation.map.map.MarkerRenderer
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMap
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapItem
import com.zalsavel.feature.atmsandoffices.presentation.map.map.SelectableOpenMapItem
import kotlin.math.roundToInt

internal class HuaweiOpenMap(private val map: HuaweiMap) : OpenMap {

    /**
     * Holds only markers made by addMarker, and clicks treat any marker missing here as a cluster.
     * addMarkers removes every recorded marker from the map and then empties this map.
     */
    private val itemsByMarker = mutableMapOf<Marker, OpenMapItem>()
    /**
     * Null until setRenderer is called. While it is null, markers are added with empty default
     * options and selection changes are skipped.
     */
    private var renderer: MarkerRenderer? = null

    private var clusterClickListener: (Location) -> Unit = NoOpClusterClickListener
    private var markerClickListener: (OpenMapItem) -> Boolean = NoOpMarkerClickListener

    /**
     * Set on each tap of a selectable item's marker and read back by hideSelection.
     */
    private var selectedMarker: Marker? = null

    init {
        // For item markers, the result is whatever markerClickListener returns. Cluster taps
        // always report the click as handled.
        map.setOnMarkerClickListener { marker ->
            itemsByMarker[marker]?.let { item ->
                if (item is SelectableOpenMapItem) {
                    selectedMarker = marker
                    renderer?.setSelected(item, HuaweiMarker(marker), true)
                }
                markerClickListener.invoke(item)
            } ?: run {
                // Markers without an item are clusters
                clusterClickListener.invoke(toLocation(marker.position))
                true
            }
        }
    }

    override fun addMarker(item: OpenMapItem): com.zalsavel.feature.atmsandoffices.presentation.map.map.Marker {
        // The options start empty and only the renderer fills them. The created marker is then
        // recorded so that taps on it resolve to item.
        val options = HuaweiMarkerOptions(MarkerOptions())
        renderer?.renderItem(item, options)
        return map.addMarker(options.options).also {
            itemsByMarker[it] = item
        }.let {
            HuaweiMarker(it)
        }
    }

    override fun addMarkers(items: List<OpenMapItem>) {
        // Clustering is on only while the current renderer is a ClusterMarkerRenderer, and with no
        // renderer it is off.
        map.setMarkersClustering(renderer is ClusterMarkerRenderer)

        // Replaces rather than appends: earlier markers leave both the map and the lookup, so an
        // empty list clears all item markers.
        itemsByMarker.forEach { it.key.remove() }
        itemsByMarker.clear()

        items.map {
            addMarker(it)
        }
    }

    override fun animateCamera(
        update: OpenMap.CameraUpdate,
        duration: Int?,
        onFinish: () -> Unit,
    ) {
        // Cancellation is ignored, so onFinish runs only when the animation completes.
        val callback = object : HuaweiMap.CancelableCallback {
            override fun onCancel() {
                // do nothing
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }
        // Without a duration, the map's own default animation length applies.
        if (duration != null) {
            map.animateCamera(toHuaweiCameraUpdate(update), duration, callback)
        } else {
            map.animateCamera(toHuaweiCameraUpdate(update), callback)
        }
    }

    override val cameraPosition: OpenMap.CameraPosition
        get() {
            val location = toLocation(map.cameraPosition.target)
            val zoom = map.cameraPosition.zoom
            return OpenMap.CameraPosition(
                location = location,
                zoom = zoom,
            )
        }

    /**
     * Measures the distance in metres from the visible region's far-left corner to the camera
     * target, then rounds it to whole kilometres. For example, 2,400 m becomes 2.4 and rounds to
     * 2, while 2,600 m rounds to 3.
     */
    override fun getVisibleRadiusKm(): Int {
        val bounds = (toLocation(map.projection.visibleRegion.farLeft))
        val center = map.cameraPosition.target
        return (bounds.distanceTo(toLocation(center)) / 1000).roundToInt()
    }

    override fun hideSelection() {
        val marker = selectedMarker ?: return
        // If addMarkers has since removed the selected marker, the lookup yields null and nothing
        // is deselected.
        val item = itemsByMarker[marker]
        if (item is SelectableOpenMapItem) {
            renderer?.setSelected(item, HuaweiMarker(marker), false)
        }
    }

    override fun moveCamera(update: OpenMap.CameraUpdate) {
        map.moveCamera(toHuaweiCameraUpdate(update))
    }

    override fun setInfoWindowAdapter(adapter: InfoWindowAdapter) {
        map.setInfoWindowAdapter(HuaweiInfoWindowAdapterProxy(adapter))
    }

    override fun setMaxZoomPreference(zoom: Float) {
        map.setMaxZoomPreference(zoom)
    }

    override fun setMinZoomPreference(zoom: Float) {
        map.setMinZoomPreference(zoom)
    }

    @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
    override fun setMyLocationEnabled(enable: Boolean) {
        // The button flag is read before the call and written back after it, so toggling the
        // location layer keeps the button setting. Change the button through setUiSettings.
        val previouslyEnabled = map.uiSettings.isMyLocationButtonEnabled
        map.setMyLocationEnabled(enable)
        map.uiSettings.isMyLocationButtonEnabled = previouslyEnabled
    }

    override fun setOnCameraIdleListener(listener: () -> Unit) {
        map.setOnCameraIdleListener {
            listener.invoke()
        }
    }

    override fun setOnCameraMoveListener(listener: () -> Unit) {
        map.setOnCameraMoveListener {
            listener.invoke()
        }
    }

    override fun setOnClusterClickListener(listener: (Location) -> Unit) {
        clusterClickListener = listener
    }

    override fun setOnMapClickListener(listener: (Location) -> Unit) {
        map.setOnMapClickListener {
            listener.invoke(toLocation(it))
        }
    }

    override fun setOnMarkerClick(listener: (OpenMapItem) -> Boolean) {
        markerClickListener = listener
    }

    /**
     * Clustering is applied at once, so the map matches the renderer even before addMarkers runs.
     */
    override fun setRenderer(renderer: MarkerRenderer) {
        this.renderer = renderer

        map.setMarkersClustering(renderer is ClusterMarkerRenderer)
    }

    /**
     * A null argument keeps the current setting by writing the existing value back, so only
     * non-null arguments change anything.
     */
    override fun setUiSettings(
        isMapToolbarEnabled: Boolean?,
        isCompassEnabled: Boolean?,
        isRotateGesturesEnabled: Boolean?,
        isMyLocationButtonEnabled: Boolean?,
        isZoomControlsEnabled: Boolean?,
        isTiltGesturesEnabled: Boolean?,
        isScrollGesturesEnabled: Boolean?,
        isZoomGesturesEnabled: Boolean?,
    ) = with(map.uiSettings) {
        this.isMyLocationButtonEnabled = isMyLocationButtonEnabled ?: this.isMyLocationButtonEnabled
        this.isZoomControlsEnabled = isZoomControlsEnabled ?: this.isZoomControlsEnabled
        this.isCompassEnabled = isCompassEnabled ?: this.isCompassEnabled
        this.isRotateGesturesEnabled = isRotateGesturesEnabled ?: this.isRotateGesturesEnabled
        this.isTiltGesturesEnabled = isTiltGesturesEnabled ?: this.isTiltGesturesEnabled
        this.isMapToolbarEnabled = isMapToolbarEnabled ?: this.isMapToolbarEnabled
        this.isScrollGesturesEnabled = isScrollGesturesEnabled ?: this.isScrollGesturesEnabled
        this.isZoomGesturesEnabled = isZoomGesturesEnabled ?: this.isZoomGesturesEnabled
    }

    /**
     * Does nothing here; clustering is switched only through setMarkersClustering in setRenderer
     * and addMarkers.
     */
    override fun updateClusters() {}

    private fun toHuaweiCameraUpdate(update: OpenMap.CameraUpdate): CameraUpdate {
        return when (update) {
            is OpenMap.CameraUpdate.ZoomIn -> CameraUpdateFactory.zoomIn()
            is OpenMap.CameraUpdate.ZoomOut -> CameraUpdateFactory.zoomOut()
            is OpenMap.CameraUpdate.NewLatLngZoom -> {
                // NewLatLngZoom becomes a full camera position built from its target and zoom.
                val cameraPosition = CameraPosition.fromLatLngZoom(toLatLng(update.location), update.zoom)
                CameraUpdateFactory.newCameraPosition(cameraPosition)
            }
        }
    }

    private fun toLatLng(location: Location): LatLng {
        return LatLng(
            location.latitude,
            location.longitude,
        )
    }

    private fun toLocation(latLng: LatLng) = latLng.let {
        val latitude = it.latitude
        val longitude = it.longitude
        // The result carries the GPS provider name and only latitude and longitude, which is
        // enough for distanceTo and listener callbacks.
        Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
        }
    }

    /**
     * Used until setOnClusterClickListener is called. Cluster taps are still reported as handled
     * by the init listener.
     */
    private object NoOpClusterClickListener : (Location) -> Unit {
        override fun invoke(location: Location) = Unit
    }

    private object NoOpMarkerClickListener : (OpenMapItem) -> Boolean {
        /**
         * Returning true means taps on item markers count as handled before setOnMarkerClick is
         * called.
         */
        override fun invoke(item: OpenMapItem) = true
    }
}
