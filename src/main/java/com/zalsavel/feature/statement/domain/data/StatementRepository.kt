/*
 * Contract for loading statement lists either by contract name or by account number, each
 * delivered once as a Single.
 */
package com.zalsavel.feature.statement.domain.data

import com.zalsavel.feature.statement.domain.entity.Statement
import io.reactivex.Single

interface StatementRepository {
    fun getStatementsByContractName(contractName: String): Single<List<Statement>>
    fun getStatementsByAccountNumber(accountNumber: String): Single<List<Statement>>
}
