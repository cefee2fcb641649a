package com.zalsavel.feature.cards.domain

import javax.inject.Inject

/**
 * Интерактор для сохранения в хранилище состояния виджета со всеми картами.
 */
class SaveCardsWidgetStateInteractor @Inject constructor(
    private val storage: CardsWidgetStateStorage,
) {
    /**
     * Writes to the same storage type that IsCardsWidgetExpandedInteractor reads.
     */
    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
