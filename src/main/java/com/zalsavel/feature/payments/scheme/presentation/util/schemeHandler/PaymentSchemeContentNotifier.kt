/*
 * Declares the read side of payment scheme content: a stream of state changes with the latest
 * state readable directly, refresh-required events, and checks on whether a field change calls for
 * a scheme refresh.
 */
package com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler

import com.zalsavel.feature.payments.scheme.presentation.entity.PaymentSchemeFieldUiEntity
import com.zalsavel.feature.payments.scheme.presentation.util.schemeHandler.entity.PaymentSchemeContentUiEntity
import io.reactivex.Observable

interface PaymentSchemeContentNotifier {
    val stateChanges: Observable<PaymentSchemeContentUiEntity>
    val lastState: PaymentSchemeContentUiEntity

    val refreshRequiredEvents: Observable<Unit>
    fun isSchemeRefreshNeeded(field: PaymentSchemeFieldUiEntity.Sendable.Refreshable): Boolean
    /**
     * Only text fields are checked on focus loss, while the general check accepts any Refreshable
     * field.
     */
    fun isSchemeRefreshNeededOnFocusChange(unfocusedField: PaymentSchemeFieldUiEntity.Sendable.Refreshable.Text): Boolean
}
