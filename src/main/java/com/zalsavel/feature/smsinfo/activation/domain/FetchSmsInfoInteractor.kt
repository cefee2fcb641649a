/*
 * Builds the state stream for the SMS notifications screen. It first refreshes and resolves the
 * card to get its cardId. It then combines live SmsInfo for that card with the profile phone. Each
 * combined pair is mapped through buildState into an LcenState. Any error ends the stream with a
 * single Error state.
 */
package com.zalsavel.feature.smsinfo.activation.domain

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.feature.card.data.firstCard
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.smsinfo.activation.domain.entity.SmsInfoData
import com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class FetchSmsInfoInteractor @Inject constructor(
    private val cardRepository: CardRepository,
    private val userInfoRepository: UserInfoRepository,
    private val smsInfoRepository: SmsInfoRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Loading is emitted before any work starts. After that, each combined pair yields one state.
     * A failure is logged and emitted once as Error, and then the stream completes, so a retry
     * needs a new subscription.
     */
    operator fun invoke(bankProductId: String, forceUpdate: Boolean): Observable<LcenState<SmsInfoData>> =
        fetchCard(bankProductId)
            .map { it.cardId }
            .scheduleToIo(threadScheduler)
            .flatMapObservable { cardId -> combineSmsInfoWithPhone(forceUpdate, cardId) }
            .map(::toLcenState)
            .doOnError { Timber.e(it) }
            .onErrorReturn(::toErrorState)
            .startWith(LcenState.Loading)
            .scheduleIoToUi(threadScheduler)

    /**
     * Uses the same refresh-then-read sequence as FetchCardInteractor: a failed refresh skips the
     * read.
     */
    private fun fetchCard(bankProductId: String): Single<Card> = cardRepository
        .fetchCard(bankProductId)
        .andThen(cardRepository.firstCard(bankProductId))
        .scheduleIoToUi(threadScheduler)

    /**
     * A null phone throws IllegalStateException inside map, and invoke turns it into an Error
     * state.
     */
    private fun getPhoneObservable(): Observable<String> = userInfoRepository
        .getUserInfo()
        .map { it.phone ?: error("Not found userPhone at profile") }
        .toObservable()

    /**
     * Live updates are subscribed only after fetchSmsInfo completes. combineLatest emits nothing
     * until both sources have emitted, then pairs the newest SmsInfo with the newest phone.
     */
    private fun combineSmsInfoWithPhone(
        forceUpdate: Boolean,
        cardId: String
    ): ObservableSource<Pair<SmsInfo, String>> = Observable.combineLatest(
        smsInfoRepository.fetchSmsInfo(cardId, forceUpdate).andThen(smsInfoRepository.getSmsInfoLive(cardId)),
        getPhoneObservable(),
        zipToPair()
    )

    private fun toLcenState(pair: Pair<SmsInfo, String>): LcenState<SmsInfoData> =
        buildState(pair.first, pair.second)

    private fun toErrorState(throwable: Throwable): LcenState<SmsInfoData> = LcenState.Error(throwable)

    /**
     * An ERROR status yields Error with a bare Throwable that has no message. UNDEFINED yields
     * None, and both ACTIVE and INACTIVE yield Content.
     */
    private fun buildState(smsInfo: SmsInfo, userPhone: String): LcenState<SmsInfoData> {
        return when (smsInfo.status) {
            SmsInfoStatus.ERROR -> LcenState.Error(Throwable())
            SmsInfoStatus.UNDEFINED -> LcenState.None
            SmsInfoStatus.ACTIVE, SmsInfoStatus.INACTIVE -> LcenState
                .Content(SmsInfoData(smsInfo, userPhone))
        }
    }
}
