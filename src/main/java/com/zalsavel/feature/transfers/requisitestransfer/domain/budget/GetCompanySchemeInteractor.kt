/*
 * Produces the CompanyScheme for a budget recipient. First it loads the recipient subtype and any
 * saved requisites together and wraps the result as LCEN events. A Content event then triggers
 * loading of the document types and, for tax or customs recipients only, the payment reasons.
 * Every other event state is passed on with both lists set to LcenState.None.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.budget

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.CompanyScheme
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanySchemeParameters
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.feature.transfers.requisitestransfer.domain.getRequisitesOrNone
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import javax.inject.Inject

class GetCompanySchemeInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * Each event from the content stream is mapped into its own CompanyScheme stream through
     * flatMap, and the combined result passes through scheduleIoToUi.
     */
    operator fun invoke(
        accountNumber: String,
        kbk: String,
        parameters: GetCompanySchemeParameters,
    ): Observable<CompanyScheme> {
        return loadSchemeContent(accountNumber, kbk, parameters.operationId, parameters.sessionId)
            .flatMap { scheme -> resolveScheme(scheme) }
            .scheduleIoToUi(threadScheduler)
    }

    /**
     * Neither source can fail here. A subtype lookup error falls back to BUDGET_OTHER, and a
     * requisites error becomes None. zipWith waits for both results before building the Content.
     */
    private fun loadSchemeContent(
        accountNumber: String,
        kbk: String,
        operationId: String?,
        sessionId: String?,
    ) = repository
        .getRecipientSubtype(accountNumber, kbk)
        .onErrorReturnItem(RecipientSubtype.BUDGET_OTHER)
        .zipWith(repository.getRequisitesOrNone(operationId, sessionId), zipToPair())
        .map { (subtype, requisites) -> CompanyScheme.Content(subtype, requisites) }
        .toLcenEventObservable()

    /**
     * The subtype of a Content event decides which lists to load. Any other state emits exactly
     * one CompanyScheme carrying that state unchanged.
     */
    private fun resolveScheme(schemeContent: LcenState<CompanyScheme.Content>): Observable<CompanyScheme> {
        return when (schemeContent) {
            is LcenState.Content -> {
                val subtype = schemeContent.value.subtype
                // combineLatest emits once both streams have emitted, and again on every
                // later event from either of them.
                Observable
                    .combineLatest(
                        repository.getDocumentTypes(subtype).toLcenEventObservable(),
                        getPaymentReasonsForSubtype(subtype),
                        zipToPair(),
                    )
                    .map { (documentTypes, paymentReasons) ->
                        CompanyScheme(schemeContent, documentTypes, paymentReasons)
                    }
            }
            else -> Observable.just(
                CompanyScheme(
                    schemeContent,
                    LcenState.None,
                    LcenState.None,
                )
            )
        }
    }

    /**
     * Payment reasons are requested only for TAX and CUSTOMS. Every other subtype gets a single
     * LcenState.None, so combineLatest still receives an item from this side.
     */
    private fun getPaymentReasonsForSubtype(subtype: RecipientSubtype) = when (subtype) {
        RecipientSubtype.TAX,
        RecipientSubtype.CUSTOMS,
        -> repository
            .getPaymentReasons(subtype)
            .toLcenEventObservable()
        else -> Observable.just(LcenState.None)
    }
}
