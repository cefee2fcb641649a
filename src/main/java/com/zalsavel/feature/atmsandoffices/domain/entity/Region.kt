/*
 * Describes a circular area by its centre coordinates and a whole-number radius in kilometres.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

data class Region(val latitude: Double, val longitude: Double, val radiusKm: Int)
