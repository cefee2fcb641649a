/*
 * Builds the starting state of a card-to-card transfer as a stream of InitialScheme values.
 * Requisites for the operation load first and are wrapped as LcenState. selectScheme takes each of
 * those states and either returns a scheme whose other parts are None or, once requisites are
 * content, combines sources, destinations, bank info and both amount limits into one scheme. Ids
 * found in the requisites win over the ids passed in, and isRefinance switches both the source and
 * the destination lists.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.transfercardtocard.R
import com.zalsavel.feature.transfercardtocard.domain.entity.Destinations
import com.zalsavel.feature.transfercardtocard.domain.entity.InitialScheme
import com.zalsavel.feature.transfercardtocard.domain.entity.SchemeRequisites
import com.zalsavel.feature.transfercardtocard.domain.entity.Sources
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.util.rx.zipToFive
import com.zalsavel.library.extensions.toSingle
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetInitialSchemeInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Because flatMap merges rather than switches, each requisites state starts its own inner
     * stream, and the schemes from all of them reach the subscriber interleaved.
     */
    operator fun invoke(
        operationId: String?,
        sourceId: String?,
        destinationId: String?,
        isRefinance: Boolean
    ): Observable<InitialScheme> = loadRequisites(operationId)
        .flatMap { lcenRequisites -> selectScheme(sourceId, destinationId, isRefinance, lcenRequisites) }
        .scheduleIoToUi(threadScheduler)

    private fun loadRequisites(operationId: String?): Observable<LcenState<Optional<SchemeRequisites>>> {
        // Requisites are requested only when the feature point is enabled and the repository
        // reports availability; otherwise the Single fails with UnsupportedOperationException
        // before it is wrapped.
        val requisites = if (flipperPointIsEnabled(Features.sbpPhoneTransferFeature)) {
            repository.isAvailable().flatMap { isAvailable ->
                when (isAvailable) {
                    true -> repository.getRequisitesOrNone(operationId)
                    else -> Single.error<Optional<SchemeRequisites>> {
                        UnsupportedOperationException("requisites transfer is disabled")
                    }
                }
            }
        } else {
            Single.error<Optional<SchemeRequisites>> {
                UnsupportedOperationException("requisites transfer is disabled")
            }
        }

        return requisites.toLcenEventObservable()
    }

    private fun selectScheme(
        sourceId: String?,
        destinationId: String?,
        isRefinance: Boolean,
        lcenRequisites: LcenState<Optional<SchemeRequisites>>
    ): Observable<InitialScheme> = when {
        // Any requisites state other than content produces the empty scheme, so the five other
        // loads start only after content arrives.
        lcenRequisites.isContent() -> buildScheme(lcenRequisites, sourceId, destinationId, isRefinance)
        else -> emptyScheme(lcenRequisites)
    }

    private fun buildScheme(
        lcenRequisites: LcenState<Optional<SchemeRequisites>>,
        sourceId: String?,
        destinationId: String?,
        isRefinance: Boolean
    ): Observable<InitialScheme> {
        // Content may still hold Optional.None, which leaves requisites null so the caller's ids
        // are used; with a requisites source original X and sourceId Y, the source id becomes X.
        val requisites = lcenRequisites.asContentOrNull()?.toNullable()
        val accumulatedSourceId = requisites?.source?.original ?: sourceId
        val accumulatedDestinationId = requisites?.destination?.original ?: destinationId
        val sources = loadSources(accumulatedSourceId, isRefinance)
        val destinations = loadDestinations(isRefinance, accumulatedDestinationId)
        // combineLatest emits only after each of the five streams has emitted at least once, and
        // then again on every later emission from any of them.
        return Observable
            .combineLatest(
                sources,
                destinations,
                repository.loadBanksInfo().toLcenEventObservable(),
                repository.getTransferMinMaxAmount().toLcenEventObservable(),
                repository.getRefinanceMinMaxAmount().toLcenEventObservable(),
                zipToFive()
            )
            .map { (lcenSources, lcenDestinations, lcenBanksInfo, lcenTransferLimits, lcenRefinanceLimits) ->
                InitialScheme(
                    lcenRequisites,
                    lcenSources,
                    lcenDestinations,
                    lcenBanksInfo,
                    lcenTransferLimits,
                    lcenRefinanceLimits
                )
            }
    }

    private fun emptyScheme(lcenRequisites: LcenState<Optional<SchemeRequisites>>) = Observable.just(
        InitialScheme(
            lcenRequisites,
            LcenState.None,
            LcenState.None,
            LcenState.None,
            LcenState.None,
            LcenState.None
        )
    )

    private fun loadSources(
        sourceId: String?,
        isRefinance: Boolean
    ): Observable<LcenState<Sources>> = when {
        isRefinance -> repository.getSourcesForRefinance()
        else -> repository.getSources()
    }.map {
        when {
            // A refinance with no sources throws inside map, so the failure travels down the
            // stream instead of producing an empty Sources.
            isRefinance && it.isEmpty() -> throw UnsupportedOperationException("refinance sources are not found")
            else -> {
                // Regular sources get an AnotherCard entry appended, so [A, B] becomes [A, B,
                // AnotherCard]; refinance sources are kept as they are.
                val source = when {
                    isRefinance -> it
                    else -> it.plus(AnotherCard(R.string.transfers_card_to_card_from_another))
                }
                Sources(sourceId, source)
            }
        }
    }.toLcenEventObservable()

    private fun loadDestinations(
        isRefinance: Boolean,
        destinationId: String?
    ): Observable<LcenState<Destinations>> = when {
        // A refinance has no repository destinations, so its list holds only the appended
        // AnotherCard entry.
        isRefinance -> emptyList<BankProduct>().toSingle()
        else -> repository.getDestinations()
    }
        .map { Destinations(destinationId, it.plus(AnotherCard(R.string.transfers_card_to_card_to_another))) }
        .toLcenEventObservable()
}
