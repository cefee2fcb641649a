/*
 * Groups the main and interest account pairs that belong to one contract id.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit.closing

data class DepositTechnicalAccountsInfo(
    val contractId: String,
    val technicalAccounts: List<DepositTechnicalAccounts>
)
