/*
 * Immutable snapshot of what the authorization screen renders: background, scroll offset, the PIN
 * and additional sections, and an LcenState with a Unit payload.
 */
package com.zalsavel.feature.authorization.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationAdditionalViewState
import com.zalsavel.feature.authorization.presentation.recycler.AuthorizationPinViewState
import com.zalsavel.feature.presentation.background.BackgroundUiEntity

data class AuthorizationViewState(
    val background: BackgroundUiEntity,
    val scrollPosition: Float,
    val pinViewState: AuthorizationPinViewState,
    val additionalViewState: AuthorizationAdditionalViewState,
    val lcenState: LcenState<Unit>
)
