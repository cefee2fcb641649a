/*
 * Orders showcase debit cards through the repositories and interactor the order screens use, over
 * a BankApiServer started per test. openOrder picks the virtual or plastic card, lets
 * CardOrderFieldDelegateImpl fill its default field choices, and InitCardOrderInteractor creates
 * the order, stores its parameters in orderParams and returns the order number that send then
 * submits. A plastic card also needs an office posted through the delivery repository before
 * sending succeeds.
 */
package com.zalsavel.feature.cardorderv2

import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.cardorderv2.common.data.CardOrderParamsDataStorage
import com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi
import com.zalsavel.feature.cardorderv2.delivery.data.AvailableSlotsInMemoryStorage
import com.zalsavel.feature.cardorderv2.delivery.data.CardDeliveryDataRepository
import com.zalsavel.feature.cardorderv2.delivery.data.network.CardDeliveryApi
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardToOfficeParameters
import com.zalsavel.feature.cardorderv2.orderdetails.domain.InitCardOrderInteractor
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseMemoryStorage
import com.zalsavel.feature.cardorderv2.showcase.data.network.request.CardOrderSendRequest
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseType
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegateImpl
import com.zalsavel.uicomponent.showcase.entities.CardOrderFieldUiEntity
import com.zalsavel.uicomponent.showcase.entities.ConditionTypeUiEntity
import com.zalsavel.uicomponent.showcase.entities.ConditionUiEntity
import com.zalsavel.uicomponent.showcase.toUiEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.bankapi.BankApiServer
import stubs.bankapi.SameThread
import stubs.bankapi.signedIn

/** A showcase card ordered as the order details and delivery screens send it. */
@RunWith(RobolectricTestRunner::class)
class CardOrderTest {

    private val server = BankApiServer.start()
    /**
     * Each repository keeps its own SessionMemory, so their caches are separate.
     */
    private val showcase = CardShowcaseDataRepository(server.signedIn(CardOrderApi::class.java), CardShowcaseMemoryStorage(SessionMemory()))
    private val delivery = CardDeliveryDataRepository(server.signedIn(CardDeliveryApi::class.java), AvailableSlotsInMemoryStorage(SessionMemory()))
    private val resources = AndroidResourceReader(RuntimeEnvironment.getApplication())
    /**
     * Holds the parameters InitCardOrderInteractor stores for the order it opens.
     */
    private val orderParams = CardOrderParamsDataStorage(SessionMemory())

    @After
    fun stop() = server.stop()

    @Test
    fun `a virtual card is ordered with the product its fields select, once`() {
        val number = openOrder(virtual = true)
        // The product name that the default field choices selected is kept in the order
        // parameters.
        assertEquals("Цифровая карта Мир", orderParams.cardOrderParameters!!.productName)

        assertEquals("Цифровая карта заказана", send(number).blockingGet().title)
        // A second send of the same number ends in the server's error, so an order goes out once.
        send(number).test().assertError { it.message == "Заявка уже отправлена" }
    }

    @Test
    fun `a plastic card is sent only once the office to take it in is chosen`() {
        val number = openOrder(virtual = false)
        // With no way of receiving the card chosen, the first send fails.
        send(number).test().assertError { it.message == "Выберите способ получения карты" }

        // The office id and its address are posted for this order; after that the same send
        // succeeds.
        delivery.orderCardToOffice(OrderCardToOfficeParameters(number, 7, "Тверская, 1")).blockingAwait()
        assertEquals("Дебетовая карта заказана", send(number).blockingGet().title)
    }

    @Test
    fun `a condition's link taken from the card's product follows the pay system chosen`() {
        // The first non-virtual debit card is taken from the showcase.
        val debit = showcase.getAvailableCards(CardShowcaseType.DEBIT).blockingGet().first { !it.isVirtual }.toUiEntity(resources)
        // A LINK condition named tariffLink is added, and each product gets a tariffLink built
        // from its own paySystem value, so the link differs by product.
        val card = debit.copy(
            conditions = listOf(ConditionUiEntity("Тарифы", null, ConditionTypeUiEntity.LINK, "tariffLink", null, null, null, null)),
            availableProducts = debit.availableProducts.map { it + ("tariffLink" to "https://www.bank.example/tariffs/${it["paySystem"]}.pdf") },
        )
        val fields = CardOrderFieldDelegateImpl().apply { getInitData(card, null) }

        // Selecting VISA in the paySystem field picks that product; the last field returned is the
        // condition's display carrying the selected product's link.
        val shown = fields.getUpdatedBySelect(card.fields.indexOfFirst { it.productFieldCode == "paySystem" }, "VISA")
        assertEquals("https://www.bank.example/tariffs/VISA.pdf", (shown.last() as CardOrderFieldUiEntity.Display).externalLink)
    }

    /** The order of the showcase card of that kind, opened with what its fields select by default. */
    private fun openOrder(virtual: Boolean): Int {
        // first fails if the showcase has no debit card of that kind.
        val card = showcase.getAvailableCards(CardShowcaseType.DEBIT).blockingGet().first { it.isVirtual == virtual }.toUiEntity(resources)
        val fields = CardOrderFieldDelegateImpl().apply { getInitData(card, null) }
        // The selected product and the inputs must exist, or !! throws; the returned Int is the
        // order number.
        return InitCardOrderInteractor(showcase, orderParams, SameThread)(
            card.title, card.code, card.tariffTypeId, card.segment, card.typeCode, card.plasticTypeCode,
            fields.getSelectedProduct()!!, fields.getInputs()!!,
        ).blockingGet()
    }

    /**
     * The order is sent by its number only, with null as the second argument.
     */
    private fun send(number: Int) = showcase.sendCardOrder(CardOrderSendRequest(number), null)
}
