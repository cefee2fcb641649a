/*
 * UI wrapper holding the list of partners shown on the showcase.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity

data class PartnersUiEntity(
    val partners: List<PartnerUiEntity>
)
