/*
 * Distinguishes debit from credit cards, and either variant exposes its title through the abstract
 * property.
 */
package com.zalsavel.uicomponent.showcase.entities

sealed class CardTypeUiEntity {
    abstract val title: String

    data class Debit(override val title: String) : CardTypeUiEntity()

    data class Credit(override val title: String) : CardTypeUiEntity()
}
