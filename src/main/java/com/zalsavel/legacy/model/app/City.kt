/*
 * Pairs a list of offices with one selected office, and takes the city name from that office. The
 * name drives equality-free ordering via compareTo and the string form. officesSource wraps the
 * same list in a Single.
 */
package com.zalsavel.legacy.model.app

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.legacy.model.app.offices.Poi

import io.reactivex.Single

import java.io.Serializable

// DEPRECATED LEGACY MODEL. USE com.zalsavel.domain.entity.City
@Deprecated(message = "Legacy model. Replace with com.zalsavel.domain.entity.City", replaceWith = ReplaceWith("", imports = ["com.zalsavel.domain.entity.City"]))
data class City(
    val offices: List<Poi.Office>,
    val selectedOffice: Poi.Office = offices.first()
) : Serializable, Comparable<City> {

    /**
     * This is read at construction. With the default selection, an empty offices list already
     * fails in first() before reaching this line.
     */
    private val cityName = selectedOffice.city

    val officesSource: Single<List<Poi>> get() = Single.just(offices)

    val selectedOfficePosition: LatLng get() = selectedOffice.position

    val name get() = cityName

    override fun toString() = cityName

    override fun compareTo(other: City) = cityName.compareTo(other.cityName)
}
