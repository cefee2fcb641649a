/*
 * Abstracts loading the list of cities available for selection, emitted once.
 */
package com.zalsavel.feature.cardorderv2.cityselection.domain

import com.zalsavel.domain.entity.cardorder.City
import io.reactivex.Single

interface CitySelectionRepository {

    fun getAvailableCities(): Single<List<City>>
}
