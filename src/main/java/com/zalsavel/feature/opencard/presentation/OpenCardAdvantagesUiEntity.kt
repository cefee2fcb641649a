/*
 * List item that wraps one card advantage for the open-card screen.
 */
package com.zalsavel.feature.opencard.presentation

import com.zalsavel.uicomponent.showcase.entities.AdvantageUiEntity

data class OpenCardAdvantagesUiEntity(
    val advantageUiEntity: AdvantageUiEntity,
) : AirBackOpenCardUiEntity()
