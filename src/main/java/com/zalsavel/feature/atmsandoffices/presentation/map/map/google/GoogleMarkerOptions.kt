/*
 * Lets the shared renderer fill in a Google MarkerOptions through the shared MarkerOptions
 * interface, converting icons and locations to Google types; every setter returns this, so calls
 * chain as in OpenRenderer.renderItem.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.google

import android.location.Location

import com.zalsavel.feature.atmsandoffices.presentation.map.map.MarkerOptions
import com.zalsavel.legacy.model.app.offices.MapIcon
import com.zalsavel.legacy.util.location.toLatLng

internal class GoogleMarkerOptions(val options: com.google.android.gms.maps.model.MarkerOptions) : MarkerOptions {
    override fun icon(icon: MapIcon): MarkerOptions {
        options.icon(icon.toDescriptor())
        return this
    }

    override fun position(location: Location): MarkerOptions {
        options.position(location.toLatLng())
        return this
    }

    override fun snippet(snippet: String): MarkerOptions {
        options.snippet(snippet)
        return this
    }

    override fun title(title: String): MarkerOptions {
        options.title(title)
        return this
    }

    /**
     * The flag is not passed on to the Google options; this method only keeps the chain going.
     */
    override fun clusterable(clusterable: Boolean): MarkerOptions {
        return this
    }
}
