/*
 * Groups the state a source message depends on: selected source and bank, the available sources
 * and banks, and the optional sbpSources.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class SourceMessageStateChanges(
    val selectedSourceId: String?,
    val selectedBank: BeneficiaryBank?,
    val sources: List<BankProduct>,
    val banks: List<BeneficiaryBank>,
    val sbpSources: List<BankProduct>?
)
