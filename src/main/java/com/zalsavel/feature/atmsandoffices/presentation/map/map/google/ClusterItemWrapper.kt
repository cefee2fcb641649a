/*
 * Adapts an OpenMapItem to the Google clustering ClusterItem interface; position is converted on
 * every read, while title and snippet are fixed empty strings.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map.map.google

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMapItem
import com.zalsavel.legacy.util.location.toLatLng

internal class ClusterItemWrapper(
    val item: OpenMapItem
) : ClusterItem {

    override val position: LatLng
        get() = item.position.toLatLng()

    override val title: String = ""
    override val snippet: String = ""
}
