/*
 * Serves the profile statement list by delegating to StatementApi.getReferences and handing its
 * result, through the shared convert extension, back as a Single of Statement entities.
 */
package com.zalsavel.feature.profile.statement.data.repository

import com.zalsavel.domain.entity.statements.Statement
import com.zalsavel.feature.profile.statement.data.network.StatementApi
import com.zalsavel.feature.profile.statement.domain.data.ProfileStatementRepository
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

internal class ProfileStatementDataRepository @Inject constructor(
    private val api: StatementApi
) : ProfileStatementRepository {

    /**
     * The repository keeps no cache or state of its own, so each call issues a fresh getReferences
     * request.
     */
    override fun getStatementList(): Single<List<Statement>> =
        api.getReferences().convert()

}
