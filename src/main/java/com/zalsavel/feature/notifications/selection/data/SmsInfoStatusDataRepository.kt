/*
 * Serves SMS-info settings from two sources. The on/off flag is read and written directly in
 * SmsInfoStatusStorage. The per-card list takes the current cached cards, keeps those whose
 * restrictions allow SMS info, and requests info for their ids from NotificationSelectionApi.
 */
package com.zalsavel.feature.notifications.selection.data

import com.zalsavel.domain.entity.notifications.NoCardWithAllowedNotification
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.notification.SmsInfoStatusStorage
import com.zalsavel.feature.notifications.selection.data.network.NotificationSelectionApi
import com.zalsavel.feature.notifications.selection.domain.SmsInfoStatusRepository
import com.zalsavel.feature.notifications.selection.domain.entity.SmsInfoItem
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SmsInfoStatusDataRepository @Inject internal constructor(
    private val smsInfoStatusStorage: SmsInfoStatusStorage,
    private val cardsStorage: CardsStorage,
    private val api: NotificationSelectionApi,
) : SmsInfoStatusRepository {

    override fun getSmsInfoActivationStatus(): Observable<Boolean> = smsInfoStatusStorage.live

    /**
     * firstOrError takes one snapshot of the cards instead of following updates. With three cached
     * cards of which one allows SMS info, a single id is sent. errorIfEmpty reports
     * NoCardWithAllowedNotification before any request is made.
     */
    override fun getSmsInfoList(): Single<List<SmsInfoItem>> = cardsStorage.getAllLive()
        .firstOrError()
        .map { it.filterSmsInfoAllowedCards() }
        .errorIfEmpty(NoCardWithAllowedNotification())
        .flatMap { it.fetchSmsInfoForCards() }

    /**
     * fromAction delays the storage write until the Completable is subscribed.
     */
    override fun setSmsInfoStatus(isActivated: Boolean): Completable = Completable.fromAction {
        smsInfoStatusStorage.set(isActivated)
    }

    private fun List<Card>.filterSmsInfoAllowedCards() = filter { it.restrictions.isSmsInfoAllowed() }

    /**
     * Card ids are sent in list order, and convert maps the API response to SmsInfoItem values.
     */
    private fun List<Card>.fetchSmsInfoForCards() = api
        .getSmsInfoForCards(map { it.cardId })
        .convert()
}
