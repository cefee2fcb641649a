/*
 * Text-only information item shown on the open-card screen.
 */
package com.zalsavel.feature.opencard.presentation

data class OpenCardInformationUiEntity(
    val description: String,
) : AirBackOpenCardUiEntity()
