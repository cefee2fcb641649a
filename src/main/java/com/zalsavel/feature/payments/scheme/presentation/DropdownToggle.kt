/*
 * Flips the expanded flag of a stored dropdown field and writes the flipped copy into the content
 * state through updateField.
 */
package com.zalsavel.feature.payments.scheme.presentation

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.updateField

private class DropdownToggle(
    private val dropdown: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Dropdown,
) : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    override fun invoke(current: PaymentSchemeContentUiEntity): PaymentSchemeContentUiEntity {
        // The flip is based on the stored dropdown's flag, not on the one in current; e.g. a
        // stored false always yields true, whatever current holds.
        return current.updateField(dropdown.copy(expanded = !dropdown.expanded))
    }
}
