/*
 * Sends the chosen repayment accounts for a credit account number to the server and reports the
 * outcome as a Completable.
 */
package com.zalsavel.feature.credit.repaymentaccounts.data

import com.zalsavel.feature.credit.repaymentaccounts.data.network.RepaymentAccountsApi
import com.zalsavel.feature.credit.repaymentaccounts.data.network.entity.ChangeRepaymentAccountsRequest
import com.zalsavel.feature.credit.repaymentaccounts.data.network.entity.toChangeRepaymentAccountsItem
import com.zalsavel.feature.credit.repaymentaccounts.domain.RepaymentAccountsRepository
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import javax.inject.Inject

class RepaymentAccountsDataRepository @Inject constructor(
    private val api: RepaymentAccountsApi,
) : RepaymentAccountsRepository {

    /**
     * Each BankProduct becomes one request item in list order, so an empty list sends an empty
     * accountList. convertOperationResult turns the Retrofit Result into the returned Completable.
     */
    override fun saveChangesInRepaymentAccounts(accNum: String, accounts: List<BankProduct>): Completable {
        return api.saveChangesInRepaymentAccounts(
            request = ChangeRepaymentAccountsRequest(
                accNum = accNum,
                accountList = accounts.map { bankProduct -> bankProduct.toChangeRepaymentAccountsItem() },
            ),
        ).convertOperationResult()
    }
}
