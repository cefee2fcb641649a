/*
 * Locations are stored as the Maps LatLng type itself, unchanged.
 */
package com.zalsavel.feature.atmsandoffices.data.storage.entity

import com.google.android.gms.maps.model.LatLng

typealias LocationStorageEntity = LatLng
