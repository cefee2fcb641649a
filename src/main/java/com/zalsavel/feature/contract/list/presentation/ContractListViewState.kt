/*
 * Screen state for the contract list: an optional caption, the rows to display, and a load state
 * that carries no data.
 */
package com.zalsavel.feature.contract.list.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.contract.list.presentation.entity.ShortContractItemViewState

data class ContractListViewState(
    val caption: String?,
    val contracts: List<ShortContractItemViewState>,
    val lcenState: LcenState<Unit>
)
