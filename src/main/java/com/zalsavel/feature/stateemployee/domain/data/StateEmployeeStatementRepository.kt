/*
 * Contract for loading a statement description and for fetching its file or emailing it, both
 * taking the same four report parameters; reads return one-shot Single results, while the email
 * send returns a Completable.
 */
package com.zalsavel.feature.stateemployee.domain.data

import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeReferenceFile
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeStatement
import io.reactivex.Completable
import io.reactivex.Single

interface StateEmployeeStatementRepository {

    fun getReference(): Single<StateEmployeeStatement>

    fun getReferenceFile(
        agreementFlag: Boolean,
        formationDate: String,
        reportYear: String,
        reportDate: String
    ): Single<StateEmployeeReferenceFile>

    /**
     * Emits no value on success; any failure arrives as the Completable's error signal.
     */
    fun sendToEmail(
        agreementFlag: Boolean,
        formationDate: String,
        reportYear: String,
        reportDate: String,
        email: String
    ): Completable
}
