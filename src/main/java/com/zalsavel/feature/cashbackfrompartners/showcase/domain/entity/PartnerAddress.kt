/*
 * One partner location: a full address text plus latitude and longitude.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity

data class PartnerAddress(val fullAddress: String, val latitude: Double, val longitude: Double)
