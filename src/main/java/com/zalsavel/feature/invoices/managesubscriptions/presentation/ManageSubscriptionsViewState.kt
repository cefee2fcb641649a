/*
 * Immutable screen snapshot holding the last action result, both input fields and the save button;
 * the view model replaces it whole through copy.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState

public data class ManageSubscriptionsViewState(

    val actionState: LcenState<Unit>,

    val documentInputState: TextInputViewState,

    val subscriptionInputState: TextInputViewState,

    val actionButtonState: ActionButtonViewState
)
