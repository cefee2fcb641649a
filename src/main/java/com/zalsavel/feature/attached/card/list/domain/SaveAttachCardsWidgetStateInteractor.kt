/*
 * Writes the widget's expanded state to storage, where IsAttachCardsWidgetExpandedInteractor reads
 * it back.
 */
package com.zalsavel.feature.attached.card.list.domain

import javax.inject.Inject

class SaveAttachCardsWidgetStateInteractor @Inject constructor(
    private val storage: AttachCardListWidgetStateStorage,
) {
    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}
