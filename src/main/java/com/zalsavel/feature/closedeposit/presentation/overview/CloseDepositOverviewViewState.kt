/*
 * Holds the immutable snapshot that the overview view model copies on every change and maps its
 * LiveData fields from.
 */
package com.zalsavel.feature.closedeposit.presentation.overview

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CurrencySwitcherParamsUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.entity.DepositClosingDetailsUiEntity
import org.joda.time.LocalDate

data class CloseDepositOverviewViewState(
    val lcenState: LcenState<Unit>,
    val isMultiDeposit: Boolean,
    @StringRes val titleRes: Int?,
    @StringRes val subtitleRes: Int,
    val currencySwitcherParams: CurrencySwitcherParamsUiEntity?,
    val closingInfoDetails: List<DepositClosingDetailsUiEntity>,
    val depositClosingDate: LocalDate?,
    val fetchDepositState: LcenState<Unit>,
    val fetchDepositClosingInfoState: LcenState<Unit>
)
