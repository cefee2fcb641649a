/*
 * Loads the list of statements a product offers from one endpoint. The account or the deposit
 * service is picked by which identifier the caller has. Exactly one of accountNumber and
 * contractName is set. The other is null, which Retrofit drops from the query.
 */
package com.zalsavel.feature.statement.data

import com.zalsavel.feature.statement.data.network.ACCOUNT_STATEMENT_SERVICE
import com.zalsavel.feature.statement.data.network.DEPOSIT_STATEMENT_SERVICE
import com.zalsavel.feature.statement.data.network.StatementApi
import com.zalsavel.feature.statement.domain.data.StatementRepository
import com.zalsavel.feature.statement.domain.entity.Statement
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class StatementDataRepository @Inject constructor(
    private val api: StatementApi
) : StatementRepository {

    /**
     * Accounts are looked up by number under the "account" service.
     */
    override fun getStatementsByAccountNumber(accountNumber: String): Single<List<Statement>> =
        api.getStatements(service = ACCOUNT_STATEMENT_SERVICE, accountNumber = accountNumber, contractName = null)
            .convert()

    /**
     * Deposits are looked up by contract name under the "deposit" service.
     */
    override fun getStatementsByContractName(contractName: String): Single<List<Statement>> =
        api.getStatements(service = DEPOSIT_STATEMENT_SERVICE, accountNumber = null, contractName = contractName)
            .convert()
}
