/*
 * Builds the initial requisites-transfer scheme from three LcenState streams: requisites, source
 * products and QR payment availability. Each new state from any stream produces a fresh
 * InitialScheme. Requisites are requested only when the requisitesTransferFeature toggle is on and
 * the repository reports the transfer as available, and only after fetchLimitations completes.
 * Otherwise that stream is a failing Single with UnsupportedOperationException, passed through
 * toLcenEventObservable like the other two.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetInitialSchemeParameters
import com.zalsavel.feature.domain.transfers.requisites.InitialScheme
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.feature.transfers.requisitestransfer.domain.getRequisitesOrNone
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToTriple
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetInitialSchemeInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(parameters: GetInitialSchemeParameters): Observable<InitialScheme> {
        // combineLatest emits nothing until every one of the three streams has emitted at least
        // once. After that it pairs each new state with the latest of the other two.
        return Observable.combineLatest(
            getInitialRequisites(parameters.operationId, parameters.sessionId),
            getSourcesState(),
            getQrPaymentAvailability(),
            zipToTriple(),
        ).map { triple ->
            buildInitialScheme(parameters, triple)
        }.scheduleIoToUi(threadScheduler)
    }

    private fun getQrPaymentAvailability(): Observable<LcenState<Boolean>> {
        return repository
            .isQrPaymentAvailable()
            .toObservable()
            .toLcenEventObservable()
    }

    private fun getInitialRequisites(
        operationId: String?,
        sessionId: String?,
    ): Observable<LcenState<Optional<SchemeRequisites>>> {
        // The toggle is read once, when invoke builds the stream, not on each later emission.
        val observable = if (flipperPointIsEnabled(Features.requisitesTransferFeature)) {
            repository.isAvailable()
                .flatMap { isAvailable ->
                    if (isAvailable) {
                        // andThen subscribes to fetchRequisites only after fetchLimitations
                        // completes. If fetchLimitations fails, requisites are never requested and
                        // that error is propagated.
                        repository.fetchLimitations()
                            .andThen(fetchRequisites(operationId, sessionId))
                    } else {
                        // The supplier form creates a new exception for each subscription rather
                        // than sharing one instance.
                        Single.error<Optional<SchemeRequisites>> { disabledError() }
                    }
                }
        } else {
            Single.error<Optional<SchemeRequisites>> { disabledError() }
        }

        return observable.toLcenEventObservable()
    }

    private fun fetchRequisites(
        operationId: String?,
        sessionId: String?,
    ): Single<Optional<SchemeRequisites>> {
        return repository.getRequisitesOrNone(
            operationId = operationId,
            sessionId = sessionId,
        )
    }

    private fun disabledError(): Throwable {
        return UnsupportedOperationException("requisites transfer is disabled")
    }

    private fun getSourcesState(): Observable<LcenState<List<BankProduct>>> {
        return repository.getSources().toLcenEventObservable()
    }

    private fun buildInitialScheme(
        parameters: GetInitialSchemeParameters,
        triple: Triple<
            LcenState<Optional<SchemeRequisites>>,
            LcenState<List<BankProduct>>,
            LcenState<Boolean>,
            >
    ): InitialScheme {
        val (initialRequisites, sources, qrState) = triple

        // preselectedSourceId is passed through unchanged from the parameters.
        return InitialScheme(
            requisites = initialRequisites,
            sources = sources,
            preselectedSourceId = parameters.sourceId,
            isQrPaymentAvailable = qrState.asContentOrNull() ?: false,
        )
    }
}
