package com.zalsavel.legacy.data.entity.network.offer

/**
 * File-private, so only declarations inside OfferEntity.kt can read this step value.
 */
private const val DEFAULT_CALCULATION_STEP = 10000
