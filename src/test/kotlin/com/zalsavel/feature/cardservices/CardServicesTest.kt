/*
 * Runs PIN change, card activation, reissue office selection and the reissue request against a
 * bank server started for each test, with a client signed in to it. Each test builds a data
 * repository directly over an API from server.signedIn. It then blocks on the Rx result or checks
 * it with a test() observer, and asserts either the returned value or the server state read back
 * through api. The @After method stops the server. reissueRepository puts together the reissue
 * repository from shared-preferences point storage and fresh session-memory storages.
 */
package com.zalsavel.feature.cardservices

import android.content.Context
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.Point
import stubs.bankapi.signedIn
import com.zalsavel.feature.cardactivation.pin.data.CardActivationDataRepository
import com.zalsavel.feature.cardactivation.pin.data.network.CardActivationApi
import com.zalsavel.feature.cardactivation.pin.domain.entity.ActivationSuccessActions.Action
import com.zalsavel.feature.cardreissue.data.ReissueDataRepository
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointDataStorage
import com.zalsavel.feature.data.storage.card.CardReissueInfoInMemoryStorage
import com.zalsavel.feature.data.storage.card.ReissueCardholderNameInMemoryStorage
import com.zalsavel.feature.pins.pinchange.data.ChangeCardPinDataRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer

/** Card services as the signed-in test client calls them at the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class CardServicesTest {

    /**
     * JUnit makes a new instance for each test, so this field initializer gives every test its own
     * server, which stop() shuts down afterwards.
     */
    private val server = BankApiServer.start()
    private val api = server.signedIn(Api::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun `a new PIN of four digits is accepted, any other is refused`() {
        val pins = ChangeCardPinDataRepository(api)
        pins.changePin("4821", "VC-0001", null).test().assertComplete()
        pins.changePin("48", "VC-0001", null).test().assertError(Throwable::class.java)
        // The PIN here is valid but the card id is different, so this error shows the server also
        // rejects the card and not only a short PIN.
        pins.changePin("4821", "VC-9999", null).test().assertError(Throwable::class.java)
    }

    @Test
    fun `an activated card brings its next steps, refill and requisites`() {
        val result = CardActivationDataRepository(server.signedIn(CardActivationApi::class.java))
            .activateCard("4821", "VC-0001", null).blockingGet()

        assertEquals("Карта Дебетовая карта активирована", result.title)
        // Actions are compared by class and in order, so adding or reordering an action fails the
        // test, and a null list fails at the `!!`.
        assertEquals(listOf(Action.Refill::class, Action.Requisites::class), result.actions!!.map { it::class })
    }

    @Test
    fun `the reissue office is found by its id, else by its place, and one of no city fails`() {
        val reissue = reissueRepository()
        // Before any city is set there are no offices to choose from, and the selection must fail
        // with IllegalStateException.
        reissue.setReissueCityOffice(2, null, null).test().assertError(IllegalStateException::class.java)

        // Office "1" sits exactly at the coordinates used below, while office "2" is a hundredth
        // of a degree away on each axis.
        val offices = listOf(office("1", 55.75, 37.61), office("2", 55.76, 37.62))
        reissue.setReissueCity(City(offices).toOptional()).blockingAwait()
        // The id wins over the place: id 2 selects office "2" even though the coordinates match
        // office "1".
        reissue.setReissueCityOffice(2, 55.75, 37.61).blockingAwait()
        assertEquals("2", selectedOffice(reissue))
        // With no id, the office at the given coordinates is chosen, which is "1".
        reissue.setReissueCityOffice(null, 55.75, 37.61).blockingAwait()
        assertEquals("1", selectedOffice(reissue))
        // Neither id 7 nor the point 10.0, 10.0 matches an office, so this fails, but
        // isOfficeSelected still reports the earlier choice.
        reissue.setReissueCityOffice(7, 10.0, 10.0).test().assertError(IllegalStateException::class.java)
        assertTrue(reissue.isOfficeSelected().blockingFirst())
    }

    @Test
    fun `a reissue at the chosen office is sent with the stored name, which is then cleared`() {
        // The name storage is kept here so the test can check afterwards that the request removed
        // the name.
        val names = ReissueCardholderNameInMemoryStorage(SessionMemory())
        val reissue = reissueRepository(names)
        reissue.setCardholderName("VC-0001", "IVAN IVANOV").blockingAwait()

        reissue.requestReissue("VC-0001", "IVAN IVANOV", "card-1", "off-7", "Офис на Тверской").blockingAwait()

        // The request is checked on the server side by reading the cards back and finding the one
        // with id "card-1".
        val card = api.getCards().convert().blockingGet().single { it.cardId == "card-1" }
        assertEquals("off-7", card.reissue.request?.officeId)
        assertFalse(names.contains("VC-0001"))
    }

    /**
     * Each call makes new session-memory storages. The selected-point storage, however, uses the
     * application's "app_preferences" file.
     */
    private fun reissueRepository(names: ReissueCardholderNameInMemoryStorage = ReissueCardholderNameInMemoryStorage(SessionMemory())): ReissueDataRepository {
        val context = RuntimeEnvironment.getApplication()
        val points = SelectedPointDataStorage(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))
        return ReissueDataRepository(api, points, names, CardReissueInfoInMemoryStorage(SessionMemory()))
    }

    /**
     * toNullable()!! throws if no city has been set, so call this only after setReissueCity.
     */
    private fun selectedOffice(reissue: ReissueDataRepository) = reissue.reissueCityLive.blockingFirst().toNullable()!!.selectedOffice.rdmId

    /**
     * id is parsed from rdmId, so rdmId must be numeric. Every office is opened and offers card
     * delivery.
     */
    private fun office(rdmId: String, latitude: Double, longitude: Double) = Point.Office(
        id = rdmId.toInt(), latitude = latitude, longitude = longitude, description = null, owner = null,
        pointTitle = "Офис $rdmId", place = null, city = "Москва", street = "Тверская", building = rdmId, region = null,
        association = null, services = null, serviceHours = null, phone = null, phoneCall = null, rdmId = rdmId,
        cardDelivery = true, opened = true,
    )
}
