/*
 * City name that GetCityLocationInteractor compares with City.name to pick the default location.
 */
package com.zalsavel.feature.atmsandoffices.domain

const val MOSCOW_CITY = "Москва"
