/*
 * Groups offices under one city name.
 */
package com.zalsavel.domain.entity

/**
 * With the defaults, an empty office list throws, because first() has no element to pick.
 */
data class City(
    val offices: List<Point.Office>,
    val selectedOffice: Point.Office = offices.first(),
    val name: String = selectedOffice.city
)
