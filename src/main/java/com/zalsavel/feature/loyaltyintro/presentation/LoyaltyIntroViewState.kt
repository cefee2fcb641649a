/*
 * Pairs a progress state, or null for none, with its page position.
 */
package com.zalsavel.feature.loyaltyintro.presentation

import com.zalsavel.feature.loyaltyintro.presentation.entity.ProgressState

internal data class LoyaltyIntroViewState(val progressState: ProgressState?, val position: Int)
