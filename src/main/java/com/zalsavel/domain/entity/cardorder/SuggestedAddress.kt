package com.zalsavel.domain.entity.cardorder

/**
 * Coordinates, exactAddress and kladrCode may be null; fullAddress is always set.
 */
data class SuggestedAddress(
    /** Полный адрес доставки */
    val fullAddress: String,
    /** Адрес полный или частичный. */
    val complete: Boolean,
    val exactAddress: String?,

    val latitude: Double?,
    val longitude: Double?,
    val kladrCode: String?
)
