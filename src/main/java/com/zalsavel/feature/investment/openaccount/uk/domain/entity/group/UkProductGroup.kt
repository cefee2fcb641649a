/*
 * Immutable holder for one product group, bundling its descriptive text, display flags, the list
 * of group products, income, benefits, an example and legal text.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.group

/**
 * As a data class, equals and copy cover all thirteen properties, with the products and benefits
 * lists compared element by element.
 */
data class UkProductGroup(
    val imageUrl: String,
    val name: String,
    val shortDescription: String?,
    val id: Int,
    val showAssets: Boolean,
    val showIia: Boolean,
    val products: List<UkGroupProduct>,
    val minInvestAmountDescription: String?,
    val recommendedInvestPeriod: String,
    val expectedIncome: UkExpectedIncome,
    val benefits: List<UkBenefit>,
    val example: UkExample,
    val legalInfo: String,
)
