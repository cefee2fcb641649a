/*
 * Wraps either a Google or a Huawei MapView behind one API, so callers can forward activity or
 * fragment lifecycle events and request the map without knowing which provider backs it. Each
 * lifecycle method calls through to whichever view is non-null. loadMap hands the ready map to the
 * caller as an OpenMap adapter, and getView returns the underlying view for layout.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.os.Bundle
import android.view.View

import com.zalsavel.feature.atmsandoffices.presentation.map.map.google.GoogleOpenMap
import com.zalsavel.feature.atmsandoffices.presentation.map.map.huawei.HuaweiOpenMap

internal class MapViewWrapper(
    private val googleMapView: com.google.android.gms.maps.MapView? = null,
    private val huaweiMapView: com.huawei.hms.maps.MapView? = null
) {

    constructor(mapView: com.google.android.gms.maps.MapView) : this(mapView, null)
    constructor(mapView: com.huawei.hms.maps.MapView) : this(null, mapView)

    /**
     * The block runs later, from the map-ready callback, not during this call, and each non-null
     * view yields its own OpenMap.
     */
    fun loadMap(block: (OpenMap) -> Unit) {
        huaweiMapView?.getMapAsync { hMap ->
            block(HuaweiOpenMap(hMap))
        }
        googleMapView?.let { view ->
            view.getMapAsync { gMap ->
                block(GoogleOpenMap(view.context, gMap))
            }
        }
    }

    /**
     * Prefers the Huawei view; if both views are null, the !! throws.
     */
    fun getView(): View {
        return huaweiMapView ?: googleMapView!!
    }

    fun onCreate(savedInstanceState: Bundle?) {
        googleMapView?.onCreate(savedInstanceState)
        huaweiMapView?.onCreate(savedInstanceState)
    }

    fun onDestroy() {
        googleMapView?.onDestroy()
        huaweiMapView?.onDestroy()
    }

    fun onLowMemory() {
        googleMapView?.onLowMemory()
        huaweiMapView?.onLowMemory()
    }

    fun onPause() {
        googleMapView?.onPause()
        huaweiMapView?.onPause()
    }

    fun onResume() {
        googleMapView?.onResume()
        huaweiMapView?.onResume()
    }

    fun onSaveInstanceState(outState: Bundle?) {
        googleMapView?.onSaveInstanceState(outState)
        huaweiMapView?.onSaveInstanceState(outState)
    }

    fun onStart() {
        googleMapView?.onStart()
        huaweiMapView?.onStart()
    }

    fun onStop() {
        googleMapView?.onStop()
        huaweiMapView?.onStop()
    }

}
