/*
 * Tests which notification delivery types `GetEnabledDeliveryTypesInteractor` offers, using a
 * hand-made repository that returns a fixed card list and records the SMS activation flag the
 * interactor sets. A failing card list must fail the interactor's `Single` with the same exception
 * type. It also checks that `toUiEntity` maps every known delivery method to a UI entity with its
 * id, and `UNKNOWN` to null.
 */
package com.zalsavel.feature.notifications

import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.domain.entity.notifications.SmsInfoStatus
import com.zalsavel.feature.notifications.selection.domain.GetEnabledDeliveryTypesInteractor
import com.zalsavel.feature.notifications.selection.domain.SmsInfoStatusRepository
import com.zalsavel.feature.notifications.selection.domain.entity.SmsInfoItem
import com.zalsavel.feature.notifications.selection.presentation.model.toUiEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import stubs.bankapi.SameThread

/** Choosing the notification delivery type: which types are offered, and how they read. */
class NotificationSelectionTest {

    /**
     * Repository double: `getSmsInfoList` returns the given `Single` as is, and the activation
     * stream is empty, so only the list shapes the result.
     */
    private class Cards(private val items: Single<List<SmsInfoItem>>) : SmsInfoStatusRepository {
        /**
         * Stays null until `setSmsInfoStatus` is subscribed to; the tests then expect true or
         * false.
         */
        var activated: Boolean? = null
        override fun getSmsInfoActivationStatus(): Observable<Boolean> = Observable.empty()
        override fun setSmsInfoStatus(isActivated: Boolean): Completable = Completable.fromAction { activated = isActivated }
        override fun getSmsInfoList(): Single<List<SmsInfoItem>> = items
    }

    private val scheduler = SameThread

    @Test
    fun `SMS types are offered only while a card has SMS info on`() {
        // One `ACTIVE` card out of two is enough: all three types are offered and SMS info is set
        // to activated.
        val withSms = Cards(Single.just(listOf(SmsInfoItem("1", SmsInfoStatus.INACTIVE), SmsInfoItem("2", SmsInfoStatus.ACTIVE))))
        assertEquals(listOf("only_push", "push_sms", "only_sms"), GetEnabledDeliveryTypesInteractor(withSms, scheduler)().blockingGet())
        assertEquals(true, withSms.activated)

        // With every card `INACTIVE`, only push is offered and the flag is set to false.
        val withoutSms = Cards(Single.just(listOf(SmsInfoItem("1", SmsInfoStatus.INACTIVE))))
        assertEquals(listOf("only_push"), GetEnabledDeliveryTypesInteractor(withoutSms, scheduler)().blockingGet())
        assertEquals(false, withoutSms.activated)
    }

    @Test
    fun `a failed card list fails the choice`() {
        // The repository's `IllegalStateException` reaches the subscriber with its type kept.
        GetEnabledDeliveryTypesInteractor(Cards(Single.error(IllegalStateException())), scheduler)()
            .test().assertError(IllegalStateException::class.java)
    }

    @Test
    fun `each known type shows under its own id, an unknown one not at all`() {
        // Every method but `UNKNOWN` must map to a non-null UI entity with the same id; the `!!`
        // fails the test on null.
        NotificationDeliveryMethod.values().filter { it != NotificationDeliveryMethod.UNKNOWN }
            .forEach { assertEquals(it.id, it.toUiEntity()!!.id) }
        assertNull(NotificationDeliveryMethod.UNKNOWN.toUiEntity())
    }
}
