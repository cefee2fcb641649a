/*
 * Groups deposit information rows under a heading, plus a link-visibility flag.
 */
package com.zalsavel.feature.depositdetails.presentation.tariff.entity

data class DepositInformationItemsContainerUiEntity(
    val title: String,
    val showLink: Boolean,
    val basicItems: List<DepositInformationItemUiEntity>,
)
