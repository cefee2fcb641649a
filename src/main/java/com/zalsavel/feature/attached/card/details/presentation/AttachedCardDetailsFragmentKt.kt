package com.zalsavel.feature.attached.card.details.presentation

import com.zalsavel.feature.attached.card.details.presentation.model.AttachOperationUiEntity

/**
 * Событие нажатия на элемент списка операций.
 */
typealias AttachCardListOperationEvent = ( AttachOperationUiEntity ) -> Unit
