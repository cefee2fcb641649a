/*
 * Builder for a marker's position, icon, clustering flag, title and snippet; each setter returns
 * MarkerOptions, so calls chain.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map

import android.location.Location
import com.zalsavel.legacy.model.app.offices.MapIcon

interface MarkerOptions {
    fun position(location: Location): MarkerOptions
    fun icon(icon: MapIcon): MarkerOptions
    fun clusterable(clusterable: Boolean): MarkerOptions
    fun title(title: String): MarkerOptions
    fun snippet(snippet: String): MarkerOptions
}
