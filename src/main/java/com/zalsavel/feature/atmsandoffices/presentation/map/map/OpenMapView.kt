/*
 * Hosts a map inside a FrameLayout, choosing a Google or a Huawei map view once at construction
 * and wrapping it in a MapViewWrapper delegate. The host screen's lifecycle calls are passed one
 * to one to that delegate. getMapAsync hands a block, run with OpenMap as receiver, to the
 * delegate's loadMap.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.HuaweiMapOptions
import com.huawei.hms.maps.MapView as HuaweiMapView

class OpenMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the map view chosen in init; every public method goes through it.
     */
    private var mapDelegate: MapViewWrapper? = null

    init {
        // Google maps are used unless Google services are unavailable and Huawei services are available
        mapDelegate = if (hasGoogleMaps() || !hasHuaweiMaps()) {
            createGoogleDelegate()
        } else {
            createHuaweiDelegate()
        }
        // Both branches assign a delegate, so the assertion holds here.
        addView(mapDelegate!!.getView())
    }

    private fun createGoogleDelegate(): MapViewWrapper {
        val options = GoogleMapOptions()
            .liteMode(false)
            .mapType(GoogleMap.MAP_TYPE_NORMAL)
        return MapViewWrapper(MapView(context, options))
    }

    private fun createHuaweiDelegate(): MapViewWrapper {
        val options = HuaweiMapOptions()
            .liteMode(false)
            .mapType(HuaweiMap.MAP_TYPE_NORMAL)
        return MapViewWrapper(HuaweiMapView(context, options))
    }

    private fun hasGoogleMaps(): Boolean {
        val status = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context)
        // Missing, outdated and disabled Play services also count as available, so only other
        // statuses return false.
        return status == ConnectionResult.SUCCESS
            || status == ConnectionResult.SERVICE_MISSING
            || status == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            || status == ConnectionResult.SERVICE_DISABLED
    }

    private fun hasHuaweiMaps(): Boolean {
        val status = HuaweiApiAvailability.getInstance()
            .isHuaweiMobileNoticeAvailable(context)
        // Accepts the same four statuses as hasGoogleMaps, using the Huawei constants.
        return status == com.huawei.hms.api.ConnectionResult.SUCCESS
            || status == com.huawei.hms.api.ConnectionResult.SERVICE_MISSING
            || status == com.huawei.hms.api.ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            || status == com.huawei.hms.api.ConnectionResult.SERVICE_DISABLED
    }

    fun getMapAsync(block: OpenMap.() -> Unit) {
        mapDelegate?.loadMap(block)
    }

    /**
     * The Bundle, null included, is passed to the delegate unchanged.
     */
    fun onCreate(
        mapViewBundle: Bundle?
    ) = mapDelegate?.onCreate(mapViewBundle)

    fun onDestroy() = mapDelegate?.onDestroy()

    fun onLowMemory() = mapDelegate?.onLowMemory()

    fun onPause() = mapDelegate?.onPause()

    fun onResume() = mapDelegate?.onResume()

    fun onSaveInstanceState(
        mapViewBundle: Bundle?
    ) = mapDelegate?.onSaveInstanceState(mapViewBundle)

    fun onStart() = mapDelegate?.onStart()

    fun onStop() = mapDelegate?.onStop()
}
