package com.zalsavel.feature.cards.domain

/**
 * Интерфейс хранения данных о состоянии виджета со всеми картами.
 */
interface CardsWidgetStateStorage {
    /** @property isExpanded True если виджет со всеми картами развернут. */
    var isExpanded: Boolean
}
