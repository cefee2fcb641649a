/*
 * Lets a shared InfoWindowAdapter serve the Huawei map by wrapping each Huawei marker in a
 * HuaweiMarker before delegating both info-window calls.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.huawei

import android.view.View
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker
import com.zalsavel.feature.atmsandoffices.presentation.map.map.InfoWindowAdapter

/**
 * A proxy class to adapt [InfoWindowAdapter] for Huawei.
 */
internal class HuaweiInfoWindowAdapterProxy(
    private val infoWindowAdapter: InfoWindowAdapter,
) : HuaweiMap.InfoWindowAdapter {

    /**
     * Each call wraps the marker anew, so the adapter never receives the same wrapper object
     * twice.
     */
    override fun getInfoContents(marker: Marker): View = infoWindowAdapter.getInfoContents(HuaweiMarker(marker))

    override fun getInfoWindow(marker: Marker): View? = infoWindowAdapter.getInfoWindow(HuaweiMarker(marker))
}
