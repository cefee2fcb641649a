// Stand-in for android-maps-utils (com.google.maps.android), whose map dependencies no registry here serves.
package com.google.maps.android.clustering

import com.google.android.gms.maps.model.LatLng

/** A marker that the map's clustering groups by its position. */
interface ClusterItem {
    val position: LatLng
    val title: String?
    val snippet: String?
}
