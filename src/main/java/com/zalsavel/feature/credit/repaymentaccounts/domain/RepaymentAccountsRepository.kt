/*
 * Declares how a credit's repayment accounts are saved, keyed by account number and returned as a
 * Completable.
 */
package com.zalsavel.feature.credit.repaymentaccounts.domain

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable

internal interface RepaymentAccountsRepository {
    fun saveChangesInRepaymentAccounts(accNum: String, accounts: List<BankProduct>): Completable
}
