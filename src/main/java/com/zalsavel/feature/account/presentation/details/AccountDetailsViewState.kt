/*
 * Immutable snapshot of the account details screen: the possibly absent account and its design,
 * separate progress states for loading and renaming, renaming and title values, and the list of
 * action entries to show.
 */
package com.zalsavel.feature.account.presentation.details

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.account.presentation.entity.AccountDetailsActionUiEntity
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign

data class AccountDetailsViewState(
        val account: Account?,
        val bankProductDesign: BankProductDesign?,
        val fetchAccountLcenState: LcenState<Unit>,
        val renameAccountLcenState: LcenState<Unit>,
        val enabledRenaming: Boolean,
        val draftTitle: String?,
        val title: String?,
        val actions: List<AccountDetailsActionUiEntity>
)
