package com.zalsavel.feature.attached.card.list.domain

/**
 * Whether the attached cards widget is expanded.
 */
interface AttachCardListWidgetStateStorage {
    var isExpanded: Boolean
}
