/*
 * Tests whether one circular region lies wholly inside another.
 */
package com.zalsavel.feature.atmsandoffices.domain.util

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.feature.atmsandoffices.domain.entity.Region
import com.zalsavel.legacy.util.location.distanceTo

/**
 * Radii are scaled by 1000 to match the distance value, e.g. radii 5 and 2 km with a distance of
 * 3000 gives 3000 + 2000 <= 5000, so true; a touching edge counts as inside.
 */
internal fun Region.contains(other: Region) =
    LatLng(this.latitude, this.longitude).distanceTo(LatLng(other.latitude, other.longitude)) +
            other.radiusKm * 1000 <= this.radiusKm * 1000
