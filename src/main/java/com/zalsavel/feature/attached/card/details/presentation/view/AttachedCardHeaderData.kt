/*
 * Bundles the design, card details and action listener that AttachedCardHeaderView renders
 * together; its data class equality decides whether a new assignment is re-rendered.
 */
package com.zalsavel.feature.attached.card.details.presentation.view

import com.zalsavel.feature.attached.card.details.presentation.model.AttachedCardDetailsUiEntity
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

data class AttachedCardHeaderData(
    val design: BankProductDesign,
    val card: AttachedCardDetailsUiEntity,
    val listener: OnAttachedCardActionsListener
)
