/*
 * Describes a beneficiary bank, with flags marking it as the Otkritie entry or the unspecified
 * placeholder, plus two shared preset instances.
 */
package com.zalsavel.legacy.domain.model.bank_selection

import java.io.Serializable

data class BeneficiaryBank(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val description: String?,
    val isOtkritie: Boolean,
    val isUnspecified: Boolean = false,
    val sbpClientName: String? = null
) : Serializable {
    companion object {
        /**
         * Preset with isOtkritie set and no logo or description; isUnspecified keeps its false
         * default.
         */
        val OTKRITIE = BeneficiaryBank(
            id = "100000000015",
            name = "Пример Банк",
            logoUrl = null,
            description = null,
            isOtkritie = true
        )

        /**
         * The only preset with isUnspecified true; sbpClientName stays null.
         */
        val UNSPECIFIED = BeneficiaryBank(
            id = "UNSPECIFIED",
            name = "Любой банк",
            logoUrl = null,
            description = null,
            isOtkritie = false,
            isUnspecified = true
        )
    }
}
