/*
 * Resolves a company recipient for an INN and emits it as LcenState events. An INN that is empty
 * or fails isInnSignatureValid gives a single LcenState.Error with IncorrectInnSignatureError and
 * makes no repository calls. Otherwise the organization list and the INN type are zipped together
 * and reduced into a CompanyRecipient. Requisites from getRequisitesOrNone are then copied into
 * it, and the chain is wrapped by toLcenEventObservable and scheduleIoToUi.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.gojuno.koptional.None
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.domain.entity.transfers.requisites.IncorrectInnSignatureError
import com.zalsavel.domain.entity.transfers.requisites.InnType
import com.zalsavel.domain.entity.transfers.requisites.Organization
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanyRecipientParameters
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.feature.transfers.requisitestransfer.domain.getRequisitesOrNone
import com.zalsavel.feature.transfers.requisitestransfer.domain.utils.isInnSignatureValid
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetCompanyRecipientInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(
        inn: String,
        recipientType: RecipientType,
        parameters: GetCompanyRecipientParameters,
    ): Observable<LcenState<CompanyRecipient>> {
        // The emptiness test comes first, so an empty INN is rejected before isInnSignatureValid
        // is called.
        return if (inn.isNotEmpty() && isInnSignatureValid(inn)) {
            getRecipient(inn, recipientType)
                .flatMap { recipient -> attachRequisites(parameters, recipient) }
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
        } else {
            Observable.just<LcenState<CompanyRecipient>>(LcenState.Error(IncorrectInnSignatureError))
                .scheduleIoToUi(threadScheduler)
        }
    }

    private fun getRecipient(inn: String, type: RecipientType): Single<CompanyRecipient> {
        // Only Legal companies query the INN type. Every other recipient type gets UNDEFINED, so
        // isJku is always false for them.
        val getInnType = if (type is RecipientType.Company.Legal) {
            repository.getInnType(inn)
        } else {
            Single.just(InnType.UNDEFINED)
        }

        // A failed organization lookup becomes an empty list, so a recipient is still built, with
        // null kpp, name and organizations. An error from getInnType is not caught and fails the
        // zip.
        return repository.getOrganizations(inn)
            .onErrorReturnItem(emptyList())
            .zipWith(getInnType, zipToPair())
            .map(::buildCompanyRecipient)
    }

    private fun buildCompanyRecipient(
        pair: Pair<List<Organization>?, InnType?>,
    ): CompanyRecipient {
        val (organizations, innType) = pair

        // Entries sharing a kpp collapse into the first one met, so duplicate branches count once
        // below.
        val distinctOrganizations = organizations
            ?.distinctBy { organization -> organization.kpp }

        // kpp and name are filled only when exactly one distinct kpp remains. For example, two
        // entries with the same kpp fill them, while zero or three distinct kpps leave both null.
        val organization = distinctOrganizations?.singleOrNull()
        val kpp = organization?.kpp
        val name = organization?.name

        // Elvis binds tighter than the comparison, so a null list counts as 0. The list is exposed
        // only for two or more distinct kpps; for three distinct entries it holds all three while
        // kpp and name stay null.
        val allOrganizations = if (distinctOrganizations?.count() ?: 0 > 1) {
            distinctOrganizations
        } else {
            null
        }

        // requisites start as None and are replaced later in attachRequisites.
        return CompanyRecipient(
            kpp = kpp,
            name = name,
            organizations = allOrganizations,
            isJku = innType == InnType.JKU,
            requisites = None,
        )
    }

    /**
     * Fetches requisites for the operationId and sessionId pair and returns a copy of the
     * recipient with only that field changed.
     */
    private fun attachRequisites(
        parameters: GetCompanyRecipientParameters,
        recipient: CompanyRecipient,
    ): Single<CompanyRecipient> {
        return repository.getRequisitesOrNone(
            operationId = parameters.operationId,
            sessionId = parameters.sessionId,
        ).map { requisites -> recipient.copy(requisites = requisites) }
    }
}
