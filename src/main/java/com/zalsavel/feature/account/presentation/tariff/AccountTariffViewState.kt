/*
 * Immutable snapshot of the tariff screen; the view model replaces it through copy, and each field
 * feeds its own LiveData stream.
 */
package com.zalsavel.feature.account.presentation.tariff

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.account.presentation.entity.AccountInfoItemUIEntity
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

data class AccountTariffViewState(
    val design: BankProductDesign,
    val lcenState: LcenState<Unit>,
    val infoItems: List<AccountInfoItemUIEntity>
)
