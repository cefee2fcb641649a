/*
 * Reads the widget's stored expanded state on each call, without caching it.
 */
package com.zalsavel.feature.attached.card.list.domain

import javax.inject.Inject

class IsAttachCardsWidgetExpandedInteractor @Inject constructor(
    private val storage: AttachCardListWidgetStateStorage,
) {
    operator fun invoke(): Boolean = storage.isExpanded
}
