/*
 * Declares one asynchronous source that emits the whole statement list once.
 */
package com.zalsavel.feature.profile.statement.domain.data

import com.zalsavel.domain.entity.statements.Statement
import io.reactivex.Single

interface ProfileStatementRepository {
    fun getStatementList(): Single<List<Statement>>
}
