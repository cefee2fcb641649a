/*
 * Adapts Huawei MarkerOptions to the shared MarkerOptions interface as a fluent builder. Each
 * setter writes into the wrapped options and returns this same instance, so calls can be chained.
 * Once a renderer has filled the options, the caller reads them back through options;
 * HuaweiOpenMap.addMarker does this.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.huawei

import android.location.Location
import com.huawei.hms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.presentation.map.map.MarkerOptions
import com.zalsavel.legacy.model.app.offices.MapIcon

internal class HuaweiMarkerOptions(val options: com.huawei.hms.maps.model.MarkerOptions) : MarkerOptions {
    /**
     * Copies only latitude and longitude, so any altitude, accuracy or other Location fields are
     * dropped.
     */
    private fun toLatLng(location: Location): LatLng = LatLng(location.latitude, location.longitude)

    override fun clusterable(clusterable: Boolean): HuaweiMarkerOptions = this.apply {
        options.clusterable(clusterable)
    }

    override fun icon(icon: MapIcon): HuaweiMarkerOptions = this.apply {
        options.icon(icon.toDescriptor())
    }

    override fun position(location: Location): HuaweiMarkerOptions = this.apply {
        options.position(toLatLng(location))
    }

    override fun snippet(snippet: String): HuaweiMarkerOptions = this.apply {
        options.snippet(snippet)
    }

    override fun title(title: String): HuaweiMarkerOptions = this.apply {
        options.title(title)
    }
}
