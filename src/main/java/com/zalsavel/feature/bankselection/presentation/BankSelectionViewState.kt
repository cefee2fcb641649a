/*
 * Immutable snapshot the bank picker renders: the full ordered list, the shown subset, search
 * text, chosen and favorite banks, load status and the client-bank dictionary.
 */
package com.zalsavel.feature.bankselection.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank

data class BankSelectionViewState(
    val allBanks: List<BeneficiaryBank>,
    val displayedBanks: List<BeneficiaryBank>,
    val searchString: String?,
    val selected: BeneficiaryBank?,
    val favorite: BeneficiaryBank?,
    val accessState: LcenState<Unit>,
    val clientBanks: Map<String, String>,
    val banksCollapsed: Boolean,
    val isAnyBankAvailable: Boolean
)
