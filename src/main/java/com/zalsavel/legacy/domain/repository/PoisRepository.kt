/*
 * Contract for points of interest and city lookup. It can find the city at a map location, with or
 * without a limit to open offices, and can list cities that have card-delivery offices.
 */
package com.zalsavel.legacy.domain.repository

import com.google.android.gms.maps.model.LatLng
import com.zalsavel.legacy.model.app.City
import com.zalsavel.legacy.model.app.offices.Poi

import io.reactivex.Maybe
import io.reactivex.Single

interface PoisRepository {
  /**
   * Returns Maybe, so a location with no matching city can complete empty.
   */
  fun searchCityByLocation(location: LatLng): Maybe<City>
  fun searchCityWithOpenOfficesByLocation(location: LatLng): Maybe<City>
  fun getPois(): Single<List<Poi>>
  fun getCitiesWithCardDeliveryOffices(): Single<List<City>>
  fun getCitiesWithCardDeliveryOpenOffices(): Single<List<City>>
}
