package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity

internal object ChangedLockedOrHiddenStatusResetter : (PaymentSchemeContentUiEntity) -> PaymentSchemeContentUiEntity {
    /**
     * Overwrites the scheme's fields with their locked and hidden status brought up to date; every other scheme property is
     * copied unchanged.
     */
    override fun invoke(
        oldState: PaymentSchemeContentUiEntity
    ): PaymentSchemeContentUiEntity = oldState.copy(
        scheme = oldState.scheme.copy(
            fields = oldState.fieldsWithChangedLockedOrHiddenStatus
        )
    )
}
