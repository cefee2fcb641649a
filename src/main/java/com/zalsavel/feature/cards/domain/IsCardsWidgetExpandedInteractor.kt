package com.zalsavel.feature.cards.domain

import javax.inject.Inject

/**
 * Интерактор для проверки развернут ли виджет с картами.
 */
class IsCardsWidgetExpandedInteractor @Inject constructor(
    private val storage: CardsWidgetStateStorage,
) {
    /**
     * Reads the stored flag on every call; nothing is cached here.
     */
    operator fun invoke(): Boolean = storage.isExpanded
}
