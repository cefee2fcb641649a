/*
 * Bundles the selected and favorite banks, both nullable, with an SbpType for choosing a
 * beneficiary bank.
 */
package com.zalsavel.legacy.domain.model.bank_selection.state

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.sbp.SbpType

import java.io.Serializable

/**
 * The private constructor means instances come only from the factories below, so type is always
 * INTERNAL or EXTERNAL.
 */
class BeneficiaryBankSelectionInitialParameters private constructor(
    val selectedBank: BeneficiaryBank?,
    val favoriteBank: BeneficiaryBank?,
    val type: SbpType
) : Serializable {
    companion object {
        fun internal(selectedBank: BeneficiaryBank?, favoriteBank: BeneficiaryBank?) =
            BeneficiaryBankSelectionInitialParameters(selectedBank, favoriteBank, SbpType.INTERNAL)

        /**
         * phone maps to SbpType.EXTERNAL, not to a separately named phone type.
         */
        fun phone(selectedBank: BeneficiaryBank?, favoriteBank: BeneficiaryBank?) =
            BeneficiaryBankSelectionInitialParameters(selectedBank, favoriteBank, SbpType.EXTERNAL)
    }
}
