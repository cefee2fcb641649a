/*
 * Builds the starting state of a phone transfer screen as a stream of InitialScheme values. invoke
 * first loads saved requisites for the operation, gated by a feature flag and a repository
 * availability check. Only when that state is content does it load sources, limits, banks and the
 * name-request setting in parallel and combine them into one scheme. Any other requisites state
 * gives a scheme whose other parts are None.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.transferbyphone.domain.SendToFriendRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository
import com.zalsavel.feature.transferbyphone.domain.getRequisitesOrNone
import com.zalsavel.feature.transferbyphone.domain.entity.Banks
import com.zalsavel.feature.transferbyphone.domain.entity.InitialScheme
import com.zalsavel.feature.transferbyphone.domain.entity.Limits
import com.zalsavel.feature.transferbyphone.domain.entity.SchemeRequisites
import com.zalsavel.feature.transferbyphone.domain.entity.Sources
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToQuad
import com.zalsavel.legacy.util.rx.zipToTriple
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GetInitialSchemeInteractor @Inject constructor(
    private val byPhoneRepository: TransferByPhoneRepository,
    private val sbpRepository: TransferByPhoneSbpRepository,
    private val sendToFriendRepository: SendToFriendRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * flatMap starts a new inner stream for each requisites state and keeps earlier ones running.
     * The whole chain then goes through scheduleIoToUi with the injected scheduler.
     */
    operator fun invoke(
        operationId: String?,
        sourceId: String?
    ): Observable<InitialScheme> =
        getRequisitesState(operationId)
            .flatMap { lcenRequisites ->
                when {
                    lcenRequisites.isContent() -> buildSchemeFromRequisites(lcenRequisites, sourceId)
                    else -> schemeWithoutDetails(lcenRequisites)
                }
            }
            .scheduleIoToUi(threadScheduler)

    private fun getRequisitesState(
        operationId: String?
    ): Observable<LcenState<Optional<SchemeRequisites>>> {
        // The disabled-flag path and the unavailable path end in the same
        // UnsupportedOperationException, so downstream code cannot tell them apart. The supplier
        // lambda builds a new exception on each subscription.
        val single = if (flipperPointIsEnabled(Features.sbpPhoneTransferFeature)) {
            byPhoneRepository
                .isAvailable()
                .flatMap { isAvailable ->
                    if (isAvailable) {
                        byPhoneRepository.getRequisitesOrNone(operationId)
                    } else {
                        Single.error<Optional<SchemeRequisites>> {
                            UnsupportedOperationException("requisites transfer is disabled")
                        }
                    }
                }
        } else {
            Single.error<Optional<SchemeRequisites>> {
                UnsupportedOperationException("requisites transfer is disabled")
            }
        }
        return single.toLcenEventObservable()
    }

    private fun buildSchemeFromRequisites(
        lcenRequisites: LcenState<Optional<SchemeRequisites>>,
        sourceId: String?
    ): Observable<InitialScheme> {
        // Requisites from the operation take priority: their sourceId replaces the caller's only
        // when it is non-null, so requisites sourceId null with argument "A" gives "A".
        // combineLatest emits once all four streams have emitted, then again whenever any of them
        // emits.
        val requisites = lcenRequisites.asContentOrNull()?.toNullable()
        return Observable.combineLatest(
            loadSources(requisites?.sourceId ?: sourceId),
            loadLimits(),
            loadBanks(requisites?.bankId),
            loadRequestNameNeeded(),
            zipToQuad()
        ).map { (lcenSources, lcenLimits, lcenBanks, requestNameNeeded) ->
            InitialScheme(
                lcenRequisites,
                lcenSources,
                lcenLimits,
                lcenBanks,
                requestNameNeeded
            )
        }
    }

    /**
     * Used for every non-content requisites state. It emits once, with sources, limits and banks
     * set to None and requestNameNeeded set to false.
     */
    private fun schemeWithoutDetails(
        lcenRequisites: LcenState<Optional<SchemeRequisites>>
    ): Observable<InitialScheme> =
        Observable.just(
            InitialScheme(
                lcenRequisites,
                LcenState.None,
                LcenState.None,
                LcenState.None,
                false
            )
        )

    /**
     * Single.zip fails if any call fails, but the SBP and send-to-friend lists become empty lists
     * on error. So only a failure of byPhoneRepository.getSources fails the whole Sources load.
     */
    private fun loadSources(sourceId: String?): Observable<LcenState<Sources>> {
        val single = Single.zip(
            byPhoneRepository.getSources(),
            sbpRepository.getSources().onErrorReturnItem(listOf()),
            getSendToFriendSources().onErrorReturnItem(listOf()),
            zipToTriple()
        ).map { (accountsList, sbpDebitList, sendToFriendList) ->
            Sources(sourceId, accountsList, sbpDebitList, sendToFriendList)
        }
        return single.toLcenEventObservable()
    }

    /**
     * With the send-to-friend flag off, no repository call is made and the list is empty.
     */
    private fun getSendToFriendSources() = if (flipperPointIsEnabled(Features.sendToFriendTransferFeature)) {
        sendToFriendRepository.getSources()
    } else {
        Single.just(emptyList())
    }

    /**
     * No fallbacks: any of the three calls failing fails the Limits load. Only transferLimitations
     * is taken from the SBP settings.
     */
    private fun loadLimits(): Observable<LcenState<Limits>> {
        val single = Single.zip(
            byPhoneRepository.getMinMaxAmount(),
            sbpRepository.getSbpSettings(),
            sendToFriendRepository.getMinMaxAmount(),
            zipToTriple()
        ).map { (byPhone, sbp, sendToFriend) -> Limits(byPhone, sbp.transferLimitations, sendToFriend) }
        return single.toLcenEventObservable()
    }

    /**
     * Unlike the other loaders, this one is not wrapped in LcenState, so combineLatest receives
     * the Boolean directly.
     */
    private fun loadRequestNameNeeded(): Observable<Boolean> = sbpRepository
        .getSbpSettings()
        .map { it.requestNameNeeded }
        .toObservable()

    /**
     * preselectedBank is the first bank whose id equals bankId, or null when none matches.
     */
    private fun loadBanks(bankId: String?): Observable<LcenState<Banks>> {
        val single = sbpRepository
            .getBanks()
            .map { allBanks ->
                Banks(allBanks, preselectedBank = allBanks.firstOrNull { bank -> bank.id == bankId })
            }
        return single.toLcenEventObservable()
    }
}
