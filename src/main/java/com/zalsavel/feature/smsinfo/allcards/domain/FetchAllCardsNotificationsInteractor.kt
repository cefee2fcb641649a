/*
 * Produces the SMS-info items for the user's cards as a stream of LcenState values.
 * fetchSupportedCards refreshes the cards, keeps those with an allowed status and SMS permission,
 * loads their notifications and then follows the live notification list. fetchUserPhone supplies
 * the profile phone, and combineLatest joins the two so that each new notifications list is
 * remapped against the same phone. The no-allowed-card error is turned into None, and invoke runs
 * the work on IO and delivers it on the UI scheduler.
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
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject
import kotlin.Pair

class FetchAllCardsNotificationsInteractor @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val cardsRepository: CardRepository,
    private val smsInfoRepository: SmsInfoRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<LcenState<List<SmsInfoItem>>> = fetchCardsWithNotifications()
        .scheduleIoToUi(threadScheduler)

    /**
     * combineLatest emits only after both sources have emitted once, so nothing appears until the
     * phone and the first notifications list are both in.
     */
    private fun fetchCardsWithNotifications(): Observable<LcenState<List<SmsInfoItem>>> = Observable
        .combineLatest(
            fetchSupportedCards(),
            fetchUserPhone(),
            zipToPair()
        )
        .map { (notificationsAndCards, userPhone) ->
            mapCardsToItems(
                smsInfoList = notificationsAndCards.first,
                supportedCards = notificationsAndCards.second,
                userPhoneFromProfile = userPhone
            )
        }
        .toLcenEventObservable()
        .map { lcenState -> lcenState.hideNoCardError() }

    /**
     * Only an Error whose value is NoCardWithAllowedNotification becomes None; every other state,
     * including other errors, passes through unchanged.
     */
    private fun LcenState<List<SmsInfoItem>>.hideNoCardError() = takeUnless {
        it is LcenState.Error && it.value is NoCardWithAllowedNotification
    } ?: LcenState.None

    /**
     * A profile without a phone fails this source with IllegalStateException.
     */
    private fun fetchUserPhone() = userInfoRepository.getUserInfo()
        .map { user ->
            user.phone ?: error("Not found userPhone at profile")
        }
        .toObservable()

    /**
     * fetchAllCards must complete before allSupportedCards is read. If the refresh fails, the
     * stream ends without reading any cards.
     */
    private fun fetchSupportedCards() = listOf(
        CardStatus.NORMAL,
        CardStatus.BLOCKED_AT_INTERNET_BANK,
        CardStatus.BLOCKED,
        CardStatus.MIGRATED,
        CardStatus.B_MIGRATED
    )
        .let { supportedCardStatuses ->
            cardsRepository.fetchAllCards()
                .andThen(cardsRepository.allSupportedCards())
                .filterList { card -> card.status in supportedCardStatuses }
                .map(::filterSmsAllowedCards)
                .observeOn(threadScheduler.io())
                .flatMap { cards -> fetchSmsInfoForCards(cards) }
        }

    /**
     * An empty filtered list throws NoCardWithAllowedNotification inside map. For example, three
     * NORMAL cards where none allows SMS info end up as LcenState.None.
     */
    private fun filterSmsAllowedCards(cards: List<Card>) = cards
        .filter { card -> card.restrictions.isSmsInfoAllowed() }
        .takeIf(List<Card>::isNotEmpty)
        ?: throw NoCardWithAllowedNotification()

    /**
     * The live list is subscribed only after getSmsInfoForCards completes for these card ids. Each
     * list it emits is paired with this same card list.
     */
    private fun fetchSmsInfoForCards(cards: List<Card>): ObservableSource<Pair<List<SmsInfo>, List<Card>>> = cards
        .map(Card::cardId)
        .let { cardIdList ->
            smsInfoRepository.getSmsInfoForCards(cardIdList)
                .andThen(smsInfoRepository.getAllSmsInfoLive())
                .map { notificationsList ->
                    notificationsList to cards
                }
        }

    /**
     * Items follow the order of supportedCards, and if several SmsInfo entries share a cardId, the
     * first one wins. A card with no entry throws, which fails the whole list.
     */
    private fun mapCardsToItems(
        smsInfoList: List<SmsInfo>,
        supportedCards: List<Card>,
        userPhoneFromProfile: String
    ): List<SmsInfoItem> = supportedCards
        .map { card ->
            val smsInfo = smsInfoList.firstOrNull { smsInfo -> smsInfo.cardId == card.cardId }
                ?: error("Not found notification for card with cardId = ${card.cardId}")
            smsInfo.mapToSmsInfoItem(card, userPhoneFromProfile)
        }

}
