/*
 * Carries one main-description section: an optional heading plus its text lines.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount

data class UkIndividualAccountMainDescriptionUiEntity(
    val name: String?,
    val descriptions: List<String>
)
