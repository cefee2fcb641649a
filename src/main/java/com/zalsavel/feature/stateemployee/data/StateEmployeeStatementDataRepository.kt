/*
 * Loads the state employee statement and asks the server for its reference, either as a file or
 * sent to an e-mail, through StateEmployeeApi. The file request and the e-mail request post the
 * same request type to the same export endpoint. Only the action value and the email field differ
 * between them.
 */
package com.zalsavel.feature.stateemployee.data

import com.zalsavel.feature.stateemployee.data.network.StateEmployeeApi
import com.zalsavel.feature.stateemployee.data.network.entity.StateEmployeeReferenceRequest
import com.zalsavel.feature.stateemployee.data.network.entity.StateEmployeeReferenceType
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeReferenceFile
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatement
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [StateEmployeeStatementRepository]
 */
internal class StateEmployeeStatementDataRepository @Inject constructor(
    private val api: StateEmployeeApi,
) : StateEmployeeStatementRepository {

    override fun getReference(): Single<StateEmployeeStatement> =
        api.getStateEmployeeReference().convert()

    /**
     * Each argument is copied unchanged into the request, and action DOWNLOAD marks it as a file
     * request. Email is not passed, so the request type's default value is used.
     */
    override fun getReferenceFile(
        agreementFlag: Boolean,
        formationDate: String,
        reportYear: String,
        reportDate: String,
    ): Single<StateEmployeeReferenceFile> = api.getReferenceFile(
        StateEmployeeReferenceRequest(
            agreementFlag = agreementFlag,
            action = StateEmployeeReferenceType.DOWNLOAD,
            formationDate = formationDate,
            reportYear = reportYear,
            reportDate = reportDate,
        )
    ).convert()

    /**
     * This sends the same fields as getReferenceFile plus the email, with action SEND_TO_EMAIL.
     * The reply carries no file, only an operation result that becomes a Completable.
     */
    override fun sendToEmail(
        agreementFlag: Boolean,
        formationDate: String,
        reportYear: String,
        reportDate: String,
        email: String,
    ): Completable = api.sendToEmail(
        StateEmployeeReferenceRequest(
            agreementFlag = agreementFlag,
            action = StateEmployeeReferenceType.SEND_TO_EMAIL,
            formationDate = formationDate,
            reportYear = reportYear,
            reportDate = reportDate,
            email = email,
        ),
    ).convertOperationResult()
}
