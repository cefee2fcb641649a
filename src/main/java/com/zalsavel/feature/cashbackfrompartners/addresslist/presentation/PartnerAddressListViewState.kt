/*
 * Immutable screen state holding the single partner whose addresses are listed.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation

import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity

data class PartnerAddressListViewState(
	val partnerUiEntity: PartnerUiEntity
)
