/*
 * Closed hierarchy of filter options for ATMs and offices, split into Required and Additional
 * groups.
 */
package com.zalsavel.feature.atmsandoffices.domain.entity

/**
 * Because both groups are sealed, a when over either group can be exhaustive without an else
 * branch.
 */
sealed class AtmsAndOfficesFilter {

    sealed class Required : AtmsAndOfficesFilter() {
        object OpenBankOffices : Required()
        object OpenBankAtms : Required()
        object PartnerBankAtms : Required()
    }

    sealed class Additional : AtmsAndOfficesFilter() {
        object CashDeposit : Additional()
        object Works24h : Additional()
    }
}
