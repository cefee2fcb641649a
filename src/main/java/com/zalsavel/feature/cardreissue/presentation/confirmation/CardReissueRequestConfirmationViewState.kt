/*
 * Holds the immutable confirmation screen state, which the view model replaces only through copy.
 */
package com.zalsavel.feature.cardreissue.presentation.confirmation

import com.zalsavel.domain.entity.lcen.LcenState

data class CardReissueRequestConfirmationViewState(
    val officeAddress: String?,
    val cardholderName: String?,
    val reissuePeriod: String?,
    val reissueState: LcenState<Unit>,
    val reissuePeriodInfo: String?
)
