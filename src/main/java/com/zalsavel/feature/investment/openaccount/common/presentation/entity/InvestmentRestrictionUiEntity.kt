/*
 * Carries text for a restriction message; only the title is required.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.entity

data class InvestmentRestrictionUiEntity(
    val title: String,
    val description: String?,
    val showChatButton: String?,
    val showOfficesTitle: String?
)
