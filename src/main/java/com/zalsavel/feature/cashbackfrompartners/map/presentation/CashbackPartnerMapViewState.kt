/*
 * Immutable snapshot of the map screen that the view model replaces by copy. It starts loading,
 * with no partner, address or marker, at street-level zoom.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import com.zalsavel.feature.cashbackfrompartners.map.presentation.entity.PartnerMarkerUiEntity
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerAddressUiEntity

data class CashbackPartnerMapViewState(
    val partnerName: String?,
    val selectedAddress: PartnerAddressUiEntity?,
    val patnerMarker: PartnerMarkerUiEntity?,
    val isLoading: Boolean,
    val zoom: Float
)
