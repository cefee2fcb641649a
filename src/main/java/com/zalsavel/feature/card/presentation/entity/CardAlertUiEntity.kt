/*
 * Models three card alert cases, where ReplacementActive and CloseExpiry also flag whether a right
 * arrow is shown.
 */
package com.zalsavel.feature.card.presentation.entity

sealed class CardAlertUiEntity {

    object BlockedByBank         : CardAlertUiEntity()

    data class ReplacementActive(
        val showArrowRight: Boolean,
    ) : CardAlertUiEntity()

    data class CloseExpiry(
        val showArrowRight: Boolean,
    ) : CardAlertUiEntity()
}
