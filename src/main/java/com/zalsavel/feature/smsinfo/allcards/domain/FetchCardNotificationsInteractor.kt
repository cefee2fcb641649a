/*
 * Builds a live list of SMS info items, one per card whose restrictions allow SMS info, each
 * carrying the user's profile phone, and wraps it in LCEN states. Cards are refreshed and then
 * streamed and filtered; for the card matching the bank product, SMS info is requested and then
 * all stored SMS info is streamed live and paired with the cards. That pair is combined with the
 * phone, mapped to items and delivered on the UI thread. The NoCardWithAllowedNotification given
 * to errorIfEmpty is the same error type that mapNoCardErrorToNone turns into None.
 */
package com.zalsavel.feature.smsinfo.allcards.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.notifications.NoCardWithAllowedNotification
import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.smsinfo.allcards.domain.entity.SmsInfoItem
import com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.errorIfEmpty
import io.reactivex.Observable
import javax.inject.Inject

class FetchCardNotificationsInteractor @Inject constructor(
        private val userInfoRepository: UserInfoRepository,
        private val cardsRepository: CardRepository,
        private val smsInfoRepository: SmsInfoRepository,
        private val threadScheduler: ThreadScheduler
) {

    /**
     * combineLatest emits only once both the card/SMS info stream and the phone have emitted, then
     * re-maps on every later emission of either.
     */
    operator fun invoke(bankProductId: String): Observable<LcenState<List<SmsInfoItem>>> = Observable
            .combineLatest(
                    fetchNotificationsAndCards(bankProductId),
                    getUserPhone(),
                    zipToPair())
            .map(::combineSmsInfoItems)
            .toLcenEventObservable()
            .map(::mapNoCardErrorToNone)
            .scheduleIoToUi(threadScheduler)

    // A missing card with allowed SMS info is not an error for the screen, it just shows nothing
    private fun mapNoCardErrorToNone(lcenState: LcenState<List<SmsInfoItem>>) =
            if (lcenState is LcenState.Error && lcenState.value is NoCardWithAllowedNotification) {
                LcenState.None
            } else {
                lcenState
            }

    /**
     * fetchAllCards must complete before the supported-card stream is subscribed, and a failure
     * there skips the stream. observeOn moves the SMS info requests onto the io scheduler.
     */
    private fun fetchNotificationsAndCards(bankProductId: String): Observable<Pair<List<SmsInfo>, List<Card>>> {
        return cardsRepository.fetchAllCards()
                .andThen(cardsRepository.allSupportedCards())
                .map(::filterSmsInfoAllowedCards)
                .errorIfEmpty(NoCardWithAllowedNotification())
                .observeOn(threadScheduler.io())
                .flatMap { cards -> fetchSmsInfoForBankProduct(bankProductId, cards) }
    }

    /**
     * Only the first card whose bankProductId matches is sent to getSmsInfoForCards, but the live
     * result is paired with the whole filtered card list. Because flatMap keeps earlier inner
     * streams, each new card list adds another live SMS info subscription.
     */
    private fun fetchSmsInfoForBankProduct(bankProductId: String, cards: List<Card>) =
            smsInfoRepository.getSmsInfoForCards(
                    listOf(
                            cards.firstOrNull { it.bankProductId == bankProductId }?.cardId
                                    ?: "")
            )
                    .andThen(smsInfoRepository.getAllSmsInfoLive())
                    .map { smsInfo -> pairSmsInfoWithCards(cards, smsInfo) }

    private fun filterSmsInfoAllowedCards(cards: List<Card>) =
            cards.filter { it.restrictions.isSmsInfoAllowed() }

    /**
     * The input is ((smsInfo, cards), phone), as built by zipToPair in invoke.
     */
    private fun combineSmsInfoItems(pair: @JvmSuppressWildcards Pair<Pair<List<SmsInfo>, List<Card>>, String>) =
            pair.let { notificationsCardsPair ->
                val (notifications, cards) = notificationsCardsPair.first
                val userPhone = notificationsCardsPair.second
                cards.mapToSmsInfoItems(notifications, userPhone)
            }

    private fun pairSmsInfoWithCards(cards: List<Card>, smsInfo: List<SmsInfo>) =
            Pair(smsInfo, cards)

    /**
     * Items keep card order: cards A, B with SMS info for B, A give items for A, then B. Any card
     * without SMS info of the same cardId throws IllegalStateException, failing the mapping.
     */
    private fun List<Card>.mapToSmsInfoItems(allSmsInfo: List<SmsInfo>,
                                             userPhone: String) = map {
        (allSmsInfo.firstOrNull { smsInfo ->
                    it.cardId == smsInfo.cardId }
                        ?: error("Not found notification for card with cardId = ${it.cardId}"))
                .mapToSmsInfoItem(it, userPhone)
    }

    /**
     * A profile with a null phone throws IllegalStateException, so the combined stream fails
     * instead of emitting items.
     */
    private fun getUserPhone(): Observable<String> = userInfoRepository.getUserInfo()
            .map { it.phone ?: error("Not found userPhone at profile") }
            .toObservable()
}
