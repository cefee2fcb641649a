/*
 * Common base for bank points: each subtype supplies an id, an address, and optional image and
 * subway details.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

sealed class BankPoint {
    abstract val id: String
    abstract val address: BankAddress
    abstract val rdmId: Int?
    abstract val imageUrl: String?
    abstract val subwayStation: SubwayStation?
    abstract val subwayLine: SubwayLine?
}
