/*
 * Builds a ShortScheme from two LcenState streams for the same account number and bic. One stream
 * merges the recipient type with the optional stored requisites into a content state. The other
 * carries the beneficiary bank. The two are zipped, so both states travel side by side in
 * ShortScheme rather than being merged further.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mergeWith
import com.zalsavel.domain.entity.transfers.requisites.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.domain.entity.transfers.requisites.ShortScheme
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetShortSchemeParameters
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.feature.transfers.requisitestransfer.domain.getRequisitesOrNone
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import javax.inject.Inject

class GetShortSchemeInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Observable.zip pairs the nth content state with the nth bank state, so each ShortScheme is
     * emitted only after both streams have produced their nth item.
     */
    operator fun invoke(
        accountNumber: String,
        bic: String,
        parameters: GetShortSchemeParameters
    ): Observable<ShortScheme> = Observable.zip(
        observeSchemeContent(accountNumber, bic, parameters),
        observeBeneficiaryBank(accountNumber, bic),
        zipToPair()
    )
        .map { it.toShortScheme() }
        .scheduleIoToUi(threadScheduler)

    /**
     * zipWith also pairs items by position. The requisites lookup uses the operation and session
     * ids from parameters, not the account number or bic.
     */
    private fun observeSchemeContent(
        accountNumber: String,
        bic: String,
        parameters: GetShortSchemeParameters
    ): Observable<LcenState<ShortScheme.Content>> = repository.getRecipientType(accountNumber, bic)
        .toLcenEventObservable()
        .zipWith(
            repository.getRequisitesOrNone(
                parameters.operationId,
                parameters.sessionId
            ).toLcenEventObservable(),
            combineStates()
        )

    private fun observeBeneficiaryBank(
        accountNumber: String,
        bic: String
    ): Observable<LcenState<BeneficiaryBank>> = repository.getBeneficiaryBank(accountNumber, bic)
        .toLcenEventObservable()

    /**
     * The rules for combining the two states live in mergeWith, and SchemeContentFactory only
     * supplies the constructor for the content value.
     */
    private fun combineStates(): ((
        LcenState<RecipientType>,
        LcenState<Optional<SchemeRequisites>>
    ) -> LcenState<ShortScheme.Content>) = { recipientType, requisites ->
        recipientType.mergeWith(requisites, SchemeContentFactory)
    }

    private object SchemeContentFactory: ((RecipientType, Optional<SchemeRequisites>) -> ShortScheme.Content) {
        override fun invoke(
            recipientType: RecipientType,
            requisites: Optional<SchemeRequisites>
        ): ShortScheme.Content = ShortScheme.Content(
            recipientType,
            requisites
        )
    }

    /**
     * Both states are passed through as they are, so a bank state and a content state can differ,
     * for example one loaded and one failed.
     */
    private fun Pair<LcenState<ShortScheme.Content>, LcenState<BeneficiaryBank>>.toShortScheme() = ShortScheme(
        this.first,
        this.second
    )
}
