/*
 * Serializable coordinate pair that builds its Maps LatLng only once.
 */
package com.zalsavel.legacy.model.app.offices

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class Position(val latitude: Double, val longitude: Double) : Serializable {

    /**
     * Transient keeps the cached LatLng out of serialization, so it is rebuilt on the first
     * latLng() call after deserializing. As a body property it is also left out of the data class
     * equals method.
     */
    @Transient
    private var cachedLatLng: LatLng? = null

    private fun createLatLng(): LatLng {
        val latLng = LatLng(latitude, longitude)
        cachedLatLng = latLng
        return latLng
    }

    fun latLng() = cachedLatLng ?: createLatLng()
}
